/*
 * Queries MediaStore for external images with a size above zero, reads each row's path and display
 * name into a QCSLocalImageBean, and groups the beans into folders. createLoader supplies the
 * CursorLoader whose cursor readImages walks; groupFolders then takes the resulting list. Because
 * rows come newest first, that order decides the order of images inside each folder and the order
 * of the folders.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device image query shared by PhotoLoaderCallbacks and SelectPhotosLoaderCallbacks: newest
 * first, read into picker beans and grouped into folders by parent directory.
 */
final class DeviceImageQuery {
    /**
     * readImages looks up columns through PROJECTION[0] and PROJECTION[1], so this order matters;
     * DATE_ADDED is fetched but never read back.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};

    private DeviceImageQuery() {
    }

    static CursorLoader createLoader(Context context) {
        return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    static List<QCSLocalImageBean> readImages(Cursor cursor) {
        List<QCSLocalImageBean> images = new ArrayList<>();
        // A null or empty cursor gives an empty list, never null.
        if (cursor == null || !cursor.moveToFirst()) {
            return images;
        }
        do {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[0]));
            // Rows with no path are skipped; continue in a do-while still runs the moveToNext
            // condition, so the loop goes on to the next row.
            if (path == null) {
                continue;
            }
            QCSLocalImageBean bean = new QCSLocalImageBean();
            bean.setImagePath(path);
            bean.setImageName(cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[1])));
            images.add(bean);
        } while (cursor.moveToNext());
        return images;
    }

    /** The first folder holds all images; then one folder per directory, in order of first image. */
    static List<ImageFolder> groupFolders(List<QCSLocalImageBean> images, String allName) {
        List<ImageFolder> folders = new ArrayList<>();
        ImageFolder all = new ImageFolder();
        all.name = allName;
        all.images.addAll(images);
        // The newest image becomes the cover of the all-images folder; with no images the cover is
        // null.
        all.coverPath = images.isEmpty() ? null : images.get(0).getImagePath();
        folders.add(all);
        for (QCSLocalImageBean bean : images) {
            File dir = new File(bean.getImagePath()).getParentFile();
            // An image whose path has no parent directory appears only in the all-images folder.
            if (dir == null) {
                continue;
            }
            ImageFolder folder = null;
            // The scan starts at index 1 so the all-images folder is never matched. For example,
            // images in /a, /b, /a give the folders all (3), a (2), b (1), and each folder's cover
            // is its newest image.
            for (int i = 1; i < folders.size(); i++) {
                if (dir.getAbsolutePath().equals(folders.get(i).path)) {
                    folder = folders.get(i);
                    break;
                }
            }
            if (folder == null) {
                folder = new ImageFolder();
                folder.name = dir.getName();
                folder.path = dir.getAbsolutePath();
                folder.coverPath = bean.getImagePath();
                folders.add(folder);
            }
            folder.images.add(bean);
        }
        return folders;
    }
}
