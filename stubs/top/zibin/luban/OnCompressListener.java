/*
 * Stand-in for top.zibin.luban.OnCompressListener (an outside library not served here).
 */
package top.zibin.luban;

import java.io.File;

/**
 * 压缩回调，都在主线程调用。
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
