/*
 * Backs a ViewPager with one PhotoView page per list element. Each page is built only when the
 * pager asks for it, and the subclass supplies its path through getItemPath. The image loader then
 * fills the page from a file URI with the plain display options. A discarded page is removed from
 * the container, and each page view also serves as its own key object.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages local images, one zoomable view per item. Subclasses say where an item's file is.
 */
public abstract class PathPagerAdapter extends PagerAdapter {
    protected ArrayList list;

    public PathPagerAdapter(ArrayList list) {
        this.list = list;
    }

    protected abstract String getItemPath(Object item);

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(container.getContext());
        LoggingImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(getItemPath(list.get(position))),
                view, DisplayOptionsFactory.plainOptions());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
