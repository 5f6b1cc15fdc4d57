/*
 * Shows a student's profile: cached name, class, score and reading stats appear first, then a
 * request for integral data replaces the stats and builds a horizontal list, a line chart and a
 * radar chart. The response is kept in chart1StudentBean, which the chart builders and both axis
 * formatters read, so it must be set before they run or draw. Tapping the settings icon opens
 * SettingActivity, while tapping the avatar or the settings text asks for camera and storage
 * permissions and then opens a one-photo picker. The chosen path goes into headImgPath, and
 * upLoadImgAsync sends that file; its reply updates the avatar, the stored avatar URL and the main
 * activity's icon.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.SettingActivity;
import yuedu.thunderhammer.com.yuedu.main.bean.Chart1StudentBean;
import yuedu.thunderhammer.com.yuedu.main.bean.HeadImgBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.adapter.FragmentUserAdapter;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.L;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;

public class FragmentUser extends Fragment {

    /**
     * Line chart of integral values; the x position of each point is its index in the reversed
     * integral_line list.
     */
    @BindView(R.id.chart1)
    LineChart chart1;

    /**
     * Radar chart of the "zonghe" entries, set up in chart().
     */
    @BindView(R.id.chart3)
    RadarChart mChart;
    protected String[] mParties = new String[]{
            "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H",
            "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
            "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X",
            "Party Y", "Party Z"
    };
    /**
     * Horizontal list filled by FragmentUserAdapter from the same response bean.
     */
    @BindView(R.id.fragment_user_recyclerview_one)
    RecyclerView fragmentUserRecyclerviewOne;
    @BindView(R.id.user_icon)
    SimpleDraweeView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.class_name)
    TextView className;

    @BindView(R.id.score)
    TextView score;

    //阅读书籍
    @BindView(R.id.tv1)
    TextView tv1;
    //时长
    @BindView(R.id.tv2)
    TextView tv2;
    //页数
    @BindView(R.id.tv3)
    TextView tv3;
    //小红花
    @BindView(R.id.tv4)
    TextView tv4;


    /**
     * Null until Chart1AsyncTask parses a response; the axis formatters read it each time they
     * draw, so replacing it changes the labels too.
     */
    Chart1StudentBean chart1StudentBean;

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_user, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Only call this after chart1StudentBean is non-null with data, because setRadarData and the
     * formatter dereference it.
     */
    void chart() {
        // 0x00 as an ARGB color int is fully transparent, so the fragment's own background shows
        // through.
        mChart.setBackgroundColor(0x00);


        mChart.getDescription().setEnabled(false);
        mChart.setWebLineWidth(1f);
        mChart.setWebColor(Color.LTGRAY);
        mChart.setWebLineWidthInner(1f);
        mChart.setWebColorInner(Color.LTGRAY);
        mChart.setWebAlpha(100);

        // Data is set before the axes are styled; animateXY then animates both directions over
        // 1400 ms.
        setRadarData();
        mChart.animateXY(
                1400, 1400,
                Easing.EasingOption.EaseInOutQuad,
                Easing.EasingOption.EaseInOutQuad);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The radar x value is the entry index; for example with 5 entries, value 3
                // truncates to index 3 and shows that entry's name, while value 5 gets "".
                if (value < chart1StudentBean.getData().getZonghe().size()) {

                    return chart1StudentBean.getData().getZonghe().get((int) value).getName();
                } else {
                    return "";
                }
            }
        });
        xAxis.setTextColor(Color.WHITE);

        YAxis yAxis = mChart.getYAxis();
        // Five labels are requested without forcing them, so the chart may round the step.
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(15f);
        yAxis.setAxisMinimum(0f);
        // Values are scaled by 0.8 in setRadarData, so inputs up to 100 fit under 80; for example,
        // 100 becomes 80.
        yAxis.setAxisMaximum(80f);
        // Labels are hidden, so this axis only fixes the 0 to 80 scale.
        yAxis.setDrawLabels(false);

        Legend l = mChart.getLegend();
        // The legend is disabled, so the styling below only shows if it is enabled again.
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setTextSize(15f);
        l.setTextColor(Color.WHITE);

    }

    public void setRadarData() {

        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        // One RadarEntry per zonghe item in list order, so entry i lines up with label i from the
        // formatter in chart().
        for (int i = 0; i < chart1StudentBean.getData().getZonghe().size(); i++) {
            // Each number is scaled by 0.8; for example, 75 becomes 60 on the 0 to 80 axis.
            float val1 = Float.valueOf(chart1StudentBean.getData().getZonghe().get(i).getNumber()) * 0.8f;
            entries1.add(new RadarEntry(val1));
        }

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.WHITE);
        set1.setFillColor(Color.WHITE);
        set1.setDrawFilled(true);
        // 180 of 255, so the white fill stays partly see-through.
        set1.setFillAlpha(180);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are not drawn, so the text size and color set here only matter if drawing is
        // turned on.
        data.setDrawValues(false);
        // -1 is the color int 0xFFFFFFFF, which is opaque white.
        data.setValueTextColor(-1);

        // invalidate forces a redraw with the new data.
        mChart.setData(data);
        mChart.invalidate();

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Cached values show at once; Chart1AsyncTask overwrites the score and stats when its
        // response arrives.
        initView();

        // Started after initView, so the server values land on top of the cached ones and not the
        // other way round.
        new Chart1AsyncTask(getActivity()).execute();


        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startActivity(getContext(), SettingActivity.class);

            }
        });


        // The settings text and the avatar below start the same permission-then-picker path with
        // the same request code.
        settingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermissionAndDoSomeThingsIfAgree(666
                        , Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                );
            }
        });


        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermissionAndDoSomeThingsIfAgree(666
                        , Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                );
            }
        });
    }


    /**
     * Last request code passed to getPermissionAndDoSomeThingsIfAgree; permission results with any
     * other code are ignored.
     */
    int permissionRequestCode = 0;

    public void getPermissionAndDoSomeThingsIfAgree(int requestCode, String... permissions) {
        // Stored before asking, so onRequestPermissionsResult can match the callback to this
        // request.
        permissionRequestCode = requestCode;
        Boolean notGetAllPermissions = false;
        // The loop stops at the first permission not yet granted; one missing permission is enough
        // to ask for the whole set again.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    permission) != PackageManager.PERMISSION_GRANTED) {
                //有权限没有通过，需要申请
                notGetAllPermissions = true;
                break;
            }
        }
        // Below API 23 permissions are granted at install, so there is no runtime request and the
        // picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //系统版本判断
            if (notGetAllPermissions) {
                // Fragment.requestPermissions sends the result back to this fragment's
                // onRequestPermissionsResult, not only to the activity.
                requestPermissions(permissions, requestCode);
            } else {
                //直接执行相应操作
                this.doSomeThings(requestCode);
            }
        } else {
            //直接执行相应操作
            this.doSomeThings(requestCode);
        }
    }

    /**
     * Called with the user's answers; a granted set with the stored code leads to doSomeThings and
     * so to the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when every requested permission is granted. An interrupted
        // request comes back with empty arrays and does nothing.
        if (requestCode == permissionRequestCode) {
            Boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                doSomeThings(requestCode);
            }
            return;
        }
    }

    /**
     * requestCode is not used, so every code that reaches here opens the picker.
     */
    public void doSomeThings(int requestCode) {
        getPicture();
    }


    /**
     * Opens a picker with camera capture on, GIFs hidden and preview off; the photo comes back
     * through onActivityResult.
     */
    void getPicture() {
        // The picker returns at most one photo under request code PhotoPicker.REQUEST_CODE, which
        // onActivityResult checks.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(false)
                .start(getActivity(), this, PhotoPicker.REQUEST_CODE);
    }

    /**
     * Set from the picker result or from a compressed file, and read by upLoadImgAsync when its
     * request is built.
     */
    String headImgPath;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("回传");
        // The resultCode is not checked, so any returned intent with code PhotoPicker.REQUEST_CODE
        // triggers an upload. photos.get(0) assumes at least one selection.
        if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // The first selected path is uploaded as is, with no compression on this path.
            File file = new File(photos.get(0));
            headImgPath = file.getPath();
            // headImgPath is already set on the line above, which the upload depends on.
            new upLoadImgAsync(getActivity()).execute();
        }
    }

    /**
     * Compresses the file with Luban's THIRD_GEAR; on success it stores the compressed path, shows
     * it as the avatar and uploads it.
     */
    private void luBanYaSuo(File file) {
        Luban.get(getActivity())
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        headImgPath = file.getPath();
                        // The compressed file is decoded to a full bitmap so the avatar changes
                        // before the upload finishes.
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        userIcon.setImageBitmap(bitmap);
                        new upLoadImgAsync(getActivity()).execute();
                    }

                    // Failures are ignored, so the avatar and headImgPath stay as they were.
                    @Override
                    public void onError(Throwable e) {
                        //压缩失败后调用，返回错误日志
                    }
                }).launch();    //启动压缩
    }

    private void initView() {

        // Reads the same "students_headimg" key that upLoadImgAsync writes, so a new avatar still
        // shows on the next start.
        userIcon.setImageURI(SPUtils.getString(getContext(), "students_headimg"));
        className.setText(SPUtils.getString(getContext(), "grades_name"));
        userName.setText(SPUtils.getString(getContext(), "students_name"));
        // The score gets a leading ideographic space here; the server value set later in AfterTask
        // has none.
        score.setText("\u3000" + SPUtils.getString(getContext(), "integral"));
        //阅读书籍
        tv1.setText(SPUtils.getString(getContext(), "read_books"));
        //时长
        tv2.setText(min2hour(SPUtils.getString(getContext(), "read_time")));
        //页数
        tv3.setText(SPUtils.getString(getContext(), "read_pages"));
        //小红花
        tv4.setText(SPUtils.getString(getContext(), "get_good"));
    }

    /**
     * Turns a minute count string into hours with one decimal; for example "90" gives 1.5 as
     * "1.5", and "100" gives 1.666… as "1.7".
     */
    String min2hour(String fenzhong) {

        String s = "0.0";
        try {
            // A null or non-numeric input throws here, is caught, and the method returns "0.0".
            Float minutes = Float.parseFloat(fenzhong);
            Float hours = minutes / 60.0f;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            s = decimalFormat.format(hours);
        } catch (Exception e) {

        }
        return s;
    }

    @BindView(R.id.setting_img)
    TextView settingImg;

    @BindView(R.id.setting)
    ImageView setting;

    /**
     * Each call builds a new layout manager and adapter, replacing whatever the list showed
     * before.
     */
    private void setRecyclerView(Chart1StudentBean studentBean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());//这里用线性显示 类似于listview
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fragmentUserRecyclerviewOne.setLayoutManager(linearLayoutManager);
        FragmentUserAdapter adapter = new FragmentUserAdapter(getContext(), studentBean);
        fragmentUserRecyclerviewOne.setAdapter(adapter);
    }


    /**
     * Fetches the integral data with only the stored sid, then fills the list, both charts and the
     * stats from the parsed bean.
     */
    class Chart1AsyncTask extends BaseAsyncTask {


        public Chart1AsyncTask(Activity activity) {
            super(activity);
            this.dialogIsOpen = false;
        }


        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", ""));

            String result = HttpsUtils.getAsyn("Index/integralLine", httpArgs);
            return result;
        }


        @Override
        public void AfterTask(String result) {
            // An empty response leaves the cached values from initView in place and builds no
            // charts.
            if (!result.equals("")) {
                chart1StudentBean = JsonUtils.parseObject(getContext(), result, Chart1StudentBean.class);
                if (chart1StudentBean != null) {
                    // The list adapter gets the bean before daoxu runs, so it sees integral_line
                    // in the server's original order.
                    setRecyclerView(chart1StudentBean);
                    // Reversed before setChart1, so point 0 of the line chart is the last item of
                    // the server's list.
                    daoxu();
                    setChart1();
                    // chart() needs chart1StudentBean to be set, which the null check above
                    // ensures; the lines after it then replace the cached stats with server
                    // values.
                    chart();
                    //进行分数的设置
                    score.setText("" + chart1StudentBean.getData().getStudent_msg().getIntegral());
                    //阅读书籍
                    tv1.setText("" + chart1StudentBean.getData().getStudent_msg().getRead_books());
                    //时长
                    tv2.setText(min2hour("" + chart1StudentBean.getData().getStudent_msg().getRead_times()));
                    //页数
                    tv3.setText("" + chart1StudentBean.getData().getStudent_msg().getRead_pages());
                    //小红花
                    tv4.setText("" + chart1StudentBean.getData().getStudent_msg().getGet_good());
                }
            }
        }

        /**
         * 将接口返回的数据进行倒叙
         */
        private void daoxu() {
            // Builds a new list in reverse and puts it back into the bean; for example [a, b, c]
            // becomes [c, b, a]. A second call would restore the server order.
            List<Chart1StudentBean.DataBean.IntegralLineBean> list1 = chart1StudentBean.getData().getIntegral_line();
            List<Chart1StudentBean.DataBean.IntegralLineBean> list2 = new ArrayList<>();
            for (int i = list1.size() - 1; i >= 0; i--) {
                list2.add(list1.get(i));
            }
            chart1StudentBean.getData().setIntegral_line(list2);
        }


    }


        /*
 图表
 */


    private void setChart1() {
        // Styles the line chart's axes, then sets data from generateDataLine, which reads
        // chart1StudentBean's integral_line.
        chart1.getDescription().setEnabled(false);
        chart1.setDrawGridBackground(false);

        /*
        横坐标
         */
        XAxis xAxis = chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setTextSize(10f);
        //设置格式
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The chart can ask for axis values outside 0..size-1 (a single point widens the
                // range around it); those get an empty label.
                if (value >= 0 && value < chart1StudentBean.getData().getIntegral_line().size()) {
                    // x positions are list indexes from generateDataLine, so the label at x = i is
                    // the month_day of item i.
                    return chart1StudentBean.getData().getIntegral_line().get((int) value).getMonth_day();
                } else {
                    return "";
                }
            }
        });

        YAxis leftAxis = chart1.getAxisLeft();
        // Five labels, not forced; with the minimum pinned at 0 the top value comes from the data.
        leftAxis.setLabelCount(5, false);
        //纵坐标最小值
        leftAxis.setAxisMinimum(0);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setTextSize(15f);
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = chart1.getAxisRight();
        // Only the left axis shows a scale.
        rightAxis.setEnabled(false);

        // Data is set after the axes are styled; with touch disabled the chart cannot be dragged,
        // zoomed or highlighted.
        chart1.setData(generateDataLine());
        chart1.setTouchEnabled(false);
        chart1.animateX(750);
    }

    private LineData generateDataLine() {
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        for (int i = 0; i < chart1StudentBean.getData().getIntegral_line().size(); i++) {
            // x is the index i and y is that item's integral, matching the x-axis formatter above.
            yValues.add(new Entry(i, chart1StudentBean.getData().getIntegral_line().get(i).getIntegral()));
        }
        LineDataSet d1 = new LineDataSet(yValues, "综合阅读指标");
        d1.setLineWidth(2.5f);
        d1.setCircleRadius(4.5f);
        d1.setValueTextSize(15f);
        d1.setHighLightColor(Color.rgb(244, 117, 117));
        // Point values are not drawn, so the value text size and color have no visible effect.
        d1.setDrawValues(false);
        d1.setValueTextColor(Color.WHITE);
        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);
        return new LineData(sets);
    }


    /**
     * Uploads the file at headImgPath and, on a parsed reply, shows and stores the returned avatar
     * URL.
     */
    class upLoadImgAsync extends BaseAsyncTask {

        public upLoadImgAsync(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            // The request sends type "1", the stored sid (or an empty string) and an empty tid.
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&type", "1");
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", ""));
            httpArgs.put("&tid", "");

            // The upload reads headImgPath when the task runs, so the path must be set before
            // execute.
            String result = HttpsUtils.postAsynImg("Index/uploadHeadImg", httpArgs, headImgPath);

            return result;
        }

        @Override
        public void AfterTask(String result) {
            // Logs the raw reply before parsing.
            L.e(result);
            // An empty reply changes nothing, so the avatar already on screen stays.
            if (!result.equals("")) {
                HeadImgBean headImgBean = JsonUtils.parseObject(getContext(), result, HeadImgBean.class);
                if (headImgBean != null) {
                    // The avatar shows the server's URL, then the same URL is saved under the key
                    // initView reads.
                    userIcon.setImageURI(headImgBean.getData().getStudents_headimg());
                    // The cast that follows needs the host activity to be MainActivity, so its
                    // icon can be refreshed from the stored value.
                    SPUtils.put(getContext(), "students_headimg", headImgBean.getData().getStudents_headimg());
                    ((MainActivity) getActivity()).setMainIcon();
                }
            }
        }
    }

}
