/*
 * Runs one round of objective questions for the book id passed in the "bid" extra. FirstAsyncTask
 * fetches the questions. For each question setLineObject adds a numbered circle to questionLl and
 * a question fragment to the content frame, so viewList and fragmentList fill in the same order.
 * Tapping a circle, or setSelection() moving to the next one, hides every fragment and shows the
 * chosen one. Fragments report each right or wrong answer through addCountFenshu(). After the last
 * question the score is scaled to 30 and either sent to the server or passed straight to
 * ObjectCompleteActivity.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ObjectiveBean;
import yuedu.thunderhammer.com.yuedu.main.bean.OverKeGuanBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class ObjectiveActivity extends BaseActivity {

    @BindView(R.id.question_ll)
    LinearLayout questionLl;
    @BindView(R.id.content)
    FrameLayout content;

    private FragmentManager fragmentManager;

    /**
     * fragmentList and viewList are filled together for each question. Index i in both refers to
     * question i, and setTabSelection and showPositionFragment rely on that.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<View> viewList = new ArrayList<>();

    /**
     * Index of the question now shown. A circle tap sets it, and setSelection() advances it.
     */
    int position = 0;
    /**
     * Number of questions the server returned. It is the divisor when the score is scaled to 30.
     */
    int allObjectCount = 0;
    /**
     * Running count of right answers. Fragments raise and lower it through addCountFenshu().
     */
    int countFenshu = 0;


    /**
     * Called by a fragment's next button. It advances to the next question, or ends the round when
     * the current one was the last.
     */
    public void setSelection() {
        try {
            // Any exception in this loop is swallowed, so the steps below run either way.
            for (Fragment f : fragmentList) {

                ((SubjectiveQuestionOneFragment) f).mediaPlayer.stop();
                ((SubjectiveQuestionOneFragment) f).mediaPlayer.release();
                ((SubjectiveQuestionOneFragment) f).mediaPlayer = null;
            }
        } catch (Exception e) {

        }
        // With 5 questions, position goes 0 to 4 through setTabSelection. The call made while on
        // question 4 raises it to 5, and the else branch ends the round.
        position++;
        if (position <= allObjectCount - 1) {

            setTabSelection(position);

        } else {

            // The stored "role" decides the ending. Any role except "3" or "2" sends the score to
            // the server. Roles "3" and "2" go straight to the result screen with local values.
            if (!SPUtils.getString(context, "role", "").equals("3") && !SPUtils.getString(context, "role", "").equals("2")) {

                // The score is scaled to 30 with integer division. For example, 4 right out of 5
                // gives 4*30/5 = 24, and 3 out of 7 gives 90/7 = 12.
                new FinishAsyncTask(this).execute(countFenshu * 30 / allObjectCount + "");

            } else {

                // Without a server call the result screen gets the local score, "0" as the total,
                // and fixed status flags "1", "1", "0".
                Intent in = new Intent(context, ObjectCompleteActivity.class);
                in.putExtra("bid", getIntent().getStringExtra("bid"));
                in.putExtra("score", countFenshu * 30 / allObjectCount + "");
                in.putExtra("scorescore", "0");
                in.putExtra("read_status", "1");
                in.putExtra("keguan_status", "1");
                in.putExtra("zhuguan_status", "0");
                startActivity(in);
                finish();
            }
        }

    }

    /**
     * Fragments pass +1 when an answer becomes right and -1 when a right answer is changed to a
     * wrong one.
     */
    public void addCountFenshu(int fenshu) {
        countFenshu = countFenshu + fenshu;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_objective;
    }

    @Override
    public void initView() {

        btLeft.setVisibility(View.VISIBLE);
        titletext.setText("客观题");

        fragmentManager = getSupportFragmentManager();

        // The question list loads in the background. The circles and fragments appear only once
        // AfterTask runs.
        new FirstAsyncTask(this).execute();

    }

    /**
     * Loads the questions for the current bid through the "Index/getQuestion" request.
     */
    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String... params) {

            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();

            httpArgs.put("&bid", getIntent().getStringExtra("bid"));

            String result = HttpsUtils.getAsyn("Index/getQuestion", httpArgs);

            return result;
        }

        @Override
        public void AfterTask(String result) {

            // An empty response or a failed parse leaves the screen with no questions and
            // allObjectCount at 0.
            if (!result.equals("")) {

                ObjectiveBean bean = JsonUtils.parseObject(ObjectiveActivity.this.context, result, ObjectiveBean.class);

                if (bean != null) {

                    // Questions are added in the order the server gives them, and each one's list
                    // index becomes its circle number minus one.
                    allObjectCount = bean.getData().size();

                    for (int i = 0; i < bean.getData().size(); i++) {
                        setLineObject(bean.getData().get(i), i);
                    }

                }
            }
        }
    }

    /**
     * Sends the scaled score as keguan_score, with bid and the stored sid, to "Index/overKeguan".
     * On a parsed reply it opens the result screen.
     */
    class FinishAsyncTask extends BaseAsyncTask {

        public FinishAsyncTask(Activity activity) {
            super(activity);
            // dialogIsOpen is set to false for this task only, before it runs.
            dialogIsOpen = false;
        }

        @Override
        public String doInTask(String... params) {

            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();

            httpArgs.put("&bid", getIntent().getStringExtra("bid"));
            httpArgs.put("&sid", SPUtils.getString(ObjectiveActivity.this.context, "sid"));
            httpArgs.put("&keguan_score", params[0]);
            String result = HttpsUtils.getAsyn("Index/overKeguan", httpArgs);

            return result;
        }

        @Override
        public void AfterTask(String result) {

            if (!result.equals("")) {

                OverKeGuanBean bean = JsonUtils.parseObject(ObjectiveActivity.this.context, result, OverKeGuanBean.class);

                if (bean != null) {

                    // Here the score, total and the three status flags come from the server reply
                    // rather than from local values.
                    Intent in = new Intent(ObjectiveActivity.this.context, ObjectCompleteActivity.class);
                    in.putExtra("bid", getIntent().getStringExtra("bid"));
                    in.putExtra("score", bean.getData().getIntegral() + "");
                    in.putExtra("scorescore", bean.getData().getTotal_integral() + "");
                    in.putExtra("read_status", bean.getData().getRead_status());
                    in.putExtra("keguan_status", bean.getData().getKeguan_status());
                    in.putExtra("zhuguan_status", bean.getData().getZhuguan_status());
                    startActivity(in);
                    finish();

                }
            }
        }
    }

    /**
     * Builds one question: its circle, then its fragment. It then hides every fragment but the
     * first, so question 1 stays visible as more are added.
     */
    private void setLineObject(ObjectiveBean.DataBean bean, int i) {

        setCircle(i);

        setFragment(bean, i);

        hideFragment();

    }

    /**
     * Inflates one numbered circle and appends it to questionLl and to viewList. Its click handler
     * makes question i the current one.
     */
    private void setCircle(final int i) {
        View vi = LayoutInflater.from(this).inflate(R.layout.activity_object_item, null);
        TextView tv = (TextView) vi.findViewById(R.id.question_tv);
        View v = vi.findViewById(R.id.line);
        // Labels run from 1, so index 0 shows "1".
        tv.setText(i + 1 + "");

        // The connecting line is hidden before the first circle, so lines appear only between
        // circles.
        if (i == 0) {

            v.setVisibility(View.GONE);

        } else {

            v.setVisibility(View.VISIBLE);

        }

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every circle is reset to unselected before this one is marked. Only one circle
                // is highlighted at a time.
                hiddenTvBackGround();

                v.setBackgroundResource(R.mipmap.question_round_select);

                // All fragments are hidden and only fragment i is shown. Without the hide step,
                // earlier questions would stay visible under the new one.
                hideAllFragment();

                showPositionFragment(i);

                position = i;

            }
        });

        // The first circle starts selected, to match hideFragment leaving question 1 visible.
        if (i == 0) {
            tv.setBackgroundResource(R.mipmap.question_round_select);
        }

        questionLl.addView(vi);

        viewList.add(vi);

    }

    /**
     * Adds a fragment for the question's role in a single transaction. Role "1" uses
     * ObjectiveQuestionOneFragment, "2" uses Two and "4" uses Three. Any other role adds nothing
     * to fragmentList.
     */
    private void setFragment(final ObjectiveBean.DataBean bean, int i) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (bean.getRole().equals("1")) {

            ObjectiveQuestionOneFragment objectiveQuestionOneFragment = new ObjectiveQuestionOneFragment();

            // The bean is set before the fragment is added because the fragment reads it in
            // onViewCreated.
            objectiveQuestionOneFragment.setBean(bean);

            transaction.add(R.id.content, objectiveQuestionOneFragment);

            transaction.show(objectiveQuestionOneFragment);

            fragmentList.add(objectiveQuestionOneFragment);

        }

        if (bean.getRole().equals("2")) {

            ObjectiveQuestionTwoFragment objectiveQuestionTwoFragment = new ObjectiveQuestionTwoFragment();

            objectiveQuestionTwoFragment.setBean(bean);

            transaction.add(R.id.content, objectiveQuestionTwoFragment);

            transaction.show(objectiveQuestionTwoFragment);

            fragmentList.add(objectiveQuestionTwoFragment);

        }

        if (bean.getRole().equals("4")) {

            ObjectiveQuestionThreeFragment objectiveQuestionThreeFragment = new ObjectiveQuestionThreeFragment();

            objectiveQuestionThreeFragment.setBean(bean);

            transaction.add(R.id.content, objectiveQuestionThreeFragment);

            transaction.show(objectiveQuestionThreeFragment);

            fragmentList.add(objectiveQuestionThreeFragment);

        }

        // One commit per question. The hide transaction in hideFragment is committed separately
        // afterwards.
        transaction.commit();

    }


    /**
     * Hides every fragment except index 0. It runs after each question is added, so each new
     * fragment is hidden right after being shown.
     */
    private void hideFragment() {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        for (int i = 0; i < fragmentList.size(); i++) {

            if (i != 0) {

                transaction.hide(fragmentList.get(i));

            }
        }

        transaction.commit();

    }

    /**
     * Hides every fragment, ready for showPositionFragment to show one.
     */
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

            view.findViewById(R.id.question_tv).setBackground(getResources().getDrawable(R.mipmap.question_round));

        }
    }

    /**
     * Moves by simulating a tap on circle i, so the highlight, the fragment switch and the
     * position update follow the same path as a real tap.
     */
    private void setTabSelection(int i) {

        viewList.get(i).findViewById(R.id.question_tv).performClick();

    }
}
