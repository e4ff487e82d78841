/*
 * Feeds a RecyclerView a profile header at position 0 followed by one row per article, so adapter
 * position p shows articles[p - 1]. onCreateViewHolder picks the holder by the type from
 * getItemViewType and, on the first article row, works out the usable text width. onBindViewHolder
 * fills the header from userInfo and each row from its article, tagging every clickable view with
 * the article's list index. onClick reads those tags to open screens, toggle likes or call the
 * action listener. Measured line counts and expanded article ids are kept in the adapter rather
 * than the holders, so they outlive view recycling.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.data.bean.GlobalBuyer;
import com.lorrevo.beautylive.data.bean.personal.PersonalUserInfoBean;
import com.lorrevo.beautylive.global.GlobalPersonalActivity;
import com.lorrevo.beautylive.ui.activities.PersonalInformationActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyCommentListActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyMessageDetailsActivity;
import com.lorrevo.beautylive.widget.ImageChoiceDialog;
import com.lorrevo.utils.activity.QuickAskNetVideoActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActionListener;
import unnamed.ArticleExpandListener;
import unnamed.ArticleShrinkListener;
import unnamed.ArticleToggleListener;
import unnamed.CollectionUtils;
import unnamed.GoodsItemListener;
import unnamed.HomeItemType;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.PhotoGridAdapter;
import unnamed.CommodityAdapter;
import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;
import unnamed.ScreenUtils;
import unnamed.SkillAdapter;
import unnamed.ToastUtils;

public class HomeNewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {
    /**
     * May be null; the header is then left unfilled and like toggles skip the header total.
     */
    private PersonalUserInfoBean userInfo = null;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Edited in place by addArticles and onClick; addArticles and onBindViewHolder read its size
     * without a null check.
     */
    private List<ArticleBean> articles;
    private ActionListener actionListener;
    /**
     * Maps an article id to the number of lines its text wraps to at contentWidth; it is filled on
     * the first bind of an id and reused afterwards, even if that article's text later changes.
     */
    private final Map<String, Integer> lineCountCache = new HashMap<>();
    /**
     * Ids of articles shown in full; bindArticleText reads it and passes the same set to the
     * expand and shrink listeners.
     */
    private final Set<String> expandedIds = new HashSet<>();
    /**
     * Pixel width used for text measurement; it stays -1 until onCreateViewHolder builds the first
     * article row, which always happens before any article row is bound.
     */
    private int contentWidth = -1;

    /**
     * Keeps the caller's list reference, so changes made through either side are visible to both.
     */
    public HomeNewAdapter(Activity activity, PersonalUserInfoBean userInfo, List<ArticleBean> beans) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.userInfo = userInfo;
        this.articles = beans;
    }


    /**
     * Hides the grid when the list is empty; otherwise it picks the column count from the number
     * of photos. One photo gives 1 column, 2 or 4 give 2 (a 2x2 square for four), and any other
     * count gives 3, so 5 photos fill a 3+2 grid. The view must already hold a GridLayoutManager,
     * and a null list throws NullPointerException.
     */
    private void bindPhotos(RecyclerView view, List<String> list) {
        GridLayoutManager manager = (GridLayoutManager) view.getLayoutManager();
        if (list.size() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (list.size() == 1) {
                manager.setSpanCount(1);
            } else if (list.size() == 2 || list.size() == 4) {
                manager.setSpanCount(2);
            } else {
                manager.setSpanCount(3);
            }
            PhotoGridAdapter adapter = new PhotoGridAdapter(list, true, true, false);
            view.setAdapter(adapter);
        }
    }


    /**
     * Sets the article text and decides whether the expand or collapse toggle is shown; when the
     * formatted content is null, both the text and the toggle are hidden.
     */
    private void bindArticleText(final HomeNewAdapter$ViewHolderList holder, final ArticleBean bean) {
        final Spanned content = bean.getFormatContent();
        if (content != null) {
            holder.articleTv.setText(content);
            holder.articleTv.setVisibility(View.VISIBLE);
            int lineCount;
            if (!lineCountCache.containsKey(bean.getId())) {
                // Lays the text out at contentWidth with the TextView's own paint, so the wrapped
                // line count is known without waiting for a layout pass.
                StaticLayout layout = new StaticLayout(content, holder.articleTv.getPaint(), contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false);
                lineCount = layout.getLineCount();
                lineCountCache.put(bean.getId(), lineCount);
                // The wrapper test uses the raw content, not the formatted Spanned, and ignores
                // case; for example, 5 measured lines with a wrapper are cached as 3, so the
                // toggle stays hidden.
                String textLower = bean.getContent().toLowerCase();
                // content wrapped in <p>...</p> is counted two lines shorter
                if (textLower.startsWith("<p>") && textLower.endsWith("</p>")) {
                    lineCount = lineCountCache.get(bean.getId()) - 2;
                    lineCountCache.put(bean.getId(), lineCount);
                }
            } else {
                lineCount = lineCountCache.get(bean.getId());
            }

            final Set<String> expandedIds = this.expandedIds;
            // New listeners are built on every bind, so each one holds the article this recycled
            // holder now shows.
            final ArticleToggleListener expandListener = new ArticleExpandListener(this, holder, expandedIds, bean);
            final ArticleToggleListener shrinkListener = new ArticleShrinkListener(this, holder, expandedIds, bean);

            expandListener.counterpart = shrinkListener;
            shrinkListener.counterpart = expandListener;

            // Expanded articles show all lines and always get the collapse toggle, even text that
            // fits in three lines. Collapsed ones are limited to three lines and get the expand
            // toggle only above three: 4 lines shows it, 3 hides it.
            if (expandedIds.contains(bean.getId())) {
                holder.articleTv.setMaxLines(Integer.MAX_VALUE);
                holder.articleEditTv.setText(R.string.screens2_article_collapse);
                holder.articleEditTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screens2_arrow_up, 0);
                holder.articleEditTv.setOnClickListener(shrinkListener);
                holder.articleEditTv.setVisibility(View.VISIBLE);
            } else {
                holder.articleTv.setMaxLines(3);
                if (lineCount <= 3) {
                    holder.articleEditTv.setVisibility(View.GONE);
                } else {
                    holder.articleEditTv.setText(R.string.screens2_article_expand);
                    holder.articleEditTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screens2_arrow_down, 0);
                    holder.articleEditTv.setOnClickListener(expandListener);
                    holder.articleEditTv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Clearing the text keeps a recycled holder from showing another article's content.
            holder.articleTv.setText("");
            holder.articleTv.setVisibility(View.GONE);
            holder.articleEditTv.setVisibility(View.GONE);
        }
    }


    /**
     * An empty article list still yields 1, so the header row always exists; 10 articles give 11
     * rows.
     */
    @Override
    public int getItemCount() {
        int count = CollectionUtils.isEmpty(articles) ? 0 : articles.size();
        // one extra item for the user info header at position 0
        return count + 1;
    }

    /**
     * Appends a page of articles, clearing the list first when isRefresh is true, redraws the
     * whole list and returns the new count. A null or empty page changes nothing, even on refresh,
     * and only returns the current size; with 20 held, a refresh with 10 gives 10 and an append
     * gives 30.
     */
    public int addArticles(List<ArticleBean> bean, boolean isRefresh) {
        if (bean != null && bean.size() != 0) {
            if (isRefresh) {
                articles.clear();
            }
            articles.addAll(bean);
            notifyDataSetChanged();
            return articles.size();
        }
        return articles.size();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        // Uses the holder's adapter position, falling back to the i argument while updates are
        // pending. List rows read articles.get(pos - 1).
        final int pos = holder.getAdapterPosition() == RecyclerView.NO_POSITION ? i : holder.getAdapterPosition();
        // The header is filled only when userInfo is set; with null userInfo its views keep their
        // previous contents.
        if (holder instanceof HomeNewAdapter$ViewHolderUserInfo) {
            HomeNewAdapter$ViewHolderUserInfo userInfoHolder = (HomeNewAdapter$ViewHolderUserInfo) holder;
            if (userInfo != null) {
                LoggingImageLoader.getInstance().displayImage(userInfo.getAvatar(), userInfoHolder.newHomeHeadImage, DisplayOptionsFactory.avatarOptions());
                userInfoHolder.newHomeHeadName.setText(userInfo.getNick_name());
                userInfoHolder.newHomeHeadIntroduce.setText(userInfo.getIntro());
                userInfoHolder.newHomeHeadFansTvNumber.setText("" + userInfo.getFollower_num());
                userInfoHolder.newHomeHeadFabulousNumber.setText("" + userInfo.getLike_count());
                userInfoHolder.newHomeHeadReleaseContent.setTag(pos);
                userInfoHolder.newHomeHeadReleaseContent.setOnClickListener(this);
                userInfoHolder.newHomeHeadImage.setOnClickListener(this);
            }
        } else if (holder instanceof HomeNewAdapter$ViewHolderList) {
            // The size check guards the pos - 1 lookup; the row at adapter position 1 reads
            // articles[0].
            if (articles.size() > 0) {
                HomeNewAdapter$ViewHolderList listHolder = (HomeNewAdapter$ViewHolderList) holder;
                ArticleBean bean = articles.get(pos - 1);
                LoggingImageLoader.getInstance().displayImage(bean.getBaInfo().getAvatar(), listHolder.headerImg, DisplayOptionsFactory.avatarOptions());
                listHolder.nameTv.setText(bean.getBaInfo().getNick_name());

                // Layout managers are created again on each bind and replace any the recycled
                // holder already had.
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                listHolder.tagTv.setLayoutManager(manager);
                if (!CollectionUtils.isEmpty(bean.getBaInfo().getSkill_list())) {
                    SkillAdapter adapter = new SkillAdapter(bean.getBaInfo().getSkill_list(), new HashSet<Integer>());
                    listHolder.tagTv.setAdapter(adapter);
                } else {
                    // Clearing the adapter keeps a recycled row from showing the previous author's
                    // tags.
                    listHolder.tagTv.setAdapter(null);
                }


                // A non-empty video URL shows the video frame with its cover and hides the photo
                // grid; otherwise the grid is shown and sized by bindPhotos.
                if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                    listHolder.photoRv.setVisibility(View.GONE);
                    listHolder.videoFrame.setVisibility(View.VISIBLE);
                    listHolder.videoFrame.setOnClickListener(this);
                    LoggingImageLoader.getInstance().displayImage(bean.getVideoCoverUrl(), listHolder.videoPreviewImg, DisplayOptionsFactory.coverOptions());
                } else {
                    listHolder.videoFrame.setVisibility(View.GONE);
                    listHolder.photoRv.setVisibility(View.VISIBLE);
                    // bindPhotos casts to GridLayoutManager, so this must be set first; 3 is only
                    // the starting span count, which bindPhotos replaces.
                    listHolder.photoRv.setLayoutManager(new GridLayoutManager(activity, 3));
                    bindPhotos(listHolder.photoRv, bean.getPhotos());
                }


                if (CollectionUtils.isEmpty(bean.getBa_article_topics())) {
                    listHolder.topicTv.setVisibility(View.GONE);
                } else {
                    listHolder.topicTv.setVisibility(View.VISIBLE);
                    // Only the first topic's title is shown.
                    listHolder.topicTv.setText(bean.getBa_article_topics().get(0).getTitle());
                }


                LinearLayoutManager manager1 = new LinearLayoutManager(activity);
                manager1.setOrientation(LinearLayoutManager.VERTICAL);
                listHolder.goodsRv.setLayoutManager(manager1);

                if (CollectionUtils.isEmpty(bean.getItem())) {
                    listHolder.goodsRv.setVisibility(View.GONE);
                } else {
                    listHolder.goodsRv.setVisibility(View.VISIBLE);
                    // The goods listener receives the article's list index, pos - 1, not the
                    // adapter position.
                    CommodityAdapter quickAskItemAdapter = new CommodityAdapter(bean.getBaInfo().getId(), bean.getItem());
                    listHolder.goodsRv.setAdapter(quickAskItemAdapter);
                    quickAskItemAdapter.setItemListener(new GoodsItemListener(this, pos - 1));
                }


                // Any like status other than 0 shows the liked icon.
                if (bean.getLikeStatus() == 0) {
                    listHolder.likeImg.setImageResource(R.drawable.screens2_like_normal);
                } else {
                    listHolder.likeImg.setImageResource(R.drawable.screens2_like_selected);
                }


                bindArticleText(listHolder, bean);

                listHolder.likeCountTv.setText(String.valueOf(bean.getLikeCount()));
                listHolder.commentCountTv.setText(String.valueOf(bean.getCommentCount()));

                // Statuses 0 and 2 get the reviewing and rejected images and show the update
                // action; every other status gets the published image and hides it. The delete
                // action's visibility is not set here.
                int status = bean.getArticle_status();
                if (status == 0) {
                    listHolder.globalToExamineTv.setImageResource(R.drawable.screens2_article_reviewing);
                    listHolder.itemHomeGlobalBuyerUpdate.setVisibility(View.VISIBLE);
                    listHolder.itemHomeGlobalBuyerUpdate.setVisibility(View.VISIBLE);

                } else if (status == 2) {
                    listHolder.globalToExamineTv.setImageResource(R.drawable.screens2_article_rejected);
                    listHolder.itemHomeGlobalBuyerUpdate.setVisibility(View.VISIBLE);
                    listHolder.itemHomeGlobalBuyerUpdate.setVisibility(View.VISIBLE);
                } else {
                    listHolder.globalToExamineTv.setImageResource(R.drawable.screens2_article_published);
                    listHolder.itemHomeGlobalBuyerUpdate.setVisibility(View.GONE);
                }


                // Only an essence value of 1 shows the selected badge.
                if (bean.getEssence() == 1) {
                    listHolder.itemHomeSelectedIv.setVisibility(View.VISIBLE);
                } else {
                    listHolder.itemHomeSelectedIv.setVisibility(View.GONE);
                }

                // Each clickable row view is tagged with the list index pos - 1, which onClick
                // unboxes with an int cast; the header's release button is tagged with the adapter
                // position instead.
                listHolder.headerImg.setTag(pos - 1);
                listHolder.headerImg.setOnClickListener(this);
                listHolder.commentImg.setOnClickListener(this);
                listHolder.commentImg.setTag(pos - 1);
                listHolder.likeImg.setTag(pos - 1);
                listHolder.likeImg.setOnClickListener(this);
                listHolder.playBtn.setTag(pos - 1);
                listHolder.playBtn.setOnClickListener(this);
                listHolder.itemHomeGlobalBuyerUpdate.setTag(pos - 1);
                listHolder.itemHomeGlobalBuyerUpdate.setOnClickListener(this);
                listHolder.itemHomeGlobalBuyerDelete.setTag(pos - 1);
                listHolder.itemHomeGlobalBuyerDelete.setOnClickListener(this);
                listHolder.articleTv.setOnClickListener(this);
                listHolder.articleTv.setTag(pos - 1);

            }
        }
    }


    /**
     * onClick calls this listener for update and delete clicks without a null check, so it must be
     * set before those actions are clicked.
     */
    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Does not notify the RecyclerView, so the header shows the new data only after position 0 is
     * bound again.
     */
    public void setUserInfo(PersonalUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Returns enum ordinals; onCreateViewHolder compares against the same HomeItemType ordinals,
     * so the two must stay in step.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HomeItemType.USET_INFO.ordinal() : HomeItemType.LIST.ordinal();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder holder;
        if (i == HomeItemType.USET_INFO.ordinal()) {
            holder = new HomeNewAdapter$ViewHolderUserInfo(inflater.inflate(R.layout.screens2_item_home_new_user_info, viewGroup, false));
        } else {
            // Computed once, on the first article row: screen width minus the side margin on both
            // edges, for example 1080 - 2 x 32 = 1016 px; bindArticleText measures text at this
            // width.
            if (contentWidth < 0) {
                Context context = viewGroup.getContext();
                contentWidth = ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.screens2_home_side_margin) * 2;
            }
            View holderView = inflater.inflate(R.layout.screens2_item_home_new_article, viewGroup, false);
            holder = new HomeNewAdapter$ViewHolderList(holderView);
            ((HomeNewAdapter$ViewHolderList) holder).photoRv.setFocusable(false);
            ((HomeNewAdapter$ViewHolderList) holder).tagTv.setFocusable(false);
            ((HomeNewAdapter$ViewHolderList) holder).goodsRv.setFocusable(false);
        }
        return holder;
    }

    public List<ArticleBean> getArticles() {
        return articles;
    }

    /**
     * Dispatches on the clicked view's id; row views carry the article's list index as their tag,
     * set in onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_home_head_release_content) {
            new ImageChoiceDialog(activity).show();
        } else if (v.getId() == R.id.header_img) {
            int pos = (int) v.getTag();
            // A null article is skipped; otherwise the author's profile is opened.
            ArticleBean baInfo = articles.get(pos);
            if (baInfo != null) {
                GlobalPersonalActivity.start(activity, baInfo.getBaInfo().getId());
            }
        } else if (v.getId() == R.id.comment_img) {
            int pos = (int) v.getTag();
            ArticleBean bean = articles.get(pos);
            int status = bean.getArticle_status();
            // Comments open only for statuses other than 0 and 2, the ones drawn as reviewing and
            // rejected.
            if (status != 0 && status != 2) {
                GlobalBuyCommentListActivity.start(activity, bean.getId(), bean.getCommentCount(), bean.getBaInfo());
            }
        } else if (v.getId() == R.id.like_img) {
            // Without a network connection, only a toast is shown and no state changes.
            if (!NetworkUtil.isNetworkConnected(activity)) {
                ToastUtils.showToast(activity, R.string.screens2_network_unavailable);
            } else {
                int pos = (int) v.getTag();
                ArticleBean bean = articles.get(pos);
                int status = bean.getArticle_status();
                if (status != 0 && status != 2) {
                    // Updates the article and the header total locally, sends the like request,
                    // then redraws; an unliked article with 7 likes becomes liked with 8, and the
                    // header like count rises by one.
                    if (bean.getLikeStatus() == 0) {
                        articles.get(pos).setLikeStatus(1);
                        articles.get(pos).setLikeCount(bean.getLikeCount() + 1);
                        GlobalBuyer.likeOperateArticle(true, bean.getId());
                        if (userInfo != null) {
                            userInfo.setLike_count(userInfo.getLike_count() + 1);
                        }
                    } else {
                        articles.get(pos).setLikeStatus(0);
                        articles.get(pos).setLikeCount(bean.getLikeCount() - 1);
                        GlobalBuyer.likeOperateArticle(false, bean.getId());
                        if (userInfo != null) {
                            userInfo.setLike_count(userInfo.getLike_count() - 1);
                        }
                    }
                    // Position 0 is the header, whose like total changed; the article row sits at
                    // pos + 1 because the header comes first.
                    notifyItemChanged(0);
                    notifyItemChanged(pos + 1);
                }
            }
        } else if (v.getId() == R.id.play_btn) {
            int pos = (int) v.getTag();
            ArticleBean bean = articles.get(pos);
            // Opens the video player with the article's video URL.
            QuickAskNetVideoActivity.startVideo(activity, bean.getVideoUrl());
        } else if (v.getId() == R.id.new_home_head_image) {
            PersonalInformationActivity.start(activity);
        } else if (v.getId() == R.id.item_home_global_buyer_update) {
            int pos = (int) v.getTag();
            // Update and delete pass the list index on to the action listener.
            actionListener.onItemClick(pos);
        } else if (v.getId() == R.id.item_home_global_buyer_delete) {
            int pos = (int) v.getTag();
            actionListener.onDeleteClick(pos);
        } else if (v.getId() == R.id.article_tv) {
            int pos = (int) v.getTag();
            ArticleBean bean = articles.get(pos);
            // Uses the clicked view's context rather than the stored activity.
            GlobalBuyMessageDetailsActivity.start(v.getContext(), bean.getId());
        }

    }

}
