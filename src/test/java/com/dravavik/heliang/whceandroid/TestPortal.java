package com.dravavik.heliang.whceandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dravavik.heliang.whceandroid.application.AppApplication;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
        // A static setting, so each test sets it anew; the new port replaces the one from the last
        // test.
        AppApplication.server = portal.url();
        return portal;
    }

    /** Runs the main looper, where the replies arrive, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is tested before any idle, so one that already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Replies reach the main looper from other threads; idling runs them, and the sleep
            // lets those threads proceed.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Does the action and waits for the toast it shows, which must say text. */
    public static void showsToast(String text, Runnable action) {
        // Counted before the action, so a toast from an earlier step cannot end the wait.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The first list in the view tree. */
    public static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Opens a paged list with its list hidden, so that no layout draws rows of its own; once the
     * first page is in, draws its last row twice before the main thread handles any reply, as
     * repeated layout passes do, and returns how many requests of the endpoint that started.
     */
    public static int requestsOnTwoDrawsOfTheLastRow(PortalServer portal, String endpoint, ActivityController<?> screen) throws InterruptedException {
        // Only create() runs first, so the list is hidden before any layout.
        ListView list = listIn(screen.create().get().getWindow().getDecorView());
        list.setVisibility(View.GONE);
        screen.start().postCreate(null).resume().visible();
        waitFor(() -> list.getAdapter() != null);
        int before = portal.calls(endpoint).size();
        int last = list.getAdapter().getCount() - 1;
        // No looper runs between these two calls, so no reply is handled in between.
        list.getAdapter().getView(last, null, list);
        list.getAdapter().getView(last, null, list);
        // Lets the requests reach the portal; the looper is not idled, so no reply is handled.
        Thread.sleep(500);
        return portal.calls(endpoint).size() - before;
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
