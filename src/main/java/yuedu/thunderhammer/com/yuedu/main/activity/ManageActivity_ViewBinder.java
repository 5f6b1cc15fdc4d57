/*
 * Builds the view binding for a ManageActivity by passing the target, finder and source to
 * ManageActivity_ViewBinding.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageActivity_ViewBinder implements ViewBinder<ManageActivity> {
  @Override public Unbinder bind(Finder finder, ManageActivity target, Object source) {
    return new ManageActivity_ViewBinding<>(target, finder, source);
  }
}
