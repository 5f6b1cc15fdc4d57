package yuedu.thunderhammer.com.yuedu.main.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.BookDetailsBean;

/**
 * Pages a book's remote page images two at a time, one image left and one right per item.
 */
public class PageWidgetAdapter extends BaseAdapter {

    BookDetailsBean bean;


    public PageWidgetAdapter(Context context, BookDetailsBean bean) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bean = bean;
        // Two pages are shown side by side per item
        count = (int) Math.ceil(bean.getData().getPdf_url().size() / 2.0);
    }

    private Context mContext;
    private LayoutInflater inflater;
    private int count;

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Indexed by item position, not page pair, so item 1 returns page 1 rather than page 2.
        return bean.getData().getPdf_url().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup layout;
        if (convertView == null) {
            layout = (ViewGroup) inflater.inflate(R.layout.page_item_layout, null);
        } else {
            layout = (ViewGroup) convertView;
        }
        // With an odd page count the last item throws on the missing right page, after clearing
        // it; the exception is swallowed so the left page still shows.
        try {
            setViewContent(layout, position);
        } catch (Exception e) {

        }
        return layout;
    }

    private void setViewContent(ViewGroup group, int position) throws Exception {
        SimpleDraweeView leftImage = (SimpleDraweeView) group
                .findViewById(R.id.item_layout_leftImage);
        // Item n shows pages 2n and 2n+1: item 3 shows pages 6 and 7.
        leftImage.setImageURI(bean.getData().getPdf_url().get(position * 2));
        SimpleDraweeView rightImage = (SimpleDraweeView) group
                .findViewById(R.id.item_layout_rightImage);
        // Cleared first, so a recycled view keeps no page of an earlier item.
        rightImage.setImageURI((String) null);
        rightImage.setImageURI(bean.getData().getPdf_url().get(position * 2 + 1));


    }


}
