/*
 * Base for the app's screens. A subclass that calls setActivity during creation gets its
 * orientation fixed by screen size: landscape on large or larger screens, portrait otherwise.
 * setActivity also records the activity in mActivity.
 */
package com.dravavik.heliang.whceandroid.application;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    protected Activity mActivity;

    protected void setActivity(Activity activity) {
        mActivity = activity;
        boolean isTablet = isTabletDevice(activity);
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Masks out only the size bits of screenLayout. LARGE and XLARGE pass the comparison, so a
     * normal-size phone gets portrait.
     */
    private boolean isTabletDevice(Context activityContext) {
        return (activityContext.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
