/*
 * ButterKnife ViewBinder for FragmentB. bind creates a FragmentB_ViewBinding from the target,
 * finder and source and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentB_ViewBinder implements ViewBinder<FragmentB> {
  @Override public Unbinder bind(Finder finder, FragmentB target, Object source) {
    return new FragmentB_ViewBinding<>(target, finder, source);
  }
}
