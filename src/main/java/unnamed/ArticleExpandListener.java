/*
 * Acts as the expand half of an article's text toggle. A click records the article id in the
 * shared expanded set, lifts the line limit, switches the label and arrow to collapse, and hands
 * the toggle to counterpart.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter;
import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter$ViewHolderList;

import java.util.Set;

/**
 * Shows the full text and remembers the article as expanded.
 */
public class ArticleExpandListener extends ArticleToggleListener {

    public ArticleExpandListener(HomeNewAdapter adapter, HomeNewAdapter$ViewHolderList holder, Set<String> expandedIds, ArticleBean bean) {
        super(adapter, holder, expandedIds, bean);
    }

    @Override
    public void onClick(View v) {
        // The shared set lets a later rebind of the row restore this article as expanded.
        expandedIds.add(bean.getId());
        holder.articleTv.setMaxLines(Integer.MAX_VALUE);
        holder.articleEditTv.setText(R.string.screens2_article_collapse);
        holder.articleEditTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screens2_arrow_up, 0);
        // If counterpart is null, the toggle is left with no click listener.
        holder.articleEditTv.setOnClickListener(counterpart);
    }
}
