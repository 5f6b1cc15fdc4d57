/*
 * Connects a ZuiJinYueDuHolder's twelve view fields to views found by id in the source, and
 * disconnects them again. The constructor fills each field through the finder. unbind nulls the
 * same fields and then drops the target, so a second unbind throws.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class ZuiJinYueDuHolder_ViewBinding<T extends ZuiJinYueDuHolder> implements Unbinder {
  protected T target;

  public ZuiJinYueDuHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class fails here, named
    // by the given field description.
    target.userIcon = finder.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", SimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.statusTv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.subjectiveSoundIv = finder.findRequiredViewAsType(source, R.id.subjective_sound_iv, "field 'subjectiveSoundIv'", ImageView.class);
    target.subjectiveSoundTime = finder.findRequiredViewAsType(source, R.id.subjective_sound_time, "field 'subjectiveSoundTime'", TextView.class);
    target.luyinJieguo = finder.findRequiredViewAsType(source, R.id.luyin_jieguo, "field 'luyinJieguo'", RelativeLayout.class);
    target.mainIcon1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'mainIcon1'", SimpleDraweeView.class);
    target.bookReadLevelTab = finder.findRequiredViewAsType(source, R.id.book_read_level_tab, "field 'bookReadLevelTab'", TextView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.jianjie = finder.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.wenzi = finder.findRequiredViewAsType(source, R.id.wenzi, "field 'wenzi'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; by then the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userIcon = null;
    target.name = null;
    target.statusTv = null;
    target.subjectiveSoundIv = null;
    target.subjectiveSoundTime = null;
    target.luyinJieguo = null;
    target.mainIcon1 = null;
    target.bookReadLevelTab = null;
    target.item = null;
    target.jianjie = null;
    target.wenzi = null;
    target.time = null;

    // Clearing the target last marks this binding as spent.
    this.target = null;
  }
}
