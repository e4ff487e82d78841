/*
 * Clears the itemVersionUpdateDesc view reference that a ButterKnife binding set on a description
 * holder. unbind works once; a second call throws IllegalStateException because the holder has
 * been dropped.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.personalcenter.VersionUpdateDescAdapter$DescViewHolder;

//@formatter:off
public class DescHolderUnbinder<T extends VersionUpdateDescAdapter$DescViewHolder>
  implements Unbinder {
  private T holder;

  public DescHolderUnbinder(T holder) {
    this.holder = holder;
  }

  protected void unbindViews(T target) {
    target.itemVersionUpdateDesc = null;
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
