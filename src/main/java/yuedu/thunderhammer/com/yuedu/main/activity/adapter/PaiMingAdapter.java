/*
 * Supplies ranking entries to a RecyclerArrayAdapter, which holds the list and its updates. Every
 * view type gets a PaiMingHolder created on the parent, and each row's content is bound by that
 * holder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.activity.holder.PaiMingHolder;
import yuedu.thunderhammer.com.yuedu.main.bean.PaiHangBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder.FragmentATeacherHolder;

/**
 * Ranking list adapter; rows are PaiHangBean.DataBean items bound by PaiMingHolder.
 */
public class PaiMingAdapter extends RecyclerArrayAdapter<PaiHangBean.DataBean> {

  FragmentATeacherHolder.DelListener ac;

  // Constructor
  public PaiMingAdapter(Context context) {
    super(context);
  }


  @Override
  public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder;
    // The view type is not checked, so every row uses this holder.
    holder = new PaiMingHolder(parent);

    return holder;
  }

}
