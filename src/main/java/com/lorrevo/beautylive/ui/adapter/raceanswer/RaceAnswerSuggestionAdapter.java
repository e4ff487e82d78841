/*
 * Feeds a RecyclerView with suggested products, each row showing an image, a close button and a
 * price. onBindViewHolder picks one of two looks for each product. With an image URL it loads the
 * picture, using the placeholder drawable for every loader state, and shows the close button and
 * the price; without one it shows only the placeholder. When a SuggestionProductListener was
 * supplied, the whole row and the close button each get a listener object built from the adapter
 * and the product.
 */
package com.lorrevo.beautylive.ui.adapter.raceanswer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSuggestionProduct;

import java.util.ArrayList;

import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.BaseViewHolder;
import unnamed.ProductClickListener;
import unnamed.ProductCloseClickListener;
import android.support.v7.widget.RecyclerView;
import unnamed.SuggestionProductListener;

public class RaceAnswerSuggestionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Stored as the caller's reference and read on every count and bind, so it must not be null.
     */
    private ArrayList<RaceAnswerSuggestionProduct> products = null;
    private LayoutInflater inflater;
    private SuggestionProductListener listener;

    public RaceAnswerSuggestionAdapter(Activity activity, ArrayList<RaceAnswerSuggestionProduct> products, SuggestionProductListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.products = products;
        this.listener = listener;
    }

    public static SuggestionProductListener getListener(RaceAnswerSuggestionAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.t10_item_race_answer_product, parent, false);
        return new RaceAnswerSuggestionAdapter$ViewHolderList(v);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof RaceAnswerSuggestionAdapter$ViewHolderList) {
            RaceAnswerSuggestionAdapter$ViewHolderList viewHolderList = (RaceAnswerSuggestionAdapter$ViewHolderList) holder;
            RaceAnswerSuggestionProduct product = products.get(position);

            // TextUtils.isEmpty is true for both null and "", so either case takes the placeholder
            // branch.
            if (!TextUtils.isEmpty(product.getImageUrl())) {
                LoggingImageLoader.getInstance().displayImage(product.getImageUrl(), viewHolderList.imageView, DisplayOptionsFactory.buildOptions(R.drawable.t10_product_placeholder, R.drawable.t10_product_placeholder, R.drawable.t10_product_placeholder));
                viewHolderList.ibClose.setVisibility(View.VISIBLE);
                viewHolderList.tvPrice.setVisibility(View.VISIBLE);
                // The price is formatted exactly as getPrice returns it, with no division by 100,
                // unlike the goods adapter.
                viewHolderList.tvPrice.setText(inflater.getContext().getString(R.string.price, String.valueOf(product.getPrice())));
            } else {
                viewHolderList.imageView.setImageResource(R.drawable.t10_product_placeholder);
                // Both branches set the visibility of the close button and the price because
                // holders are recycled. A row that last showed a product with an image would
                // otherwise keep its close button and price visible for a product without one.
                viewHolderList.ibClose.setVisibility(View.GONE);
                viewHolderList.tvPrice.setVisibility(View.GONE);
            }


            if (listener != null) {
                viewHolderList.itemView.setOnClickListener(new ProductClickListener(this, product));
                // The close button gets its listener even when it is hidden; while it is GONE it
                // receives no clicks.
                viewHolderList.ibClose.setOnClickListener(new ProductCloseClickListener(this, product));
            }
        }
    }
}
