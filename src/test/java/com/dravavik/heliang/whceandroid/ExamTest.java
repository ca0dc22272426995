/*
 * Drives the exam list, the my-exams list, the exam page and the result screen under Robolectric
 * against a local portal that is started and logged in to before each test and stopped after it.
 * startExam taps the first exam and returns the intent it would start, and test opens the exam
 * page from it and waits for the first question. On the page, choose and box enter answers, go and
 * shown move between questions and wait for a question's panel, answerCard and jump use the popup
 * answer card. The asserts read the parameters the portal recorded for each save, hand-in and
 * failure.
 */
package com.dravavik.heliang.whceandroid;

import static com.dravavik.heliang.whceandroid.TestPortal.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravavik.heliang.whceandroid.TheTest.JiaoJuanActivity;
import com.dravavik.heliang.whceandroid.TheTest.TheTestList;
import com.dravavik.heliang.whceandroid.exam.ExamListActivity;
import com.dravavik.heliang.whceandroid.exam.MyExamListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import portal.PortalServer;

/**
 * Each test starts from a fresh portal and login, so recorded calls and toasts never carry over
 * between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    private PortalServer portal;

    @Before
    public void setUp() throws Exception {
        portal = TestPortal.start();
        TestPortal.logIn("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    /** The screen's list with its rows laid out and bound. */
    private static ListView listOf(Activity a) {
        // The list is taken as the second child of the layout's root view.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        ListView lv = (ListView) root.getChildAt(1);
        if (lv.getAdapter() != null) {
            // populateItems makes Robolectric lay out the rows, and idling the main looper runs
            // the posted work that binds them, so getChildAt returns filled rows.
            shadowOf(lv).populateItems();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return lv;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The most recent request to an endpoint; the list must not be empty.
     */
    private static Map<String, String> last(List<Map<String, String>> calls) {
        return calls.get(calls.size() - 1);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points any intent, including one captured from another screen, at the screen
        // being opened.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private ExamListActivity examList() {
        ExamListActivity list = open(ExamListActivity.class, new Intent());
        waitFor(() -> listOf(list).getAdapter() != null);
        return list;
    }

    /** Taps exam 1 on the exam list and returns the intent that opens the test. */
    private Intent startExam() {
        ExamListActivity list = examList();
        ListView lv = listOf(list);
        lv.getChildAt(0).performClick();
        // peek leaves the intent queued for get to take.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    private TheTestList test(Intent intent) {
        TheTestList t = open(TheTestList.class, intent);
        // The first question's title fills only after the questions have loaded.
        waitFor(() -> text(t, R.id.tv_ytpe0_tm).length() > 0);
        return t;
    }

    private static void choose(TheTestList t, int listId, int... positions) {
        ListView lv = t.findViewById(listId);
        shadowOf(lv).populateItems();
        // Clicks each position in order with id equal to position; child indexes equal positions
        // only while the list is scrolled to its top.
        for (int p : positions) lv.performItemClick(lv.getChildAt(p), p, p);
    }

    private static boolean chosen(TheTestList t, int listId, int position) {
        ListView lv = t.findViewById(listId);
        shadowOf(lv).populateItems();
        // The first child of an option row is the Checkable that shows whether the option is
        // ticked.
        return ((Checkable) ((ViewGroup) lv.getChildAt(position)).getChildAt(0)).isChecked();
    }

    private static EditText box(TheTestList t, int i) {
        GridView gv = t.findViewById(R.id.gv);
        // The i-th fill-in box is found in the i-th cell of the grid.
        return gv.getChildAt(i).findViewById(R.id.et_sr);
    }

    private static PopupWindow answerCard(TheTestList t) {
        // The latest popup is noted first, so the wait needs a newly shown one rather than one
        // left from an earlier card.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        t.findViewById(R.id.iv_dtk).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void jump(TheTestList t, int page) {
        ((GridView) answerCard(t).getContentView().findViewById(R.id.gv)).performItemClick(null, page - 1, page - 1);
    }

    private static void go(TheTestList t, int buttonId, int labelId, String label) {
        t.findViewById(buttonId).performClick();
        shown(t, labelId, label);
    }

    private static void shown(TheTestList t, int labelId, String label) {
        TextView tv = t.findViewById(labelId);
        // Each question type has its own panel, so the wait needs the label's parent visible and
        // its text starting with the given prefix.
        waitFor(() -> ((View) tv.getParent()).getVisibility() == View.VISIBLE && tv.getText().toString().startsWith(label));
    }

    @Test
    public void examListShowsStatusAndAnOpenExamStartsTheTest() {
        ExamListActivity list = examList();
        ListView lv = listOf(list);
        // Four exams; the first three rows show started, not yet started and ended.
        assertEquals(4, lv.getAdapter().getCount());
        View first = lv.getChildAt(0);
        View second = lv.getChildAt(1);
        View third = lv.getChildAt(2);
        assertEquals("考试01 综合测试", text(first, R.id.textView6));
        assertEquals(" 已开始 ", text(first, R.id.textView9));
        assertEquals(" 未开始 ", text(second, R.id.textView9));
        assertEquals(" 已结束 ", text(third, R.id.textView9));

        // An exam that has not started gives a toast and opens nothing.
        second.performClick();
        waitFor(() -> "考试尚未开始".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(list).getNextStartedActivity());

        first.performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TheTestList.class.getName(), next.getComponent().getClassName());
        // Starting checks the user for exam 1 first, then starts the attempt; the attempt id 3
        // from exam-start is passed on as an extra.
        assertEquals("1", last(portal.calls("exam-user-checked")).get("examId"));
        assertEquals("1001", last(portal.calls("exam-user-checked")).get("userId"));
        assertEquals("3", last(portal.calls("exam-start")).get("examuserId"));
        assertEquals(3, next.getIntExtra("examuserId", -1));

        TheTestList t = test(next);
        // The exam page loads its questions with that attempt id.
        assertEquals("3", last(portal.calls("exam-theme-list")).get("examuserId"));
        // A title reads number, type in brackets, text, then the position out of the total:
        // question 1 of 5.
        assertEquals("1.(单选题)、2 + 3 = ?(1/5)", text(t, R.id.tv_ytpe0_tm));
        assertEquals("考试中", t.getActionBar().getTitle().toString());
    }

    @Test
    public void myExamsListsFinishedExamsWithScores() {
        MyExamListActivity mine = open(MyExamListActivity.class, new Intent());
        waitFor(() -> listOf(mine).getAdapter() != null);
        ListView lv = listOf(mine);
        // Two finished exams, each with its score, its highest score and a pass or fail label.
        assertEquals(2, lv.getAdapter().getCount());
        View first = lv.getChildAt(0);
        View second = lv.getChildAt(1);
        assertEquals("考试04 入门测验", text(first, R.id.textView6));
        assertEquals("得    分:50", text(first, R.id.textView10));
        assertEquals("最高分:50", text(first, R.id.textView11));
        assertEquals(" 未通过", text(first, R.id.textView9));
        assertEquals("考试03 季度测验", text(second, R.id.textView6));
        assertEquals("得    分:100", text(second, R.id.textView10));
        assertEquals("通过", text(second, R.id.textView9));
    }

    @Test
    public void takingTheExamSavesAnswersTheCardJumpsAndTimeUpHandsIn() {
        TheTestList t = test(startExam());
        assertEquals("1.(单选题)、2 + 3 = ?(1/5)", text(t, R.id.tv_ytpe0_tm));
        // The countdown starts from the full 30 minutes.
        assertEquals("30分0秒", text(t, R.id.tv_djs));
        choose(t, R.id.lv0, 1);
        // Moving on saves the current question: theme 101 with option 1012, each id followed by a
        // comma.
        go(t, R.id.tv_xyt, R.id.tv_ytpe1_tm, "2.(多选题)、下列哪些是偶数？(2/5)");
        assertEquals("101", last(portal.calls("exam-option-change")).get("themeId"));
        assertEquals("1012,", last(portal.calls("exam-option-change")).get("optionIds"));
        assertEquals("1001", last(portal.calls("exam-option-change")).get("userId"));
        // Ticking options 0 and 2 of the multiple choice saves both ids when going back.
        choose(t, R.id.lv1, 0, 2);
        go(t, R.id.tv_syt, R.id.tv_ytpe0_tm, "1.");
        assertEquals("102", last(portal.calls("exam-option-change")).get("themeId"));
        assertEquals("1021,1023,", last(portal.calls("exam-option-change")).get("optionIds"));
        // Going back shows the saved choice of question 1 still ticked, and forward shows both
        // choices of question 2.
        assertTrue(chosen(t, R.id.lv0, 1));
        assertFalse(chosen(t, R.id.lv0, 0));
        go(t, R.id.tv_xyt, R.id.tv_ytpe1_tm, "2.");
        assertTrue(chosen(t, R.id.lv1, 0) && chosen(t, R.id.lv1, 2));
        assertFalse(chosen(t, R.id.lv1, 1));

        PopupWindow popup = answerCard(t);
        GridView cells = popup.getContentView().findViewById(R.id.gv);
        // The card has one cell per question; the two answered ones use white text on the blue
        // background, the rest blue on white.
        assertEquals(5, cells.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            TextView cell = (TextView) cells.getAdapter().getView(i, null, cells);
            boolean answered = i < 2;
            assertEquals(String.valueOf(i + 1), cell.getText().toString());
            assertEquals(t.getColor(answered ? R.color.bai : R.color.lan), cell.getCurrentTextColor());
            assertEquals(answered ? R.drawable.bg_text_lan : R.drawable.bg_text_bai,
                    shadowOf(cell.getBackground()).getCreatedFromResId());
        }
        // Tapping cell 3 jumps to question 4 and closes the card.
        cells.performItemClick(null, 3, 3);
        shown(t, R.id.tv_ytpe3_tm, "4.(判断题)、一年有十二个月。(4/5)");
        assertFalse(popup.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // 61 seconds off 1800 leaves 1739 seconds, shown as 28 minutes 59 seconds, and nothing is
        // handed in yet.
        assertEquals("28分59秒", text(t, R.id.tv_djs));
        assertTrue(portal.calls("exam-finish").isEmpty());
        // Another 29 minutes passes the 30-minute mark, so the countdown stops at zero and the
        // page hands in attempt 3 and opens the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        waitFor(t::isFinishing);
        assertEquals("0分0秒", text(t, R.id.tv_djs));
        assertEquals(JiaoJuanActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", last(portal.calls("exam-finish")).get("examuserId"));
    }

    /** The exam result, on the way the answer strings of a replaced single choice, an unticked
     * option and the fill-in boxes, and the ends of the page buttons. */
    @Test
    public void handingInShowsTheNameAndTheScoreOfTheAnswerStringsSaved() {
        TheTestList t = test(startExam());
        // Previous is disabled on the first question.
        assertFalse(t.findViewById(R.id.tv_syt).isEnabled());
        // Tapping option 0 then option 1 of a single choice keeps only the second: 1012.
        choose(t, R.id.lv0, 0, 1);
        go(t, R.id.tv_xyt, R.id.tv_ytpe1_tm, "2.");
        assertEquals("1012,", last(portal.calls("exam-option-change")).get("optionIds"));
        // Tapping option 1 a second time unticks it, leaving 1021 and 1023.
        choose(t, R.id.lv1, 0, 1, 2, 1);
        t.findViewById(R.id.tv_xyt).performClick();
        // The third question shows the type-2 panel; the wait is on that panel, not on a label.
        waitFor(() -> t.findViewById(R.id.ll_type2).getVisibility() == View.VISIBLE);
        assertEquals("1021,1023,", last(portal.calls("exam-option-change")).get("optionIds"));

        jump(t, 4);
        shown(t, R.id.tv_ytpe3_tm, "4.");
        choose(t, R.id.lv3, 0);
        // Question 5 is the last: next is disabled and previous enabled.
        go(t, R.id.tv_xyt, R.id.tv_ytpe4_tm, "5.(填空题)、");
        assertFalse(t.findViewById(R.id.tv_xyt).isEnabled());
        assertTrue(t.findViewById(R.id.tv_syt).isEnabled());
        String[] boxes = {"3", "1", "4"};
        for (int i = 0; i < 3; i++) box(t, i).setText(boxes[i]);
        go(t, R.id.tv_syt, R.id.tv_ytpe3_tm, "4.");
        // Leaving the fill-in question saves theme 105 with the boxes' texts in box order, each
        // followed by a comma.
        assertEquals("105", last(portal.calls("exam-text-change")).get("themeId"));
        assertEquals("3,1,4,", last(portal.calls("exam-text-change")).get("optiontexts"));
        assertTrue(chosen(t, R.id.lv3, 0));
        go(t, R.id.tv_xyt, R.id.tv_ytpe4_tm, "5.");
        // Coming back refills the boxes with what was typed.
        for (int i = 0; i < 3; i++) assertEquals(boxes[i], box(t, i).getText().toString());

        t.findViewById(R.id.tv_jj).performClick();
        waitFor(t::isFinishing);
        JiaoJuanActivity result = open(JiaoJuanActivity.class, shadowOf(t).getNextStartedActivity());
        assertEquals("交卷", result.getActionBar().getTitle().toString());
        assertEquals("张三", text(result, R.id.tv_name));
        // The result shows the name and the score of the saved answers, 90 out of 100.
        assertEquals("90", text(result, R.id.tv_fs));
        assertEquals("100", text(result, R.id.zfs));
    }

    /** The attempt was handed in on another screen, so the stand-in refuses the saves. */
    @Test
    public void aFailedSaveSaysSoAndStaysOnThePage() {
        Intent intent = startExam();
        TheTestList first = test(intent);
        // A second page for the same attempt hands it in, so the first page's saves now fail.
        TheTestList second = test(new Intent(intent));
        second.findViewById(R.id.tv_jj).performClick();
        waitFor(second::isFinishing);
        choose(first, R.id.lv0, 1);
        first.findViewById(R.id.tv_xyt).performClick();
        // Waits for a second toast, the failure one, which shows while the loading dialog is
        // closed and no page 2 is fetched.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("保存试题失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(portal.calls("exam-theme-list").stream().noneMatch(c -> "2".equals(c.get("pageNo"))));
        // The page stays on question 1 with previous still disabled.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_type0).getVisibility());
        assertFalse(first.findViewById(R.id.tv_syt).isEnabled());

        jump(first, 5);
        shown(first, R.id.tv_ytpe4_tm, "5.");
        box(first, 0).setText("3");
        first.findViewById(R.id.tv_syt).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("保存试题失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The fill-in save is still sent, with the one filled box, and fails the same way, leaving
        // question 5 on screen.
        assertEquals("3,", last(portal.calls("exam-text-change")).get("optiontexts"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_type4).getVisibility());
        assertFalse(first.findViewById(R.id.tv_xyt).isEnabled());
    }

    /** A text question has nothing to save: next and previous leave it. */
    @Test
    public void nextAndPreviousLeaveATextQuestion() {
        TheTestList t = test(startExam());
        // From question 2, next lands on the text question 3, previous returns to 2, and next from
        // 3 goes on to 4 with nothing to save.
        go(t, R.id.tv_xyt, R.id.tv_ytpe1_tm, "2.");
        t.findViewById(R.id.tv_xyt).performClick();
        waitFor(() -> t.findViewById(R.id.ll_type2).getVisibility() == View.VISIBLE);
        go(t, R.id.tv_syt, R.id.tv_ytpe1_tm, "2.");
        t.findViewById(R.id.tv_xyt).performClick();
        waitFor(() -> t.findViewById(R.id.ll_type2).getVisibility() == View.VISIBLE);
        go(t, R.id.tv_xyt, R.id.tv_ytpe3_tm, "4.");
    }

    /** Scrolls the options to the last and back, then taps the given one and returns its row. */
    private static View tapAfterScrolling(TheTestList t, int listId, int position) {
        ListView lv = t.findViewById(listId);
        // Scrolling to the last option and back makes the list reuse rows for other options.
        lv.setSelection(lv.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        lv.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The row's child index is its position minus the first visible position.
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        lv.performItemClick(row, position, position);
        return row;
    }

    private static boolean checked(View row) {
        return ((Checkable) ((ViewGroup) row).getChildAt(0)).isChecked();
    }

    /** A short screen: the options scroll, and their rows are reused for other options. */
    @Test
    @Config(qualifiers = "w320dp-h260dp")
    public void aTappedOptionIsTheOneCheckedAndSavedAfterScrolling() {
        TheTestList t = test(startExam());
        // The reused row for option 0 must show it ticked, and the save must carry 1011, not the
        // option the row showed before.
        assertTrue(checked(tapAfterScrolling(t, R.id.lv0, 0)));
        go(t, R.id.tv_xyt, R.id.tv_ytpe1_tm, "2.");
        assertEquals("1011,", last(portal.calls("exam-option-change")).get("optionIds"));
        // Option 3 of the multiple choice is saved alone as 1024.
        assertTrue(checked(tapAfterScrolling(t, R.id.lv1, 3)));
        go(t, R.id.tv_syt, R.id.tv_ytpe0_tm, "1.");
        assertEquals("1024,", last(portal.calls("exam-option-change")).get("optionIds"));
    }

    /** A new layout pass of the fill-in boxes, as when the keyboard opens, neither adds nor refills boxes. */
    @Test
    public void aFillInAnswerChangedAfterALayoutPassIsSavedAsShown() {
        TheTestList t = test(startExam());
        jump(t, 5);
        shown(t, R.id.tv_ytpe4_tm, "5.");
        String[] boxes = {"3", "1", "4"};
        for (int i = 0; i < 3; i++) box(t, i).setText(boxes[i]);
        go(t, R.id.tv_syt, R.id.tv_ytpe3_tm, "4.");
        go(t, R.id.tv_xyt, R.id.tv_ytpe4_tm, "5.");
        // Box 0 is changed after a first save, then the grid is laid out again as when the
        // keyboard opens.
        box(t, 0).setText("2");
        t.findViewById(R.id.gv).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", box(t, 0).getText().toString());
        go(t, R.id.tv_syt, R.id.tv_ytpe3_tm, "4.");
        // The save carries the changed text: 2, 1, 4.
        assertEquals("2,1,4,", last(portal.calls("exam-text-change")).get("optiontexts"));
    }

    /** Handing in early stops the countdown, so nothing is handed in again when the time runs out. */
    @Test
    public void handingInEarlyStopsTheCountdown() {
        // A controller is kept so the page can be destroyed after handing in.
        ActivityController<TheTestList> exam = Robolectric.buildActivity(TheTestList.class,
                startExam().setClass(RuntimeEnvironment.getApplication(), TheTestList.class)).setup();
        TheTestList t = exam.get();
        waitFor(() -> text(t, R.id.tv_ytpe0_tm).length() > 0);
        t.findViewById(R.id.tv_jj).performClick();
        waitFor(t::isFinishing);
        exam.pause().stop().destroy();
        String left = text(t, R.id.tv_djs);
        // 31 minutes of clock time leaves the countdown text as it was, and only the one hand-in
        // was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals(left, text(t, R.id.tv_djs));
        assertEquals(1, portal.calls("exam-finish").size());
    }

    /** Two draws of the last row before the next page arrives ask for that page once. */
    @Test
    public void theExamListAsksForEachPageOnce() throws Exception {
        portal.setPageSize(1);
        // With one item per page the first row is the last, and the list must send one request for
        // the next page.
        assertEquals(1, TestPortal.requestsOnTwoDrawsOfTheLastRow(portal, "exam-list", Robolectric.buildActivity(ExamListActivity.class)));
    }

    /** An error status is reported as 请求失败, with the loading dialog closed: the lists, the check and the start. */
    @Test
    public void anErrorStatusOnTheExamListsShowsRequestFailed() {
        ExamListActivity list = examList();
        View first = listOf(list).getChildAt(0);
        // exam-start is refused first, so the user check passes and the start fails; then the
        // check itself is refused.
        portal.refuse("exam-start");
        TestPortal.showsToast("请求失败", first::performClick);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        portal.refuse("exam-user-checked");
        TestPortal.showsToast("请求失败", first::performClick);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Neither failure leaves the loading dialog open or starts the exam page.
        assertNull(shadowOf(list).getNextStartedActivity());

        // Both list requests are refused before opening the screens.
        portal.refuse("exam-list");
        portal.refuse("exam-user-list");
        TestPortal.showsToast("请求失败", () -> open(ExamListActivity.class, new Intent()));
        TestPortal.showsToast("请求失败", () -> open(MyExamListActivity.class, new Intent()));
    }

    /** On the exam page an error status is reported as 请求失败 and the page stays as it is. */
    @Test
    public void anErrorStatusOnTheExamPageShowsRequestFailedAndStays() {
        Intent intent = startExam();
        TheTestList t = test(intent);
        portal.refuse("exam-option-change");
        // A refused option save keeps question 1 on screen, with previous still disabled.
        TestPortal.showsToast("请求失败", () -> t.findViewById(R.id.tv_xyt).performClick());
        assertFalse(t.findViewById(R.id.tv_syt).isEnabled());
        jump(t, 5);
        shown(t, R.id.tv_ytpe4_tm, "5.");
        portal.refuse("exam-text-change");
        // A refused text save keeps question 5 on screen, with next still disabled.
        TestPortal.showsToast("请求失败", () -> t.findViewById(R.id.tv_syt).performClick());
        assertFalse(t.findViewById(R.id.tv_xyt).isEnabled());
        portal.refuse("exam-theme-list-count");
        // The answer card needs a count request, which is refused too.
        TestPortal.showsToast("请求失败", () -> t.findViewById(R.id.iv_dtk).performClick());
        portal.refuse("exam-finish");
        TestPortal.showsToast("请求失败", () -> t.findViewById(R.id.tv_jj).performClick());
        // A refused hand-in leaves the page open and the loading dialog closed.
        assertFalse(t.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        portal.refuse("exam-theme-list");
        // Reopening the page fails when the questions cannot be loaded.
        TestPortal.showsToast("请求失败", () -> open(TheTestList.class, new Intent(intent)));
    }
}
