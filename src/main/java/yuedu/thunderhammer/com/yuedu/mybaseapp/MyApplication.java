/*
 * Starts Fresco once per process in onCreate, after the base Application setup runs.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 应用入口：所有 SimpleDraweeView 在加载前都需要 Fresco 已初始化
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
