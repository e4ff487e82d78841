/*
 * Feeds the photo picker's grid from its own list of local image beans, optionally preceded by a
 * camera cell. When a camera listener is set, positions are shifted by one, and the camera cell is
 * the position whose item is null. getItem, getItemViewType, getView and onClick all use that null
 * to tell the two kinds of cell apart. Selection lives in the LocalImageManager singleton, keyed
 * by image path: getView reads it to check boxes, and onClick toggles it and then redraws.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of device images for the photo picker. With a camera listener set, the first cell opens the
 * camera. Tapping an image picks it into LocalImageManager, or drops it when already picked.
 */
public class SelectPhotosAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    /**
     * The adapter's own list; setImages replaces its contents, so the caller's list object is not
     * held.
     */
    private final List<QCSLocalImageBean> images = new ArrayList<>();
    private OnCameraClickListener cameraClickListener;

    public SelectPhotosAdapter(Context context) {
        this.context = context;
    }

    /**
     * Setting or clearing the listener adds or removes the camera cell, so the data set is
     * refreshed.
     */
    public void setOnCameraClickListener(OnCameraClickListener listener) {
        this.cameraClickListener = listener;
        notifyDataSetChanged();
    }

    public void setImages(List<QCSLocalImageBean> images) {
        this.images.clear();
        // A null list simply empties the grid.
        if (images != null) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    private boolean hasCamera() {
        return cameraClickListener != null;
    }

    @Override
    public int getCount() {
        // For example, 5 images with a camera listener give 6 cells.
        return images.size() + (hasCamera() ? 1 : 0);
    }

    @Override
    public QCSLocalImageBean getItem(int position) {
        // With the camera, position 0 is null and position 3 maps to images.get(2). Without it,
        // positions map straight to the list.
        return hasCamera() ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the camera cell and type 1 an image cell, matching getItemViewType.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) == null ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are built in code as a FrameLayout with the ImageView at child 0 and the CheckBox
        // at child 1. Reused cells are read back in that order.
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            // Cells are square: grid width divided by column count, so a 1080 px grid with 3
            // columns gives 360. Before layout (width 0) or outside a GridView, the height wraps
            // content. Math.max keeps the divisor at least 1.
            int size = parent.getWidth() > 0 && parent instanceof android.widget.GridView
                    ? parent.getWidth() / Math.max(1, ((android.widget.GridView) parent).getNumColumns()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            CheckBox check = new CheckBox(context);
            // The checkbox only displays state; being neither clickable nor focusable, it lets
            // taps fall through to the cell's listener.
            check.setClickable(false);
            check.setFocusable(false);
            cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            // One listener, this adapter, serves every cell; the tag set below tells which item
            // was tapped.
            cell.setOnClickListener(this);
        }
        ImageView image = (ImageView) cell.getChildAt(0);
        CheckBox check = (CheckBox) cell.getChildAt(1);
        QCSLocalImageBean bean = getItem(position);
        // The tag is null for the camera cell, and onClick relies on that.
        cell.setTag(bean);
        if (bean == null) {
            // Scale type is set on every bind: the camera icon is centered unscaled, and photos
            // are cropped.
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(R.drawable.ic_add_photo_icon);
            check.setVisibility(View.GONE);
        } else {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LoggingImageLoader.getInstance().displayImage("file://" + bean.getImagePath(), image, DisplayOptionsFactory.squareOptions());
            check.setVisibility(View.VISIBLE);
            // Checked state is looked up by path on every bind, so it stays correct when cells are
            // recycled.
            check.setChecked(LocalImageManager.getInstance().contains(bean.getImagePath()));
        }
        return cell;
    }

    @Override
    public void onClick(View view) {
        QCSLocalImageBean bean = (QCSLocalImageBean) view.getTag();
        // A null tag means the camera cell. If the listener has been cleared, the tap does
        // nothing.
        if (bean == null) {
            if (cameraClickListener != null) {
                cameraClickListener.onCameraClick();
            }
            return;
        }
        // Toggle by path: a picked image is removed, otherwise the bean is added.
        if (LocalImageManager.getInstance().contains(bean.getImagePath())) {
            LocalImageManager.getInstance().removeImage(bean.getImagePath());
        } else {
            LocalImageManager.getInstance().add(bean);
        }
        // Redraws so every checkbox reflects the new selection.
        notifyDataSetChanged();
    }
}
