/*
 * Pages a book one image per item, for single-page reading. The item count is the number of page
 * URLs, and position n shows the n-th URL. A recycled view is reused as it is, and only its image
 * is replaced.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.BookDetailsBean;

public class PageWidgetShupingAdapter extends BaseAdapter {


    public PageWidgetShupingAdapter(Context context,BookDetailsBean bean) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bean = bean;

    }
    private Context mContext;
    private LayoutInflater inflater;

    BookDetailsBean bean;


    @Override
    public int getCount() {
        // One item per page, unlike the two-up pagers: for example, 5 URLs give 5 items.
        return bean.getData().getPdf_url().size();
    }

    @Override
    public Object getItem(int position) {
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
            // Only the left image view of this layout is filled; any other view in it stays
            // untouched.
            layout = (ViewGroup) inflater.inflate(R.layout.page_item_layout_shuping, null);
        } else {
            layout = (ViewGroup) convertView;
        }
        // Any exception while setting the image is swallowed, so the item is returned unchanged
        // rather than failing the pager.
        try {
            setViewContent(layout, position);
        } catch (Exception e) {

        }
        return layout;
    }

    private void setViewContent(ViewGroup group, int position) throws Exception {

        SimpleDraweeView image = (SimpleDraweeView) group
                .findViewById(R.id.item_layout_leftImage);

        // The URL string is passed straight to the image view, with no check on whether it is
        // empty.
        image.setImageURI(bean.getData().getPdf_url().get(position));

    }


}
