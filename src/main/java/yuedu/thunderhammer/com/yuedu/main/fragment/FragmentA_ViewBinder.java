/*
 * ButterKnife ViewBinder for FragmentA. bind passes the target, finder and source to a new
 * FragmentA_ViewBinding and returns that object as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentA_ViewBinder implements ViewBinder<FragmentA> {
  @Override public Unbinder bind(Finder finder, FragmentA target, Object source) {
    return new FragmentA_ViewBinding<>(target, finder, source);
  }
}
