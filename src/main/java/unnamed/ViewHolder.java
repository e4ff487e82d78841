/*
 * Caches the child views of one list item by resource id so repeated binds avoid findViewById, and
 * carries the item's current position, which ListAdapter sets. setText2 and setImage look up a
 * view through the cache and fill it.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ViewHolder {
    public final ViewGroup parent;
    public final View itemView;

    private SparseArray<View> views = new SparseArray<View>();
    private int position;

    public ViewHolder(ViewGroup parent, View itemView) {
        this.parent = parent;
        this.itemView = itemView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E findView(int resId) {
        View view = views.get(resId);
        // A missing id is stored as null and searched again on every call, since a null entry
        // counts as not cached.
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the call
        // site.
        return (E) view;
    }

    public void setText2(int resId, CharSequence text) {
        TextView view = findView(resId);
        view.setText(text);
    }

    public void setImage(int resId, String imageUri, DisplayImageOptions options) {
        ImageView view = findView(resId);
        LoggingImageLoader.getInstance().displayImage(imageUri, view, options);
    }

    /**
     * Returns this so that creating a holder and setting its position can be chained in one
     * expression.
     */
    public ViewHolder setPosition(int position) {
        this.position = position;
        return this;
    }
}
