/*
 * Signs in a teacher and stores the teacher's profile in SharedPreferences through SPUtils.
 * login() clears the stored values and starts LoginAsyncTask with type "2", the password and the
 * account. On a parsed reply, AfterTask saves the profile keys and opens MainTeacherActivity. It
 * then finishes this screen and broadcasts "finshLoginActivity" so that any receiver for that
 * action can close.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.TeacherLoginBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainTeacherActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class LoginActivityTeacher extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_login_teacher;
    }

    @BindView(R.id.login_account)
    EditText loginAccount;
    @BindView(R.id.login_ed)
    EditText loginEd;
    @BindView(R.id.login_lin)
    LinearLayout loginLin;

    @BindView(R.id.bt_left_i)
    Button btLeftI;

    @Override
    public void initView() {
        topView.setVisibility(View.GONE);
        // Fills in the account saved by the last successful login; any exception here is ignored
        // and the field stays as laid out.
        try {
            loginAccount.setText(SPUtils.getString(context, "teacher_account", ""));
        } catch (Exception e) {
        }

    }

    @OnClick(R.id.login_lin)
    void login() {

        // Everything stored is wiped before the request, so if the sign-in fails the saved account
        // and id stay gone.
        SPUtils.clear(context);
        // The argument order is fixed: doInTask reads params[0] as the type, params[1] as the
        // password and params[2] as the teacher number.
        new LoginAsyncTask(this).execute("2", loginEd.getText().toString()
                , loginAccount.getText().toString());

    }

    class LoginAsyncTask extends BaseAsyncTask {

        public LoginAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // The student number is sent empty because this screen signs in teachers only.
            httpArgs.put("&type", params[0]);
            httpArgs.put("&students_number", "");
            httpArgs.put("&password", params[1]);
            httpArgs.put("&teacher_number", params[2]);
            String result = HttpsUtils.getAsyn("Index/login", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            if (!result.equals("")) {
                TeacherLoginBean loginBean = JsonUtils.parseObject(context, result, TeacherLoginBean.class);
                if (loginBean != null) {
                    // Cleared a second time so that the stored keys are only the ones written
                    // below.
                    SPUtils.clear(context);
                    // The account is read from the field now, when the reply arrives, not from
                    // what was sent.
                    SPUtils.put(context, "teacher_account", loginAccount.getText().toString());
                    SPUtils.put(context, "teacher_headimg", loginBean.getData().getTeacher_headimg());
                    // Adding "" turns the id into a string, which is the form FabuBanjiActivity
                    // reads back with SPUtils.getString.
                    SPUtils.put(context, "teacher_id", loginBean.getData().getTeacher_id() + "");
                    SPUtils.put(context, "teacher_name", loginBean.getData().getTeacher_name());
                    SPUtils.put(context, "school_name", loginBean.getData().getSchool_name());
                    SPUtils.put(context, "teacher_icon", loginBean.getData().getTeacher_headimg());
                    SPUtils.put(context, "role", "2");
                    SPUtils.put(context, "role_id", loginBean.getData().getTeacher_id());
                    startActivity(new Intent(context, MainTeacherActivity.class));
                    finish();
                    Intent in = new Intent();
                    // Lets other screens that listen for this action close themselves once the
                    // teacher is signed in.
                    in.setAction("finshLoginActivity");
                    sendBroadcast(in);
                }
            }
        }
    }

    @OnClick(R.id.bt_left_i)
    void back() {
        finish();
    }

}
