/*
 * Hands Butter Knife a factory that binds a BookShupingActivity by building a
 * BookShupingActivity_ViewBinding, which is returned as the Unbinder for later teardown.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BookShupingActivity_ViewBinder implements ViewBinder<BookShupingActivity> {
  @Override public Unbinder bind(final Finder finder, final BookShupingActivity target,
      Object source) {
    return new BookShupingActivity_ViewBinding<>(target, finder, source);
  }
}
