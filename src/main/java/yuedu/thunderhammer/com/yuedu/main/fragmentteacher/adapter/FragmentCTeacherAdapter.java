/*
 * Supplies FragmentCBeanTeacher.DataBean task items to an EasyRecyclerView list. Storage comes
 * from RecyclerArrayAdapter, and every row, whatever its view type, is built as a
 * FragmentCTeacherHolder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentCBeanTeacher;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder.FragmentCTeacherHolder;

public class FragmentCTeacherAdapter extends RecyclerArrayAdapter<FragmentCBeanTeacher.DataBean> {

    public FragmentCTeacherAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentCTeacherHolder(parent);
    }
}
