/*
 * Shows two 4-column book grids from "Index/getBooks". onViewCreated starts a single
 * FirstAsyncTask, and its AfterTask parses the reply into a FragmentBBean and passes it to
 * setRecyclerView. The first grid gets a FragmentBAdapter when the hot list is non-empty, and the
 * second gets a FragmentBAdapterSecond when the all list is non-empty; both adapters receive the
 * whole bean. Unlike FragmentA, the data loads once per view creation, not on every resume.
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

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.FragmentBAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.FragmentBAdapterSecond;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentBBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FragmentB extends Fragment{

    @BindView(R.id.fragment_b_recyclerview_one)
    RecyclerView fragmentBRecyclerviewOne;
    @BindView(R.id.fragment_b_recyclerview_two)
    RecyclerView fragmentBRecyclerviewTwo;

    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.layout_fragment_b, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts only once the bound RecyclerViews exist, because AfterTask writes to
        // them.
        init();
    }

    private void init() {
        new FirstAsyncTask(getActivity()).execute();
    }

    public FragmentB() {

    }

    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // Only sid is sent, and it defaults to an empty string.
            httpArgs.put("&sid", SPUtils.getString(getContext(),"sid",""));
            String result = HttpsUtils.getAsyn("Index/getBooks", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty or unparseable reply sets no adapter on either grid.
            if(!result.equals("")) {
                FragmentBBean fragmentBBean = JsonUtils.parseObject(getContext(),result,FragmentBBean.class);
                if(fragmentBBean != null){
                    setRecyclerView(fragmentBBean);
                }
            }

        }
    }

    private void setRecyclerView(FragmentBBean fragmentBBean) {
        // Both layout managers are set before the checks, so each grid has 4 columns even if it
        // later gets no adapter.
        fragmentBRecyclerviewOne.setLayoutManager(new GridLayoutManager(getContext(),4));
        fragmentBRecyclerviewTwo.setLayoutManager(new GridLayoutManager(getContext(),4));
        // Each list is checked in its own try, so an exception while reading hot, such as from a
        // null data object, still lets the all list be shown.
        try {
            // An empty list sets no adapter, so that grid stays blank instead of holding an empty
            // adapter.
            if(fragmentBBean.getData().getHot().size() != 0) {
                fragmentBRecyclerviewOne.setAdapter(new FragmentBAdapter(getContext(), fragmentBBean));
            }
        }catch (Exception e){

        }
        try {
            if(fragmentBBean.getData().getAll().size() != 0) {
                fragmentBRecyclerviewTwo.setAdapter(new FragmentBAdapterSecond(getContext(), fragmentBBean));
            }
        }catch (Exception e){

        }
    }
}
