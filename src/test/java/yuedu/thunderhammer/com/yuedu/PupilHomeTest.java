/*
 * Drives the pupil's main screen under Robolectric: each test signs a pupil in through LoginTest,
 * taps a bottom icon, waits for the fragment placed in R.id.lin to fill its lists from the test
 * server, and then checks row texts and the Intent each tap starts. The helpers form a chain. tab
 * taps an icon and returns the shown fragment's view. rows waits until an adapter reports an exact
 * count and forces a layout so the row views exist. assertOpens compares the started component's
 * class. Some checks read state the app keeps outside the screen, such as the static
 * Global.bookLevelClick and SPUtils preferences, which tests write or poll directly.
 */
package yuedu.thunderhammer.com.yuedu;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.BookDetailsActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.BookLiXianActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ManageActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ObjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.RenWuJiaoLiuActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.SettingActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.SubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.WebActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.ZuiJinYueDuActivity;
import yuedu.thunderhammer.com.yuedu.main.bean.BendiBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentABean;
import yuedu.thunderhammer.com.yuedu.main.fragment.holder.FragmentAHolder;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in pupil's five tabs: my tasks, the books, recent and offline books, class tasks and the profile. */
public class PupilHomeTest extends AppTestBase {

    /** Taps a tab icon and returns the view of the fragment it puts in R.id.lin. */
    static View tab(Activity home, int icon) {
        // The fragment is looked up after the tap, so this returns whatever fragment the tap put
        // in R.id.lin; if the container were empty, findFragmentById would return null and getView
        // would throw a NullPointerException.
        click(view(home, icon));
        return shown(home);
    }

    /**
     * Taps nothing, so right after sign-in it returns the fragment the main screen starts with;
     * the profile tests rely on that fragment being the profile.
     */
    static View shown(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.lin).getView();
    }

    /** Waits until the list has that many rows, then lays it out and returns its rows. */
    static View[] rows(final RecyclerView list, final int count) throws Exception {
        // The count must match exactly, so a list that loads more rows than expected never
        // satisfies the wait; the null check covers the time before the fragment has set its
        // adapter.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        // Nothing draws a frame in a Robolectric test, so the list has no view holders until it is
        // measured and laid out here. The 2000 by 4000 pixel area is large enough for the few rows
        // these tests ask for; a row outside it would have no holder and would fail with a
        // NullPointerException on itemView.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 4000);
        View[] rows = new View[count];
        for (int i = 0; i < count; i++) rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        return rows;
    }

    /** Waits until the list has that many rows, then lays it out and returns its rows. */
    static View[] rows(final ListView list, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == count;
            }
        });
        list.measure(0, 0);
        list.layout(0, 0, 2000, 4000);
        View[] rows = new View[count];
        // getChildAt indexes the children on screen, which match adapter positions 0 to count−1
        // because the list was just laid out from its top.
        for (int i = 0; i < count; i++) rows[i] = list.getChildAt(i);
        return rows;
    }

    static void assertOpens(Class<?> screen, Intent started) {
        // Only the class name of the target component is compared, so extras have to be checked
        // separately by the caller.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void myTasksShowTheStagesAndOpenTheBookAndTheQuestions() throws Exception {
        // 李小红 (sid 2)：任务 1（书 1）读完、客观题做完、主观题没做；任务 2（书 2）三步都完成
        Activity home = LoginTest.home("1001", 1, false, "2222");
        View[] rows = rows((RecyclerView) tab(home, R.id.main_icon_2).findViewById(R.id.recyclerView), 2);
        assertEquals("小兔子乖乖", text(rows[0], R.id.book_name));
        assertEquals("进行中", text(rows[0], R.id.jingxingzhong));
        assertEquals("剩余5天", text(rows[0], R.id.shengyu_duoshaotian));
        assertEquals("三只小猪", text(rows[1], R.id.book_name));
        assertEquals("已完成", text(rows[1], R.id.jingxingzhong));

        // Each tap below is followed at once by nextStarted, so every check reads the Intent of
        // the tap just before it.
        click(rows[0]);
        Intent details = nextStarted(home);
        assertOpens(BookDetailsActivity.class, details);
        assertEquals("1", details.getStringExtra("bid"));
        assertEquals("李小红20170102", details.getStringExtra("user_key"));

        click(rows[0].findViewById(R.id.ob0));
        Intent objective = nextStarted(home);
        assertOpens(ObjectiveActivity.class, objective);
        assertEquals("1", objective.getStringExtra("bid"));

        click(rows[0].findViewById(R.id.to0));
        Intent subjective = nextStarted(home);
        assertOpens(SubjectiveActivity.class, subjective);
        assertEquals("1", subjective.getStringExtra("bid"));
        // Global.bookLevelClick is a static field, so it still holds what the last tap stored
        // after the new screen was started.
        assertEquals(1, Global.bookLevelClick);
    }

    @Test
    public void theSubjectiveBlockOpensOnReturnFromTheObjectiveQuestions() throws Exception {
        // 张小军 (sid 3)：书 1 读完了，客观题还没做，所以主观题块关着
        Intent main = nextStarted(LoginTest.signIn("1001", 2, false, "3333"));
        // Building MainActivity from the Intent that signIn started keeps its controller, which
        // the test needs to pause and resume the screen later; LoginTest.home returns only the
        // activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        Activity home = controller.get();
        RecyclerView list = (RecyclerView) tab(home, R.id.main_icon_2).findViewById(R.id.recyclerView);
        // The second rows call lays the list out again; the first result is used only to read the
        // closed block's enabled state.
        assertFalse(rows(list, 2)[0].findViewById(R.id.to0).isEnabled());
        click(rows(list, 2)[0].findViewById(R.id.ob0));
        assertOpens(ObjectiveActivity.class, nextStarted(home));

        // 客观题页提交，再回到任务页：列表重新载入，同一行显示客观题已完成
        api("Index/overKeguan&bid=1&sid=3&keguan_score=20");
        // Pausing and resuming makes the task fragment load its list again, so the rows are
        // fetched anew rather than reusing the old row views, which may have been rebound.
        controller.pause().resume();
        View[] rows = rows(list, 2);
        assertEquals("小兔子乖乖", text(rows[0], R.id.book_name));
        assertTrue(rows[0].findViewById(R.id.to0).isEnabled());
    }

    @Test
    public void booksOpenTheirDetailsFromTheHotAndTheAllShelves() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        View books = tab(home, R.id.main_icon_3);
        // 热门是读完人数最多的 4 本：书 1、2 各 3 人，书 3 两人，书 4 一人
        View[] hot = rows((RecyclerView) books.findViewById(R.id.fragment_b_recyclerview_one), 4);
        // hot[2] is the third hot row, so this checks both the ordering by readers and, below,
        // that its tap carries bid 3.
        assertEquals("3", text(hot[2], R.id.book_read_level_tab));
        click(hot[2].findViewById(R.id.item));
        Intent details = nextStarted(home);
        assertOpens(BookDetailsActivity.class, details);
        assertEquals("3", details.getStringExtra("bid"));

        View[] all = rows((RecyclerView) books.findViewById(R.id.fragment_b_recyclerview_two), 6);
        // all[4] is the fifth row of the full shelf, book 5, and its tap leaves
        // Global.bookLevelClick at 5.
        click(all[4].findViewById(R.id.item));
        assertEquals("5", nextStarted(home).getStringExtra("bid"));
        assertEquals(5, Global.bookLevelClick);
    }

    @Test
    public void recentBooksOpenTheirDetailsAndAnOfflineBookOpensTheOfflineReader() throws Exception {
        Activity home = LoginTest.home("1001", 0, false, "1111");
        // 阅读页"离线"存下的书 3（封面和书页存成 bookImgs 里的文件名）
        BendiBean.DataBean saved = new BendiBean.DataBean();
        saved.setBook_id("3");
        saved.setBook_name("小蝌蚪找妈妈");
        saved.setPicture_url("book_name_3");
        saved.setBook_level("3");
        BendiBean bendi = new BendiBean();
        bendi.setData(new ArrayList<>(Arrays.asList(saved)));
        SPUtils.put(home, "bendiBooks", com.alibaba.fastjson.JSON.toJSONString(bendi));

        View recent = tab(home, R.id.main_icon_4);
        // 王小明最近读的：书 1（2 天前）、书 4（4 天前）、书 2（15 天前）
        View[] books = rows((RecyclerView) recent.findViewById(R.id.fragment_c_recyclerview_one), 3);
        assertEquals(Arrays.asList("1", "4", "2"), Arrays.asList(text(books[0], R.id.book_read_level_tab),
                text(books[1], R.id.book_read_level_tab), text(books[2], R.id.book_read_level_tab)));
        click(books[1].findViewById(R.id.item));
        Intent details = nextStarted(home);
        assertOpens(BookDetailsActivity.class, details);
        assertEquals("4", details.getStringExtra("bid"));

        // One row, matching the single record stored above.
        View[] offline = rows((RecyclerView) recent.findViewById(R.id.fragment_c_recyclerview_two), 1);
        click(offline[0].findViewById(R.id.item));
        Intent reader = nextStarted(home);
        assertOpens(BookLiXianActivity.class, reader);
        // The offline reader gets the whole record as a Serializable extra under "bean", not just
        // an id.
        assertEquals("小蝌蚪找妈妈", ((BendiBean.DataBean) reader.getSerializableExtra("bean")).getBook_name());
    }

    @Test
    public void classTasksShowEachTaskOnceWithItsWaveAndTheirButtonsOpenTheirScreens() throws Exception {
        // 王小明是任务 1 的小助手
        Activity home = LoginTest.home("1001", 0, false, "1111");
        View tasks = tab(home, R.id.main_icon_5);
        // Class tasks use a ListView, and the RecyclerView in the same layout stays hidden.
        View[] rows = rows((ListView) tasks.findViewById(R.id.listView), 2);
        assertEquals(View.GONE, tasks.findViewById(R.id.recyclerView).getVisibility());
        // 任务 1（书 1）进行中：四人里只有王小明三步都完成；任务 2（书 2）已过期，三人完成
        View open = rows[0], past = rows[1];
        assertEquals("小兔子乖乖", text(open, R.id.class_book_name));
        // The percentages are finished pupils over class size: 1 of 4 gives 25%, and 3 of 4 gives
        // 75% for the past task.
        assertEquals("25%", text(open, R.id.yiwancheng_tv));
        assertEquals("的同班同学已经完成任务,您已完成任务,恭喜您!", text(open, R.id.class_wancheng_zhuagntai_tv));
        assertEquals("75%", text(past, R.id.class_wancheng_baifenbi_tv));

        click(open.findViewById(R.id.class_renwujiaoliu_bt));
        Intent talk = nextStarted(home);
        assertOpens(RenWuJiaoLiuActivity.class, talk);
        assertEquals("1", talk.getStringExtra("task_id"));
        assertEquals(View.VISIBLE, open.findViewById(R.id.class_guanli_bt).getVisibility());
        click(open.findViewById(R.id.class_guanli_bt));
        Intent manage = nextStarted(home);
        assertOpens(ManageActivity.class, manage);
        assertEquals("1", manage.getStringExtra("BUNDLE_TASK_ID"));

        // The past task's manage button is INVISIBLE rather than GONE, so the row keeps its space.
        assertEquals(View.INVISIBLE, past.findViewById(R.id.class_guanli_bt).getVisibility());
        click(past.findViewById(R.id.class_renwuxiaojie_bt));
        Intent summary = nextStarted(home);
        assertOpens(WebActivity.class, summary);
        assertEquals("2", summary.getStringExtra("task_id"));
        assertEquals("2", summary.getStringExtra("bid"));
        // The summary page gets the task id, the book id and an index of 1; a missing index would
        // read as −1 here.
        assertEquals(1, summary.getIntExtra("index", -1));
    }

    @Test
    public void profileShowsTheStatsChartsAndCompletedBooksAndOpensSettings() throws Exception {
        // 王小明：读完书 1、2、4，共 9 页 25 分钟，回答被点赞 3 次，233 分
        Activity home = LoginTest.home("1001", 0, false, "1111");
        View profile = shown(home);
        assertEquals("王小明", text(profile, R.id.user_name));
        assertEquals("三年级(1)班", text(profile, R.id.class_name));
        View[] done = rows((RecyclerView) profile.findViewById(R.id.fragment_user_recyclerview_one), 2);
        // Order of texts: score first, then tv1 to tv4.
        assertEquals(Arrays.asList("233", "3", "0.4", "9", "3"), Arrays.asList(text(profile, R.id.score),
                text(profile, R.id.tv1), text(profile, R.id.tv2), text(profile, R.id.tv3), text(profile, R.id.tv4)));
        // 积分线倒过来画：第一点是 6 天前，最后一点是今天
        LineChart line = (LineChart) profile.findViewById(R.id.chart1);
        SimpleDateFormat day = new SimpleDateFormat("M-d");
        // Label i names the day 6 − i days before today in "M-d" form, using 86,400,000 ms per
        // day: label 0 is six days back and label 6 is today.
        assertEquals(day.format(new Date(System.currentTimeMillis() - 6 * 86400000L)), line.getXAxis().getFormattedLabel(0));
        assertEquals(day.format(new Date()), line.getXAxis().getFormattedLabel(6));
        // 图表把轴放宽到数据两侧时（例如只有一个点），多出的位置没有标签
        assertEquals(Arrays.asList("", ""), Arrays.asList(line.getXAxis().getFormattedLabel(-1), line.getXAxis().getFormattedLabel(7)));
        // Index 0 on the radar chart's axis is its first dimension, 阅读量.
        assertEquals("阅读量", ((RadarChart) profile.findViewById(R.id.chart3)).getXAxis().getFormattedLabel(0));

        // 读完的书：书 1、书 2
        click(done[1].findViewById(R.id.main_icon_1));
        Intent log = nextStarted(home);
        assertOpens(ZuiJinYueDuActivity.class, log);
        assertEquals("2", log.getStringExtra("bid"));

        click(profile.findViewById(R.id.setting));
        assertOpens(SettingActivity.class, nextStarted(home));
    }

    /**
     * Taps the avatar, which asks for the camera and storage; in the system's dialog the user allows
     * the camera and refuses storage, so no picker opens. Taps again and returns the new request.
     */
    static ShadowActivity.PermissionsRequest refuseStorageThenAskAgain(Activity home, View icon) {
        click(icon);
        // The first tap asks for both permissions in this order, and the results array sent back
        // below is matched to it by position.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));
        // Robolectric shows the system dialog as a started activity with
        // ACTION_REQUEST_PERMISSIONS; receiveResult delivers the granted/denied array to the
        // activity as that dialog's result.
        Intent dialog = shadowOf(home).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        shadowOf(home).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        // With storage denied, no Intent follows, so the picker has not opened.
        assertNull(shadowOf(home).getNextStartedActivity());
        // The second tap asks again because storage is still not granted; the returned request
        // lets the caller answer it differently.
        click(icon);
        return shadowOf(home).getLastRequestedPermission();
    }

    @Test
    public void aNewHeadImageIsPickedAfterTheFirstPermissionGrantUploadedAndShown() throws Exception {
        Activity home = LoginTest.home("1001", 3, false, "4444");
        View profile = shown(home);
        ShadowActivity.PermissionsRequest asked = refuseStorageThenAskAgain(home, profile.findViewById(R.id.user_icon));
        // 这次用户两个都点"允许"
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        // Granting on the shadow application makes later permission checks pass.
        // onRequestPermissionsResult is then called directly with both permissions granted, so the
        // app sees the same answer whichever way it checks.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertOpens(PhotoPickerActivity.class, picker);

        // A real 4 by 4 PNG is written so the upload has bytes to send and the fetched file can be
        // compared with it byte for byte.
        File photo = new File(home.getFilesDir(), "face.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The picker's result carries the chosen paths as a string list under
        // PhotoPicker.KEY_SELECTED_PHOTOS, here a single path.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));

        final Activity screen = home;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The saved head image becomes a URL containing "/Uploads/" once the upload's
                // reply is handled, which is what the wait watches for.
                return SPUtils.getString(screen, "students_headimg").contains("/Uploads/");
            }
        });
        String url = SPUtils.getString(home, "students_headimg");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(url));
        // 个人页和底部的头像都换成新图
        assertShows(url, (SimpleDraweeView) profile.findViewById(R.id.user_icon));
        // main_icon_1 in the bottom bar must point at the same URL as the profile image.
        assertShows(url, (SimpleDraweeView) view(home, R.id.main_icon_1));
    }

    @Test
    public void aTaskRowsBarShowsTheDaysLeftOfTheTasksSpan() throws Exception {
        // The holder is built on a bare FrameLayout inside a plain Activity, so its bar logic is
        // tested without a list or a server.
        FragmentAHolder row = new FragmentAHolder(new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get()));
        row.setData(JSON.parseObject("{float_day:'10',residue_day:'3',book_msg:{book_level:'1',read_status:'1',"
                + "keguan_status:'1',zhuguan_status:'0'}}", FragmentABean.DataBean.class));
        ProgressBar bar = (ProgressBar) row.itemView.findViewById(R.id.progressBar2);
        // float_day sets the bar's maximum and residue_day its progress: "10" and "3" give max 10
        // and progress 3.
        assertEquals(Arrays.asList(10, 3), Arrays.asList(bar.getMax(), bar.getProgress()));
    }

    @Test
    public void aPupilWhoseClassHasNoTasksSeesAnEmptyListAndNoError() throws Exception {
        // 孙小宇 (sid 9) 的 1003 班还没有任务
        Activity home = LoginTest.home("1003", 0, false, "9999");
        RecyclerView list = (RecyclerView) tab(home, R.id.main_icon_2).findViewById(R.id.recyclerView);
        // Waiting for an adapter count of zero could pass before the load ends, so the test waits
        // for the queued background work instead.
        finishBackgroundTasks();
        assertEquals(0, list.getAdapter().getItemCount());
        // No toast means the empty reply was not reported as an error.
        assertNull(toast());
    }

    /** Waits until the app's queued background tasks have run and handed their results to the screen. */
    static void finishBackgroundTasks() throws Exception {
        final AtomicBoolean done = new AtomicBoolean();
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so this marker runs only after
        // every task queued on it earlier; tasks sent to other executors are not waited for.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            public void run() {
                done.set(true);
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return done.get();
            }
        });
        // The tasks hand their results to the main thread, so the main looper is idled to run
        // those callbacks.
        ShadowLooper.idleMainLooper();
    }

    /** The image view has been handed that URL (Fresco's controller names its request). */
    static void assertShows(String url, SimpleDraweeView image) {
        // The trailing comma in "uri=<url>," stops a URL that is only a prefix of the controller's
        // URI from matching.
        assertTrue(String.valueOf(image.getController()).contains("uri=" + url + ","));
    }

}
