/*
 * Works like the hot-book adapter but reads bean.getData().getAll(), showing every book as a row
 * with a cover and a level. Tapping a row sets Global.bookLevelClick from the book's level and
 * then opens BookDetailsActivity with the bid. The bean and its all list must be non-null, because
 * the count and each bind read them directly.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.BookDetailsActivity;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentBBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.holder.FragmentBHolderSecond;

public class FragmentBAdapterSecond extends RecyclerView.Adapter<FragmentBHolderSecond> {
    private Context context;

    FragmentBBean bean;

    public FragmentBAdapterSecond(Context context, FragmentBBean bean){
        this.context = context;
        this.bean = bean;
    }

    @Override
    public FragmentBHolderSecond onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_book layout as the hot-book rows. Only the list it reads from
        // differs.
        FragmentBHolderSecond holder = new FragmentBHolderSecond(LayoutInflater.from(context).inflate(R.layout.item_book,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(FragmentBHolderSecond holder, final int position) {
        // Cover and level come from the entry at this position in the all list, fetched again on
        // each call.
        holder.mainIcon1.setImageURI(bean.getData().getAll().get(position).getPicture_url());
        holder.bookReadLevelTab.setText(bean.getData().getAll().get(position).getBook_level());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(context,BookDetailsActivity.class);
                // The bid is read again on click, using the position captured at bind time.
                in.putExtra("bid",bean.getData().getAll().get(position).getBid());
                // Global.bookLevelClick is set from book_level before the activity starts, so
                // book_level has to parse as an int. For example, "3" gives 3, while "" or "3A"
                // throws a NumberFormatException.
                Global.bookLevelClick=Integer.parseInt(bean.getData().getAll().get(position).getBook_level());
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.getData().getAll().size();
    }
}
