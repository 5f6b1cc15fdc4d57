/*
 * Creates the binding for CommentSubjectiveActivity by passing the target, finder and source to
 * CommentSubjectiveActivity_ViewBinding.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentSubjectiveActivity_ViewBinder implements ViewBinder<CommentSubjectiveActivity> {
  @Override public Unbinder bind(Finder finder, CommentSubjectiveActivity target, Object source) {
    return new CommentSubjectiveActivity_ViewBinding<>(target, finder, source);
  }
}
