/*
 * Creates the PaiHangActivity_ViewBinding that ButterKnife uses to attach PaiHangActivity's
 * annotated views, passing it the finder, target and source.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaiHangActivity_ViewBinder implements ViewBinder<PaiHangActivity> {
  @Override public Unbinder bind(Finder finder, PaiHangActivity target, Object source) {
    return new PaiHangActivity_ViewBinding<>(target, finder, source);
  }
}
