/*
 * Binds the question-one fragment's views to its fields and routes clicks to its methods. The
 * constructor looks up every view by id in the source and assigns it to the target. The next
 * button and the four answer rows each get a debouncing click listener that calls next() or
 * answerA() to answerD(). Those five views are also kept here, so that unbind() can clear their
 * listeners after nulling the target's fields.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PinYinLayout;

public class ObjectiveQuestionOneFragment_ViewBinding<T extends ObjectiveQuestionOneFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind(), which sets it to null; a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Clickable views are kept in their own fields because the target's fields are nulled first in
   * unbind(), and the listeners must still be removed afterwards.
   */
  private View nextBtnView;

  private View answerALinView;

  private View answerBLinView;

  private View answerCLinView;

  private View answerDLinView;

  public ObjectiveQuestionOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup message shows
    // everything that depends on this id.
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'next'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not call
    // next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The answer views and texts are bound without listeners; only the four answer rows below
    // react to taps.
    target.answerAVi = finder.findRequiredView(source, R.id.answerA_vi, "field 'answerAVi'");
    target.answerA = finder.findRequiredViewAsType(source, R.id.answerA, "field 'answerA'", TextView.class);
    target.answerBVi = finder.findRequiredView(source, R.id.answerB_vi, "field 'answerBVi'");
    target.answerB = finder.findRequiredViewAsType(source, R.id.answerB, "field 'answerB'", TextView.class);
    target.answerCVi = finder.findRequiredView(source, R.id.answerC_vi, "field 'answerCVi'");
    target.answerC = finder.findRequiredViewAsType(source, R.id.answerC, "field 'answerC'", TextView.class);
    target.answerDVi = finder.findRequiredView(source, R.id.answerD_vi, "field 'answerDVi'");
    target.answerD = finder.findRequiredViewAsType(source, R.id.answerD, "field 'answerD'", TextView.class);
    // The single local view is reused for each clickable view, so its value is copied into a field
    // before it is reassigned.
    view = finder.findRequiredView(source, R.id.answerA_lin, "field 'answerALin' and method 'answerA'");
    target.answerALin = finder.castView(view, R.id.answerA_lin, "field 'answerALin'", LinearLayout.class);
    answerALinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerA();
      }
    });
    view = finder.findRequiredView(source, R.id.answerB_lin, "field 'answerBLin' and method 'answerB'");
    target.answerBLin = finder.castView(view, R.id.answerB_lin, "field 'answerBLin'", LinearLayout.class);
    answerBLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerB();
      }
    });
    view = finder.findRequiredView(source, R.id.answerC_lin, "field 'answerCLin' and method 'answerC'");
    target.answerCLin = finder.castView(view, R.id.answerC_lin, "field 'answerCLin'", LinearLayout.class);
    answerCLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerC();
      }
    });
    view = finder.findRequiredView(source, R.id.answerD_lin, "field 'answerDLin' and method 'answerD'");
    target.answerDLin = finder.castView(view, R.id.answerD_lin, "field 'answerDLin'", LinearLayout.class);
    answerDLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerD();
      }
    });
    target.timu = finder.findRequiredViewAsType(source, R.id.timu, "field 'timu'", PinYinLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextBtn = null;
    target.answerAVi = null;
    target.answerA = null;
    target.answerBVi = null;
    target.answerB = null;
    target.answerCVi = null;
    target.answerC = null;
    target.answerDVi = null;
    target.answerD = null;
    target.answerALin = null;
    target.answerBLin = null;
    target.answerCLin = null;
    target.answerDLin = null;
    target.timu = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the views
    // no longer keep the fragment alive.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    answerALinView.setOnClickListener(null);
    answerALinView = null;
    answerBLinView.setOnClickListener(null);
    answerBLinView = null;
    answerCLinView.setOnClickListener(null);
    answerCLinView = null;
    answerDLinView.setOnClickListener(null);
    answerDLinView = null;

    this.target = null;
  }
}
