/*
 * Lets a teacher pick students as helpers for a task and publish it. initView starts
 * FirstAsyncTask, which fetches the students for the gid extra and adds one checkbox row per
 * student to lin. Each checkbox's listener keeps chooseList in step with the ticked sids, and the
 * quanxuan button ticks or clears every row. tv_right joins chooseList with semicolons and passes
 * it to FabuAsyncTask, which sends it with the bid, gid and date extras and then opens
 * MainTeacherActivity.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.XuanZheZhuShouBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainTeacherActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class XuanzehxiaozhushouActivity extends BaseActivity {


    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.quanxuan)
    TextView quanxuan;

    /**
     * Sids of the ticked students, in tick order; only the checkbox listeners and quanxuan change
     * it.
     */
    List<String> chooseList = new ArrayList<>();
    /**
     * One CheckBox per inflated row, in the order of the loaded data, so quanxuan can tick or
     * clear them all.
     */
    List<CheckBox> checkList = new ArrayList<>();
    XuanZheZhuShouBean xuanZheZhuShouBean;

    LayoutInflater layoutInflater;

    /**
     * Direction of the next quanxuan tap: true selects all, false clears all. It flips only on
     * quanxuan taps, not when rows are ticked one by one.
     */
    Boolean selectAllNext = true;

    @OnClick(R.id.quanxuan)
    void quanxuan() {
        // Until FirstAsyncTask has loaded the student list there is nothing to select.
        if (xuanZheZhuShouBean == null) {
            return;
        }
        if (selectAllNext == true) {
            for (CheckBox c : checkList) {
                c.setChecked(true);
            }
            // The list is rebuilt after the setChecked loop, whose listeners have already added
            // sids to the old list. The new list holds every sid once, in data order; for example,
            // rows A and B give [A, B].
            chooseList = new ArrayList<>();
            for (XuanZheZhuShouBean.DataBean bean : xuanZheZhuShouBean.getData()) {
                chooseList.add(bean.getSid());
            }
            selectAllNext = false;
        } else {
            for (CheckBox c : checkList) {
                c.setChecked(false);
            }
            // This is emptied after the loop for the same reason: the listeners' removals went to
            // the old list.
            chooseList = new ArrayList<>();
            selectAllNext = true;
        }

    }

    @OnClick(R.id.tv_right)
    void tvRight() {
        // With nothing ticked, a prompt is shown and no request is sent.
        if (chooseList.size() <= 0) {
            T.showLong(context, "请选择小助手");
        } else {
            new FabuAsyncTask(this).execute(getListToString());
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_teacher_xuanzezhushou;
    }

    @Override
    public void initView() {
        titletext.setText("选择助手");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("发布");
        btLeft.setVisibility(View.VISIBLE);
        layoutInflater = LayoutInflater.from(this);
        new FirstAsyncTask(this).execute();


    }

    /**
     * Inflates one item row, records its checkbox in checkList and wires the checkbox to add or
     * remove the row's sid in chooseList. Rows go to the end of lin, so they appear in the order
     * addView is called.
     */
    void addView(XuanZheZhuShouBean.DataBean bean) {
        View row = layoutInflater.inflate(R.layout.activity_teacher_xuanzezhushou_item, null);
        SimpleDraweeView icon = (SimpleDraweeView) row.findViewById(R.id.icon);
        CheckBox checkbox = (CheckBox) row.findViewById(R.id.checkbox);
        TextView name = (TextView) row.findViewById(R.id.name);
        checkList.add(checkbox);
        icon.setImageURI(bean.getStudent_img());
        name.setText(bean.getStudent_name());
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chooseList.add(bean.getSid());
                } else {
                    chooseList.remove(bean.getSid());
                }
            }
        });
        lin.addView(row);

    }


    /**
     * Puts ';' between items and none after the last. For example, ["3", "7", "9"] becomes
     * "3;7;9", and a single item gives just that item.
     */
    String getListToString() {

        StringBuffer str = new StringBuffer();
        for (int i = 0; i < chooseList.size(); i++) {
            str.append(chooseList.get(i));
            if (i < chooseList.size() - 1) {
                str.append(";");
            }
        }
        return str.toString();
    }

    /**
     * Loads the students for the gid extra and adds one row per student.
     */
    class FirstAsyncTask extends BaseAsyncTask {


        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] strings) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&gid", getIntent().getStringExtra("gid"));
            String result = HttpsUtils.getAsyn("Teacher/getStudents", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty reply adds no rows and leaves xuanZheZhuShouBean unset.
            if (!result.equals("")) {
                xuanZheZhuShouBean = JsonUtils.parseObject(context, result, XuanZheZhuShouBean.class);
                if (xuanZheZhuShouBean != null) {
                    for (XuanZheZhuShouBean.DataBean bean : xuanZheZhuShouBean.getData()) {
                        addView(bean);
                    }
                }
            }
        }
    }

    /**
     * Publishes the task with the chosen helpers and, on a parsed reply, returns to
     * MainTeacherActivity.
     */
    class FabuAsyncTask extends BaseAsyncTask {


        public FabuAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] strings) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&tid", SPUtils.getString(getApplicationContext(), "teacher_id", ""));
            httpArgs.put("&bid", getIntent().getStringExtra("bid"));
            httpArgs.put("&gid", getIntent().getStringExtra("gid"));
            // The helper list is joined on the UI thread at the tap and passed in as strings[0].
            httpArgs.put("&helper", strings[0]);
            httpArgs.put("&complete_time", getIntent().getStringExtra("date"));
            String result = HttpsUtils.getAsyn("Teacher/releaseTask", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            if (!result.equals("")) {
                BaseBean bean = JsonUtils.parseObject(context, result, BaseBean.class);
                // The toast and the jump happen only when the reply parses to a BaseBean. Other
                // replies give no feedback here.
                if (bean != null) {
                    T.showLong(context, "发布完成");
                    Intent in = new Intent(context, MainTeacherActivity.class);
                    startActivity(in);
                }
            }
        }
    }

}
