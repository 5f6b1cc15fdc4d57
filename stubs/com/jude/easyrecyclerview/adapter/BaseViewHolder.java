/*
 * Stand-in for com.jude.easyrecyclerview.adapter.BaseViewHolder (an outside library not served
 * here). Only what the app's holders call.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 行的 ViewHolder：构造时填充行布局，RecyclerArrayAdapter 绑定时调用 setData。
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * 绑定一行的数据；子类覆盖它来填写视图。
     */
    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
