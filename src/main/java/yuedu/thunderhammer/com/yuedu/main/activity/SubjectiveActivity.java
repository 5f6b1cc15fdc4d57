/*
 * Runs a subjective quiz for the book id passed as the "bid" extra. FirstAsyncTask fetches the
 * questions. For each one, setLineObject adds a numbered circle to questionLl and a
 * SubjectiveQuestionOneFragment to content, and only the first fragment is left visible. The user
 * moves between questions by tapping a circle or the right title button. Either way, navigation
 * first stops media in every fragment and checks the previous fragment's canNext flag.
 * fragmentList and viewList are indexed alike by question, and position and allObjectCount track
 * progress. Going past the last question either closes the screen or runs FinishAsyncTask, which
 * submits and opens SubjectCompleteActivity.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.content.Intent;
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
import yuedu.thunderhammer.com.yuedu.main.bean.OverSubjectBean;
import yuedu.thunderhammer.com.yuedu.main.bean.SubjectiveBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class SubjectiveActivity extends BaseActivity {

    @BindView(R.id.question_ll)
    LinearLayout questionLl;
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * These three views are looked up by id in initView instead of being bound by ButterKnife.
     * They stay null until initView runs.
     */
    public FrameLayout datu_fr;
    public ImageView close_datu_btn;
    public SimpleDraweeView datu;
    private FragmentManager fragmentManager;
    /**
     * Index i holds the fragment for question i, in the order the server returned the questions.
     * viewList holds the matching circle item at the same index.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<View> viewList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_subjective;
    }

    @Override
    public void initView() {
        btLeft.setVisibility(View.VISIBLE);
        titletext.setText("主观题");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("下一题");
        // The right title button drives sequential navigation through setSelection. Its label
        // changes to the done text on the last question.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection();
            }
        });
        fragmentManager = getSupportFragmentManager();
        new FirstAsyncTask(this).execute();
        datu_fr = ((FrameLayout) findViewById(R.id.datu_fr));
        close_datu_btn = ((ImageView) findViewById(R.id.close_datu_btn));
        datu =  ((SimpleDraweeView) findViewById(R.id.datu));
    }

    @OnClick(R.id.bt_left)
    void tvLeft() {
        // Stops the media player and the voice feature in every fragment before leaving. If a cast
        // or either call throws for one fragment, the loop moves on to the rest.
        for (Fragment f : fragmentList) {
            try {
                ((SubjectiveQuestionOneFragment) f).stopMediaPlayer();
                ((SubjectiveQuestionOneFragment) f).endyuyin();
            } catch (Exception e) {
                continue;
            }
        }

        finish();
    }

    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] strings) {
            // The bid extra is forwarded unchanged as the only request argument.
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&bid", getIntent().getStringExtra("bid"));
            String result = null;
            result = HttpsUtils.getAsyn("Index/getZhuguanQuestion", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty response builds nothing, so questionLl and content stay empty and
            // allObjectCount stays 0.
            if (!result.equals("")) {
                SubjectiveBean bean = JsonUtils.parseObject(context, result, SubjectiveBean.class);
                if (bean != null) {
                    // Set before the loop so setSelection's bounds match the number of circles
                    // built. For example, three questions give allObjectCount 3 and circles
                    // labelled 1, 2 and 3.
                    allObjectCount = bean.getData().size();
                    for (int i = 0; i <bean.getData().size(); i++) {
                        setLineObject(bean.getData().get(i),i);
                    }
                }
            }
        }
    }


    /**
     * Each question commits its own add transaction and then a hide transaction. After every call
     * only fragment 0 is visible and all later fragments are hidden.
     */
    private void setLineObject(SubjectiveBean.DataBean bean, int i) {
        setCircle(i);
        setFragment(bean,i);
        hideFragment();
    }

    private void setCircle(final int i) {
        View vi = LayoutInflater.from(this).inflate(R.layout.activity_object_item, null);
        TextView tv = (TextView) vi.findViewById(R.id.question_tv);
        final View v = vi.findViewById(R.id.line);
        tv.setText(""+(i + 1));
        // The connector line is hidden on the first circle, so the row starts with a bare circle
        // and every later circle is joined to the one before it.
        if(i ==0){
            v.setVisibility(View.GONE);
        }else{
            v.setVisibility(View.VISIBLE);

        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (Fragment f:fragmentList){
                    try{
                        ((SubjectiveQuestionOneFragment)f).stopMediaPlayer();
                        ((SubjectiveQuestionOneFragment)f).endyuyin();
                    }catch (Exception e){
                        continue;
                    }

                }
                // Only the immediately previous question is checked. Tapping circle 3 (i=2)
                // requires fragmentList.get(1).canNext, and a rejected tap shows the prompt and
                // changes nothing. Any exception in this block is swallowed, and the tap then has
                // no further effect.
                try {
                    if (i >=1) {
                        if (!((SubjectiveQuestionOneFragment) fragmentList.get(i-1)).canNext) {
                            T.showLong(context, "请先做题");
                            return;
                        }
                    }

                    hiddenTvBackGround();
                    // The clicked view is the circle's TextView, which hiddenTvBackGround has just
                    // reset along with all the others. Only this circle ends up highlighted.
                    view.setBackgroundResource(R.mipmap.question_round_select);
                    hideAllFragment();
                    showPositionFragment(i);
                    // Updating position here means the next tap on the right button continues from
                    // the circle the user chose.
                    position = i;
                }catch (Exception e){

                }



            }
        });
        // The first circle starts highlighted to match hideFragment, which leaves fragment 0 as
        // the visible one.
        if(i ==0){
            tv.setBackgroundResource(R.mipmap.question_round_select);
        }
        questionLl.addView(vi);
        viewList.add(vi);
    }


    private void setFragment(SubjectiveBean.DataBean bean,int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SubjectiveQuestionOneFragment subjectiveQuestionOneFragment = new SubjectiveQuestionOneFragment();
        subjectiveQuestionOneFragment.setBean(bean);
        subjectiveQuestionOneFragment.setBid(getIntent().getStringExtra("bid"));
        transaction.add(R.id.content, subjectiveQuestionOneFragment);
        transaction.show(subjectiveQuestionOneFragment);
        fragmentList.add(subjectiveQuestionOneFragment);
        transaction.commit();
    }

    private void hideFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Index 0 is skipped, so the first question stays shown while the later ones are added.
        for(int i = 0; i < fragmentList.size(); i++) {
            if(i != 0) {
                transaction.hide(fragmentList.get(i));
            }
        }
        transaction.commit();
    }
    //隐藏所有碎片
    private void hideAllFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for(int i = 0; i < fragmentList.size(); i++) {
            transaction.hide(fragmentList.get(i));
        }

        transaction.commit();
    }
    // 显示点击碎片
    private void showPositionFragment(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragmentList.get(i));
        transaction.commit();
    }


    private void hiddenTvBackGround() {
        for (View view:viewList){
            view.findViewById(R.id.question_tv).setBackground(getResources().getDrawable(R.mipmap.question_round));
        }
    }
    private void setTabSelection(int i) {
        // A simulated tap on the circle runs the same listener as a real tap. Button navigation
        // therefore goes through the same canNext gate, highlight and fragment switch.
        viewList.get(i).findViewById(R.id.question_tv).performClick();
    }
    int position = 0;
    int allObjectCount = 0;
    public void setSelection() {
        for (Fragment f:fragmentList){
            try{
                ((SubjectiveQuestionOneFragment)f).stopMediaPlayer();
                ((SubjectiveQuestionOneFragment)f).endyuyin();
            }catch (Exception e){
                continue;
            }

        }
        try {
            // If the current question's canNext is false, the user stays on it. If the lookup or
            // cast throws, the check is skipped and navigation goes ahead.
            if (!((SubjectiveQuestionOneFragment) fragmentList.get(position)).canNext) {
                T.showLong(context, "请先做题");
                return;
            }
        }catch (Exception e){

        }

        // Example with allObjectCount 3. From position 0 it becomes 1, shows question 2 and keeps
        // the next label. From 1 it becomes 2, shows question 3 and sets the label to done. From 2
        // it becomes 3, which is past the end, so the else branch runs.
        position ++;
        if(position <= allObjectCount -1 ) {
            setTabSelection(position);
            if(position <=allObjectCount -2){
                tv_right.setText("下一题");
            }else{
                tv_right.setText("完成");
            }
        }else {

            // Roles "2" and "3" leave without submitting. Every other role, including an absent
            // one, submits through FinishAsyncTask.
            if (SPUtils.getString(context,"role","").equals("2")||SPUtils.getString(context,"role","").equals("3")){
                finish();
            }else{
                new FinishAsyncTask(this).execute();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Submits on destroy only if every question fragment has canNext set, setSelection has
        // not already gone past the last question (where it submitted or finished itself), the
        // role is one that submits there (not "2" or "3") and the destroy is not a rotation's.
        Boolean allAnswered = true;
        // The loop stops at the first fragment whose canNext is false and shows the prompt once. A
        // fragment whose check throws is skipped instead of being counted as unanswered.
        for (Fragment subf:fragmentList){
            try{
                if (!((SubjectiveQuestionOneFragment)subf).canNext) {
                    T.showLong(context, "请先做题");
                    allAnswered = false;
                    break;
                }
            }catch (Exception e){
                continue;
            }



        }
        if (allAnswered && position < allObjectCount && !isChangingConfigurations()
                && !SPUtils.getString(context,"role","").equals("2") && !SPUtils.getString(context,"role","").equals("3")){
            new FinishAsyncTask(this).execute();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction()
                == KeyEvent.ACTION_DOWN)) {
            // Stops the same media in every fragment as tvLeft and the circle taps do, before the
            // screen closes.
            for (Fragment f:fragmentList){
                try{
                    ((SubjectiveQuestionOneFragment)f).stopMediaPlayer();
                    ((SubjectiveQuestionOneFragment)f).endyuyin();
                }catch (Exception e){
                    continue;
                }

            }
            // Only back leaves the quiz; other keys, such as volume, go to the base handling.
            finish();
        }

        // super.onKeyDown still runs for every key, including back after finish() has been called.
        return super.onKeyDown(keyCode, event);
    }
    class FinishAsyncTask extends BaseAsyncTask {
        public FinishAsyncTask(Activity activity) {
            super(activity);
            dialogIsOpen = false;
        }

        @Override
        public String doInTask(String[] strings) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&bid", getIntent().getStringExtra("bid"));
            // The submission sends the same bid plus the sid stored in shared preferences.
            httpArgs.put("&sid", SPUtils.getString(context, "sid"));
            String result = null;
            result = HttpsUtils.getAsyn("Index/overZhuguan", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // Only a parsed, non-null response opens the result screen and closes this one. An
            // empty or unparseable response leaves the user on the last question. The integral is
            // turned into a string because SubjectCompleteActivity reads "score" as a string
            // extra.
            if (!result.equals("")) {
                OverSubjectBean bean = JsonUtils.parseObject(context, result,OverSubjectBean.class);
                if (bean != null) {
                    Intent in = new Intent(context,SubjectCompleteActivity.class);
                    in.putExtra("bid",getIntent().getStringExtra("bid"));
                    in.putExtra("score",""+bean.getData().getIntegral());
                    startActivity(in);
                    finish();

                }
            }
        }
    }

}
