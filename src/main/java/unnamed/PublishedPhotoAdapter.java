/*
 * Backs a photo grid in which the stored photos are followed by one add-photo cell until maxCount
 * is reached. Taps go through ItemClickListener. The add cell opens an AvatarPopupWindow whose
 * picture and camera choices both call activity.selectImage. A photo cell either opens
 * PhotoDetailActivity or, in selection mode, toggles its selected flag. Selection lives on the
 * PersonalSetPhotoBean objects, and the confirm button is enabled whenever any photo is selected.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.data.bean.personal.PersonalSetPhotoBean;
import com.lorrevo.beautylive.ui.activities.PhotoDetailActivity;
import com.lorrevo.beautylive.widget.CustomGridView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class PublishedPhotoAdapter extends ListAdapter<PersonalSetPhotoBean> implements View.OnClickListener,AvatarPopupListener{

    //选中标志
    private int selectionMode = 0;
    /**
     * Enabled only while at least one photo is selected; this is recomputed on each bind and each
     * tap.
     */
    private Button confirmButton;
    BaseActivity activity;
    /**
     * Upper limit on photos, which also caps getCount.
     */
    int maxCount;
    PhotoItemActionListener actionListener;

    public PublishedPhotoAdapter(Context context, BaseActivity activity, Button bt) {
       // Uses a default limit of 9 photos.
       this(context, activity, 9, bt);
    }

    public PublishedPhotoAdapter(Context ctx, BaseActivity act, int maxCount, Button button) {
        super(ctx, null, R.layout.item_published_grida);
        this.activity = act;
        this.maxCount = maxCount;
        confirmButton = button;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }


    @Override
    public void bindView(View v, PersonalSetPhotoBean info, ViewHolder holder) {
        // Skips binding while CustomGridView is measuring, so a measure pass neither loads images
        // nor attaches listeners.
        if (holder.parent instanceof CustomGridView && ((CustomGridView) holder.parent).isMeasuring()) {
            return;
        }
        final int position = holder.getPosition();
        ImageView photo = (ImageView) holder.findView(R.id.item_grida_image);
        photo.setVisibility(View.VISIBLE);
        // super.getCount() is the index just past the last photo. With 3 photos, position 3 is the
        // add cell and shows the add icon.
        if (position == super.getCount()) {
            photo.setImageResource(R.drawable.ic_add_photo_icon);
        } else {
            holder.setImage(photo.getId(), info.getUrl(), DisplayOptionsFactory.commodityOptions());
        }
        CheckBox checkbox = (CheckBox) holder.findView(R.id.checkbox);

        // A cell with no bean keeps its checkbox hidden.
        if (info != null) {
            if (selectionMode == 0) {
                checkbox.setVisibility(View.GONE);
            } else {
                checkbox.setVisibility(View.VISIBLE);
            }
            // The tag carries the position that onClick reads back.
            checkbox.setTag(holder.getPosition());
            checkbox.setChecked(info.isSelected());
            checkbox.setOnClickListener(this);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        if (getSelectedIds().size() > 0) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }

        // A new listener per bind captures this cell's position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));

    }

    /**
     * ex is the photo count, so a position equal to ex means the add cell was tapped.
     */
    public void onItemClick(BaseActivity activity, int maxCount, int ex, final int position, List<PersonalSetPhotoBean> list) {
        if (position == ex) {
            AvatarPopupWindow menuWindow = new AvatarPopupWindow(activity);
            menuWindow.setListener(this);
            menuWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            menuWindow.showAtLocation(activity.getContentContainer(),
                    Gravity.BOTTOM, 0, 0);
        } else {
            if (selectionMode == 0) {
                // In view mode every photo URL is passed along with the tapped index. The last
                // flag is true only when more than one photo exists.
                ArrayList<String> urls = new ArrayList<String>(list.size());
                for (PersonalSetPhotoBean item : list) {
                    urls.add(item.getUrl());
                }
                PhotoDetailActivity.start(activity, urls, position, urls.size() > 1);
            } else {
                if (list.get(position).isSelected()) {
                    list.get(position).setSelected(false);
                } else {
                    list.get(position).setSelected(true);
                }

                // Redraws so the checkboxes reflect the new flag.
                notifyDataSetChanged();
            }
        }
        if (getSelectedIds().size() > 0) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    /**
     * Collects the ids of selected beans, and callers use only the map's size. Each key is a new
     * String object, so an IdentityHashMap keeps a separate entry per selected photo even though
     * every key reads "id". Two selected photos with ids 4 and 9 give a map of size 2.
     */
    public IdentityHashMap<String, String> getSelectedIds() {
        IdentityHashMap<String, String> ids = new IdentityHashMap<String, String>();
        List<PersonalSetPhotoBean> photos = this.copyItems();
        for (PersonalSetPhotoBean item : photos) {
            if (item.isSelected()) {
                ids.put(new String("id"), String.valueOf(item.getId()));
            }
        }
        return ids;
    }

    public void setMaxCount(int count) {
        maxCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one cell for the add button until the limit is reached. With a max of 9, 3 photos
        // give 4 cells and 9 photos give 9 cells with no add cell.
        return super.getCount() == maxCount ? maxCount : super.getCount() + 1;
    }

    @Override
    public void onPicClick(AvatarPopupWindow window) {
        activity.selectImage();
    }

    @Override
    public void onCamerClick(AvatarPopupWindow window) {
        // The camera choice follows the same path as the picture choice.
        activity.selectImage();
    }

    @Override
    public void onCancelClick(AvatarPopupWindow window) {
        // Only cancel dismisses the popup here.
        window.dismiss();
    }

    @Override
    public void onPopWindowDismiss(AvatarPopupWindow window) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkbox: {
                // The position comes from the tag set in bindView.
                int position = (int) v.getTag();

                List<PersonalSetPhotoBean> photos = this.copyItems();
                if (photos.get(position).isSelected()) {
                    photos.get(position).setSelected(false);
                } else {
                    photos.get(position).setSelected(true);
                }
                notifyDataSetChanged();
                break;
            }
        }
    }

    // item count without the extra add-photo cell
    int getPhotoCount() {
        return super.getCount();
    }
}
