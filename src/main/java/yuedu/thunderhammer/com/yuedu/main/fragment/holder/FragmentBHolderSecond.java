/*
 * Same shape as FragmentBHolder: a RecyclerView.ViewHolder whose constructor binds the cover
 * image, level label and item container from the given view into public fields that an adapter
 * fills directly.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentBHolderSecond extends RecyclerView.ViewHolder{

    @BindView(R.id.main_icon_1)
    public SimpleDraweeView mainIcon1;

    @BindView(R.id.book_read_level_tab)
    public TextView bookReadLevelTab;

    @BindView(R.id.item)
    public LinearLayout item;

    public FragmentBHolderSecond(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
