/*
 * Supplies ButterKnife's view binding for ListViewAdapter by creating a
 * ListViewAdapter_ViewBinding that fills the target's fields from the source.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListViewAdapter_ViewBinder implements ViewBinder<ListViewAdapter> {
  @Override
  public Unbinder bind(Finder finder, ListViewAdapter target, Object source) {
    return new ListViewAdapter_ViewBinding<>(target, finder, source);
  }
}
