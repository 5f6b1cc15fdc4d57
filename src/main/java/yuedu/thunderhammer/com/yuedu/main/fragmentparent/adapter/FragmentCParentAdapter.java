/*
 * Recycler array adapter for FragmentCParentBean.DataBean items: the inherited adapter keeps the
 * item list, and each new row gets a FragmentCParentHolder built against the parent.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentCParentBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder.FragmentCParentHolder;

public class FragmentCParentAdapter extends RecyclerArrayAdapter<FragmentCParentBean.DataBean>{

    public FragmentCParentAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type gets the same holder, so viewType is ignored.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentCParentHolder(parent);
    }

}
