package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills FragmentAParent's fields from its root view.
 */
public final class FragmentAParent_ViewBinder implements ViewBinder<FragmentAParent> {
  @Override public Unbinder bind(Finder finder, FragmentAParent target, Object source) {
    return new FragmentAParent_ViewBinding<>(target, finder, source);
  }
}
