/*
 * Keeps one list of comment message beans, shows each bean in a row holder and reports row taps.
 * The adapter is its own click listener: every inflated row gets it, every bind stores the row's
 * position as the view's tag, and onClick reads that tag back to find the bean. appendMessages and
 * refreshMessages change the list and redraw all rows.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageBean;

import java.util.List;

/**
 * Rows of the received comment messages: avatar, name, optional reply line, text, time and the
 * article's image. A tap on a row goes to the item click listener with its position.
 */
public class GlobalBuyMessageAdapter extends RecyclerView.Adapter<GlobalBuyMessageAdapter.Holder> implements View.OnClickListener {

    /**
     * getMessages hands out this same list, so its caller shares every append and refresh made
     * here.
     */
    private final List<GlobalBuyMessageBean> messages;
    /**
     * Stays null until setOnItemClickListener is called; taps are dropped while it is null.
     */
    private OnItemClickListener listener;

    public GlobalBuyMessageAdapter(List<GlobalBuyMessageBean> messages) {
        this.messages = messages;
    }

    public List<GlobalBuyMessageBean> getMessages() {
        return messages;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is the one passed to the constructor and is changed in place. A null batch
     * changes nothing.
     */
    public void appendMessages(List<GlobalBuyMessageBean> messages) {
        if (messages == null) {
            return;
        }
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * Unlike appendMessages, a null batch here still clears every row. If the argument is this
     * adapter's own list from getMessages, clear empties it first, so nothing is added back.
     */
    public void refreshMessages(List<GlobalBuyMessageBean> messages) {
        this.messages.clear();
        if (messages != null) {
            this.messages.addAll(messages);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_buy_message, parent, false);
        // One listener serves all rows; onClick tells them apart by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GlobalBuyMessageBean message = messages.get(position);
        // The tag is rewritten on each bind because recycled rows move to new positions; onClick
        // reads the position from the last bind.
        holder.itemView.setTag(position);
        LoggingImageLoader.getInstance().displayImage(message.getHeader(), holder.headerImg, DisplayOptionsFactory.avatarOptions());
        holder.nameTv.setText(message.getNickName());
        // A null or empty reply name hides the reply line; otherwise the line shows a fixed prefix
        // followed by the name.
        if (TextUtils.isEmpty(message.getReplyNickName())) {
            holder.replyTipsTv.setVisibility(View.GONE);
        } else {
            holder.replyTipsTv.setVisibility(View.VISIBLE);
            holder.replyTipsTv.setText("回复" + message.getReplyNickName());
        }
        holder.contentTv.setText(message.getContent());
        // The interval is measured against the clock at bind time, so it does not advance until
        // the row is bound again.
        holder.timeTv.setText(TimeUtil.formatInterval(System.currentTimeMillis(), message.getCommentTime()));
        LoggingImageLoader.getInstance().displayImage(message.getImageUrl(), holder.imageImg, DisplayOptionsFactory.squareOptions());
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the Integer stored by setTag; the bean is looked up only when a
        // listener is set.
        int position = (Integer) v.getTag();
        if (listener != null) {
            listener.onItemClick(position, messages.get(position));
        }
    }

    /**
     * Finds its six views by id once, so binding only sets their contents.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView nameTv;
        TextView replyTipsTv;
        TextView contentTv;
        TextView timeTv;
        ImageView imageImg;

        Holder(View itemView) {
            super(itemView);
            headerImg = (ImageView) itemView.findViewById(R.id.header_img);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            replyTipsTv = (TextView) itemView.findViewById(R.id.reply_tips_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            imageImg = (ImageView) itemView.findViewById(R.id.item_global_img);
        }
    }
}
