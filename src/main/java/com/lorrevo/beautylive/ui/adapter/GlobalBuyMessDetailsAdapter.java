/*
 * Backs a RecyclerView that shows one article header followed by its comment messages. Adapter
 * position 0 is always the header, built from the ArticleBean, and position p of 1 or more shows
 * messages.get(p - 1). getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all
 * follow that split. The adapter is also its own click listener: binding stores positions or list
 * indices as view tags, and onClick reads them back and passes them to the OnMessageActionListener
 * or opens an activity. The message list is held by reference and changed in place by addMessages.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.global.GlobalPersonalActivity;
import com.lorrevo.utils.activity.QuickAskNetVideoActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.GlobalBuyMessItemType;
import unnamed.OnMessageActionListener;
import unnamed.CommodityAdapter;
import unnamed.SkillAdapter;
import unnamed.PhotoGridAdapter;
import unnamed.CollectionUtils;

public class GlobalBuyMessDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {
    /**
     * Shared by all instances; formatTime uses it only for comments three or more days old.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * The list given to the constructor, kept by reference. addMessages clears and appends to it,
     * so it must be mutable, and getMessages returns this same object.
     */
    private List<GlobalBuyMessageBean> messages;
    private LayoutInflater inflater;
    private Activity activity;
    private OnMessageActionListener listener;
    private ArticleBean article;
    /**
     * Read once from LoginTokenPre when the adapter is built; a comment whose userId equals it
     * counts as the current user's own.
     */
    private int uid;

    public GlobalBuyMessDetailsAdapter(Activity activity, ArticleBean article, List<GlobalBuyMessageBean> messages) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.article = article;
        this.messages = messages;
        this.uid = LoginTokenPre.get(activity).getUid();
    }

    /**
     * Gives a relative time for recent comments, counted in whole units back from now, and a
     * calendar date after three days. Example: 5400 s ago is at least 3600 but under 86400, so it
     * shows 5400 / 3600 = 1 hour. 300000 s ago is past the 259200 s limit and shows the yyyy-MM-dd
     * date. Integer division truncates, so 119 s reads as 1 minute.
     */
    private String formatTime(long millis) {
        String form;
        long sec = (System.currentTimeMillis() - millis) / 1000;
        if (sec < 60) {                   //一分钟前
            form = String.format(Locale.getDefault(), "%d秒前", sec);
        } else if (sec < 60 * 60) {       //一小时前
            form = String.format(Locale.getDefault(), "%d分钟前", (sec / 60));
        } else if (sec < 24 * 60 * 60) {  //一天前
            form = String.format(Locale.getDefault(), "%d小时前", (sec / (60 * 60)));
        } else if (sec < 3 * 24 * 60 * 60) {   //三天前
            form = String.format(Locale.getDefault(), "%d天前", (sec / (24 * 60 * 60)));
        } else {
            form = dateFormat.format(new Date(millis));
        }
        return form;
    }

    /**
     * Sizes a photo grid by the number of photos. One photo takes the full width, two or four use
     * two columns to form one row or a 2 by 2 block, and any other count uses three; for example,
     * 5 photos give 3 columns over two rows. The RecyclerView must already have a
     * GridLayoutManager, which onBindViewHolder sets just before the call, or the cast fails. An
     * empty list hides the grid.
     */
    @SuppressWarnings("unchecked")
    private void bindPictures(RecyclerView recyclerView, List<String> list) {
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            int size = list.size();
            if (size == 1) {
                layoutManager.setSpanCount(1);
            } else if (size == 2 || size == 4) {
                layoutManager.setSpanCount(2);
            } else {
                layoutManager.setSpanCount(3);
            }
            // A new PhotoGridAdapter replaces any earlier one each time the header row binds.
            recyclerView.setAdapter(new PhotoGridAdapter(list, true, true, false));
        }

    }


    /**
     * Always at least 1, so the header row shows even when messages is null or empty; 3 messages
     * give 4 rows.
     */
    @Override
    public int getItemCount() {
        int count = CollectionUtils.isEmpty(messages) ? 0 : messages.size();
        return count + 1;
    }

    /**
     * A null batch counts as empty, so passing null with replace set just clears the list. Returns
     * the new message count, which does not include the header row. notifyDataSetChanged redraws
     * every row, the header included.
     */
    public int addMessages(List<GlobalBuyMessageBean> messages, boolean replace) {
        if (messages == null) {
            messages = Collections.emptyList();
        }
        if (replace) {
            this.messages.clear();
        }
        this.messages.addAll(messages);
        super.notifyDataSetChanged();
        return this.messages.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position argument is replaced by the holder's current adapter position, which the
        // tags and the message lookup below use.
        position = holder.getAdapterPosition();
        if (holder instanceof GlobalBuyMessDetailsAdapter$ViewHolderDetailsList) {
            GlobalBuyMessDetailsAdapter$ViewHolderDetailsList vh = (GlobalBuyMessDetailsAdapter$ViewHolderDetailsList) holder;
            // Layout managers are created again on every header bind and are set before any
            // adapter is attached.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            vh.itemGlobalMessDetailsCommodityRv.setLayoutManager(linearLayoutManager);
            // With no article the whole info block is hidden, and none of its views are filled or
            // given listeners.
            if (article != null) {
                vh.itemFillInInformationRl.setVisibility(View.VISIBLE);
                LoggingImageLoader.getInstance().displayImage(article.getBaInfo().getHeader(), vh.itemGlobalMessDetailsImg, DisplayOptionsFactory.avatarOptions());
                vh.itemGlobalMessDetailsImg.setOnClickListener(this);
                vh.itemGlobalMessDetailsName.setText(article.getBaInfo().getNick_name());

                final LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(activity);
                linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
                vh.itemGlobalMessRv.setLayoutManager(linearLayoutManagers);

                if (!CollectionUtils.isEmpty(article.getBaInfo().getSkill_list())) {
                    SkillAdapter skillAdapter = new SkillAdapter(article.getBaInfo().getSkill_list(), new HashSet<Integer>());
                    vh.itemGlobalMessRv.setAdapter(skillAdapter);
                }
                // A non-empty video URL takes precedence: the photo grid is hidden, the cover
                // image is shown, and tapping the cover opens the video through onClick. Otherwise
                // the grid gets a three-column GridLayoutManager, which bindPictures then resizes.
                if (!TextUtils.isEmpty(article.getVideoUrl())) {
                    vh.itemGlobalMessDetailsPictureRv.setVisibility(View.GONE);
                    vh.itemGlobalMessDetailsVideoRl.setVisibility(View.VISIBLE);
                    vh.itemGlobalMessDetailsVideoRl.setOnClickListener(this);
                    LoggingImageLoader.getInstance().displayImage(article.getVideoCoverUrl(), vh.itemGlobalMessDetailsVideoImg, DisplayOptionsFactory.pictureOptions());
                } else {
                    vh.itemGlobalMessDetailsVideoRl.setVisibility(View.GONE);
                    vh.itemGlobalMessDetailsPictureRv.setVisibility(View.VISIBLE);
                    vh.itemGlobalMessDetailsPictureRv.setLayoutManager(new GridLayoutManager(activity, 3));

                    bindPictures(vh.itemGlobalMessDetailsPictureRv, article.getPhotos());
                }
                // The commodity list shows only when the article has items, and its adapter also
                // gets the author's id.
                if (CollectionUtils.isEmpty(article.getItem())) {
                    vh.itemGlobalMessDetailsCommodityRv.setVisibility(View.GONE);
                } else {
                    vh.itemGlobalMessDetailsCommodityRv.setVisibility(View.VISIBLE);
                    CommodityAdapter commodityAdapter = new CommodityAdapter(article.getBaInfo().getId(), article.getItem());
                    vh.itemGlobalMessDetailsCommodityRv.setAdapter(commodityAdapter);
                }
                // Any likeStatus other than 0 shows the selected icon.
                if (article.getLikeStatus() == 0) {
                    // like icon, not liked yet
                    vh.itemGlobalMessDetailsLikeImg.setImageResource(R.drawable.screens2_like_normal);
                } else {
                    // like icon, liked
                    vh.itemGlobalMessDetailsLikeImg.setImageResource(R.drawable.screens2_like_selected);
                }
                // Content is parsed as HTML, so markup in it renders as styled text.
                Spanned msg = Html.fromHtml(article.getContent());
                vh.itemGlobalMessTv.setText(msg);
                vh.itemGlobalMessDetailsLikeCountTv.setText(String.valueOf(article.getLikeCount()));
                vh.itemGlobalMessDetailsCommentCountTv.setText(String.valueOf(article.getCommentCount()));
                vh.itemGlobalMessDetailsLikeImg.setOnClickListener(this);
                // The like icon's tag is this header's adapter position, normally 0, and onClick
                // passes it to onLikeClick.
                vh.itemGlobalMessDetailsLikeImg.setTag(position);
                vh.itemGlobalMessDetailsCommentImg.setOnClickListener(this);
                vh.itemGlobalMessDetailsCommentImg.setTag(vh.itemGlobalMessDetailsTitle.getScrollY());
            } else {
                vh.itemFillInInformationRl.setVisibility(View.GONE);
            }
        } else if (holder instanceof GlobalBuyMessDetailsAdapter$ViewHolderList) {
            GlobalBuyMessDetailsAdapter$ViewHolderList vh = (GlobalBuyMessDetailsAdapter$ViewHolderList) holder;
            // Messages are offset by one because row 0 is the header; row 3 shows messages.get(2).
            GlobalBuyMessageBean message = messages.get(position - 1);
            LoggingImageLoader.getInstance().displayImage(message.getHeader(), vh.headerImg, DisplayOptionsFactory.avatarOptions());
            vh.nameTv.setText(message.getNickName());
            // The author gets the badge for any nonzero user type, while the reply target gets it
            // only when its type is exactly 1. The else branches clear the drawables because rows
            // are recycled and would otherwise keep a previous row's badge.
            if (message.getUserType() != 0) {
                // expert badge
                vh.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screens2_ic_expert, 0);
            } else {
                vh.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (!TextUtils.isEmpty(message.getReplyNickName())) {
                vh.replyTipsTv.setVisibility(View.VISIBLE);
                // The reply hint is "回复" followed by the nickname being answered.
                StringBuilder builder = new StringBuilder("回复");
                builder.append(message.getReplyNickName());
                if (1 == message.getReplyUserType()) {
                    vh.replyTipsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.screens2_ic_expert, 0);
                } else {
                    vh.replyTipsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                vh.replyTipsTv.setText(builder.toString());
            } else {
                vh.replyTipsTv.setVisibility(View.GONE);
            }
            vh.contentTv.setText(message.getContent());
            // userId is a string, and Integer.parseInt throws NumberFormatException if it is not a
            // decimal integer. The current user's own comment shows a delete button in place of
            // the reply button.
            if (uid == Integer.parseInt(message.getUserId())) { //我自己的
                vh.globalBuyMessDeleteBtn.setVisibility(View.VISIBLE);
                vh.replyTv.setVisibility(View.GONE);
            } else {
                vh.replyTv.setVisibility(View.VISIBLE);
                vh.globalBuyMessDeleteBtn.setVisibility(View.GONE);
            }
            vh.replyTv.setOnClickListener(this);
            // Both tags hold the index into messages, not the adapter position, so onClick passes
            // list indices to the listener.
            vh.replyTv.setTag(position - 1);

            vh.globalBuyMessDeleteBtn.setOnClickListener(this);
            vh.globalBuyMessDeleteBtn.setTag(position - 1);
            vh.timeTv.setText(formatTime(message.getCommentTime()));
        }
    }

    public void setOnMessageActionListener(OnMessageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the bean. The header changes on screen the next time it is bound, for example
     * after notifyDataSetChanged or addMessages.
     */
    public void setArticle(ArticleBean bean) {
        this.article = bean;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is DETAILS; every later position is LIST.
        return position == 0 ? GlobalBuyMessItemType.DETAILS.ordinal() : GlobalBuyMessItemType.LIST.ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == GlobalBuyMessItemType.DETAILS.ordinal()) {
            // article details header layout
            View view = inflater.inflate(R.layout.screens2_item_global_buy_mess_details, parent, false);
            holder = new GlobalBuyMessDetailsAdapter$ViewHolderDetailsList(view);
        } else {
            // message item layout
            View view = inflater.inflate(R.layout.screens2_item_global_buy_mess_comment, parent, false);
            // The whole comment row also gets this adapter as its click listener.
            view.setOnClickListener(this);
            holder = new GlobalBuyMessDetailsAdapter$ViewHolderList(view);
        }
        return holder;
    }

    public List<GlobalBuyMessageBean> getMessages() {
        return messages;
    }

    /**
     * Clicks are dispatched by view id. The like, comment, delete and reply branches call listener
     * without a null check, so setOnMessageActionListener must have run before those views can be
     * tapped. Tags are unboxed from the Integer values set during binding.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_global_mess_details_img) {
            // Opens the author's personal page using the id from the article's BA info.
            if (article != null)
                GlobalPersonalActivity.start(activity, article.getBaInfo().getId());
        } else if (v.getId() == R.id.item_global_mess_details_like_img) {
            int position = (int) v.getTag();
            listener.onLikeClick(position);
        } else if (v.getId() == R.id.item_global_mess_details_comment_img) {
            listener.onCommentEntryClick();
        } else if (v.getId() == R.id.global_buy_mess_delete_btn) {
            int position = (int) v.getTag();
            listener.onDeleteClick(position);
        } else if (v.getId() == R.id.reply_tv) {
            int position = (int) v.getTag();
            listener.onReplyClick(position);
        } else if (v.getId() == R.id.item_global_mess_details_video_rl) {
            if (article != null) {
                QuickAskNetVideoActivity.startVideo(activity, article.getVideoUrl());
            }
        }
    }
}
