/*
 * Covers a signed-in parent's home screen: the child's task list with its stage markers and
 * comment button, the book tabs and book details, the class task list with its summary and ranking
 * buttons, and the profile with its stats, points chart and head-image upload. Tabs are opened
 * with PupilHomeTest.tab and their first rows are read with PupilHomeTest.rows. The expected
 * names, counts and percentages come from the seeded class 1001 that the inline comments describe.
 * Two checks bind list holders directly to fastjson beans to show that a reused row displays its
 * own task. shows tells which address a Fresco image view was last given.
 */
package yuedu.thunderhammer.com.yuedu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Callable;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.BookDetailsActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.BookShupingActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.CommentSubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.PaiHangActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.WebActivity;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentABean;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentDBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder.FragmentAParentHolder;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder.FragmentCParentHolder;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yuedu.thunderhammer.com.yuedu.PupilHomeTest.rows;
import static yuedu.thunderhammer.com.yuedu.PupilHomeTest.tab;

/** A signed-in parent's four tabs: the child's tasks, the books, the class's tasks and the profile. */
public class ParentTest extends AppTestBase {

    @Test
    public void childsTasksShowTheirStagesAndCommentOpensTheChildsSpokenAnswers() throws Exception {
        // 李小红（sid 2）：书 1 读完、客观题做完；书 2 三步都完成（记录 5），家长还没点评
        Activity home = LoginTest.home("1001", 1, true, "9002");
        // The child's task list under main_icon_2, with its first two rows: book 1, then book 2.
        View[] rows = rows((RecyclerView) tab(home, R.id.main_icon_2).findViewById(R.id.recyclerView), 2);
        assertEquals("小兔子乖乖", text(rows[0], R.id.book_name));
        // Of the three stage markers on book 1's row, only to_4 is visible.
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), Arrays.asList(rows[0].findViewById(R.id.re_4)
                .getVisibility(), rows[0].findViewById(R.id.ob_4).getVisibility(), rows[0].findViewById(R.id.to_4).getVisibility()));
        assertEquals("督促孩子完成", text(rows[0], R.id.jingxingzhong));
        // On an unfinished task the button only prompts the parent and starts no screen.
        click(rows[0].findViewById(R.id.jingxingzhong));
        assertNull(shadowOf(home).getNextStartedActivity());

        assertEquals("三只小猪", text(rows[1], R.id.book_name));
        assertEquals("点评", text(rows[1], R.id.jingxingzhong));
        click(rows[1].findViewById(R.id.jingxingzhong));
        Intent comment = nextStarted(home);
        assertEquals(CommentSubjectiveActivity.class.getName(), comment.getComponent().getClassName());
        // The comment screen receives the book id 2 and the student-book record id 5 under two
        // separate extra names.
        assertEquals("2", comment.getStringExtra("STUDENT_BOOK_ID"));
        assertEquals("5", comment.getStringExtra("student_book_idforparent"));
        waitForText(follow(comment), "为什么老三的房子没有被吹倒？");
    }

    @Test
    public void aTaskTheParentHasCommentedShowsDone() throws Exception {
        Activity home = LoginTest.home("1001", 0, true, "9001");
        View[] rows = rows((RecyclerView) tab(home, R.id.main_icon_2).findViewById(R.id.recyclerView), 2);
        assertEquals("三只小猪", text(rows[1], R.id.book_name));
        // The parent of pupil 0 has already commented on book 2, so the button reads 已完成 and opens
        // nothing.
        assertEquals("已完成", text(rows[1], R.id.jingxingzhong));
        click(rows[1].findViewById(R.id.jingxingzhong));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void booksOpenTheirDetailsAndStartReadingGoesStraightToTheReader() throws Exception {
        Activity home = LoginTest.home("1001", 3, true, "9004");
        View books = tab(home, R.id.main_icon_3);
        // 热门是读完人数最多的 4 本：书 1、2 各 3 人，书 3 两人，书 4 一人
        View[] hot = rows((RecyclerView) books.findViewById(R.id.fragment_b_recyclerview_one), 4);
        assertEquals("3", text(hot[2], R.id.book_read_level_tab));
        View[] all = rows((RecyclerView) books.findViewById(R.id.fragment_b_recyclerview_two), 6);
        // all[5] is the sixth book in the full list, and its details intent carries bid 6.
        click(all[5].findViewById(R.id.item));
        Intent details = nextStarted(home);
        assertEquals("6", details.getStringExtra("bid"));
        Activity book = follow(details);
        assertTrue(book instanceof BookDetailsActivity);
        waitForText(book, "小马过河");

        click(view(book, R.id.start_read_button_lin));
        Intent reader = nextStarted(book);
        // Start reading goes straight to the reader, which receives the book id under bookid
        // rather than bid.
        assertEquals(BookShupingActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("6", reader.getStringExtra("bookid"));
    }

    @Test
    public void classTasksAreListedAndTheirButtonsOpenSummaryAndRanking() throws Exception {
        Activity home = LoginTest.home("1001", 0, true, "9001");
        View tasks = tab(home, R.id.main_icon_4);
        // Class tasks are shown in a ListView, unlike the RecyclerViews on the other tabs.
        View[] rows = rows((ListView) tasks.findViewById(R.id.listView), 2);
        // 任务 1（书 1）进行中：1001 班四人里只有王小明三步都完成；任务 2（书 2）已过期，三人完成
        View open = rows[0], past = rows[1];
        assertEquals("小兔子乖乖", text(open, R.id.class_book_name));
        // 25% is one finisher out of four. The summary button stays INVISIBLE while the task is
        // running.
        assertEquals("25%", text(open, R.id.class_wancheng_baifenbi_tv));
        assertEquals(View.INVISIBLE, open.findViewById(R.id.class_renwuxiaojie_bt).getVisibility());
        assertEquals("三只小猪", text(past, R.id.class_book_name));
        assertEquals("75%", text(past, R.id.class_wancheng_baifenbi_tv));

        click(past.findViewById(R.id.class_renwuxiaojie_bt));
        Intent summary = nextStarted(home);
        assertEquals(WebActivity.class.getName(), summary.getComponent().getClassName());
        // The summary intent carries both the task id and the book id, which are both 2 for the
        // expired task.
        assertEquals("2", summary.getStringExtra("task_id"));
        assertEquals("2", summary.getStringExtra("bid"));

        // paiming3 opens the ranking of type 3 for class 1001.
        click(tasks.findViewById(R.id.paiming3));
        Intent ranking = nextStarted(home);
        assertEquals(PaiHangActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("1001", ranking.getStringExtra("gid"));
        assertEquals("3", ranking.getStringExtra("type"));
        waitForText(follow(ranking), "赵小花");
    }

    @Test
    public void profileShowsTheChildsStatsAndChartsAndANewHeadImageIsUploadedAndShown() throws Exception {
        final Activity home = LoginTest.home("1001", 0, true, "9001");
        // The profile is the fragment in container lin, read through the fragment manager rather
        // than opened as a tab.
        final View profile = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.lin).getView();
        assertEquals("王小明妈妈", text(profile, R.id.user_name));
        // 王小明读完书 1、2、4，共 25 分钟
        assertEquals("3", text(profile, R.id.tv1));
        assertEquals("0.4", text(profile, R.id.tv2));
        View[] done = rows((RecyclerView) profile.findViewById(R.id.fragment_user_recyclerview_one), 2);
        assertEquals("1", text(done[0], R.id.book_read_level_tab));
        // 积分线倒过来画：最后一点是今天
        LineChart line = (LineChart) profile.findViewById(R.id.chart1);
        // Label 6 is today, and labels -1 and 7 are empty, so the axis carries seven labelled
        // days, indexes 0 to 6.
        assertEquals(new SimpleDateFormat("M-d").format(new Date()), line.getXAxis().getFormattedLabel(6));
        // 轴放宽到数据两侧时（例如只有一个点），多出的位置没有标签
        assertEquals(Arrays.asList("", ""), Arrays.asList(line.getXAxis().getFormattedLabel(-1), line.getXAxis().getFormattedLabel(7)));

        // 只允许相机、拒绝存储：选图不打开；再点头像，两个都允许
        ShadowActivity.PermissionsRequest asked = PupilHomeTest.refuseStorageThenAskAgain(home, profile.findViewById(R.id.user_icon));
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());

        // The bytes decoded from the inline Base64 string are written to the app's files directory
        // as the chosen photo.
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);
        File photo = new File(home.getFilesDir(), "face.png");
        FileOutputStream out = new FileOutputStream(photo);
        out.write(png);
        out.close();
        ArrayList<String> chosen = new ArrayList<>(Arrays.asList(photo.getPath()));
        // Delivers the picker's result to home as if the picker had returned the chosen path.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, chosen));

        // The upload runs off the test thread. The stored head-image address changes to a server
        // Uploads path only after the upload succeeds.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return SPUtils.getString(home, "parents_headimg").contains("/Uploads/");
            }
        });
        String url = SPUtils.getString(home, "parents_headimg");
        // The file fetched back from that address must equal the bytes that were uploaded.
        assertArrayEquals(png, fetch(url));
        // 新头像在资料页和底栏都显示，并记在家长名下（再登录时返回的就是它）
        assertTrue(shows(profile.findViewById(R.id.user_icon), url));
        assertTrue(shows(view(home, R.id.lin_1).findViewById(R.id.main_icon_1), url));
        String login = api("Index/login&type=3&students_number=20170101&password=9001&teacher_number=");
        assertTrue(login.contains("\"parents_headimg\":\"" + url + "\""));
    }

    @Test
    public void reusedListRowsShowTheirOwnTasksProgressAndButtons() throws Exception {
        // A bare FrameLayout in a plain Activity serves as the parent for holders that are bound
        // without any adapter.
        FrameLayout list = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentAParentHolder task = new FragmentAParentHolder(list);
        // float_day sets the bar's maximum and residue_day its progress, giving 10 and 3.
        task.setData(JSON.parseObject("{float_day:'10',residue_day:'3',status:'0',book_msg:{read_status:'1',"
                + "keguan_status:'1',zhuguan_status:'0'}}", FragmentABean.DataBean.class));
        ProgressBar bar = (ProgressBar) task.itemView.findViewById(R.id.progressBar2);
        assertEquals(Arrays.asList(10, 3), Arrays.asList(bar.getMax(), bar.getProgress()));

        // 一行先显示已结束的任务 2，再复用来显示进行中的任务 1：没有"任务小结"
        FragmentCParentHolder classTask = new FragmentCParentHolder(list);
        classTask.setData(JSON.parseObject("{task_id:'2',task_status:'1',is_helper:'0',book_msg:{}}", FragmentDBean.DataBean.class));
        classTask.setData(JSON.parseObject("{task_id:'1',task_status:'0',is_helper:'0',book_msg:{}}", FragmentDBean.DataBean.class));
        assertEquals(View.INVISIBLE, classTask.itemView.findViewById(R.id.class_renwuxiaojie_bt).getVisibility());
    }

    /** Whether a Fresco image view was last given that address (its controller names the request). */
    static boolean shows(View image, String url) {
        // Reads the controller's toString. The trailing comma keeps an address that is only a
        // prefix of the shown one from matching.
        return ((SimpleDraweeView) image).getController().toString().contains("uri=" + url + ",");
    }

}
