/*
 * Downloads images over HTTP with one shared OkHttp client and writes their bytes unchanged into a
 * directory held by a single instance. setFilePath must run before saveBitmap, which names each
 * file from the given name plus ".png" and reports success as a boolean.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 离线阅读用：把封面和书页图片下载到本地目录（单例，目录由 setFilePath 设置）。
 * 文件名为 name + ".png"，读取方（FragmentCAdapterSecond、PageWidgetLixianAdapter）按同样的名字找文件。
 */
public class GetBitmap {

    private static final GetBitmap INSTANCE = new GetBitmap();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Shared by every caller of instance(), so setting it changes where all later downloads are
     * written.
     */
    private String filePath;

    private GetBitmap() {
    }

    public static GetBitmap instance() {
        return INSTANCE;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * 下载 url 的图片，原样保存为 filePath/name.png；会阻塞，只能在子线程（AsyncTask.doInBackground）调用。
     * 失败时只打日志，不留下半个文件。
     *
     * @return 是否保存成功
     */
    public boolean saveBitmap(String name, String url) {
        File file = new File(filePath, name + ".png");
        InputStream in = null;
        OutputStream out = null;
        try {
            // execute() blocks on the network; a non-2xx status still returns a Response rather
            // than throwing, so success is checked explicitly.
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful()) {
                // The unused body is closed so its connection is released before returning.
                response.body().close();
                L.e("图片下载失败 " + response.code() + " " + url);
                return false;
            }
            in = response.body().byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Closing inside try lets a failed final write surface as IOException and reach the
            // delete; setting out to null keeps finally from closing it a second time.
            out.close();
            out = null;
            return true;
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: 空的或不合法的 url
            L.e("图片下载失败 " + url + " " + e.getMessage());
            // Runs for failures both before and after the file was opened; the result of delete is
            // not checked.
            file.delete();
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Closes a stream only if one was opened and swallows the close error, so it cannot replace
     * the method's own return value.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }
    }
}
