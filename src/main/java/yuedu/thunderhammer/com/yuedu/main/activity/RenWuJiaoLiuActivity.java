/*
 * Loads a task's questions through Index/getZhuguanMsg, using the intent's task id and the stored
 * sid. For each question it adds a numbered tab to questionLl and a RenWuFragment to content, and
 * only the first fragment is left visible. Tapping a tab highlights it, shows its fragment, stops
 * every fragment's voice and shows that question's remaining-like count in tv_right. The left
 * button and the back key both stop all voices before finishing.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ReadRenWuBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class RenWuJiaoLiuActivity extends BaseActivity {
    @BindView(R.id.question_ll)
    LinearLayout questionLl;
    @BindView(R.id.content)
    FrameLayout content;

    private FragmentManager fragmentManager;
    /**
     * Fragments and tab views are added in question order, so index i in either list is question
     * i.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<View> viewList = new ArrayList<>();
    ReadRenWuBean bean;

    /**
     * Index of the tab last tapped; it starts at 0, the tab highlighted first.
     */
    int position = 0;
    int allObjectCount = 0;

    public ReadRenWuBean getBean() {
        return bean;
    }

    @OnClick(R.id.bt_left)
    void tvLeft() {
        // Stops each question's voice before the activity finishes.
        for (Fragment f : fragmentList) {
            try {
                ((RenWuFragment) f).stopMediaPlayer();
            } catch (Exception e) {

            }
        }
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_renwu;
    }

    @Override
    public void initView() {
        btLeft.setVisibility(View.VISIBLE);
        titletext.setText("任务交流");
        // Placeholder text until the first question's real count arrives in setCircle.
        tv_right.setText("还有5次点赞机会");
        // Roles "2" and "3" cannot like answers in the fragment, so the remaining-like text is
        // hidden for them.
        if (SPUtils.getString(context, "role", "").equals("2")||SPUtils.getString(context, "role", "").equals("3") ) {
            tv_right.setVisibility(View.GONE);
        }else {
            tv_right.setVisibility(View.VISIBLE);
        }

        fragmentManager = getSupportFragmentManager();
        // Starts the load; tabs and fragments appear only when AfterTask handles the reply.
        new FirstAsyncTask(RenWuJiaoLiuActivity.this).execute();
    }

    /**
     * Builds question i's tab and fragment, then hides every fragment except the first. Running
     * this for each question in turn leaves only question 1 visible; with three questions,
     * fragments 1 and 2 end up hidden.
     */
    private void setLineObject(ReadRenWuBean.DataBean bean,int i) {
        setCircle(i);
        setFragment(bean,i);
        hideFragment();
    }

    private void setCircle(final int i) {

        View vi = LayoutInflater.from(this).inflate(R.layout.activity_renwu_item, null);
        TextView tv = (TextView) vi.findViewById(R.id.question_tv);
        // Labels count from 1, so index 0 gets the number 1.
        tv.setText("第" + (i + 1) + "题");
        // Only the first tab sets the remaining-like text and starts highlighted, matching the one
        // fragment left visible.
        if (i == 0) {
            tv_right.setText("还有"+ bean.getData().get(i).getPraise_count()+"次点赞机会");
        }
        // A tab tap greys all tabs before highlighting itself, hides every fragment and then shows
        // its own, stops every voice, and shows that question's remaining-like count, which the
        // fragment's like task keeps up to date.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenTvBackGround();
                v.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
                hideAllFragment();
                showPositionFragment(i);
                for (Fragment f : fragmentList) {
                    try {
                        ((RenWuFragment) f).stopMediaPlayer();
                    } catch (Exception e) {
                    }
                }
                tv_right.setText("还有"+bean.getData().get(i).getPraise_count()+"次点赞机会");
                position = i;
            }
        });
        if (i == 0)
            tv.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
        questionLl.addView(vi);
        viewList.add(vi);
    }

    private void setFragment(ReadRenWuBean.DataBean bean,int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The data and index are set before the transaction commits, because the fragment reads
        // its data when its view is created.
        RenWuFragment renWuFragment = new RenWuFragment();
        renWuFragment.setBean(bean);
        renWuFragment.setPosition(i);
        transaction.add(R.id.content, renWuFragment);
        transaction.show(renWuFragment);
        fragmentList.add(renWuFragment);
        transaction.commit();
    }

    private void hideFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Index 0 is never hidden here, so the first question stays on screen while later ones are
        // added.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i != 0)
                transaction.hide(fragmentList.get(i));
        }
        transaction.commit();
    }

    private void hideAllFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            transaction.hide(fragmentList.get(i));
        }
        transaction.commit();
    }

    private void showPositionFragment(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragmentList.get(i));
        transaction.commit();
    }

    private void hiddenTvBackGround() {
        for (View view : viewList) {
            view.findViewById(R.id.question_tv).setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
        }
    }

    private void setTabSelection(int i) {
        // Simulates a tap on tab i, so it runs the same handler as a user tap.
        viewList.get(i).findViewById(R.id.question_tv).performClick();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back key press every voice is stopped and the activity finishes; the event is still
        // passed on to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {

            for (Fragment f : fragmentList) {
                try {
                    ((RenWuFragment) f).stopMediaPlayer();
                } catch (Exception e) {

                }
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String... params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // The task id comes from the task_id extra of the starting intent.
            httpArgs.put("&task_id", getIntent().getStringExtra("task_id"));
            httpArgs.put("&sid", SPUtils.getString(context, "sid", "0"));

            String result = HttpsUtils.getAsyn(
                    "Index/getZhuguanMsg", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty reply, or one that fails to parse, builds nothing and leaves the screen
            // without tabs.
            if (!result.equals("")) {
                bean = JsonUtils
                        .parseObject(context, result,
                                ReadRenWuBean.class);

                if (bean != null) {
                    allObjectCount = bean.getData().size();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        setLineObject(bean.getData().get(i), i);
                    }
                }
            }
        }
    }
}
