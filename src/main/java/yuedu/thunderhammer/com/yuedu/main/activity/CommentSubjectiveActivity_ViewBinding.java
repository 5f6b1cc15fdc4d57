/*
 * Binds the questionLl and content fields of CommentSubjectiveActivity and routes clicks on
 * bt_left to tvLeft through a debouncing listener; unbind undoes this.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class CommentSubjectiveActivity_ViewBinding<T extends CommentSubjectiveActivity> extends BaseActivity_ViewBinding<T> {
  private View btLeftView;

  public CommentSubjectiveActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.questionLl = finder.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    View view;
    // Only the listener needs the bt_left view, so it is kept in btLeftView for unbind to detach.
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
    T target = this.target;
    super.unbind();

    target.questionLl = null;
    target.content = null;

    btLeftView.setOnClickListener(null);
    btLeftView = null;
  }
}
