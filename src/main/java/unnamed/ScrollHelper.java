package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A "back to top" button for a list: shown once the list is scrolled away from its top, a tap
 * scrolls back to the first item.
 */
public class ScrollHelper {

    public static void attachGoTop(final RecyclerView recyclerView, final View goTop) {
        goTop.setVisibility(View.GONE);
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                goTop.setVisibility(View.GONE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                goTop.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
