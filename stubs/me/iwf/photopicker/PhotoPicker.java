/*
 * Stand-in for me.iwf.photopicker.PhotoPicker (an outside library not served here). Only what the
 * app calls; it opens PhotoPickerActivity, which returns one chosen image path.
 */
package me.iwf.photopicker;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * 选图入口：builder()...start(context, fragment, requestCode)，结果回到 fragment 的 onActivityResult。
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    /** 结果 Intent 中已选图片路径（ArrayList<String>）的键。 */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /**
     * 此替身每次只选一张，不提供拍照、GIF 与预览，下面的设置只被接受。
     */
    public static class PhotoPickerBuilder {

        public PhotoPickerBuilder setPhotoCount(int count) {
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean show) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean show) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean enabled) {
            return this;
        }

        /**
         * Unlike the library, no extras go in, so settings never reach the picker.
         */
        public void start(Context context, Fragment fragment, int requestCode) {
            fragment.startActivityForResult(new Intent(context, PhotoPickerActivity.class), requestCode);
        }
    }
}
