/*
 * Holds the identity item's text view so PersonalIdentityAdapter's getView can reuse recycled
 * rows.
 */
package unnamed;

import android.widget.TextView;

class IdentityViewHolder {
    public TextView textView;
    final PersonalIdentityAdapter adapter;
    IdentityViewHolder(PersonalIdentityAdapter adapter) {
        this.adapter = adapter;
    }
}
