/*
 * Attaches FragmentCParent's views and click handlers to a layout and later detaches them. The
 * constructor finds each required view by id in source, stores it in the target's fields, and
 * wires three views to forward clicks to paiming1, paiming2 and paiming3. unbind reverses this: it
 * nulls the view fields, removes the three listeners and forgets the target. Because of that last
 * step, unbind can run only once per binding.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentCParent_ViewBinding<T extends FragmentCParent> implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared.
   */
  protected T target;

  /**
   * Keeps the clickable view so that unbind can remove its listener; the next two fields do the
   * same for the other two.
   */
  private View view2131624254;

  private View view2131624255;

  private View view2131624256;

  public FragmentCParent_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.main_icon_1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'main_icon_1'", SimpleDraweeView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    View view;
    // Found first as a plain View so that the same object can be cast into the field, kept for
    // unbind and given the listener.
    view = finder.findRequiredView(source, R.id.paiming1, "field 'paiming1' and method 'paiming1'");
    target.paiming1 = finder.castView(view, R.id.paiming1, "field 'paiming1'", TextView.class);
    view2131624254 = view;
    // The debouncing listener passes each accepted click to the fragment's handler method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paiming1();
      }
    });
    view = finder.findRequiredView(source, R.id.paiming2, "field 'paiming2' and method 'paiming2'");
    target.paiming2 = finder.castView(view, R.id.paiming2, "field 'paiming2'", TextView.class);
    view2131624255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paiming2();
      }
    });
    view = finder.findRequiredView(source, R.id.paiming3, "field 'paiming3' and method 'paiming3'");
    target.paiming3 = finder.castView(view, R.id.paiming3, "field 'paiming3'", TextView.class);
    view2131624256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paiming3();
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.fff = finder.findRequiredViewAsType(source, R.id.fff, "field 'fff'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.main_icon_1 = null;
    target.spinner = null;
    target.paiming1 = null;
    target.paiming2 = null;
    target.paiming3 = null;
    target.listView = null;
    target.fff = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // handlers.
    view2131624254.setOnClickListener(null);
    view2131624254 = null;
    view2131624255.setOnClickListener(null);
    view2131624255 = null;
    view2131624256.setOnClickListener(null);
    view2131624256 = null;

    this.target = null;
  }
}
