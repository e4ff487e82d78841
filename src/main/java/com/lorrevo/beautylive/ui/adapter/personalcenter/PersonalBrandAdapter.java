/*
 * Lays out a RecyclerView of brand groups as alternating rows: each entry in titles gives a title
 * row at an even position and a grid of its brands at the next odd position. Grid rows get one
 * BaseAdapter per group key, which is created on first bind and cached, so a recycled grid row
 * reuses the same adapter. Selections live in the caller-supplied selectedPositions map, and each
 * BrandAdapter receives that map along with its own group's set.
 */
package com.lorrevo.beautylive.ui.adapter.personalcenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.BrandBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;
import unnamed.BrandAdapter;

public class PersonalBrandAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final int bigPaddingTop = CommunityApplication.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.brand_title_item_big_vertical_padding);
    private final int smallPaddingTop = CommunityApplication.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.brand_title_item_small_vertical_padding);

    private List<Map.Entry<String, List<BrandBean>>> titles;
    /**
     * Keyed by group title, so entries with equal keys share one adapter and one selection set.
     */
    private Map<String, BaseAdapter> contentAdapters;
    private Map<String, Set<Integer>> selectedPositions;

    public PersonalBrandAdapter(List<Map.Entry<String, List<BrandBean>>> titles,
                                Map<String, Set<Integer>> selectedPosSet) {
        this.titles = titles;
        this.contentAdapters = new HashMap<>(titles.size());
        this.selectedPositions = selectedPosSet;
    }

    @Override
    public int getItemCount() {
        // Two rows per entry; for example, 3 groups give 6 rows.
        return titles.size() * 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions are titles (type 1) and odd positions are grids (type 2);
        // onCreateViewHolder chooses the layout from these two values.
        return (position % 2 == 0) ? 1 : 2;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder viewHolder;
        if (1 == viewType) {
            View view = inflater.inflate(R.layout.activity_personal_brand_title_item, parent, false);
            viewHolder = new PersonalBrandAdapter$TitleHolder(view);
        } else {
            View view = inflater.inflate(R.layout.activity_personal_brand_content_item, parent, false);
            viewHolder = new PersonalBrandAdapter$BrandHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Both rows of a pair map to the same entry: positions 4 and 5 both read titles.get(2).
        Map.Entry<String, List<BrandBean>> map = titles.get(position / 2);
        if (holder instanceof PersonalBrandAdapter$TitleHolder) {
            PersonalBrandAdapter$TitleHolder titleHolder = (PersonalBrandAdapter$TitleHolder) holder;
            titleHolder.titleV.setText(map.getKey());
            // Only the first title gets the larger top padding. Setting the padding on every bind
            // also resets it on recycled title rows.
            titleHolder.titleV.setPadding(titleHolder.titleV.getPaddingLeft(),
                    (position == 0) ? bigPaddingTop : smallPaddingTop,
                    titleHolder.titleV.getPaddingRight(), titleHolder.titleV.getPaddingBottom());
        } else {
            PersonalBrandAdapter$BrandHolder contentHolder = (PersonalBrandAdapter$BrandHolder) holder;
            BaseAdapter adapter;
            if (contentAdapters.containsKey(map.getKey())) {
                adapter = contentAdapters.get(map.getKey());
            } else {
                Set<Integer> positions = selectedPositions.get(map.getKey());
                // A group with no stored selections gets an empty set, which is also put into the
                // caller's map so that later reads see the same set.
                if (null == positions) {
                    positions = new HashSet<>();
                    selectedPositions.put(map.getKey(), positions);
                }

                adapter = new BrandAdapter(positions, selectedPositions, map.getValue());
                contentAdapters.put(map.getKey(), adapter);
            }

            contentHolder.contentGv.setAdapter(adapter);
        }
    }
}
