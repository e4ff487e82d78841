package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.lorrevo.beautylive.widget.QCSRatingBar;

/**
 * Tap on star `index` of QCSRatingBar: stars 0..index become checked, the rest unchecked, and the
 * listener hears the new count.
 */
public class RatingClickListener implements View.OnClickListener {
    final QCSRatingBar bar;
    final int index;

    public RatingClickListener(QCSRatingBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        QCSRatingBar.updateCountSelected(bar, index + 1);
        for (int i = 0; i < QCSRatingBar.countNumOf(bar) && i < bar.getChildCount(); i++) {
            ((CheckBox) bar.getChildAt(i)).setChecked(i <= index);
        }
        if (QCSRatingBar.ratingListenerOf(bar) != null) {
            QCSRatingBar.ratingListenerOf(bar).onRatingChange(QCSRatingBar.countSelectedOf(bar));
        }
    }
}
