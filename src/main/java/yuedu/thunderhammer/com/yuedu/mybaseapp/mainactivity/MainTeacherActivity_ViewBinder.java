/*
 * Lets ButterKnife bind MainTeacherActivity: bind returns a new MainTeacherActivity_ViewBinding,
 * which fills the views and later serves as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainTeacherActivity_ViewBinder implements ViewBinder<MainTeacherActivity> {
  @Override
  public Unbinder bind(Finder finder, MainTeacherActivity target, Object source) {
    return new MainTeacherActivity_ViewBinding<MainTeacherActivity>(target, finder, source);
  }
}
