/*
 * Stand-in for the picker screen of me.iwf.photopicker (an outside library not served here): lists
 * the image files under the device's Pictures and DCIM folders; a tap returns that path.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片列表；点一行以 RESULT_OK 返回只含该路径的 PhotoPicker.KEY_SELECTED_PHOTOS。
 */
public class PhotoPickerActivity extends Activity {

    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the public Pictures and DCIM folders on disk are scanned, where the library's
        // picker reads images from the MediaStore. Images kept elsewhere do not appear.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 0);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), 0);
        if (paths.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有找到图片");
            setContentView(empty);
            return;
        }
        ListView listView = new ListView(this);
        // Each row shows only the absolute path as text, with no thumbnails, camera entry or
        // multiple selection. One tap returns a single path.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> selected = new ArrayList<>();
                selected.add(paths.get(position));
                Intent data = new Intent();
                data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(listView);
    }

    /**
     * 收集 dir 下（最多三层子目录）的 jpg/jpeg/png 文件。
     */
    private void collect(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                if (depth < 3) {
                    collect(f, depth + 1);
                }
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                paths.add(f.getAbsolutePath());
            }
        }
    }
}
