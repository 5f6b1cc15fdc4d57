/*
 * ButterKnife entry point for FragmentCTeacherHolder: bind only builds
 * FragmentCTeacherHolder_ViewBinding, whose constructor looks up every view and which is returned
 * as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentCTeacherHolder_ViewBinder implements ViewBinder<FragmentCTeacherHolder> {
  @Override
  public Unbinder bind(Finder finder, FragmentCTeacherHolder target, Object source) {
    return new FragmentCTeacherHolder_ViewBinding<>(target, finder, source);
  }
}
