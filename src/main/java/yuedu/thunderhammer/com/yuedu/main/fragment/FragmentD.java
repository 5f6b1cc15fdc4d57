/*
 * Shows a teacher's class-task screen: it puts the stored teacher icon in the header, sets up the
 * recycler list, then fetches class tasks using the stored sid and gid. When the response parses,
 * one bean feeds two views: the whole bean goes to a ListView adapter and its data list is
 * appended to the recycler adapter. A parse failure or the base task's no-data callback clears the
 * recycler adapter instead. setRecyclerView must run before the task starts, because the result
 * handlers use the adapter field it creates.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.FragmentDAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.ListViewAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentDBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FragmentD extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {


    @BindView(R.id.recyclerView)
    public EasyRecyclerView recyclerView;
    View view;

    @BindView(R.id.listView)
    ListView listView;

    /**
     * Created in setRecyclerView; AfterTask and thereIsNodata both write into it, so it must exist
     * before FirstAsyncTask finishes.
     */
    public FragmentDAdapter adapter;
    @BindView(R.id.main_icon_1)
    SimpleDraweeView main_icon_1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.layout_fragment_d, container, false);
        // Binding must happen here, before onViewCreated touches main_icon_1, recyclerView or
        // listView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing "teacher_icon" key gives an empty URI rather than a null one.
        main_icon_1.setImageURI(SPUtils.getString(getContext(), "teacher_icon",""));
        // Builds the adapter before the request below, so the result handlers never see a null
        // adapter.
        setRecyclerView();
        new FirstAsyncTask(getActivity()).execute();
    }


    /**
     * Holds the last parsed class-task response; it is replaced on every successful AfterTask.
     */
    FragmentDBean fragmentDBean;


    protected void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The assignment inside the call both stores the adapter in the field and hands it to the
        // view.
        recyclerView.setAdapterWithProgress(adapter = new FragmentDAdapter(getContext()));
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }


    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            // sid falls back to an empty string when not stored; gid is read with the two-argument
            // getter, without a default.
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&sid",  SPUtils.getString(getContext(), "sid", ""));
            httpArgs.put("&gid", SPUtils.getString(getContext(), "gid"));
            String result = HttpsUtils.getAsyn("Index/getClassTask", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty response changes nothing, so the list keeps whatever it showed before.
            if (!result.equals("")) {
                fragmentDBean = JsonUtils.parseObject(getContext(), result, FragmentDBean.class);
                if (fragmentDBean != null) {
                    // The ListView adapter gets the whole bean, while the recycler adapter below
                    // gets only its data list.
                    listView.setAdapter(new ListViewAdapter(getContext(), getActivity(), fragmentDBean));
                    // addAll appends, so a second successful run adds the items again rather than
                    // replacing them.
                    adapter.addAll(fragmentDBean.getData());
                }else{
                    // Any exception from clearing is swallowed, so a failed parse never stops the
                    // fragment.
                    try {
                        adapter.clear();
                    }catch (Exception e){

                    }
                }
            }
        }

        @Override
        public void thereIsNodata() throws Exception {
            // Base no-data handling runs first, then the recycler list is emptied; errors from
            // clear are ignored.
            super.thereIsNodata();
            try {
                adapter.clear();
            } catch (Exception e) {

            }
        }
    }
}
