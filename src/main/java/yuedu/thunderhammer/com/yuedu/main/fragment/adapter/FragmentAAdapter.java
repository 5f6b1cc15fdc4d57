/*
 * Supplies FragmentABean.DataBean items to an EasyRecyclerView list. RecyclerArrayAdapter holds
 * the items, and every row uses a FragmentAHolder whatever the viewType.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentABean;
import yuedu.thunderhammer.com.yuedu.main.fragment.holder.FragmentAHolder;

public class FragmentAAdapter extends RecyclerArrayAdapter<FragmentABean.DataBean>{

    public FragmentAAdapter(Context context) {
        super(context);
    }

    //模板方法，用来创建不同视图类型的 ViewHolder
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentAHolder(parent);
    }
}
