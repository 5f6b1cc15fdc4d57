/*
 * Shows the teacher's four-tab screen: one of four teacher fragments fills the container lin, and
 * the strip behind the current tab is tinted blue_select. Once views are bound, initView loads the
 * teacher head image into the first icon, hides the inherited top bar, stores the support fragment
 * manager and opens tab 0. A tap on an icon reaches onClick, which passes a tab index to
 * setTabSelection; that swaps the fragment and calls clearBack. The sixth icon opens the login
 * screen and closes this one.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity;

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
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.FragmentATeacher;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.FragmentBTeacher;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.FragmentCTeacher;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.FragmentTeacherUser;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class MainTeacherActivity extends BaseActivity {
    /**
     * Both the teacher's head image and the tab 0 button, hence a SimpleDraweeView.
     */
    @BindView(R.id.main_icon_1)
    SimpleDraweeView mainIcon1;
    @BindView(R.id.main_icon_2)
    ImageView mainIcon2;
    @BindView(R.id.main_icon_3)
    ImageView mainIcon3;
    @BindView(R.id.main_icon_4)
    ImageView mainIcon4;
    @BindView(R.id.main_icon_6)
    ImageView mainIcon6;
    /**
     * Holder for whichever tab fragment is showing; every replace targets it.
     */
    @BindView(R.id.lin)
    RelativeLayout lin;

    /**
     * Assigned in initView before the first setTabSelection, which depends on it.
     */
    private FragmentManager fragmentManager;
    /**
     * Highlight strips matching tabs 0 to 3 in that order.
     */
    @BindView(R.id.lin_1)
    LinearLayout lin_1;
    @BindView(R.id.lin_2)
    LinearLayout lin_2;
    @BindView(R.id.lin_3)
    LinearLayout lin_3;
    @BindView(R.id.lin_4)
    LinearLayout lin_4;


    @Override
    public void initView() {
        // Needs mainIcon1 already bound, otherwise it would be null.
        setMainIcon();
        topView.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        // Opens FragmentTeacherUser and tints lin_1.
        setTabSelection(0);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_main_teacher;
    }

    public void setMainIcon(){
        // Reads the address saved under teacher_headimg, separate from the parent screen's key.
        mainIcon1.setImageURI(SPUtils.getString(context,"teacher_headimg"));
    }

    /**
     * Icons 1 to 4 select tab indexes 0 to 3; icon 6 leaves for login; other ids are ignored.
     */
    @OnClick({R.id.main_icon_1,R.id.main_icon_2,R.id.main_icon_3,R.id.main_icon_4,
            R.id.main_icon_6})
    public void onClick(View view){
        switch (view.getId()){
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
            case R.id.main_icon_6:
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing takes this screen off the back stack, so back from login does not
                // return to it.
                finish();
                break;
        }
    }

    /**
     * A new fragment is made on every call and replaces the current one in lin, without joining
     * the back stack, so switching away and back starts the tab afresh. clearBack gets index plus
     * one: index 3 shows FragmentCTeacher and tints lin_4. Any other index commits an empty
     * transaction with no highlight change.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index){
            case 0:
                FragmentTeacherUser fragmentTUser = new FragmentTeacherUser();
                transaction.replace(R.id.lin, fragmentTUser);
                clearBack(1);
                break;
            case 1:
                FragmentATeacher fragmentATeacher = new FragmentATeacher();
                transaction.replace(R.id.lin, fragmentATeacher);
                clearBack(2);
                break;
            case 2:
                FragmentBTeacher fragmentBTeacher = new FragmentBTeacher();
                transaction.replace(R.id.lin, fragmentBTeacher);
                clearBack(3);
                break;
            case 3:
                FragmentCTeacher fragmentCTeacher = new FragmentCTeacher();
                transaction.replace(R.id.lin, fragmentCTeacher);
                clearBack(4);
                break;
        }
        // Runs even when no case matched.
        transaction.commit();
    }

    /**
     * All four strips go transparent before one is tinted, so at most one is highlighted at a
     * time; a value outside 1 to 4 leaves every strip clear.
     */
    void clearBack(int i){
        lin_1.setBackgroundColor(Color.TRANSPARENT);
        lin_2.setBackgroundColor(Color.TRANSPARENT);
        lin_3.setBackgroundColor(Color.TRANSPARENT);
        lin_4.setBackgroundColor(Color.TRANSPARENT);


        switch (i){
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
        }
    }
}
