package yuedu.thunderhammer.com.yuedu.main.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.BendiBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.GetBitmap;

/**
 * Two-page reader for a locally stored book; each entry in the page list names a PNG file in the
 * app's private bookImgs directory.
 */
public class PageWidgetLixianAdapter extends BaseAdapter {

    public PageWidgetLixianAdapter(Context context, BendiBean.DataBean bean) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bean = bean;
        // Rounds up like the online pager: 5 pages give 3 items.
        count = (int) Math.ceil(bean.getPdf_url().size() / 2.0);
    }
 private Context mContext;
    private LayoutInflater inflater;
    private int count;
    BendiBean.DataBean bean;


    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return bean.getPdf_url().get(position);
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
        // On an odd page count the last item's missing right page throws; as in the online pager,
        // it is caught after the left page is set and the right one cleared.
        try {
            setViewContent(layout, position);
        } catch (Exception e) {

        }
        return layout;
    }

    private void setViewContent(ViewGroup group, int position) {
        SimpleDraweeView leftImage = (SimpleDraweeView) group
                .findViewById(R.id.item_layout_leftImage);
        // Pages are read from the locally downloaded PNG files
        GetBitmap getBitmap = GetBitmap.instance();
        // The shared GetBitmap path is reset on every bind, so other users of that instance see
        // this directory afterwards.
        getBitmap.setFilePath(mContext.getDir("bookImgs", Context.MODE_PRIVATE).getAbsolutePath());
        final File leftFile = new File(getBitmap.getFilePath(), bean.getPdf_url().get(position * 2) + ".png");


        leftImage.setImageURI("file://" + leftFile.getAbsolutePath());

        SimpleDraweeView rightImage = (SimpleDraweeView) group
                .findViewById(R.id.item_layout_rightImage);
        // Cleared first, so a recycled view keeps no page of an earlier item.
        rightImage.setImageURI((String) null);
        final File rightFile = new File(getBitmap.getFilePath(), bean.getPdf_url().get(position * 2 + 1) + ".png");
    rightImage.setImageURI("file://" + rightFile.getAbsolutePath());


    }


}
