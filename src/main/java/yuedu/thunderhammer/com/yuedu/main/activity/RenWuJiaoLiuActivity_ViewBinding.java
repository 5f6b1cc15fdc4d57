/*
 * Extends the base binding: it assigns questionLl and content from required views and wires
 * bt_left to tvLeft through a DebouncingOnClickListener. The button view is kept so that unbind
 * can detach its listener. unbind takes the target before super.unbind runs, then nulls both
 * fields, removes the listener and drops the stored button.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class RenWuJiaoLiuActivity_ViewBinding<T extends RenWuJiaoLiuActivity> extends BaseActivity_ViewBinding<T> {
  private View btLeftView;

  public RenWuJiaoLiuActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.questionLl = finder.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    View view;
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
    // The target is read first because the superclass unbind may clear this.target.
    T target = this.target;
    super.unbind();

    target.questionLl = null;
    target.content = null;

    btLeftView.setOnClickListener(null);
    btLeftView = null;
  }
}
