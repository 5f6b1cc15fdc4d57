/*
 * Answers ButterKnife's lookup for FragmentATeacher with a binding that wires its views and clicks
 * and later unbinds them.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentATeacher_ViewBinder implements ViewBinder<FragmentATeacher> {
  @Override
  public Unbinder bind(Finder finder, FragmentATeacher target, Object source) {
    return new FragmentATeacher_ViewBinding<>(target, finder, source);
  }
}
