/*
 * Drives the home, archive, news list and news detail screens under Robolectric against a local
 * portal server that setUp starts before each test and tearDown stops after it, with the home
 * activity built from the intent TestPortal.logIn returns. Views are found by walking the decor
 * view tree for the first view of a type, or a TextView with exact text, and a figure is read from
 * a sibling in the same parent row. A button click is checked by taking the next started intent
 * and asserting that it names the expected class and that the manifest resolves it. Tests compare
 * what the screens show with the portal's answers, check the request parameters the portal
 * recorded, and scroll the news list to its last row to make it load the next page.
 */
package com.dravavik.heliang.whceandroid;

import static com.dravavik.heliang.whceandroid.TestPortal.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravavik.heliang.whceandroid.course.CourseTypeActivity;
import com.dravavik.heliang.whceandroid.course.MyCourseListActivity;
import com.dravavik.heliang.whceandroid.exam.ExamListActivity;
import com.dravavik.heliang.whceandroid.exam.MyExamListActivity;
import com.dravavik.heliang.whceandroid.homePage.HomeActivity;
import com.dravavik.heliang.whceandroid.news.NewsDetailActivity;
import com.dravavik.heliang.whceandroid.news.NewsListActivity;
import com.dravavik.heliang.whceandroid.personal.XuexidanganActivity;
import com.dravavik.heliang.whceandroid.trainingClass.MyTrainingClassListActivity;
import com.dravavik.heliang.whceandroid.trainingClass.TrainingClassListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class HomeAndNewsTest {
    /**
     * A new server for each test; calls(endpoint) gives the recorded requests to that endpoint in
     * order, each as a map of parameter names to string values.
     */
    private PortalServer portal;
    /**
     * Built and set up anew for each test from the logged-in intent, so its archive request is
     * repeated each time.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        portal = TestPortal.start();
        home = Robolectric.buildActivity(HomeActivity.class, TestPortal.logIn("zhangsan", "123456")).setup().get();
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    /** The text of the view beside the given one (child `index` of its row). */
    private static String beside(View view, int index) {
        // The parent must be a ViewGroup and the child a TextView, or the casts throw; index 0 is
        // the row's first child, which can be the view itself.
        return ((TextView) ((ViewGroup) view.getParent()).getChildAt(index)).getText().toString();
    }

    /** The figure shown beside a label such as 总学时：. */
    private static String beside(Activity activity, String label) {
        // Finds the label by its exact text and reads child 1 of the label's row. For example, a
        // row holding "总学时：" then "13.5" gives "13.5". A missing label makes find return null and
        // this throws.
        return beside(find(activity.getWindow().getDecorView(), TextView.class, label), 1);
    }

    /** The first view of the type (with the text, if given) in the tree. */
    private static View find(View view, Class<?> type, String text) {
        // Depth-first and pre-order, so the first match in child order wins. A null text matches
        // any instance of the type; a non-null text casts to TextView, so pass text only with
        // TextView types.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        // Null when neither this view nor any descendant matches.
        return null;
    }

    private Intent click(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each click is
        // checked against only the intent it started; the result is null if the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Scrolls the list to the row, as a user would, and returns it once bound. */
    private static View shown(ListView listView, int position) {
        // Robolectric runs no real layout pass, so populateItems binds the rows and the looper is
        // drained so tasks the adapter posted, such as a page request, run before the row is read.
        listView.setSelection(position);
        shadowOf(listView).populateItems();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // Child views are indexed from the first visible row: with row 10 first visible, position
        // 11 is child 1.
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }

    private static String text(View row, int textId) {
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    /** The intent names the screen, and the manifest declares it. */
    private void assertOpens(Class<?> type, Intent intent) {
        // getComponent is null for an implicit intent, which makes this throw rather than fail the
        // assertion.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // resolveActivity returns null when the manifest does not declare the target class.
        assertNotNull(type.getName() + " is declared", home.getPackageManager().resolveActivity(intent, 0));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertOpens(type, intent);
        // setup() takes the activity through create, start and resume, so requests it makes on
        // start are already under way.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeShowsTheUserAndArchiveAndEachButtonOpensItsScreen() {
        // The archive arrives asynchronously; the ranking field being filled is the sign that the
        // figures have been bound.
        waitFor(() -> !beside(home, "全市排名：").isEmpty());
        assertEquals("张三", beside(home, "姓名："));
        assertEquals("zhangsan", beside(home, "用户名："));
        assertEquals("13.5", beside(home, "总学时："));
        assertEquals("12", beside(home, "选修课程："));
        assertEquals("5", beside(home, "已学完课程："));
        assertEquals("2", beside(home, "参加考试："));
        assertEquals("35", beside(home, "全市排名："));
        // The archive request carries the user id that the login saved.
        assertEquals("1001", portal.calls("user-archives").get(0).get("userId"));

        // Each row holds a button id, the expected screen and, for the three news buttons that all
        // open NewsListActivity, the channelId that tells them apart (1, 2, 3).
        Object[][] buttons = {
                {R.id.btn_dangan, XuexidanganActivity.class}, {R.id.btn_tongzhi, NewsListActivity.class, 1},
                {R.id.btn_dongtai, NewsListActivity.class, 2}, {R.id.btn_zixun, NewsListActivity.class, 3},
                {R.id.btn_course_type, CourseTypeActivity.class}, {R.id.btn_training_class, TrainingClassListActivity.class},
                {R.id.btn_exam, ExamListActivity.class}, {R.id.btn_course_history, MyCourseListActivity.class},
                {R.id.btn_class_history, MyTrainingClassListActivity.class}, {R.id.btn_exam_history, MyExamListActivity.class}};
        for (Object[] button : buttons) {
            Intent intent = click(home, (Integer) button[0]);
            assertOpens((Class<?>) button[1], intent);
            // getIntExtra returns 0 when the extra is absent, so a missing channelId fails against
            // the expected value.
            if (button.length > 2) assertEquals(button[2], intent.getIntExtra("channelId", 0));
        }
    }

    @Test
    public void archiveShowsTheFiguresAndTheIntroduction() {
        XuexidanganActivity archive = open(XuexidanganActivity.class, click(home, R.id.btn_dangan));
        waitFor(() -> !beside(archive, "全市排名：").isEmpty());
        // Matched exactly, including the four leading spaces; its 7 unfinished courses are the 12
        // selected less the 5 finished.
        assertNotNull(find(archive.getWindow().getDecorView(), TextView.class,
                "    截至2026-11-01为止，您总共选修12门课程，已学完5门，7门未完成，累计获得13.5学时。累计参加2次测试，获得2.5学时。"
                        + "累计完成1调查问卷，获得1学时。您的学时在全市排名35，祝您学有所成！"));
        assertEquals("13.5", beside(archive, "总学时："));
        assertEquals("5", beside(archive, "已学完课程："));
        // 7 again equals 12 selected minus 5 finished.
        assertEquals("7", beside(archive, "未完成课程："));
        assertEquals("35", beside(archive, "全市排名："));
    }

    @Test
    public void newsListPagesOnAtTheLastRowAndARowOpensItsDetail() {
        NewsListActivity list = open(NewsListActivity.class, click(home, R.id.btn_tongzhi));
        ListView listView = (ListView) find(list.getWindow().getDecorView(), ListView.class, null);
        // The adapter is set only once the first page has arrived.
        waitFor(() -> listView.getAdapter() != null);
        // The first page holds 10 rows.
        assertEquals(10, listView.getAdapter().getCount());
        View first = shown(listView, 0);
        assertEquals("通知一：平台维护安排", text(first, R.id.tv_title));
        assertEquals("2026-11-02 09:30:00", text(first, R.id.tv_date));

        // Showing row 9, the last of the first page, makes the list ask for the next page; a count
        // of 12 means that page brought 2 rows.
        shown(listView, 9);
        waitFor(() -> listView.getAdapter().getCount() == 12);
        View last = shown(listView, 11);
        assertEquals("通知十二：意见征集", text(last, R.id.tv_title));
        assertEquals("2026-10-22 09:30:00", text(last, R.id.tv_date));

        // Position 10 holds the eleventh item, and its detail intent carries id 11.
        shown(listView, 10).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertOpens(NewsDetailActivity.class, detail);
        assertEquals(11, detail.getIntExtra("id", 0));
        // the last page's last row asks for nothing more
        assertEquals(2, portal.calls("content-list").size());
        // The notice button's channelId 1 is sent with the first page request.
        assertEquals("1", portal.calls("content-list").get(0).get("channelId"));
    }

    private NewsDetailActivity detail(int id) {
        // An explicit intent with only the id extra opens the detail without going through the
        // list.
        Intent intent = new Intent(home, NewsDetailActivity.class).putExtra("id", id);
        return open(NewsDetailActivity.class, intent);
    }

    @Test
    public void newsDetailShowsTheItemAndLoadsItsBodyAgainstTheServer() {
        NewsDetailActivity news = detail(1);
        WebView webView = news.findViewById(R.id.webView);
        // The body is loaded with loadDataWithBaseURL, so a recorded load is the sign that the
        // detail request has completed.
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        View root = news.getWindow().getDecorView();
        assertNotNull(find(root, TextView.class, "通知一：平台维护安排"));
        // The author and the time share a row: the time label is found by its exact text,
        // including the trailing ".0", and the author is child 0 of that row.
        assertEquals("作者:平台办公室", beside(find(root, TextView.class, "时间:2026-11-02 09:30:00.0"), 0));
        // With the portal's URL as base URL, relative links in the body resolve against the
        // server.
        assertEquals(portal.url(), shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<p>本周六平台例行维护。</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void anEmptyAuthorShowsNoAuthorLabel() {
        NewsDetailActivity news = detail(3);
        waitFor(() -> shadowOf((WebView) news.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        // Item 3 has an empty author, so the author view is left with no text at all, not even the
        // "作者:" prefix.
        assertEquals("", beside(find(news.getWindow().getDecorView(), TextView.class, "时间:2026-10-31 09:30:00.0"), 0));
    }

    /** Two draws of the last row before the next page arrives ask for that page once. */
    @Test
    public void theNewsListAsksForEachPageOnce() throws Exception {
        // With one row per page, the first row is also the last row and draws of it trigger the
        // next page.
        portal.setPageSize(1);
        Intent news = click(home, R.id.btn_tongzhi);
        assertEquals(1, TestPortal.requestsOnTwoDrawsOfTheLastRow(portal, "content-list", Robolectric.buildActivity(NewsListActivity.class, news)));
    }

    /** An error status from the portal is reported, not a crash. */
    @Test
    public void anErrorStatusShowsRequestFailedOnEachScreen() {
        // Each endpoint answers with an error status from here on.
        for (String endpoint : new String[] {"user-archives", "content-list", "content"}) portal.refuse(endpoint);
        // Rebuilding HomeActivity with the logged-in intent repeats its archive request, this time
        // against the refusing endpoint.
        TestPortal.showsToast("请求失败", () -> Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup());
        TestPortal.showsToast("请求失败", () -> open(XuexidanganActivity.class, click(home, R.id.btn_dangan)));
        TestPortal.showsToast("请求失败", () -> open(NewsListActivity.class, click(home, R.id.btn_tongzhi)));
        TestPortal.showsToast("请求失败", () -> detail(1));
    }
}
