/*
 * Looks up each of the twelve views FragmentCParentHolder declares and stores them in its
 * package-visible fields, then clears them on unbind. The constructor runs once for each
 * ButterKnife.bind call. findRequiredViewAsType fails when an id is missing from the row layout or
 * has a different view type, so the layout and the field types must agree. unbind can run only
 * once: it nulls every field and then the target, and a second call throws.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class FragmentCParentHolder_ViewBinding<T extends FragmentCParentHolder> implements Unbinder {
  protected T target;

  public FragmentCParentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is only used in the error message when the view is missing or has the
    // wrong type.
    target.classRenwujinduTv = finder.findRequiredViewAsType(source, R.id.class_renwujindu_tv, "field 'classRenwujinduTv'", TextView.class);
    target.classBookName = finder.findRequiredViewAsType(source, R.id.class_book_name, "field 'classBookName'", TextView.class);
    target.classBookTime = finder.findRequiredViewAsType(source, R.id.class_book_time, "field 'classBookTime'", TextView.class);
    // classLineView is a plain View, so it is looked up without a type cast.
    target.classLineView = finder.findRequiredView(source, R.id.class_line_view, "field 'classLineView'");
    target.classRenwujiaoliuBt = finder.findRequiredViewAsType(source, R.id.class_renwujiaoliu_bt, "field 'classRenwujiaoliuBt'", Button.class);
    target.classGuanliBt = finder.findRequiredViewAsType(source, R.id.class_guanli_bt, "field 'classGuanliBt'", Button.class);
    target.classRenwuxiaojieBt = finder.findRequiredViewAsType(source, R.id.class_renwuxiaojie_bt, "field 'classRenwuxiaojieBt'", Button.class);
    target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WhewView.class);
    target.waveView = finder.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaterWaveView.class);
    target.waveFl = finder.findRequiredViewAsType(source, R.id.wave_fl, "field 'waveFl'", FrameLayout.class);
    target.classWanchengBaifenbiTv = finder.findRequiredViewAsType(source, R.id.class_wancheng_baifenbi_tv, "field 'classWanchengBaifenbiTv'", TextView.class);
    target.classWanchengZhuagntaiTv = finder.findRequiredViewAsType(source, R.id.class_wancheng_zhuagntai_tv, "field 'classWanchengZhuagntaiTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this rejects a second unbind.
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

    // Clearing target last is what makes any later unbind throw.
    this.target = null;
  }
}
