/*
 * Shows one multiple-choice question with up to four options, A to D, and keeps the host's score
 * in step with the current pick. The host gives it the question through setBean() before the view
 * is created, and onViewCreated fills in the options and the question text. Each option tap
 * highlights that option and runs checkAnswer(). checkAnswer() calls the host ObjectiveActivity's
 * addCountFenshu() so that this question counts at most one point. The next button hands control
 * back to the host's setSelection(). The fragment casts getActivity() to ObjectiveActivity, so it
 * must be hosted there.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ObjectiveBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PinYinLayout;

public class ObjectiveQuestionOneFragment extends Fragment {

    @BindView(R.id.answerA_vi)
    View answerAVi;
    @BindView(R.id.answerA)
    TextView answerA;
    @BindView(R.id.answerA_lin)
    LinearLayout answerALin;
    @BindView(R.id.answerB_vi)
    View answerBVi;
    @BindView(R.id.answerB)
    TextView answerB;
    @BindView(R.id.answerB_lin)
    LinearLayout answerBLin;
    @BindView(R.id.answerC_vi)
    View answerCVi;
    @BindView(R.id.answerC)
    TextView answerC;
    @BindView(R.id.answerC_lin)
    LinearLayout answerCLin;
    @BindView(R.id.answerD_vi)
    View answerDVi;
    @BindView(R.id.answerD)
    TextView answerD;
    @BindView(R.id.answerD_lin)
    LinearLayout answerDLin;
    @BindView(R.id.timu)
    PinYinLayout timu;

    View view;
    Unbinder unbinder;

    ObjectiveBean.DataBean bean;

    /**
     * Letter of the current pick. It is compared with getRight_answer() only after a tap, so the
     * "A" default never scores by itself.
     */
    String whichSelect = "A";

    /**
     * True while this question's point is in the host's count. It keeps repeat taps on the right
     * answer from adding more than one point.
     */
    Boolean isAlreadyAdded = false;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    public ObjectiveBean.DataBean getBean() {
        return bean;
    }

    /**
     * Must be called before the view is created, because onViewCreated reads bean right away.
     */
    public void setBean(ObjectiveBean.DataBean bean) {
        this.bean = bean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_question_type_one, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The ButterKnife bindings (fields and click listeners) are undone when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Options come first, then the question text goes to the PinYinLayout through settext.
        setAnswer();

        timu.settext(bean.getQuestion());

    }

    @OnClick(R.id.answerA_lin)
    void answerA() {

        // Each option handler follows the same order. It clears all four highlights, records the
        // letter, marks the chosen circle, updates the score and colours the chosen text.
        noSelect();

        whichSelect = "A";

        answerAVi.setBackgroundResource(R.mipmap.question_round_select);

        checkAnswer();

        answerA.setTextColor(getResources().getColor(R.color.char_line_55));

    }

    @OnClick(R.id.answerB_lin)
    void answerB() {

        noSelect();

        whichSelect = "B";

        answerBVi.setBackgroundResource(R.mipmap.question_round_select);

        checkAnswer();

        answerB.setTextColor(getResources().getColor(R.color.char_line_55));

    }

    @OnClick(R.id.answerC_lin)
    void answerC() {

        noSelect();

        whichSelect = "C";

        answerCVi.setBackgroundResource(R.mipmap.question_round_select);

        checkAnswer();

        answerC.setTextColor(getResources().getColor(R.color.char_line_55));

    }

    @OnClick(R.id.answerD_lin)
    void answerD() {

        noSelect();

        whichSelect = "D";

        answerDVi.setBackgroundResource(R.mipmap.question_round_select);

        checkAnswer();

        answerD.setTextColor(getResources().getColor(R.color.char_line_55));

    }

    void noSelect() {

        answerAVi.setBackgroundResource(R.mipmap.question_round);

        answerBVi.setBackgroundResource(R.mipmap.question_round);

        answerCVi.setBackgroundResource(R.mipmap.question_round);

        answerDVi.setBackgroundResource(R.mipmap.question_round);

        answerA.setTextColor(Color.WHITE);

        answerB.setTextColor(Color.WHITE);

        answerC.setTextColor(Color.WHITE);

        answerD.setTextColor(Color.WHITE);

    }

    /**
     * An option whose text is null or empty has its whole row hidden, so a two-option question
     * shows only A and B. Any exception stops the remaining options from being filled in, without
     * an error.
     */
    void setAnswer() {

        try {
            if (bean.getAnswerA() != null && !bean.getAnswerA().equals("")) {
                answerA.setText(bean.getAnswerA());
            } else {
                answerALin.setVisibility(View.GONE);
            }

            if (bean.getAnswerB() != null && !bean.getAnswerB().equals("")) {
                answerB.setText(bean.getAnswerB());
            } else {
                answerBLin.setVisibility(View.GONE);
            }

            if (bean.getAnswerC() != null && !bean.getAnswerC().equals("")) {
                answerC.setText(bean.getAnswerC());
            } else {
                answerCLin.setVisibility(View.GONE);
            }

            if (bean.getAnswerD() != null && !bean.getAnswerD().equals("")) {
                answerD.setText(bean.getAnswerD());
            } else {
                answerDLin.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Changes the host's score only when rightness changes. Picking the right B adds 1, picking B
     * again changes nothing, and then picking C subtracts 1.
     */
    void checkAnswer() {

        if (whichSelect.equals(bean.getRight_answer())) {

            if (!isAlreadyAdded) {

                ((ObjectiveActivity)getActivity()).addCountFenshu(1);

                isAlreadyAdded = true;

            }


        } else {

            if(isAlreadyAdded) {

                ((ObjectiveActivity)getActivity()).addCountFenshu(-1);

                isAlreadyAdded = false;

            }
        }

    }

    /**
     * The host advances by one question, or ends the round after the last one.
     */
    @OnClick(R.id.nextBtn)
    void next() {

        ((ObjectiveActivity) getActivity()).setSelection();

    }

}
