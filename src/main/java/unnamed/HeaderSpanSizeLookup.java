/*
 * Grid span lookup that gives header and footer rows the configured span and gives every other row
 * one column.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private HeaderFooterHelper helper;
    private int spanSize = 1;

    public HeaderSpanSizeLookup(HeaderFooterHelper helper, int spanSize) {
        this.helper = helper;
        this.spanSize = spanSize;
    }

    @Override
    public int getSpanSize(int viewType) {
        // Example: with spanSize 3, a value the helper reports as a header or footer gets 3, and
        // any other value gets 1.
        return (this.helper.isHeader(viewType) || this.helper.isFooter(viewType)) ? this.spanSize : 1;
    }
}
