/*
 * Binds a BookDetailsActivity by returning a new BookDetailsActivity_ViewBinding, built from the
 * target, finder and source, as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailsActivity_ViewBinder implements ViewBinder<BookDetailsActivity> {
  @Override public Unbinder bind(Finder finder, BookDetailsActivity target, Object source) {
    return new BookDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
