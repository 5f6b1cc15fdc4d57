/*
 * Base screen for the app's activities. It wraps each subclass's layout inside a shared frame with
 * a title bar, binds the views with ButterKnife, shows a stored teacher icon and then lets the
 * subclass set itself up. onCreate calls setLayout through initLayout, then binds, then calls
 * initView, so subclass views are usable only from initView on. It also runs a runtime-permission
 * flow: getPermissionAndDoSomeThingsIfAgree either requests missing permissions or runs
 * doSomeThings at once, and onRequestPermissionsResult runs doSomeThings only when the stored code
 * matches and every permission was granted.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Set to this activity in onCreate after binding, so it is null before that point.
     */
    public Context context;
    @BindView(R.id.titletext)
    public TextView titletext;
    @BindView(R.id.top_view_title)
    public RelativeLayout topViewTitle;
    @BindView(R.id.top_view)
    public LinearLayout topView;
    @BindView(R.id.layout_of_ancestor)
    LinearLayout layoutOfAncestor;
    @BindView(R.id.bt_left)
    public Button btLeft;
    @OnClick(R.id.bt_left)
    void tvLeft() {
        finish();
    }
    @BindView(R.id.title_icon)
    public SimpleDraweeView titleIcon;

    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.scorescore)
    public TextView scorescore;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The content view has to be in place before ButterKnife.bind, because bind looks up the
        // title-bar views and the subclass views in it and throws on any missing required id.
        setContentView(initLayout());
        ButterKnife.bind(this);
        context = this;
        // Falls back to an empty string when no icon has been stored under this key.
        titleIcon.setImageURI(SPUtils.getString(this, "teacher_icon", ""));

        initView();

    }

    /**
     * Holds the code of the latest request; a second request made before the first is answered
     * overwrites it, so results for the earlier code are then ignored.
     */
    private int permissionRequestCode = 0;


    /**
     * Inflates activity_base, inflates the subclass layout named by setLayout, and adds it to
     * layout_of_ancestor filling width and height; the returned frame becomes the content view.
     */
    private View initLayout() {
        View baseView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        // ButterKnife.bind later in onCreate assigns this field again from the same view tree.
        layoutOfAncestor = (LinearLayout) baseView.findViewById(R.id.layout_of_ancestor);
        int id = setLayout();
        View main_view = LayoutInflater.from(this).inflate(id, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutOfAncestor.addView(main_view, params);
        return baseView;
    }

    /**
     * 加载布局文件
     *
     * @return 加载布局文件id
     */
    public abstract int setLayout();


    /**
     * 进行布局文件已加载的基础下
     * view初始化，如控件绑定、初始化方法、申请权限
     */
    public abstract void initView();


    //==============================适配6.0权限=========================================
    //判断是否有权限
    public void getPermissionAndDoSomeThingsIfAgree(int code, String... Permissions) {
        permissionRequestCode = code;
        Boolean needGetPermission = false;
        // Stops at the first permission not yet granted; an empty list leaves needGetPermission
        // false, so doSomeThings runs straight away.
        for (String permission : Permissions) {
            if (ContextCompat.checkSelfPermission(BaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                needGetPermission = true;
                break;
            }
        }
        // Below API 23 permissions are granted at install time, so doSomeThings runs without
        // asking.
        if (Build.VERSION.SDK_INT >= 23) {
            if (needGetPermission) {
                ActivityCompat.requestPermissions(BaseActivity.this, Permissions, code);
            } else {
                doSomeThings(code);
            }
        } else {
            doSomeThings(code);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are only passed on to super.
        if (requestCode == permissionRequestCode) {
            // The action runs only when every requested permission is granted; an empty result
            // (the request was cancelled) counts as a refusal.
            Boolean ifAgree = grantResults.length > 0;

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    ifAgree = false;
                    break;
                }
            }

            if (ifAgree) {
                doSomeThings(requestCode);
            } else {
                // On refusal, a Snackbar on topView offers a button that opens this app's system
                // details page, where the user can grant the permission by hand.
                Snackbar.make(topView, "需要权限", Snackbar.LENGTH_LONG).setAction("授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).show();
            }
        }
    }


    /**
     * Hook for subclasses, called with the request code once the permissions are held; it does
     * nothing by default.
     */
    public void doSomeThings(int requestCode) {
    }
    //==============================适配6.0权限========================================= end
}
