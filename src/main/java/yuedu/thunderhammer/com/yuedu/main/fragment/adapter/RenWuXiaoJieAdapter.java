/*
 * Shows a numbered list of reading questions from a ReadRenWuBean, each row holding the question's
 * 1-based number, its text and a nested ChildListView. Rows reuse their views through a
 * ViewHolder1 stored as the row tag, but each bind creates a new ChildAdapter from the whole bean
 * and the row's position and sets it on the nested list.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ReadRenWuBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentDBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.ChildListView;

public class RenWuXiaoJieAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    /**
     * Holds only the ChildAdapter created by the most recent getView call.
     */
    ChildAdapter daAdapter;
    Activity activity;
    FragmentDBean fragmentDBean;

    ReadRenWuBean readRenWuBean;

    public RenWuXiaoJieAdapter(Context context, Activity activity,ReadRenWuBean readRenWuBean, FragmentDBean fragmentDBean) {

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
        this.fragmentDBean = fragmentDBean;
        this.readRenWuBean = readRenWuBean;
    }

    @Override
    public int getCount() {
        return readRenWuBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the question text of the row, not its data object.
        return readRenWuBean.getData().get(position).getQuestion();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        String lv_timu = readRenWuBean.getData().get(position).getQuestion();

        ViewHolder1 viewHolder1;

        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are cached in a holder; otherwise the cached holder is read back from the tag.
        if (convertView == null) {

            //经典控件ListView重复使用
            viewHolder1 = new ViewHolder1();
            convertView = inflater.inflate(R.layout.item_parent_lv, null, false);

            //拿到控件对象
            viewHolder1.question_num = (TextView) convertView.findViewById(R.id.question_num);
            viewHolder1.question_tv = (TextView) convertView.findViewById(R.id.question_tv);
            viewHolder1.child_lv = (ChildListView) convertView.findViewById(R.id.child_lv);

            convertView.setTag(viewHolder1);

        } else {
            viewHolder1 = (ViewHolder1) convertView.getTag();
        }

        //给Titile试图赋值


        viewHolder1.question_num.setText("" + (position + 1));
        // String concatenation turns a null question into the text "null" rather than throwing.
        viewHolder1.question_tv.setText("" + lv_timu);


        //用扩展适配器
        daAdapter = new ChildAdapter(context, readRenWuBean, position);

        // Setting a new adapter each time replaces whatever a recycled row's nested list showed
        // before.
        viewHolder1.child_lv.setAdapter(daAdapter);

        return convertView;
    }

    class ViewHolder1 {

        TextView question_num;
        TextView question_tv;
        ChildListView child_lv;


    }
}
