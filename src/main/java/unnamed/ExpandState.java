package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.ExpandableTextView;

/**
 * Whether one article's text is expanded, kept apart from the bean. While bound it is also the
 * listener of the row's text and expander views: the expander shows only when collapsed text does
 * not fit, and a tap on it toggles the text.
 */
public class ExpandState implements ExpandStateListener, View.OnClickListener {

    public boolean expanded;
    private ExpandableTextView contentV;
    private TextView expanderV;

    public void bind(ExpandableTextView contentV, TextView expanderV) {
        this.contentV = contentV;
        this.expanderV = expanderV;
        contentV.setListener(this);
        expanderV.setOnClickListener(this);
        // Expanded text skips the line check, so its expander is shown here.
        expanderV.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLinesChecked(boolean fits) {
        expanderV.setVisibility(fits ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onExpand() {
        expanded = true;
        expanderV.setText(R.string.screens2_article_collapse);
        expanderV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screens2_arrow_up, 0);
    }

    @Override
    public void onCollapse() {
        expanded = false;
        expanderV.setText(R.string.screens2_article_expand);
        expanderV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screens2_arrow_down, 0);
    }

    @Override
    public void onClick(View v) {
        if (expanded) {
            contentV.collapse();
        } else {
            contentV.expand();
        }
    }
}
