/*
 * Fills and clears the view fields of a TeacherListViewAdapter. The constructor looks up each
 * annotated id in the source through the finder and assigns the view to the matching field. It
 * keeps the target so that unbind can later set every one of those fields back to null. Unbind may
 * run only once per instance.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class TeacherListViewAdapter_ViewBinding<T extends TeacherListViewAdapter> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes the finder fail, and
   * the quoted field name describes which field in that failure.
   */
  public TeacherListViewAdapter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.classRenwujinduTv = finder.findRequiredViewAsType(source, R.id.class_renwujindu_tv, "field 'classRenwujinduTv'", TextView.class);
    target.classBookName = finder.findRequiredViewAsType(source, R.id.class_book_name, "field 'classBookName'", TextView.class);
    target.classBookTime = finder.findRequiredViewAsType(source, R.id.class_book_time, "field 'classBookTime'", TextView.class);
    // The divider is fetched as a plain View, so no type check is made for it.
    target.classLineView = finder.findRequiredView(source, R.id.class_line_view, "field 'classLineView'");
    target.classRenwujiaoliuBt = finder.findRequiredViewAsType(source, R.id.class_renwujiaoliu_bt, "field 'classRenwujiaoliuBt'", Button.class);
    target.classGuanliBt = finder.findRequiredViewAsType(source, R.id.class_guanli_bt, "field 'classGuanliBt'", Button.class);
    target.classRenwuxiaojieBt = finder.findRequiredViewAsType(source, R.id.class_renwuxiaojie_bt, "field 'classRenwuxiaojieBt'", Button.class);
    target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WhewView.class);
    target.waveView = finder.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaterWaveView.class);
    target.waveFl = finder.findRequiredViewAsType(source, R.id.wave_fl, "field 'waveFl'", FrameLayout.class);
    target.classWanchengBaifenbiTv = finder.findRequiredViewAsType(source, R.id.class_wancheng_baifenbi_tv, "field 'classWanchengBaifenbiTv'", TextView.class);
    target.classWanchengZhuagntaiTv = finder.findRequiredViewAsType(source, R.id.class_wancheng_zhuagntai_tv, "field 'classWanchengZhuagntaiTv'", TextView.class);
    target.yiwanchengcheng_tv = finder.findRequiredViewAsType(source, R.id.yiwanchengcheng_tv, "field 'yiwanchengcheng_tv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws, so a given binding can be unbound at
    // most once.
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
    target.waveFl = null;
    target.classWanchengBaifenbiTv = null;
    target.classWanchengZhuagntaiTv = null;
    target.yiwanchengcheng_tv = null;

    // Dropping the target reference marks this binding as cleared and releases the adapter.
    this.target = null;
  }
}
