/*
 * Shows a list of articles, binding each row's author, expandable text, images or video, and
 * footer, and handling taps on the like, comment and video views. The row layout depends on
 * whether the item has a video URL, and that layout id doubles as the view type used to inflate
 * the row. Click handlers find their article from the position stored in each view's tag.
 */
package com.lorrevo.beautylive.global.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.data.bean.GlobalBuyer;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyCommentListActivity;
import com.lorrevo.utils.activity.QuickAskNetVideoActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleViewHelper;
import unnamed.BaseListAdapter;
import unnamed.BaseViewHolder;
import unnamed.ExpandState;
import unnamed.ToastUtils;

public class ArticlesAdapter extends BaseListAdapter
        implements View.OnClickListener {

    /**
     * Indexed by adapter position, so it must grow in step with the items; in this class
     * appendItems is the only place that adds to it.
     */
    private List<ExpandState> itemStates = new ArrayList<>();

    @Override
    public int appendItems(int item_count, List data_set) {
        int result = super.appendItems(item_count, data_set);
        // A result of -1 from the base class adds no states. Otherwise one fresh state is added
        // per element, so 10 articles in data_set add 10 states.
        if (result != -1) {
            int size = data_set.size();
            for (int i = 0; i < size; i++) {
                itemStates.add(new ExpandState());
            }
        }
        return result;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int view_type) {
        return createArticleViewHolder(inflater, parent, view_type);
    }

    protected void bindArticle(ArticlesAdapter$ViewHolder holder, int position) {
        final ArticleBean articleBean = (ArticleBean) getItem(position);
        ArticleViewHelper.bindAuthor(holder.avatarV, holder.nameV, holder.tagsL, articleBean);
        ArticleViewHelper.bindContent(holder.contentV, holder.expanderV, articleBean, itemStates.get(position));
        // The layout chosen for this position decides whether mediaV is bound as an image grid or
        // as a video view; the cast to RecyclerView relies on the image layout.
        switch (getItemLayout(position)) {
            case R.layout.item_article_with_image:
                ArticleViewHelper.bindImages((RecyclerView) holder.mediaV, articleBean);
                break;
            case R.layout.item_article_with_video:
                holder.mediaV.setTag(position);
                ArticleViewHelper.bindVideo(holder.mediaV, articleBean);
                break;
        }
        ArticleViewHelper.bindFooter(holder.commodityL, holder.likeV, holder.commentV, articleBean);
        // Listeners and position tags are set again on every bind because recycled holders move
        // between positions.
        holder.likeV.setOnClickListener(this);
        holder.likeV.setTag(position);
        holder.commentV.setOnClickListener(this);
        holder.commentV.setTag(position);
    }

    protected ArticlesAdapter$ViewHolder createArticleViewHolder(LayoutInflater inflater, ViewGroup parent, int view_type) {
        // view_type is a layout resource id here, so it is inflated directly.
        ArticlesAdapter$ViewHolder holder = new ArticlesAdapter$ViewHolder(inflater.inflate(view_type, parent, false));
        switch (view_type) {
            case R.layout.item_article_with_video:
                holder.mediaV.setOnClickListener(this);
                break;
        }
        return holder;
    }

    @Override
    protected void bindItemViewHolder(BaseViewHolder holder, int position) {
        bindArticle((ArticlesAdapter$ViewHolder) holder, position);
    }

    @Override
    protected int getItemLayout(int position) {
        // An article with an empty or null video URL uses the image layout; any other URL selects
        // the video layout.
        return TextUtils.isEmpty(((ArticleBean) getItem(position)).getVideoUrl())
                ? R.layout.item_article_with_image : R.layout.item_article_with_video;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        ArticleBean item = (ArticleBean) getItem(position);
        switch (v.getId()) {
            case R.id.global_like:
                toggleLike(v.getContext(), item, position);
                break;
            case R.id.global_comment:
                // Status 0 and 2 suppress the comment list; toggleLike ignores the same two
                // values.
                switch (item.getArticle_status()) {
                    case 0:
                    case 2:
                        break;
                    default:
                        GlobalBuyCommentListActivity.start(v.getContext(),
                                item.getId(), item.getCommentCount(), item.getBaInfo());
                }
                break;
            // Any other view routed here is a video row's media view, so its article's video is
            // opened.
            default:
                QuickAskNetVideoActivity.startVideo(v.getContext(), item.getVideoUrl());
        }
    }

    private void toggleLike(Context context, ArticleBean item, int position) {
        switch (item.getArticle_status()) {
            case 0:
            case 2:
                return;
        }
        // A like status of 0 becomes liked and 1 becomes unliked, each only after the server call
        // reports success; for example, 5 likes with status 0 become 6 with status 1, and the
        // count never drops below zero. Any other status leaves succ false, which shows the
        // network error toast.
        boolean succ = false;
        if (item.getLikeStatus() == 0) {
            succ = GlobalBuyer.likeOperateArticle(true, item.getId());
            if (succ) {
                item.setLikeCount(item.getLikeCount() + 1);
                item.setLikeStatus(1);
            }
        } else if (1 == item.getLikeStatus()) {
            succ = GlobalBuyer.likeOperateArticle(false, item.getId());
            if (succ) {
                if (item.getLikeCount() > 0)
                    item.setLikeCount(item.getLikeCount() - 1);
                item.setLikeStatus(0);
            }
        }
        if (succ) {
            refreshItem(position);
        } else {
            ToastUtils.showToast(context, R.string.dynamic_toast_network_error);
        }
    }
}
