/*
 * Robolectric tests for the shared code: PageWidget paging on synthetic swipes, JsonValidator on
 * complete and broken replies, SPUtils storage and clearing beside the bookmark store,
 * PinYinLayout's pinyin line by book level, the refusal dialog on LoginActivity, and DialogsUtils
 * keeping one wait dialog. Each test builds its own objects, and the pinyin test restores the
 * static level it changes.
 */
package yuedu.thunderhammer.com.yuedu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.LoginActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DialogsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonValidator;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SharedPreferencesUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PageWidget;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PinYinLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The shared rules the reading and question screens rest on: page turning, reply validation,
 * stored preferences and pinyin over the question text.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAppTest extends AppTestBase {

    /** Three pages, each a TextView "page N", like the readers' image pages (not clickable). */
    static class Pages extends BaseAdapter {
        public int getCount() { return 3; }
        public Object getItem(int position) { return position; }
        public long getItemId(int position) { return position; }
        /**
         * Reuses the convert view when one is given, so PageWidget keeps the same TextView child
         * and only its text changes from page to page.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
            tv.setText("page " + position);
            return tv;
        }
    }

    /**
     * Builds a PageWidget over Pages starting at markIdx, records each onTurn as "count/position"
     * in turns, and lays it out at 1080 by 1920 so the swipes land inside its bounds.
     */
    static PageWidget widget(String markIdx, final List<String> turns) {
        Context context = RuntimeEnvironment.getApplication();
        PageWidget widget = new PageWidget(context);
        widget.setAdapter(new Pages(), context, markIdx);
        widget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
            @Override
            public void onTurn(int count, int currentPosition) {
                turns.add(count + "/" + currentPosition);
            }
        });
        widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 1080, 1920);
        return widget;
    }

    /** A finger goes down at fromX, drags across in steps and lifts at toX. */
    static void swipe(View view, float fromX, float toX) {
        // All events of one swipe share this down time; the moves follow 16 ms apart.
        long t = SystemClock.uptimeMillis();
        // y stays at 900, so each swipe is purely horizontal; the non-clickable TextView leaves
        // the down unconsumed, so the widget's own onTouchEvent receives it and then every later
        // event of the swipe.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 900, 0));
        // Five even steps: 900 to 300 passes through 780, 660, 540 and 420, each 120 px apart.
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 5, 900, 0));
        }
        // The lift is where PageWidget decides the turn, from toX minus the down's x.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 900, 0));
    }

    /**
     * The widget's only child is the page's TextView.
     */
    static String page(PageWidget widget) {
        return ((TextView) widget.getChildAt(0)).getText().toString();
    }

    @Test
    public void pageWidgetStartsAtTheBookmarkAndTurnsOnSwipes() {
        List<String> turns = new ArrayList<>();
        PageWidget widget = widget("1", turns);
        // Mark "1" opens on the second page without calling the listener, which fires only on
        // turns.
        assertEquals("page 1", page(widget));

        swipe(widget, 900, 300);            // left: next page, the last one
        assertEquals("page 2", page(widget));
        // Count 3 and position 2 mean the last page was reached.
        assertEquals("[3/2]", turns.toString());
        swipe(widget, 900, 300);            // left on the last page: stays, no callback
        // A 5 px move stays under the paging slop, so no turn is made.
        swipe(widget, 540, 545);            // a tap-sized wobble: no turn
        assertEquals("page 2", page(widget));
        swipe(widget, 300, 900);            // right: back one page
        assertEquals("page 1", page(widget));
        // The refused swipe and the wobble added no entries.
        assertEquals("[3/2, 3/1]", turns.toString());

        // No bookmark yet ("" from SharedPreferencesUtils, "null" from a missing extra) starts
        // at the first page, where a right swipe does nothing; a stale mark past the end
        // starts at the last page.
        for (String mark : new String[]{"", "null", "x"}) {
            turns.clear();
            widget = widget(mark, turns);
            // "x" fails parseInt like the others; each falls back to page 0, where a right swipe
            // asks for -1, which turnTo ignores without calling back.
            swipe(widget, 300, 900);
            assertEquals(mark, "page 0", page(widget));
            assertEquals(mark, "[]", turns.toString());
        }
        // Mark 7 is clamped to count - 1 = 2.
        assertEquals("page 2", page(widget("7", turns)));
    }

    @Test
    public void jsonValidatorAcceptsARealReplyOnly() {
        // A complete envelope with nested objects, escapes, an array, a negative number, null,
        // false and a trailing newline counts as valid.
        assertTrue(JsonValidator.valid("{\"code\":2000,\"msg\":{\"str\":\"ok\",\"dialog\":\"\"},\"timestamp\":1700000000,"
                + "\"data\":{\"bid\":\"1\",\"book_name\":\"\\u5c0f\\u732b\\u9493\\u9c7c\",\"book_level\":\"1\","
                + "\"pdf_url\":[\"http:\\/\\/127.0.0.1\\/p\\/1.png\",\"第二页\"],\"score\":-1.5,\"task\":null,\"done\":false}}\n"));

        // An HTML error page, JSON preceded by server warning markup, a cut-off object, the empty
        // string and null are all rejected.
        assertFalse(JsonValidator.valid("<html><head><title>502 Bad Gateway</title></head><body>nginx</body></html>"));
        assertFalse(JsonValidator.valid("<br />\n<b>Notice</b>: Undefined index: sid<br />\n{\"code\":2000,\"data\":[]}"));
        assertFalse(JsonValidator.valid("{\"code\":2000,\"msg\":{\"str\":\"ok\"},\"data\":[{\"bid\":\"1\""));
        assertFalse(JsonValidator.valid(""));
        assertFalse(JsonValidator.valid(null));
    }

    @Test
    public void spUtilsKeepsLoginStringsAndClearingThemKeepsBookmarks() {
        Context context = RuntimeEnvironment.getApplication();
        // SPUtils stores strings, so the int is turned into "1" first.
        SPUtils.put(context, "sid", "" + 1);
        SPUtils.put(context, "students_name", "小明");
        assertEquals("1", SPUtils.getString(context, "sid"));
        assertEquals("1", (String) SPUtils.get(context, "sid", ""));
        assertEquals("小明", SPUtils.getString(context, "students_name", ""));
        // A key never stored reads as the one-argument getString's default, the empty string.
        assertEquals("", SPUtils.getString(context, "gid"));

        // A teacher login clears the user keys; the pupil's bookmark in a book survives.
        SharedPreferencesUtils.saveString(context, "小猫钓鱼", "2");
        SPUtils.clear(context);
        // After clear the user key is gone while the bookmark in the other store can still be
        // read.
        assertEquals("", SPUtils.getString(context, "sid"));
        assertEquals("2", SharedPreferencesUtils.getString(context, "小猫钓鱼"));
    }

    @Test
    public void pinYinLayoutShowsToneMarkedPinyinUpToLevelTwo() {
        // Global.bookLevelClick is static and shared by all tests, so it is saved here and put
        // back in finally.
        int level = Global.bookLevelClick;
        try {
            Global.bookLevelClick = 2;
            // Three characters give three cells: two Chinese characters and a full-width comma.
            LinearLayout row = row("你绿，");
            assertEquals(View.VISIBLE, pinyin(row, 0).getVisibility());
            assertEquals("nǐ", pinyin(row, 0).getText().toString());
            assertEquals("lǜ", pinyin(row, 1).getText().toString());
            // The comma has no reading, so its pinyin line is empty while its character line still
            // shows it.
            assertEquals("", pinyin(row, 2).getText().toString());
            assertEquals("，", ((TextView) row.getChildAt(2).findViewById(R.id.tv)).getText().toString());

            Global.bookLevelClick = 3;
            // At level 3 the pinyin line is hidden.
            assertEquals(View.GONE, pinyin(row("你"), 0).getVisibility());
        } finally {
            Global.bookLevelClick = level;
        }
    }

    /**
     * Builds a PinYinLayout for the text and returns its first child, the row holding one cell per
     * character.
     */
    static LinearLayout row(String text) {
        PinYinLayout layout = new PinYinLayout(RuntimeEnvironment.getApplication());
        layout.settext(text);
        return (LinearLayout) layout.getChildAt(0);
    }

    static TextView pinyin(LinearLayout row, int i) {
        // Cell i's pinyin TextView, looked up by R.id.pingying.
        return (TextView) row.getChildAt(i).findViewById(R.id.pingying);
    }

    @Test
    public void aPermissionRequestWithOneRefusalAsksForItInsteadOfGoingOn() {
        // setup() runs the activity through create, start and resume, so the screen is showing
        // before the request is made.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        screen.getPermissionAndDoSomeThingsIfAgree(7, both);
        // Grant results 0 and -1: the first permission granted, the second refused.
        screen.onRequestPermissionsResult(7, both, new int[]{0, -1});
        // Runs posted UI work before the screen's texts are gathered.
        ShadowLooper.idleMainLooper();
        assertTrue(AppTestBase.texts(screen.getWindow().getDecorView()).contains("需要权限"));
    }

    @Test
    public void aSecondWaitDialogReplacesTheFirst() {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogsUtils.showWaitDialog(screen, false);
        // The first dialog is kept so it can be checked after the second one opens.
        Dialog first = ShadowDialog.getLatestDialog();
        DialogsUtils.showWaitDialog(screen, false);
        // A single dismissDialog call must leave neither dialog showing, so the first has to have
        // been closed when the second opened.
        DialogsUtils.dismissDialog();
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
