/*
 * Pager adapter for full-screen photo viewing. createView inflates a page once, attaches an
 * ImageItemHolder and a ChildClickListener, and stores them in the tag. bindView loads the URL at
 * the position into that page's image and points the listener at the position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import java.util.List;

/**
 * 查看图片 viewpager 适配器
 */
public class PhotoDetailPagerAdapter extends BasePagerAdapter<String> {

	/**
	 * Callback given at construction and kept package-visible.
	 */
	ChildClickCallback listener = null;

	public PhotoDetailPagerAdapter(Context context,
			List<String> list, ChildClickCallback listener) {
		super(context, list);
		this.listener = listener;
	}

	@Override
	protected void bindView(ViewGroup parent, View view, int position) {
		ImageItemHolder holder = (ImageItemHolder) view.getTag();
		// Clearing the drawable first stops a reused page from showing the previous photo while
		// the new one loads.
		holder.icon.setImageDrawable(null);
		LoggingImageLoader.getInstance().displayImage(getItem(position), holder.icon,
				DisplayOptionsFactory.squareOptions());

		// The listener is retargeted on every bind, so a click reports the page's current
		// position.
		holder.clickListener.setPosition(position);
	}

	@Override
	protected View createView() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.activity_photo_detail_image, null);
		ImageItemHolder holder = new ImageItemHolder();
		holder.icon = (ImageView) ButterKnife.findById(view, R.id.photo_img);

		holder.clickListener = new ChildClickListener(this);
		view.setTag(holder);
		// The whole page, not just the image, receives the click.
		view.setOnClickListener(holder.clickListener);
		return view;
	}

	

	
}
