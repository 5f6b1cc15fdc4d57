/*
 * Plain RecyclerView.ViewHolder for a row with a cover image, a level label and an item container.
 * The constructor binds these three public fields from the given view so an adapter can fill them
 * directly.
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

public class FragmentBHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.main_icon_1)
    public SimpleDraweeView mainIcon1;
    @BindView(R.id.book_read_level_tab)
    public TextView bookReadLevelTab;
    @BindView(R.id.item)
    public LinearLayout item;
    public FragmentBHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
