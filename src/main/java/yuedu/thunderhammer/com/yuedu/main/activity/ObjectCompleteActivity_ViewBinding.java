/*
 * Binds the views of ObjectCompleteActivity's layout to its fields and routes taps on the two
 * rows, ob0 and to0, to openObjective() and openSubjective(). The constructor fills the fields and
 * attaches the two click listeners. unbind() reverses this: it clears every field and detaches
 * both listeners. The two click views are kept in fields because unbind() still needs them after
 * the target's own fields are set to null.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class ObjectCompleteActivity_ViewBinding<T extends ObjectCompleteActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * Kept only so unbind() can remove the click listener from the same view it was set on.
   */
  private View obClickView;
  private View toClickView;

  public ObjectCompleteActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each findRequired call takes the quoted description for its error if the id is absent, so a
    // layout without any of these ids fails here rather than later.
    target.scoreTv = finder.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.re1 = finder.findRequiredViewAsType(source, R.id.re_1, "field 're1'", TextView.class);
    target.re2 = finder.findRequiredViewAsType(source, R.id.re_2, "field 're2'", TextView.class);
    // re3, re4, ob3, ob4, to3 and to4 are bound as plain Views with no cast, unlike the TextView
    // and RelativeLayout fields around them.
    target.re3 = finder.findRequiredView(source, R.id.re_3, "field 're3'");
    target.re4 = finder.findRequiredView(source, R.id.re_4, "field 're4'");
    target.re0 = finder.findRequiredViewAsType(source, R.id.re0, "field 're0'", RelativeLayout.class);
    target.ob1 = finder.findRequiredViewAsType(source, R.id.ob_1, "field 'ob1'", TextView.class);
    target.ob2 = finder.findRequiredViewAsType(source, R.id.ob_2, "field 'ob2'", TextView.class);
    target.ob3 = finder.findRequiredView(source, R.id.ob_3, "field 'ob3'");
    target.ob4 = finder.findRequiredView(source, R.id.ob_4, "field 'ob4'");
    // One lookup serves both the ob0 field and the click target, so the RelativeLayout field and
    // the clickable view are the same object.
    View view = finder.findRequiredView(source, R.id.ob0, "field 'ob0' and method 'openObjective'");
    target.ob0 = finder.castView(view, R.id.ob0, "field 'ob0'", RelativeLayout.class);
    obClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so openObjective() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openObjective();
      }
    });
    target.to1 = finder.findRequiredViewAsType(source, R.id.to_1, "field 'to1'", TextView.class);
    target.to2 = finder.findRequiredViewAsType(source, R.id.to_2, "field 'to2'", TextView.class);
    target.to3 = finder.findRequiredView(source, R.id.to_3, "field 'to3'");
    target.to4 = finder.findRequiredView(source, R.id.to_4, "field 'to4'");
    // The view variable is reused for the to0 row and follows the same pattern as ob0.
    view = finder.findRequiredView(source, R.id.to0, "field 'to0' and method 'openSubjective'");
    target.to0 = finder.castView(view, R.id.to0, "field 'to0'", RelativeLayout.class);
    toClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSubjective();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and all field clearing below
    // goes through that local.
    T target = this.target;

    super.unbind();

    target.scoreTv = null;
    target.re1 = null;
    target.re2 = null;
    target.re3 = null;
    target.re4 = null;
    target.re0 = null;
    target.ob1 = null;
    target.ob2 = null;
    target.ob3 = null;
    target.ob4 = null;
    target.ob0 = null;
    target.to1 = null;
    target.to2 = null;
    target.to3 = null;
    target.to4 = null;
    target.to0 = null;

    // Listeners are removed after the fields are nulled, using the views kept in obClickView and
    // toClickView.
    obClickView.setOnClickListener(null);
    obClickView = null;
    toClickView.setOnClickListener(null);
    toClickView = null;
  }
}
