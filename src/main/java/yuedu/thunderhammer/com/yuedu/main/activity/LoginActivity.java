/*
 * Looks up a class by the id typed into loginEd. A click on login_lin runs StudentAsyncTask
 * against Index/getStudents, and a reply that parses is saved in SPUtils and passed as a
 * LoginStudentBean to LoginStudentActivity. onResume shows the last saved class id, and a click on
 * it reopens LoginStudentActivity from the saved reply without a request. A receiver for
 * "finshLoginActivity" is registered in initView and removed in onDestroy, and login_teacher opens
 * LoginActivityTeacher.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activityteacher.LoginActivityTeacher;
import yuedu.thunderhammer.com.yuedu.main.bean.LoginStudentBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

/**
 * 作用：登陆页
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_lin)
    LinearLayout loginLin;
    @BindView(R.id.zuijingdenglu_tv)
    TextView zuijingdengluTv;
    @BindView(R.id.login_ed)
    EditText loginEd;
    @BindView(R.id.login_teacher)
    TextView loginTeacher;

    FinishBroadCast receiver;//用于接收finsh广播

    @OnClick(R.id.login_lin)
    void login() {
        // Runs the student lookup for whatever class id is in the edit text at that moment.
        new StudentAsyncTask(this).execute();
    }
    @OnClick(R.id.login_teacher)
    void loginTeacher(){
        Intent in=new Intent(LoginActivity.this,LoginActivityTeacher.class);
        startActivity(in);
    }
    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // whole life of the activity.
        receiver = new FinishBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finshLoginActivity");
        registerReceiver(receiver, filter);
        topView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SPUtils.getString(context, "zuijingBanJI", "").equals("") || SPUtils.getString(context, "zuijingBanJI", "") == null) {
            zuijingdengluTv.setText("暂无");
        } else {
            zuijingdengluTv.setText(SPUtils.getString(context, "zuijingBanJI", ""));
            // Each resume sets a new listener, which replaces the previous one.
            zuijingdengluTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilds the bean from the reply saved at the last successful lookup, so no
                    // network request is made.
                    LoginStudentBean loginStudentBean = JsonUtils.parseObject(context, SPUtils.getString(context, "zuijingBanJIBean", ""), LoginStudentBean.class);
                    Intent in = new Intent(LoginActivity.this, LoginStudentActivity.class);
                    in.putExtra("studentbean", loginStudentBean);
                    startActivity(in);
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    class StudentAsyncTask extends BaseAsyncTask {
        public StudentAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // The edit text is sent as typed under grades_gid; an empty field still sends a
            // request.
            httpArgs.put("&grades_gid", loginEd.getText().toString());
            String result = HttpsUtils.getAsyn("Index/getStudents", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // Nothing is saved unless the reply is non-empty and parses, so a failed lookup keeps
            // the previous recent class.
            if (!result.equals("")) {
                LoginStudentBean loginStudentBean = JsonUtils.parseObject(context, result, LoginStudentBean.class);
                if (loginStudentBean != null) {
                    SPUtils.put(context, "zuijingBanJI", loginEd.getText().toString());
                    SPUtils.put(context, "zuijingBanJIBean", result);
                    // Takes the image from the first class entry, if the reply has one. The same
                    // value is saved under both keys.
                    if (!loginStudentBean.getData().getGrades().isEmpty()) {
                        SPUtils.put(context, "grades_img", loginStudentBean.getData().getGrades().get(0).getGrades_img());
                        SPUtils.put(context, "teacher_icon", loginStudentBean.getData().getGrades().get(0).getGrades_img());
                    }
                    Intent in = new Intent(LoginActivity.this, LoginStudentActivity.class);
                    in.putExtra("studentbean", loginStudentBean);
                    startActivity(in);
                }
            }
        }
    }

    /**
     * Registered for "finshLoginActivity", which a finished sign-in sends to close this screen.
     */
    class FinishBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
