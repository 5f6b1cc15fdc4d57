/*
 * Fills the fragment's recyclerView, renwuku and renwurizhi fields from the inflated layout and
 * routes clicks on the two tabs to its renwuku() and renwurizhi() methods. The two tab views are
 * also kept in this class's own fields, so unbind can remove their listeners after nulling the
 * fragment's fields. unbind works once and throws on a second call.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentATeacher_ViewBinding<T extends FragmentATeacher> implements Unbinder {
  protected T target;

  private View view2131624246;

  private View view2131624247;

  public FragmentATeacher_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // The view is looked up once and serves as both the field value and the click target.
    view = finder.findRequiredView(source, R.id.renwuku, "field 'renwuku' and method 'renwuku'");
    target.renwuku = finder.castView(view, R.id.renwuku, "field 'renwuku'", TextView.class);
    view2131624246 = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
    // double tap starts only one load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renwuku();
      }
    });
    view = finder.findRequiredView(source, R.id.renwurizhi, "field 'renwurizhi' and method 'renwurizhi'");
    target.renwurizhi = finder.castView(view, R.id.renwurizhi, "field 'renwurizhi'", TextView.class);
    view2131624247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renwurizhi();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.renwuku = null;
    target.renwurizhi = null;

    // Removing the listeners stops the tab views from keeping the fragment reachable through them.
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131624247.setOnClickListener(null);
    view2131624247 = null;

    this.target = null;
  }
}
