/*
 * Toggles a brand's id in the adapter's selectedIds when its logo is tapped, keeping the total
 * selection across all categories between 1 and 10. A refused toggle shows a toast and changes
 * nothing. An accepted one restyles the tapped view through updateSelection.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.BrandBean;

import java.util.Set;

class BrandClickListener extends PositionedClickListener {
    final BrandAdapter adapter;

    BrandClickListener(BrandAdapter adapter, int position) {
        super(position);
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        BrandBean brand = adapter.getBrand(position);
        boolean selected = false;
        // The total is counted over every set in selectedByCategory. For example, sets of sizes 4
        // and 6 give 10, so no unselected brand can be added.
        int size = 0;
        for (Set<Integer> ids : adapter.selectedByCategory.values()) {
            size += ids.size();
        }
        if (adapter.selectedIds.contains(brand.getId())) {
            if (size <= 1) {
                ToastUtils.showToast(view.getContext(), R.string.low_brand_selected_tips);
                return;
            } else {
                adapter.selectedIds.remove(brand.getId());
            }
        } else {
            if (size >= 10) {
                ToastUtils.showToast(view.getContext(), R.string.more_brand_selected_tips);
                return;
            } else {
                adapter.selectedIds.add(brand.getId());
                selected = true;
            }
        }
        adapter.updateSelection((ImageView) view, selected);
    }
}
