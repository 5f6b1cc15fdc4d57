/*
 * Holds the views of one login list row (avatar, name, a plain view and the row layout) as public
 * fields, so an adapter can fill them directly.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class LoginStudentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    public SimpleDraweeView icon;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.vw)
    public View vw;
    @BindView(R.id.item)
    public LinearLayout item;

    public LoginStudentHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets every field once per holder, so the fields can be used
        // as soon as the holder is built.
        ButterKnife.bind(this, itemView);

    }
}
