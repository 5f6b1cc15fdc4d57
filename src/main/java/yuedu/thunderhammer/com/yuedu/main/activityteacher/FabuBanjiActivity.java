/*
 * Shows the signed-in teacher's classes in a list and opens the date picker for the class that is
 * tapped. initView starts FirstAsyncTask, which requests "Teacher/getGrades" with the teacher_id
 * saved at login. AfterTask parses the reply into teacherBanjiBean, then builds the adapter and
 * fills it. A click hands on the incoming "bid" and the clicked row's gid to XuanZheRiQiActivity.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activityteacher.adapter.FabuBanjiTeacherAdapter;
import yuedu.thunderhammer.com.yuedu.main.bean.TeacherBanjiBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FabuBanjiActivity extends BaseActivity {


    /**
     * Stays null until a reply has been parsed, because setRecyclerView creates it only then.
     */
    FabuBanjiTeacherAdapter adapter;


    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * Holds the same list the adapter was filled from, so a click position indexes straight into
     * getData().
     */
    TeacherBanjiBean teacherBanjiBean;

    @Override
    public int setLayout() {
        return R.layout.activity_teacher_fabubanji;
    }

    @Override
    public void initView() {
        titletext.setText("选择班级");
        btLeft.setVisibility(View.VISIBLE);
        // Loading starts here, and the list is not set up until the reply arrives.
        new FirstAsyncTask(this).execute();
    }

    private void setRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created inside this call, which is why AfterTask must call
        // setRecyclerView before addAll.
        recyclerView.setAdapterWithProgress(adapter = new FabuBanjiTeacherAdapter(this));
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent in = new Intent(context, XuanZheRiQiActivity.class);
                in.putExtra("bid", getIntent().getStringExtra("bid"));
                // Position 3 in the adapter reads element 3 of getData(), since both hold the same
                // list in the same order.
                in.putExtra("gid", teacherBanjiBean.getData().get(position).getGid());
                startActivity(in);
            }
        });
    }


    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // Uses the value LoginActivityTeacher stores under "teacher_id"; if none is stored, an
            // empty id is sent.
            httpArgs.put("&tid", SPUtils.getString(getApplicationContext(), "teacher_id", ""));
            String result = HttpsUtils.getAsyn("Teacher/getGrades", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty reply or a reply that fails to parse leaves the screen without a list or
            // adapter.
            if (!result.equals("")) {
                teacherBanjiBean = JsonUtils.parseObject(context, result, TeacherBanjiBean.class);
                if (teacherBanjiBean != null) {
                    setRecyclerView();
                    adapter.addAll(teacherBanjiBean.getData());
                }
            }


        }
    }

}
