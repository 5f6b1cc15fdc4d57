/*
 * ButterKnife's entry point for MainActivity: it creates a MainActivity_ViewBinding, whose
 * superclass constructor binds the BaseActivity views first.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
