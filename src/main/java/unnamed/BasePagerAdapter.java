package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {
	protected Context context;
	protected List<T> items;
	protected LayoutInflater inflater;

	/**
	 * Exactly four views, shared by position modulo 4. For example, positions 1, 5 and 9 all use
	 * view 1.
	 */
	private List<View> viewPool;

	/**
	 * Builds a pool of four reusable page views
	 */
	public BasePagerAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);

		viewPool = new ArrayList<View>();
		for (int i=0; i < 4; i++) {
			viewPool.add(createView());
		}
	}

	/**
	 * Creates a page view for the pool
	 */
	protected abstract View createView();
	
	

	/**
	 * Called before a pooled view is detached from its parent
	 */
	protected void recycleView(ViewGroup parent, View view, int position) {
	}

	/**
	 * Binds the item at the given position to the view
	 */
	protected abstract void bindView(ViewGroup parent, View view, int position);
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself, so matching is by identity.
		return view == object;
	}

	
	/**
	 * Throws if items is null or the position is out of range.
	 */
	public T getItem(int position) {
		return items.get(position);
	}
	
	/**
	 * Removes the given view from the parent
	 */
	private void removeView(ViewGroup parent, View view) {
		// Matches by identity, and does nothing if the view is not a child.
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (view == parent.getChildAt(i)) {
				parent.removeViewAt(i);
				break;
			}
		}
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// If this pooled view is still attached for another page, it is detached before being
		// rebound. This means at most four pages can show distinct content at once.
		View view = viewPool.get(position % 4);
		if (view.getParent() != null) {
			recycleView(container, view, position);
			removeView(container, view);
		}

		bindView(container, view, position);
		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		View view = viewPool.get(position % 4);
		recycleView(container, view, position);
		removeView(container, view);
	}

}
