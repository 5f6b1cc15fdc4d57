/*
 * Connects a ManageHolder's eight view fields to views found by id in the source, and disconnects
 * them again. The constructor fills each field through the finder. unbind nulls every field and
 * then drops the target, so it works only once.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;

public class ManageHolder_ViewBinding<T extends ManageHolder> implements Unbinder {
  protected T target;

  public ManageHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed; the finder uses the field description in its error when a
    // view is missing or has another class.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.readTime = finder.findRequiredViewAsType(source, R.id.read_time, "field 'readTime'", TextView.class);
    target.objectiveScore = finder.findRequiredViewAsType(source, R.id.objective_score, "field 'objectiveScore'", TextView.class);
    target.subjectiveScore = finder.findRequiredViewAsType(source, R.id.subjective_score, "field 'subjectiveScore'", TextView.class);
    target.perform = finder.findRequiredViewAsType(source, R.id.perform, "field 'perform'", TextView.class);
    target.re0 = finder.findRequiredViewAsType(source, R.id.re0, "field 're0'", RelativeLayout.class);
    target.ob0 = finder.findRequiredViewAsType(source, R.id.ob0, "field 'ob0'", RelativeLayout.class);
    target.su0 = finder.findRequiredViewAsType(source, R.id.su0, "field 'su0'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.readTime = null;
    target.objectiveScore = null;
    target.subjectiveScore = null;
    target.perform = null;
    target.re0 = null;
    target.ob0 = null;
    target.su0 = null;

    // Clearing the target last is what marks this binding as spent.
    this.target = null;
  }
}
