/*
 * Shows one row of a ranking list: the rank taken from the row's adapter position, the student
 * name and a score. Which bean field fills the score depends on the static PaiHangActivity.type,
 * shared by every row. The rows ranked 1 to 3 also get a medal image.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.PaiHangActivity;
import yuedu.thunderhammer.com.yuedu.main.bean.PaiHangBean;

public class PaiMingHolder extends BaseViewHolder<PaiHangBean.DataBean> {
    @BindView(R.id.paihang)
    TextView paihang;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.score)
    TextView score;

    public PaiMingHolder(ViewGroup parent) {
        super(parent, R.layout.paihang_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(PaiHangBean.DataBean bean) {
        super.setData(bean);
        getPosition();
        name.setText(bean.getStudents_name());
        // The rank is the position plus one, e.g. the row at position 0 shows "1"; it follows list
        // order, not a value from the bean.
        paihang.setText((getPosition() + 1) + "");
        // type must be set before rows bind, since a null String in a switch throws
        // NullPointerException. "1", "2" and "3" show the integral, get_good or read_pages field;
        // any other value leaves score as it was.
        switch (PaiHangActivity.type) {
            case "1":
                score.setText(bean.getIntegral());
                break;
            case "2":

                score.setText(bean.getGet_good());
                break;
            case "3":
                score.setText(bean.getRead_pages());

                break;
        }
        // Ranks 1 to 3 pick num_1 to num_3. Other rows hide the image but keep its space, which
        // clears a medal left on a recycled row.
        switch (getPosition() + 1) {
            case 1:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.num_1);
                break;
            case 2:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.num_2);
                break;
            case 3:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.num_3);
                break;
            default:
                img.setVisibility(View.INVISIBLE);
                break;
        }

    }
}
