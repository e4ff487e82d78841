/*
 * Fills a grid through an adapter and starts a Cursor loader whose callbacks hold this fragment.
 * initData creates the adapter, attaches it to the bound grid and starts loader 0. A later
 * UpdateSelectPhotosEvent makes the grid redraw from that same adapter. The adapter exists only
 * after initData has run, and getPhotoAdapter exposes it to outside code.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.fragments.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.SelectPhotosAdapter;
import unnamed.SelectPhotosLoaderCallbacks;
import unnamed.UpdateSelectPhotosEvent;
import org.greenrobot.eventbus.Subscribe;
import android.support.v4.app.LoaderManager;

public class SelectPhotosFragments extends BaseFragment {

    private SelectPhotosAdapter photoAdapter = null;

    @BindView(R.id.select_photos_image)
    public GridView selectPhotosImage;

    /**
     * Static accessor for the private adapter; it returns null until initData has run.
     */
    public static SelectPhotosAdapter getPhotoAdapter(SelectPhotosFragments fragments) {
        return fragments.photoAdapter;
    }

    /**
     * Created at field initialisation with this fragment, before any view exists; it is only used
     * once initData starts the loader.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new SelectPhotosLoaderCallbacks(this);

    public static SelectPhotosFragments newInstance() {
        SelectPhotosFragments fragment = new SelectPhotosFragments();
        return fragment;
    }

    @Override
    protected void initViewEvents() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        photoAdapter = new SelectPhotosAdapter(getActivity());
        selectPhotosImage.setAdapter(photoAdapter);
        // This uses the activity's LoaderManager, so id 0 is shared with any other user of that
        // manager. If a loader with that id already exists, initLoader reuses it instead of
        // creating a new one.
        getActivity().getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updataUpdataSelectPhotosEvent(UpdateSelectPhotosEvent event) {
        // Relies on initData having created the adapter before any event arrives.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_select_photos_viewpage;
    }

}
