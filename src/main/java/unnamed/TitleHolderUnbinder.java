/*
 * Clears the titleV view reference that a ButterKnife binding set on a brand title holder. unbind
 * works once; a second call throws IllegalStateException because the holder has been dropped.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.personalcenter.PersonalBrandAdapter$TitleHolder;

//@formatter:off
public class TitleHolderUnbinder<T extends PersonalBrandAdapter$TitleHolder>
  implements Unbinder {
  private T holder;

  public TitleHolderUnbinder(T holder) {
    this.holder = holder;
  }

  protected void unbindViews(T target) {
    target.titleV = null;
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
