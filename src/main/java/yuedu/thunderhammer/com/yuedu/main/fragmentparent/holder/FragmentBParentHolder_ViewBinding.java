/*
 * Fills FragmentBParentHolder's three view fields through required, class-checked lookups of their
 * ids in source, and clears them on unbind. A missing id or wrong view class fails during
 * construction. unbind may run once: it nulls the fields and then target, so a second call throws
 * IllegalStateException.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentBParentHolder_ViewBinding<T extends FragmentBParentHolder> implements Unbinder {
  protected T target;

  public FragmentBParentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mainIcon1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'mainIcon1'", SimpleDraweeView.class);
    target.bookReadLevelTab = finder.findRequiredViewAsType(source, R.id.book_read_level_tab, "field 'bookReadLevelTab'", TextView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainIcon1 = null;
    target.bookReadLevelTab = null;
    target.item = null;

    this.target = null;
  }
}
