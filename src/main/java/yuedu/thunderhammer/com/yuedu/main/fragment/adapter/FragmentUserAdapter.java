/*
 * Shows the books in a Chart1StudentBean's complete_books list as rows with a cover and a level,
 * using the item_book_second layout and its own view holder. Tapping a cover opens
 * ZuiJinYueDuActivity with that book's bid. Only the cover image takes clicks, not the whole row.
 * The bean, its data and complete_books must be non-null, because the count and each bind read
 * them directly.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.ZuiJinYueDuActivity;
import yuedu.thunderhammer.com.yuedu.main.bean.Chart1StudentBean;

public class FragmentUserAdapter extends RecyclerView.Adapter<FragmentUserAdapter.MyViewHolder> {
    private Context context;
    Chart1StudentBean bean;
    public FragmentUserAdapter(Context context, Chart1StudentBean bean){
        this.context = context;
        this.bean = bean;
    }
    @Override
    public FragmentUserAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes the list's layout
        // params.
        FragmentUserAdapter.MyViewHolder h = new FragmentUserAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_book_second,parent,false));
        return h;
    }

    @Override
    public void onBindViewHolder(FragmentUserAdapter.MyViewHolder holder, final int position) {
        // The level and cover come from the completed book at this position, looked up again for
        // each call.
        holder. book_read_level_tab .setText(bean.getData().getComplete_books().get(position).getBook_level());
        holder.main_icon_1.setImageURI(bean.getData().getComplete_books().get(position).getPicture_url());
        // The listener is set on the cover only, so taps on the level text do nothing.
        holder.main_icon_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到最近阅读界面，传递点击书籍的bid
                Intent in=new Intent(context,ZuiJinYueDuActivity.class);
                // The bid is fetched on click, using the position captured when the row was bound.
                in.putExtra("bid", bean.getData().getComplete_books().get(position).getBid());
                context.startActivity(in);
            }
        });
    }
    @Override
    public int getItemCount() {
        return bean.getData().getComplete_books().size();
    }
    /**
     * Looks up the level text and cover once per holder, so binds reuse them without calling
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView book_read_level_tab;
        SimpleDraweeView main_icon_1;

        public MyViewHolder(View view) {
            super(view);
            book_read_level_tab = (TextView) view.findViewById(R.id.book_read_level_tab);
            main_icon_1 = (SimpleDraweeView) view.findViewById(R.id.main_icon_1);
        }

    }

}
