/*
 * Keeps its own copy of the URL list, taken in the constructor and replaced wholesale by setData,
 * so later changes to the caller's list don't show here. getData hands out that internal list
 * itself. Each cell is an ImageView with a 2 dp margin, loaded through the logging image loader.
 * The bound position is stored in the view's tag, and onClick reads it back to open the detail
 * screen with the whole list.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorrevo.beautylive.ui.activities.PhotoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of photo URLs in a RecyclerView (also used under the names MediaImageAdapter and
 * PictureAdapter). clickable: a tap opens PhotoDetailActivity at that photo; square: cells are as
 * tall as they are wide; showIndicator: passed on to PhotoDetailActivity.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoHolder> implements View.OnClickListener {
    /**
     * Never null; a null list passed in leaves it empty, which gives zero items.
     */
    private final List<String> photos = new ArrayList<>();
    private final boolean clickable;
    private final boolean square;
    private final boolean showIndicator;

    public PhotoGridAdapter(List<String> photos, boolean clickable, boolean square, boolean showIndicator) {
        if (photos != null) {
            this.photos.addAll(photos);
        }
        this.clickable = clickable;
        this.square = square;
        this.showIndicator = showIndicator;
    }

    public void setData(List<String> photos) {
        this.photos.clear();
        if (photos != null) {
            this.photos.addAll(photos);
        }
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return photos;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Square cells use the nested view that takes its height from its width. Other cells
        // adjust their bounds to the image's aspect ratio within the wrap-content height.
        ImageView image = square ? new SquareImageView(parent) : new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setAdjustViewBounds(!square);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (2 * parent.getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(params);
        if (clickable) {
            image.setOnClickListener(this);
        }
        return new PhotoHolder(image);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // The tag is set on every bind, not on create, because recycled views move to new
        // positions. onClick casts it back to Integer.
        holder.image.setTag(position);
        LoggingImageLoader.getInstance().displayImage(photos.get(position), holder.image, DisplayOptionsFactory.squareOptions());
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onClick(View view) {
        // Only an Activity context can start the detail screen; with any other context the tap is
        // ignored.
        if (view.getContext() instanceof Activity) {
            PhotoDetailActivity.start((Activity) view.getContext(), photos, (Integer) view.getTag(), showIndicator);
        }
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PhotoHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    /** An image cell whose height follows its width. */
    private static class SquareImageView extends ImageView {
        SquareImageView(ViewGroup parent) {
            super(parent.getContext());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the width spec as the height spec, so a cell measured 300 px wide also
            // measures 300 px tall.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
