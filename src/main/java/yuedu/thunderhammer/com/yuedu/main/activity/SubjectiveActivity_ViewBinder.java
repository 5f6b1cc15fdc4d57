/*
 * Creates the view binding for a SubjectiveActivity by returning a SubjectiveActivity_ViewBinding,
 * which also serves as its Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubjectiveActivity_ViewBinder implements ViewBinder<SubjectiveActivity> {
  @Override
  public Unbinder bind(Finder finder, SubjectiveActivity target, Object source) {
    return new SubjectiveActivity_ViewBinding<>(target, finder, source);
  }
}
