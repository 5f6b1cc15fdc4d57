/*
 * Creates the FragmentBParentHolder_ViewBinding for a holder and returns it as the Unbinder used
 * later to null that holder's view fields.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentBParentHolder_ViewBinder implements ViewBinder<FragmentBParentHolder> {
  @Override
  public Unbinder bind(Finder finder, FragmentBParentHolder target, Object source) {
    return new FragmentBParentHolder_ViewBinding<>(target, finder, source);
  }
}
