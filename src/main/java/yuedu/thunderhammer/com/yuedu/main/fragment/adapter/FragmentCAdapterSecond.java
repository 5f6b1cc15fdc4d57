/*
 * Lists books stored on the device, from a BendiBean. The covers come from PNG files in the app's
 * private bookImgs directory instead of from the network. Tapping a row opens BookLiXianActivity
 * and passes the whole entry. Each bind sets the path of the shared GetBitmap instance before
 * building the file, so anything else reading that path sees this directory afterwards.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.BookLiXianActivity;
import yuedu.thunderhammer.com.yuedu.main.bean.BendiBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.holder.FragmentCHolder;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.GetBitmap;

public class FragmentCAdapterSecond extends RecyclerView.Adapter<FragmentCHolder> {
    private Context context;

    BendiBean bean;

    public FragmentCAdapterSecond(Context context, BendiBean bean){
        this.context = context;
        this.bean = bean;
    }

    @Override
    public FragmentCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentCHolder holder = new FragmentCHolder(LayoutInflater.from(context).inflate(R.layout.item_book,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(FragmentCHolder holder, final int position) {
        // 封面图片从本地 bookImgs 目录读取
        GetBitmap getBitmap =GetBitmap.instance();
        // getDir creates the private directory when it is missing and returns it. Android prefixes
        // its name with "app_".
        String bookImgsDir = context.getDir("bookImgs", Context.MODE_PRIVATE).getAbsolutePath();
        // The path is set again on every bind, because GetBitmap.instance() is shared and its file
        // path may have been changed elsewhere.
        getBitmap.setFilePath(bookImgsDir);
        // The picture_url value is used as a file name with ".png" added. For example, "b12"
        // resolves to bookImgs/b12.png.
        File file=new File(getBitmap.getFilePath(),bean.getData().get(position).getPicture_url()+".png");
        Uri uri=Uri.parse("file://"+file.getAbsolutePath());

        holder.mainIcon1.setImageURI(uri);
        holder.bookReadLevelTab.setText(bean.getData().get(position).getBook_level());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(context,BookLiXianActivity.class);
                // The whole entry is passed to the activity as a Serializable extra, so the entry
                // type must implement Serializable.
                in.putExtra("bean",bean.getData().get(position));
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.getData().size();
    }
}
