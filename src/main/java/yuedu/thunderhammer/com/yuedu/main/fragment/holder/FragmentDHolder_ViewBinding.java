/*
 * Assigns and later clears the thirteen view fields of a FragmentDHolder. The constructor looks up
 * each id in the source view through the Finder and writes the result straight into the holder's
 * package-visible fields. unbind reverses this by nulling every field and dropping the target. It
 * can run only once per instance.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class FragmentDHolder_ViewBinding<T extends FragmentDHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; its null state marks the bindings as cleared.
   */
  protected T target;

  public FragmentDHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or if the view is not of
    // the given type; the quoted field name is used in that error message.
    target.classRenwujinduTv = finder.findRequiredViewAsType(source, R.id.class_renwujindu_tv, "field 'classRenwujinduTv'", TextView.class);
    target.classBookName = finder.findRequiredViewAsType(source, R.id.class_book_name, "field 'classBookName'", TextView.class);
    target.classBookTime = finder.findRequiredViewAsType(source, R.id.class_book_time, "field 'classBookTime'", TextView.class);
    // The divider is a plain View, so it is looked up without a type check.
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
    // A second unbind on the same instance fails here instead of silently doing nothing.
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

    // Releasing the target last lets the null check above detect any repeated call.
    this.target = null;
  }
}
