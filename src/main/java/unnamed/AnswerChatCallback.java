/*
 * Handles the chat service's callback for recent contacts. On the success action it fills the
 * conversation adapter, hides the loading and empty view, and asks the server for profiles of all
 * listed contacts in one request. All of this runs on the activity's UI thread.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.lorrevo.beautylive.im.IIMChatCallback$Stub;
import com.lorrevo.beautylive.im.IMEvent;
import com.lorrevo.beautylive.ui.activities.AnswerActivity;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Receives the recent contacts for the conversation list and asks the server for their profiles.
 */
public class AnswerChatCallback extends IIMChatCallback$Stub {
    final AnswerActivity activity;

    public AnswerChatCallback(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIMEvent(final IMEvent event) throws RemoteException {
        // Any other action, and a null event, is ignored.
        if (event == null || !"get_recent_contacts_succ".equals(event.getAction())) {
            return;
        }
        @SuppressWarnings("unchecked")
        final List<RecentContact> contacts = (List<RecentContact>) event.getData().getSerializable("recent_contact_key");
        // The call comes in through the binder stub, possibly off the main thread, so all view
        // work is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerActivity.getAnswerAdapter(activity).setContacts(contacts);
                activity.loaingEmptydataLl.setVisibility(View.GONE);
                // The profiles (nick names) of all contacts are asked for in one request.
                StringBuilder ids = new StringBuilder();
                for (RecentContact contact : contacts) {
                    // Commas go only between ids, so contacts a1, b2 and c3 give "a1,b2,c3".
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append(contact.getContactId());
                }
                // An empty contact list sends no request.
                if (ids.length() > 0) {
                    AnswerActivity.requestIMHistory(activity, ids.toString());
                }
            }
        });
    }
}
