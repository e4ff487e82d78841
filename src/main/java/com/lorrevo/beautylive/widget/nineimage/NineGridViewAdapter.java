package com.lorrevo.beautylive.widget.nineimage;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Supplies the images of a NineGridView: the items and the url of each item.
 */
public abstract class NineGridViewAdapter<T> {
    protected Context context;
    private List<T> images;

    public NineGridViewAdapter(Context context, List<T> images) {
        this.context = context;
        this.images = images;
    }

    public List<T> getImages() {
        return images;
    }

    public void setImages(List<T> images) {
        this.images = images;
    }

    /** The url shown for one item. */
    public abstract String getImageUrl(T item);

    /** Creates the view of one cell. */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** A cell was tapped. */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<T> images) {
    }
}
