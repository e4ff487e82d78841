package unnamed;

import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyCommentListActivity;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewListNoTActivity$$ViewBinder$InnerUnbinder;

/**
 * Unbinds GlobalBuyCommentListActivity: the base bindings first, then nulls the views bound on it.
 */
public class CommentListUnbinder<T extends GlobalBuyCommentListActivity> extends BaseRequestRecyclerViewListNoTActivity$$ViewBinder$InnerUnbinder<T> {

    public CommentListUnbinder(T target) {
        super(target);
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.containerLayout = null;
    }
}
