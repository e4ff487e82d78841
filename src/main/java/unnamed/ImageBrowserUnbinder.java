/*
 * Butter Knife unbinder for the image browser activity: unbind nulls its picBrowserIv and
 * loadingImage fields once, and any later call throws IllegalStateException because the target is
 * already null.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.ImageBrowserDetailActivity;

public class ImageBrowserUnbinder<T extends ImageBrowserDetailActivity> implements Unbinder {
  private T target;

  public ImageBrowserUnbinder(T target) {this.target = target;}

  protected void releaseViews(T target) {
    target.picBrowserIv = null;
    target.loadingImage = null;

  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    releaseViews(target);
    target = null;
  }
}
