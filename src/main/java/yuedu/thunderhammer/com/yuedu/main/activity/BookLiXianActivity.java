/*
 * Shows a book received in the intent extra "bean" in a PageWidget, fed by
 * PageWidgetLixianAdapter, and opens it at the saved bookmark. initView hides the top bar and
 * lixianBtn and loads the bookmark stored for this pupil and book. It turns that bookmark into a
 * spread index before handing it to the widget. A page-turn listener then shows finshBtn only on
 * one condition, and that button closes the screen.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.adapter.PageWidgetLixianAdapter;
import yuedu.thunderhammer.com.yuedu.main.bean.BendiBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.L;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SharedPreferencesUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PageWidget;

public class BookLiXianActivity extends BaseActivity {

    /**
     * bookmarkKey is filled in initView. book_mark_index holds the string stored under that key,
     * which may be missing or not a number.
     */
    String bookmarkKey;
    BendiBean.DataBean bendiBean;
    @BindView(R.id.main_pageWidget)
    PageWidget mainPageWidget;
    String book_mark_index;
    @BindView(R.id.finsh_btn)
    TextView finshBtn;
    @BindView(R.id.lixian_btn)
    TextView lixianBtn;

    @Override
    public int setLayout() {
        return R.layout.activity_book;
    }


    @Override
    public void initView() {
        topView.setVisibility(View.GONE);
        lixianBtn.setVisibility(View.GONE);
        // The intent must carry a "bean" extra; if it does not, bendiBean is null and building the
        // key on the next line throws.
        bendiBean = (BendiBean.DataBean) getIntent().getSerializableExtra("bean");
        // The bookmark key the readers save under when FragmentA opens the book: the pupil's name
        // and number, then the book name.
        bookmarkKey = SPUtils.getString(context, "students_name") + SPUtils.getString(context, "students_number") + bendiBean.getBook_name();
        book_mark_index = SharedPreferencesUtils.getString(context, bookmarkKey);
        BaseAdapter adapter = new PageWidgetLixianAdapter(BookLiXianActivity.this, bendiBean);
        // The bookmark counts single pages, as in BookActivity; each item here is a spread.
        String spread = book_mark_index;
        // Example: a saved "7" gives 7 / 2 = 3, so pages 6 and 7 both open spread "3". A value
        // that is not a number, including null, makes parseInt throw, and spread then stays as the
        // raw value.
        try {
            spread = Integer.parseInt(book_mark_index) / 2 + "";
        } catch (Exception e) {

        }
        mainPageWidget.setAdapter(adapter, context, spread);
        mainPageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
            @Override
            public void onTurn(int nextPageIndex, int leftIndex) {
                L.e(nextPageIndex + "/" + leftIndex);
                if (nextPageIndex == leftIndex + 1) {
                    finshBtn.setVisibility(View.VISIBLE);
                } else {
                    finshBtn.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick(R.id.finsh_btn)
    void finsh_btn() {
        finish();
    }
}
