/*
 * Shows a parent's profile screen: cached profile values, a horizontal list, a line chart, a radar
 * chart and an avatar that can be changed. onCreateView inflates and binds the layout.
 * onViewCreated fills the text views from SPUtils and starts Chart1AsyncTask. On a parsed
 * response, that task stores chart1StudentBean, which both charts and their axis formatters read
 * later. The avatar flow goes through the permission check, then PhotoPicker, then
 * onActivityResult, which stores headImgPath. upLoadImgAsync then posts that file and writes the
 * returned image URL to the icon and the preferences.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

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
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainParentActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;

public class FragmentParentUser extends Fragment {

    @BindView(R.id.fragment_user_recyclerview_one)
    RecyclerView fragmentUserRecyclerviewOne;
    @BindView(R.id.user_icon)
    SimpleDraweeView userIcon;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.chart1)
    LineChart chart1;
    @BindView(R.id.chart2)
    RadarChart chart2;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.setting_img)
    TextView settingImg;
    /**
     * Null until Chart1AsyncTask parses a response. setRecyclerView, setChart1, setChart2, setData
     * and both axis formatters dereference it, so they run only after AfterTask assigns it.
     */
    Chart1StudentBean chart1StudentBean;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_parent, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    View view;

    /**
     * Converts a minutes string to hours with one decimal, e.g. "90" gives 1.5 and "1.5", and
     * "125" gives 2.083 and "2.1". A null or unparseable input throws inside the try and leaves
     * the default "0.0".
     */
    String min2hour(String fenzhong) {
        String s = "0.0";
        try {
            Float minutes = Float.parseFloat(fenzhong);
            Float hours = minutes / 60;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            s = decimalFormat.format(hours);
        } catch (Exception e) {
        }
        return s;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cached text fields appear at once, while the list and both charts wait for the
        // network task started next.
        initView();
        //每日阅读指标获取
        new Chart1AsyncTask(getActivity()).execute();
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.startActivity(getContext(), SettingActivity.class);
            }
        });

        settingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text and the icon both start the same flow with request code 666, which ends
                // in the photo picker once the permissions are held.
                getPermissionAndDoSomeThingsIfAgree(666, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermissionAndDoSomeThingsIfAgree(666, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
    }

    /**
     * setData runs first, so the animation and axis settings below act on a chart that already has
     * data.
     */
    private void setChart2() {
        chart2.setBackgroundColor(Color.TRANSPARENT);
        chart2.getDescription().setEnabled(false);
        chart2.setWebLineWidth(1f);
        chart2.setWebColor(Color.LTGRAY);
        chart2.setWebLineWidthInner(1f);
        chart2.setWebColorInner(Color.LTGRAY);
        chart2.setWebAlpha(100);
        setData();
        chart2.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);
        XAxis xAxis = chart2.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // Radar axis values are spoke indexes, so each index maps to the name of the same entry in
        // zonghe, and an index at or past its size gets an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value<chart1StudentBean.getData().getZonghe().size()? chart1StudentBean.getData().getZonghe().get((int) value).getName():"";
            }
        });
        xAxis.setTextColor(Color.WHITE);
        YAxis yAxis = chart2.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(15f);
        yAxis.setAxisMinimum(0f);
        // The fixed 0 to 80 range matches the 0.8 scaling in setData, so a number of 100 reaches
        // the outer ring.
        yAxis.setAxisMaximum(80f);
        yAxis.setDrawLabels(false);
        Legend l = chart2.getLegend();
        // The legend is hidden, so the layout settings below only show if it is enabled again.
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

    protected String[] mParties = new String[]{
            "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H",
            "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
            "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X",
            "Party Y", "Party Z"
    };

    /**
     * Builds one filled white radar data set with one entry per zonghe item, in list order, and
     * installs it on chart2 with value labels turned off.
     */
    public void setData() {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < chart1StudentBean.getData().getZonghe().size(); i++) {
            // Each number is scaled by 0.8 against the 80 maximum, e.g. 50 becomes 40, which is
            // half the radius.
            float val1 = Float.valueOf(chart1StudentBean.getData().getZonghe().get(i).getNumber())*0.8f;
            entries1.add(new RadarEntry(val1));
        }
        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.WHITE);
        set1.setFillColor(Color.WHITE);
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        chart2.setData(data);
        chart2.invalidate();
    }

    /**
     * 根据SDK版本判断权限
     * 6.0以上则动态使用权限
     */
    int permissionRequestCode = 0;

    /**
     * Stores the request code so onRequestPermissionsResult can match its callback. If every
     * permission is already held, or the device is below Android 6.0, it calls doSomeThings at
     * once; otherwise it asks for the whole set.
     */
    public void getPermissionAndDoSomeThingsIfAgree(int requestCode, String... permissions) {
        permissionRequestCode = requestCode;
        Boolean notGetAllPermissions = false;
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED, so a single missing permission is enough to
            // ask for all of them again.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != 0) {
                notGetAllPermissions = true;
                break;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (notGetAllPermissions) {
                requestPermissions(permissions, requestCode);
            } else {
                doSomeThings(requestCode);
            }
        } else {
            doSomeThings(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when every requested permission is granted; an interrupted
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
        }
    }

    /**
     * The request code is ignored, and every caller ends in the photo picker.
     */
    public void doSomeThings(int requestCode) {
        getPicture();
    }

    /**
     * The picker allows one photo, with a camera option and no GIFs. Because the fragment is
     * passed in, the result comes back through onActivityResult under PhotoPicker.REQUEST_CODE.
     */
    void getPicture() {
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(false)
                .start(getActivity(), this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored, so no upload starts.
        if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // Only the first path is used, matching the one-photo limit set in getPicture.
            File file = new File(photos.get(0));
            headImgPath=file.getPath();
            new upLoadImgAsync(getActivity()).execute();
        }
    }

    /**
     * The path of the image to upload, shared between the result and compression callbacks that
     * set it and upLoadImgAsync, which reads it on its background thread.
     */
    String headImgPath;

    /**
     * Compresses at THIRD_GEAR. On success it replaces headImgPath with the compressed file,
     * shows it in the icon and starts the upload.
     */
    private void luBanYaSuo(final File file) {
        Luban.get(getActivity())
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        headImgPath = compressedFile.getPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(compressedFile.getPath());
                        userIcon.setImageBitmap(bitmap);
                        new upLoadImgAsync(getActivity()).execute();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    private void initView() {
        // Each value comes from the preferences under a fixed key. parents_headimg is rewritten by
        // upLoadImgAsync, so a new avatar shows here on the next load.
        userIcon.setImageURI(SPUtils.getString(getContext(), "parents_headimg"));
        className.setText(SPUtils.getString(getContext(), "grades_name"));
        userName.setText(SPUtils.getString(getContext(), "parents_name"));
        score.setText(SPUtils.getString(getContext(), "integral"));
        tv1.setText(SPUtils.getString(getContext(), "read_books"));
        tv2.setText(min2hour(SPUtils.getString(getContext(), "read_time")));
        tv3.setText(SPUtils.getString(getContext(), "read_pages"));
        tv4.setText(SPUtils.getString(getContext(), "get_good"));
    }

    /**
     * Hands the whole parsed bean to FragmentUserAdapter in a horizontal LinearLayoutManager.
     */
    private void setRecyclerView(Chart1StudentBean chart1StudentBean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fragmentUserRecyclerviewOne.setLayoutManager(linearLayoutManager);
        fragmentUserRecyclerviewOne.setAdapter(new FragmentUserAdapter(getContext(), chart1StudentBean));
    }

    /**
     * Sets up the line chart with only the left axis, starting at 0, and white labels. It then
     * loads data from generateDataLine, so chart1StudentBean must already be reversed by daoxu.
     */
    private void setChart1() {
        chart1.getDescription().setEnabled(false);
        chart1.setDrawGridBackground(false);
        XAxis xAxis = chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x values are the list indexes 0..size-1 set in generateDataLine, so the index
                // maps back to that point's month_day in the reversed list; axis values outside
                // them (a single point widens the range) get an empty label.
                return value >= 0 && value < chart1StudentBean.getData().getIntegral_line().size()
                        ? chart1StudentBean.getData().getIntegral_line().get((int) value).getMonth_day() : "";
            }
        });
        YAxis leftAxis = chart1.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setTextSize(15f);
        leftAxis.setDrawGridLines(false);
        YAxis rightAxis = chart1.getAxisRight();
        rightAxis.setEnabled(false);
        chart1.setData(generateDataLine());
        // Touch is disabled, so the chart cannot be dragged, zoomed or highlighted.
        chart1.setTouchEnabled(false);
        chart1.animateX(750);
    }

    /**
     * Uses the list position as x and the integral as y. For example, a reversed list of three
     * items gives points at x = 0, 1 and 2, which the axis formatter turns back into month_day
     * labels.
     */
    private LineData generateDataLine() {
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        for (int i = 0; i < chart1StudentBean.getData().getIntegral_line().size(); i++) {
            yValues.add(new Entry(i, chart1StudentBean.getData().getIntegral_line().get(i).getIntegral()));
        }
        LineDataSet d1 = new LineDataSet(yValues, "综合阅读指标");

        d1.setLineWidth(2.5f);
        d1.setCircleRadius(4.5f);
        d1.setHighLightColor(Color.rgb(244, 117, 117));
        d1.setDrawValues(false);
        d1.setValueTextSize(15f);
        d1.setValueTextColor(Color.WHITE);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        return new LineData(sets);
    }

    /*
    每日阅读指标异步获取
     */
    class Chart1AsyncTask extends BaseAsyncTask {

        public Chart1AsyncTask(Activity activity) {
            super(activity);
            // dialogIsOpen is set to false here, while upLoadImgAsync leaves the BaseAsyncTask
            // default.
            this.dialogIsOpen = false;
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // The session id comes from the preferences and defaults to an empty string when none
            // is stored.
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", ""));
            String result = HttpsUtils.getAsyn("Index/integralLine", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty response, or one that JsonUtils cannot parse into a bean, leaves the list
            // and charts untouched.
            if (!result.equals("")) {
                chart1StudentBean = JsonUtils.parseObject(getContext(), result, Chart1StudentBean.class);
                if (chart1StudentBean != null) {
                    setRecyclerView(chart1StudentBean);
                    // The order matters: the list is reversed before setChart1 so the line chart
                    // draws in the reversed order, while setRecyclerView above has already taken
                    // the unreversed data.
                    daoxu();
                    setChart1();
                    setChart2();

                }
            }
        }

        /**
         * Replaces integral_line with a new list in the opposite order, e.g. [a, b, c] becomes [c,
         * b, a]. The old list object is not changed.
         */
        private void daoxu() {
            List<Chart1StudentBean.DataBean.IntegralLineBean>original=chart1StudentBean.getData().getIntegral_line();
            List<Chart1StudentBean.DataBean.IntegralLineBean>reversed=new ArrayList<>();
            for (int i = original.size()-1; i >=0; i--) {
                reversed.add(original.get(i));
            }
            chart1StudentBean.getData().setIntegral_line(reversed);
        }
    }

    /**
     * Posts the file at headImgPath as a head image. On a parsed reply, it shows the returned URL,
     * caches it and refreshes the host activity's icon.
     */
    class upLoadImgAsync extends BaseAsyncTask {

        public upLoadImgAsync(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // Sends type "3", an empty tid and the stored pid and sid along with the image file.
            httpArgs.put("&type", "3");
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", ""));
            httpArgs.put("&tid", "");
            httpArgs.put("&pid", SPUtils.getString(getContext(), "pid", ""));
            // Sends the file at headImgPath, which is set by onActivityResult or by
            // compression before this task starts.
            String result = HttpsUtils.postAsynImg("Index/uploadHeadImg", httpArgs, headImgPath);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            if (!result.equals("")) {
                HeadImgBean bean = JsonUtils.parseObject(getContext(), result, HeadImgBean.class);
                if (bean != null) {
                    userIcon.setImageURI(bean.getData().getStudents_headimg());
                    // Caching the URL under parents_headimg keeps initView in step with the
                    // upload. The cast that follows requires the host activity to be a
                    // MainParentActivity.
                    SPUtils.put(getContext(), "parents_headimg", bean.getData().getStudents_headimg());
                    ((MainParentActivity) getActivity()).setMainIcon();
                }
            }
        }

    }
}
