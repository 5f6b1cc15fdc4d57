/*
 * ButterKnife binder for FragmentUser: bind returns a FragmentUser_ViewBinding that looks up the
 * annotated views through the finder and source.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class FragmentUser_ViewBinder implements ViewBinder<FragmentUser> {
  @Override public Unbinder bind(Finder finder, FragmentUser target, Object source) {
    return new FragmentUser_ViewBinding<>(target, finder, source);
  }
}
