package unnamed;

import com.lorrevo.beautylive.global.ArticlesFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Pulling up at the end of the articles list loads the page after the fragment's cursor.
 */
public class ArticlesRefreshListener implements OnLoadMoreListener {
    private final ArticlesFragment fragment;

    public ArticlesRefreshListener(ArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        ArticlesFragment.refresh(fragment);
    }
}
