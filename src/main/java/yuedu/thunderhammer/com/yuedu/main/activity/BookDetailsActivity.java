/*
 * Shows one book's details, fetched from Index/getBooksDetail on every resume, and styles three
 * tile groups (re, ob, to) from the response's status flags and the stored "role". A tap on
 * start_read_button_lin finds a bookmark saved under user_key plus the book name, may ask whether
 * to resume, then opens BookShupingActivity: directly for roles "3" and "2", otherwise only after
 * Index/startReadBook answers. A tap on ob0 or to0 goes straight to click for role "2"; other
 * roles first call Index/checkBookTask and continue only when its status is not 0. The handlers
 * write bean, book_mark_index, bookmarkKey and user_key, and the async tasks read them later.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mylhyl.superdialog.SuperDialog;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.bean.BookDetailsBean;
import yuedu.thunderhammer.com.yuedu.main.bean.CheckBookBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SharedPreferencesUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class BookDetailsActivity extends BaseActivity {

    /**
     * Null until a FirstAsyncTask response parses, and again after one fails; the read button
     * does nothing while it is null.
     */
    BookDetailsBean bean;
    @BindView(R.id.main_icon_1)
    SimpleDraweeView mainIcon1;  //图片
    @BindView(R.id.book_read_level)
    TextView bookReadLevel;  //书籍等级
    @BindView(R.id.book_name)
    TextView bookName; //书籍名
    @BindView(R.id.book_publish)
    TextView bookPublish; //出版社
    @BindView(R.id.book_auther)
    TextView bookAuther; //作者
    @BindView(R.id.book_page)
    TextView bookPage; //页数
    @BindView(R.id.book_read_time)
    TextView bookReadTime; //建议阅读时间
    @BindView(R.id.miaoshu_tv)
    TextView miaoshuTv; //描述说明
    @BindView(R.id.book_read_level_tab)
    TextView bookReadLevelTab; //阅读难度等级


    @BindView(R.id.ob0)
    RelativeLayout ob0;
    @BindView(R.id.ob_1)
    TextView ob1;
    @BindView(R.id.ob_2)
    TextView ob2;
    @BindView(R.id.ob_3)
    View ob3;
    @BindView(R.id.ob_4)
    View ob4;


    @BindView(R.id.to0)
    RelativeLayout to0;
    @BindView(R.id.to_1)
    TextView to1;
    @BindView(R.id.to_2)
    TextView to2;
    @BindView(R.id.to_3)
    View to3;
    @BindView(R.id.to_4)
    View to4;


    @BindView(R.id.re0)
    RelativeLayout re0;
    @BindView(R.id.re_1)
    TextView re1;
    @BindView(R.id.re_2)
    TextView re2;
    @BindView(R.id.re_3)
    View re3;
    @BindView(R.id.re_4)
    View re4;

    @BindView(R.id.book_description)
    LinearLayout bookDescription;
    @BindView(R.id.start_read_button)
    TextView startReadButton;
    @BindView(R.id.start_read_button_lin)
    LinearLayout startReadButtonLin;

    /**
     * Bookmark position as a string. "0" is used whenever the user does not resume. StartAsyncTask
     * reads this field, not a parameter, so it must be set before openReader runs.
     */
    String book_mark_index;
    /**
     * Preferences key for the bookmark, user_key followed by the book name; for example "u1" and
     * "Moby" give "u1Moby". It is also sent to the reader as the "book_name" extra.
     */
    String bookmarkKey;
    String user_key;

    /**
     * The read button needs a parsed bean. A tap on ob0 or to0 is routed by role: "2" skips the
     * server check, and any other role waits for CheckBookAsyncTask.
     */
    @OnClick({R.id.ob0, R.id.to0, R.id.start_read_button_lin})
    public void onClick(View view) {
        if (view.getId() == R.id.start_read_button_lin) {
            if (bean == null) {
                return;
            }
            // Read from the intent on every tap, so the key always uses the current extra.
            user_key=getIntent().getStringExtra("user_key");
            bookmarkKey=user_key+bean.getData().getBook_name();
            book_mark_index = SharedPreferencesUtils.getString(context, bookmarkKey);
            // The code treats an empty stored value as no saved position, and asks about resuming
            // only when one exists.
            if (!book_mark_index.equals("")) {
                // Back and an outside touch cannot close the dialog, so one of its two buttons
                // always decides how the reader opens.
                new SuperDialog.Builder(this)
                        .setRadius(18)
                        .setAlpha(1.0f)
                        .setGravity(Gravity.CENTER)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setPadding(500, 300, 500, 300)
                        .setDimEnabled(false)//背景透明度
                        .setBackgroundColor(0xffffffff)
                        .setMessage("是否从上次的地方开始阅读", Color.GRAY, 35)
                        .setDimEnabled(true)
                        .setPositiveButton("确定", Color.parseColor("#5ac4dd"), new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                // Resume: opens with the stored position and its key.
                                openReader(book_mark_index, bookmarkKey);
                            }
                        })
                        .setNegativeButton("取消", Color.parseColor("#5ac4dd"), new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {
                                // Restart: writes "0" under the same key so the stored position is
                                // reset, then opens from the start.
                                book_mark_index = "0";
                                bookmarkKey=user_key+bean.getData().getBook_name();
                                SharedPreferencesUtils.saveString(context, bookmarkKey, book_mark_index);
                                openReader(book_mark_index, bookmarkKey);
                            }
                        }).build();
            } else {
                // No stored position: opens at "0" without writing anything to preferences.
                book_mark_index = "0";
                bookmarkKey=user_key+bean.getData().getBook_name();
                openReader(book_mark_index, bookmarkKey);
            }

        } else {
            // A missing role reads as "" and takes the checked path.
            if (SPUtils.getString(context, "role", "").equals("2")) {
                click(view);
            }
            else
            {
                new CheckBookAsyncTask(this, view).execute();
            }
        }
    }

    /**
     * Roles "3" and "2" open the reader at once; any other role first calls Index/startReadBook.
     * Every caller passes the book_mark_index and bookmarkKey fields, so the parameters and the
     * fields StartAsyncTask later reads hold the same values.
     */
    void openReader(String book_mark_index, String bookmarkKey) {
        if (SPUtils.getString(context, "role", "").equals("3") || SPUtils.getString(context, "role", "").equals("2")) {
            Intent in = new Intent(context, BookShupingActivity.class);
            in.putExtra("bookname", bean.getData().getBook_name());
            in.putExtra("bookid", getIntent().getStringExtra("bid"));
            in.putExtra("bean", bean);
            in.putExtra("book_mark_index", book_mark_index);
            in.putExtra("book_name", bookmarkKey);
            in.putExtra("isteacher",getIntent().getStringExtra("isteacher"));
            // book_level must be an integer string such as "3", or parseInt throws before the
            // reader starts.
            Global.bookLevelClick = Integer.parseInt(bean.getData().getBook_level());
            startActivity(in);
        } else {
            new StartAsyncTask(this).execute();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_book_details;
    }

    @Override
    public void initView() {
        btLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on each resume, including a return from the reader or the task screens, so the details
     * and tile states are fetched again every time.
     */
    @Override
    protected void onResume() {
        new FirstAsyncTask(this).execute();
        super.onResume();
    }

    /**
     * Loads the book for the "bid" extra with the stored "sid", fills the text views and sets the
     * three tile groups. Later groups depend on the enabled state set by earlier ones.
     */
    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
            this.dialogIsOpen = false;
        }

        @Override
        public String doInTask(String... strings) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();   //封装请求参数
            httpArgs.put("&bid", getIntent().getStringExtra("bid"));
            httpArgs.put("&sid", SPUtils.getString(context, "sid"));     //封装的请求参数
            String result = HttpsUtils.getAsyn("Index/getBooksDetail", httpArgs);   //请求接口地址
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty result skips everything, so the previous bean and views stay as they were.
            if (!result.equals("")) {
                bean = JsonUtils.parseObject(context, result, BookDetailsBean.class);
                if (bean != null) {
                    // The book's text fields are copied straight from the response; page count and
                    // time get the "页" and "分钟" suffixes.
                    mainIcon1.setImageURI(bean.getData().getPicture_url());
                    bookReadLevel.setText(bean.getData().getBook_level());
                    bookName.setText(bean.getData().getBook_name());
                    bookPublish.setText(bean.getData().getBook_press());
                    bookAuther.setText(bean.getData().getBook_writer());
                    bookPage.setText(bean.getData().getBook_pages() + "页");
                    bookReadTime.setText(bean.getData().getBook_time() + "分钟");
                    bookReadLevel.setText(bean.getData().getBook_level());
                    miaoshuTv.setText("　　" + bean.getData().getBook_desc());
                    bookReadLevelTab.setText(bean.getData().getBook_level());
                    // read_status "0" greys the re group and disables ob0, except that role "2"
                    // keeps ob0 enabled.
                    if (bean.getData().getRead_status().equals("0")) {
                        re0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
                        re1.setTextColor(getResources().getColor(R.color.white_transparent));
                        re2.setTextColor(getResources().getColor(R.color.white_transparent));
                        re3.setBackgroundResource(R.mipmap.yes_icon2);
                        re4.setVisibility(View.GONE);
                        ob0.setEnabled(false);
                        if (SPUtils.getString(context, "role", "").equals("2")) {
                            ob0.setEnabled(true);
                        }
                    } else {
                        re0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
                        re1.setTextColor(getResources().getColor(R.color.white));
                        re2.setTextColor(getResources().getColor(R.color.white));
                        re3.setBackgroundResource(R.mipmap.yes_icon);
                        re4.setVisibility(View.GONE);
                        ob0.setEnabled(true);
                    }


                    // keguan_status "0" greys the ob group and disables to0 unless the role is
                    // "2". ob4 stays visible only while ob0 is disabled, so this block must run
                    // after the read_status block.
                    if (bean.getData().getKeguan_status().equals("0")) {
                        ob0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
                        ob1.setTextColor(getResources().getColor(R.color.white_transparent));
                        ob2.setTextColor(getResources().getColor(R.color.white_transparent));
                        ob3.setBackgroundResource(R.mipmap.yes_icon2);
                        ob4.setVisibility(View.VISIBLE);
                        to0.setEnabled(false);
                        if (ob0.isEnabled()) {
                            ob4.setVisibility(View.GONE);
                        }
                        if (SPUtils.getString(context, "role", "").equals("2")) {
                            to0.setEnabled(true);
                        }
                    } else {
                        // Any keguan_status other than "0" turns the ob group green and hides ob4;
                        // to0 ends up enabled.
                        ob0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
                        ob1.setTextColor(getResources().getColor(R.color.white));
                        ob2.setTextColor(getResources().getColor(R.color.white));
                        ob3.setBackgroundResource(R.mipmap.yes_icon);
                        ob4.setVisibility(View.GONE);
                        if (bean.getData().getKeguan_status().equals("0")) {
                            to0.setEnabled(false);
                        } else {
                            to0.setEnabled(true);
                        }
                        if (SPUtils.getString(context, "role", "").equals("2")) {
                            to0.setEnabled(true);
                        }
                    }

                    // zhuguan_status "0" greys the to group. to4 shows only when keguan_status is
                    // "0" and to0 is disabled. Example: read "1", keguan "0", zhuguan "0", role
                    // "1": ob0 is enabled, so ob4 hides; to0 is disabled, so to4 shows.
                    if (bean.getData().getZhuguan_status().equals("0")) {
                        to0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
                        to1.setTextColor(getResources().getColor(R.color.white_transparent));
                        to2.setTextColor(getResources().getColor(R.color.white_transparent));
                        to3.setBackgroundResource(R.mipmap.yes_icon2);
                        if (bean.getData().getKeguan_status().equals("0")) {
                            to4.setVisibility(View.VISIBLE);
                        } else {
                            to4.setVisibility(View.GONE);
                        }
                        if (to0.isEnabled()) {
                            to4.setVisibility(View.GONE);
                        }
                    } else {
                        to0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
                        to1.setTextColor(getResources().getColor(R.color.white));
                        to2.setTextColor(getResources().getColor(R.color.white));
                        to3.setBackgroundResource(R.mipmap.yes_icon);
                        to4.setVisibility(View.GONE);
                    }

                    // Role "2" hides all three 4-views whatever the statuses.
                    if (SPUtils.getString(context, "role", "").equals("2")) {
                        to4.setVisibility(View.GONE);
                        ob4.setVisibility(View.GONE);
                        re4.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    /**
     * Reports the start of reading for "bid" and "sid", then opens the reader with the same extras
     * as openReader, taken from the bean and bookmark fields.
     */
    class StartAsyncTask extends BaseAsyncTask {

        public StartAsyncTask(Activity activity) {
            super(activity);
            this.dialogIsOpen = false;
        }

        @Override
        public String doInTask(String... strings) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();   //封装请求参数
            httpArgs.put("&bid", getIntent().getStringExtra("bid"));
            httpArgs.put("&sid", SPUtils.getString(context, "sid"));     //封装的请求参数
            String result = HttpsUtils.getAsyn("Index/startReadBook", httpArgs);   //请求接口地址
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // Any response that parses into a BaseBean opens the reader; its content is not
            // checked further.
            if (!result.equals("")) {
                BaseBean baseBean = JsonUtils.parseObject(context, result, BaseBean.class);
                if (baseBean != null) {
                    Intent in = new Intent(context, BookShupingActivity.class);
                    in.putExtra("bookname", bean.getData().getBook_name());
                    in.putExtra("bookid", getIntent().getStringExtra("bid"));
                    in.putExtra("bean", bean);
                    in.putExtra("book_mark_index", book_mark_index);
                    in.putExtra("book_name", bookmarkKey);
                    in.putExtra("isteacher",getIntent().getStringExtra("isteacher"));
                    Global.bookLevelClick = Integer.parseInt(bean.getData().getBook_level());
                    startActivity(in);
                }
            }
        }
    }
    /**
     * Keeps the tapped view so click can route it once the server answers. It sends the stored
     * "gid", not "sid".
     */
    class CheckBookAsyncTask extends BaseAsyncTask {
        View view;
        public CheckBookAsyncTask(Activity activity, View view) {
            super(activity);
            this.view=view;
            this.dialogIsOpen = false;
        }

        @Override
        public String doInTask(String... strings) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();   //封装请求参数
            httpArgs.put("&bid", getIntent().getStringExtra("bid"));
            httpArgs.put("&gid", SPUtils.getString(context,"gid"));     //封装的请求参数
            String result = HttpsUtils.getAsyn("Index/checkBookTask", httpArgs);   //请求接口地址
            return result;
        }

        @Override
        public void AfterTask(String result) {
            if (!result.equals("")) {
                CheckBookBean checkBookBean = JsonUtils.parseObject(context, result, CheckBookBean.class);
                if (checkBookBean != null) {
                  // Status 0 stops here with a message; any other status continues to click with
                  // the tapped view.
                  if(checkBookBean.getData().getStatus()==0)
                  {
                      T.showLong(context,"该任务未发布，不可做题");
                  }
                  else
                  {
                      click(view);
                  }
                }
            }
        }
    }
    /**
     * Routes a tap by view id. ob0 and to0 open their task screens for "bid" unless the role is
     * "3".
     */
    private void click(View view) {
        switch (view.getId()) {
            case R.id.ob0:
                if (!SPUtils.getString(context, "role", "").equals("3")) {
                    Intent in = new Intent(context, ObjectiveActivity.class);
                    in.putExtra("bid", getIntent().getStringExtra("bid"));
                    startActivity(in);
                }
                break;
            case R.id.to0:
                if (!SPUtils.getString(context, "role", "").equals("3")) {
                    Intent in = new Intent(context, SubjectiveActivity.class);
                    in.putExtra("bid", getIntent().getStringExtra("bid"));
                    startActivity(in);
                }
                break;
            // Same bookmark flow as the read branch of onClick: the resume dialog when a position
            // is stored, otherwise start at "0".
            case R.id.start_read_button_lin:
                user_key=getIntent().getStringExtra("user_key");
                bookmarkKey=user_key+bean.getData().getBook_name();
                book_mark_index = SharedPreferencesUtils.getString(context, bookmarkKey);
                if (!book_mark_index.equals("")) {
                    new SuperDialog.Builder(this)
                            .setRadius(18)
                            .setAlpha(1.0f)
                            .setGravity(Gravity.CENTER)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setPadding(500, 300, 500, 300)
                            .setDimEnabled(false)//背景透明度
                            .setBackgroundColor(0xffffffff)
                            .setMessage("是否从上次的地方开始阅读", Color.GRAY, 35)
                            .setDimEnabled(true)
                            .setPositiveButton("确定", Color.parseColor("#5ac4dd"), new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    openReader(book_mark_index, bookmarkKey);
                                }
                            })
                            .setNegativeButton("取消", Color.parseColor("#5ac4dd"), new SuperDialog.OnClickNegativeListener() {
                                @Override
                                public void onClick(View v) {
                                    book_mark_index = "0";
                                    bookmarkKey=user_key+bean.getData().getBook_name();
                                    SharedPreferencesUtils.saveString(context, bookmarkKey, book_mark_index);
                                    openReader(book_mark_index, bookmarkKey);
                                }
                            }).build();
                } else {
                    book_mark_index = "0";
                    bookmarkKey=user_key+bean.getData().getBook_name();
                    openReader(book_mark_index, bookmarkKey);
                }

                break;
        }
    }
}
