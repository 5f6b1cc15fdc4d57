/*
 * Binds MainActivity's six icons and six layouts after the BaseActivity views, and routes every
 * icon click to the activity's onClick with the tapped view. Each icon's view is kept in its own
 * field so unbind can detach the listener later. unbind lets the superclass run its double-unbind
 * check and clear the base fields, then clears the fields declared here.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * One field per icon, each stored only so unbind can remove the click listener set on it.
   */
  private View mainIcon1View;

  private View mainIcon2View;

  private View mainIcon3View;

  private View mainIcon4View;

  private View mainIcon5View;

  private View mainIcon6View;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    // Must run first: it sets this.target and binds the shared title-bar views, so a missing base
    // id fails before any tab view is looked up.
    super(target, finder, source);

    View view;
    // findRequiredView throws when the id is missing, then castView checks the type; the first
    // icon is a SimpleDraweeView so it can show a URI image, while the other five are ImageViews.
    view = finder.findRequiredView(source, R.id.main_icon_1, "field 'mainIcon1' and method 'onClick'");
    target.mainIcon1 = finder.castView(view, R.id.main_icon_1, "field 'mainIcon1'", SimpleDraweeView.class);
    mainIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the tapped view lets onClick tell the six icons apart by id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_2, "field 'mainIcon2' and method 'onClick'");
    target.mainIcon2 = finder.castView(view, R.id.main_icon_2, "field 'mainIcon2'", ImageView.class);
    mainIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_3, "field 'mainIcon3' and method 'onClick'");
    target.mainIcon3 = finder.castView(view, R.id.main_icon_3, "field 'mainIcon3'", ImageView.class);
    mainIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_4, "field 'mainIcon4' and method 'onClick'");
    target.mainIcon4 = finder.castView(view, R.id.main_icon_4, "field 'mainIcon4'", ImageView.class);
    mainIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_5, "field 'mainIcon5' and method 'onClick'");
    target.mainIcon5 = finder.castView(view, R.id.main_icon_5, "field 'mainIcon5'", ImageView.class);
    mainIcon5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_6, "field 'mainIcon6' and method 'onClick'");
    target.mainIcon6 = finder.castView(view, R.id.main_icon_6, "field 'mainIcon6'", ImageView.class);
    mainIcon6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lin is the container the tab fragments are placed into; lin_1 to lin_5 are the cells that
    // clearBack colours.
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", RelativeLayout.class);
    target.lin_1 = finder.findRequiredViewAsType(source, R.id.lin_1, "field 'lin_1'", LinearLayout.class);
    target.lin_2 = finder.findRequiredViewAsType(source, R.id.lin_2, "field 'lin_2'", LinearLayout.class);
    target.lin_3 = finder.findRequiredViewAsType(source, R.id.lin_3, "field 'lin_3'", LinearLayout.class);
    target.lin_4 = finder.findRequiredViewAsType(source, R.id.lin_4, "field 'lin_4'", LinearLayout.class);
    target.lin_5 = finder.findRequiredViewAsType(source, R.id.lin_5, "field 'lin_5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target before super.unbind sets this.target to null; on a second unbind, super
    // throws before any field here is touched.
    MainActivity target = this.target;

    super.unbind();

    // These fields are cleared here because the superclass only clears the ones declared in
    // BaseActivity.
    target.mainIcon1 = null;
    target.mainIcon2 = null;
    target.mainIcon3 = null;
    target.mainIcon4 = null;
    target.mainIcon5 = null;
    target.mainIcon6 = null;
    target.lin = null;
    target.lin_1 = null;
    target.lin_2 = null;
    target.lin_3 = null;
    target.lin_4 = null;
    target.lin_5 = null;

    // Removing each listener drops that listener's reference to the activity held by the icon
    // view.
    mainIcon1View.setOnClickListener(null);
    mainIcon1View = null;

    mainIcon2View.setOnClickListener(null);
    mainIcon2View = null;

    mainIcon3View.setOnClickListener(null);
    mainIcon3View = null;

    mainIcon4View.setOnClickListener(null);
    mainIcon4View = null;

    mainIcon5View.setOnClickListener(null);
    mainIcon5View = null;

    mainIcon6View.setOnClickListener(null);
    mainIcon6View = null;
  }
}
