/*
 * Assigns the question row and fragment container of SubjectiveActivity's layout to its fields and
 * wires bt_left, which comes from the base layout, to tvLeft. Both views must exist in the layout
 * or binding throws. unbind clears the two fields and removes the listener.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class SubjectiveActivity_ViewBinding<T extends SubjectiveActivity> extends BaseActivity_ViewBinding<T> {
  private View btLeftView;

  public SubjectiveActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.questionLl = finder.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // bt_left is not stored in any activity field. It is bound only for its click, so this class
    // keeps the view itself in order to detach the listener in unbind.
    view = finder.findRequiredView(source, R.id.bt_left, "method 'tvLeft'");
    btLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLeft();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below can still be cleared even if the
    // base binding drops its own target reference.
    T target = this.target;

    super.unbind();

    target.questionLl = null;
    target.content = null;

    btLeftView.setOnClickListener(null);
    btLeftView = null;
  }
}
