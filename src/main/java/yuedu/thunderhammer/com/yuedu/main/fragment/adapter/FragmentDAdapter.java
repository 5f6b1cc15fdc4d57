/*
 * Supplies FragmentDBean.DataBean items to an EasyRecyclerView list. RecyclerArrayAdapter stores
 * the items, and every row is drawn by a FragmentDHolder, since viewType is ignored.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentDBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.holder.FragmentDHolder;

public class FragmentDAdapter extends RecyclerArrayAdapter<FragmentDBean.DataBean>{

    public FragmentDAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentDHolder(parent);
    }
}
