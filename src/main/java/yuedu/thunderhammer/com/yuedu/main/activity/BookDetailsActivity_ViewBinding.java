/*
 * Binds the views of the book details screen into fields of the given activity, and sends clicks
 * on three of them (ob0, to0 and start_read_button_lin) to the activity's one onClick method. The
 * constructor first lets the base binding run. It then looks up each view by id in source through
 * the Finder. For each clickable view it keeps the raw view in a private field. unbind undoes all
 * of this: it nulls every target field and then removes the three listeners through the saved
 * views.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class BookDetailsActivity_ViewBinding<T extends BookDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Raw references to the clickable views, kept only so unbind can detach their listeners after
   * the target fields are nulled.
   */
  private View ob0View;

  private View to0View;

  private View startReadButtonLinView;

  public BookDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required, and findRequiredViewAsType also checks the class, so a layout that
    // drops an id or changes its view type makes binding throw here instead of leaving a null
    // field.
    target.mainIcon1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'mainIcon1'", SimpleDraweeView.class);
    target.bookReadLevelTab = finder.findRequiredViewAsType(source, R.id.book_read_level_tab, "field 'bookReadLevelTab'", TextView.class);
    target.bookName = finder.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.bookDescription = finder.findRequiredViewAsType(source, R.id.book_description, "field 'bookDescription'", LinearLayout.class);
    target.bookPublish = finder.findRequiredViewAsType(source, R.id.book_publish, "field 'bookPublish'", TextView.class);
    target.bookAuther = finder.findRequiredViewAsType(source, R.id.book_auther, "field 'bookAuther'", TextView.class);
    target.bookPage = finder.findRequiredViewAsType(source, R.id.book_page, "field 'bookPage'", TextView.class);
    target.bookReadTime = finder.findRequiredViewAsType(source, R.id.book_read_time, "field 'bookReadTime'", TextView.class);
    target.bookReadLevel = finder.findRequiredViewAsType(source, R.id.book_read_level, "field 'bookReadLevel'", TextView.class);
    target.miaoshuTv = finder.findRequiredViewAsType(source, R.id.miaoshu_tv, "field 'miaoshuTv'", TextView.class);
    target.re1 = finder.findRequiredViewAsType(source, R.id.re_1, "field 're1'", TextView.class);
    target.re2 = finder.findRequiredViewAsType(source, R.id.re_2, "field 're2'", TextView.class);
    // re3, re4, ob3, ob4, to3 and to4 are bound as plain View, with no type check.
    target.re3 = finder.findRequiredView(source, R.id.re_3, "field 're3'");
    target.re4 = finder.findRequiredView(source, R.id.re_4, "field 're4'");
    target.re0 = finder.findRequiredViewAsType(source, R.id.re0, "field 're0'", RelativeLayout.class);
    target.ob1 = finder.findRequiredViewAsType(source, R.id.ob_1, "field 'ob1'", TextView.class);
    target.ob2 = finder.findRequiredViewAsType(source, R.id.ob_2, "field 'ob2'", TextView.class);
    target.ob3 = finder.findRequiredView(source, R.id.ob_3, "field 'ob3'");
    target.ob4 = finder.findRequiredView(source, R.id.ob_4, "field 'ob4'");
    // The one local is reused for each clickable view: find it, cast it into the typed field, save
    // the raw view for unbind, then attach the listener.
    View view;
    view = finder.findRequiredView(source, R.id.ob0, "field 'ob0' and method 'onClick'");
    target.ob0 = finder.castView(view, R.id.ob0, "field 'ob0'", RelativeLayout.class);
    ob0View = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share target.onClick, which gets the clicked view and must
        // tell them apart itself, for example by id.
        target.onClick(p0);
      }
    });
    target.to1 = finder.findRequiredViewAsType(source, R.id.to_1, "field 'to1'", TextView.class);
    target.to2 = finder.findRequiredViewAsType(source, R.id.to_2, "field 'to2'", TextView.class);
    target.to3 = finder.findRequiredView(source, R.id.to_3, "field 'to3'");
    target.to4 = finder.findRequiredView(source, R.id.to_4, "field 'to4'");
    view = finder.findRequiredView(source, R.id.to0, "field 'to0' and method 'onClick'");
    target.to0 = finder.castView(view, R.id.to0, "field 'to0'", RelativeLayout.class);
    to0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startReadButton = finder.findRequiredViewAsType(source, R.id.start_read_button, "field 'startReadButton'", TextView.class);
    // The click is bound on the surrounding LinearLayout, not on startReadButton, so taps anywhere
    // in that row reach onClick.
    view = finder.findRequiredView(source, R.id.start_read_button_lin, "field 'startReadButtonLin' and method 'onClick'");
    target.startReadButtonLin = finder.castView(view, R.id.start_read_button_lin, "field 'startReadButtonLin'", LinearLayout.class);
    startReadButtonLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before the base unbind runs, so the clearing below does not rely
    // on this.target after that call.
    T target = this.target;
    super.unbind();
    // Nulling the fields drops the activity's references to views of the bound layout.
    target.mainIcon1 = null;
    target.bookReadLevelTab = null;
    target.bookName = null;
    target.bookDescription = null;
    target.bookPublish = null;
    target.bookAuther = null;
    target.bookPage = null;
    target.bookReadTime = null;
    target.bookReadLevel = null;
    target.miaoshuTv = null;
    target.re1 = null;
    target.re2 = null;
    target.re3 = null;
    target.re4 = null;
    target.re0 = null;
    target.ob1 = null;
    target.ob2 = null;
    target.ob3 = null;
    target.ob4 = null;
    target.ob0 = null;
    target.to1 = null;
    target.to2 = null;
    target.to3 = null;
    target.to4 = null;
    target.to0 = null;
    target.startReadButton = null;
    target.startReadButtonLin = null;

    // Listeners are removed through the views saved at bind time, because the matching target
    // fields were already set to null above.
    ob0View.setOnClickListener(null);
    ob0View = null;
    to0View.setOnClickListener(null);
    to0View = null;
    startReadButtonLinView.setOnClickListener(null);
    startReadButtonLinView = null;
  }
}
