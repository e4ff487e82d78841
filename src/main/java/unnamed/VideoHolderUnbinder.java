/*
 * Clears the goods image, name and price view references that a ButterKnife binding set on a
 * recommended-video holder. unbind works once; a second call throws IllegalStateException because
 * the holder has been dropped.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.video.VideoRecommendedAdapter$ViewHolder;

//@formatter:off
public class VideoHolderUnbinder<T extends VideoRecommendedAdapter$ViewHolder>
  implements Unbinder {
  private T holder;

  public VideoHolderUnbinder(T holder) {
    this.holder = holder;
  }

  protected void unbindViews(T target) {
    target.mGoodsImg = null;
    target.mGoodsNameTv = null;
    target.mGoodsPriceTv = null;
  }

  public final void unbind() {
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(holder);
    holder = null;
  }
}
//@formatter:on
