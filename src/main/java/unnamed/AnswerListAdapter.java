/*
 * Backs the conversation list. setContacts copies the given contacts into the adapter's own list
 * and refreshes it. getView renders each contact with the two-line system row, titled by the nick
 * name from the shared profile map, or by the contact id when no profile is cached.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrevo.beautylive.im.msg.IMHistory;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Conversation list: one row per recent contact, named from the cached profile when there is one.
 */
public class AnswerListAdapter extends BaseAdapter {
    private final Context context;
    private final Map<String, IMHistory> profiles;
    private final List<RecentContact> contacts = new ArrayList<>();

    public AnswerListAdapter(Context context, Map<String, IMHistory> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    /**
     * The list is copied rather than kept; a null list clears the rows.
     */
    public void setContacts(List<RecentContact> list) {
        contacts.clear();
        if (list != null) {
            contacts.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public RecentContact getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; a new one is inflated only when there is
        // none.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        RecentContact contact = getItem(position);
        IMHistory profile = profiles.get(contact.getContactId());
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(profile != null ? profile.getNick_name() : contact.getContactId());
        String content = contact.getContent() == null ? "" : contact.getContent();
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(contact.getUnreadCount() > 0 ? "(" + contact.getUnreadCount() + ") " + content : content);
        return convertView;
    }
}
