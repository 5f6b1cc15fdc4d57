/*
 * Butter Knife entry point that binds a ZuiJinYueDuActivity by creating its
 * ZuiJinYueDuActivity_ViewBinding, which is returned as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZuiJinYueDuActivity_ViewBinder implements ViewBinder<ZuiJinYueDuActivity> {
  @Override 
  public Unbinder bind(Finder finder, ZuiJinYueDuActivity target, Object source) {
    return new ZuiJinYueDuActivity_ViewBinding<>(target, finder, source);
  }
}
