/*
 * Butter Knife hook for ParentListViewAdapter: bind passes the target, finder and row source to a
 * new ParentListViewAdapter_ViewBinding and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentListViewAdapter_ViewBinder implements ViewBinder<ParentListViewAdapter> {
  @Override
  public Unbinder bind(final Finder finder, final ParentListViewAdapter target, Object source) {
    return new ParentListViewAdapter_ViewBinding<>(target, finder, source);
  }
}
