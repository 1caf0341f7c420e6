package com.cyrovan.mmk.utils;

import com.cyrovan.lib.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Keeps a plain-text log of what the device sent, one line per call, in the app's files dir
 * (device_log.txt), for looking into device problems.
 */
public class MyFileUtils {
    private static final String LOG_NAME = "device_log.txt";

    public static synchronized void initData(String line) {
        File file = new File(MyApp.getInstance().getFilesDir(), LOG_NAME);
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write((line + "\n").getBytes(Charset.forName("UTF-8")));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
