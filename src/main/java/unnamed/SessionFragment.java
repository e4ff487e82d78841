/*
 * Shows one chat conversation and sends messages into it through the NIM SDK. onCreateView reads
 * the arguments, builds the input panel and registers two SDK observers. It then queries up to 100
 * stored messages and clears the unread count; onDestroyView unregisters the same observers.
 * History results and both observers all feed addMessage, which keeps the shared messages list
 * unique by uuid: a message already shown is replaced in place instead of duplicated. Outgoing
 * messages go from the panel to this ModuleProxy's sendMessage and on to MsgService.
 * MessageAdapter renders the messages list.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.im.IMMessageHelper;
import com.lorrevo.beautylive.im.msg.IMComment;
import com.lorrevo.beautylive.im.msg.IMCommentViewHolder;
import com.lorrevo.beautylive.im.msg.IMVideo;
import com.lorrevo.beautylive.im.msg.IMVideoViewHolder;
import com.lorrevo.beautylive.im.msg.LorrevoCommodityAttachment;
import com.lorrevo.beautylive.im.msg.LorrevoCommodityViewHolder;
import com.lorrevo.beautylive.im.session.action.FileAction;
import com.lorrevo.beautylive.im.session.action.LorrevoCommodityAction;
import com.lorrevo.beautylive.im.session.action.SnapChatAction;
import com.lorrevo.beautylive.im.session.action.TipAction;
import com.lorrevo.beautylive.im.session.viewholder.MsgViewHolderTip;
import com.lorrevo.beautylive.im.view.InputPanel;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.actions.ImageAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One chat session: the message list of the conversation (kept up to date by the NIM observers) and the
 * input panel that sends into it. Arguments: "account", "type" (SessionTypeEnum), "customization".
 */
public class SessionFragment extends Fragment implements ModuleProxy {
    /**
     * Only stored and returned via getContainerId; nothing else in this class reads it.
     */
    private int containerId;
    /**
     * Set in onCreateView. Both observers compare each message's session id with it, so messages
     * of other conversations are dropped.
     */
    private String account;
    private SessionTypeEnum sessionType;
    private InputPanel inputPanel;
    private ListView messageListView;
    /**
     * Shared between addMessage, which is the only writer, and MessageAdapter, which reads it.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    /**
     * Receives batches of incoming messages for every session and adds only those whose session id
     * equals account.
     */
    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> list) {
            for (IMMessage message : list) {
                if (message.getSessionId().equals(account)) {
                    addMessage(message);
                }
            }
        }
    };

    /**
     * Fires with the updated message when a message's status changes. addMessage matches it by
     * uuid and replaces the shown copy.
     */
    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (message.getSessionId().equals(account)) {
                addMessage(message);
            }
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_session_fragment, container, false);
        Bundle args = getArguments();
        // Requires the fragment to have been given arguments; getString on null arguments would
        // throw.
        account = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        SessionCustomization customization = (SessionCustomization) args.getSerializable("customization");

        // The adapter is attached before any message can arrive, so notifyDataSetChanged reaches a
        // list that already uses it.
        messageListView = (ListView) view.findViewById(R.id.nim_session_message_list);
        messageListView.setAdapter(adapter);

        // This fragment is passed as the ModuleProxy, whose sendMessage and panel callbacks are
        // implemented below.
        Container moduleContainer = new Container(getActivity(), account, sessionType, this);
        // The image action comes first: the photo button's request code routes its pick to index 0.
        List<BaseAction> actions = Arrays.asList(new ImageAction(), new FileAction(), new SnapChatAction(),
                new TipAction(), new LorrevoCommodityAction());
        inputPanel = new InputPanel(getActivity(), moduleContainer, view, actions);
        inputPanel.setCustomization(customization);

        // Registering with true is undone in onDestroyView with false on these same observer
        // instances.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        // Asks for at most 100 stored messages from offset 0. Each result passes through
        // addMessage, so one already added by an observer is replaced rather than repeated.
        NIMClient.getService(MsgService.class).queryMessageList(account, sessionType, 0, 100)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> list) {
                        for (IMMessage message : list) {
                            addMessage(message);
                        }
                    }

                    // On failure or exception the list keeps only what the observers delivered,
                    // and nothing is shown to the user.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        // Opening the session marks its messages as read.
        NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        inputPanel.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView, so a destroyed view no longer receives
        // message events.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results of activities started by the panel's actions back to the panel.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onBackPressed() {
        // Never consumes the back press.
        return false;
    }

    /**
     * Linear search by uuid. A match is replaced at its index without scrolling. For example, a
     * message loaded from history and later reported by statusObserver stays in place with its new
     * status. A new message is appended and scrolled to.
     */
    void addMessage(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) {
                messages.set(i, message);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        messages.add(message);
        adapter.notifyDataSetChanged();
        // Only newly appended messages move the list to the bottom.
        messageListView.setSelection(messages.size() - 1);
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // Push content is prepared on the message before it is handed to MsgService.
        IMMessageHelper.handlePushContentBeforeSend(msg);
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        // Always reports true. The message is not added here; it reaches the list only if an
        // observer delivers it.
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest message in view when the panel opens.
        messageListView.setSelection(messages.size() - 1);
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    /**
     * Custom messages and tips get their view holders, pictures show as pictures; every other message shows its
     * text.
     */
    class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public IMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IMMessage message = getItem(position);
            // Holders are picked by attachment class first, then by tip type, and the first match
            // wins. Anything else falls through to the picture or text rows below.
            MsgViewHolderBase holder = null;
            if (message.getAttachment() instanceof IMVideo) {
                holder = new IMVideoViewHolder();
            } else if (message.getAttachment() instanceof LorrevoCommodityAttachment) {
                holder = new LorrevoCommodityViewHolder();
            } else if (message.getAttachment() instanceof IMComment) {
                holder = new IMCommentViewHolder();
            } else if (message.getMsgType() == MsgTypeEnum.tip) {
                holder = new MsgViewHolderTip();
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // A new holder and view are created on every call and convertView is never reused.
            if (holder != null) {
                View view = holder.getView(inflater, parent);
                holder.refresh(message);
                return view;
            }
            // Outgoing messages align to the end side and incoming ones to the start.
            int side = message.getDirect() == MsgDirectionEnum.Out ? android.view.Gravity.END : android.view.Gravity.START;
            if (message.getAttachment() instanceof ImageAttachment) {
                FrameLayout row = new FrameLayout(parent.getContext());
                ImageView picture = new ImageView(parent.getContext());
                // Converts 120 dp to pixels; at density 3.0 this gives a 360 px square.
                int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
                picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(picture, new FrameLayout.LayoutParams(size, size, side));
                ImageLoader.getInstance().displayImage("file://" + ((ImageAttachment) message.getAttachment()).getPath(),
                        picture, DisplayOptionsFactory.squareOptions());
                return row;
            }
            TextView text = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            String content = message.getContent();
            // When there is no text but there is an attachment, its JSON is shown. With neither,
            // the row is empty.
            if (content == null && message.getAttachment() != null) {
                content = message.getAttachment().toJson(false);
            }
            text.setText(content);
            // Places the text on the side chosen from the message direction.
            text.setGravity(side);
            return text;
        }
    }
}
