/*
 * Stand-in for com.jude.easyrecyclerview.EasyRecyclerView (an outside library not served here).
 * A RecyclerView usable in XML layouts; only what the app calls.
 */
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 列表控件：RecyclerView 加上 setAdapterWithProgress。
 */
public class EasyRecyclerView extends RecyclerView {

    public EasyRecyclerView(Context context) {
        super(context);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置适配器。此替身不显示加载中视图，行在数据加入适配器时出现。
     * 换上的适配器按整表变化布局，这样紧接着 addAll 的插入通知不会和原来适配器的行对不上。
     */
    public void setAdapterWithProgress(Adapter adapter) {
        setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
