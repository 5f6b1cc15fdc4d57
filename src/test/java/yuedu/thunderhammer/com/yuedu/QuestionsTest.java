/*
 * Drives the question screens under Robolectric: the objective quiz, the pupil's spoken answers,
 * and the grading screen used by a teacher or a parent. Helpers reach each screen with the same
 * taps a user makes (openStage, grading, readingLog). Before any question is touched, loaded waits
 * until R.id.content holds the expected number of question views. Input is simulated by clicks and
 * touch drags; recording is a press and release followed by a one second looper advance. Playback
 * runs on ShadowMediaPlayer with clips registered by URL. Results are read from the completion
 * screens' scores, toasts, player states and the screens that open next.
 */
package yuedu.thunderhammer.com.yuedu;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yuedu.thunderhammer.com.yuedu.main.activity.CommentSubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ManageActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ObjectCompleteActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ObjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.SubjectCompleteActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.SubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DensityUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.MoveView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Objective and subjective questions answered by a pupil, and the spoken answers graded by a teacher or a parent. */
public class QuestionsTest extends AppTestBase {

    /** Row i of a list once the server's data is in it. */
    static View row(Activity activity, int listId, int i) throws Exception {
        // Unlike PupilHomeTest.rows, this waits only for any row, so asking for an i beyond those
        // loaded gives a null holder and a NullPointerException.
        final RecyclerView list = view(activity, listId);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        list.measure(0, 0);
        // Laying out in a 2000 by 2000 pixel area is what creates the view holders, since no frame
        // is drawn in the test.
        list.layout(0, 0, 2000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A class 1001 pupil signs in and taps a stage block (ob0 or to0) of the first task, book 1. */
    static Intent openStage(int pupil, String pin, int block) throws Exception {
        // block is R.id.ob0 for the objective screen or R.id.to0 for the spoken one. The Intent is
        // returned unopened so the caller can follow it or build it with its own controller.
        Activity home = LoginTest.home("1001", pupil, false, pin);
        click(view(home, R.id.main_icon_2));
        click(row(home, R.id.recyclerView, 0).findViewById(block));
        return nextStarted(home);
    }

    /** Waits until the screen has built its questions, and returns it. */
    static <A extends Activity> A loaded(final A activity, final int questions) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The frame must hold exactly that many children; until it does, question() cannot
                // fetch a view by index.
                return ((ViewGroup) view(activity, R.id.content)).getChildCount() == questions;
            }
        });
        return activity;
    }

    /** The view of question i (all questions are added to the content frame up front). */
    static View question(Activity activity, int i) {
        return ((ViewGroup) view(activity, R.id.content)).getChildAt(i);
    }

    /** The picture a drawee shows, e.g. "match_3.png". */
    static String picture(SimpleDraweeView drawee) {
        // The controller's text is searched for the first "img/<name>.png"; assertTrue fails the
        // test when there is no match, so group(1) is never read from a failed match.
        Matcher m = Pattern.compile("img/([a-z_0-9]+\\.png)").matcher(String.valueOf(drawee.getController()));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Drags a view by (dx, dy) pixels with the finger. */
    static void drag(View v, int dx, int dy) {
        // All three events share t as their down time and are 50 ms apart. The finger starts at
        // (100, 300) in the view's coordinates and ends dx, dy from there, so (0, 0) is a press
        // and release in place.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx, 300 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100 + dx, 300 + dy, 0));
    }

    /** Drags each piece onto the picture that matches it. */
    static void matchAll(View q) {
        int[] slots = {R.id.image_01, R.id.image_02, R.id.image_03, R.id.image_04};
        int[] pieces = {R.id.image_05, R.id.image_06, R.id.image_07, R.id.image_08};
        for (int i = 0; i < 4; i++) {
            // Slots and pieces are paired by picture, not by position, because the pieces may be
            // dealt in any order.
            String wanted = picture((SimpleDraweeView) q.findViewById(slots[i]));
            for (int j = 0; j < 4; j++) {
                MoveView piece = (MoveView) q.findViewById(pieces[j]);
                if (picture(piece).equals(wanted)) {
                    // The offset assumes columns 200 dp apart and pieces 180 dp below their slots,
                    // converted to pixels for the screen's density. For example, a piece in column
                    // 3 matching slot 0 moves 200 × (0 − 3) = −600 dp across and 180 dp up.
                    drag(piece, DensityUtils.dp2px(q.getContext(), 200 * (i - j)), DensityUtils.dp2px(q.getContext(), -180));
                }
            }
        }
    }

    /** Holds the record button and lets go; the app uploads the recording a second later. */
    static void record(View button) {
        drag(button, 0, 0);
        // Advancing the main looper's clock by one second runs the upload the app posted with that
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Collects the players the app makes from now on, each as strict as a device's about the calls its state allows. */
    static List<ShadowMediaPlayer> strictPlayers() {
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Only players made after this call are caught. With ASSERT behaviour, a call the player's
        // current state does not allow fails the test. The list keeps creation order, so tests can
        // index players by the tap that made them.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
                players.add(shadow);
            }
        });
        return players;
    }

    /** Taps a play button whose clip can't be played: the wait dialog goes, the player is released and the user told. */
    static void playFails(View button, List<ShadowMediaPlayer> players) {
        // Clearing earlier toasts makes toast() report the one from this tap.
        ShadowToast.reset();
        click(button);
        assertEquals("播放失败", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Only the newest player is checked here, so tests assert on players made by earlier taps
        // separately.
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
    }

    /** Presses and lets go of a hardware key. */
    static void key(Activity activity, int code) {
        // Both the down and the up are sent, so a screen that acts on either event sees the key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** Teacher 李老师 opens the grading of 王小明's spoken answers to book 1 (task 1). */
    static ActivityController<Activity> grading() throws Exception {
        LoginTest.teacherHome("teacher01", "123456");
        // ManageActivity is built directly for task 1 instead of being reached through the
        // teacher's home screen.
        Activity manage = Robolectric.buildActivity(ManageActivity.class, new Intent().putExtra("BUNDLE_TASK_ID", "1")).setup().get();
        click(row(manage, R.id.manage_recyclerview, 0).findViewById(R.id.perform));
        // open turns the grading Intent into a controller so callers can pause, stop and destroy
        // the screen.
        ActivityController<Activity> screen = open(nextStarted(manage));
        loaded(screen.get(), 2);
        return screen;
    }

    /** The pupil's reading log of book 1, opened from the cover of the first completed book on the profile. */
    static Activity readingLog(int pupil, String pin) throws Exception {
        Activity home = LoginTest.home("1001", pupil, false, pin);
        // Tapping the cover of the first completed book opens its reading log, and row waits until
        // the log has loaded.
        click(row(home, R.id.fragment_user_recyclerview_one, 0).findViewById(R.id.main_icon_1));
        Activity log = follow(nextStarted(home));
        row(log, R.id.recyclerView, 0);
        return log;
    }

    @Test
    public void pupilAnswersTheThreeKindsOfObjectiveQuestionAndSeesTheScore() throws Exception {
        ObjectiveActivity objective = loaded((ObjectiveActivity) follow(openStage(2, "3333", R.id.ob0)), 3);

        View one = question(objective, 0);
        assertEquals("关好门", text(one, R.id.answerB));
        // Answer B is chosen by tapping its whole row, answerB_lin.
        click(one.findViewById(R.id.answerB_lin));
        click(one.findViewById(R.id.nextBtn));

        View two = question(objective, 1);
        assertEquals(View.VISIBLE, two.getVisibility());
        ((EditText) two.findViewById(R.id.question_ed)).setText("胡萝卜");
        click(two.findViewById(R.id.nextBtn));

        View three = question(objective, 2);
        matchAll(three);
        click(three.findViewById(R.id.nextBtn));

        // Three right answers at 10 points each give 30.
        Activity done = follow(nextStarted(objective));
        assertTrue(done instanceof ObjectCompleteActivity);
        assertEquals("30", text(done.getWindow().getDecorView(), R.id.score_tv));
        // 张小军 had 120 points; the server added the 30 it was sent
        assertEquals("150分", text(done.getWindow().getDecorView(), R.id.scorescore));
    }

    @Test
    public void aRightChoiceChangedToAWrongOneNoLongerCounts() throws Exception {
        ObjectiveActivity objective = loaded((ObjectiveActivity) follow(openStage(2, "3333", R.id.ob0)), 3);
        View one = question(objective, 0);
        click(one.findViewById(R.id.answerB_lin));
        // Tapping C after B replaces the choice, so only the blank earns points: 10. With 120 + 10
        // = 130, this test starts from the same 120 points as the one above.
        click(one.findViewById(R.id.answerC_lin));
        click(one.findViewById(R.id.nextBtn));
        ((EditText) question(objective, 1).findViewById(R.id.question_ed)).setText("胡萝卜");
        click(question(objective, 1).findViewById(R.id.nextBtn));
        // The matching question is left as dealt and scores nothing.
        click(question(objective, 2).findViewById(R.id.nextBtn));

        Activity done = follow(nextStarted(objective));
        assertEquals("10", text(done.getWindow().getDecorView(), R.id.score_tv));
        assertEquals("130分", text(done.getWindow().getDecorView(), R.id.scorescore));
    }

    @Test
    public void pupilRecordsEachSpokenAnswerAndTheEndSubmitsOnce() throws Exception {
        // The screen is built with its own controller so the test can destroy it at the end.
        ActivityController<SubjectiveActivity> screen =
                Robolectric.buildActivity(SubjectiveActivity.class, openStage(1, "2222", R.id.to0)).setup();
        SubjectiveActivity subjective = loaded(screen.get(), 2);
        TextView next = view(subjective, R.id.tv_right);
        // The top-right button reads 下一题 until the last question, where it turns into 完成.
        assertEquals("下一题", next.getText().toString());

        final View one = question(subjective, 0);
        assertEquals(View.VISIBLE, one.findViewById(R.id.titu_btn).getVisibility());
        // titu_btn opens the large picture frame datu_fr, and close_datu_btn hides it again with
        // GONE.
        click(one.findViewById(R.id.titu_btn));
        assertEquals(View.VISIBLE, view(subjective, R.id.datu_fr).getVisibility());
        click(view(subjective, R.id.close_datu_btn));
        assertEquals(View.GONE, view(subjective, R.id.datu_fr).getVisibility());

        record(one.findViewById(R.id.start_record));
        // An answer counts once luyin_jieguo shows; tapping next before that would be refused, as
        // the following test checks.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return one.findViewById(R.id.luyin_jieguo).getVisibility() == View.VISIBLE;
            }
        });
        click(next);
        final View two = question(subjective, 1);
        assertEquals(View.VISIBLE, two.getVisibility());
        assertEquals("完成", next.getText().toString());

        record(two.findViewById(R.id.start_record));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return two.findViewById(R.id.luyin_jieguo).getVisibility() == View.VISIBLE;
            }
        });
        click(next);
        Activity done = follow(nextStarted(subjective));
        assertTrue(done instanceof SubjectCompleteActivity);
        assertEquals("20分", text(done.getWindow().getDecorView(), R.id.scorescore));

        // closing the finished screen sends nothing more, so no second result screen opens
        screen.pause().stop().destroy();
        // For two seconds the main looper is idled every 50 ms and no new activity may start; a
        // second submission would open another result screen.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(subjective).getNextStartedActivity());
            Thread.sleep(50);
        }
    }

    @Test
    public void anUnansweredSpokenQuestionDoesNotMoveOn() throws Exception {
        SubjectiveActivity subjective = loaded((SubjectiveActivity) follow(openStage(1, "2222", R.id.to0)), 2);
        // Both the next button and the numbered circle for question 2 are refused while question 1
        // has no recording.
        click(view(subjective, R.id.tv_right));
        waitForToast("请先做题");
        ViewGroup circles = view(subjective, R.id.question_ll);
        // Clearing the first toast makes the second wait need a fresh one.
        ShadowToast.reset();
        click(circles.getChildAt(1).findViewById(R.id.question_tv));
        waitForToast("请先做题");
        assertEquals(View.VISIBLE, question(subjective, 0).getVisibility());
        assertEquals(View.GONE, question(subjective, 1).getVisibility());
        assertEquals("下一题", ((TextView) view(subjective, R.id.tv_right)).getText().toString());
    }

    @Test
    public void teacherPlaysRatesAndRemarksEachAnswerAndThePupilSeesTheRemarks() throws Exception {
        LoginTest.teacherHome("teacher01", "123456");
        ActivityController<ManageActivity> manage = Robolectric.buildActivity(ManageActivity.class,
                new Intent().putExtra("BUNDLE_TASK_ID", "1")).setup();
        View wang = row(manage.get(), R.id.manage_recyclerview, 0);
        assertEquals("王小明", text(wang, R.id.name));
        click(wang.findViewById(R.id.perform));
        CommentSubjectiveActivity grading = loaded((CommentSubjectiveActivity) follow(nextStarted(manage.get())), 2);
        TextView next = view(grading, R.id.tv_right);

        View one = question(grading, 0);
        assertEquals("王小明", text(one, R.id.name));
        String voice = "http://127.0.0.1:" + server.port() + "/read_admin/Uploads/seed.mp3";
        // Registering a 2000 ms clip under the served URL lets the shadow player prepare and play
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ImageView play = (ImageView) one.findViewById(R.id.subjective_sound_iv);
        click(play);
        // The speaker icon's AnimationDrawable runs while the clip plays.
        assertTrue(((AnimationDrawable) play.getDrawable()).isRunning());
        ((RatingBar) one.findViewById(R.id.ratingbar)).setRating(2);
        // Two stars are labelled 合格.
        assertEquals("合格", text(one, R.id.ratingbartextView));
        ((EditText) one.findViewById(R.id.pingyu_ed)).setText("说得很清楚");
        click(one.findViewById(R.id.queren_btn));
        click(next);

        final View two = question(grading, 1);
        assertEquals(View.VISIBLE, two.getVisibility());
        assertEquals("完成", next.getText().toString());
        // setmoshi switches the remark to voice, which is recorded with yuyin; 上传成功 confirms the
        // upload before the test moves on.
        click(two.findViewById(R.id.setmoshi));
        record(two.findViewById(R.id.yuyin));
        waitForToast("上传成功");
        click(next);
        final Activity closing = grading;
        // The screen finishes itself after 完成, so the test waits for that instead of for a new
        // screen.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return closing.isFinishing();
            }
        });

        // 2 stars and 3 stars over two questions: 10 + 15
        manage.pause().resume();
        waitForText(manage.get(), "25分");
        assertEquals("已批改", text(row(manage.get(), R.id.manage_recyclerview, 0), R.id.perform));

        Activity log = readingLog(0, "1111");
        waitForText(log, "说得很清楚");
        int voiceRemarks = 0;
        // The first three log rows are checked; exactly one carries a voice remark, and its author
        // is the teacher.
        for (int i = 0; i < 3; i++) {
            View item = row(log, R.id.recyclerView, i);
            if (item.findViewById(R.id.luyin_jieguo).getVisibility() == View.VISIBLE) {
                assertEquals("李老师", text(item, R.id.name));
                voiceRemarks++;
            }
        }
        assertEquals(1, voiceRemarks);
    }

    @Test
    public void parentRemarksOnTheChildsAnswerAndTheChildSeesIt() throws Exception {
        // The true argument signs in as the parent, whose task row shows 点评 in place of a status
        // and opens the grading screen.
        Activity home = LoginTest.home("1001", 0, true, "9001");
        click(view(home, R.id.main_icon_2));
        View task = row(home, R.id.recyclerView, 0);
        assertEquals("点评", text(task, R.id.jingxingzhong));
        click(task.findViewById(R.id.jingxingzhong));
        CommentSubjectiveActivity grading = loaded((CommentSubjectiveActivity) follow(nextStarted(home)), 2);

        View one = question(grading, 0);
        ((EditText) one.findViewById(R.id.pingyu_ed)).setText("宝贝想得真周到");
        click(one.findViewById(R.id.queren_btn));
        // The first tap moves to question 2; the second finishes with question 2 left without a
        // remark.
        click(view(grading, R.id.tv_right));
        click(view(grading, R.id.tv_right));
        final Activity closing = grading;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return closing.isFinishing();
            }
        });

        Activity log = readingLog(0, "1111");
        waitForText(log, "宝贝想得真周到");
        assertTrue(texts(log.getWindow().getDecorView()).contains("王小明妈妈"));
    }

    @Test
    public void aMatchingQuestionWhoseViewIsMadeAgainStillScores() throws Exception {
        ObjectiveActivity objective = loaded((ObjectiveActivity) follow(openStage(2, "3333", R.id.ob0)), 3);
        click(question(objective, 0).findViewById(R.id.nextBtn));
        click(question(objective, 1).findViewById(R.id.nextBtn));
        // the third question's view goes and comes back, as in a pager, and is shuffled anew
        FragmentManager fragments = objective.getSupportFragmentManager();
        // Detaching and attaching with commitNow destroys and rebuilds the third question's view
        // at once, and matchAll then reads the new arrangement from the rebuilt view.
        Fragment three = fragments.getFragments().get(2);
        fragments.beginTransaction().detach(three).commitNow();
        fragments.beginTransaction().attach(three).commitNow();
        matchAll(question(objective, 2));
        click(question(objective, 2).findViewById(R.id.nextBtn));
        // Only the matching question was answered, so the score is 10.
        assertEquals("10", text(follow(nextStarted(objective)).getWindow().getDecorView(), R.id.score_tv));
    }

    @Test
    public void aRecorderThatCannotStartIsReportedAndShowsNoRecording() throws Exception {
        // the recording's file can't be written: a folder has its name
        assertTrue(new File(Environment.getExternalStorageDirectory(), "tete.mp3").mkdirs());
        SubjectiveActivity subjective = loaded((SubjectiveActivity) follow(openStage(1, "2222", R.id.to0)), 2);
        record(question(subjective, 0).findViewById(R.id.start_record));
        assertEquals("录音失败", toast());

        // With the folder still in place, the teacher's voice remark fails the same way, and
        // luyin_jieguo_ziji stays GONE.
        View one = question(grading().get(), 0);
        click(one.findViewById(R.id.setmoshi));
        // Clearing the pupil screen's toast makes the next check read only the teacher screen's
        // toast.
        ShadowToast.reset();
        record(one.findViewById(R.id.yuyin));
        assertEquals("录音失败", toast());
        assertEquals(View.GONE, one.findViewById(R.id.luyin_jieguo_ziji).getVisibility());
    }

    @Test
    public void aVolumeKeyLeavesThePupilsClipPlayingAFailedPlayIsReportedAndBackLeaves() throws Exception {
        ActivityController<SubjectiveActivity> screen =
                Robolectric.buildActivity(SubjectiveActivity.class, openStage(1, "2222", R.id.to0)).setup();
        SubjectiveActivity subjective = loaded(screen.get(), 2);
        final View one = question(subjective, 0);
        record(one.findViewById(R.id.start_record));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return one.findViewById(R.id.luyin_jieguo).getVisibility() == View.VISIBLE;
            }
        });
        // served builds the test server's URL for a stored clip; registering it lets the pupil's
        // own recording be played back.
        String voice = ReadingTest.served("Uploads/voice_1.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Players are collected from here, so index 0 is the one made by the tap on luyin_jieguo
        // below.
        List<ShadowMediaPlayer> players = strictPlayers();
        click(one.findViewById(R.id.luyin_jieguo));
        // A volume key neither finishes the screen nor stops the playing clip.
        key(subjective, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(subjective.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // The next use of this URL throws an IOException, so the following tap takes the failure
        // path.
        ShadowMediaPlayer.addException(DataSource.toDataSource(voice), new IOException("network down"));
        playFails(one.findViewById(R.id.luyin_jieguo), players);
        // Back still finishes the screen after a failed play.
        key(subjective, KeyEvent.KEYCODE_BACK);
        assertTrue(subjective.isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void theGradersClipsPlayOneAtATimeAFailedPlayIsReportedAndAVolumeKeyStays() throws Exception {
        String seed = ReadingTest.served("Uploads/seed.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(seed), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ReadingTest.served("Uploads/voice_1.mp3")),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The players are collected before grading() runs, so every player the grading screen
        // makes is in the list, starting at index 0.
        List<ShadowMediaPlayer> players = strictPlayers();
        ActivityController<Activity> screen = grading();
        View one = question(screen.get(), 0);
        View answer = one.findViewById(R.id.subjective_sound_iv);
        View mine = one.findViewById(R.id.subjective_sound_iv_ziji);
        // Each tap makes a new player and releases the previous one: after two taps, player 0 is
        // at END and player 1 is playing.
        click(answer);
        click(answer);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        // the own remark is tapped before its upload is back
        click(one.findViewById(R.id.setmoshi));
        // Press and release without advancing the looper, so the upload is still pending when the
        // own clip is tapped.
        drag(one.findViewById(R.id.yuyin), 0, 0);
        playFails(mine, players);
        // The failing tap made player 2 and also stopped player 1, which reached END.
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForToast("上传成功");
        // After the upload, two more taps make players 3 and 4, and only the newer one is left
        // playing.
        click(mine);
        click(mine);
        assertEquals(ShadowMediaPlayer.State.END, players.get(3).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(4).getState());

        key(screen.get(), KeyEvent.KEYCODE_VOLUME_DOWN);
        assertFalse(screen.get().isFinishing());
        // The answer clip's URL now fails as well, so playFails checks the same failure path for
        // the pupil's answer.
        ShadowMediaPlayer.addException(DataSource.toDataSource(seed), new IOException("network down"));
        playFails(answer, players);
        screen.pause().stop().destroy();
    }

    @Test
    public void turningTheDeviceKeepsEachQuestionScreenAndItsQuestions() throws Exception {
        List<ActivityController<Activity>> screens = new ArrayList<>();
        screens.add(open(openStage(2, "3333", R.id.ob0)));
        screens.add(open(openStage(1, "2222", R.id.to0)));
        screens.add(grading());
        // Expected question counts, in the order the screens were added: objective 3, spoken 2,
        // grading 2.
        int[] questions = {3, 2, 2};
        for (int i = 0; i < 3; i++) {
            loaded(screens.get(i).get(), questions[i]);
            // The configuration is copied so that only the orientation changes.
            // configurationChange recreates the activity unless it handles the change itself, and
            // get() then returns the current instance, which must rebuild the same number of
            // questions.
            Configuration turned = new Configuration(screens.get(i).get().getResources().getConfiguration());
            turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
            screens.get(i).configurationChange(turned);
            loaded(screens.get(i).get(), questions[i]);
        }
    }
}
