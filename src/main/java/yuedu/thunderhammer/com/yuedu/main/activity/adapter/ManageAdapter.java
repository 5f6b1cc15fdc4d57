/*
 * Supplies ManageBean.DataBean items to a RecyclerArrayAdapter, which holds the list itself. Every
 * view type gets a ManageHolder, and each row is bound by that holder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.activity.holder.ManageHolder;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.ManageBean;

public class ManageAdapter extends RecyclerArrayAdapter<ManageBean.DataBean> {

  // Constructor
  public ManageAdapter(Context context) {
    super(context);
  }


  @Override
  public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder;
    // The view type is ignored, so all rows share this one holder layout.
    holder = new ManageHolder(parent);

    return holder;
  }
}
