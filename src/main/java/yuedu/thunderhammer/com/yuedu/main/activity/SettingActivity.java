/*
 * Settings screen: initView sets the title and shows the back button. Tapping either row, qingchu
 * or about_us, only shows a long toast. setLayout names the layout that the base activity uses.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.qingchu)
    RelativeLayout qingchu;
    @BindView(R.id.about_us)
    RelativeLayout aboutUs;

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        titletext.setText("设置");
        btLeft.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.qingchu)
    void qingchu() {
        T.showLong(context, "清除缓存");
    }

    @OnClick(R.id.about_us)
    void aboutUs() {
        T.showLong(context, "关于我们");
    }
}
