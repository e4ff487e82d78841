/*
 * Seller-home grid adapter whose cells each show one SellerHomePhotoBean image through the logging
 * image loader. Each cell's image view stores its position as a tag at bind time, and the adapter,
 * as the one click listener of every image, reads that tag back to find the bean and open
 * GlobalBuyMessageDetailsActivity with its article id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.SellerHomePhotoBean;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyMessageDetailsActivity;
import com.lorrevo.beautylive.ui.adapter.SellerHomeGridAdapter$ViewHolderList;

/**
 * Grid of a seller's photos and videos, in the seller home grid cells. Type 1 is a plain image,
 * any other type also shows the play overlay. A tap opens the article the resource belongs to.
 */
public class ResourcesAdapter extends BaseListAdapter implements View.OnClickListener {

    @Override
    protected int getItemLayout(int position) {
        return R.layout.item_seller_home_grid;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int view_type) {
        // view_type is inflated directly as a layout resource; the click listener is attached once
        // here, at creation, not on every bind.
        SellerHomeGridAdapter$ViewHolderList holder = new SellerHomeGridAdapter$ViewHolderList(inflater.inflate(view_type, parent, false));
        holder.itemSellerHomeImg.setOnClickListener(this);
        return holder;
    }

    @Override
    protected void bindItemViewHolder(BaseViewHolder holder, int position) {
        SellerHomeGridAdapter$ViewHolderList l = (SellerHomeGridAdapter$ViewHolderList) holder;
        SellerHomePhotoBean bean = (SellerHomePhotoBean) getItem(position);
        l.itemSellerHomeImg.setTag(position);
        // One visibility drives both the background and the play icon: type 1 gives GONE, and any
        // other type, such as 2, gives VISIBLE.
        int overlay = bean.getType() == 1 ? View.GONE : View.VISIBLE;
        l.itemSellerHomeBg.setVisibility(overlay);
        l.itemSellerHomePlay.setVisibility(overlay);
        LoggingImageLoader.getInstance().displayImage(bean.getUrl(), l.itemSellerHomeImg, DisplayOptionsFactory.defaultOptions());
    }

    @Override
    public void onClick(View v) {
        SellerHomePhotoBean bean = (SellerHomePhotoBean) getItem((Integer) v.getTag());
        GlobalBuyMessageDetailsActivity.start(v.getContext(), bean.getArticle_id());
    }
}
