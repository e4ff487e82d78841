package unnamed;

import com.lorrevo.beautylive.global.ResourcesFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Pulling up at the end of the resources grid loads the page after the fragment's cursor.
 */
public class ResourcesRefreshListener implements OnLoadMoreListener {
    private final ResourcesFragment fragment;

    public ResourcesRefreshListener(ResourcesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        ResourcesFragment.refresh(fragment);
    }
}
