/*
 * Connects a cursor Loader over the device's images to the fragment's photo adapter. The loader
 * comes from DeviceImageQuery for the fragment's activity. Each cursor delivered is turned into
 * beans by DeviceImageQuery.readImages and handed to setImages, which replaces the grid's
 * contents.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lorrevo.beautylive.ui.fragments.SelectPhotosFragments;

/**
 * Loads the device's images into the grid of SelectPhotosFragments.
 */
public class SelectPhotosLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    private final SelectPhotosFragments fragment;

    public SelectPhotosLoaderCallbacks(SelectPhotosFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored; every id gets the same image loader.
        return DeviceImageQuery.createLoader(fragment.getActivity());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Each delivery replaces the whole list rather than appending to it.
        SelectPhotosFragments.getPhotoAdapter(fragment).setImages(DeviceImageQuery.readImages(data));
    }

    /**
     * Nothing is released on reset; the adapter keeps the last list it was given.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
