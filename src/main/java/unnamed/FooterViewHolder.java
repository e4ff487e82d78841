/*
 * ViewHolder for the footer view. It adds nothing to BaseViewHolder.
 */
package unnamed;

import android.view.View;

/**
 * recyclerView的FooterView的ViewHolder
 */
public class FooterViewHolder extends BaseViewHolder {

    public FooterViewHolder(View view) {
        super(view);
    }
}
