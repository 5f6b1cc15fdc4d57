/*
 * Loads the management data for a teacher's task and lists it in a vertical RecyclerView through
 * ManageAdapter. The task id comes from the "BUNDLE_TASK_ID" extra and is sent as "task_id" to
 * "Teacher/intoManage". A new request runs on every onResume, so the list is reloaded whenever the
 * screen comes back to the front.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.adapter.ManageAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.ManageBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;

/**
 * 老师管理
 */

public class ManageActivity extends BaseActivity {

    @BindView(R.id.manage_recyclerview)
    RecyclerView manage_recyclerview;

    ManageAdapter adapter;
    ManageBean manageBean; // 老师任务管理返回数据
    private String taskId;//任务id

    @Override
    public int setLayout() {
        return R.layout.activity_manage;
    }

    @Override
    public void initView() {
        titletext.setText("管理");
        btLeft.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the extra is absent, and that null is what the request
        // then carries.
        taskId = getIntent().getStringExtra("BUNDLE_TASK_ID");
        setRecyclerView();

    }

    /**
     * The adapter starts empty; rows arrive only when ManageAsyncTask finishes.
     */
    private void setRecyclerView() {
        adapter = new ManageAdapter(context);
        manage_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        manage_recyclerview.setAdapter(adapter);
    }
    /**
     * onResume also runs right after the first initView, so a single request covers both the first
     * display and each return to this screen.
     */
    @Override
    protected void onResume() {
        new ManageAsyncTask(this).execute();
        super.onResume();
    }

    class ManageAsyncTask extends BaseAsyncTask {
        public ManageAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&task_id", taskId);
            String result = HttpsUtils.getAsyn("Teacher/intoManage", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            manageBean = JsonUtils.parseObject(context, result, ManageBean.class);
            // clear comes before addAll, so repeated reloads replace the rows instead of appending
            // duplicates. An empty or unparsable reply leaves the current rows as they are.
            if (!result.equals("") && manageBean != null) {
                adapter.clear();
                adapter.addAll(manageBean.getData());

            }
        }
    }
}
