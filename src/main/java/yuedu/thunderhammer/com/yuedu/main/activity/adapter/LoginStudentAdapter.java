/*
 * Lists the students of a login bean, one row each, followed by one spacer row. A tap on a student
 * row opens a dialog where the user picks the student or parent role and types a PIN. When the PIN
 * field reaches four characters, CallBackLogin receives a type code, the PIN and that student's
 * number. The bean is read again on every bind and count, so the student list size decides both
 * the row count and which position is the spacer. The field loginType is shared by the dialog's
 * listeners and is reset each time a dialog opens.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.adapter;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.holder.LoginStudentHolder;
import yuedu.thunderhammer.com.yuedu.main.bean.LoginStudentBean;

public class LoginStudentAdapter extends RecyclerView.Adapter<LoginStudentHolder> {
    private Context context;
    private List<String> data;
    /**
     * Source of the student list; getItemCount and onBindViewHolder both index into its students,
     * so it must not be null when the list is laid out.
     */
    LoginStudentBean loginStudentBean;
    /**
     * The role picked in the open dialog; each new dialog starts again at "1", as it shows the
     * student role selected.
     */
    String loginType = "1";
    /**
     * Receives each login request made from a dialog; the adapter only reports the PIN and does
     * not check it.
     */
    CallBackLogin callBackLogin;
    /**
     * The latest PIN dialog, which the screen closes when it is destroyed.
     */
    public Dialog selectorDialog;

    public LoginStudentAdapter(Context context, LoginStudentBean loginStudentBean, CallBackLogin callBackLogin) {
        this.context = context;
        this.loginStudentBean = loginStudentBean;
        this.callBackLogin = callBackLogin;
    }

    @Override
    public LoginStudentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(context).inflate(R.layout.activity_loginstudent_item, null);
        LoginStudentHolder holder = new LoginStudentHolder(vi);

        return holder;
    }

    @Override
    public void onBindViewHolder(final LoginStudentHolder holder, final int position) {
        // The extra last row is a spacer, not a student, and a tap on it does nothing
        if (position == loginStudentBean.getData().getStudents().size()) {
            holder.item.setOnClickListener(null);
            holder.vw.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.vw.setVisibility(View.GONE);
            holder.name.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row's position is captured here, so the dialog logs in the
                    // student at that index of the bean's list.
                    showDialog(position);
                }
            });
            holder.name.setText(loginStudentBean.getData().getStudents().get(position).getStudents_name());
            // The head image is given as a string and parsed into a Uri for the image view.
            Uri uri = Uri.parse(loginStudentBean.getData().getStudents().get(position).getStudents_headimg());
            holder.icon.setImageURI(uri);
        }


    }


    @Override
    public int getItemCount() {

        // One extra item for the spacer row: for example, 3 students give 4 items, and position 3
        // is the spacer.
        return loginStudentBean.getData().getStudents().size() + 1;
    }


    /**
     * Builds a fresh dialog per tap; nothing here dismisses it after login is requested, the
     * screen does when it is destroyed.
     */
    void showDialog(final int position) {
        // Resets the role for this dialog, since an earlier dialog may have left it at "2".
        loginType = "1";
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loginstudent2, null);
        final TextView isStudent = (TextView) view.findViewById(R.id.isStudent);
        final TextView isParent = (TextView) view.findViewById(R.id.isParent);
        final EditText pin_num = (EditText) view.findViewById(R.id.pin_num);

        isStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStudent.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
                isParent.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
                // "1" marks the student role and "2" the parent role; within a dialog, only its
                // own role buttons change it.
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

        // Only afterTextChanged acts; each edit that leaves exactly four characters calls login
        // again, and shorter or longer input calls nothing.
        pin_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Log in as soon as the four-digit PIN is complete
                if (s.length() == 4) {
                    // The role is mapped to the login type: the student role sends "1" and the
                    // parent role sends "3", not "2".
                    if (loginType.equals("1")) {
                        callBackLogin.login("1", pin_num.getText().toString(), loginStudentBean.getData().getStudents().get(position).getStudents_number());
                    } else {
                        callBackLogin.login("3", pin_num.getText().toString(), loginStudentBean.getData().getStudents().get(position).getStudents_number());


                    }
                }
            }
        });
        // Replaces the reference to any earlier dialog, so only the most recent one is held here.
        selectorDialog = new Dialog(context, R.style.selectorDialog);
        selectorDialog.setContentView(view);
        selectorDialog.show();

    }

    /**
     * Implemented by the screen; type is "1" for a student or "3" for a parent, pin is the four
     * typed characters, and number is the chosen student's number.
     */
    public interface CallBackLogin {
        void login(String type, String pin, String number);
    }
}
