/*
 * Shows a fill-in question and scores the typed answer as the user types. onViewCreated puts the
 * bean's question text on screen. After each edit, textChange stores the new text and calls
 * checkAnswer, which adds one point to the host activity when the text matches the right answer
 * and takes it back when it stops matching. The next button asks the activity to move to the next
 * question.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ObjectiveBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PinYinLayout;

public class ObjectiveQuestionTwoFragment extends Fragment {
    /**
     * Must be set before onViewCreated, which reads the question from it; checkAnswer later reads
     * the right answer from it too.
     */
    ObjectiveBean.DataBean bean;

    public ObjectiveBean.DataBean getBean() {
        return bean;
    }

    public void setBean(ObjectiveBean.DataBean bean) {
        this.bean = bean;
    }

    @BindView(R.id.question_tv)
    PinYinLayout questionTv;
    @BindView(R.id.question_ed)
    EditText questionEd;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    @OnClick(R.id.nextBtn)
    void next() {
        ((ObjectiveActivity) getActivity()).setSelection();
    }

    View view;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_question_type_two, container, false);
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
        questionTv.settext(bean.getQuestion());
    }

    /**
     * Starts empty and is replaced by the full field text after every edit.
     */
    String answer = "";

    /**
     * Runs after each change to the field, so every keystroke is checked.
     */
    @OnTextChanged(value = R.id.question_ed, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChange(Editable e) {
        answer = e.toString();
        checkAnswer();
    }

    /**
     * Ensures the score moves by at most one point in each direction, however many edits occur.
     */
    Boolean isAlreadyAdded = false;

    void checkAnswer() {
        // The match is an exact, case-sensitive String.equals with no trimming; for example, "ab "
        // does not match "ab". A null right answer never matches.
        if (answer.equals(bean.getRight_answer())) {
            if (!isAlreadyAdded) {
                ((ObjectiveActivity) getActivity()).addCountFenshu(1);
                isAlreadyAdded = true;
            }
        } else {
            if (isAlreadyAdded) {
                ((ObjectiveActivity) getActivity()).addCountFenshu(-1);
                isAlreadyAdded = false;
            }
        }
    }
}
