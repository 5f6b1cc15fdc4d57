/*
 * Supplies FragmentATeacherBeanSecond.DataBean rows to an EasyRecyclerView list.
 * RecyclerArrayAdapter holds the items, and this class builds each row as a
 * FragmentATeacherHolderSecond whatever its view type.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentATeacherBeanSecond;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder.FragmentATeacherHolderSecond;

public class FragmentATeacherAdapterSecond extends RecyclerArrayAdapter<FragmentATeacherBeanSecond.DataBean> {

    public FragmentATeacherAdapterSecond(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentATeacherHolderSecond(parent);
    }
}
