/*
 * Supplies FragmentATeacherBean.DataBean rows to an EasyRecyclerView list, building each row as a
 * FragmentATeacherHolder. The delete listener given at construction is kept and handed unchanged
 * to every holder this adapter creates, so all rows report to the same callback.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentATeacherBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder.FragmentATeacherHolder;

public class FragmentATeacherAdapter extends RecyclerArrayAdapter<FragmentATeacherBean.DataBean> {
    FragmentATeacherHolder.DelListener delListener;

    public FragmentATeacherAdapter(Context context,FragmentATeacherHolder.DelListener delListener) {
        super(context);
        this.delListener=delListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentATeacherHolder(parent,delListener);
    }
}
