/*
 * Creates a BookActivity_ViewBinding that binds the target's views from source through the finder;
 * the returned Unbinder releases them again.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookActivity_ViewBinder implements ViewBinder<BookActivity> {
  @Override public Unbinder bind(Finder finder, BookActivity target, Object source) {
    return new BookActivity_ViewBinding<>(target, finder, source);
  }
}
