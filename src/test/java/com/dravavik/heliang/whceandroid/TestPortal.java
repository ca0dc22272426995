package com.dravavik.heliang.whceandroid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dravavik.heliang.whceandroid.application.AppApplication;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * Test helper: starts the portal stand-in for one test, and drives the app as a user would.
 */
public final class TestPortal {
    private TestPortal() {
    }

    /** Starts the stand-in and points the app at it, as the host's setting would. */
    public static PortalServer start() throws IOException {
        PortalServer portal = PortalServer.start();
        AppApplication.server = portal.url();
        return portal;
    }

    /** Runs the main looper, where the replies arrive, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in on the launcher screen and returns the intent that opens the home screen. */
    public static Intent logIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_uname)).setText(username);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        login.onlogin_click(null);
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }
}
