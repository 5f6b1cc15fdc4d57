/*
 * Shows two four-column book grids. onViewCreated calls init, which starts FirstAsyncTask to
 * request Index/getBooks with the stored sid. AfterTask parses a non-empty response into
 * FragmentBParentBean and passes it to setRecyclerView. That method gives the first grid the hot
 * list and the second grid the full list. Both adapters receive the whole bean.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter.FragmentBParentAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter.FragmentBParentAdapterSecond;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentBParentBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FragmentBParent extends Fragment {

    @BindView(R.id.fragment_b_recyclerview_one)
    RecyclerView fragmentBRecyclerviewOne;
    @BindView(R.id.fragment_b_recyclerview_two)
    RecyclerView fragmentBRecyclerviewTwo;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_b_parent, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

    }

    private void init() {
        new FirstAsyncTask(getActivity()).execute();

    }

    /**
     * Layout managers are attached only when a parsed response arrives, so both lists stay without
     * one until then.
     */
    private void setRecyclerView(FragmentBParentBean fragmentBBean) {
        // With four columns, ten hot entries fill rows of 4, 4 and 2.
        fragmentBRecyclerviewOne.setLayoutManager(new GridLayoutManager(getContext(), 4));

        fragmentBRecyclerviewTwo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Each section has its own try block, so an exception while reading the hot list does not
        // prevent the full list from being set up.
        try {
            // An empty hot list leaves the first grid without an adapter, so it shows nothing.
            if (fragmentBBean.getData().getHot().size() != 0) {
                FragmentBParentAdapter fragmentBParentAdapter = new FragmentBParentAdapter(getContext(), fragmentBBean);
                fragmentBRecyclerviewOne.setAdapter(fragmentBParentAdapter);
            }
        } catch (Exception e) {
        }
        try {
            if (fragmentBBean.getData().getAll().size() != 0) {
                FragmentBParentAdapterSecond fragmentBParentAdapterSecond = new FragmentBParentAdapterSecond(getContext(), fragmentBBean);
                fragmentBRecyclerviewTwo.setAdapter(fragmentBParentAdapterSecond);
            }


        } catch (Exception e) {
        }


    }

    class FirstAsyncTask extends BaseAsyncTask {
        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // Only sid is sent, taken from SPUtils with an empty default.
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", ""));

            String result = HttpsUtils.getAsyn("Index/getBooks", httpArgs);

            return result;
        }

        @Override
        public void AfterTask(String result) {
            // A null parse result or an empty response skips setRecyclerView, and the grids stay
            // as they were.
            if (!result.equals("")) {
                FragmentBParentBean fragmentBParentBean = JsonUtils.parseObject(getContext(), result, FragmentBParentBean.class);
                if (fragmentBParentBean != null) {
                    setRecyclerView(fragmentBParentBean);
                }
            }


        }
    }
}
