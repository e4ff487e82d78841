/*
 * Shows a list of global-buy messages in a RecyclerView, one row per message. Each row has an
 * avatar, a name, an optional reply target, the content, a relative time, and either a delete or a
 * reply button. The adapter keeps the caller's list object, and updateMessages changes that same
 * list in place. The adapter is also the click listener: each bind tags both buttons with the row
 * position, and onClick reads the tag back and passes it to the OnOperationListener, which
 * setOnOperationListener must set first.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.OnOperationListener;
import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;

public class GlobalBuyCommentListAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    private List<GlobalBuyMessageBean> messages;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Static, so every adapter instance shares it. It is used only for comments three days old or
     * older.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private OnOperationListener listener;
    private int currentUid;

    public GlobalBuyCommentListAdapter(Activity activity, List<GlobalBuyMessageBean> messages) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.messages = messages;
        // The uid is read once here, and later binds compare each message's author against this
        // value.
        currentUid = LoginTokenPre.get(activity).getUid();
    }

    // Relative time for comments younger than three days, plain date otherwise.
    private String formatCommentTime(long commentTime) {

        // For example, a comment made 7,500,000 ms ago gives a delta of 7500 s, which fails the
        // minute checks and passes the day check, so 7500 / 3600 = 2 hours is shown. A timestamp
        // in the future gives a negative delta, which lands in the seconds branch.
        long curtime = System.currentTimeMillis();
        long delta = (curtime - commentTime) / 1000;

        if (delta < 60) {
            return String.format(Locale.getDefault(), "%d秒前", delta);
        }

        if (delta < 60 * 60) {
            return String.format(Locale.getDefault(), "%d分钟前", delta / 60);
        }

        if (delta < 60 * 60 * 24) {
            return String.format(Locale.getDefault(), "%d小时前", delta / 3600);
        }

        // The limit is 259,200 s, so a delta of 200,000 s shows 200000 / 86400 = 2 days.
        if (delta < 60 * 60 * 24 * 3) {
            return String.format(Locale.getDefault(), "%d天前", delta / 86400);
        }

        return dateFormat.format(new Date(commentTime));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * A null or empty batch returns the current size with no change and no notify, even when
     * refresh is true, so an empty refresh keeps the old rows. Otherwise it returns the size after
     * the batch is appended.
     */
    public int updateMessages(List<GlobalBuyMessageBean> messages, boolean refresh) {
        if (messages == null || messages.size() == 0) {
            return this.messages.size();
        }
        if (refresh) {
            // This clears the list passed to the constructor, because the adapter holds that same
            // object.
            this.messages.clear();
        }
        this.messages.addAll(messages);
        super.notifyDataSetChanged();
        return this.messages.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // The holder's current adapter position replaces the passed index, and that position is
        // what the button tags carry.
        position = holder.getAdapterPosition();
        if (holder instanceof GlobalBuyCommentListAdapter$ViewHolderList) {
            GlobalBuyCommentListAdapter$ViewHolderList viewHolderList = (GlobalBuyCommentListAdapter$ViewHolderList) holder;
            GlobalBuyMessageBean globalBuyMessageBean = messages.get(position);
            LoggingImageLoader.getInstance().displayImage(globalBuyMessageBean.getHeader(), viewHolderList.headerImg,
                                                   DisplayOptionsFactory.defaultOptions());
            viewHolderList.nameTv.setText(globalBuyMessageBean.getNickName());
            // Any nonzero user type gets the icon, while the reply target below needs exactly 1.
            if (globalBuyMessageBean.getUserType() != 0) {
                viewHolderList.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_self_right, 0);
            } else {
                viewHolderList.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Holders are recycled, so each branch resets the visibility and the drawable to keep
            // an earlier row's state from leaking in.
            if (!TextUtils.isEmpty(globalBuyMessageBean.getReplyNickName())) {
                viewHolderList.replyTipsTv.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder("回复");
                sb.append(globalBuyMessageBean.getReplyNickName());
                if (1 == globalBuyMessageBean.getReplyUserType()) {
                    viewHolderList.replyTipsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_self_right, 0);
                } else {
                    viewHolderList.replyTipsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                viewHolderList.replyTipsTv.setText(sb.toString());
            } else {
                viewHolderList.replyTipsTv.setVisibility(View.GONE);
            }
            viewHolderList.contentTv.setText(globalBuyMessageBean.getContent());
            // Own comments can be deleted, comments of others can be replied to.
            if (currentUid == Integer.parseInt(globalBuyMessageBean.getUserId())) {
                viewHolderList.globalBuyMessDeleteBtn.setVisibility(View.VISIBLE);
                viewHolderList.replyTv.setVisibility(View.GONE);
            } else {
                viewHolderList.replyTv.setVisibility(View.VISIBLE);
                viewHolderList.globalBuyMessDeleteBtn.setVisibility(View.GONE);
            }
            // One adapter instance handles both buttons, and onClick tells them apart by view id.
            viewHolderList.replyTv.setOnClickListener(this);
            viewHolderList.replyTv.setTag(position);
            viewHolderList.globalBuyMessDeleteBtn.setOnClickListener(this);
            viewHolderList.globalBuyMessDeleteBtn.setTag(position);
            viewHolderList.timeTv.setText(formatCommentTime(globalBuyMessageBean.getCommentTime() ));
        }
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_global_buy_comment_list_item, parent, false);
        // onClick acts only on the delete and reply ids, so a click on the row root passes through
        // both checks.
        view.setOnClickListener(this);
        return new GlobalBuyCommentListAdapter$ViewHolderList(view);
    }

    /**
     * Returns the live list, so the positions given to the listener index into it.
     */
    public List<GlobalBuyMessageBean> getMessages() {
        return messages;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.global_buy_mess_delete_btn) {
            // The tag is the boxed position from the last bind of this row.
            int position = (Integer) v.getTag();
            listener.onDeleteClick(position);
        } else if (v.getId() == R.id.reply_tv) {
            int position = (Integer) v.getTag();
            listener.onReplyClick(position);
        }
    }

}
