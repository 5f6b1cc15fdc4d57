/*
 * Loads class task data from the server and shows it in two lists: a ListView and a recycler.
 * onCreateView inflates the layout and binds the annotated views. onViewCreated sets the header
 * image from stored preferences, prepares the recycler and its adapter, reads gid and then starts
 * one FirstAsyncTask. That task's AfterTask parses the response into a FragmentCParentBean and
 * feeds it to both lists. Three text views each open PaiHangActivity with gid and a type string.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.PaiHangActivity;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter.FragmentCParentAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter.ParentListViewAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentCParentBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FragmentCParent extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    public EasyRecyclerView recyclerView;
    @BindView(R.id.main_icon_1)
    SimpleDraweeView main_icon_1;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.paiming1)
    TextView paiming1;
    @BindView(R.id.paiming2)
    TextView paiming2;
    @BindView(R.id.paiming3)
    TextView paiming3;
    /**
     * Each of the three handlers opens PaiHangActivity with the current gid and a type of "1", "2"
     * or "3". gid is the value read in onViewCreated, or "" if clicked before that.
     */
    @OnClick(R.id.paiming1) void paiming1(){
        Intent in = new Intent(getActivity(),PaiHangActivity.class);
        in.putExtra("gid",gid);
        in.putExtra("type","1");
        startActivity(in);

    }
    @OnClick(R.id.paiming2) void paiming2(){
        Intent in = new Intent(getActivity(),PaiHangActivity.class);
        in.putExtra("gid",gid);
        in.putExtra("type","2");
        startActivity(in);

    }  @OnClick(R.id.paiming3) void paiming3(){
        Intent in = new Intent(getActivity(),PaiHangActivity.class);
        in.putExtra("gid",gid);
        in.putExtra("type","3");
        startActivity(in);

    }
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.fff)
    FrameLayout fff;
    FragmentCParentBean fragmentCParentBean;
    View view;
    public FragmentCParentAdapter adapter;
    /**
     * Starts empty and is overwritten in onViewCreated from stored preferences; it is sent as the
     * "gid" extra on every click.
     */
    String gid = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_c_parent, container, false);
        // Binding here fills every @BindView field and attaches the @OnClick handlers, so all of
        // them are usable from onViewCreated on.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the stored "grades_img" string as the image URI, or "" when nothing is stored.
        main_icon_1.setImageURI(SPUtils.getString(getContext(),"grades_img",""));
        // Must run before the task is started, because AfterTask adds data to the adapter that
        // this call creates.
        setRecyclerView();
        gid = SPUtils.getString(getContext(),"gid");
        new FirstAsyncTask(getActivity()).execute();
    }

    @Override
    public void onRefresh() {
    }
    protected void setRecyclerView() {
        // Hides the fff frame whenever the recycler is set up.
        fff.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Assigns the shared adapter field in the same expression; the recycler shows its progress
        // view until data arrives.
        recyclerView.setAdapterWithProgress(adapter = new FragmentCParentAdapter(getContext()));
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

    }

    @Override
    public void onLoadMore() {
    }
    /**
     * Fetches the class task data through BaseAsyncTask. doInTask builds and sends the request,
     * and AfterTask receives the resulting string.
     */
    class FirstAsyncTask extends BaseAsyncTask {
        public FirstAsyncTask(Activity activity) {
            super(activity);
        }
        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // sid falls back to "" when unset. Both values are read from preferences again here
            // rather than taken from the gid field.
            httpArgs.put("&sid", SPUtils.getString(getContext(),"sid", ""));
            httpArgs.put("&gid", SPUtils.getString(getContext(),"gid"));

            String result = HttpsUtils.getAsyn("Index/getClassTask", httpArgs);
            return result;
        }
        @Override
        public void AfterTask(String s)  {
            // An empty response leaves both lists unchanged.
            if(!s.equals("")){
                fragmentCParentBean = JsonUtils.parseObject(getContext(), s, FragmentCParentBean.class);
                if (fragmentCParentBean != null) {
                    // The ListView gets a new adapter on each result, while the recycler adapter
                    // appends the data to whatever it already holds.
                    listView.setAdapter(new ParentListViewAdapter(getContext(), fragmentCParentBean));
                    adapter.addAll(fragmentCParentBean.getData());
                } else {
                    // A null parse result empties the recycler, and any exception from clear is
                    // ignored.
                    try {
                        adapter.clear();
                    } catch (Exception e) {
                    }
                }
            }
        }
        @Override
        public void thereIsNodata() throws Exception {
            // Runs the base handling first, then empties the recycler list, ignoring any exception
            // from clear.
            super.thereIsNodata();
            try {
                adapter.clear();
            } catch (Exception e) {
            }
        }

    }

}
