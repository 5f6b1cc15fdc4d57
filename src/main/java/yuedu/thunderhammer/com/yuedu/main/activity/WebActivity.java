/*
 * Shows a reading task summary: the book's details, a header with class name, date range and a
 * wave progress indicator, and a list of evaluation answers. initView reads the task values from
 * the launching intent and the stored role, then builds and executes three tasks. Book details
 * fill the book text views. The class task list is only stored in fragmentDBean. The evaluation
 * reply builds the RenWuXiaoJieAdapter for parent_lv. That last callback takes the header from the
 * intent values when role is "2" and from an entry of fragmentDBean otherwise. onDestroy stops
 * media playback through a ChildAdapter.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.BookDetailsBean;
import yuedu.thunderhammer.com.yuedu.main.bean.ReadRenWuBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.ChildAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.RenWuXiaoJieAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentDBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.ChildListView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.ParentListView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class WebActivity extends BaseActivity {

    /**
     * Class task list, set only by SecondAsyncTask's callback. ThirdAsyncTask reads it for the
     * header and passes it to RenWuXiaoJieAdapter in both branches, so it can still be null at
     * that point.
     */
    FragmentDBean fragmentDBean;
    RenWuXiaoJieAdapter renWuXiaoJieAdapter;
    BookDetailsBean bookDetailsBean;
    ReadRenWuBean readRenWuBean;

    SimpleDraweeView main_icon_1;
    WaterWaveView waveView;
    WhewView wv;
    TextView yiwanchengTv;
    ParentListView parent_lv;
    ChildListView child_lv;
    /**
     * Never assigned in the activity, so each task is built with 0. ThirdAsyncTask assigns its own
     * field of the same name, not this one.
     */
    int index;
    String task_schedule1;
    String create_time1;
    String complete_time1;
    String role;
    String task_id1;
    String rwgrade_name;
    TextView tv_school1, tv_class1, tv_teacher1, tv_time1;//老师
    TextView book_name, book_read_level_tab, book_publish, book_auther, book_page, book_read_time,
            book_read_level;

    TextView yiwancheng_tv;//已完成

    @Override
    public int setLayout() {
        return R.layout.activity_webview;
    }

    /**
     * The fields start null; initView replaces each of them before any task is built.
     */
    public WebActivity() {
        this.task_schedule1 = null;
        this.task_id1 = null;
        this.create_time1 = null;
        this.complete_time1 = null;
        this.role = null;
        this.rwgrade_name = null;
    }

    @Override
    public void initView() {

        titletext.setText("任务小结");
        titletext.setTextSize(30);
        btLeft.setVisibility(View.VISIBLE);
        main_icon_1 = (SimpleDraweeView) findViewById(R.id.main_icon_1);
        waveView = (WaterWaveView) findViewById(R.id.wave_view);
        wv = (WhewView) findViewById(R.id.wv);
        yiwanchengTv = (TextView) findViewById(R.id.yiwancheng_tv);
        parent_lv = (ParentListView) findViewById(R.id.parent_lv);
        child_lv = (ChildListView) findViewById(R.id.child_lv);
        tv_school1 = (TextView) findViewById(R.id.tv_school1);
        tv_class1 = (TextView) findViewById(R.id.tv_class1);
        tv_teacher1 = (TextView) findViewById(R.id.tv_teacher1);
        tv_time1 = (TextView) findViewById(R.id.tv_time1);

        book_name = (TextView) findViewById(R.id.book_name);
        book_read_level_tab = (TextView) findViewById(R.id.book_read_level_tab);
        book_publish = (TextView) findViewById(R.id.book_publish);
        book_auther = (TextView) findViewById(R.id.book_auther);
        book_page = (TextView) findViewById(R.id.book_page);
        book_read_time = (TextView) findViewById(R.id.book_read_time);
        book_read_level = (TextView) findViewById(R.id.book_read_level);

        yiwancheng_tv = (TextView) findViewById(R.id.yiwancheng_tv);

        main_icon_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Appending "" turns a missing extra into the four-letter text "null", so these fields are
        // never null; for example, an absent "create_time" becomes "null".
        task_schedule1 = getIntent().getStringExtra("task_schedule") + "";
        create_time1 = getIntent().getStringExtra("create_time") + "";
        complete_time1 = getIntent().getStringExtra("complete_time") + "";
        // Role "2" makes ThirdAsyncTask send task_id1 with sid "0" and fill the header from the
        // intent values; any other role sends the stored sid and uses the class task list.
        role = SPUtils.getString(context, "role", "");

        rwgrade_name = getIntent().getStringExtra("rwgrade_name") + "";
        task_id1 = getIntent().getStringExtra("task_id") + "";

        // execute() runs the three tasks one after another, so their callbacks come in this order.
        new FirstAsyncTask(this, index, task_schedule1, create_time1, complete_time1, role).execute();//获取书一堆信息
        new SecondAsyncTask(this, index, task_schedule1, create_time1, complete_time1, role).execute();//获取班级任务列表
        // ThirdAsyncTask's non-"2" branch fills the header from fragmentDBean, which only
        // SecondAsyncTask's callback assigns, and skips it when that list did not come.
        new ThirdAsyncTask(this, index, task_schedule1, create_time1, complete_time1, role, rwgrade_name, task_id1).execute();//获取专家评价


    }

    /**
     * Progress is set against a maximum of 100, so a task_schedule of "75" gives 75 of 100. The
     * WhewView only becomes visible once a progress value has been applied.
     */
    private void setWaveProgress(Float aFloat) {
        waveView.setMax(100);
        waveView.setProgressSync(aFloat);
        wv.setMaxWidth(640);

        wv.setVisibility(View.VISIBLE);


    }

    /**
     * Fetches the evaluation for the task from Index/getZhuguanMsg, then fills the header and
     * parent_lv from the reply.
     */
    class ThirdAsyncTask extends BaseAsyncTask {
        Activity activity;
        int index;
        String task_schedule1;
        String create_time1;
        String complete_time1;
        String role;
        String task_id1;

        public ThirdAsyncTask(Activity activity, int index, String task_schedule1, String create_time1, String complete_time1, String role, String rwgrade_name, String task_id1) {
            this.activity = activity;
            this.index = index;
            this.rwgrade_name = rwgrade_name;
            this.task_schedule1 = task_schedule1;
            this.create_time1 = create_time1;
            this.complete_time1 = complete_time1;
            this.task_id1 = task_id1;
            this.role = role;

        }

        String rwgrade_name;

        @Override
        public String doInTask(String[] strings) {
            LinkedHashMap map = HttpsUtils.getNewHashMap();
            // For roles other than "2", the task id is read again from the intent and can be null,
            // and sid comes from preferences with a default of "0". For "2", the non-null task_id1
            // copy is sent with sid fixed at "0".
            if (!role.equals("2")) {
                map.put("&task_id", getIntent().getStringExtra("task_id"));
                map.put("&sid", SPUtils.getString(context, "sid", "0"));
                return HttpsUtils.getAsyn("Index/getZhuguanMsg", map);
            } else {
                map.put("&task_id", task_id1 + "");
                map.put("&sid", "0");

                return HttpsUtils.getAsyn("Index/getZhuguanMsg", map);
            }

        }

        @Override
        public void AfterTask(String responseString) {
            // An empty reply leaves the header and list untouched.
            if (!responseString.equals("")) {

                if (role.equals("2")) {
                    String timeStart = create_time1;
                    String timeEnd = complete_time1;

                    // "yyyy-M-dd HH:mm:ss" -> "MM/dd-MM/dd"
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
                    SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd");

                    try {

                        // If either time fails to parse, tv_time1 keeps its old text; the class
                        // name, progress and list below are still set.
                        tv_time1.setText(sdf1.format(sdf.parse(timeStart)) + "-" + sdf1.format(sdf.parse(timeEnd)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_class1.setText(rwgrade_name);
                    // The same task_schedule1 text drives the wave as a float and is shown with
                    // "%" appended, so "60" is displayed as "60%".
                    setWaveProgress(Float.valueOf(task_schedule1));
                    yiwanchengTv.setText(task_schedule1 + "%");

                    // A null parse result leaves parent_lv without an adapter, although the header
                    // above has already been filled.
                    readRenWuBean = JsonUtils.parseObject(context, responseString, ReadRenWuBean.class);

                    if (readRenWuBean != null) {
                        renWuXiaoJieAdapter = new RenWuXiaoJieAdapter(context, activity, readRenWuBean, fragmentDBean);
                        parent_lv.setAdapter(renWuXiaoJieAdapter);
                    }
                } else {
                    readRenWuBean = JsonUtils.parseObject(context, responseString, ReadRenWuBean.class);
                    if (readRenWuBean != null) {
                        // Defaults to 1 when the launching intent has no "index" extra. It selects
                        // which entry of the class task list supplies the times and schedule.
                        index = getIntent().getIntExtra("index", 1);
                        // fragmentDBean is null here when the class task list got no reply or an
                        // error; the header then stays blank and the answers are still shown.
                        if (fragmentDBean != null) {
                            // One entry supplies both ends of the date range and the schedule
                            // shown in the wave and the text. The class name comes from the stored
                            // "grades_name" instead of the intent.
                            FragmentDBean.DataBean dataBean = fragmentDBean.getData().get(index);
                            String start = dataBean.getCreate_time();
                            String end = dataBean.getComplete_time();
                            tv_class1.setText(SPUtils.getString(context, "grades_name"));
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
                            SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd");
                            try {

                                tv_time1.setText(sdf1.format(sdf.parse(start)) + "-" + sdf1.format(sdf.parse(end)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            setWaveProgress(Float.valueOf(fragmentDBean.getData().get(index).getTask_schedule()));
                            yiwanchengTv.setText(fragmentDBean.getData().get(index).getTask_schedule() + "%");
                        }
                        // The adapter is built whether or not fragmentDBean is null, so the
                        // answers appear even without the header.
                        renWuXiaoJieAdapter = new RenWuXiaoJieAdapter(context, activity, readRenWuBean, fragmentDBean);
                        parent_lv.setAdapter(renWuXiaoJieAdapter);
                    }
                }


            }
        }

    }

    //获取班级任务
    class SecondAsyncTask extends BaseAsyncTask {
        Activity activity;
        int index;
        String task_schedule1;
        String create_time1;
        String complete_time1;
        String role;

        /**
         * The index and task values are only copied into fields; doInTask and AfterTask never read
         * them.
         */
        public SecondAsyncTask(Activity activity, int index, String task_schedule1, String create_time1, String complete_time1, String role) {
            this.activity = activity;
            this.index = index;
            this.task_schedule1 = task_schedule1;
            this.create_time1 = create_time1;
            this.complete_time1 = complete_time1;
            this.role = role;

        }

        @Override
        public String doInTask(String[] strings) {
            LinkedHashMap<String, String> map = HttpsUtils.getNewHashMap();

            // sid defaults to an empty string, while gid is read through the overload without a
            // default.
            map.put("&sid", SPUtils.getString(context, "sid", ""));
            map.put("&gid", SPUtils.getString(context, "gid"));
            return HttpsUtils.getAsyn("Index/getClassTask", map);
        }

        @Override
        public void AfterTask(String responseString) {
            if (!responseString.equals("")) {
                // Nothing is drawn here; the parsed list is kept for ThirdAsyncTask's callback,
                // and an empty reply leaves fragmentDBean as it was.
                fragmentDBean = JsonUtils.parseObject(context, responseString, FragmentDBean.class);
            }
        }


    }


    //书信息
    class FirstAsyncTask extends BaseAsyncTask {
        Activity activity;
        int index;
        String task_schedule1;
        String create_time1;
        String complete_time1;
        String role;

        public FirstAsyncTask(Activity activity, int index, String task_schedule1, String create_time1, String complete_time1, String role) {
            this.activity = activity;
            this.index = index;
            this.task_schedule1 = task_schedule1;
            this.create_time1 = create_time1;
            this.complete_time1 = complete_time1;
            this.role = role;

        }

        @Override
        public String doInTask(String[] strings) {
            LinkedHashMap<String, String> map = HttpsUtils.getNewHashMap();

            // bid is taken directly from the intent, not copied at creation like the other task
            // values.
            map.put("&bid", getIntent().getStringExtra("bid"));
            map.put("&sid", SPUtils.getString(context, "sid"));
            return HttpsUtils.getAsyn("Index/getBooksDetail", map);
        }

        @Override
        public void AfterTask(String responseString) {
            // The book views are filled only when the reply is non-empty and parses into a
            // BookDetailsBean.
            if (!responseString.equals("")) {
                bookDetailsBean = JsonUtils.parseObject(context, responseString, BookDetailsBean.class);
                if (bookDetailsBean != null) {

                    // The cover is loaded from the picture URL into the SimpleDraweeView.
                    main_icon_1.setImageURI(bookDetailsBean.getData().getPicture_url());

                    // The book level is written into both book_read_level_tab and book_read_level.
                    book_read_level_tab.setText(bookDetailsBean.getData().getBook_level());
                    book_name.setText(bookDetailsBean.getData().getBook_name());
                    book_publish.setText(bookDetailsBean.getData().getBook_press());
                    book_auther.setText(bookDetailsBean.getData().getBook_writer());
                    // Units are appended as text, so 120 pages shows as "120页" and a time of 30
                    // shows as "30分钟".
                    book_page.setText(bookDetailsBean.getData().getBook_pages() + "页");
                    book_read_time.setText(bookDetailsBean.getData().getBook_time() + "分钟");
                    book_read_level.setText(bookDetailsBean.getData().getBook_level());
                }
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // A new ChildAdapter is created and stopMediaPlayer is called on it. Any exception is
            // caught and ignored, so it cannot escape onDestroy after the superclass call.
            ChildAdapter childAdapter = new ChildAdapter();

            childAdapter.stopMediaPlayer();
        } catch (Exception e) {
        }
    }
}
