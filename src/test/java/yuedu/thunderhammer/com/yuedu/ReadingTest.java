/*
 * Robolectric tests that drive a pupil through reading a book: the home screen, the book details,
 * the portrait and two-page landscape readers, the offline copy, the result screen, the reading
 * log and voice recording. The helpers move between screens by tapping list rows and recording
 * each started intent, which follow or open then turns into a running activity. Every image and
 * audio address is compared with served(), which builds the address from the shared server's port.
 * players() installs global ShadowMediaPlayer hooks, so a test must call it before opening the
 * screen that plays sound.
 */
package yuedu.thunderhammer.com.yuedu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yuedu.thunderhammer.com.yuedu.main.activity.BookActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.BookDetailsActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.BookLiXianActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.BookShupingActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ObjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ReadCompleteActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.SubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ZuiJinYueDuActivity;
import yuedu.thunderhammer.com.yuedu.main.bean.BendiBean;
import yuedu.thunderhammer.com.yuedu.main.bean.BookDetailsBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a book as a pupil: details, both readers, the offline copy, finishing, the reading log and
 * voice. A screen of 960 px (xxhdpi) leaves room to swipe over the page left of the reader's side panel.
 */
@Config(qualifiers = "xxhdpi")
public class ReadingTest extends AppTestBase {

    /** The pupil's reading-task row i (newest task first) opens the book's details. */
    static BookDetailsActivity taskBook(Activity home, int i) throws Exception {
        // The task list that row i is taken from appears only after this icon is clicked.
        click(view(home, R.id.main_icon_2));
        // The cast fails if the row opens any screen other than the details.
        return (BookDetailsActivity) follow(tapRow(home, R.id.recyclerView, i, R.id.item));
    }

    /** Taps the view `target` in row i of a list once it has loaded, and returns the intent it starts. */
    static Intent tapRow(Activity activity, int list, final int i, int target) throws Exception {
        // Rows load asynchronously, so the wait needs more than i items. For i = 0, at least one
        // row must exist.
        final RecyclerView rows = view(activity, list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter() != null && rows.getAdapter().getItemCount() > i;
            }
        });
        // A test RecyclerView gets no layout pass of its own. Measuring it and laying it out in a
        // 2000 x 2000 box creates holders for the rows that fit. Without this,
        // findViewHolderForAdapterPosition returns null and the click throws.
        rows.measure(0, 0);
        rows.layout(0, 0, 2000, 2000);
        click(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(target));
        // The click's intent is returned rather than followed, so callers can check its class and
        // extras first.
        return nextStarted(activity);
    }

    /** Opens the details' book in the portrait reader, with no bookmark saved yet. */
    static ActivityController<Activity> read(BookDetailsActivity details, String name) throws Exception {
        // Waiting for the title lets the details finish loading. With no loaded book the read
        // button starts nothing, as the failed-load test shows.
        waitForText(details, name);
        click(view(details, R.id.start_read_button_lin));
        // A controller is returned so that callers can later pause, stop and destroy the reader
        // themselves.
        return open(nextStarted(details));
    }

    /** Drags a finger across the page, left of the side panel, from x to x2, the main looper running between moves as on a device. */
    static void swipe(Activity activity, float x, float x2) {
        View root = activity.getWindow().getDecorView();
        // Every event uses the same mid-height y and the same down time t.
        float y = root.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves at 50 ms steps each cover a quarter of the distance. From 550 to 50 they land
        // at 425, 300, 175 and 50.
        for (int i = 1; i <= 4; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x + (x2 - x) * i / 4, y, 0));
            // Idling between moves runs the work the page view posts, as it would between real
            // frames.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The finger lifts 50 ms after the last move, at the end point.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x2, y, 0));
    }

    static void nextPage(Activity reader) {
        // A 500 px drag from right to left turns forward one page, or one spread in the landscape
        // readers.
        swipe(reader, 550, 50);
    }

    /** The address of the image a Fresco view was given. */
    static String image(Activity activity, int id) {
        // The URI is read from the controller's string form, for example "…uri=X, …" gives X. A
        // view with no image has a null controller, which String.valueOf turns into "null", so
        // nothing matches and null comes back. Tests use that null to check an empty right-hand
        // page.
        Matcher m = Pattern.compile("uri=([^,]*),").matcher(
                String.valueOf(((SimpleDraweeView) view(activity, id)).getController()));
        return m.find() ? m.group(1) : null;
    }

    static String served(String path) {
        // For example served("img/page_1.png") gives the page's address under read_admin.
        // Assertions compare whole strings, so this prefix must match what the app requests.
        return "http://127.0.0.1:" + server.port() + "/read_admin/" + path;
    }

    /** Gives every voice 1 s of sound, and collects the players the app makes. */
    static List<ShadowMediaPlayer> players() {
        // The defaults are a 1000 ms sound and no preparation delay.
        return players(1000, 0);
    }

    /** Gives every voice the length and preparation time (ms), and collects the players the app makes. */
    static List<ShadowMediaPlayer> players(final int length, final int preparation) {
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // The provider answers for every data source, so any address can be played whatever file
        // lies behind it.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(length, preparation);
            }
        });
        // Each player the app creates is added in creation order. This works only if the listener
        // is installed before the app makes the player.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(shadow);
            }
        });
        // The returned list is live and grows as the app creates players.
        return players;
    }

    /** The only player the app made is playing the address. */
    static void assertPlays(List<ShadowMediaPlayer> players, String url) {
        // A second player, a different address, or a player that was prepared but never started
        // each fails here.
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void detailsShowTheBookAndItsStagesAndOpenTheReaderAndTheQuestions() throws Exception {
        Activity home = LoginTest.home("1001", 1, false, "2222");
        // Row 0 is the newest task.
        BookDetailsActivity details = taskBook(home, 0);
        waitForText(details, "小兔子乖乖");
        assertTrue(texts(details.getWindow().getDecorView()).containsAll(Arrays.asList(
                "少年儿童出版社", "童话编写组", "4页", "10分钟", "阅读绘本", "客观题", "主观题")));
        // Both exercise buttons are enabled for this task's book.
        assertTrue(view(details, R.id.ob0).isEnabled());
        assertTrue(view(details, R.id.to0).isEnabled());

        click(view(details, R.id.ob0));
        Intent objective = nextStarted(details);
        assertEquals(ObjectiveActivity.class.getName(), objective.getComponent().getClassName());
        // The extra "bid" carries the book's id to the questions screen.
        assertEquals("1", objective.getStringExtra("bid"));
        click(view(details, R.id.to0));
        assertEquals(SubjectiveActivity.class.getName(), nextStarted(details).getComponent().getClassName());
        click(view(details, R.id.start_read_button_lin));
        Intent reader = nextStarted(details);
        assertEquals(BookShupingActivity.class.getName(), reader.getComponent().getClassName());
        // The bookmark index is "0" because nothing has been read, so no resume question is asked.
        assertEquals("0", reader.getStringExtra("book_mark_index"));
    }

    @Test
    public void portraitReaderTurnsPagesAndOffersTheBookmarkNextTime() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        BookDetailsActivity details = taskBook(home, 0);
        ActivityController<Activity> first = read(details, "小兔子乖乖");
        // Opening the reader updates the recent-books list on the server straight away.
        assertTrue(api("Index/getRecentBooks&sid=4").contains("cover_1.png"));
        Activity reader = first.get();
        // The counter reads current page / total pages.
        assertEquals("1/4", text(reader, R.id.number_click));
        assertEquals(served("img/page_1.png"), image(reader, R.id.item_layout_leftImage));
        nextPage(reader);
        assertEquals("2/4", text(reader, R.id.number_click));
        assertEquals(served("img/page_2.png"), image(reader, R.id.item_layout_leftImage));
        click(view(reader, R.id.bt_finish));
        // Closing the reader fully before tapping read again leads to the question about resuming.
        first.pause().stop().destroy();

        click(view(details, R.id.start_read_button_lin));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否从上次的地方开始阅读"));
        // Agreeing resumes at page 2 instead of page 1.
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Activity again = open(nextStarted(details)).get();
        assertEquals("2/4", text(again, R.id.number_click));
        assertEquals(served("img/page_2.png"), image(again, R.id.item_layout_leftImage));
    }

    @Test
    public void rotateButtonShowsTwoPagesAScreenAndFinishingRecordsTheReading() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        Activity portrait = read(taskBook(home, 0), "小兔子乖乖").get();
        // The rotate button starts the landscape BookActivity.
        click(view(portrait, R.id.xuanzhuang_btn));
        Intent rotated = nextStarted(portrait);
        assertEquals(BookActivity.class.getName(), rotated.getComponent().getClassName());
        Activity reader = follow(rotated);
        // Landscape shows two pages at once: the left view holds the current page and the right
        // view the next one.
        assertEquals(served("img/page_1.png"), image(reader, R.id.item_layout_leftImage));
        assertEquals(served("img/page_2.png"), image(reader, R.id.item_layout_rightImage));
        nextPage(reader);
        // The second spread holds pages 3 and 4, and the fourth page reuses the page_1 image.
        assertEquals(served("img/page_3.png"), image(reader, R.id.item_layout_leftImage));
        assertEquals(served("img/page_1.png"), image(reader, R.id.item_layout_rightImage));

        // Swiping past the last spread starts the result screen instead of turning a page.
        nextPage(reader);
        Intent done = nextStarted(reader);
        assertEquals(ReadCompleteActivity.class.getName(), done.getComponent().getClassName());
        // The score 30 appears in both score extras and is also stored as "integral" in SPUtils.
        assertEquals("30", done.getStringExtra("score"));
        assertEquals("30", done.getStringExtra("scorescore"));
        assertEquals("1", done.getStringExtra("read_status"));
        assertEquals("0", done.getStringExtra("keguan_status"));
        assertEquals("30", SPUtils.getString(reader, "integral"));
        // The reader closes itself after handing over to the result screen.
        assertTrue(reader.isFinishing());
    }

    @Test
    public void bothReadersCountSinglePagesInTheBookmarkAndTheRecord() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        click(view(home, R.id.main_icon_3));
        // Row 2 of this list opens the five-page book.
        BookDetailsActivity details = (BookDetailsActivity) follow(tapRow(home, R.id.fragment_b_recyclerview_two, 2, R.id.item));
        Activity portrait = read(details, "小蝌蚪找妈妈").get();
        // Two portrait swipes reach page 3.
        nextPage(portrait);
        nextPage(portrait);
        click(view(portrait, R.id.xuanzhuang_btn));
        Activity landscape = follow(nextStarted(portrait));
        // The page_2 image is the third page of this book, whose pages run page_3, page_1, page_2,
        // page_3, page_1. So the landscape reader keeps the single page and does not snap to a
        // spread start.
        assertEquals(served("img/page_2.png"), image(landscape, R.id.item_layout_leftImage)); // page 3 of 5
        click(view(landscape, R.id.xuanzhuang_btn));
        Activity back = follow(nextStarted(landscape));
        // Going back to portrait keeps the same page.
        assertEquals("3/5", text(back, R.id.number_click));

        click(view(back, R.id.xuanzhuang_btn));
        ActivityController<Activity> last = open(nextStarted(back));
        nextPage(last.get());
        // Starting at page 3, one swipe shows the spread 3–4 and the next shows page 5 with no
        // right-hand image.
        assertNull(image(last.get(), R.id.item_layout_rightImage)); // page 5 of 5 stands alone
        nextPage(last.get());
        // This swipe starts the result screen. nextStarted consumes its intent without opening it.
        nextStarted(last.get());
        assertTrue(api("Index/getBooksDetail&bid=3&sid=4").contains("\"readed_pages\":4"));
        last.pause().stop().destroy();
        click(view(details, R.id.start_read_button_lin));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Resuming from the bookmark lands on the last single page.
        assertEquals("5/5", text(open(nextStarted(details)).get(), R.id.number_click));
    }

    /** The reader opened the result screen, and opens no second one. */
    static void assertFinishedOnce(Activity reader) throws Exception {
        assertEquals(ReadCompleteActivity.class.getName(), nextStarted(reader).getComponent().getClassName());
        // Half a second of real time plus an idle gives delayed or background-posted work the
        // chance to start a second result screen, which must not happen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(reader).getNextStartedActivity());
    }

    @Test
    public void oneSwipeFinishesAShortBookOnceInEitherReader() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        // Row 1 is the short book, which one swipe finishes from its first page.
        BookDetailsActivity details = taskBook(home, 1);
        Activity portrait = read(details, "三只小猪").get();
        nextPage(portrait);
        assertFinishedOnce(portrait);
        // A new portrait reader is opened for the landscape check, so each reader's finish is
        // checked separately.
        Activity again = read(details, "三只小猪").get();
        click(view(again, R.id.xuanzhuang_btn));
        Activity landscape = follow(nextStarted(again));
        nextPage(landscape);
        assertFinishedOnce(landscape);
    }

    @Test
    public void readCompleteShowsTheScoreAndGoesOnToTheQuestions() throws Exception {
        Activity home = LoginTest.home("1001", 1, false, "2222");
        Activity reader = read(taskBook(home, 0), "小兔子乖乖").get();
        // Four swipes go past the last of the four pages.
        for (int i = 0; i < 4; i++) {
            nextPage(reader);
        }
        Activity complete = follow(nextStarted(reader));
        assertEquals("30", text(complete, R.id.score_tv));
        // The second score view shows the stored integral followed by a unit suffix.
        assertEquals(SPUtils.getString(complete, "integral") + "分", text(complete, R.id.scorescore));
        assertTrue(view(complete, R.id.to0).isEnabled());

        click(view(complete, R.id.to0));
        Intent subjective = nextStarted(complete);
        assertEquals(SubjectiveActivity.class.getName(), subjective.getComponent().getClassName());
        assertEquals("1", subjective.getStringExtra("bid"));
        click(view(complete, R.id.ob0));
        assertEquals(ObjectiveActivity.class.getName(), nextStarted(complete).getComponent().getClassName());
    }

    @Test
    public void exercisesOfABookWhoseTaskIsNotPublishedStayClosed() throws Exception {
        Activity home = LoginTest.home("1001", 0, false, "1111");
        click(view(home, R.id.main_icon_4));
        // Row 1 of the first list under the fourth icon opens a book whose task is not published.
        Activity details = follow(tapRow(home, R.id.fragment_c_recyclerview_one, 1, R.id.item));
        waitForText(details, "乌鸦喝水");
        // The button stays enabled. The check happens on click: a toast appears and no screen
        // starts.
        assertTrue(view(details, R.id.ob0).isEnabled());
        click(view(details, R.id.ob0));
        waitForToast("该任务未发布，不可做题");
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void savedBookIsReadFromItsLocalPagesWhateverThePageCount() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        click(view(home, R.id.main_icon_3));
        Activity details = follow(tapRow(home, R.id.fragment_b_recyclerview_two, 2, R.id.item));
        Activity reader = read((BookDetailsActivity) details, "小蝌蚪找妈妈").get();
        // The reader's offline button downloads every page and reports success with a toast.
        click(view(reader, R.id.lixian_btn));
        waitForToast("下载完成");

        // The saved books are kept as JSON under "bendiBooks" in SPUtils.
        BendiBean saved = JSON.parseObject(SPUtils.getString(home, "bendiBooks"), BendiBean.class);
        assertEquals(1, saved.getData().size());
        assertEquals("小蝌蚪找妈妈", saved.getData().get(0).getBook_name());
        // Page i is saved as book_img_<bid>_<i>.png in the app's private bookImgs folder. Its
        // bytes must equal the server's image for that page, in the page order listed.
        File dir = home.getDir("bookImgs", Context.MODE_PRIVATE);
        String[] pages = {"page_3", "page_1", "page_2", "page_3", "page_1"};
        for (int i = 0; i < pages.length; i++) {
            assertArrayEquals(fetch(served("img/" + pages[i] + ".png")),
                    Files.readAllBytes(new File(dir, "book_img_3_" + i + ".png").toPath()));
        }

        click(view(home, R.id.main_icon_4));
        // The second list under the fourth icon holds the saved books, and it opens the offline
        // reader.
        Intent offline = tapRow(home, R.id.fragment_c_recyclerview_two, 0, R.id.item);
        assertEquals(BookLiXianActivity.class.getName(), offline.getComponent().getClassName());
        Activity book = follow(offline);
        String local = "file://" + dir.getAbsolutePath() + "/book_img_3_";
        assertEquals(local + "0.png", image(book, R.id.item_layout_leftImage));
        assertEquals(local + "1.png", image(book, R.id.item_layout_rightImage));
        // With five pages the spreads are 0–1, 2–3 and 4 alone, so two swipes reach page index 4
        // with nothing on the right.
        nextPage(book);
        nextPage(book);
        assertEquals(local + "4.png", image(book, R.id.item_layout_leftImage));
        assertNull(image(book, R.id.item_layout_rightImage));
    }

    @Test
    public void savedBookOpensAtTheBookmarkOfItsTask() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        ActivityController<Activity> reader = read(taskBook(home, 0), "小兔子乖乖");
        // Two swipes leave the bookmark at page index 2.
        nextPage(reader.get());
        nextPage(reader.get());
        click(view(reader.get(), R.id.lixian_btn));
        waitForToast("下载完成");
        reader.pause().stop().destroy();

        click(view(home, R.id.main_icon_4));
        Activity book = follow(tapRow(home, R.id.fragment_c_recyclerview_two, 0, R.id.item));
        // The offline copy opens at the task's bookmark, index 2, not at the first page.
        assertTrue(image(book, R.id.item_layout_leftImage).endsWith("/book_img_1_2.png"));
    }

    @Test
    public void aFailedOfflineSaveLeavesTheBookUnlistedAndCanBeTriedAgain() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        BookDetailsActivity details = taskBook(home, 0);
        waitForText(details, "小兔子乖乖");
        click(view(details, R.id.start_read_button_lin));
        Intent open = nextStarted(details);
        // The serializable bean is edited and put back before following the intent, so the reader
        // downloads from the altered page list.
        BookDetailsBean book = (BookDetailsBean) open.getSerializableExtra("bean");
        book.getData().getPdf_url().set(3, served("img/page_9.png")); // a page the server lacks
        Activity reader = follow(open.putExtra("bean", book));
        click(view(reader, R.id.lixian_btn));
        waitForToast("下载失败");
        // After the failure the saved list parses with zero entries.
        assertEquals(0, JSON.parseObject(SPUtils.getString(home, "bendiBooks"), BendiBean.class).getData().size());
        // The offline button stays visible, so the save can be started again.
        assertEquals(View.VISIBLE, view(reader, R.id.lixian_btn).getVisibility());
    }

    @Test
    public void readButtonOfABookThatFailedToLoadOpensNothing() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        // Book 99 does not exist on the server. The details show an error toast, and the read
        // button then starts nothing.
        Activity details = follow(new Intent(home, BookDetailsActivity.class).putExtra("bid", "99"));
        waitForToast("书籍不存在");
        click(view(details, R.id.start_read_button_lin));
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void readingLogListsTheBooksLikesAndRemarksAndPlaysVoiceRemarks() throws Exception {
        // The player hooks are installed before any screen can create a player.
        List<ShadowMediaPlayer> players = players();
        Activity home = LoginTest.home("1001", 1, false, "2222");
        // Tapping main_icon_1 inside row 0 opens the reading log for book 2.
        Intent open = tapRow(home, R.id.fragment_user_recyclerview_one, 0, R.id.main_icon_1);
        assertEquals(ZuiJinYueDuActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("bid"));
        Activity log = follow(open);
        final RecyclerView list = view(log, R.id.recyclerView);
        // The wait is for exactly two log entries, followed by the same forced layout tapRow uses,
        // so both holders exist.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == 2;
            }
        });
        list.measure(0, 0);
        list.layout(0, 0, 2000, 2000);
        // Row 1 is a like, showing who liked and the question it was about.
        View like = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(like).containsAll(Arrays.asList("王小明", "点赞了", "为什么老三的房子没有被吹倒？")));
        // Row 0 is a voice remark from a teacher.
        View voice = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(voice).containsAll(Arrays.asList("李老师", "评价了", "2")));

        click(voice.findViewById(R.id.subjective_sound_iv));
        // The remark's uploaded file is played by the only player created.
        assertPlays(players, served("Uploads/seed.mp3"));
    }

    @Test
    public void readingLogPlaysVoiceRemarksOffTheMainThreadAndReleasesThem() throws Exception {
        Activity log = QuestionsTest.readingLog(1, "2222");
        // The sound icon of log row 0 is checked for playback off the main thread and for release
        // of the player.
        ClassTasksTest.assertPlaysOffTheMainThread(QuestionsTest.row(log, R.id.recyclerView, 0).findViewById(R.id.subjective_sound_iv), true);
    }

    @Test
    public void holdingTheRecordButtonUploadsTheRecordingAndGetsItsAddressBack() throws Exception {
        // The hooks must be in place before the questions screen can play the result.
        List<ShadowMediaPlayer> players = players();
        Activity home = LoginTest.home("1001", 1, false, "2222");
        click(view(home, R.id.main_icon_2));
        // Tapping to0 inside task row 0 opens the questions screen with the record button.
        final Activity questions = follow(tapRow(home, R.id.recyclerView, 0, R.id.to0));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return questions.findViewById(R.id.start_record) != null;
            }
        });

        // A down event and an up event 1500 ms later in event time stand for holding the button
        // for a second and a half.
        View button = view(questions, R.id.start_record);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, 10, 0));
        // One second of virtual time on the main looper lets delayed work after release run before
        // the upload toast is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForToast("上传成功");
        // The result view is shown once the uploaded address has come back.
        final View result = view(questions, R.id.luyin_jieguo);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return result.getVisibility() == View.VISIBLE;
            }
        });

        click(result);
        String url = served("Uploads/voice_1.mp3"); // the stand-in's first upload
        assertPlays(players, url);
        // The local recording tete.mp3 on external storage must match byte for byte the file
        // served at the returned address, which shows the upload arrived intact.
        assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "tete.mp3").toPath()),
                fetch(url));
    }
}
