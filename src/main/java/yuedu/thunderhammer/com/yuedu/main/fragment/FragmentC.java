/*
 * Shows two 4-column book grids. The first comes from "Index/getRecentBooks" through
 * FirstAsyncTask, and the second comes from the BendiBean list stored as JSON under "bendiBooks".
 * init starts the fetch and then, on the calling thread, makes sure the stored list exists, reads
 * it back and gives it to the second grid's adapter. Both steps run once per view creation.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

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

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.BendiBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.FragmentCAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.FragmentCAdapterSecond;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentCBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FragmentC extends Fragment{

    @BindView(R.id.fragment_c_recyclerview_one)
    RecyclerView fragmentCRecyclerviewOne;
    @BindView(R.id.fragment_c_recyclerview_two)
    RecyclerView fragmentCRecyclerviewTwo;
    /**
     * A copy parsed from preferences in init. Later changes to the stored string are not shown
     * until the view is created again.
     */
    BendiBean bendi;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.layout_fragment_c, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The fetch only touches the first grid, so starting it before the preference work does
        // not affect the second grid.
        new FirstAsyncTask(getActivity()).execute();
        // First run: store an empty local book list
        if(SPUtils.getString(getContext(),"bendiBooks","").equals("")){
            bendi = new BendiBean();
            bendi.setData(new ArrayList<BendiBean.DataBean>());
            SPUtils.put(getContext(),"bendiBooks", JSON.toJSONString(bendi));
        }

        // The list is always read back from preferences, even right after writing it, so both
        // paths build the instance from the same stored JSON.
        bendi = JSON.parseObject(SPUtils.getString(getContext(),"bendiBooks",""),BendiBean.class);

        // The second grid is set up right away from local data, without waiting for the network.
        fragmentCRecyclerviewTwo.setLayoutManager(new GridLayoutManager(getContext(),4));
        fragmentCRecyclerviewTwo.setAdapter(new FragmentCAdapterSecond(getContext(),bendi));
    }

    public FragmentC() {

    }

    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // Unlike the other fragments, this uses SPUtils.get with a cast, so the value stored
            // under "sid" must be a String.
            httpArgs.put("&sid", (String) SPUtils.get(getContext(),"sid",""));

            String result = HttpsUtils.getAsyn("Index/getRecentBooks", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty or unparseable reply leaves the first grid with neither a layout manager
            // nor an adapter.
            if(!result.equals("")) {
                FragmentCBean fragmentCBean = JsonUtils.parseObject(getContext(),result,FragmentCBean.class);
                if(fragmentCBean != null){
                    setRecyclerView(fragmentCBean);
                }
            }

        }
    }

    private void setRecyclerView(FragmentCBean fragmentCBean) {
        // The first grid gets its layout manager only here, once recent books have arrived.
        fragmentCRecyclerviewOne.setLayoutManager(new GridLayoutManager(getContext(),4));
        fragmentCRecyclerviewOne.setAdapter(new FragmentCAdapter(getContext(),fragmentCBean));
    }
}
