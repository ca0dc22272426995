/*
 * Finds the launcher activity through the package manager instead of naming a class, starts it
 * through create, start and resume, and checks that its title view shows some text.
 */
package com.dravavik.heliang.whceandroid;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherActivityStartsAndShowsItsTitle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Null if no activity in this package answers MAIN with the LAUNCHER category, and the
        // next line then throws.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // asSubclass throws ClassCastException if the declared class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(type, main).setup().get();

        TextView title = activity.findViewById(R.id.title_activity);
        // The launcher's layout must contain title_activity; otherwise findViewById returns null
        // and this throws.
        assertFalse(title.getText().toString().isEmpty());
    }
}
