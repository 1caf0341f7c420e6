/*
 * Renders the full content of a NestedScrollView into a bitmap, and saves a bitmap as a
 * timestamp-named PNG in a folder on external storage. After saving, it registers the file with
 * the media store and broadcasts a scan request so gallery apps can list it.
 */
package com.cyrovan.mmk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageTools {
    /**
     * Height is the sum of the children's heights and width is the scroll view's own, so the view
     * must already be laid out; a zero size makes createBitmap throw. Each child gets a white
     * background that stays after the call, because the RGB_565 bitmap has no alpha.
     */
    public static Bitmap getBitmapByView(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        //获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }


    /**
     * 保存图片到图库
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片,
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "dearecare");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file is named after the current time in milliseconds.
        String fileName = System.currentTimeMillis()
                + ".png";
        File file = new File(appDir, fileName);
        boolean isSuccess;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // The returned result is compress's own. PNG is lossless, so the quality value 40
                // has no effect.
                isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 40, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return isSuccess;
    }

}
