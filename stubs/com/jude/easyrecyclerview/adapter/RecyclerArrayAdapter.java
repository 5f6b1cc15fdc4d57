/*
 * Stand-in for com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter (an outside library not
 * served here). Only what the app calls.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 持有行数据的适配器：子类用 OnCreateViewHolder 建行，绑定时把数据交给行的 setData。
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * 行被点击时回调，position 是该行在适配器中的位置。
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 加载更多的回调接口（此替身不会调用它）。
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * The context is dropped here, while the library's adapter keeps it for its own use.
     */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void addAll(Collection<? extends T> collection) {
        if (collection == null) {
            return;
        }
        int start = items.size();
        items.addAll(collection);
        notifyItemRangeInserted(start, collection.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No header, footer, load-more or error views are added here, so adapter positions and
        // item positions are the same. The click position passed to the listener is therefore the
        // index into the held items.
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }
}
