/*
 * Connects a LoaderManager cursor query to SelectPhotosActivity, with the loader itself created by
 * DeviceImageQuery. When the cursor arrives, its rows are read into image beans and grouped into
 * folders labelled with the select_photo string. Both lists are then pushed into the activity's
 * two adapters.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.photopicker.SelectPhotosActivity;

import java.util.List;

import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;

/**
 * Loads the device's images for SelectPhotosActivity: all of them into the grid, and their folders
 * into the folder popup.
 */
public class PhotoLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    private final SelectPhotosActivity activity;

    public PhotoLoaderCallbacks(SelectPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return DeviceImageQuery.createLoader(activity);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        List<QCSLocalImageBean> images = DeviceImageQuery.readImages(data);
        List<ImageFolder> folders = SelectPhotosActivity.getFolders(activity);
        // The activity's folder list is cleared and refilled in place, so a reload replaces the
        // earlier folders rather than appending to them.
        folders.clear();
        folders.addAll(DeviceImageQuery.groupFolders(images, activity.getString(R.string.select_photo)));
        SelectPhotosActivity.getFolderAdapter(activity).setFolders(folders);
        SelectPhotosActivity.getImageAdapter(activity).setImages(images);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
