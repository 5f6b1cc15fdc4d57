/*
 * Binds the all list of a FragmentBParentBean into item_book rows, showing each book's cover image
 * and reading level, and opens BookDetailsActivity for a tapped book. It works like the hot-list
 * adapter but reads bean.getData().getAll() for both the row count and every bind, so that list
 * must exist whenever the RecyclerView lays out.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.BookDetailsActivity;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentBParentBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder.FragmentBParentHolderSecond;

/**
 *
 * 书籍的借口
 *
 */

public class FragmentBParentAdapterSecond extends RecyclerView.Adapter<FragmentBParentHolderSecond>{

    /**
     * Used both to inflate rows and to start the details activity from a click.
     */
    private Context context;
    FragmentBParentBean bean;

    public FragmentBParentAdapterSecond(Context context, FragmentBParentBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public FragmentBParentHolderSecond onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentBParentHolderSecond holder = new FragmentBParentHolderSecond(LayoutInflater.from(context)
                .inflate(R.layout.item_book, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(FragmentBParentHolderSecond holder, final int position) {
        // Positions stay in range because getItemCount returns the size of the same all list that
        // each bind indexes.
        holder.mainIcon1.setImageURI(bean.getData().getAll().get(position).getPicture_url());
        holder.bookReadLevelTab.setText(bean.getData().getAll().get(position).getBook_level());
        // Setting a fresh listener on every bind keeps a recycled holder from opening the book it
        // showed before.
        holder.item.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, BookDetailsActivity.class);
                in.putExtra("bid",bean.getData().getAll().get(position).getBid());
                // The global level is set before startActivity, so the level must be a base-10
                // integer string such as "2"; any other text makes parseInt throw
                // NumberFormatException and the details screen does not open.
                Global.bookLevelClick = Integer.parseInt(bean.getData().getAll().get(position).getBook_level());
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.getData().getAll().size();
    }
}
