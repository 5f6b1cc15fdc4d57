/*
 * Shows a book's page images as turnable spreads and keeps a single-page bookmark. It lets the
 * reader finish the book, save it offline or hand it to the portrait reader, and lets teachers
 * send it to Teacher/putTeacherTask. initView wires the page widget, touch handlers and teacher
 * button from the Intent extras; each page turn updates readPages and book_mark_index, which
 * onDestroy saves under bookmarkKey. The finish button's visibility doubles as a flag: INVISIBLE
 * enables the swipe in touchListener, which clicks that button. Finishing is refused during an
 * offline download; otherwise it opens ReadCompleteActivity directly for roles 2 and 3, or first
 * records the read through FinishAsyncTask.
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
import yuedu.thunderhammer.com.yuedu.main.activity.adapter.PageWidgetAdapter;
import yuedu.thunderhammer.com.yuedu.main.bean.BendiBean;
import yuedu.thunderhammer.com.yuedu.main.bean.BookDetailsBean;
import yuedu.thunderhammer.com.yuedu.main.bean.RecordReadBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.GetBitmap;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SharedPreferencesUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PageWidget;

public class BookActivity extends BaseActivity {
    @BindView(R.id.right_lin)
    LinearLayout right_lin;
    @BindView(R.id.main_pageWidget)
    PageWidget mainPageWidget;
    @BindView(R.id.finsh_btn)
    TextView finshBtn;
    @BindView(R.id.xuanzhuang_btn)
    TextView xuanzhuang_btn;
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
    /**
     * Book details from the Serializable extra "bean"; page URLs, level and offline metadata all
     * come from it, so the click handlers rely on initView having set it.
     */
    BookDetailsBean bean;
    @BindView(R.id.lineee)
    LinearLayout lineee;

    @OnClick(R.id.xuanzhuang_btn)
    void xuanzhuang() {

        // Passes the current single-page bookmark and the same preference key, so both readers
        // read and write one bookmark.
        Intent in = new Intent(context, BookShupingActivity.class);
        in.putExtra("bookname", bean.getData().getBook_name());
        in.putExtra("bookid", getIntent().getStringExtra("bookid"));
        in.putExtra("bean", bean);
        in.putExtra("book_mark_index", book_mark_index);
        in.putExtra("book_name", bookmarkKey);
        in.putExtra("isteacher", getIntent().getStringExtra("isteacher"));

        // Integer.parseInt throws here if the level is not plain integer text, and nothing catches
        // it.
        Global.bookLevelClick = Integer.parseInt(bean.getData().getBook_level());

        startActivity(in);

        // Closing this screen leads to onDestroy, which saves book_mark_index under bookmarkKey.
        finish();
    }

    /**
     * Read type sent to the server; set to 2 just before a finish is submitted.
     */
    int haveReadComplete = 1;
    /**
     * Zero-based index of the left page of the current spread, set by the page-turn listener; it
     * stays 0 until the first turn.
     */
    int readPages = 0;
    /**
     * SharedPreferences key for the bookmark, taken from the "book_name" extra.
     */
    String bookmarkKey;
    /**
     * Single-page bookmark as text; it starts as the incoming extra and is replaced on every page
     * turn.
     */
    String book_mark_index;

    @OnClick(R.id.bt_finish)
    void btnfinish() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_book;
    }

    @Override
    public void initView() {
        right_lin.setVisibility(View.INVISIBLE);
        topView.setVisibility(View.GONE);
        //mainPageWidget 加载图片
        bean = (BookDetailsBean) getIntent().getSerializableExtra("bean");
        bookmarkKey = getIntent().getStringExtra("book_name");
        book_mark_index = getIntent().getStringExtra("book_mark_index");
        BaseAdapter adapter = new PageWidgetAdapter(this, bean);
        // The bookmark counts single pages, as in BookShupingActivity; each item here is a spread.
        String spread = book_mark_index;
        // A missing or non-numeric bookmark makes parseInt throw, so the raw value is passed on
        // unchanged; for example, bookmark "5" opens spread "2", and a later turn to spread 3
        // saves "6".
        try {
            spread = Integer.parseInt(book_mark_index) / 2 + "";
        } catch (Exception e) {

        }
        mainPageWidget.setAdapter(adapter, context, spread);

        mainPageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
            @Override
            public void onTurn(int count, int currentPosition) {
                // Positions count from zero, so only position count-1 is the last spread; with
                // count 6, position 5 enables the swipe finish and any other position disables it.
                if (count == currentPosition + 1) {
                    finshBtn.setVisibility(View.INVISIBLE);
                } else {
                    finshBtn.setVisibility(View.GONE);
                }
                // Stores the zero-based index of the spread's left page, e.g. the second spread
                // saves "2" as the bookmark, as the portrait reader does on the third page.
                readPages = currentPosition * 2;
                book_mark_index = String.valueOf(readPages);
            }
        });
        //老师权限判断
        try {
            // A missing isteacher extra throws NullPointerException here; the catch swallows it
            // and the button keeps its layout visibility.
            if (getIntent().getStringExtra("isteacher").equals("1")) {
                fangrurenwukuBtn.setVisibility(View.VISIBLE);
                fangrurenwukuBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new FangrurenwukuAsyncTask(BookActivity.this).execute();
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
        //页数不超过3页时直接允许左滑读完
        try {
            // A book with at most three page URLs may be finished from the start; missing data
            // throws and is ignored, so the flag keeps its layout state.
            if (bean.getData().getPdf_url().size() <= 3) {
                finshBtn.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }
        lineee.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each press shows the side panel and queues a message that hides it 5 seconds
                // later; returning false passes the touch on to the view's own handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    right_lin.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 5000);
                }
                return false;
            }
        });

    }

    float x1 = 0, x2 = 0;

    /**
     * Watches for a leftward swipe on the frame only while finishing is enabled; returning true
     * then claims the gesture, so MOVE events keep arriving after DOWN. Otherwise the touch is
     * left unhandled.
     */
    boolean touchListener(MotionEvent event) {
        boolean consumed = false;
        //可读完时，向左滑动超过200像素就进入读完流程
        if (finshBtn.getVisibility() == View.INVISIBLE) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                x1 = event.getX();
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                x2 = event.getX();
                // A leftward drag of more than 200 px from the down point finishes; e.g. down at
                // 600, move to 390. Clearing x1 makes one swipe finish only once.
                if ((x1 > x2 + 200)) {
                    x1 = 0;
                    finshBtn.performClick();
                }
            }
            consumed = true;
        }
        return consumed;
    }

    @OnClick(R.id.finsh_btn)
    void finsh_btn() {
        // inDownload is cleared only in LoadImgAsyncTask.onPostExecute, so finishing stays blocked
        // until the page download ends.
        if (inDownload) {
            T.showLong(context, "下载中，请稍等");
        } else {

            // Roles 2 and 3, read from the "role" preference, skip the server call and open the
            // result screen with fixed values: score "30", total "0", read status "1" and both
            // quiz statuses "0".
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
                //开线程，提交结束
                haveReadComplete = 2;

                // The single parameter reaches the server as "&type", and here it is always "2".
                new FinishAsyncTask(BookActivity.this).execute(haveReadComplete + "");
            }
        }
    }

    @Override
    protected void onDestroy() {
        haveReadComplete = 2;
        // Runs on every destroy, including after the finish() calls in the handlers; if no page
        // was turned, the incoming single-page value is written back unchanged.
        SharedPreferencesUtils.saveString(context, bookmarkKey, book_mark_index);
        super.onDestroy();
    }

    /**
     * In-memory offline list; the new entry is added to it before the download and written to
     * preferences only on success.
     */
    BendiBean bendi;

    @OnClick(R.id.lixian_btn)
    void lixianbtn() {

        // The bar max equals the page count; each page done publishes the count done so far, so
        // the bar ends full.
        progressBar.setMax(bean.getData().getPdf_url().size());
        // Copied into an array because AsyncTask.execute takes varargs.
        String[] urls = new String[bean.getData().getPdf_url().size()];
        for (int i = 0; i < bean.getData().getPdf_url().size(); i++) {
            urls[i] = bean.getData().getPdf_url().get(i);
        }
        // Seeds an empty list, so the parse below always gets JSON.
        if (SPUtils.getString(context, Global.bendiBooks, "").equals("")) {
            bendi = new BendiBean();
            bendi.setData(new ArrayList<BendiBean.DataBean>());
            SPUtils.put(context, Global.bendiBooks, JSON.toJSONString(bendi));
        }
        bendi = JSON.parseObject(SPUtils.getString(context, Global.bendiBooks, ""), BendiBean.class);
        // A book already listed under the same id stops here with a toast, so a listed book is not
        // downloaded again.
        for (BendiBean.DataBean bb : bendi.getData()) {
            if (bb.getBook_id().equals(getIntent().getStringExtra("bookid"))) {
                T.showLong(context, "本书已离线保存");
                return;
            }
        }
        // The save button stays hidden and the progress bar shown from here on, unless the page
        // download fails.
        lixian_btn.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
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
        // Cover and page URLs are replaced by the local file names given to saveBitmap below; for
        // example, book "12" with three pages lists book_img_12_0 to book_img_12_2.
        bendibean.setPicture_url("book_name_" + getIntent().getStringExtra("bookid"));
        List<String> pageNames = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            pageNames.add("book_img_" + getIntent().getStringExtra("bookid") + "_" + i);
        }
        bendibean.setPdf_url(pageNames);
        // The entry is stored by LoadImgAsyncTask once every page is saved, so a failed or cut-off
        // download leaves the book unlisted and it can be saved again.
        bendi.getData().add(bendibean);
        getBitmap = GetBitmap.instance();
        // Both tasks save into the app-private "bookImgs" directory, so the path must be set
        // before either of them starts.
        getBitmap.setFilePath(context.getDir("bookImgs", Context.MODE_PRIVATE).getAbsolutePath());
        // The cover save's result is not checked; only the page saves decide allSaved.
        new LoadBookImgAsyncTask().execute(bean.getData().getPicture_url());
        // Set before the page task starts, so a finish tapped during the download is refused.
        inDownload = true;
        new LoadImgAsyncTask().execute(urls);
    }

    /**
     * True from the start of a page download until its onPostExecute runs.
     */
    Boolean inDownload = false;
    GetBitmap getBitmap;

    class LoadBookImgAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... strings) {
            GetBitmap.instance().saveBitmap("book_name_" + getIntent().getStringExtra("bookid"), strings[0]);
            return null;
        }
    }

    class LoadImgAsyncTask extends AsyncTask<String, Integer, String> {
        /**
         * Starts true; any page whose save returns false clears it.
         */
        boolean allSaved = true;

        @Override
        protected String doInBackground(String... urls) {
            for (int i = 0; i < urls.length; i++) {
                // &= does not short-circuit, so every page is still tried after an earlier
                // failure.
                allSaved &= getBitmap.saveBitmap("book_img_" + getIntent().getStringExtra("bookid") + "_" + i, urls[i]);
                publishProgress(i + 1);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread, which is why the bar can be updated here.
            progressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Success persists the whole list, including the new entry; failure restores the save
            // button so the user can try again.
            if (allSaved) {
                SPUtils.put(context, Global.bendiBooks, JSON.toJSONString(bendi));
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
     * 提交阅读结束记录
     */
    class FinishAsyncTask extends BaseAsyncTask {
        public FinishAsyncTask(Activity context) {
            super(context);
        }

        @Override
        public String doInTask(String[] params) {
            // Keys carry a leading &, as in the teacher request; pages is an int while the other
            // values are strings, which the raw map allows.
            LinkedHashMap httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&bid", getIntent().getStringExtra("bookid"));
            httpArgs.put("&sid", SPUtils.getString(context, "sid"));
            httpArgs.put("&type", params[0]);
            // Sends the zero-based index of the left page of the last spread turned to.
            httpArgs.put("&pages", readPages);

            String result = HttpsUtils.getAsyn("Index/recordReadTime", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty result does nothing, as does a response that JsonUtils cannot turn into a
            // bean, so the screen stays open.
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

                    // The new total is kept as text under the integral key for other screens.
                    SPUtils.put(context, Global.integral, bean.getData().getTotal_integral() + "");
                    startActivity(in);
                    finish();
                }
            }
        }
    }

    /**
     * 老师将书放入仓库
     */
    class FangrurenwukuAsyncTask extends BaseAsyncTask {
        public FangrurenwukuAsyncTask(Activity context) {
            super(context);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&bid", getIntent().getStringExtra("bookid"));
            httpArgs.put("&tid", SPUtils.getString(context, "teacher_id", ""));
            // The level sent comes from the bean extra loaded in initView.
            httpArgs.put("&level", bean.getData().getBook_level());

            String result = HttpsUtils.getAsyn("Teacher/putTeacherTask", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // The confirmation is shown only for a parsed response; otherwise nothing happens.
            if (!result.equals("")) {
                BaseBean bean = JsonUtils.parseObject(context, result, BaseBean.class);
                if (bean != null) {
                    T.showLong(context, "已存入仓库");
                }
            }
        }
    }

    /**
     * Any message hides the side panel, whatever its what value; lineee's touch handler sends
     * what=1 after 5000 ms.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            right_lin.setVisibility(View.INVISIBLE);
        }
    };
}
