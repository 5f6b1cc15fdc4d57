/*
 * Creates a FragmentCParent_ViewBinding for each bind request and returns it as the Unbinder that
 * later clears those bindings.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentCParent_ViewBinder implements ViewBinder<FragmentCParent> {
  @Override public Unbinder bind(Finder finder, final FragmentCParent target, Object source) {
    return new FragmentCParent_ViewBinding<>(target, finder, source);
  }
}
