/*
 * Drives the class-task screens through Robolectric against the local server and the seeded class
 * whose pupils, tasks and answers the assertions name. It covers pupils playing and liking
 * classmates' spoken answers, a teacher marking the best one, the task summary for each role, the
 * teacher's manage list, the three rankings and the settings rows. The helpers at the top find
 * views by the text they show. row walks the tree depth-first for the deepest list row that holds
 * every wanted text, and waitForRow lays the screen out and searches again until such a row
 * appears. labelled finds a visible TextView with an exact text, so openFromTask can tap a button
 * inside one book's row and follow the screen it starts.
 */
package yuedu.thunderhammer.com.yuedu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import yuedu.thunderhammer.com.yuedu.main.activity.CommentSubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ManageActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.PaiHangActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.RenWuJiaoLiuActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.SettingActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.WebActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Class tasks: the task exchange (listen, like, best answer), the task summary for each role, the
 * manage list, the class rankings and the settings rows, reached from the class-task tabs.
 */
public class ClassTasksTest extends AppTestBase {

    /** The deepest shown list row under root (a child of a list, or of RenWuFragment's answer column) showing all the texts, or null. */
    static View row(View root, List<String> shown) {
        // A view that is not VISIBLE (GONE or INVISIBLE) hides its whole subtree, so nothing
        // beneath it can be returned as a row.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Children are searched before the node itself, so the deepest match wins: a row nested in
        // a larger row that also shows the texts is returned instead of the outer one.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View inner = row(((ViewGroup) root).getChildAt(i), shown);
                if (inner != null) return inner;
            }
        }
        // Whether a view counts as a row depends only on its parent: an adapter-backed list, a
        // RecyclerView, or the container with id lin. A plain layout holding the same texts is
        // skipped.
        Object parent = root.getParent();
        boolean isRow = parent instanceof AdapterView || parent instanceof RecyclerView
                || parent instanceof View && ((View) parent).getId() == R.id.lin;
        // containsAll ignores order and extra texts, so row(x, ["王小明"]) matches a row that also
        // shows scores and buttons.
        return isRow && texts(root).containsAll(shown) ? root : null;
    }

    /** Lays the screen out until a row showing these texts appears, and returns it. */
    static View waitForRow(final Activity activity, final String... shown) throws Exception {
        // A one-element array lets the anonymous Callable hand back the row it found, since
        // captured locals must be effectively final.
        final View[] found = new View[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Layout runs before every search so that RecyclerView rows, which exist only
                // after layout, can be bound for data that arrived since the last try.
                layout(activity);
                found[0] = row(activity.getWindow().getDecorView(), Arrays.asList(shown));
                return found[0] != null;
            }
        });
        // Holds the row from the last search that succeeded.
        return found[0];
    }

    /** The shown view under root with exactly this text. */
    static View labelled(View root, String text) {
        // The same visibility rule as row: a hidden label, or one inside a hidden parent, is not
        // found.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Equality is exact, so extra spaces or text prevent a match. The node is tested before
        // its children, so the outermost matching TextView is returned; EditText and Button count
        // too, being TextViews.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = labelled(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the shown view labelled with the text inside the row of the given book, and returns the screen it opens. */
    static Activity openFromTask(Activity home, String book, String button) throws Exception {
        // The row must show both the book title and the button label, so a button with the same
        // label in another book's row is not tapped.
        click(labelled(waitForRow(home, book, button), button));
        return follow(nextStarted(home));
    }

    /**
     * Formats now shifted by whole days as month/day. 86400000 is the number of milliseconds in a
     * day, and the L suffix makes the product a long, so day(-20) gives the date 20 days ago
     * without int overflow.
     */
    static String day(int daysFromNow) {
        return new SimpleDateFormat("MM/dd").format(new Date(System.currentTimeMillis() + daysFromNow * 86400000L));
    }

    @Test
    public void pupilPlaysAndLikesAClassmatesAnswer() throws Exception {
        // Pupil at grid position 2 of class 1001 with PIN 3333. main_icon_5 is the tab whose list
        // holds the 任务交流 buttons.
        Activity home = LoginTest.home("1001", 2, false, "3333");
        click(view(home, R.id.main_icon_5));
        Activity exchange = openFromTask(home, "小兔子乖乖", "任务交流");
        assertTrue(exchange instanceof RenWuJiaoLiuActivity);
        View answer = waitForRow(exchange, "王小明");
        waitForText(exchange, "如果你是小兔子，大灰狼来敲门时你会怎么做？");
        // The question tabs in question_ll are compared in order, one per question of the task.
        assertEquals(Arrays.asList("第1题", "第2题"), texts(view(exchange, R.id.question_ll)));
        assertEquals("还有2次点赞机会", text(exchange, R.id.tv_right));

        // Registers the seeded voice URL with the shadow player as 2000 ms long with no
        // preparation delay, so setDataSource on it succeeds and preparing completes at once.
        final String voice = "http://127.0.0.1:" + server.port() + "/read_admin/Uploads/seed.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener records each player's shadow in the order the screen creates them,
        // so players.get(0) is the first tap's player.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(shadow);
            }
        });
        click(answer.findViewById(R.id.subjective_sound_iv));
        assertEquals(DataSource.toDataSource(voice), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // Liking changes the row's counter, the remaining-likes label and the heart together. Once
        // the heart is disabled, a second tap on this answer cannot send another like.
        click(answer.findViewById(R.id.dianzan_img));
        waitForToast("点赞成功,+1分");
        assertEquals("2", ((TextView) answer.findViewById(R.id.dianzan)).getText().toString());
        assertEquals("还有1次点赞机会", text(exchange, R.id.tv_right));
        assertFalse(answer.findViewById(R.id.dianzan_img).isEnabled());
        // For a pupil the best-answer mark is INVISIBLE, which keeps its space in the row.
        assertEquals(View.INVISIBLE, answer.findViewById(R.id.youxiu_tv).getVisibility());

        // Switching to question 2 resets the remaining count to 2, so likes are counted per
        // question. The old row leaves view and a fresh row for the same pupil is shown.
        click(labelled(view(exchange, R.id.question_ll), "第2题"));
        assertEquals("还有2次点赞机会", text(exchange, R.id.tv_right));
        assertFalse(answer.isShown());
        assertTrue(waitForRow(exchange, "王小明").isShown());
    }

    /**
     * Only the most recent dialog is inspected, so an older dialog still showing would not be
     * seen.
     */
    static boolean waitDialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /**
     * Taps a sound icon whose voices take 500 ms to prepare: the screen stays free (behind the wait
     * dialog, where the screen has one) until the voice plays; the next tap releases that player,
     * and a voice that fails to prepare or to open is released and reported.
     */
    static void assertPlaysOffTheMainThread(View icon, boolean dialog) {
        // Players whose media is 2000 ms long and takes 500 ms to prepare, collected in creation
        // order.
        List<ShadowMediaPlayer> players = ReadingTest.players(2000, 500);
        click(icon);
        // Just after the tap the player is still PREPARING, which shows the tap returned without
        // waiting on the main thread for preparation.
        assertEquals(ShadowMediaPlayer.State.PREPARING, players.get(0).getState());
        assertEquals(dialog, waitDialogShown());
        // Advancing the main looper by exactly the 500 ms preparation delay lets the prepared
        // callback run, which starts playback and dismisses the wait dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertFalse(waitDialogShown());

        // The second tap moves the first player to END (the shadow state after release) before its
        // own player begins.
        click(icon);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // The second tap's player (index 1) is failed by hand with an I/O error. It must end up
        // released, with the failure toast shown and no wait dialog left.
        players.get(1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertEquals("播放失败", toast());
        assertFalse(waitDialogShown());

        // Clears the recorded toasts so the next check sees only the toast from the third tap.
        ShadowToast.reset();
        // Makes setDataSource on the same URL throw IOException, so the third player fails before
        // preparing and must still be released and reported.
        ShadowMediaPlayer.addException(players.get(0).getDataSource(), new IOException("unreachable"));
        click(icon);
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
        assertEquals("播放失败", toast());
        assertFalse(waitDialogShown());
    }

    @Test
    public void exchangePlaysVoicesOffTheMainThreadAndClosesOnBackOnly() throws Exception {
        Activity home = LoginTest.home("1001", 2, false, "3333");
        click(view(home, R.id.main_icon_5));
        Activity exchange = openFromTask(home, "小兔子乖乖", "任务交流");
        // The exchange screen shows a wait dialog while a voice prepares, hence true.
        assertPlaysOffTheMainThread(waitForRow(exchange, "王小明").findViewById(R.id.subjective_sound_iv), true);

        // A volume key passes through without finishing the screen; only Back closes it.
        exchange.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(exchange.isFinishing());
        exchange.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void likingWithNoLikesLeftIsRefused() throws Exception {
        // 张小军 and 赵小花 answer question 1 of the running task; 李小红 has already liked 王小明's answer
        api("Index/saveZhuguanMsg&sid=3&voice_url=Uploads/seed.mp3&gid=1001&bid=1&zhuguan_id=1&voice_time=3");
        // Both saves use bid 1 and zhuguan_id 1, the same book and question the exchange opens on,
        // so both new answers appear as rows there.
        api("Index/saveZhuguanMsg&sid=4&voice_url=Uploads/seed.mp3&gid=1001&bid=1&zhuguan_id=1&voice_time=4");
        // Pupil at position 1 (PIN 2222) has already spent one of the two likes on this question.
        Activity home = LoginTest.home("1001", 1, false, "2222");
        click(view(home, R.id.main_icon_5));
        Activity exchange = openFromTask(home, "小兔子乖乖", "任务交流");
        View third = waitForRow(exchange, "张小军");
        View fourth = waitForRow(exchange, "赵小花");
        assertEquals("还有1次点赞机会", text(exchange, R.id.tv_right));

        click(third.findViewById(R.id.dianzan_img));
        waitForToast("点赞成功,+1分");
        assertEquals("还有0次点赞机会", text(exchange, R.id.tv_right));

        // With no likes left the like is refused: the count stays 0 and the heart stays enabled,
        // unlike a successful like, which disables it.
        click(fourth.findViewById(R.id.dianzan_img));
        waitForToast("点赞次数已用完");
        assertEquals("0", ((TextView) fourth.findViewById(R.id.dianzan)).getText().toString());
        assertTrue(fourth.findViewById(R.id.dianzan_img).isEnabled());
        assertEquals("还有0次点赞机会", text(exchange, R.id.tv_right));
    }

    @Test
    public void teacherMarksTheBestAnswer() throws Exception {
        Activity home = LoginTest.teacherHome("teacher01", "123456");
        click(view(home, R.id.main_icon_4));
        Activity exchange = openFromTask(home, "小兔子乖乖", "任务交流");
        View answer = waitForRow(exchange, "王小明");
        // Teachers do not see the remaining-likes label at all; it is GONE rather than INVISIBLE.
        assertEquals(View.GONE, view(exchange, R.id.tv_right).getVisibility());

        View best = answer.findViewById(R.id.youxiu_tv);
        // After the confirmation toast the mark is disabled, so the same answer cannot be marked
        // twice from this row.
        click(best);
        waitForToast("添加优秀");
        assertFalse(best.isEnabled());
    }

    /** The summary of the finished task (三只小猪, 3 of 4 pupils done): book card, class, dates, progress and every answer. */
    static void assertSummary(Activity summary) throws Exception {
        assertTrue(summary instanceof WebActivity);
        // The summary row must hold the question together with the names of the three pupils who
        // finished.
        waitForRow(summary, "为什么老三的房子没有被吹倒？", "王小明", "李小红", "张小军");
        waitForText(summary, "三只小猪");
        // 75% is 3 of the 4 pupils who finished.
        waitForText(summary, "75%");
        assertEquals("3页", text(summary, R.id.book_page));
        assertEquals("8分钟", text(summary, R.id.book_read_time));
        // The task ran from 20 days ago to 6 days ago. Both ends come from day(), so the
        // expectation does not depend on the date the test runs.
        assertEquals(day(-20) + "-" + day(-6), text(summary, R.id.tv_time1));
        // trim allows whitespace around the class label.
        assertEquals("三年级(1)班", text(summary, R.id.tv_class1).trim());
        // The second question is only checked somewhere among all shown texts, not inside an
        // answer row.
        assertTrue(texts(summary.getWindow().getDecorView()).contains("你想对老大和老二说些什么？"));
    }

    @Test
    public void pupilAndParentOpenTheTaskSummary() throws Exception {
        // Pupil position 3 signs in as a pupil; below, the parent of pupil position 1 reaches the
        // same list through main_icon_4 instead of main_icon_5.
        Activity home = LoginTest.home("1001", 3, false, "4444");
        click(view(home, R.id.main_icon_5));
        assertSummary(openFromTask(home, "三只小猪", "任务小结"));

        Activity parentHome = LoginTest.home("1001", 1, true, "9002");
        click(view(parentHome, R.id.main_icon_4));
        assertSummary(openFromTask(parentHome, "三只小猪", "任务小结"));
    }

    @Test
    public void summaryShowsTheAnswersWhenTheClassTaskListFailsAndPlaysThemOffTheMainThread() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        click(view(home, R.id.main_icon_5));
        // The summary intent is taken before the stored gid changes. The screen then opens for the
        // real task while its class-task request names a class that does not exist.
        click(labelled(waitForRow(home, "三只小猪", "任务小结"), "任务小结"));
        Intent open = nextStarted(home);
        SPUtils.put(home, "gid", "1009"); // Index/getClassTask answers "班级不存在"
        Activity summary = follow(open);
        View answer = waitForRow(summary, "为什么老三的房子没有被吹倒？", "王小明");
        // row() narrows the summary row down to the inner answer row holding the sound icon. This
        // screen shows no wait dialog, hence false.
        assertPlaysOffTheMainThread(row(answer, Arrays.asList("王小明")).findViewById(R.id.subjective_sound_iv), false);
    }

    @Test
    public void teacherOpensTheTaskSummary() throws Exception {
        Activity home = LoginTest.teacherHome("teacher01", "123456");
        click(view(home, R.id.main_icon_4));
        assertSummary(openFromTask(home, "三只小猪", "任务小结"));
    }

    @Test
    public void teacherManagesATaskAndOpensGrading() throws Exception {
        Activity home = LoginTest.teacherHome("teacher01", "123456");
        click(view(home, R.id.main_icon_4));
        Activity manage = openFromTask(home, "小兔子乖乖", "管理");
        assertTrue(manage instanceof ManageActivity);
        View first = waitForRow(manage, "王小明");
        // A row reads name, time, two scores and a status. The pupil who finished with an
        // unchecked answer shows 待批改; unfinished stages show 未完成.
        assertEquals(Arrays.asList("王小明", "12min", "30分", "0分", "待批改"), texts(first));
        assertEquals(Arrays.asList("李小红", "9min", "20分", "未完成", "未完成"), texts(waitForRow(manage, "李小红")));
        assertEquals(Arrays.asList("赵小花", "0min", "未完成", "未完成", "未完成"), texts(waitForRow(manage, "赵小花")));

        // Tapping 待批改 starts grading for that pupil's student-book record, id 1.
        click(labelled(first, "待批改"));
        Intent grading = nextStarted(manage);
        assertEquals(CommentSubjectiveActivity.class.getName(), grading.getComponent().getClassName());
        assertEquals("1", grading.getStringExtra("STUDENT_BOOK_ID"));
    }

    @Test
    public void manageListShowsAPupilWhoFinishesMeanwhileAsWaitingToBeGraded() throws Exception {
        Activity home = LoginTest.teacherHome("teacher01", "123456");
        click(view(home, R.id.main_icon_4));
        click(labelled(waitForRow(home, "小兔子乖乖", "管理"), "管理"));
        // The controller is kept so the manage screen can later be paused and resumed.
        ActivityController<Activity> manage = open(nextStarted(home));
        click(labelled(waitForRow(manage.get(), "王小明"), "待批改"));
        // The grading intent is taken off the queue while the manage screen stays open underneath
        // it.
        nextStarted(manage.get());

        // Pupil sid 2 saves answers to questions 1 and 2 and finishes the spoken stage while the
        // manage screen is open.
        for (String zid : new String[]{"1", "2"}) {
            api("Index/saveZhuguanMsg&sid=2&bid=1&zhuguan_id=" + zid + "&voice_url=Uploads/seed.mp3&voice_time=3");
        }
        api("Index/overZhuguan&sid=2&bid=1");
        // Pause then resume is the only trigger here, so the list must reload on resume for 李小红's
        // row to show 0分 and 待批改.
        manage.pause().resume();
        assertEquals("待批改", texts(waitForRow(manage.get(), "李小红", "0分")).get(4));
    }

    /** A row that showed a pupil to grade, reused for a graded pupil, opens nothing. */
    @Test
    public void aReusedManageRowOfAGradedPupilOpensNoGrading() throws Exception {
        // A plain Activity gives the holder a context outside any app screen, and its shadow
        // records any activity the row tries to start.
        Activity screen = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        yuedu.thunderhammer.com.yuedu.main.activity.holder.ManageHolder row =
                new yuedu.thunderhammer.com.yuedu.main.activity.holder.ManageHolder(new android.widget.FrameLayout(screen));
        Class<yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.ManageBean.DataBean> bean =
                yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.ManageBean.DataBean.class;
        // The first bind is a pupil awaiting grading, and the second rebinds the same holder to a
        // checked pupil. A click handler kept from the first bind would open grading here, and the
        // null below catches it.
        row.setData(com.alibaba.fastjson.JSON.parseObject("{student_name:'王小明',zhuguan_status:'1',check_status:'0',stutent_book_id:'1'}", bean));
        row.setData(com.alibaba.fastjson.JSON.parseObject("{student_name:'李小红',zhuguan_status:'1',check_status:'1',stutent_book_id:'5'}", bean));
        click(labelled(row.itemView, "已批改"));
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void parentOpensTheThreeClassRankings() throws Exception {
        // Parent of pupil position 0, PIN 9001.
        Activity home = LoginTest.home("1001", 0, true, "9001");
        click(view(home, R.id.main_icon_4));
        waitForText(home, "积分排行");
        // from seed.json: points of the finished stages plus one per like received, likes received, pages read
        String[][] expected = {
                {"积分排行", "积分排行版", "王小明 233", "李小红 156", "张小军 120", "赵小花 0"},
                {"点赞排行", "赞排名", "王小明 3", "李小红 1", "张小军 0", "赵小花 0"},
                {"阅读排行", "阅读排名", "王小明 9", "李小红 7", "张小军 7", "赵小花 0"}};
        // Each entry holds the tab label, the ranking screen's title, and four name-score pairs in
        // rank order.
        for (String[] ranking : expected) {
            click(labelled(home.getWindow().getDecorView(), ranking[0]));
            Activity ranks = follow(nextStarted(home));
            assertTrue(ranks instanceof PaiHangActivity);
            assertEquals(ranking[1], text(ranks, R.id.titletext));
            RecyclerView list = view(ranks, R.id.recyclerView);
            for (int place = 0; place < 4; place++) {
                // Splitting on the space gives the name and the score; place + 1 is the rank
                // number shown in the row.
                String[] nameScore = ranking[place + 2].split(" ");
                View r = waitForRow(ranks, nameScore[0]);
                assertEquals(Arrays.asList(String.valueOf(place + 1), nameScore[0], nameScore[1]), texts(r));
                // The row's adapter position must equal its place, so the list order itself
                // follows the scores, not just the rank text.
                assertEquals(place, list.getChildAdapterPosition(r));
            }
        }
    }

    @Test
    public void settingsRowsShowTheirToasts() throws Exception {
        Activity home = LoginTest.home("1001", 0, false, "1111");
        click(view(home, R.id.setting));
        Activity settings = follow(nextStarted(home));
        assertTrue(settings instanceof SettingActivity);
        // Each settings row only shows a toast with its own label.
        click(view(settings, R.id.qingchu));
        assertEquals("清除缓存", toast());
        click(view(settings, R.id.about_us));
        assertEquals("关于我们", toast());
    }
}
