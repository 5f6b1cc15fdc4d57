/*
 * Steps through a list of answer items one at a time. FirstAsyncTask fetches the items for a book
 * id, and for each item setLineObject adds a numbered circle to questionLl and a
 * CommentSubjectOneFragment to the content frame, so viewList and fragmentList stay in the same
 * order. Only one fragment is visible at a time, and position tracks which one. The right title
 * button moves forward through setSelection, and after the last item TotalZhuguanScore sends
 * zhuguanAnswerId and closes the screen. Every exit path first stops the audio of each fragment.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.CommentSubjectBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.L;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

/**
 * 作用：点评主观题的activity
 */
public class CommentSubjectiveActivity extends BaseActivity {
    @BindView(R.id.question_ll)
    LinearLayout questionLl;
    @BindView(R.id.content)
    FrameLayout content;
    private FragmentManager fragmentManager;
    /**
     * Holds one CommentSubjectOneFragment per loaded item; index i matches viewList index i and
     * the circle numbered i + 1.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<View> viewList = new ArrayList<>();
    /**
     * Index of the fragment now shown; setSelection advances it by one and a circle click sets it
     * directly.
     */
    int position = 0;
    public ImageView close_datu_btn;
    public FrameLayout datu_fr;
    public SimpleDraweeView datu;

    /**
     * Back arrow handler: stops the player and endyuyin on each fragment, then closes without
     * sending a total.
     */
    @OnClick(R.id.bt_left)
    void tvLeft() {
        for (Fragment f : fragmentList) {
            try {
                ((CommentSubjectOneFragment) f).stopMediaPlayer();
                ((CommentSubjectOneFragment) f).endyuyin();
            } catch (Exception e) {

            }
        }
        finish();
    }

    /**
     * Called by the right title button. It sends the current item through shangchuan, stops audio
     * everywhere, then moves on by one. With three items, position 0 becomes 1 and the label asks
     * for the next item, 1 becomes 2 and the label shows the finishing text, and 2 becomes 3,
     * which is past the end, so TotalZhuguanScore runs instead.
     */
    public void setSelection() {
        // Before the questions have loaded, or when there are none, there is nothing to grade or
        // send, so the screen stays.
        if (allObjectCount == 0) {
            return;
        }
        // A failure in the current fragment's shangchuan is caught, so moving on still happens.
        try {
            ((CommentSubjectOneFragment) fragmentList.get(position)).shangchuan();
        } catch (Exception e) {

        }
        for (Fragment f : fragmentList) {
            try {
                ((CommentSubjectOneFragment) f).stopMediaPlayer();
                ((CommentSubjectOneFragment) f).endyuyin();
            } catch (Exception e) {

            }
        }
        position += 1;
        if (position <= allObjectCount - 1) {

            setTabSelection(position);
            if (position < allObjectCount - 1) {
                tv_right.setText("下一题");
            } else {
                tv_right.setText("完成");
            }

        } else {
            // Position is now past the last index; the task finishes the activity once its request
            // returns.
            new TotalZhuguanScore(this).execute();

        }
    }

    /**
     * Selects by clicking the circle, so its listener resets the circle images, swaps the shown
     * fragment and sets position to the same value.
     */
    private void setTabSelection(int i) {
        viewList.get(i).findViewById(R.id.question_tv).performClick();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_comment_subject;
    }

    @Override
    public void initView() {
        // The button starts with a generic label; setSelection replaces it after the first move.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("下一步");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelection();
            }
        });
        titletext.setText("点评");
        btLeft.setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
        // Loading runs asynchronously. Until AfterTask fills the lists, allObjectCount is 0 and
        // setSelection does nothing.
        new FirstAsyncTask(this).execute();
        close_datu_btn = (ImageView) findViewById(R.id.close_datu_btn);
        datu_fr = (FrameLayout) findViewById(R.id.datu_fr);
        datu = (SimpleDraweeView) findViewById(R.id.datu);

    }

    /**
     * Set from the reply's item count in FirstAsyncTask.AfterTask; setSelection uses it as the end
     * bound.
     */
    public int allObjectCount = 0;
    public int totalScore = 0;

    /**
     * Overwrites zhuguanAnswerId for every item, so after loading it holds the last item's id, and
     * that is the id TotalZhuguanScore sends. The circle and the fragment are appended together,
     * which keeps the two lists aligned.
     */
    private void setLineObject(CommentSubjectBean.DataBean dataBean, int i) {
        zhuguanAnswerId = dataBean.getZhuguan_ansewer_id();
        setCircle(i);
        setFragment(dataBean,i);
        hideFragment();
    }

    /**
     * Inflates one numbered circle; i is final so each listener keeps its own index. Item 0 starts
     * selected and has its connecting line hidden.
     */
    private void setCircle(final int i) {
        View vi = LayoutInflater.from(this).inflate(R.layout.activity_comment_subject_item, null);
        final TextView tv = (TextView) vi.findViewById(R.id.question_tv);
        final View line = vi.findViewById(R.id.line);
        tv.setText("" + (i + 1));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other stop loops, this one also calls endyuyinmy on each fragment.
                for (Fragment f : fragmentList) {
                    try {
                        ((CommentSubjectOneFragment) f).stopMediaPlayer();
                        ((CommentSubjectOneFragment) f).endyuyin();
                        ((CommentSubjectOneFragment) f).endyuyinmy();

                    } catch (Exception e) {

                    }
                }
                hiddenTvBackGround();
                tv.setBackgroundResource(R.mipmap.question_round_select);
                // All fragments are hidden in one transaction and the chosen one is shown in
                // another.
                hideAllFragment();
                showPositionFragment(i);
                position = i;

            }
        });
        if (i == 0) {
            tv.setBackgroundResource(R.mipmap.question_round_select);
            line.setVisibility(View.GONE);
        }

        questionLl.addView(vi);
        viewList.add(vi);
    }

    private void setFragment(CommentSubjectBean.DataBean dataBean, int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        CommentSubjectOneFragment commentSubjectOneFragment = new CommentSubjectOneFragment();
        commentSubjectOneFragment.setBean(dataBean);
        // Every fragment is added and shown at first; hideFragment hides all except index 0
        // afterwards.
        transaction.add(R.id.content, commentSubjectOneFragment);
        transaction.show(commentSubjectOneFragment);
        fragmentList.add(commentSubjectOneFragment);
        transaction.commit();
    }

    /**
     * Runs after each item is added, so it hides every fragment except the first again each time;
     * after the last run only index 0 is visible.
     */
    private void hideFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++)
            if (i != 0)
                transaction.hide(fragmentList.get(i));
        transaction.commit();
    }

    private void hideAllFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++)
            transaction.hide(fragmentList.get(i));
        transaction.commit();
    }

    private void showPositionFragment(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragmentList.get(i));
        transaction.commit();

    }

    /**
     * Resets every circle to the unselected image before the clicked one is marked.
     */
    private void hiddenTvBackGround() {
        for (View view : viewList) {
            view.findViewById(R.id.question_tv).setBackground(getResources().getDrawable(R.mipmap.question_round));
        }
    }

    String zhuguanAnswerId = "";

    /**
     * Sends zhuguanAnswerId to Teacher/totalZhuguanScore; the reply is not read, and the activity
     * closes whatever comes back.
     */
    class TotalZhuguanScore extends BaseAsyncTask {

        public TotalZhuguanScore(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&zhuguan_answer_id", "" + zhuguanAnswerId);
            String result = HttpsUtils.getAsyn("Teacher/totalZhuguanScore", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            finish();
        }
    }

    class FirstAsyncTask extends BaseAsyncTask {
        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // Role "3" reads the student_book_idforparent extra; any other stored role, including
            // the empty default, reads STUDENT_BOOK_ID.
            if (SPUtils.getString(context, "role", "").equals("3")) {
                httpArgs.put("&id", getIntent().getStringExtra("student_book_idforparent"));
            } else {
                httpArgs.put("&id", getIntent().getStringExtra("STUDENT_BOOK_ID"));
            }
            String result = HttpsUtils.getAsyn("Teacher/evaluateTaskMsg", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            L.e(result);
            // An empty reply, or one JsonUtils cannot parse, leaves the screen with no items and
            // allObjectCount at 0.
            if (!result.equals("")) {
                CommentSubjectBean commentSubjectBean = JsonUtils.parseObject(context, result, CommentSubjectBean.class);
                if (commentSubjectBean != null) {
                    allObjectCount = commentSubjectBean.getData().size();
                    for (int i = 0; i < commentSubjectBean.getData().size(); i++) {
                        setLineObject(commentSubjectBean.getData().get(i), i);
                    }
                }
            }
        }
    }

    /**
     * A back key-down stops the audio and closes the screen; other keys go to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            for (Fragment f : fragmentList) {
                try {
                    ((CommentSubjectOneFragment) f).stopMediaPlayer();
                    ((CommentSubjectOneFragment) f).endyuyin();
                } catch (Exception e) {

                }
            }
            finish();
        }
        // The key is passed on to the base handler in every case, including after finish.
        return super.onKeyDown(keyCode, event);
    }
}
