/*
 * Holds the age item's text view so PersonalAgeAdapter can reuse recycled rows.
 */
package unnamed;

import android.widget.TextView;

class AgeViewHolder {
    public TextView textView;
    final PersonalAgeAdapter adapter;
    AgeViewHolder(PersonalAgeAdapter adapter) {
        this.adapter = adapter;
    }
}
