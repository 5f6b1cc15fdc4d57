/*
 * Assigns ObjectiveActivity's questionLl circle row and content fragment frame from the layout,
 * and clears both on unbind.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class ObjectiveActivity_ViewBinding<T extends ObjectiveActivity> extends BaseActivity_ViewBinding<T> {
  public ObjectiveActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.questionLl = finder.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), and the fields are cleared through
    // it.
    T target = this.target;

    super.unbind();

    target.questionLl = null;
    target.content = null;
  }
}
