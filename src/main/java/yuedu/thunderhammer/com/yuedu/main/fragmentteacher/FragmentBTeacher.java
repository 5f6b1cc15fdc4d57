/*
 * Shows a grid of books for a chosen grade. onCreateView inflates the layout and binds the
 * recycler view and spinner; init then starts a load and installs the grade spinner. Each load
 * runs FirstAsyncTask, which sends the shared level field to Teacher/getLevelBooks in the
 * background. When the reply is non-empty and parses, FirstAsyncTask rebuilds the grid through
 * setRecyclerView. Changing the spinner rewrites level and starts a fresh load.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter.FragmentBTeacherAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentBTeacherBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;

public class FragmentBTeacher extends Fragment {

    @BindView(R.id.fragment_b_recyclerview_one)
    RecyclerView fragmentBRecyclerviewOne;
    @BindView(R.id.spinner)
    Spinner spinner;
    View view;
    /**
     * Grade filter read by each load. It is empty for the first spinner row and otherwise holds
     * that row's index as text.
     */
    String level = "";//年级

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_b_teacher, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Must run after ButterKnife.bind, because it uses the bound spinner. The first load goes out
     * while level is still empty, so it asks for every grade.
     */
    private void init() {
        new FirstAsyncTask(getActivity()).execute();
        spinner.setAdapter(new GradeSpinnerAdapter());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // The row index maps straight to the filter: picking row 3 (the third grade) sets
                // level to "3", and row 0 resets it to empty.
                if (position == 0) {
                    level = "";
                } else {
                    level = "" + position;
                }
                // Every selection starts its own task. Each reply replaces the grid's adapter, so
                // the reply applied last decides what is shown.
                new FirstAsyncTask(getActivity()).execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 加载数据
     */
    class FirstAsyncTask extends BaseAsyncTask {

        public FirstAsyncTask(Activity activity) {
            super(activity);
            dialogIsOpen = false;
        }

        @Override
        public String doInTask(String[] params) {
            // Starts from the shared base parameters and adds the current level, which is read on
            // the background thread when the task runs.
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();//获取基本请求参数
            httpArgs.put("&level", level);
            String result = HttpsUtils.getAsyn("Teacher/getLevelBooks", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty reply, or one that parses to null, leaves the grid untouched.
            if (!result.equals("")) {
                FragmentBTeacherBean fragmentBBean = JsonUtils.parseObject(getContext(), result, FragmentBTeacherBean.class);
                if (fragmentBBean != null) {
                    setRecyclerView(fragmentBBean);
                }
            }
        }
    }

    /**
     * 加载数据
     *
     * @param fragmentBBean
     */
    private void setRecyclerView(FragmentBTeacherBean fragmentBBean) {
        // Both the layout manager and the adapter are replaced on every reply, giving a
        // four-column grid built from the new bean.
        fragmentBRecyclerviewOne.setLayoutManager(new GridLayoutManager(getContext(), 4));
        fragmentBRecyclerviewOne.setAdapter(new FragmentBTeacherAdapter(getContext(), fragmentBBean));
    }


    /**
     * 年级
     */
    class GradeSpinnerAdapter extends BaseAdapter {
        /**
         * Labels in row order. A row's position is also the grade number used as the filter, and
         * row 0 stands for all grades.
         */
        List<String> list = new ArrayList<>();

        public GradeSpinnerAdapter() {
            list.add("全部");
            list.add("一年级");
            list.add("二年级");
            list.add("三年级");
            list.add("四年级");
            list.add("五年级");
            list.add("六年级");
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the label. The selection listener only uses the position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row view is inflated on every call and shows the label followed by a
            // trailing space character.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_drow, null);
            TextView tv = (TextView) view.findViewById(R.id.text);
            tv.setText(list.get(position) + "　");
            return view;
        }
    }
}
