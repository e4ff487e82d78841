/*
 * Clears the contentGv view reference that a ButterKnife binding set on a brand holder. unbind
 * works once; a second call throws IllegalStateException because the holder has already been
 * dropped.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.personalcenter.PersonalBrandAdapter$BrandHolder;

//@formatter:off
public class BrandHolderUnbinder<T extends PersonalBrandAdapter$BrandHolder>
  implements Unbinder {
  private T holder;

  public BrandHolderUnbinder(T holder) {
    this.holder = holder;
  }

  protected void unbindViews(T target) {
    target.contentGv = null;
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
