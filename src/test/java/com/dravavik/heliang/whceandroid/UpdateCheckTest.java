/*
 * Checks the update prompt that LoginActivity raises after asking the portal's version endpoint.
 * When the portal has a newer version, a dialog appears whose positive button downloads the
 * package and hands it to the installer. When the versions are equal, no dialog appears. Each test
 * gets its own PortalServer.
 */
package com.dravavik.heliang.whceandroid;

import static com.dravavik.heliang.whceandroid.TestPortal.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private PortalServer portal;

    @Before
    public void setUp() throws Exception {
        portal = TestPortal.start();
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    @Test
    public void newerVersionIsOfferedAndHandedToTheInstaller() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // PortalServer splits both version strings on dots and compares them part by part,
        // treating a missing part as 0.
        assertEquals("1.0", portal.calls("version").get(0).get("vnumber"));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] installer = new Intent[1];
        waitFor(() -> (installer[0] = shadowOf(login).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertTrue((installer[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = installer[0].getData();
        assertEquals("content", uri.getScheme());
        // The package is opened through the app's FileProvider as a content uri with a read grant,
        // not as a plain file path.
        assertEquals(login.getPackageName() + ".fileprovider", uri.getAuthority());
        try (InputStream saved = login.getContentResolver().openInputStream(uri);
             InputStream served = new URL(portal.url() + "app/download/elearn-1.1.apk").openStream()) {
            // The saved file must match, byte for byte, what the portal serves at that path.
            // Opening the url here also adds a download entry to the portal's calls.
            assertArrayEquals(served.readAllBytes(), saved.readAllBytes());
        }
    }

    @Test
    public void sameVersionOffersNothing() {
        // Equal versions make version() reach the end of its loop with no differing part, so the
        // reply has status 0.
        portal.setVersion("1.0");
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor(() -> !portal.calls("version").isEmpty());
        // After the reply is seen, the looper is pumped for another half second so that a late
        // dialog would have time to appear before the check.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
