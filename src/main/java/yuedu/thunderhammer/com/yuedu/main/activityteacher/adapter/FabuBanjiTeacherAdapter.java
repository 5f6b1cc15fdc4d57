/*
 * Adapter for a list of classes. Each TeacherBanjiBean.DataBean is shown by a new
 * FabuBanjiTeacherHolder, created the same way for every viewType, and the holder's setData fills
 * the row.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import yuedu.thunderhammer.com.yuedu.main.activityteacher.holder.FabuBanjiTeacherHolder;
import yuedu.thunderhammer.com.yuedu.main.bean.TeacherBanjiBean;

public class FabuBanjiTeacherAdapter  extends RecyclerArrayAdapter<TeacherBanjiBean.DataBean> {
    public FabuBanjiTeacherAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FabuBanjiTeacherHolder(parent);
    }
}
