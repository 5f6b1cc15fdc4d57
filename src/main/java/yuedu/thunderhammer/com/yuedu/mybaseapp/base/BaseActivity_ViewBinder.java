/*
 * Factory that ButterKnife uses to bind a BaseActivity: each bind call creates a
 * BaseActivity_ViewBinding, which does all lookups in its constructor.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivity_ViewBinding<>(target, finder, source);
  }
}
