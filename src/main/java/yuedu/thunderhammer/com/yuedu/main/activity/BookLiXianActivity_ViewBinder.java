/*
 * Creates a BookLiXianActivity_ViewBinding for the target, which binds the views in its
 * constructor and is returned as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookLiXianActivity_ViewBinder implements ViewBinder<BookLiXianActivity> {
  @Override
  public Unbinder bind(Finder finder, BookLiXianActivity target, Object source) {
    return new BookLiXianActivity_ViewBinding<>(target, finder, source);
  }
}
