/*
 * Binds BookShupingActivity's annotated fields to its layout views, routes clicks on four of them
 * to the annotated methods, and undoes both in unbind. The constructor looks up each view by id,
 * casts it to the field's type and stores it. For clickable views it also keeps the view in a
 * field and attaches a DebouncingOnClickListener. unbind clears every field and detaches those
 * listeners.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PageWidget;

// Generated code from Butter Knife. Do not modify!
public class BookShupingActivity_ViewBinding<T extends BookShupingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The four view fields hold, in order, the finsh_btn, lixian_btn, bt_finish and xuanzhuang_btn
   * views, kept so unbind can detach their click listeners.
   */
  private View view2131624098;

  private View view2131624097;

  private View view2131624092;

  private View view2131624094;

  public BookShupingActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The quoted text names the field in the error Butter Knife raises when a required view is
    // missing from the layout.
    target.mainPageWidget = finder.findRequiredViewAsType(source, R.id.main_pageWidget, "field 'mainPageWidget'", PageWidget.class);
    // This view is both stored in finshBtn and wired to finsh_btn(); the debouncing listener
    // ignores repeat clicks arriving in quick succession.
    view = finder.findRequiredView(source, R.id.finsh_btn, "field 'finshBtn' and method 'finsh_btn'");
    target.finshBtn = finder.castView(view, R.id.finsh_btn, "field 'finshBtn'", TextView.class);
    view2131624098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finsh_btn();
      }
    });
    view = finder.findRequiredView(source, R.id.lixian_btn, "field 'lixian_btn' and method 'lixianbtn'");
    target.lixian_btn = finder.castView(view, R.id.lixian_btn, "field 'lixian_btn'", TextView.class);
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lixianbtn();
      }
    });
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.fangrurenwukuBtn = finder.findRequiredViewAsType(source, R.id.fangrurenwuku_btn, "field 'fangrurenwukuBtn'", TextView.class);
    target.frame = finder.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.bt_finish, "field 'bt_finish' and method 'btnfinish'");
    target.bt_finish = finder.castView(view, R.id.bt_finish, "field 'bt_finish'", Button.class);
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnfinish();
      }
    });
    target.right_lin = finder.findRequiredViewAsType(source, R.id.right_lin, "field 'right_lin'", LinearLayout.class);
    target.lineee = finder.findRequiredViewAsType(source, R.id.lineee, "field 'lineee'", LinearLayout.class);
    target.number_click = finder.findRequiredViewAsType(source, R.id.number_click, "field 'number_click'", TextView.class);
    view = finder.findRequiredView(source, R.id.xuanzhuang_btn, "field 'xuanzhuang_btn' and method 'xuanzhuang'");
    target.xuanzhuang_btn = finder.castView(view, R.id.xuanzhuang_btn, "field 'xuanzhuang_btn'", TextView.class);
    view2131624094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanzhuang();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Nulling the fields drops the activity's references to its views.
    target.mainPageWidget = null;
    target.finshBtn = null;
    target.lixian_btn = null;
    target.progressBar = null;
    target.fangrurenwukuBtn = null;
    target.frame = null;
    target.bt_finish = null;
    target.right_lin = null;
    target.lineee = null;
    target.number_click = null;
    target.xuanzhuang_btn = null;

    // Removing each listener stops later clicks from calling into the activity, and clearing the
    // field releases the view.
    view2131624098.setOnClickListener(null);
    view2131624098 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131624094.setOnClickListener(null);
    view2131624094 = null;
  }
}
