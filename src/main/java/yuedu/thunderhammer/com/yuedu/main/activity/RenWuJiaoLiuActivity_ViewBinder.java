/*
 * Creates the binding that fills the activity's question list, content frame and left-button click
 * handler from the given source.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RenWuJiaoLiuActivity_ViewBinder implements ViewBinder<RenWuJiaoLiuActivity> {
  @Override public Unbinder bind(Finder finder, RenWuJiaoLiuActivity target, Object source) {
    return new RenWuJiaoLiuActivity_ViewBinding<>(target, finder, source);
  }
}
