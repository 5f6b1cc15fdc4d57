/*
 * A plain RecyclerView holder whose constructor binds three public view fields from the given
 * itemView: cover image, level label and item container. The caller inflates a view holding those
 * ids, and the adapter writes to the fields directly.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentBParentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.main_icon_1)
    public SimpleDraweeView mainIcon1;
    @BindView(R.id.book_read_level_tab)
    public
    TextView bookReadLevelTab;
    @BindView(R.id.item)
    public LinearLayout item;

    public FragmentBParentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);


    }
}
