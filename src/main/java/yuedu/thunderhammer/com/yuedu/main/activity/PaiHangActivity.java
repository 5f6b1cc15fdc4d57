/*
 * Shows a ranking list whose kind comes from the "type" intent extra: "1" points, "2" likes, "3"
 * pages read. initView sets the title, header icon and column label for that kind and installs the
 * adapter. It then starts FirstAsyncTask, which requests the matching ranking endpoint for the
 * "gid" extra and refills the adapter from the parsed PaiHangBean.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.adapter.PaiMingAdapter;
import yuedu.thunderhammer.com.yuedu.main.bean.PaiHangBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;

/**
 * 排行
 */
public class PaiHangActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.ti_icon)
    ImageView ti_icon;
    @BindView(R.id.ti_tv)
    TextView ti_tv;
    /**
     * Static, so it is shared by every instance and read again by FirstAsyncTask.doInTask;
     * initView overwrites it from the intent each time.
     */
    public static String type = "1";//1积分，2点赞，3阅读
    PaiMingAdapter adapter;
    /**
     * Taken from the "gid" extra and sent unchanged as the request's gid parameter.
     */
    String gid ="";
    public int setLayout() {
        return R.layout.activity_paihang;
    }

    public void initView() {
        type = getIntent().getStringExtra("type");
        gid = getIntent().getStringExtra("gid");
        // A type outside "1" to "3" matches no case, leaving the title and header untouched.
        switch (type) {
            case "1":
                titletext.setText("积分排行版");
                ti_icon.setImageResource(R.mipmap.paihang_4);
                ti_tv.setText("积分");
                break;
            case "2":
               titletext.setText("赞排名");
                ti_icon.setImageResource(R.mipmap.paihang_2);
                ti_tv.setText("获得的赞");
                break;
            case "3":
               titletext.setText("阅读排名");
                ti_tv.setText("阅读页数");
                ti_icon.setImageResource(R.mipmap.paihang_5);
                break;
        }
        btLeft.setVisibility(View.VISIBLE);
        // Must come before the task starts, because AfterTask calls clear and addAll on the
        // adapter that setRecyclerView creates.
        setRecyclerView();
        new FirstAsyncTask(this).execute();
    }

    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // The key carries its leading '&', as the keys in the other requests here do.
            httpArgs.put("&gid", gid);
            String result = "";
            // Uses the same mapping as initView, but any other type falls back to the points
            // ranking, so type "4" shows an untitled page with points data.
            switch (type) {
                case "1":
                   result = HttpsUtils.getAsyn("Teacher/getIntegralRank", httpArgs);
                    break;
                case "2":
                    result = HttpsUtils.getAsyn("Teacher/getGetGoodRank", httpArgs);
                    break;
                case "3":
                    result = HttpsUtils.getAsyn("Teacher/getReadRank", httpArgs);
                    break;
                default:
                    result = HttpsUtils.getAsyn("Teacher/getIntegralRank", httpArgs);
                    break;
            }
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty response leaves the list as it was. A null parse result clears the list,
            // and a parsed bean replaces all rows with its data list.
            if (!result.equals("")) {
                PaiHangBean paiHangBean = JsonUtils.parseObject(PaiHangActivity.this, result, PaiHangBean.class);
                if (paiHangBean != null) {
                    adapter.clear();
                    adapter.addAll(paiHangBean.getData());
                }else{
                    try {
                        adapter.clear();
                    }catch (Exception e){

                    }
                }
            }
        }
    }


    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        // The adapter field is assigned inside this call, so it stays null until setRecyclerView
        // has run.
        recyclerView.setAdapterWithProgress(adapter = new PaiMingAdapter(this));
    }
}
