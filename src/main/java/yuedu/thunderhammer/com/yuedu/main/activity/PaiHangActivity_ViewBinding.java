/*
 * Looks up the three views PaiHangActivity declares with @BindView and stores them in its fields,
 * after the base binding has filled the inherited ones; unbind nulls them again. Each lookup is a
 * required one, so a layout missing any of these ids makes binding throw instead of leaving a null
 * field.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class PaiHangActivity_ViewBinding<T extends PaiHangActivity> extends BaseActivity_ViewBinding<T> {
  public PaiHangActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.ti_icon = finder.findRequiredViewAsType(source, R.id.ti_icon, "field 'ti_icon'", ImageView.class);
    target.ti_tv = finder.findRequiredViewAsType(source, R.id.ti_tv, "field 'ti_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.ti_icon = null;
    target.ti_tv = null;
  }
}
