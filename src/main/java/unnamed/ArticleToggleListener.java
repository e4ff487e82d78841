/*
 * Holds the state shared by a pair of click listeners that take turns on one article's
 * expand/collapse label. Each half holds the row holder, the adapter, the article and the set of
 * expanded article ids.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter;
import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter$ViewHolderList;

import java.util.Set;

/**
 * Expands or shrinks an article's text; after a click the toggle hands over to counterpart.
 */
public abstract class ArticleToggleListener implements View.OnClickListener {
    /**
     * Set after construction because each half of the pair refers to the other, which constructors
     * alone cannot arrange.
     */
    public ArticleToggleListener counterpart;
    final HomeNewAdapter adapter;
    final HomeNewAdapter$ViewHolderList holder;
    final Set<String> expandedIds;
    final ArticleBean bean;

    public ArticleToggleListener(HomeNewAdapter adapter, HomeNewAdapter$ViewHolderList holder, Set<String> expandedIds, ArticleBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.expandedIds = expandedIds;
        this.bean = bean;
    }
}
