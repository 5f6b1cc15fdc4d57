/*
 * ButterKnife binder for FragmentCTeacher: bind hands the target, finder and source to a new
 * FragmentCTeacher_ViewBinding and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentCTeacher_ViewBinder implements ViewBinder<FragmentCTeacher> {
  @Override public Unbinder bind(Finder finder, FragmentCTeacher target, Object source) {
    return new FragmentCTeacher_ViewBinding<>(target, finder, source);
  }
}
