/*
 * Shows a book's page images in a PageWidget, keeps a current-page counter, and ends the reading
 * session in one of several ways. The page-turn listener updates book_mark_index and readPages:
 * xuanzhuang passes the index on to BookActivity, onDestroy saves it as the bookmark, and
 * FinishAsyncTask sends readPages to the server. Finishing, by the button or by a left swipe while
 * that button is INVISIBLE, opens ReadCompleteActivity. Roles 2 and 3 go there directly; other
 * roles go there with the server's reply. lixianbtn downloads the cover and pages into private
 * storage and records the book under "bendiBooks" only after every page is saved, while inDownload
 * blocks finishing.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.adapter.PageWidgetShupingAdapter;
import yuedu.thunderhammer.com.yuedu.main.bean.BendiBean;
import yuedu.thunderhammer.com.yuedu.main.bean.BookDetailsBean;
import yuedu.thunderhammer.com.yuedu.main.bean.RecordReadBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.GetBitmap;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.L;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SharedPreferencesUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PageWidget;

public class BookShupingActivity extends BaseActivity {
    @BindView(R.id.main_pageWidget)
    PageWidget mainPageWidget;
    /**
     * Book details from the "bean" extra; its pdf_url list holds one URL per page and sets the
     * page count used by initView, lixianbtn and the download tasks.
     */
    BookDetailsBean bean;
    @BindView(R.id.finsh_btn)
    TextView finshBtn;
    @BindView(R.id.lixian_btn)
    TextView lixian_btn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.fangrurenwuku_btn)
    TextView fangrurenwukuBtn;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.bt_finish)
    Button bt_finish;
    @BindView(R.id.right_lin)
    LinearLayout right_lin;
    @BindView(R.id.lineee)
    LinearLayout lineee;
    @BindView(R.id.number_click)
    TextView number_click;
    @BindView(R.id.xuanzhuang_btn)
    TextView xuanzhuang_btn;
    BendiBean bendi;
    /**
     * Any message hides right_lin; lineee's touch listener posts one 5000 ms after each press.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            right_lin.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Hands the book, the current zero-based bookmark and its key to BookActivity, then finishes,
     * which also runs onDestroy's bookmark save; book_level must parse as an int or parseInt
     * throws before the activity starts.
     */
    @OnClick(R.id.xuanzhuang_btn)
    void xuanzhuang(){
        Intent in=new Intent(context,BookActivity.class);
        in.putExtra("bookname",bean.getData().getBook_name());
        in.putExtra("bookid",getIntent().getStringExtra("bookid"));
        in.putExtra("bean",bean);
        in.putExtra("book_mark_index",book_mark_index);
        in.putExtra("book_name",bookmarkKey);
        in.putExtra("isteacher",getIntent().getStringExtra("isteacher"));
        Global.bookLevelClick=Integer.parseInt(bean.getData().getBook_level());
        startActivity(in);
        finish();
    }

    /**
     * Zero-based page index kept as a string; it starts from the extra and each page turn
     * overwrites it.
     */
    String book_mark_index;
    GetBitmap getBitmap;
    /**
     * SharedPreferences key, from the "book_name" extra, under which onDestroy stores
     * book_mark_index.
     */
    String bookmarkKey;
    int haveReadComplete = 1;// 1 未读完 2 读完
    int readPages = 0;
    String new_pos;
    /**
     * Horizontal touch positions for touchListener: x1 is set on DOWN and zeroed after a swipe
     * fires, x2 is the latest MOVE.
     */
    float x1 = 0;
    float x2 = 0;
    @OnClick(R.id.bt_finish)
    void btnfinish(){
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_book_shuping;
    }

    @Override
    public void initView() {
        right_lin.setVisibility(View.INVISIBLE);
        topView.setVisibility(View.GONE);

        bean = (BookDetailsBean) getIntent().getSerializableExtra("bean");
        bookmarkKey = getIntent().getStringExtra("book_name");
        book_mark_index = getIntent().getStringExtra("book_mark_index");

        // Turns the zero-based bookmark into the one-based counter: "0" gives "1" and "4" gives
        // "5", shown as "5/12" for a 12-page book; the extra must be a decimal integer string.
        new_pos = book_mark_index.equals("0") ? "1" : (Integer.parseInt(book_mark_index) + 1) + "";
        number_click.setText(new_pos + "/" + bean.getData().getPdf_url().size());

        BaseAdapter adapter = new PageWidgetShupingAdapter(this, bean);

        mainPageWidget.setAdapter(adapter, context, book_mark_index);

        mainPageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
            @Override
            public void onTurn(int count, int currentPosition) {
                L.e(currentPosition + 1 + "/" + count);
                number_click.setText((currentPosition + 1) + "/" + count);

                // touchListener checks for INVISIBLE, not GONE, so this choice decides where the
                // left swipe works; count 12 at position 11 gives INVISIBLE, any earlier position
                // gives GONE.
                if (count == currentPosition + 1) {
                    finshBtn.setVisibility(View.INVISIBLE);
                } else {
                    finshBtn.setVisibility(View.GONE);
                }
                // The zero-based index of the current page becomes both the page count sent by
                // FinishAsyncTask and the bookmark saved in onDestroy.
                readPages = currentPosition;
                book_mark_index = String.valueOf(readPages);
            }
        });


        try {
            // The button appears only when the "isteacher" extra is "1"; a missing extra throws on
            // equals and the empty catch leaves the button as laid out.
            if (getIntent().getStringExtra("isteacher").equals("1")) {
                fangrurenwukuBtn.setVisibility(View.VISIBLE);
                fangrurenwukuBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new FangrurenwukuAsyncTask(BookShupingActivity.this).execute();
                    }
                });
            }
        } catch (Exception e) {

        }
        frame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchListener(event);
            }
        });
        try {
            // Books of three pages or fewer start with finshBtn INVISIBLE, so the swipe works
            // before any turn; a turn to a non-last page sets it GONE again.
            if (bean.getData().getPdf_url().size() <= 3) {
                finshBtn.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }
        // Each press shows right_lin and queues another hide message, so the earliest pending one
        // hides it; returning false lets the press continue to other handlers.
        lineee.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    right_lin.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 5000l);
                }
                return false;
            }
        });
    }

    /**
     * Consumes frame touches only while finshBtn is INVISIBLE; a leftward drag of more than 200 px
     * from the down point clicks it once; the next swipe needs a new DOWN.
     */
    boolean touchListener(MotionEvent event) {
        boolean consumed = false;
        if (finshBtn.getVisibility() == View.INVISIBLE) {
            consumed = true;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                x1 = event.getX();
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                x2 = event.getX();
                // Example: DOWN at x 600 and MOVE at 350 gives 600 > 550, so the click fires; a
                // MOVE at 450 does not.
                if (x1 > x2 + 200) {
                    x1 = 0;
                    finshBtn.performClick();
                }
            }
        }
        return consumed;
    }

    @OnClick(R.id.finsh_btn)
    void finsh_btn() {
        // Leaving is refused while page downloads run; inDownload is cleared in
        // LoadImgAsyncTask.onPostExecute.
        if (inDownload) {
            T.showLong(context, "下载中，请稍等");
        } else {
            // Roles "2" and "3" skip the server and open ReadCompleteActivity with fixed extras;
            // every other role, including none stored, reports the read with type "2" through
            // FinishAsyncTask.
            if (SPUtils.getString(context, "role", "").equals("3") || SPUtils.getString(context, "role", "").equals("2")) {
                Intent in = new Intent(context, ReadCompleteActivity.class);
                in.putExtra("bid", getIntent().getStringExtra("bookid"));
                in.putExtra("score", "30");
                in.putExtra("scorescore", "0");
                in.putExtra("read_status", "1");
                in.putExtra("keguan_status", "0");
                in.putExtra("zhuguan_status", "0");
                startActivity(in);
                finish();
            } else {
                haveReadComplete = 2;
                new FinishAsyncTask(BookShupingActivity.this).execute(haveReadComplete + "");
            }
        }

    }

    @Override
    protected void onDestroy() {
        haveReadComplete = 2;
        // Runs on every exit, including the finish() calls in xuanzhuang and the tasks, storing
        // the latest page index under bookmarkKey.
        SharedPreferencesUtils.saveString(context, bookmarkKey, book_mark_index);
        super.onDestroy();
    }

    @OnClick(R.id.lixian_btn)
    void lixianbtn() {
        // The bar's max equals the page count, matching LoadImgAsyncTask's final progress value.
        progressBar.setMax(bean.getData().getPdf_url().size());


        String bookimgUrls[] = new String[bean.getData().getPdf_url().size()];
        for (int i = 0; i < bean.getData().getPdf_url().size(); i++) {
            bookimgUrls[i] = bean.getData().getPdf_url().get(i);
        }

        //获取本地的图书信息
        if (SPUtils.getString(context, "bendiBooks", "").equals("")) {
            bendi = new BendiBean();
            bendi.setData(new ArrayList<BendiBean.DataBean>());
            SPUtils.put(context, "bendiBooks", JSON.toJSONString(bendi));
        }
        // Reading back from preferences also drops any entry left in memory by an earlier failed
        // attempt.
        bendi = JSON.parseObject(SPUtils.getString(context, "bendiBooks", ""), BendiBean.class);
        // A book already stored under the same id is reported and nothing is downloaded or changed
        // on screen.
        for (BendiBean.DataBean bb : bendi.getData()) {
            if (bb.getBook_id().equals(getIntent().getStringExtra("bookid"))) {
                T.showLong(context, "本书已离线保存");
                return;
            }
        }

        lixian_btn.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        //构建本地书籍bean 缓存到本地
        BendiBean.DataBean bendibean = new BendiBean.DataBean();


        bendibean.setBook_id(getIntent().getStringExtra("bookid"));
        bendibean.setBook_desc(bean.getData().getBook_desc());
        bendibean.setBook_name(bean.getData().getBook_name());
        bendibean.setBook_level(bean.getData().getBook_level());
        bendibean.setBook_press(bean.getData().getBook_press());
        bendibean.setBook_writer(bean.getData().getBook_writer());
        bendibean.setBook_pages(bean.getData().getBook_pages());
        bendibean.setBook_time(bean.getData().getBook_time());
        bendibean.setRead_status(bean.getData().getRead_status());
        bendibean.setKeguan_status(bean.getData().getKeguan_status());
        bendibean.setReaded_pages(bean.getData().getReaded_pages());
        bendibean.setZhuguan_status(bean.getData().getZhuguan_status());
        // Local file names replace the URLs: the cover name matches LoadBookImgAsyncTask, and each
        // page name matches LoadImgAsyncTask; for example, page 0 of book "7" is "book_img_7_0".
        bendibean.setPicture_url("book_name_" + getIntent().getStringExtra("bookid"));

        List<String> pageNames = new ArrayList<>();
        for (int i = 0; i < bookimgUrls.length; i++) {
            pageNames.add("book_img_" + getIntent().getStringExtra("bookid") + "_" + i);
        }
        bendibean.setPdf_url(pageNames);
        // The entry is stored by LoadImgAsyncTask once every page is saved, so a failed or cut-off
        // download leaves the book unlisted and it can be saved again.
        bendi.getData().add(bendibean);


        //异步加载所有书页
        getBitmap = GetBitmap.instance();
        // Sets the target folder, the app-private "bookImgs" directory, before either save starts.
        getBitmap.setFilePath(context.getDir("bookImgs", Context.MODE_PRIVATE).getAbsolutePath());
        // The cover's result is not checked; only the page saves decide success.
        new LoadBookImgAsyncTask().execute(bean.getData().getPicture_url());
        inDownload = true;
        new LoadImgAsyncTask().execute(bookimgUrls);
    }

    /**
     * True from the start of a page download until LoadImgAsyncTask.onPostExecute; finsh_btn
     * checks it.
     */
    Boolean inDownload = false;

    /**
     * Saves each page as "book_img_<bookid>_<i>" in page order and reports the count done, so the
     * bar reaches its max, size, at the end.
     */
    class LoadImgAsyncTask extends AsyncTask<String, Integer, String> {
        /**
         * Stays true only if every saveBitmap call returns true; a failure does not stop later
         * pages.
         */
        boolean allSaved = true;

        @Override
        protected String doInBackground(String... params) {
            for (int i = 0; i < params.length; i++) {
                allSaved &= getBitmap.saveBitmap("book_img_" + getIntent().getStringExtra("bookid") + "_" + i, params[i]);
                // Progress counts pages done: with 12 URLs it goes from 1 to 12.
                publishProgress(i + 1);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // On success the list, now holding the new entry, is written back; on failure the
            // download button returns so the user can retry.
            if (allSaved) {
                SPUtils.put(context, "bendiBooks", JSON.toJSONString(bendi));
                T.showLong(context, "下载完成");
            } else {
                T.showLong(context, "下载失败");
                progressBar.setVisibility(View.GONE);
                lixian_btn.setVisibility(View.VISIBLE);
            }
            inDownload = false;
        }
    }

    /**
     * Saves the cover from params[0] under "book_name_<bookid>", the name written into the offline
     * entry's picture_url.
     */
    class LoadBookImgAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            GetBitmap.instance().saveBitmap("book_name_" + getIntent().getStringExtra("bookid"), params[0]);
            return null;
        }
    }


    /**
     * Sends the book id, the stored teacher_id and the book level to Teacher/putTeacherTask, and
     * toasts when the reply is non-empty and parses as a BaseBean.
     */
    class FangrurenwukuAsyncTask extends BaseAsyncTask {

        public FangrurenwukuAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&bid", getIntent().getStringExtra("bookid"));
            httpArgs.put("&tid", SPUtils.getString(context, "teacher_id", ""));
            httpArgs.put("&level", bean.getData().getBook_level());
            String result = HttpsUtils.getAsyn("Teacher/putTeacherTask", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            if (!result.equals("")) {
                BaseBean bean = JsonUtils.parseObject(context, result, BaseBean.class);
                if (bean != null) {
                    T.showLong(context, "已存入仓库");
                }
            }
        }
    }

    /**
     * Reports the read to Index/recordReadTime and, on a parsed reply, opens ReadCompleteActivity
     * with the server's scores.
     */
    class FinishAsyncTask extends BaseAsyncTask {

        public FinishAsyncTask(Activity activity) {
            super(activity);
            dialogIsOpen = false;
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&bid", getIntent().getStringExtra("bookid"));
            httpArgs.put("&sid", SPUtils.getString(context, "sid"));
            // params[0] is haveReadComplete as a string, "2" when started from finsh_btn.
            httpArgs.put("&type", params[0]);
            httpArgs.put("&pages", readPages);
            String result = HttpsUtils.getAsyn("Index/recordReadTime", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            if (!result.equals("")) {
                RecordReadBean bean = JsonUtils.parseObject(context, result, RecordReadBean.class);
                if (bean != null) {
                    Intent in = new Intent(context, ReadCompleteActivity.class);
                    in.putExtra("bid", getIntent().getStringExtra("bookid"));
                    in.putExtra("score", bean.getData().getIntegral());
                    in.putExtra("scorescore", bean.getData().getTotal_integral());
                    in.putExtra("read_status", bean.getData().getRead_status());
                    in.putExtra("keguan_status", bean.getData().getKeguan_status());
                    in.putExtra("zhuguan_status", bean.getData().getZhuguan_status());

                    // The total is cached under "integral" before leaving; an empty or unparsable
                    // reply keeps the reader open.
                    SPUtils.put(context, "integral", bean.getData().getTotal_integral() + "");
                    startActivity(in);
                    finish();
                }
            }
        }
    }
}
