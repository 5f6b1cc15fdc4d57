/*
 * Binds the question-two fragment's question text, its input field and its next button. Every
 * change to the input field is passed to textChange(), and a tap on the button calls next(). The
 * field, its watcher and the button are kept here, so that unbind() can remove the watcher and the
 * listener after nulling the fragment's fields.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PinYinLayout;

public class ObjectiveQuestionTwoFragment_ViewBinding<T extends ObjectiveQuestionTwoFragment> implements Unbinder {
  protected T target;

  private View questionEdView;

  /**
   * The watcher is kept so that unbind() can remove this exact instance; removal works by
   * reference.
   */
  private TextWatcher questionEdTextWatcher;

  private View nextBtnView;

  public ObjectiveQuestionTwoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.questionTv = finder.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", PinYinLayout.class);
    view = finder.findRequiredView(source, R.id.question_ed, "field 'questionEd' and method 'textChange'");
    target.questionEd = finder.castView(view, R.id.question_ed, "field 'questionEd'", EditText.class);
    questionEdView = view;
    questionEdTextWatcher = new TextWatcher() {
      // Only the after-change callback is used; it passes the final Editable to textChange().
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(questionEdTextWatcher);
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'next'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionTv = null;
    target.questionEd = null;
    target.nextBtn = null;

    ((TextView) questionEdView).removeTextChangedListener(questionEdTextWatcher);
    questionEdTextWatcher = null;
    questionEdView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
