/*
 * Creates the view binding for a SubjectCompleteActivity by returning a
 * SubjectCompleteActivity_ViewBinding, which assigns its views and later clears them.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubjectCompleteActivity_ViewBinder implements ViewBinder<SubjectCompleteActivity> {
  @Override
  public Unbinder bind(Finder finder, SubjectCompleteActivity target, Object source) {
    return new SubjectCompleteActivity_ViewBinding<>(target, finder, source);
  }
}
