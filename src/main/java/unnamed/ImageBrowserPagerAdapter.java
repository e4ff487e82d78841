/*
 * ViewPager adapter for the image browser activity. The page count and each page's photo come from
 * the activity's photo list. instantiateItem only inflates and attaches an item_image_browser
 * page; the image is loaded later, in setPrimaryItem, into that page's PhotoView, and
 * ImageLoadListener toggles the activity's loading indicator. A page-change-ignored flag on the
 * activity decides whether setPrimaryItem loads anything.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.PersonalSetPhotoBean;
import com.lorrevo.beautylive.ui.activities.ImageBrowserDetailActivity;

import uk.co.senab.photoview.PhotoView;

public class ImageBrowserPagerAdapter extends PagerAdapter {
    final ImageBrowserDetailActivity activity;


    /**
     * Private; outside code goes through the public constructor that takes an AccessMarker, and
     * the marker is not otherwise used.
     */
    private ImageBrowserPagerAdapter(ImageBrowserDetailActivity imagebrowserdetailactivity) {
        activity = imagebrowserdetailactivity;
    }


    @Override
    public int getCount() {
        return ImageBrowserDetailActivity.getPhotoList(activity).size();
    }

    @Override
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is treated as
        // gone and rebuilt from the current list.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        return inflateItemView(viewgroup, i);
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        // Clears the drawable before removing the page so the detached view no longer references
        // its bitmap.
        PhotoView photoview = (PhotoView) ((View) obj).findViewById(R.id.photo_view);
        photoview.setImageDrawable(null);
        viewgroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself. The returned view is the
     * page key, which isViewFromObject compares by identity.
     */
    public View inflateItemView(ViewGroup viewgroup, int i) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_image_browser, viewgroup, false);
        viewgroup.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(View view, int i, Object obj) {
        // ViewPager may call this many times for the same page. A load happens only while the flag
        // is false, and the flag is set to true afterwards in every case. For example, for page 3
        // the URL of photo 3 is loaded once, and later calls skip loading until the activity
        // clears the flag.
        if (!ImageBrowserDetailActivity.isPageChangeIgnored(activity)) {
            View view1 = (View) obj;
            if (view1 == null) {
                return;
            }
            PhotoView photoview = (PhotoView) view1.findViewById(R.id.photo_view);
            PersonalSetPhotoBean personalsetphotobean = (PersonalSetPhotoBean) ImageBrowserDetailActivity.getPhotoList(activity).get(i);
            LoggingImageLoader.getInstance().displayImage(personalsetphotobean.getUrl(), photoview, DisplayOptionsFactory.commodityOptions(), new ImageLoadListener(this));
        }
        ImageBrowserDetailActivity.setPageChangeIgnored(activity, true);
    }

    public ImageBrowserPagerAdapter(ImageBrowserDetailActivity imagebrowserdetailactivity, AccessMarker marker) {
        this(imagebrowserdetailactivity);
    }
}
