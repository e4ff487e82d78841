/*
 * Tag list adapter: each label string fills the text view of one item_personal_infor_tag row.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorrevo.beautylive.R;

import java.util.Collection;

/**
 * The labels of a question, shown as tags.
 */
public class QuestionTagAdapter extends ListAdapter<String> {

    /**
     * Passes null for the initial items; labels are added later with addTags, which skips a null
     * collection.
     */
    public QuestionTagAdapter(Context context) {
        super(context, null, R.layout.item_personal_infor_tag);
    }

    public void addTags(Collection<String> tags) {
        if (tags != null) {
            addItems(tags);
        }
    }

    @Override
    public void bindView(View v, String tag, ViewHolder holder) {
        holder.setText2(R.id.item_personal_infor_tag_tv, tag);
    }
}
