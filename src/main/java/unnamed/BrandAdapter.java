/*
 * Shows brand logos and marks the brands whose ids are in selectedIds with a background and
 * padding. Both selection collections come from the caller and are held by reference, so
 * BrandClickListener changes them in place and the caller sees the result. selectedByCategory is
 * only read by that listener, to count the total. Each inflated item view keeps its own click
 * listener in its tag, and getView points it at the current position on every bind.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.BrandBean;
import com.lorrevo.beautylive.widget.WeightImageView;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class BrandAdapter extends BaseAdapter {

    /**
     * The same default gray commodity drawable is passed for all three image slots; the options
     * are built once per adapter.
     */
    private final DisplayImageOptions options = DisplayOptionsFactory.buildOptions(R
            .drawable.default_gray_commodity, R.drawable.default_gray_commodity, R
            .drawable.default_gray_commodity);
    /**
     * Keyed by a category string; the click listener sums the sizes of all these sets to enforce
     * the overall selection limits.
     */
    Map<String, Set<Integer>> selectedByCategory;
    /**
     * Ids of the brands shown as selected; shared with and changed by BrandClickListener.
     */
    Set<Integer> selectedIds;
    private List<BrandBean> brands;

    public BrandAdapter(Set<Integer> selectedIds, Map<String, Set<Integer>> selectedByCategory,
                        List<BrandBean> brands) {
        this.selectedIds = selectedIds;
        this.brands = brands;
        this.selectedByCategory = selectedByCategory;
    }


    public BrandBean getBrand(int position) {
        return brands.get(position);
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int i) {
        return getBrand(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WeightImageView imageView;
        // A listener is created only for a freshly inflated view and stored in its tag; recycled
        // views reuse theirs.
        if (convertView == null) {
            imageView = (WeightImageView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_personal_brand_item, parent, false);
            BrandClickListener clickListener = new BrandClickListener(this, position);
            imageView.setOnClickListener(clickListener);
            imageView.setTag(clickListener);
        } else {
            imageView = (WeightImageView) convertView;
        }
        BrandBean brand = getBrand(position);
        // The position must be set again here because a recycled view's listener still holds the
        // position it was last used for.
        PositionedClickListener clickListener = (PositionedClickListener) imageView.getTag();
        clickListener.setPosition(position);
        LoggingImageLoader.getInstance().displayImage(brand.getLogo_url(), imageView, options);
        updateSelection(imageView, selectedIds.contains(brand.getId()));
        return imageView;
    }

    /**
     * Called from getView and from BrandClickListener after a toggle, so a view's look depends
     * only on the selected flag passed in.
     */
    final void updateSelection(ImageView icon, boolean selected) {
        int padding = 0;
        if (selected) {
            padding = icon.getContext()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.brand_icon_selected_padding);
        } else {
            padding = icon.getContext().getResources().getDimensionPixelSize(R.dimen
                    .brand_icon_selected_padding);
        }
        if (selected) {
            icon.setBackgroundResource(R.drawable.my_brand_selected_bg);
        }else {
            // View.setBackground exists only from API level 16; older levels clear the background
            // through setBackgroundDrawable.
            if(Build.VERSION.SDK_INT >= 16) {
                icon.setBackground(null);
            } else{
                icon.setBackgroundDrawable(null);
            }
        }

        // Padding is set on every call, so a recycled view never keeps values from an earlier
        // bind.
        icon.setPadding(padding, padding, padding, padding);
    }
}
