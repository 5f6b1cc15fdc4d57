/*
 * Shows a task list in an EasyRecyclerView. onCreateView inflates the layout and binds the view,
 * and onViewCreated installs the adapter before starting FirstAsyncTask. That task requests
 * Index/getTask with the stored gid and sid. Its AfterTask parses the response into
 * FragmentAParentBean and appends the entries to the adapter, or clears the adapter when parsing
 * yields null. thereIsNodata also clears the list.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter.FragmentAParentAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentAParentBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FragmentAParent extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * Keeps the inflated root so setRecyclerView can look the list up again after onCreateView
     * returns.
     */
    View view;

    FragmentAParentAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_a_parent, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    /**
     * Holds the most recently parsed response, replaced on every successful AfterTask.
     */
    FragmentAParentBean fragmentAParentBean;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before the task starts, because AfterTask and thereIsNodata
        // both call methods on it.
        setRecyclerView();
        new FirstAsyncTask(getActivity()).execute();
    }


    private void setRecyclerView() {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created, stored in the field and handed to the list in one expression, so
        // the field and the list share the same instance.
        recyclerView.setAdapterWithProgress(adapter = new FragmentAParentAdapter(getContext()));
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }


    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }


    class FirstAsyncTask extends BaseAsyncTask {
        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // Both values come from SPUtils with an empty-string default when nothing is stored;
            // the LinkedHashMap keeps gid ahead of sid, with the keys written exactly as shown.
            httpArgs.put("&gid", SPUtils.getString(getContext(), "gid", ""));
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", ""));
            String result = HttpsUtils.getAsyn("Index/getTask", httpArgs);


            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty response leaves the list untouched.
            if (!result.equals("")) {
                fragmentAParentBean = JsonUtils.parseObject(getContext(), result, FragmentAParentBean.class);
                if (fragmentAParentBean != null) {
                    // addAll appends to whatever the adapter already holds, so running the task
                    // twice would list the entries twice.
                    adapter.addAll(fragmentAParentBean.getData());
                }else{
                    try {
                        adapter.clear();
                    }catch (Exception e){

                    }

                }
            }

        }

        @Override
        public void thereIsNodata() throws Exception {
            super.thereIsNodata();
            try {
                adapter.clear();
            }catch (Exception e){

            }

        }
    }
}
