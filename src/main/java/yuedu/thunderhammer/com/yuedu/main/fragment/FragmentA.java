/*
 * Shows a task list from "Index/getTask" in an EasyRecyclerView. onCreateView inflates and binds
 * the layout, onViewCreated builds the adapter and click listener, and each onResume clears the
 * rows and starts a FirstAsyncTask. That task's AfterTask parses the reply into fragmentABean and
 * fills the adapter. A tap reads fragmentABean at the tapped position, so the adapter rows and
 * that bean's data list must stay in the same order. The tap then sets Global.bookLevelClick and
 * opens BookDetailsActivity with the book id and a key built from the stored student name and
 * number.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.BookDetailsActivity;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.FragmentAAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentABean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FragmentA extends Fragment implements SwipeRefreshLayout.OnRefreshListener,RecyclerArrayAdapter.OnLoadMoreListener{

    /**
     * ButterKnife binds this field in onCreateView. setRecyclerView then assigns it again with
     * findViewById on the same view, and both resolve R.id.recyclerView.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    View view;

    FragmentAAdapter adapter;

    /**
     * Holds the last parsed reply. The click handler indexes into it, so it must be the same data
     * that AfterTask added to the adapter.
     */
    FragmentABean fragmentABean;

    String user_name;
    String user_number;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the view is not attached here; the fragment returns it and the
        // container attaches it.
        view = inflater.inflate(
                R.layout.layout_fragment_a, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so the view field is already set, which setRecyclerView
        // relies on.
        setRecyclerView();
    }

    @Override
    public void onResume() {
        // onViewCreated runs before onResume, so the adapter normally exists here. Any exception
        // from clear is swallowed so the fetch below still starts.
        try{
            adapter.clear();
        }catch (Exception e){

        }
        // The fetch runs on every resume, so returning from BookDetailsActivity reloads the task
        // list.
        new FirstAsyncTask(getActivity()).execute();
        super.onResume();
    }

    /**
     * The framework recreates fragments through a public constructor with no arguments, so one
     * must exist.
     */
    public FragmentA() {

    }

    private void setRecyclerView() {
        recyclerView = (EasyRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FragmentAAdapter(getContext());
        // setAdapterWithProgress shows EasyRecyclerView's progress view until the adapter receives
        // rows.
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent in = new Intent(getContext(), BookDetailsActivity.class);
                // The student values are read when the item is tapped, not cached, so the most
                // recently stored ones are used.
                user_name = SPUtils.getString(getContext(),"students_name");
                user_number = SPUtils.getString(getContext(),"students_number");
                // The key is a plain concatenation of name and number, for example "Ann" and "12"
                // give "Ann12".
                in.putExtra("user_key",user_name+user_number);
                in.putExtra("bid",fragmentABean.getData().get(position).getBook_msg().getBid());
                // The level arrives as a String and is parsed here, so "3" stores 3. Because this
                // happens before startActivity, a level that fails to parse keeps the activity
                // from opening.
                Global.bookLevelClick = Integer.parseInt(fragmentABean.getData().get(position).getBook_msg().getBook_level());
                startActivity(in);
            }
        });

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {}

    /**
     * An inner class, so its callbacks can reach the enclosing fragment's adapter, fragmentABean
     * and context.
     */
    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // gid and sid default to an empty string when nothing is stored. The keys keep their
            // leading "&" exactly as written.
            httpArgs.put("&gid", SPUtils.getString(getContext(), "gid", ""));
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", ""));
            String result = HttpsUtils.getAsyn("Index/getTask", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {

            // An empty reply skips all updates, leaving the list as onResume left it, which is
            // cleared.
            if (!result.equals("")) {
                    fragmentABean = JsonUtils.parseObject(getContext(),result,FragmentABean.class);

                if (fragmentABean!=null){
                    // Replaces the rows, so a second fetch still in flight from an earlier resume
                    // does not append them twice.
                    adapter.clear();
                    adapter.addAll(fragmentABean.getData());
                }else {
                    try{
                        adapter.clear();
                    }catch (Exception e){

                    }
                }
            }
        }
        @Override
        public void thereIsNodata() throws Exception {
            // The base handling runs first, then the list is emptied so no stale rows remain.
            super.thereIsNodata();
            try{
                adapter.clear();
            }catch (Exception e){

            }
        }
    }
}
