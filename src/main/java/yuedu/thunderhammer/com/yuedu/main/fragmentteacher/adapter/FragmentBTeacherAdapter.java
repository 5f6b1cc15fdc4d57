/*
 * Shows the books in a FragmentBTeacherBean as a RecyclerView list, reusing FragmentBHolder with
 * the item_book layout. Tapping a row opens BookDetailsActivity in teacher mode for that book. The
 * bean is read on every bind and count, so its data list must stay non-null while the adapter is
 * in use.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.BookDetailsActivity;
import yuedu.thunderhammer.com.yuedu.main.fragment.holder.FragmentBHolder;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentBTeacherBean;

public class FragmentBTeacherAdapter extends RecyclerView.Adapter<FragmentBHolder> {
    private Context context;
    FragmentBTeacherBean bean;

    public FragmentBTeacherAdapter(Context context, FragmentBTeacherBean bean) {
        this.context = context;
        this.bean = bean;
    }


    @Override
    public FragmentBHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false takes layout params from the RecyclerView but
        // leaves attaching the row to it.
        FragmentBHolder holder = new FragmentBHolder(LayoutInflater.from(context).inflate(R.layout.item_book, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(FragmentBHolder holder, final int position) {
        holder.mainIcon1.setImageURI(bean.getData().get(position).getPicture_url());
        holder.bookReadLevelTab.setText(bean.getData().get(position).getBook_level());

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, BookDetailsActivity.class);
                in.putExtra("bid", bean.getData().get(position).getBid());
                in.putExtra("isteacher", "1");
                // The book level is parsed into a static global before the activity starts; a
                // level that is not a decimal integer makes parseInt throw NumberFormatException.
                Global.bookLevelClick = Integer.parseInt(bean.getData().get(position).getBook_level());
                context.startActivity(in);
            }
        });

    }

    @Override
    public int getItemCount() {
        return bean.getData().size();
    }
}
