package com.dravavik.heliang.whceandroid;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

/**
 * The start, as the host does it: runs the portal stand-in, points the app at it, launches the
 * manifest's launcher activity and prints what the screen shows. Run it with the command in the
 * README; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // The portal starts before the launch so the app's first requests reach it.
        PortalServer portal = TestPortal.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is resolved from the manifest, so this follows whichever activity is
        // declared as the entry.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        // This waits until the launcher has asked for the version, so the printout reflects the
        // screen after that request.
        TestPortal.waitFor(() -> !portal.calls("version").isEmpty());

        System.out.println("portal stand-in at " + portal.url());
        System.out.println("screen " + launcher.activityInfo.name + ":");
        print(activity.getWindow().getDecorView());
        portal.stop();
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText extends TextView, so this branch covers fields too. The hint is printed in
        // parentheses only when one is set.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            String kind = view instanceof EditText ? "field" : "text";
            System.out.println("  " + kind + ": " + text.getText() + hint);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
