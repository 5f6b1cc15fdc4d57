/*
 * Looks up each annotated view of a ListViewAdapter in the given source and stores it in the
 * matching field, then clears those fields again on unbind. The constructor does all lookups at
 * once through the Finder, so every id must exist in the bound layout; a missing view, or one of
 * the wrong type, makes the lookup fail with the quoted field name in its message. unbind may be
 * called only once per binding.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class ListViewAdapter_ViewBinding<T extends ListViewAdapter> implements Unbinder {
  protected T target;

  /**
   * Runs when ButterKnife.bind is called on the adapter; each call creates a new binding that
   * overwrites the adapter's fields with views from the new source.
   */
  public ListViewAdapter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.classRenwujinduTv = finder.findRequiredViewAsType(source, R.id.class_renwujindu_tv, "field 'classRenwujinduTv'", TextView.class);
    target.classBookName = finder.findRequiredViewAsType(source, R.id.class_book_name, "field 'classBookName'", TextView.class);
    target.classBookTime = finder.findRequiredViewAsType(source, R.id.class_book_time, "field 'classBookTime'", TextView.class);
    // This field is typed as a plain View, so it is found without a type check.
    target.classLineView = finder.findRequiredView(source, R.id.class_line_view, "field 'classLineView'");
    target.classRenwujiaoliuBt = finder.findRequiredViewAsType(source, R.id.class_renwujiaoliu_bt, "field 'classRenwujiaoliuBt'", Button.class);
    target.classGuanliBt = finder.findRequiredViewAsType(source, R.id.class_guanli_bt, "field 'classGuanliBt'", Button.class);
    target.classRenwuxiaojieBt = finder.findRequiredViewAsType(source, R.id.class_renwuxiaojie_bt, "field 'classRenwuxiaojieBt'", Button.class);
    target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WhewView.class);
    target.waveView = finder.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaterWaveView.class);
    target.yiwanchengTv = finder.findRequiredViewAsType(source, R.id.yiwancheng_tv, "field 'yiwanchengTv'", TextView.class);
    target.waveFl = finder.findRequiredViewAsType(source, R.id.wave_fl, "field 'waveFl'", FrameLayout.class);
    target.classWanchengBaifenbiTv = finder.findRequiredViewAsType(source, R.id.class_wancheng_baifenbi_tv, "field 'classWanchengBaifenbiTv'", TextView.class);
    target.classWanchengZhuagntaiTv = finder.findRequiredViewAsType(source, R.id.class_wancheng_zhuagntai_tv, "field 'classWanchengZhuagntaiTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared binding holds no target, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classRenwujinduTv = null;
    target.classBookName = null;
    target.classBookTime = null;
    target.classLineView = null;
    target.classRenwujiaoliuBt = null;
    target.classGuanliBt = null;
    target.classRenwuxiaojieBt = null;
    target.wv = null;
    target.waveView = null;
    target.yiwanchengTv = null;
    target.waveFl = null;
    target.classWanchengBaifenbiTv = null;
    target.classWanchengZhuagntaiTv = null;

    // Dropping the target reference marks this binding as cleared.
    this.target = null;
  }
}
