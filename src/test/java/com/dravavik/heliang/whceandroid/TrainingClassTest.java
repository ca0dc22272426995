/*
 * Drives the training-class screens in Robolectric against a PortalServer that setUp starts fresh
 * for each test, with the user already logged in through it. Each test taps a HomeActivity click
 * handler, takes the intent that handler recorded on home's shadow, and builds the target activity
 * from that intent. It then pumps the main looper until the list shows its rows and checks both
 * the row texts and the form fields each request carried to the portal. Portal settings made
 * before a screen opens, such as page size and refused endpoints, set up the paging and error
 * cases.
 */
package com.dravavik.heliang.whceandroid;

import static com.dravavik.heliang.whceandroid.TestPortal.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dravavik.heliang.whceandroid.course.CourseDetailActivity;
import com.dravavik.heliang.whceandroid.course.TrainingClassCourseListActivity;
import com.dravavik.heliang.whceandroid.homePage.HomeActivity;
import com.dravavik.heliang.whceandroid.trainingClass.MyTrainingClassListActivity;
import com.dravavik.heliang.whceandroid.trainingClass.TrainingClassListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import portal.PortalServer;

/** A screen tall enough for two pages of rows: the last row shows, and pages on, as each page arrives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class TrainingClassTest {
    private PortalServer portal;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The portal must start before logIn, because start points AppApplication.server at its
        // url, so the login request reaches this server.
        portal = TestPortal.start();
        home = Robolectric.buildActivity(HomeActivity.class, TestPortal.logIn("zhangsan", "123456")).setup().get();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, so each test ends with no server left running.
        portal.stop();
    }

    /** Taps a home button and starts the screen it opens. */
    private <T extends Activity> T open(Consumer<View> button, Class<T> type) {
        // The handler is called directly with no view. The activity it starts is only recorded on
        // home's shadow, not built, so start builds it.
        button.accept(null);
        return start(shadowOf(home).getNextStartedActivity(), type);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // Checking the component first makes a handler that opens the wrong screen fail here with
        // a clear message, instead of building the wrong type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and visible. The list request is
        // sent then, but its rows arrive later on the main looper.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen's list once it shows n bound rows (its children). */
    private static ListView shown(Activity screen, int n) {
        ListView list = TestPortal.listIn(screen.getWindow().getDecorView());
        // The condition short-circuits, so getChildAt(n - 1) is read only once exactly n rows
        // exist; n must be at least 1. Waiting for the last row's pending bindings to clear keeps
        // texts from being read before data binding has filled them.
        waitFor(() -> list.getChildCount() == n
                && !DataBindingUtil.getBinding(list.getChildAt(n - 1)).hasPendingBindings());
        return list;
    }

    /** Text i of a class row: 0 name, 1 start, 2 end, 3 status. */
    private static String text(ListView list, int row, int i) {
        // The indices follow the row layout: child 1 of the row is a group whose children 0 to 3
        // are the texts, so reordering that layout breaks every text check.
        return ((TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getChildAt(i)).getText().toString();
    }

    private static int statusColor(ListView list, int row) {
        // The result is the ARGB int of the status text (child 3), compared against literals such
        // as 0xff007ac8.
        return ((TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getChildAt(3)).getCurrentTextColor();
    }

    @Test
    public void classListShowsDatesAndStatusPagesOnAndOpensAClassUnlessEnded() {
        TrainingClassListActivity screen = open(home::trainningClass_onClick, TrainingClassListActivity.class);
        ListView list = shown(screen, 12);
        assertEquals("培训班01 新任职培训", text(list, 0, 0));
        assertEquals("开始时间：2026-09-01", text(list, 0, 1));
        assertEquals("结束时间：2026-12-31", text(list, 0, 2));
        assertEquals(" 学习中 ", text(list, 0, 3));
        assertEquals(0xff007ac8, statusColor(list, 0));
        assertEquals(" 已加入 ", text(list, 1, 3));
        assertEquals(0xff007ac8, statusColor(list, 1));
        assertEquals(" 已完成 ", text(list, 2, 3));
        assertEquals(0xff14b764, statusColor(list, 2));
        assertEquals("培训班12 安全专题", text(list, 11, 0));
        // Exactly two requests show that the list paged on once, after the first page's last row
        // was drawn, and stopped once the totalPage that page() reports was reached.
        assertEquals(2, portal.calls("trainingclass-list").size());
        // Each recorded call is the parsed form, with query and body merged, so pageNo is compared
        // as the string the app sent.
        assertEquals("2", portal.calls("trainingclass-list").get(1).get("pageNo"));

        list.getChildAt(3).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrainingClassCourseListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("id", 0));
        list.getChildAt(2).performClick();
        assertEquals("培训班已结束", ShadowToast.getTextOfLatestToast());
        // The tap on the class whose status reads 已完成 only shows a toast, so no intent is
        // recorded.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void myClassListShowsTheClassesTheUserJoined() {
        MyTrainingClassListActivity screen = open(home::class_history_onClick, MyTrainingClassListActivity.class);
        ListView list = shown(screen, 3);
        assertEquals("培训班01 新任职培训", text(list, 0, 0));
        assertEquals("培训班02 业务提升", text(list, 1, 0));
        assertEquals("培训班12 安全专题", text(list, 2, 0));
        // The user-list request carries the id of the logged-in user. PortalServer uses that id to
        // pick the user's classes and returns them in the user's own order.
        assertEquals("1001", portal.calls("trainingclass-user-list").get(0).get("userId"));

        list.getChildAt(1).performClick();
        assertEquals(2, shadowOf(screen).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void classCoursesArePagedAndACourseOpensItsDetail() {
        TrainingClassListActivity classes = open(home::trainningClass_onClick, TrainingClassListActivity.class);
        shown(classes, 12).getChildAt(0).performClick();
        TrainingClassCourseListActivity screen = start(shadowOf(classes).getNextStartedActivity(),
                TrainingClassCourseListActivity.class);
        ListView list = shown(screen, 12);
        // trainingclassId is the id extra that the tapped first row passed to the course list.
        assertEquals("1", portal.calls("trainingclass-course-list").get(0).get("trainingclassId"));
        assertEquals("2", portal.calls("trainingclass-course-list").get(1).get("pageNo"));
        assertEquals("课程01 学习方法导论", ((TextView) list.getChildAt(0).findViewById(R.id.textView6)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    /** Two draws of the last row before the next page arrives ask for that page once. */
    @Test
    public void theClassListsAskForEachPageOnce() throws Exception {
        // With one row per page, the first page's only row is also its last. Each helper call then
        // measures whether two draws of that row start one request or two.
        portal.setPageSize(1);
        home.trainningClass_onClick(null);
        assertEquals(1, TestPortal.requestsOnTwoDrawsOfTheLastRow(portal, "trainingclass-list",
                Robolectric.buildActivity(TrainingClassListActivity.class, shadowOf(home).getNextStartedActivity())));
        home.class_history_onClick(null);
        assertEquals(1, TestPortal.requestsOnTwoDrawsOfTheLastRow(portal, "trainingclass-user-list",
                Robolectric.buildActivity(MyTrainingClassListActivity.class, shadowOf(home).getNextStartedActivity())));
        // The course list is built from a hand-made intent with id 1, because it is opened from a
        // class row, not from home.
        assertEquals(1, TestPortal.requestsOnTwoDrawsOfTheLastRow(portal, "trainingclass-course-list", Robolectric.buildActivity(
                TrainingClassCourseListActivity.class, new Intent(home, TrainingClassCourseListActivity.class).putExtra("id", 1))));
    }

    /** An error status from the portal is reported, not a crash. */
    @Test
    public void anErrorStatusShowsRequestFailedOnEachList() {
        for (String endpoint : new String[] {"trainingclass-list", "trainingclass-user-list", "trainingclass-course-list"}) {
            // A refused endpoint is still recorded in calls and then answered with HTTP 500.
            portal.refuse(endpoint);
        }
        // showsToast counts the toasts before each action, so every check waits for a new toast
        // and not one left by the screen before.
        TestPortal.showsToast("请求失败", () -> open(home::trainningClass_onClick, TrainingClassListActivity.class));
        TestPortal.showsToast("请求失败", () -> open(home::class_history_onClick, MyTrainingClassListActivity.class));
        TestPortal.showsToast("请求失败", () -> start(new Intent(home, TrainingClassCourseListActivity.class).putExtra("id", 1),
                TrainingClassCourseListActivity.class));
    }
}
