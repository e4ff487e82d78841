// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.common.util.storage.StorageUtil (paths under the
// external storage root, folder per StorageType).
package com.netease.nim.uikit.common.util.storage;

import android.os.Environment;

import java.io.File;

public class StorageUtil {
    public static String getWritePath(String fileName, StorageType fileType) {
        File dir = new File(Environment.getExternalStorageDirectory(), "nim/" + fileType.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
