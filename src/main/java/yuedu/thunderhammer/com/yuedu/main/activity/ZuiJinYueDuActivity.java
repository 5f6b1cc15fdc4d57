/*
 * Lists the reading log for one book. recyclerView is bound by ZuiJinYueDuActivity_ViewBinding.
 * initView reads the book id from the intent, attaches a progress-showing adapter, then starts a
 * request to Index/bookLog. The callback appends the reply's entries to that adapter.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.adapter.ZuiJinYueDuAdapter;
import yuedu.thunderhammer.com.yuedu.main.bean.ZuiJinYueDuBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class ZuiJinYueDuActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    ZuiJinYueDuAdapter adapter;
    String bid;
    @Override
    public int setLayout() {
        return R.layout.activity_zuijingyuedu;
    }

    @Override
    public void initView() {
        titletext.setText("阅读日志");
        btLeft.setVisibility(View.VISIBLE);
        bid = getIntent().getStringExtra("bid");
        // The adapter must exist before the task starts, because AfterTask adds the results to it.
        setRecyclerView();
        new FirstAsyncTask(this).execute();
    }

    protected void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapterWithProgress(adapter = new ZuiJinYueDuAdapter(this));
    }

    //获取阅读日志
    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] strings) {
            LinkedHashMap<String, String> map = HttpsUtils.getNewHashMap();

            // sid defaults to an empty string; bid is whatever the intent carried, possibly null.
            map.put("&sid", SPUtils.getString(getApplicationContext(), "sid", ""));
            map.put("&bid", bid);

            return HttpsUtils.getAsyn("Index/bookLog", map);
        }

        @Override
        public void AfterTask(String responseString) {
            // An empty reply, or one that fails to parse, adds nothing, so the list keeps its
            // initial state.
            if(!responseString.equals("")){
                ZuiJinYueDuBean zuiJinYueDuBean = JsonUtils.parseObject(getApplicationContext(), responseString, ZuiJinYueDuBean.class);
                if(zuiJinYueDuBean !=null){
                    adapter.addAll(zuiJinYueDuBean.getData());
                }

            }
        }
    }
}
