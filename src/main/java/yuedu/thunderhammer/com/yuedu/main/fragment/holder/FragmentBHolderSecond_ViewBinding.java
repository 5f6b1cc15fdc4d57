/*
 * Resolves main_icon_1, book_read_level_tab and item in the source through the Finder and stores
 * them, cast to their declared types, in a FragmentBHolderSecond. unbind clears the three fields
 * and then the target reference, so a second unbind finds the target null and throws
 * IllegalStateException.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentBHolderSecond_ViewBinding<T extends FragmentBHolderSecond> implements Unbinder {
  protected T target;

  public FragmentBHolderSecond_ViewBinding(T target, Finder finder, Object source) {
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
