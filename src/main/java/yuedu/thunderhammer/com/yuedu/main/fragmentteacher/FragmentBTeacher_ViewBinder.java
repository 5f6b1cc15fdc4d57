/*
 * ButterKnife binder for FragmentBTeacher: bind creates a FragmentBTeacher_ViewBinding, which
 * looks up the views and is returned as the Unbinder that clears them.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentBTeacher_ViewBinder implements ViewBinder<FragmentBTeacher> {
  @Override public Unbinder bind(Finder finder, FragmentBTeacher target, Object source) {
    return new FragmentBTeacher_ViewBinding<>(target, finder, source);
  }
}
