/*
 * Supplies recent-reading entries to a RecyclerArrayAdapter, which keeps the item list. Each view
 * type gets the same holder, and that holder fills in the row's content.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.activity.holder.ZuiJinYueDuHolder;
import yuedu.thunderhammer.com.yuedu.main.bean.ZuiJinYueDuBean;

/**
 * Recent-reading list adapter; rows are ZuiJinYueDuBean.DataBean items bound by ZuiJinYueDuHolder.
 */
public class ZuiJinYueDuAdapter extends RecyclerArrayAdapter<ZuiJinYueDuBean.DataBean> {

  // Constructor
  public ZuiJinYueDuAdapter(Context context) {
    super(context);
  }


  @Override
  public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder;
    // Built on the parent for every view type, since this list has only one kind of row.
    holder = new ZuiJinYueDuHolder(parent);

    return holder;
  }

}
