/*
 * Main tabbed screen. It hides the base title bar, shows the student's avatar and swaps one of
 * five fragments into the lin container as icons are tapped. Each icon click goes through onClick
 * to setTabSelection, which creates a new fragment, replaces the container's content and calls
 * clearBack to highlight the matching cell. The sixth icon opens LoginActivity and finishes this
 * screen instead of switching tabs. initView must create fragmentManager before the first
 * setTabSelection call, which selects tab 0.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.LoginActivity;
import yuedu.thunderhammer.com.yuedu.main.fragment.FragmentA;
import yuedu.thunderhammer.com.yuedu.main.fragment.FragmentB;
import yuedu.thunderhammer.com.yuedu.main.fragment.FragmentC;
import yuedu.thunderhammer.com.yuedu.main.fragment.FragmentD;
import yuedu.thunderhammer.com.yuedu.main.fragment.FragmentUser;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_icon_1)
    SimpleDraweeView mainIcon1;
    @BindView(R.id.main_icon_2)
    ImageView mainIcon2;
    @BindView(R.id.main_icon_3)
    ImageView mainIcon3;
    @BindView(R.id.main_icon_4)
    ImageView mainIcon4;
    @BindView(R.id.main_icon_5)
    ImageView mainIcon5;
    @BindView(R.id.main_icon_6)
    ImageView mainIcon6;
    @BindView(R.id.lin)
    RelativeLayout lin;
    @BindView(R.id.lin_1)
    LinearLayout lin_1;
    @BindView(R.id.lin_2)
    LinearLayout lin_2;
    @BindView(R.id.lin_3)
    LinearLayout lin_3;
    @BindView(R.id.lin_4)
    LinearLayout lin_4;
    @BindView(R.id.lin_5)
    LinearLayout lin_5;

    /**
     * Icons 1 to 5 map to tab indices 0 to 4; for example, tapping main_icon_3 calls
     * setTabSelection(2), which shows FragmentB and highlights lin_3.
     */
    @OnClick({R.id.main_icon_1, R.id.main_icon_2, R.id.main_icon_3, R.id.main_icon_4, R.id.main_icon_5, R.id.main_icon_6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_icon_1:
                setTabSelection(0);
                break;
            case R.id.main_icon_2:
                setTabSelection(1);
                break;
            case R.id.main_icon_3:
                setTabSelection(2);
                break;
            case R.id.main_icon_4:
                setTabSelection(3);
                break;
            case R.id.main_icon_5:
                setTabSelection(4);
                break;
            case R.id.main_icon_6:
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                // finish() removes this screen from the back stack, so going back from the login
                // screen does not return here.
                finish();
                break;
        }
    }

    Context appcontext;
    private FragmentManager fragmentManager;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        appcontext = getApplicationContext();
        setMainIcon();
        // The shared title bar from BaseActivity is hidden on this screen.
        topView.setVisibility(View.GONE);

        fragmentManager = getSupportFragmentManager();
        setTabSelection(0);

    }

    public void setMainIcon() {
        // context is the BaseActivity field set in onCreate before initView runs, so it is
        // non-null here.
        mainIcon1.setImageURI(SPUtils.getString(context, "students_headimg"));
    }


    private void setTabSelection(int index) {
        // Each call builds a fresh fragment instance, so a tab's earlier state is not kept when
        // the user switches back to it.
        FragmentTransaction transaction = fragmentManager.beginTransaction();


        switch (index) {
            case 0:
                FragmentUser fragmentUser = new FragmentUser();
                transaction.replace(R.id.lin, fragmentUser);
                // The highlighted cell is always the index plus one: tab 0 lights lin_1, and tab 4
                // lights lin_5.
                clearBack(1);
                break;
            case 1:

                FragmentA fragmentA = new FragmentA();
                transaction.replace(R.id.lin, fragmentA);
                clearBack(2);
                break;
            case 2:
                FragmentB fragmentB = new FragmentB();
                transaction.replace(R.id.lin, fragmentB);
                clearBack(3);
                break;
            case 3:
                FragmentC fragmentC = new FragmentC();
                transaction.replace(R.id.lin, fragmentC);
                clearBack(4);
                break;
            case 4:
                FragmentD fragmentD = new FragmentD();
                transaction.replace(R.id.lin, fragmentD);
                clearBack(5);
                break;
            // Any other index commits an empty transaction and leaves both the fragment and the
            // highlight unchanged.
            default:
                break;
        }
        // commit() schedules the replace on the main thread rather than running it during this
        // call.
        transaction.commit();
    }

    /**
     * All five cells are reset to transparent, so exactly one stays
     * highlighted; i outside 1 to 5 leaves none highlighted.
     */
    void clearBack(int i) {
        lin_1.setBackgroundColor(Color.TRANSPARENT);
        lin_2.setBackgroundColor(Color.TRANSPARENT);
        lin_3.setBackgroundColor(Color.TRANSPARENT);
        lin_4.setBackgroundColor(Color.TRANSPARENT);
        lin_5.setBackgroundColor(Color.TRANSPARENT);

        switch (i) {
            case 1:
                lin_1.setBackgroundColor(getResources().getColor(R.color.blue_select));
                break;
            case 2:
                lin_2.setBackgroundColor(getResources().getColor(R.color.blue_select));
                break;
            case 3:
                lin_3.setBackgroundColor(getResources().getColor(R.color.blue_select));
                break;
            case 4:
                lin_4.setBackgroundColor(getResources().getColor(R.color.blue_select));
                break;
            case 5:
                lin_5.setBackgroundColor(getResources().getColor(R.color.blue_select));
                break;
        }
    }


}
