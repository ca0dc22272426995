/*
 * Drives LoginActivity against a local portal server that is started and stopped around each test,
 * filling the name and password fields and calling the click handler directly. The tests cover a
 * successful login, which opens home, sends the MD5 of the password and saves the user details but
 * not the password. They also cover the portal's refusal messages, empty fields rejected before
 * any request, and a request failure from an error status or from a stopped server.
 */
package com.dravavik.heliang.whceandroid;

import static com.dravavik.heliang.whceandroid.TestPortal.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dravavik.heliang.whceandroid.homePage.HomeActivity;
import com.dravavik.heliang.whceandroid.utils.Ecryption;
import com.dravavik.heliang.whceandroid.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new server for each test; calls("login") gives the recorded login requests in order.
     */
    private PortalServer portal;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        portal = TestPortal.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    private void submit(String username, String password) {
        ((EditText) login.findViewById(R.id.et_uname)).setText(username);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        // The handler is called with a null view, which works only while it does not read its
        // argument.
        login.onlogin_click(null);
    }

    @Test
    public void loggingInSavesTheUserAndOpensHome() {
        submit("zhangsan", "123456");
        // The reply arrives asynchronously, and the activity finishes only after a successful
        // login.
        waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The portal receives the MD5 hash of the password, not the plain text.
        assertEquals(Ecryption.getMD5("123456"), portal.calls("login").get(0).get("password"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zhangsan", SPUtils.get(login, "uname", ""));
        // With "none" as default, an empty result shows the key is stored as an empty string
        // rather than absent.
        assertEquals("", SPUtils.get(login, "passwd", "none"));
        assertEquals("张三", SPUtils.get(login, "realname", ""));
        assertEquals("1001", SPUtils.get(login, "userId", ""));
    }

    /** The password is not kept: one that an earlier version saved is cleared at the next login. */
    @Test
    public void savedNameIsFilledInAtTheNextStartAndNoPasswordIsKept() {
        // Seeds a saved password before another user logs in.
        SPUtils.put(login, "passwd", "654321");
        // Only the login's effect on the saved values is used here; the returned intent is
        // ignored.
        TestPortal.logIn("lisi", "654321");
        assertEquals("", SPUtils.get(login, "passwd", "none"));

        // A new instance fills the name field from the saved values left by the earlier login.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("lisi", ((EditText) again.findViewById(R.id.et_uname)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.et_pass)).getText().toString());
    }

    @Test
    public void portalRefusalsAreShown() {
        submit("zhangsan", "wrong");
        // The second attempt reuses the same activity, so each message is waited for in turn.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit("nobody", "123456");
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // Neither refusal started another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedWithoutAsking() {
        submit("zhangsan", "");
        EditText password = login.findViewById(R.id.et_pass);
        assertEquals("密码不能为空", password.getError().toString());
        submit("", "123456");
        EditText name = login.findViewById(R.id.et_uname);
        assertEquals("用户名不能为空", name.getError().toString());
        // Both empty fields are caught by local checks, so no login request reaches the portal.
        assertTrue(portal.calls("login").isEmpty());
    }

    @Test
    public void anErrorStatusOrNoAnswerFromThePortalShowsRequestFailed() {
        // First the endpoint answers with an error status; after stop() there is no answer at all.
        // Both cases must show the same toast.
        portal.refuse("login");
        TestPortal.showsToast("请求失败", () -> submit("zhangsan", "123456"));
        assertFalse(login.isFinishing());

        portal.stop();
        TestPortal.showsToast("请求失败", () -> submit("zhangsan", "123456"));
        assertFalse(login.isFinishing());
    }
}
