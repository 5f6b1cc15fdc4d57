/*
 * ButterKnife entry point for FragmentATeacherHolderSecond: bind only constructs the matching
 * _ViewBinding, which does the view lookups and is returned as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentATeacherHolderSecond_ViewBinder implements ViewBinder<FragmentATeacherHolderSecond> {
  @Override
  public Unbinder bind(Finder finder, FragmentATeacherHolderSecond target, Object source) {
    return new FragmentATeacherHolderSecond_ViewBinding<>(target, finder, source);
  }
}
