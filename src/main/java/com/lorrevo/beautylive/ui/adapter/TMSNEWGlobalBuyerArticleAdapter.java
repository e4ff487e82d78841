/*
 * Lists articles, each row holding a nested grid of that article's photos. onCreateViewHolder
 * inflates the row, and the row's holder sets the grid's spacing from the static spacing field.
 * onBindViewHolder then picks a column count from the photo count and gives the nested grid a new
 * layout manager and a new GlobalBuyerImgAdapter for that article's photos.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ArticleBean;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;

public class TMSNEWGlobalBuyerArticleAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {
    private List<ArticleBean> articles;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Static, so every adapter and holder shares one value, and new holders use the value from the
     * most recently constructed adapter.
     */
    static int spacing;

    public TMSNEWGlobalBuyerArticleAdapter(Activity activity, List<ArticleBean> articles) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.articles = articles;
        // The same gap as the other photo grids.
        spacing = activity.getResources().getDimensionPixelSize(R.dimen.screens2_fill_in_image_space);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof TMSNEWGlobalBuyerArticleAdapter$ViewHolderList) {
            int pos = holder.getPosition();
            TMSNEWGlobalBuyerArticleAdapter$ViewHolderList l = (TMSNEWGlobalBuyerArticleAdapter$ViewHolderList) holder;
            ArticleBean bean = articles.get(pos);
            GridLayoutManager layoutManager;
            // One photo gives one column, two give two, and every other count, zero included,
            // gives three. For example, five photos fill a row of three and then a row of two.
            if (bean.getPhotos().size() == 1) {
                layoutManager = new GridLayoutManager(activity, 1);
            } else if (bean.getPhotos().size() == 2) {
                layoutManager = new GridLayoutManager(activity, 2);
            } else {
                layoutManager = new GridLayoutManager(activity, 3);
            }
            // 1 is the vertical orientation constant.
            layoutManager.setOrientation(1);
            l.photoRv.setLayoutManager(layoutManager);
            GlobalBuyerImgAdapter adapter = new GlobalBuyerImgAdapter(activity, bean.getPhotos());
            l.photoRv.setAdapter(adapter);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.screens2_item_global_buyer_article, parent, false);
        return new TMSNEWGlobalBuyerArticleAdapter$ViewHolderList(v);
    }

    @Override
    public void onClick(View v) {
    }

}
