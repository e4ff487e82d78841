/*
 * Shows a list of version update description strings, one TextView row per string, with every row
 * using the same item layout.
 */
package com.lorrevo.beautylive.ui.adapter.personalcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;

public class VersionUpdateDescAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private LayoutInflater inflater;
    private List<String> descriptions;

    /**
     * The inflater is taken once from the given context and reused for every row.
     */
    public VersionUpdateDescAdapter(Context context, List<String> descriptions) {
        this.inflater = LayoutInflater.from(context);
        this.descriptions = descriptions;
    }

    @Override
    public int getItemCount() {
        return descriptions.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_version_update_desc, parent, false);
        return new VersionUpdateDescAdapter$DescViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only one holder type is ever created, so the instanceof check just guards the cast; a
        // holder of any other type would be left unbound.
        if (holder instanceof VersionUpdateDescAdapter$DescViewHolder) {
            VersionUpdateDescAdapter$DescViewHolder dvh = (VersionUpdateDescAdapter$DescViewHolder) holder;
            dvh.itemVersionUpdateDesc.setText(descriptions.get(position));
        }
    }
}
