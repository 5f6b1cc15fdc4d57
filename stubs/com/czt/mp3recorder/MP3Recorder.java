/*
 * Stand-in for com.czt.mp3recorder.MP3Recorder (an outside library not served here). There is no
 * microphone on this machine: it records nothing and, on stop(), writes MPEG audio frames of
 * silence for the time since start() to the given file, so the upload path has a playable file.
 */
package com.czt.mp3recorder;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 录音器替身：start() 记下开始时间，stop() 写出同样时长的静音 MP3。
 */
public class MP3Recorder {

    /** MPEG-1 Layer III，32 kbps，44.1 kHz，单声道，无 CRC、无填充。 */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x10, (byte) 0xC0};
    /** 144 * 32000 / 44100 取整。 */
    private static final int FRAME_SIZE = 104;
    /** 每帧 1152 个采样，约 26 毫秒。 */
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;

    private final File file;
    private boolean recording;
    private long startMillis;

    public MP3Recorder(File file) {
        this.file = file;
    }

    /**
     * 与原库一样，开始录音时就打开文件：文件写不了时抛出 IOException。
     */
    public void start() throws IOException {
        new FileOutputStream(file).close();
        startMillis = System.currentTimeMillis();
        recording = true;
    }

    /**
     * 没有 start 过时什么也不做。写出的时长至少一秒。
     */
    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        long millis = Math.max(1000, System.currentTimeMillis() - startMillis);
        int frames = (int) Math.ceil(millis / FRAME_MILLIS);
        // 帧头之后的边信息与主数据全为 0，解码为静音
        byte[] frame = new byte[FRAME_SIZE];
        System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            for (int i = 0; i < frames; i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            Log.e("MP3Recorder", "write failed: " + file, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
