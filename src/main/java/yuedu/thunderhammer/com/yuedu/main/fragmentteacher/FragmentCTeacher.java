/*
 * Shows a teacher's class tasks one grade at a time. onViewCreated sets the avatar from the stored
 * teacher_headimg and installs the recycler adapter. GetGradesAsyncTask then fetches the teacher's
 * grades from Teacher/getGrades and fills the spinner. Each spinner choice clears the old rows,
 * records gid and runs FirstAsyncTask, which asks Teacher/getClassTask for that grade. A parsed
 * reply rebuilds the ranking header over the list view, sets a new TeacherListViewAdapter and
 * refills the recycler adapter. gid, rankingHeader, adapter and gradeIds are shared by the tasks,
 * the listener and the click handlers.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.PaiHangActivity;
import yuedu.thunderhammer.com.yuedu.main.bean.TeacherBanjiBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter.FragmentCTeacherAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter.TeacherListViewAdapter;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentCBeanTeacher;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

/**
 * 班级作业
 */

public class FragmentCTeacher extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    View view;
    /**
     * Grade id of the latest spinner choice. The ranking buttons read it when clicked, not when
     * the header was built.
     */
    String gid = "";


    /**
     * Ranking header currently attached to listView. It is null until the first successful reply.
     */
    View rankingHeader;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Grade ids in the same order as the spinner labels, so a row's position indexes both lists.
     */
    List<String> gradeIds;//专存年级id
    @BindView(R.id.main_icon_1)
    SimpleDraweeView main_icon_1;
    @BindView(R.id.recyclerView)
    public EasyRecyclerView recyclerView;
    public FragmentCTeacherAdapter adapter;
    FragmentCBeanTeacher fragmentCBeanTeacher;
    /**
     * Written by GradeSpinnerAdapter.getView with the label of the row drawn last. FirstAsyncTask
     * has its own field of the same name.
     */
    String rwgrade_name = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_c_teacher, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        main_icon_1.setImageURI(SPUtils.getString(getContext(), "teacher_headimg", ""));
        // The adapter must exist before the grades task starts, because FirstAsyncTask later calls
        // adapter.clear outside any try block.
        setRecyclerView();
        new GetGradesAsyncTask(getActivity()).execute();

    }

    /**
     * 加载滚动数据
     */
    protected void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The assignment inside the call also stores the new adapter in the adapter field, which
        // the tasks and the listener use.
        recyclerView.setAdapterWithProgress(adapter = new FragmentCTeacherAdapter(getContext()));
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Spinner adapter over the labels it is given. getItem returns the position rather than the
     * label.
     */
    class GradeSpinnerAdapter extends BaseAdapter {
        List<String> list;

        public GradeSpinnerAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_drow, null);
            TextView tv = (TextView) view.findViewById(R.id.text);
            rwgrade_name = list.get(position) + " ";
            // Shows the label with a trailing space character. A new row view is inflated on each
            // call.
            tv.setText(list.get(position) + "　");
            return view;
        }
    }

    /**
     * 获取年级接口
     */
    class GetGradesAsyncTask extends BaseAsyncTask {

        public GetGradesAsyncTask(Activity activity) {
            super(activity);
            dialogIsOpen = false;
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();//获取基本请求参数
            // The teacher id is read through SPUtils under teacher_id, with empty as the fallback
            // argument.
            httpArgs.put("&tid", SPUtils.getString(getContext(), "teacher_id", ""));
            String result = HttpsUtils.getAsyn("Teacher/getGrades", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            if (!result.equals("")) {
                TeacherBanjiBean teacherBanjiBean = JsonUtils.parseObject(getContext(), result, TeacherBanjiBean.class);
                if (teacherBanjiBean != null) {
                    // Labels and ids are filled in one pass, so index k in both lists refers to
                    // the same grade.
                    List<String> gradeNames = new ArrayList<>();
                    gradeIds = new ArrayList<>();
                    for (TeacherBanjiBean.DataBean bean : teacherBanjiBean.getData()) {
                        gradeNames.add(bean.getGrades_name());
                        gradeIds.add(bean.getGid());
                    }
                    // The adapter and listener are installed only after grades arrive. If the
                    // reply is empty or parses to null, the spinner gets neither.
                    spinner.setAdapter(new GradeSpinnerAdapter(gradeNames));
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                   long id) {
                            // Clears the previous grade's header and rows first. The try block
                            // keeps a failure here from stopping the new load.
                            try {
                                listView.removeHeaderView(rankingHeader);
                                adapter.clear();
                            }catch (Exception e){

                            }
                            // Choosing the second row, for example, stores gradeIds.get(1) in gid
                            // and sends the same id to the task.
                            gid = gradeIds.get(position);
                            // Passes the grade id as params[0] and the selected row's label.
                            new FirstAsyncTask(getActivity(), gradeNames.get(position) + " ").execute(gradeIds.get(position));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
            }
        }
    }

    /**
     * Its rwgrade_name field shadows the fragment's, so the list adapter gets the label fixed when
     * the task was created.
     */
    class FirstAsyncTask extends BaseAsyncTask {
        String rwgrade_name;
        Activity activity;

        public FirstAsyncTask(Activity activity, String rwgrade_name) {
            this.activity = activity;
            this.rwgrade_name = rwgrade_name;
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();//获取基本请求参数
            // Uses the same teacher id lookup as the grades request, plus the grade id given to
            // execute.
            httpArgs.put("&tid", SPUtils.getString(getContext(), "teacher_id", ""));
            httpArgs.put("&gid", params[0]);
            String result = HttpsUtils.getAsyn("Teacher/getClassTask", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty reply changes nothing here, so the rows cleared on selection stay cleared.
            if (!result.equals("")) {
                fragmentCBeanTeacher = JsonUtils.parseObject(getContext(), result, FragmentCBeanTeacher.class);
                if (fragmentCBeanTeacher != null) {
                    // A fresh header is built for each reply, so the one an earlier reply added is
                    // removed first, even when two loads were in flight at once.
                    listView.removeHeaderView(rankingHeader);
                    rankingHeader = LayoutInflater.from(getContext()).inflate(R.layout.paiming_item, null);
                    // Each button opens PaiHangActivity with the current gid and its own type: 1,
                    // 2 or 3 for the first, second and third button.
                    rankingHeader.findViewById(R.id.paiming1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent in = new Intent(getActivity(), PaiHangActivity.class);
                            in.putExtra("gid", gid);
                            in.putExtra("type", "1");
                            startActivity(in);
                        }
                    });
                    rankingHeader.findViewById(R.id.paiming2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent in = new Intent(getActivity(), PaiHangActivity.class);
                            in.putExtra("gid", gid);
                            in.putExtra("type", "2");
                            startActivity(in);
                        }
                    });
                    rankingHeader.findViewById(R.id.paiming3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent in = new Intent(getActivity(), PaiHangActivity.class);
                            in.putExtra("gid", gid);
                            in.putExtra("type", "3");
                            startActivity(in);
                        }
                    });

                    // The header goes in before setAdapter, the order ListView needed on older
                    // platform versions for headers to show.
                    listView.addHeaderView(rankingHeader);
                    listView.setAdapter(new TeacherListViewAdapter(getContext(), fragmentCBeanTeacher, rwgrade_name));
                    // Clearing before addAll replaces the rows instead of appending, so rows from
                    // a previous grade are not mixed in.
                    adapter.clear();
                    adapter.addAll(fragmentCBeanTeacher.getData());
                }else{
                    // A reply that parses to null empties the recycler list.
                    try {
                        adapter.clear();
                    }catch (Exception e){

                    }
                }
            }
        }

        @Override
        public void thereIsNodata() throws Exception {
            // Runs the base handling first, then empties the recycler list so no earlier grade's
            // tasks remain.
            super.thereIsNodata();
            try {
                adapter.clear();
            }catch (Exception e){

            }
        }
    }
}
