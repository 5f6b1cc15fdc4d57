/*
 * Binds the page widget and two buttons of BookLiXianActivity into the activity's fields. A click
 * on finsh_btn goes to its finsh_btn method through a debouncing listener. The finish button's
 * view is saved so that unbind, after nulling the three fields, can still remove that listener.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PageWidget;

public class BookLiXianActivity_ViewBinding<T extends BookLiXianActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener once target.finshBtn has been nulled.
   */
  private View finshBtnView;

  public BookLiXianActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // A missing id or a view of the wrong class makes this lookup throw while the binding is being
    // built.
    target.mainPageWidget = finder.findRequiredViewAsType(source, R.id.main_pageWidget, "field 'mainPageWidget'", PageWidget.class);
    View view;
    view = finder.findRequiredView(source, R.id.finsh_btn, "field 'finshBtn' and method 'finsh_btn'");
    target.finshBtn = finder.castView(view, R.id.finsh_btn, "field 'finshBtn'", TextView.class);
    finshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes the click to finsh_btn, which finishes the activity.
        target.finsh_btn();
      }
    });
    // lixianBtn is bound without a listener; the activity only hides it.
    target.lixianBtn = finder.findRequiredViewAsType(source, R.id.lixian_btn, "field 'lixianBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps target usable for the clearing below after the base unbind has run.
    T target = this.target;
    super.unbind();
    target.mainPageWidget = null;
    target.finshBtn = null;
    target.lixianBtn = null;

    finshBtnView.setOnClickListener(null);
    finshBtnView = null;
  }
}
