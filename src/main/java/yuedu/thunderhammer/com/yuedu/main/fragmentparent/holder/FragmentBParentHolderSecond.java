/*
 * A separate RecyclerView holder type with the same three ButterKnife bindings as
 * FragmentBParentHolder, looked up by the same ids in the itemView it receives. The fields are
 * public, so an adapter writes to them directly.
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

public class FragmentBParentHolderSecond extends RecyclerView.ViewHolder {
    @BindView(R.id.main_icon_1)
    public SimpleDraweeView mainIcon1;
    @BindView(R.id.book_read_level_tab)
    public
    TextView bookReadLevelTab;
    @BindView(R.id.item)
    public LinearLayout item;

    public FragmentBParentHolderSecond(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);



    }
}
