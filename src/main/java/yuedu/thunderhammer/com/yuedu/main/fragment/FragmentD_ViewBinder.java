/*
 * ButterKnife binder for FragmentD: bind returns a FragmentD_ViewBinding that looks up the
 * annotated views through the finder and source.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class FragmentD_ViewBinder implements ViewBinder<FragmentD> {
  @Override public Unbinder bind(Finder finder, FragmentD target, Object source) {
    return new FragmentD_ViewBinding<>(target, finder, source);
  }
}
