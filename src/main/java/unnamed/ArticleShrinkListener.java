/*
 * Acts as the collapse half of the toggle. A click drops the article id from the expanded set,
 * limits the text to three lines, restores the expand label and down arrow, and hands the toggle
 * back to counterpart.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter;
import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter$ViewHolderList;

import java.util.Set;

/**
 * Clips the text back to 3 lines and forgets the article as expanded.
 */
public class ArticleShrinkListener extends ArticleToggleListener {

    public ArticleShrinkListener(HomeNewAdapter adapter, HomeNewAdapter$ViewHolderList holder, Set<String> expandedIds, ArticleBean bean) {
        super(adapter, holder, expandedIds, bean);
    }

    @Override
    public void onClick(View v) {
        expandedIds.remove(bean.getId());
        // Three lines is the collapsed height; the expand half removes the limit entirely.
        holder.articleTv.setMaxLines(3);
        holder.articleEditTv.setText(R.string.screens2_article_expand);
        holder.articleEditTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screens2_arrow_down, 0);
        holder.articleEditTv.setOnClickListener(counterpart);
    }
}
