package yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentAParentBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder.FragmentAParentHolder;

/**
 * Recycler adapter for FragmentAParentBean.DataBean items; the inherited array adapter holds the
 * item list, and this class only supplies the holder.
 */
public class FragmentAParentAdapter extends RecyclerArrayAdapter<FragmentAParentBean.DataBean> {

    public FragmentAParentAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentAParentHolder(parent);
    }

}
