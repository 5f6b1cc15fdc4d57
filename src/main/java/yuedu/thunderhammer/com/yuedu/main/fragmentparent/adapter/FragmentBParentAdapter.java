/*
 * Binds the hot list of a FragmentBParentBean into item_book rows, showing each book's cover image
 * and reading level, and opens BookDetailsActivity for a tapped book. The bean is fixed at
 * construction, and both the row count and each bind read bean.getData().getHot() afresh, so that
 * list must exist whenever the RecyclerView lays out.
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
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder.FragmentBParentHolder;

/**
 *
 * 书籍的借口
 *
 */

public class FragmentBParentAdapter extends RecyclerView.Adapter<FragmentBParentHolder>{

    /**
     * Used both to inflate rows and to start the details activity from a click.
     */
    private Context context;
    FragmentBParentBean bean;

    public FragmentBParentAdapter(Context context, FragmentBParentBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public FragmentBParentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentBParentHolder holder = new FragmentBParentHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_book, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(FragmentBParentHolder holder, final int position) {
        // Each bind indexes the hot list by adapter position, which stays in range because
        // getItemCount returns the size of that same list.
        holder.mainIcon1.setImageURI(bean.getData().getHot().get(position).getPicture_url());
        holder.bookReadLevelTab.setText(bean.getData().getHot().get(position).getBook_level());
        // A new listener replaces the one from the holder's earlier binding, so a recycled row
        // opens the book it now shows.
        holder.item.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, BookDetailsActivity.class);
                in.putExtra("bid",bean.getData().getHot().get(position).getBid());
                // The level is stored globally before the activity starts, so it must be a base-10
                // integer string such as "3"; anything else makes parseInt throw
                // NumberFormatException and the activity is never started.
                Global.bookLevelClick = Integer.parseInt(bean.getData().getHot().get(position).getBook_level());
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.getData().getHot().size();
    }
}
