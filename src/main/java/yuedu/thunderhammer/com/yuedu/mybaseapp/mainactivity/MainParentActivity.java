/*
 * Hosts a four-tab screen in which one of four fragments fills the container lin and the strip
 * behind the chosen tab is tinted. initView runs once the views are bound: it loads the stored
 * head image into the first icon, hides the inherited top bar, takes the support fragment manager
 * and opens tab 0. Each icon tap goes through onClick to setTabSelection, which swaps the fragment
 * and calls clearBack to move the highlight. The last icon leaves for the login screen instead.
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
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.FragmentAParent;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.FragmentBParent;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.FragmentCParent;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.FragmentParentUser;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class MainParentActivity extends BaseActivity {
    /**
     * Serves both as the head image and as the button for tab 0, which is why it is a
     * SimpleDraweeView rather than a plain ImageView.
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
     * Container whose content setTabSelection swaps; every tab fragment is placed into it.
     */
    @BindView(R.id.lin)
    RelativeLayout lin;

    /**
     * Set in initView and used by setTabSelection, so no tab can be selected before initView has
     * run.
     */
    private FragmentManager fragmentManager;
    /**
     * Background strips for tabs 0 to 3 in order; clearBack tints one of them and leaves the rest
     * transparent.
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
        // Reads the bound mainIcon1, so this has to run after view binding.
        setMainIcon();
        topView.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        // Shows the parent user fragment as the starting tab and highlights lin_1.
        setTabSelection(0);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_main_parent;
    }

    public void setMainIcon(){
        // The image address is the string saved under the key parents_headimg; the teacher screen
        // reads its own key.
        mainIcon1.setImageURI(SPUtils.getString(context,"parents_headimg"));
    }

    /**
     * Icons 1 to 4 map to tab indexes 0 to 3, while icon 6 bypasses the tabs; an id matching no
     * case does nothing.
     */
    @OnClick({R.id.main_icon_1,R.id.main_icon_2,R.id.main_icon_3,
            R.id.main_icon_4,R.id.main_icon_6})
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
                // Finishing removes this screen, so pressing back on the login screen does not
                // come back here.
                finish();
                break;
        }
    }

    /**
     * Each call builds a new fragment and replaces whatever lin holds, so a tab's earlier state is
     * not kept, and nothing is added to the back stack, so back does not step through tabs. The
     * strip number given to clearBack is index plus one: index 2 shows FragmentBParent and tints
     * lin_3. An index outside 0 to 3 commits an empty transaction and leaves the highlight as it
     * was.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index){
            case 0:
                FragmentParentUser fragmentPUser = new FragmentParentUser();
                transaction.replace(R.id.lin, fragmentPUser);
                clearBack(1);
                break;
            case 1:
                FragmentAParent fragmentAParent = new FragmentAParent();
                transaction.replace(R.id.lin, fragmentAParent);
                clearBack(2);
                break;
            case 2:
                FragmentBParent fragmentBParent = new FragmentBParent();
                transaction.replace(R.id.lin, fragmentBParent);
                clearBack(3);
                break;
            case 3:
                FragmentCParent fragmentCParent = new FragmentCParent();
                transaction.replace(R.id.lin, fragmentCParent);
                clearBack(4);
                break;
        }
        // Committed whether or not a case matched.
        transaction.commit();
    }

    void clearBack(int i){
        // Resetting all four to transparent first keeps exactly one strip highlighted. Any
        // value other than 1 to 4 leaves them all cleared.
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
