/*
 * Drives the teacher side of the app through whole flows: each test logs in with
 * LoginTest.teacherHome, taps bottom-bar icons, waits for lists by polling them after layout, and
 * follows each started intent into the next screen, checking texts, intent extras and toasts. The
 * static helpers (rows, waitForRows, taskRows, select, tapDay) turn recycler, list, spinner and
 * calendar state into strings and taps. Two tests make the server unreachable by pointing
 * HttpsUtils.BASEURL at a closed port through reflection, and restore the saved value in a finally
 * block so that later tests reach the server again.
 */
package yuedu.thunderhammer.com.yuedu;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import yuedu.thunderhammer.com.yuedu.main.activity.BookDetailsActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.BookShupingActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ManageActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.PaiHangActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.SettingActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.WebActivity;
import yuedu.thunderhammer.com.yuedu.main.activityteacher.FabuBanjiActivity;
import yuedu.thunderhammer.com.yuedu.main.activityteacher.XuanZheRiQiActivity;
import yuedu.thunderhammer.com.yuedu.main.activityteacher.XuanzehxiaozhushouActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainTeacherActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's four tabs: task store and log, publishing a task, books by level, class tasks, and the profile. */
public class TeacherTest extends AppTestBase {

    /** The texts of each row of a recycler, after layout. */
    static List<List<String>> rows(Activity activity, RecyclerView list) {
        // Layout comes first so that each adapter position has a view holder;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // its itemView is read without a check.
        layout(activity);
        List<List<String>> out = new ArrayList<>();
        // Without an adapter the result is empty rather than an error, so waitForRows keeps
        // polling until an adapter is set.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }

    /** Waits until the recycler shows exactly one row per name, each row showing its name, in order. */
    static void waitForRows(final Activity activity, final RecyclerView list, final String... names) throws Exception {
        // Each poll lays out and reads the rows again. The number of rows must equal the number of
        // names, and List.contains needs one of a row's texts to equal its name exactly. For
        // example, rows 乌鸦喝水 and 龟兔赛跑 do not satisfy a wait for 龟兔赛跑 alone until the delete leaves
        // one row.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                List<List<String>> shown = rows(activity, list);
                if (shown.size() != names.length) return false;
                for (int i = 0; i < names.length; i++) {
                    if (!shown.get(i).contains(names[i])) return false;
                }
                return true;
            }
        });
    }

    /**
     * Depends on an earlier layout, such as the one in rows or waitForRows; for a position that
     * was never laid out the holder is null.
     */
    static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The task rows of the class tab's list (ranking headers left out), once they show these books in order. */
    static List<View> taskRows(final Activity activity, final ListView list, final String... books) throws Exception {
        // The list is filled again on each poll and cleared first, so the caller gets the views
        // from the last poll, the one that matched.
        final List<View> out = new ArrayList<>();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                layout(activity);
                out.clear();
                // Child indexes start after the header count, so ranking headers are skipped and
                // only the rows currently attached to the ListView are collected.
                for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
                    out.add(list.getChildAt(i));
                }
                // A list with no header keeps the wait going even when its rows already match, so
                // the ranking header has to have arrived as well.
                if (list.getHeaderViewsCount() == 0 || out.size() != books.length) return false;
                for (int i = 0; i < books.length; i++) {
                    if (!books[i].equals(text(out.get(i), R.id.class_book_name))) return false;
                }
                return true;
            }
        });
        return out;
    }

    static void select(Activity activity, Spinner spinner, int position) {
        // The layout pass that follows lets the spinner hand the new position to its
        // OnItemSelectedListener.
        spinner.setSelection(position);
        layout(activity);
    }

    /** Taps a day on the calendar, turning to its month first. */
    static void tapDay(Activity activity, MaterialCalendarView calendar, Calendar day) throws Exception {
        // Turning to the day's month, then laying out, makes that month's day views exist and show
        // before the search runs.
        calendar.setCurrentDate(day);
        layout(activity);
        View found = findDay(calendar, CalendarDay.from(day));
        // Fails when no shown day view holds the date.
        assertTrue(found != null);
        click(found);
    }

    /**
     * A depth-first search for a view whose class is simply named DayView, with its date read by
     * reflection; views that are not shown are ignored, and the first match is returned.
     */
    private static View findDay(View v, CalendarDay day) throws Exception {
        if (v.getClass().getSimpleName().equals("DayView") && v.isShown()) {
            Method getDate = v.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            // A shown DayView for another date gives null, so the loop goes on with its siblings.
            return day.equals(getDate.invoke(v)) ? v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findDay(((ViewGroup) v).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity storeTab() throws Exception {
        // Logs in as the teacher and opens the second tab, the task store, whose recycler the
        // tests then read.
        Activity home = LoginTest.teacherHome("teacher01", "123456");
        click(view(home, R.id.main_icon_2));
        return home;
    }

    @Test
    public void storeDeletesABookAndTheLogListsPublishedTasks() throws Exception {
        Activity home = storeTab();
        RecyclerView list = view(home, R.id.recyclerView);
        waitForRows(home, list, "乌鸦喝水", "龟兔赛跑");
        assertTrue(rows(home, list).get(0).contains("出版社:人民教育出版社　　　　　　　作者:伊索"));

        // Deletes the first book, 乌鸦喝水; after the toast the same list reloads with one row.
        click(row(list, 0).findViewById(R.id.shanchu_btn));
        waitForToast("删除成功");
        waitForRows(home, list, "龟兔赛跑");

        // The log button fills the same RecyclerView with published tasks, which is why the list
        // variable is reused.
        click(view(home, R.id.renwurizhi));
        waitForRows(home, list, "小兔子乖乖", "三只小猪");
        assertTrue(rows(home, list).get(0).contains("发布对象: 三年级(1)班"));
    }

    @Test
    public void aLogThatFailsToReloadIsCleared() throws Exception {
        Activity home = storeTab();
        RecyclerView list = view(home, R.id.recyclerView);
        waitForRows(home, list, "乌鸦喝水", "龟兔赛跑");
        click(view(home, R.id.renwurizhi));
        waitForRows(home, list, "小兔子乖乖", "三只小猪");

        // The server stops answering: the app's base address is pointed at a port nothing listens on.
        Field base = HttpsUtils.class.getDeclaredField("BASEURL");
        base.setAccessible(true);
        // The old address is kept so the finally block can put it back; without that, every later
        // test would still call port 1.
        Object real = base.get(null);
        base.set(null, "http://127.0.0.1:1/read_api/index.php?s=Home/");
        try {
            click(view(home, R.id.renwurizhi));
            waitForToast("服务器繁忙，请稍后再试");
        } finally {
            base.set(null, real);
        }
        // When the reload fails, the two earlier log rows are dropped, not left on screen.
        assertEquals(0, rows(home, list).size());
    }

    @Test
    public void teacherPublishesAStoreBookToAClassWithHelpers() throws Exception {
        Activity home = storeTab();
        RecyclerView store = view(home, R.id.recyclerView);
        waitForRows(home, store, "乌鸦喝水", "龟兔赛跑");
        // Publishing the first store book, 乌鸦喝水, opens the class picker.
        click(row(store, 0).findViewById(R.id.fabu_btn));

        Activity classes = follow(nextStarted(home));
        assertTrue(classes instanceof FabuBanjiActivity);
        RecyclerView grades = view(classes, R.id.recyclerView);
        waitForRows(classes, grades, "三年级(1)班", "三年级(2)班");
        // Picks the second class, 三年级(2)班, which is position 1 of the class tab's spinner further
        // down.
        click(row(grades, 1));

        Activity dates = follow(nextStarted(classes));
        assertTrue(dates instanceof XuanZheRiQiActivity);
        TextView next = view(dates, R.id.tv_right);
        assertEquals("下一步", next.getText().toString());
        // The due day is three days from today, so the date screen's time text ends with 距离今天: 3.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 3);
        tapDay(dates, (MaterialCalendarView) view(dates, R.id.calendarView), due);
        assertTrue(text(dates.getWindow().getDecorView(), R.id.time_tv).endsWith("距离今天: 3"));
        click(next);

        final Activity helpers = follow(nextStarted(dates));
        assertTrue(helpers instanceof XuanzehxiaozhushouActivity);
        final LinearLayout pupils = view(helpers, R.id.lin);
        // The pupils are added as children of a LinearLayout, not a recycler, so the wait counts
        // children until there are four.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pupils.getChildCount() == 4;
            }
        });
        assertEquals(Arrays.asList("陈小龙", "刘小雨", "周小杰", "吴小燕"), Arrays.asList(text(pupils.getChildAt(0), R.id.name),
                text(pupils.getChildAt(1), R.id.name), text(pupils.getChildAt(2), R.id.name), text(pupils.getChildAt(3), R.id.name)));
        // Ticks the first and third pupils, 陈小龙 and 周小杰, before publishing.
        click(pupils.getChildAt(0).findViewById(R.id.checkbox));
        click(pupils.getChildAt(2).findViewById(R.id.checkbox));
        click(view(helpers, R.id.tv_right));
        waitForToast("发布完成");
        Activity again = follow(nextStarted(helpers));
        assertTrue(again instanceof MainTeacherActivity);

        // The class's tasks now start with the new one, due on the picked day.
        click(view(again, R.id.main_icon_4));
        ListView classTasks = view(again, R.id.listView);
        taskRows(again, classTasks, "小兔子乖乖", "三只小猪");
        // Position 1 is the class the book was published to; its list before publishing held only
        // 小蝌蚪找妈妈, and the new task now comes first.
        select(again, (Spinner) view(again, R.id.spinner), 1);
        List<View> tasks = taskRows(again, classTasks, "乌鸦喝水", "小蝌蚪找妈妈");
        // Builds the expected end of the due text: the month is Calendar.MONTH plus one with no
        // padding, while the day is padded to two digits, so month index 2 and day 5 give -3-05
        // followed by 23:59:59.
        String day = due.get(Calendar.YEAR) + "-" + (due.get(Calendar.MONTH) + 1) + "-"
                + String.format("%02d", due.get(Calendar.DAY_OF_MONTH)) + " 23:59:59";
        assertTrue(text(tasks.get(0), R.id.class_book_time).endsWith(day));

        // A pupil of that class finds it in the task list.
        Activity pupil = LoginTest.home("1002", 2, false, "7777");
        // The pupil's second tab lists the class's tasks in the same order as the teacher's class
        // tab.
        click(view(pupil, R.id.main_icon_2));
        waitForRows(pupil, (RecyclerView) view(pupil, R.id.recyclerView), "乌鸦喝水", "小蝌蚪找妈妈");
    }

    @Test
    public void publishingWithNoClassPickedGoesNowhere() throws Exception {
        Activity home = storeTab();
        RecyclerView store = view(home, R.id.recyclerView);
        waitForRows(home, store, "乌鸦喝水", "龟兔赛跑");
        click(row(store, 0).findViewById(R.id.fabu_btn));
        Activity classes = follow(nextStarted(home));
        waitForRows(classes, (RecyclerView) view(classes, R.id.recyclerView), "三年级(1)班", "三年级(2)班");

        // The class screen has no way on but a class; leaving it publishes nothing.
        assertEquals(View.GONE, view(classes, R.id.tv_right).getVisibility());
        click(view(classes, R.id.bt_left));
        // The back button finishes the class screen without starting another activity.
        assertTrue(classes.isFinishing());
        assertNull(shadowOf(classes).getNextStartedActivity());
        // The log still holds only the two earlier tasks, so nothing was published.
        click(view(home, R.id.renwurizhi));
        waitForRows(home, store, "小兔子乖乖", "三只小猪");
    }

    @Test
    public void selectAllWhenTheHelperListFailedToLoadSelectsNoOne() throws Exception {
        // The date extra is in epoch seconds, 86400 seconds (one day) from now, passed as a
        // string.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), XuanzehxiaozhushouActivity.class)
                .putExtra("gid", "1001").putExtra("bid", "1").putExtra("date", "" + (System.currentTimeMillis() / 1000 + 86400));
        // The server does not answer, so the helper list never loads.
        Field base = HttpsUtils.class.getDeclaredField("BASEURL");
        base.setAccessible(true);
        Object real = base.get(null);
        base.set(null, "http://127.0.0.1:1/read_api/index.php?s=Home/");
        // Declared outside the try so it can still be used after the finally block; the activity
        // starts inside the try, so its helper load fails against the closed port.
        Activity helpers;
        try {
            helpers = follow(in);
            waitForToast("服务器繁忙，请稍后再试");
        } finally {
            base.set(null, real);
        }
        // Select all with an empty helper list, followed by submit, gives the toast asking for a
        // helper to be chosen.
        click(view(helpers, R.id.quanxuan));
        click(view(helpers, R.id.tv_right));
        assertEquals("请选择小助手", toast());
    }

    @Test
    public void booksByLevelOpenAsTeacherAndGoIntoTheStore() throws Exception {
        Activity home = LoginTest.teacherHome("teacher01", "123456");
        click(view(home, R.id.main_icon_3));
        RecyclerView grid = view(home, R.id.fragment_b_recyclerview_one);
        // Six level rows, 1 to 6; spinner position 3 leaves only the row for level 3.
        waitForRows(home, grid, "1", "2", "3", "4", "5", "6");
        select(home, (Spinner) view(home, R.id.spinner), 3);
        waitForRows(home, grid, "3");

        click(row(grid, 0).findViewById(R.id.item));
        Intent open = nextStarted(home);
        // The details screen is opened with book id 3 and isteacher set to 1.
        assertEquals("3", open.getStringExtra("bid"));
        assertEquals("1", open.getStringExtra("isteacher"));
        Activity details = follow(open);
        assertTrue(details instanceof BookDetailsActivity);
        waitForText(details, "小蝌蚪找妈妈");
        click(view(details, R.id.start_read_button_lin));
        Activity reader = follow(nextStarted(details));
        assertTrue(reader instanceof BookShupingActivity);
        // With isteacher 1 the reader shows the button that puts the book into the task store.
        View put = view(reader, R.id.fangrurenwuku_btn);
        assertEquals(View.VISIBLE, put.getVisibility());
        click(put);
        waitForToast("已存入仓库");

        click(view(home, R.id.main_icon_2));
        // The store now has the stored book as its third row.
        waitForRows(home, (RecyclerView) view(home, R.id.recyclerView), "乌鸦喝水", "龟兔赛跑", "小蝌蚪找妈妈");
    }

    @Test
    public void classTabShowsTheSelectedClassesTasksWithTheirButtonsAndRanking() throws Exception {
        Activity home = LoginTest.teacherHome("teacher01", "123456");
        click(view(home, R.id.main_icon_4));
        ListView list = view(home, R.id.listView);
        Spinner spinner = view(home, R.id.spinner);
        taskRows(home, list, "小兔子乖乖", "三只小猪");
        select(home, spinner, 1);
        taskRows(home, list, "小蝌蚪找妈妈");
        select(home, spinner, 0);
        taskRows(home, list, "小兔子乖乖", "三只小猪");
        // Switching to the other class and back before either list arrives leaves one ranking header.
        AdapterView.OnItemSelectedListener pick = spinner.getOnItemSelectedListener();
        pick.onItemSelected(spinner, null, 1, 1);
        pick.onItemSelected(spinner, null, 0, 0);
        PupilHomeTest.finishBackgroundTasks();
        List<View> tasks = taskRows(home, list, "小兔子乖乖", "三只小猪");
        assertEquals(1, list.getHeaderViewsCount());

        // A running task offers exchange and manage; a past one the summary, named for the selected class.
        View running = tasks.get(0);
        // The first row is a running task: its exchange button is visible, it shows 25% done, and
        // manage opens ManageActivity with task id 1.
        assertEquals(View.VISIBLE, running.findViewById(R.id.class_renwujiaoliu_bt).getVisibility());
        assertEquals("25%", text(running, R.id.class_wancheng_baifenbi_tv));
        click(running.findViewById(R.id.class_guanli_bt));
        Intent manage = nextStarted(home);
        assertEquals(ManageActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("1", manage.getStringExtra("BUNDLE_TASK_ID"));

        View past = tasks.get(1);
        // The past task hides manage as INVISIBLE, and its summary opens WebActivity with task id
        // 2 and the selected class's name.
        assertEquals(View.INVISIBLE, past.findViewById(R.id.class_guanli_bt).getVisibility());
        click(past.findViewById(R.id.class_renwuxiaojie_bt));
        Intent summary = nextStarted(home);
        assertEquals(WebActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("2", summary.getStringExtra("task_id"));
        // The trailing space is part of the expected extra.
        assertEquals("三年级(1)班 ", summary.getStringExtra("rwgrade_name"));

        // Child 0 is the ranking header, since headers come before the rows; its third ranking
        // opens PaiHangActivity with type 3 for class 1001.
        click(list.getChildAt(0).findViewById(R.id.paiming3));
        Intent rank = nextStarted(home);
        assertEquals(PaiHangActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("1001", rank.getStringExtra("gid"));
        assertEquals("3", rank.getStringExtra("type"));
    }

    @Test
    public void profileShowsTheTeacherAndOpensSettings() throws Exception {
        Activity home = LoginTest.teacherHome("teacher01", "123456");
        // No tab is tapped: the profile page is found directly in the home screen's view tree.
        View page = view(home, R.id.lin);
        assertEquals("李老师", text(page, R.id.user_name));
        assertEquals("阳光小学", text(page, R.id.school_name));
        // The avatar is checked through the string form of the drawee's controller, which has to
        // contain the image path.
        assertTrue(String.valueOf(((SimpleDraweeView) page.findViewById(R.id.user_icon)).getController())
                .contains("img/head_teacher.png"));
        click(page.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
