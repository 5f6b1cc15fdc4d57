/*
 * Binds the question-three fragment's eight images, its question text and its next button to the
 * fragment's fields. Only the next button gets a click listener, which calls next(). unbind()
 * nulls every bound field, removes that listener and marks the binding as cleared. The draggable
 * pieces get no listeners here; the fragment attaches its own drop listeners later.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.MoveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PinYinLayout;

public class ObjectiveQuestionThreeFragment_ViewBinding<T extends ObjectiveQuestionThreeFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind(), which sets it to null; a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * The button is kept in its own field so its listener can still be removed after the target's
   * fields are nulled.
   */
  private View nextBtnView;

  public ObjectiveQuestionThreeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.image01 = finder.findRequiredViewAsType(source, R.id.image_01, "field 'image01'", SimpleDraweeView.class);
    target.image02 = finder.findRequiredViewAsType(source, R.id.image_02, "field 'image02'", SimpleDraweeView.class);
    target.image03 = finder.findRequiredViewAsType(source, R.id.image_03, "field 'image03'", SimpleDraweeView.class);
    target.image04 = finder.findRequiredViewAsType(source, R.id.image_04, "field 'image04'", SimpleDraweeView.class);
    // The pieces are looked up as MoveView, so a layout that puts another view type at these ids
    // fails here rather than on a later drag.
    target.image05 = finder.findRequiredViewAsType(source, R.id.image_05, "field 'image05'", MoveView.class);
    target.image06 = finder.findRequiredViewAsType(source, R.id.image_06, "field 'image06'", MoveView.class);
    target.image07 = finder.findRequiredViewAsType(source, R.id.image_07, "field 'image07'", MoveView.class);
    target.image08 = finder.findRequiredViewAsType(source, R.id.image_08, "field 'image08'", MoveView.class);
    target.timu = finder.findRequiredViewAsType(source, R.id.timu, "field 'timu'", PinYinLayout.class);
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'next'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not move on
    // twice.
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
    // A second unbind() fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image01 = null;
    target.image02 = null;
    target.image03 = null;
    target.image04 = null;
    target.image05 = null;
    target.image06 = null;
    target.image07 = null;
    target.image08 = null;
    target.timu = null;
    target.nextBtn = null;

    // Clearing the listener drops its reference to the fragment, so the view cannot keep the
    // fragment alive.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
