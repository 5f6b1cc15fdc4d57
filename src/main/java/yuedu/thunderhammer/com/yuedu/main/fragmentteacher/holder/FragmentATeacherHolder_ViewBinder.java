/*
 * ButterKnife entry point for FragmentATeacherHolder: bind only creates
 * FragmentATeacherHolder_ViewBinding, which does all lookups in its constructor and serves as the
 * Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentATeacherHolder_ViewBinder implements ViewBinder<FragmentATeacherHolder> {
  @Override
  public Unbinder bind(Finder finder, FragmentATeacherHolder target, Object source) {
    return new FragmentATeacherHolder_ViewBinding<>(target, finder, source);
  }
}
