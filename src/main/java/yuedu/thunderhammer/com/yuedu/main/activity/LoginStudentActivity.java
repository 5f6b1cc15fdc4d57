/*
 * Lets a user sign in from a grid of students that is passed in through the "studentbean" extra,
 * or through a quick-login card for the student whose details were saved by an earlier login. Both
 * paths end in LoginAsyncTask: the adapter calls back login(type, pin, num), and the PIN dialog
 * starts the task once four digits are typed. On a parsed reply the task writes the account fields
 * into SPUtils preferences and sets "role" to "1" for type "1" or "3" for any other type. It then
 * opens MainActivity or MainParentActivity, finishes this screen and broadcasts
 * "finshLoginActivity". The PIN dialog in bottomDialog and the adapter's selectorDialog outlive a
 * successful login, so onDestroy dismisses both.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.adapter.LoginStudentAdapter;
import yuedu.thunderhammer.com.yuedu.main.bean.LoginBean;
import yuedu.thunderhammer.com.yuedu.main.bean.LoginStudentBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainParentActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class LoginStudentActivity extends BaseActivity implements LoginStudentAdapter.CallBackLogin {

    /**
     * Laid out by initView as a ten-column grid.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the intent once in initView and shared with the adapter, which builds the grid
     * from it.
     */
    LoginStudentBean loginStudentBean;
    /**
     * Kept in a field so onDestroy can reach the adapter's selectorDialog.
     */
    LoginStudentAdapter adapter;
    /**
     * Avatar, name and container of the quick-login card, filled from values saved by the last
     * successful login.
     */
    @BindView(R.id.zuijing_1_icon)
    SimpleDraweeView zuijing1Icon;
    @BindView(R.id.zuijing_1_name)
    TextView zuijing1Name;
    @BindView(R.id.zuijing_1_lin)
    LinearLayout zuijing1Lin;

    @Override
    public int setLayout() {
        return R.layout.activity_loginstudent;
    }

    @Override
    public void initView() {
        titleIcon.setVisibility(View.VISIBLE);
        // The "studentbean" extra is required; the title reads grade 0 when the reply has one.
        loginStudentBean = (LoginStudentBean) getIntent().getSerializableExtra("studentbean");
        // The guard keeps get(0) from failing when the reply lists no grades, in which case the
        // title is left unchanged.
        if (!loginStudentBean.getData().getGrades().isEmpty()) {
            titletext.setText(loginStudentBean.getData().getGrades().get(0).getGrades_name());
        }
        btLeft.setVisibility(View.VISIBLE);
        // Ten cells per row, so for example 23 students take three rows: 10, 10 and 3.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 10));
        // The activity is also the adapter's CallBackLogin, so choosing a student in the grid
        // comes back through login.
        recyclerView.setAdapter(adapter = new LoginStudentAdapter(this, loginStudentBean, this));
        // No saved "sid" means no earlier login, so the card is hidden; INVISIBLE keeps its space
        // in the layout, unlike GONE.
        if (SPUtils.getString(context, "sid", "").equals("") || SPUtils.getString(context, "sid", "") == null) {
            zuijing1Lin.setVisibility(View.INVISIBLE);
        } else {
            //默认学生登陆
            SPUtils.put(context, "role", "1");
            zuijing1Lin.setVisibility(View.VISIBLE);
            // These keys are written by LoginAsyncTask.AfterTask, so the card shows whoever logged
            // in last, as a student or as a parent.
            zuijing1Icon.setImageURI(SPUtils.getString(context, "students_headimg", ""));
            zuijing1Name.setText(SPUtils.getString(context, "students_name", ""));
            zuijing1Lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQuickLoginDialog();
                }
            });
        }
    }

    /**
     * A login that succeeds finishes this screen while a PIN dialog is still showing; it closes
     * with the screen.
     */
    @Override
    protected void onDestroy() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        if (adapter.selectorDialog != null) {
            adapter.selectorDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The type is passed twice: once to the constructor, where AfterTask uses it to pick the
     * student or parent branch, and once as params[0], which is sent to the server.
     */
    @Override
    public void login(String type, String pin, String num) {
        new LoginAsyncTask(this, type).execute(type, pin, num);
    }

    /**
     * A new task is built for every attempt, because an AsyncTask-style task can be executed only
     * once.
     */
    class LoginAsyncTask extends BaseAsyncTask {
        /**
         * Kept on the task because AfterTask receives only the reply, not the parameters.
         */
        String type;

        public LoginAsyncTask(Activity activity, String type) {
            super(activity);
            this.type = type;
        }

        /**
         * Reads params in the order [type, pin, student number], which differs from the key order
         * below; the password is params[1] and the number is params[2].
         */
        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&type", params[0]);
            httpArgs.put("&students_number", params[2]);
            httpArgs.put("&password", params[1]);
            // The teacher number is always sent empty, because only students and parents log in
            // here.
            httpArgs.put("&teacher_number", "");
            String result = HttpsUtils.getAsyn("Index/login", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty reply, or one that does not parse into a LoginBean, does nothing, so the
            // user stays on this screen and can try again.
            if (!result.equals("")) {
                LoginBean loginBean = JsonUtils.parseObject(context, result, LoginBean.class);
                if (loginBean != null) {
                    // Only "1" counts as a student; the dialog sends "3" for a parent, and any
                    // other value also takes the parent branch.
                    if (type.equals("1")) {
                        // Each value is turned into a String with "" +, so numbers are stored as
                        // their text and a null field becomes "null".
                        SPUtils.put(context, "sid", "" + loginBean.getData().getSid());
                        SPUtils.put(context, "students_name", "" + loginBean.getData().getStudents_name());
                        SPUtils.put(context, "students_headimg", "" + loginBean.getData().getStudents_headimg());
                        SPUtils.put(context, "students_number", "" + loginBean.getData().getStudents_number());
                        SPUtils.put(context, "grades_name", "" + loginBean.getData().getGrades_name());
                        SPUtils.put(context, "read_time", "" + loginBean.getData().getRead_time());
                        SPUtils.put(context, "read_pages", "" + loginBean.getData().getRead_pages());
                        SPUtils.put(context, "get_good", "" + loginBean.getData().getGet_good());
                        SPUtils.put(context, "read_books", "" + loginBean.getData().getRead_books());
                        SPUtils.put(context, "integral", "" + loginBean.getData().getIntegral());
                        SPUtils.put(context, "gid", "" + loginBean.getData().getGid());
                        SPUtils.put(context, "cid", "" + loginBean.getData().getCid());
                        SPUtils.put(context, "role", "1");
                        // For a student, role_id is the student id itself.
                        SPUtils.put(context, "role_id", "" + loginBean.getData().getSid());
                        // The next screen is started before this one finishes, and the broadcast
                        // then closes the separate login screen as well.
                        startActivity(new Intent(context, MainActivity.class));
                        finish();
                        Intent in = new Intent();
                        in.setAction("finshLoginActivity");
                        sendBroadcast(in);//关闭loginActivity
                    } else {
                        //家长登陆
                        SPUtils.put(context, "sid", "" + loginBean.getData().getSid());
                        SPUtils.put(context, "students_name", "" + loginBean.getData().getStudents_name());
                        SPUtils.put(context, "students_headimg", "" + loginBean.getData().getStudents_headimg());
                        SPUtils.put(context, "students_number", "" + loginBean.getData().getStudents_number());
                        SPUtils.put(context, "grades_name", "" + loginBean.getData().getGrades_name());
                        SPUtils.put(context, "read_time", "" + loginBean.getData().getRead_time());
                        SPUtils.put(context, "read_pages", "" + loginBean.getData().getRead_pages());
                        SPUtils.put(context, "get_good", "" + loginBean.getData().getGet_good());
                        SPUtils.put(context, "read_books", "" + loginBean.getData().getRead_books());
                        SPUtils.put(context, "integral", "" + loginBean.getData().getIntegral());
                        SPUtils.put(context, "gid", "" + loginBean.getData().getGid());
                        SPUtils.put(context, "cid", "" + loginBean.getData().getCid());

                        // A parent keeps the child's sid as role_id and also gets pid and the
                        // parent's own name and avatar; the other screens treat role "3" as the
                        // parent.
                        SPUtils.put(context, "role", "3");
                        SPUtils.put(context, "role_id", "" + loginBean.getData().getSid());
                        SPUtils.put(context, "pid", "" + loginBean.getData().getPid());
                        SPUtils.put(context, "parents_name", "" + loginBean.getData().getParents_name());
                        SPUtils.put(context, "parents_headimg", "" + loginBean.getData().getParents_headimg());

                        startActivity(new Intent(context, MainParentActivity.class));
                        finish();
                        Intent in = new Intent();
                        in.setAction("finshLoginActivity");
                        sendBroadcast(in);//关闭loginActivity
                    }
                }
            }
        }

    }

    /**
     * Dialog selection: "1" for student, "2" for parent. Each opening of the dialog starts again
     * at "1", as the dialog shows the student role selected.
     */
    String loginType = "1";
    /**
     * Kept in a field so onDestroy can dismiss it if a login finishes this screen while it is
     * open.
     */
    Dialog bottomDialog;

    /**
     * Builds a new dialog on every tap, so each opening starts with an empty PIN field and no
     * state left from earlier.
     */
    void showQuickLoginDialog() {
        loginType = "1";
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loginstudent2, null);
        // The two labels act as a toggle: tapping one highlights it blue and greys the other.
        final TextView isStudent = (TextView) inflate.findViewById(R.id.isStudent);
        final TextView isParent = (TextView) inflate.findViewById(R.id.isParent);
        final EditText pin_num = (EditText) inflate.findViewById(R.id.pin_num);
        isStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStudent.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
                isParent.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
                loginType = "1";
            }
        });
        isParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStudent.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
                isParent.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
                loginType = "2";
            }
        });
        pin_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only when the text length becomes exactly 4. Typing "1234" sends one
                // request; typing a fifth digit sends nothing; deleting back to four digits sends
                // another request.
                if (editable.length() == 4) {
                    // The dialog's "2" (parent) becomes server type "3". The student number always
                    // comes from the saved "students_number", not from the grid.
                    if (loginType.equals("1")) {
                        new LoginAsyncTask(LoginStudentActivity.this, "1").execute("1", pin_num.getText().toString(), SPUtils.getString(context, "students_number", ""));
                    } else {
                        new LoginAsyncTask(LoginStudentActivity.this, "3").execute("3", pin_num.getText().toString(), SPUtils.getString(context, "students_number", ""));
                    }
                }
            }
        });
        // Uses the selectorDialog style, the same name the adapter uses for its own dialog field.
        bottomDialog = new Dialog(context, R.style.selectorDialog);
        bottomDialog.setContentView(inflate);
        bottomDialog.show();
    }
}
