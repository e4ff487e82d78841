/*
 * Click listener that finishes the photo detail activity on any click of the view it is attached
 * to.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.ui.activities.PhotoDetailActivity;

public class PhotoDetailCloseClick implements android.view.View.OnClickListener {
  final PhotoDetailActivity activity;

  public PhotoDetailCloseClick(PhotoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
