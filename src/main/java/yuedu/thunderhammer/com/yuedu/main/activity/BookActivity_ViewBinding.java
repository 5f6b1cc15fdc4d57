/*
 * Connects BookActivity's annotated fields and click methods to the views of its layout. The
 * constructor runs the base class binding first, then looks up each id through the Finder, casts
 * the view to the field's type and stores it in the target. It attaches debouncing click listeners
 * that call finsh_btn, lixianbtn, btnfinish or xuanzhuang. unbind reverses this: it nulls every
 * field set here and removes the four listeners, using the view references kept for that purpose.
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

public class BookActivity_ViewBinding<T extends BookActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the click listeners from these four views.
   */
  private View finshBtnView;
  private View lixianBtnView;
  private View btFinishView;
  private View xuanzhuangBtnView;

  public BookActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mainPageWidget = finder.findRequiredViewAsType(source, R.id.main_pageWidget, "field 'mainPageWidget'", PageWidget.class);
    // findRequiredView fails with the given description when the layout has no such id, so every
    // id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.finsh_btn, "field 'finshBtn' and method 'finsh_btn'");
    target.finshBtn = finder.castView(view, R.id.finsh_btn, "field 'finshBtn'", TextView.class);
    finshBtnView = view;
    // BookActivity's swipe also calls performClick on this view, so the swipe path goes through
    // the same debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finsh_btn();
      }
    });
    view = finder.findRequiredView(source, R.id.lixian_btn, "field 'lixian_btn' and method 'lixianbtn'");
    target.lixian_btn = finder.castView(view, R.id.lixian_btn, "field 'lixian_btn'", TextView.class);
    lixianBtnView = view;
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
    btFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnfinish();
      }
    });
    view = finder.findRequiredView(source, R.id.xuanzhuang_btn, "field 'xuanzhuang_btn' and method 'xuanzhuang'");
    target.xuanzhuang_btn = finder.castView(view, R.id.xuanzhuang_btn, "field 'xuanzhuang_btn'", TextView.class);
    xuanzhuangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanzhuang();
      }
    });
    target.right_lin = finder.findRequiredViewAsType(source, R.id.right_lin, "field 'right_lin'", LinearLayout.class);
    target.lineee = finder.findRequiredViewAsType(source, R.id.lineee, "field 'lineee'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() runs; this local is used for all the clearing below.
    T target = this.target;

    super.unbind();

    target.mainPageWidget = null;
    target.finshBtn = null;
    target.lixian_btn = null;
    target.progressBar = null;
    target.fangrurenwukuBtn = null;
    target.frame = null;
    target.bt_finish = null;
    target.xuanzhuang_btn = null;
    target.right_lin = null;
    target.lineee = null;

    // Only the four clickable views need their listeners removed; the other views are just looked
    // up, so nulling their fields is enough.
    finshBtnView.setOnClickListener(null);
    finshBtnView = null;
    lixianBtnView.setOnClickListener(null);
    lixianBtnView = null;
    btFinishView.setOnClickListener(null);
    btFinishView = null;
    xuanzhuangBtnView.setOnClickListener(null);
    xuanzhuangBtnView = null;
  }
}
