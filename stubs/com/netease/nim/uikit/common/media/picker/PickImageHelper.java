// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.common.media.picker.PickImageHelper: picks an image
// through the system picker (ACTION_GET_CONTENT) and copies the chosen one to option.outputPath.
package com.netease.nim.uikit.common.media.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PickImageHelper {

    public static class PickImageOption {
        public int titleResId;
        public boolean multiSelect = true;
        public int multiSelectMaxCount = 9;
        public boolean crop = false;
        public int cropOutputImageWidth = 720;
        public int cropOutputImageHeight = 720;
        public String outputPath;
    }

    /**
     * Goes straight to the system picker and ignores crop, its output sizes and
     * multiSelectMaxCount, while the UIKit helper first offers a camera-or-album dialog and uses
     * its own picker.
     */
    public static void pickImage(Context context, int requestCode, PickImageOption option) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.multiSelect);
        intent.putExtra("file_path", option.outputPath);
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, option.titleResId == 0 ? null : context.getString(option.titleResId)), requestCode);
    }

    /** Copies the picked image of a picker result to outputPath; null when there is none. */
    public static File copyPicked(Context context, Intent data, String outputPath) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        File file = new File(outputPath);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return file;
    }
}
