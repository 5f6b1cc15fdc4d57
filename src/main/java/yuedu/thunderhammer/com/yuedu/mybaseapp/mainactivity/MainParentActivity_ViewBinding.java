/*
 * Connects MainParentActivity's annotated fields and click handler to the views of its layout. The
 * constructor lets the base binding run first, then for each icon looks it up, stores it in the
 * activity field, keeps it in a private field and installs a debouncing listener that forwards
 * taps to target.onClick. The container and four strips are looked up last. unbind reverses this
 * by nulling the activity fields and detaching each listener.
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

public class MainParentActivity_ViewBinding<T extends MainParentActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listener after the matching activity field has already
   * been nulled.
   */
  private View mainIcon1View;

  private View mainIcon2View;

  private View mainIcon3View;

  private View mainIcon4View;

  private View mainIcon6View;

  public MainParentActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, so binding stops here if the icon is missing.
    view = finder.findRequiredView(source, R.id.main_icon_1, "field 'mainIcon1' and method 'onClick'");
    // castView checks the view type; this one must be a SimpleDraweeView because the activity
    // loads an image into it.
    target.mainIcon1 = finder.castView(view, R.id.main_icon_1, "field 'mainIcon1'", SimpleDraweeView.class);
    mainIcon1View = view;
    // The debouncing listener ignores further taps until the current one has been handled and the
    // main thread has moved on, so a quick double tap triggers one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onClick switches on its id to pick the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_2, "field 'mainIcon2' and method 'onClick'");
    target.mainIcon2 = finder.castView(view, R.id.main_icon_2, "field 'mainIcon2'", ImageView.class);
    mainIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_3, "field 'mainIcon3' and method 'onClick'");
    target.mainIcon3 = finder.castView(view, R.id.main_icon_3, "field 'mainIcon3'", ImageView.class);
    mainIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_4, "field 'mainIcon4' and method 'onClick'");
    target.mainIcon4 = finder.castView(view, R.id.main_icon_4, "field 'mainIcon4'", ImageView.class);
    mainIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_icon_6, "field 'mainIcon6' and method 'onClick'");
    target.mainIcon6 = finder.castView(view, R.id.main_icon_6, "field 'mainIcon6'", ImageView.class);
    mainIcon6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", RelativeLayout.class);
    target.lin_1 = finder.findRequiredViewAsType(source, R.id.lin_1, "field 'lin_1'", LinearLayout.class);
    target.lin_2 = finder.findRequiredViewAsType(source, R.id.lin_2, "field 'lin_2'", LinearLayout.class);
    target.lin_3 = finder.findRequiredViewAsType(source, R.id.lin_3, "field 'lin_3'", LinearLayout.class);
    target.lin_4 = finder.findRequiredViewAsType(source, R.id.lin_4, "field 'lin_4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below are cleared on the same activity
    // whatever the base class does with this.target.
    T target = this.target;

    super.unbind();

    // After this, any use of these fields in MainParentActivity would throw a
    // NullPointerException.
    target.mainIcon1 = null;
    target.mainIcon2 = null;
    target.mainIcon3 = null;
    target.mainIcon4 = null;
    target.mainIcon6 = null;
    target.lin = null;
    target.lin_1 = null;
    target.lin_2 = null;
    target.lin_3 = null;
    target.lin_4 = null;

    // Removing the listener drops the view's path back to the activity through the anonymous
    // listener before the reference itself is cleared.
    mainIcon1View.setOnClickListener(null);
    mainIcon1View = null;
    mainIcon2View.setOnClickListener(null);
    mainIcon2View = null;
    mainIcon3View.setOnClickListener(null);
    mainIcon3View = null;
    mainIcon4View.setOnClickListener(null);
    mainIcon4View = null;
    mainIcon6View.setOnClickListener(null);
    mainIcon6View = null;
  }
}
