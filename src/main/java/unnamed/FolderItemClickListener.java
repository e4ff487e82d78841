/*
 * Handles a tap in the folder list. It looks up the tapped folder through the activity's folder
 * adapter, shows the folder's name in the title view, gives its images to the grid adapter and
 * then closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorrevo.beautylive.photopicker.SelectPhotosActivity;

/**
 * A tapped folder becomes the title and the images of the grid; the folder popup closes.
 */
public class FolderItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectPhotosActivity activity;
    private final TextView titleView;

    public FolderItemClickListener(SelectPhotosActivity activity, TextView titleView) {
        this.activity = activity;
        this.titleView = titleView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageFolder folder = SelectPhotosActivity.getFolderAdapter(activity).getFolder(position);
        // A null folder leaves the title and the grid as they were, but the popup below still
        // closes.
        if (folder != null) {
            titleView.setText(folder.name);
            SelectPhotosActivity.getImageAdapter(activity).setImages(folder.images);
        }
        SelectPhotosActivity.getPhotoPicker(activity).dismiss();
    }
}
