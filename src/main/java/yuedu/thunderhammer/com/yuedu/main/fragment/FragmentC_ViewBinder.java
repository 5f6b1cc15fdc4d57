/*
 * ButterKnife ViewBinder for FragmentC. bind creates a FragmentC_ViewBinding from the target,
 * finder and source and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentC_ViewBinder implements ViewBinder<FragmentC> {
  @Override public Unbinder bind(Finder finder, FragmentC target, Object source) {
    return new FragmentC_ViewBinding<>(target, finder, source);
  }
}
