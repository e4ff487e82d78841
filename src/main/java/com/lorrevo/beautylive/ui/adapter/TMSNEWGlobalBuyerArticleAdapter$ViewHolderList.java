/*
 * Article row holder whose only view is a nested photo grid.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.BaseViewHolder;
import unnamed.GridSpacingItemDecoration;

public class TMSNEWGlobalBuyerArticleAdapter$ViewHolderList extends BaseViewHolder {
        @BindView(R.id.photo_rv)
        public RecyclerView photoRv;

        public TMSNEWGlobalBuyerArticleAdapter$ViewHolderList(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Reads the static spacing set in the adapter's constructor, so an adapter must be
            // built before the first holder; nested scrolling is turned off for the inner grid.
            photoRv.addItemDecoration(new GridSpacingItemDecoration(4, TMSNEWGlobalBuyerArticleAdapter.spacing, false));
            photoRv.setNestedScrollingEnabled(false);
        }
    }
