/*
 * Shows either a teacher's task list or task log in one EasyRecyclerView, switched by two tab
 * TextViews. Each load is a BaseAsyncTask. Its doInTask builds arguments with the saved teacher_id
 * and calls a Teacher endpoint through HttpsUtils, and its AfterTask parses the JSON, installs a
 * new adapter and fills it. The fragment opens on the task list. The list adapter's delete
 * callback runs DelAsyncTask, which reloads the list through renwuku() when the reply parses.
 * adapter and adapterSecond stay null until their first load, so the no-data paths wrap their
 * clear calls.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter.FragmentATeacherAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter.FragmentATeacherAdapterSecond;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentATeacherBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentATeacherBeanSecond;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder.FragmentATeacherHolder;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class FragmentATeacher extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    FragmentATeacherAdapter adapter;
    FragmentATeacherAdapterSecond adapterSecond;
    @BindView(R.id.renwurizhi)
    TextView renwurizhi;
    @BindView(R.id.renwuku)
    TextView renwuku;
    View view;
    /**
     * The load starts before the restyle but finishes later, so the tabs change first: this tab
     * turns solid blue with white text and the other turns grey.
     */
    @OnClick(R.id.renwurizhi) void renwurizhi() {
        new SecondAsyncTask(getActivity()).execute();
        renwurizhi.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
        renwurizhi.setTextColor(Color.WHITE);
        renwuku.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
        renwuku.setTextColor(getResources().getColor(R.color.huise_transparent));
    }
    /**
     * This mirrors renwurizhi() for the task list. DelAsyncTask also calls it to reload the list
     * after a delete.
     */
    @OnClick(R.id.renwuku) void renwuku() {
        new FirstAsyncTask(getActivity()).execute();
        renwuku.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
        renwuku.setTextColor(Color.WHITE);
        renwurizhi.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
        renwurizhi.setTextColor(getResources().getColor(R.color.huise_transparent));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container; the returned view is attached
        // by the fragment framework.
        view = inflater.inflate(R.layout.layout_fragment_a_teacher, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first list load starts only after the views are bound, so AfterTask can use
        // recyclerView.
        new FirstAsyncTask(getActivity()).execute();
    }
    /**
     * These hold the most recent parsed responses; each successful AfterTask overwrites its own
     * field.
     */
    FragmentATeacherBean fragmentATeacherBean;
    FragmentATeacherBeanSecond fragmentATeacherBeanSecond;
    class FirstAsyncTask extends BaseAsyncTask {
        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // The key keeps its leading '&' exactly as written. teacher_id falls back to the empty
            // string when nothing is saved.
            httpArgs.put("&tid", SPUtils.getString(getContext(),"teacher_id",""));
            String result = HttpsUtils.getAsyn("Teacher/getTaskList", httpArgs);
            return result;

        }

        @Override
        public void AfterTask(String result) {

            // An empty result skips all work and leaves the previous list on screen; a null result
            // would throw here.
            if (!result.equals("")) {
                fragmentATeacherBean = JsonUtils.parseObject(getContext(), result, FragmentATeacherBean.class);
                // The new adapter is created before the null check, so even a failed parse
                // replaces the old list with an empty adapter.
                setRecyclerView();
                if (fragmentATeacherBean != null) {
                    adapter.clear();
                    adapter.addAll(fragmentATeacherBean.getData());
                }else {
                    try {adapter.clear();} catch (Exception e) { }
                }
            }
        }

        @Override
        public void thereIsNodata() throws Exception {
            // The clear is wrapped because adapter is null until the list has loaded once.
            super.thereIsNodata();
            try {adapter.clear();
            } catch (Exception e) {}
        }
    }

    class SecondAsyncTask extends BaseAsyncTask {
        public SecondAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&tid", SPUtils.getString(getContext(),"teacher_id",""));
            String result = HttpsUtils.getAsyn("Teacher/getTaskLog", httpArgs);
            return result;

        }

        @Override
        public void AfterTask(String result) {

            if (!result.equals("")) {
                fragmentATeacherBeanSecond = JsonUtils.parseObject(getContext(), result, FragmentATeacherBeanSecond.class);
                // Unlike the list, the log adapter is created only when parsing succeeds, so a
                // failed parse leaves whichever list was shown before.
                if (fragmentATeacherBeanSecond != null) {
                    setRecyclerViewSecond();
                    // No clear is needed because adapterSecond was just created.
                    adapterSecond.addAll(fragmentATeacherBeanSecond.getData());
                }
            }
        }

        @Override
        public void thereIsNodata() throws Exception {
            super.thereIsNodata();
            // The clear is wrapped because adapterSecond is null if no log load has yet succeeded.
            try {adapterSecond.clear();
            } catch (Exception e) {}
        }
    }
    class DelAsyncTask extends BaseAsyncTask {
        public DelAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&tid", SPUtils.getString(getContext(),"teacher_id",""));
            // params[0] is the bid forwarded by the delete callback; running execute with no
            // argument would throw ArrayIndexOutOfBoundsException.
            httpArgs.put("&bid", params[0]);
            String result = HttpsUtils.getAsyn("Teacher/delTask", httpArgs);
            return result;

        }

        @Override
        public void AfterTask(String result) {

            if (!result.equals("")) {
                BaseBean bean = JsonUtils.parseObject(getContext(),result, BaseBean.class);
                // Any reply that parses into a BaseBean counts as success. It shows a message and
                // calls renwuku(), which reloads the list and restyles the tabs.
                if (bean!=null) {
                    T.showLong(getContext(),"删除成功");
                    renwuku();
                }
            }
        }

    }

    /**
     * Each call builds a new layout manager and adapter. setAdapterWithProgress replaces whichever
     * adapter, list or log, was attached. The delete callback hands the row's bid to DelAsyncTask.
     */
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapterWithProgress(adapter = new FragmentATeacherAdapter(getContext(),new FragmentATeacherHolder.DelListener() {
            @Override
            public void delete(String bid) {
                new DelAsyncTask(getActivity()).execute(bid);
            }
        }));
        // Item clicks are accepted but do nothing.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    /**
     * This works like setRecyclerView, but the log adapter has no delete callback.
     */
    private void setRecyclerViewSecond() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapterWithProgress(adapterSecond = new FragmentATeacherAdapterSecond(getContext()));
        adapterSecond.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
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
}
