/*
 * Runs the course, comment, courseware and video screens under Robolectric against a local portal
 * server that setUp starts and logs in to before every test and tearDown stops after it. Screens
 * are built from intents, and the tests wait on their lists, tabs and toasts, then check the
 * intents the screens would start and the request parameters the portal recorded under each
 * endpoint name. The view helpers search the view tree depth-first, scroll list rows into place
 * and read the 课程信息 fragment's values, so the asserts only look at bound, laid-out views.
 */
package com.dravavik.heliang.whceandroid;

import static com.dravavik.heliang.whceandroid.TestPortal.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.course.CourseDetailActivity;
import com.dravavik.heliang.whceandroid.course.CourseListActivity;
import com.dravavik.heliang.whceandroid.course.CourseTypeActivity;
import com.dravavik.heliang.whceandroid.course.MyCourseListActivity;
import com.dravavik.heliang.whceandroid.pinlun.PinlunActivity;
import com.dravavik.heliang.whceandroid.play.DanshipinActivity;
import com.dravavik.heliang.whceandroid.play.KejianActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CourseTest.RealTabHostShadow.class, CourseTest.RealTabSpecShadow.class})
public class CourseTest {
    /** Robolectric's own TabHost shadows add no tab views; these let the real code run. */
    @Implements(TabHost.class)
    public static class RealTabHostShadow extends ShadowViewGroup {
    }

    // Registered with the TabHost shadow above so TabSpec indicators and contents also come from
    // the real framework code.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpecShadow {
    }

    // Replaced in every setUp; tests read its recorded calls and use it to make endpoints fail or
    // shrink pages.
    private PortalServer portal;
    private Context context;
    private String playUrl;

    @Before
    public void setUp() throws Exception {
        portal = TestPortal.start();
        TestPortal.logIn("zhangsan", "123456");
        context = RuntimeEnvironment.getApplication();
        // The courseware URL the screens are expected to open: AppApplication.server plus the play
        // path for course 1 and user 1001, the user id the portal calls carry after this login.
        playUrl = AppApplication.server + "app/course/play.jspx?courseId=1&userId=1001";
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    // Depth-first search that returns the view itself when it matches, otherwise the first match
    // among its descendants in child order, or null when none matches.
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen's list once it holds count rows. */
    private static ListView rows(android.app.Activity screen, int count) {
        // A one-element array lets the lambda store the list it found, because a lambda can only
        // capture effectively final locals.
        ListView[] list = new ListView[1];
        waitFor(() -> (list[0] = find(screen.getWindow().getDecorView(), ListView.class)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() == count);
        return list[0];
    }

    /** Scrolls the list to a row and returns it once it is laid out and bound, as a user sees it. */
    private static View row(ListView list, int position) {
        // setSelection only requests the scroll, so the row is looked up inside the wait after
        // layout has run.
        list.setSelection(position);
        View[] row = new View[1];
        waitFor(() -> {
            // Attached children start at the first visible position, so the row's child index is
            // the difference; for example position 11 with row 8 at the top is child 3.
            int at = position - list.getFirstVisiblePosition();
            row[0] = at >= 0 && at < list.getChildCount() ? list.getChildAt(at) : null;
            // A row counts as bound once its first TextView has text; until then the wait goes on.
            return row[0] != null && find(row[0], TextView.class).length() > 0;
        });
        return row[0];
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The values the 课程信息 tab shows: name, teachers, class hours, studied time, completes. */
    private static List<String> courseInfo(CourseDetailActivity detail) {
        List<String> values = new ArrayList<>();
        // The fragment is looked up by its tab tag; with no fragment or no view yet the list comes
        // back empty, so callers keep waiting.
        Fragment info = detail.getSupportFragmentManager().findFragmentByTag("课程信息");
        View root = info == null ? null : info.getView();
        for (int i = 0; root != null && i < ((ViewGroup) root).getChildCount(); i++) {
            // Each child of the fragment's root is read as a row whose second child is the value
            // text.
            values.add(((TextView) ((ViewGroup) ((ViewGroup) root).getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return values;
    }

    private Intent detailIntent() {
        return new Intent(context, CourseDetailActivity.class).putExtra("id", 1);
    }

    @Test
    public void categoriesShowTheirCountsAndARowOpensItsCourses() {
        // setup runs the activity through create, start and resume, so its first request is
        // already sent.
        CourseTypeActivity types = Robolectric.buildActivity(CourseTypeActivity.class,
                new Intent(context, CourseTypeActivity.class)).setup().get();
        // Waits for three categories, then takes the second row: its first text is the name, its
        // second the number of courses.
        ViewGroup row = (ViewGroup) row(rows(types, 3), 1);
        assertEquals("业务技能", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("2", ((TextView) row.getChildAt(1)).getText().toString());

        row.performClick();
        // Robolectric records the started intent instead of launching it, so the category id and
        // name can be read as extras.
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(CourseListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals("业务技能", next.getStringExtra("name"));
    }

    @Test
    public void courseListPagesOnAndARowOpensTheCourseDetailWhosePlayOpensTheCourseware() {
        Intent open = new Intent(context, CourseListActivity.class).putExtra("id", 1).putExtra("name", "理论学习");
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class, open).setup().get();
        assertEquals("理论学习", text(courses.getWindow().getDecorView(), R.id.title_activity));
        // The first page must fill 10 rows before a row is read.
        ListView list = rows(courses, 10);
        ImageView picture = row(list, 0).findViewById(R.id.imageView2);
        waitFor(() -> { // Picasso hands decoded pictures on in batches 200 ms apart on Robolectric's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return picture.getDrawable() instanceof BitmapDrawable;
        });
        // Checks the pixel width of the decoded bitmap, not only that some drawable was set.
        assertEquals(160, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        // Bringing the last of the 10 rows on screen must load the next page, which adds two rows
        // for 12 in all.
        row(list, 9);
        waitFor(() -> list.getAdapter().getCount() == 12);
        View last = row(list, 11);
        assertEquals(Arrays.asList("课程12 信息安全", "讲师：卫老师", "选课人数：30"), Arrays.asList(
                text(last, R.id.textView6), text(last, R.id.textView7), text(last, R.id.textView8)));
        // The portal saw exactly two course-list requests, the second asking for page 2.
        assertEquals("2", portal.calls("course-list").get(1).get("pageNo"));
        assertEquals(2, portal.calls("course-list").size());

        row(list, 0).performClick();
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
        // Built from the very intent the list sent, so the course id travels as the list passes
        // it.
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, next).setup().get();
        View play = detail.findViewById(R.id.btn_play);
        // The text beside the play button fills once the course has loaded; tapping play earlier
        // would have no course to open.
        waitFor(() -> ((TextView) ((ViewGroup) play.getParent()).getChildAt(0)).length() > 0);
        play.performClick();
        Intent kejian = shadowOf(detail).getNextStartedActivity();
        assertEquals(KejianActivity.class.getName(), kejian.getComponent().getClassName());
        // The courseware URL comes from the course, matching the one built in setUp.
        assertEquals(playUrl, kejian.getStringExtra("url"));
    }

    @Test
    public void myCoursesListTheUsersCourses() {
        MyCourseListActivity mine = Robolectric.buildActivity(MyCourseListActivity.class,
                new Intent(context, MyCourseListActivity.class)).setup().get();
        assertEquals("我的课程", text(mine.getWindow().getDecorView(), R.id.title_activity));
        assertEquals("课程01 学习方法导论", text(row(rows(mine, 10), 0), R.id.textView6));
        assertEquals("1001", portal.calls("user-course-list").get(0).get("userId"));
    }

    @Test
    public void courseDetailShowsTheCourseInItsTabsAndOpensPlayAndComments() {
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, detailIntent()).setup().get();
        View play = detail.findViewById(R.id.btn_play);
        TextView name = (TextView) ((ViewGroup) play.getParent()).getChildAt(0);
        waitFor(() -> "课程01 学习方法导论".equals(name.getText().toString()));
        // The picture is sized from the screen width: for a 320-pixel screen, width 316 and height
        // 316 * 10 / 16 = 197 with integer division.
        ViewGroup.LayoutParams image = detail.findViewById(R.id.imageView).getLayoutParams();
        assertEquals(detail.getResources().getDisplayMetrics().widthPixels - 4, image.width);
        assertEquals(image.width * 10 / 16, image.height);
        // Five values in row order: name, teachers, class hours 1, studied time 10分0秒 for 600
        // seconds, and 40 completions.
        waitFor(() -> courseInfo(detail).equals(Arrays.asList("课程01 学习方法导论", "赵老师", "1", "10分0秒", "40")));

        TabWidget tabs = detail.findViewById(android.R.id.tabs);
        // Clicks the three tabs in turn; after each click only the selected tab's label uses
        // colour bai and the other two use hong.
        for (int selected = 0; selected < 3; selected++) {
            tabs.getChildTabViewAt(selected).performClick();
            for (int i = 0; i < 3; i++) {
                int colour = detail.getResources().getColor(i == selected ? R.color.bai : R.color.hong, null);
                assertEquals("tab " + i, colour, ((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.textview)).getCurrentTextColor());
            }
            // The introduction tab (index 1) must also show the course's introduction text in its
            // fragment once it is selected.
            if (selected == 1) {
                waitFor(() -> {
                    Fragment about = detail.getSupportFragmentManager().findFragmentByTag("课程简介");
                    return about != null && about.getView() != null
                            && "介绍在线学习的方法。".equals(find(about.getView(), TextView.class).getText().toString());
                });
            }
        }
        // The loop ends with the third tab selected, so the comments list with two rows is the one
        // on screen; each row shows the author and the text.
        View first = row(rows(detail, 2), 0);
        assertEquals("张三 收获很大。", text(first, R.id.textView14) + " " + text(first, R.id.textView15));

        play.performClick();
        Intent kejian = shadowOf(detail).getNextStartedActivity();
        assertEquals(KejianActivity.class.getName(), kejian.getComponent().getClassName());
        assertEquals(1, kejian.getIntExtra("id", 0));
        assertEquals(playUrl, kejian.getStringExtra("url"));
        // preTime carries the 600 seconds already studied, the value shown as 10分0秒 in the 课程信息
        // tab.
        assertEquals("600", kejian.getStringExtra("preTime"));

        // The menu item opens the comment screen for the same course id.
        shadowOf(detail).clickMenuItem(R.id.action_pinlun);
        Intent pinlun = shadowOf(detail).getNextStartedActivity();
        assertEquals(PinlunActivity.class.getName(), pinlun.getComponent().getClassName());
        assertEquals(1, pinlun.getIntExtra("id", 0));
    }

    @Test
    public void aPostedCommentClosesTheScreenAndShowsInTheCourseComments() {
        // The controller is kept so the detail can be paused, stopped and later restarted, as when
        // another screen covers it and goes away.
        ActivityController<CourseDetailActivity> detail = Robolectric.buildActivity(CourseDetailActivity.class, detailIntent()).setup();
        ((TabWidget) detail.get().findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        // Waits for the two existing comments, so the later count of 3 shows exactly one new
        // comment.
        rows(detail.get(), 2);
        shadowOf(detail.get()).clickMenuItem(R.id.action_pinlun);
        Intent open = shadowOf(detail.get()).getNextStartedActivity();
        detail.pause().stop();

        PinlunActivity pinlun = Robolectric.buildActivity(PinlunActivity.class, open).setup().get();
        ((EditText) pinlun.findViewById(R.id.et_pinlun)).setText("很实用。");
        // Calls the button's handler directly with a null view; the screen finishes only after the
        // portal accepts the comment.
        pinlun.send_onClick(null);
        waitFor(pinlun::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());

        // Coming back to the detail must reload the comments: three rows, with the new one first.
        detail.restart().resume();
        ListView comments = rows(detail.get(), 3);
        waitFor(() -> "张三 很实用。".equals(text(row(comments, 0), R.id.textView14) + " " + text(row(comments, 0), R.id.textView15)));
    }

    @Test
    public void refusedCommentsKeepTheScreenOpen() {
        PinlunActivity pinlun = Robolectric.buildActivity(PinlunActivity.class,
                new Intent(context, PinlunActivity.class).putExtra("id", 99)).setup().get();
        // An empty comment is turned away before any request: the toast asks for text and no save
        // reaches the portal.
        pinlun.send_onClick(null);
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        assertTrue(portal.calls("course-experience-save").isEmpty());

        ((EditText) pinlun.findViewById(R.id.et_pinlun)).setText("很实用。");
        // With course id 99 the save comes back as a failure message, which the screen reports
        // while staying open.
        pinlun.send_onClick(null);
        waitFor(() -> "发表失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pinlun.isFinishing());
    }

    @Test
    public void coursewareLoadsTheGivenUrl() throws Exception {
        Intent open = new Intent(context, KejianActivity.class).putExtra("id", 1).putExtra("url", playUrl).putExtra("preTime", "600");
        WebView web = Robolectric.buildActivity(KejianActivity.class, open).setup().get().findViewById(R.id.wv);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(playUrl, shadowOf(web).getLastLoadedUrl());
        // Fetches the loaded URL over a real connection to check that the portal serves the course
        // page there.
        try (InputStream page = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("课程01 学习方法导论"));
        }
    }

    /** Slow: the app reports progress from a real java.util.Timer 20 s after playback starts. */
    @Test
    public void videoReportsWatchedSecondsWhichTheCourseThenShows() throws Exception {
        Intent open = new Intent(context, DanshipinActivity.class).putExtra("id", 1).putExtra("url", playUrl).putExtra("preTime", "600");
        ActivityController<DanshipinActivity> video = Robolectric.buildActivity(DanshipinActivity.class, open).setup();
        // Opening the video reports the starting point once: course 1, user 1001 and times equal
        // to preTime, 600.
        waitFor(() -> portal.calls("course-play-times").size() == 1);
        Map<String, String> atStart = portal.calls("course-play-times").get(0);
        assertEquals(Arrays.asList("1", "1001", "600"), Arrays.asList(atStart.get("courseId"), atStart.get("userId"), atStart.get("times")));

        // Advances Robolectric's clock by 25 s; the report itself comes from the app's real timer,
        // so the loop then waits on the wall clock, polling every 200 ms for at most 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        long end = System.currentTimeMillis() + 30000;
        while (portal.calls("course-play-times").size() < 2) {
            assertTrue("no progress report", System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
        // The second report adds the 25 seconds watched to the 600 already studied: 625.
        assertEquals("625", portal.calls("course-play-times").get(1).get("times"));
        video.pause().stop().destroy();

        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, detailIntent()).setup().get();
        // 625 seconds is shown as 10 minutes 25 seconds in the 课程信息 tab of a newly opened detail.
        waitFor(() -> courseInfo(detail).size() == 5 && "10分25秒".equals(courseInfo(detail).get(3)));
    }

    /** The screen stays on while the video is open, and is let go when it closes, by back or otherwise. */
    @Test
    public void theVideoKeepsTheScreenOnOnlyWhileOpen() {
        Intent open = new Intent(context, DanshipinActivity.class).putExtra("id", 1).putExtra("url", playUrl).putExtra("preTime", "600");
        ActivityController<DanshipinActivity> video = Robolectric.buildActivity(DanshipinActivity.class, open).setup();
        // ShadowPowerManager keeps the most recent wake lock created, which here is the video's.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        // Back must release the lock before the activity is torn down.
        video.get().onBackPressed();
        assertFalse(lock.isHeld());
        video.pause().stop().destroy();

        // Second round without back: pause, stop and destroy alone must release the new lock.
        video = Robolectric.buildActivity(DanshipinActivity.class, open).setup();
        lock = ShadowPowerManager.getLatestWakeLock();
        video.pause().stop().destroy();
        assertFalse(lock.isHeld());
    }

    /** Two draws of the last row before the next page arrives ask for that page once. */
    @Test
    public void theCourseListsAskForEachPageOnce() throws Exception {
        // With one item per page the first row is already the last, so each list below must send
        // exactly one request for its next page.
        portal.setPageSize(1);
        assertEquals(1, TestPortal.requestsOnTwoDrawsOfTheLastRow(portal, "course-list", Robolectric.buildActivity(CourseListActivity.class,
                new Intent(context, CourseListActivity.class).putExtra("id", 1))));
        assertEquals(1, TestPortal.requestsOnTwoDrawsOfTheLastRow(portal, "user-course-list", Robolectric.buildActivity(MyCourseListActivity.class,
                new Intent(context, MyCourseListActivity.class))));
    }

    /** An error status from the portal is reported, not a crash. */
    @Test
    public void anErrorStatusShowsRequestFailedOnEachScreen() {
        // Every course endpoint is refused before any screen opens, so each request below meets an
        // error status.
        for (String endpoint : new String[] {"course-type-list", "course-list", "user-course-list", "course",
                "course-experience-list", "course-experience-save", "course-play-times"}) {
            portal.refuse(endpoint);
        }
        TestPortal.showsToast("请求失败", () -> Robolectric.buildActivity(CourseTypeActivity.class,
                new Intent(context, CourseTypeActivity.class)).setup());
        TestPortal.showsToast("请求失败", () -> Robolectric.buildActivity(CourseListActivity.class,
                new Intent(context, CourseListActivity.class).putExtra("id", 1)).setup());
        TestPortal.showsToast("请求失败", () -> Robolectric.buildActivity(MyCourseListActivity.class,
                new Intent(context, MyCourseListActivity.class)).setup());

        // The detail sends two requests that fail, its own and the info tab's, so the toast count
        // must rise by exactly two.
        int before = ShadowToast.shownToastCount();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, detailIntent()).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() == before + 2); // the detail and its 课程信息 tab
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        // Opening the comments tab fails in the same way.
        TestPortal.showsToast("请求失败", () -> ((TabWidget) detail.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick());

        PinlunActivity pinlun = Robolectric.buildActivity(PinlunActivity.class,
                new Intent(context, PinlunActivity.class).putExtra("id", 1)).setup().get();
        ((EditText) pinlun.findViewById(R.id.et_pinlun)).setText("很实用。");
        // A failed save shows the error and leaves the comment screen open.
        TestPortal.showsToast("请求失败", () -> pinlun.send_onClick(null));
        assertFalse(pinlun.isFinishing());

        Intent open = new Intent(context, DanshipinActivity.class).putExtra("id", 1).putExtra("url", playUrl).putExtra("preTime", "600");
        // A one-element array lets the lambda hand the controller out, so the video can be torn
        // down like in the other video tests.
        ActivityController<DanshipinActivity>[] video = new ActivityController[1];
        TestPortal.showsToast("请求失败", () -> video[0] = Robolectric.buildActivity(DanshipinActivity.class, open).setup());
        video[0].pause().stop().destroy();
    }
}
