/*
 * Builds the profile view once per onCreateView. Three strings read through SPUtils, each with an
 * empty default, fill the icon, name and school views. A click on the settings view starts
 * SettingActivity through Utils.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.SettingActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;

/**
 * 教师个人页：头像、姓名和学校取自登录时保存的偏好，"设置"打开 SettingActivity。
 */
public class FragmentTeacherUser extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Passing true would add it twice.
        View view = inflater.inflate(R.layout.layout_fragment_teacher_user, container, false);
        ((SimpleDraweeView) view.findViewById(R.id.user_icon)).setImageURI(SPUtils.getString(getContext(), Global.teacher_headimg, ""));
        ((TextView) view.findViewById(R.id.user_name)).setText(SPUtils.getString(getContext(), Global.teacher_name, ""));
        ((TextView) view.findViewById(R.id.school_name)).setText(SPUtils.getString(getContext(), Global.school_name, ""));
        view.findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() is read at click time rather than captured when the view is built.
                Utils.startActivity(getContext(), SettingActivity.class);
            }
        });
        return view;
    }
}
