/*
 * Shows the hot books of a FragmentBBean as rows with a cover and a level. Tapping a row opens
 * BookDetailsActivity with the book's bid and sets Global.bookLevelClick to the book's level
 * first. The count and each bind read bean.getData().getHot() directly, so the bean and its hot
 * list must be non-null. After the list changes, the adapter has to be notified before the rows
 * update.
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
import yuedu.thunderhammer.com.yuedu.main.fragment.holder.FragmentBHolder;

public class FragmentBAdapter extends RecyclerView.Adapter<FragmentBHolder> {
    private Context context;

    FragmentBBean bean;

    public FragmentBAdapter(Context context, FragmentBBean bean){
        this.context = context;
        this.bean = bean;
    }

    @Override
    public FragmentBHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        FragmentBHolder holder = new FragmentBHolder(LayoutInflater.from(context).inflate(R.layout.item_book,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(FragmentBHolder holder, final int position) {
        holder.mainIcon1.setImageURI(bean.getData().getHot().get(position).getPicture_url());
        holder.bookReadLevelTab.setText(bean.getData().getHot().get(position).getBook_level());
        // The listener keeps the position from bind time and reads that index from the hot list
        // again when tapped.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(context,BookDetailsActivity.class);
                // The activity receives the book id under the key "bid".
                in.putExtra("bid",bean.getData().getHot().get(position).getBid());
                //传递的是该书的book_leavel
                Global.bookLevelClick=Integer.parseInt(bean.getData().getHot().get(position).getBook_level());
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.getData().getHot().size();
    }
}
