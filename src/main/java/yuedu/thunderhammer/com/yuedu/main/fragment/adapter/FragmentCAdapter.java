/*
 * Lists the books in a FragmentCBean, whose data is a plain list, as rows with a cover and a
 * level. Tapping a row sets Global.bookLevelClick from the level and opens BookDetailsActivity
 * with the book's bid. bean.getData() must be non-null, because getItemCount reads its size.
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
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentCBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.holder.FragmentCHolder;

public class FragmentCAdapter extends RecyclerView.Adapter<FragmentCHolder> {
    private Context context;

    FragmentCBean bean;

    public FragmentCAdapter(Context context, FragmentCBean bean){
        this.context = context;
        this.bean = bean;
    }

    @Override
    public FragmentCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView requires.
        FragmentCHolder holder = new FragmentCHolder(LayoutInflater.from(context).inflate(R.layout.item_book,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(FragmentCHolder holder, final int position) {
        // Each cover is loaded from the entry's picture URL.
        holder.mainIcon1.setImageURI(bean.getData().get(position).getPicture_url());
        holder.bookReadLevelTab.setText(bean.getData().get(position).getBook_level());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(context,BookDetailsActivity.class);
                // The click reads the entry again at the bind-time position.
                in.putExtra("bid",bean.getData().get(position).getBid());
                //传递的是该书的book_leavel
                Global.bookLevelClick=Integer.parseInt(bean.getData().get(position).getBook_level());
                // The context must be able to start an activity. This call sets no new-task flag.
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.getData().size();
    }
}
