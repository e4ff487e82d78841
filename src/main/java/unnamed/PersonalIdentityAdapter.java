/*
 * Shows a list of CommonIdName identity options as text items and marks the selected one. A row is
 * highlighted when its position matches selectedPosition or its id matches selectedId, and both
 * start at -1. Neither setter calls notifyDataSetChanged, so a new selection shows only after the
 * caller refreshes the list.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.CommonIdName;

import java.util.List;

public class PersonalIdentityAdapter extends BaseAdapter {

	/**
	 * Activity used for inflating rows and resolving colour resources.
	 */
	private Activity context;
	private List<CommonIdName> items;
	private int selectedPosition = -1;
	private int selectedId = -1;

	public PersonalIdentityAdapter(Activity context,int selectedId,List<CommonIdName> items) {

		this.context=context;
		this.selectedId = selectedId;
		this.items=items;
	}

	public void setSelectedId(int selectedId) {
		this.selectedId = selectedId;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		// A null items list yields zero rows, so getView never touches it.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the CommonIdName at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IdentityViewHolder holder;
		// A new row is inflated only when no recycled view is given. Otherwise the tag holder is
		// reused, and the branches below reset background and colour on every bind.
		if(convertView==null){
			convertView=View.inflate(context, R.layout.item_personal_identity, null);
			holder=new IdentityViewHolder(this);
			holder.textView=(TextView) convertView.findViewById(R.id.tv_itme_personal_identity);
			convertView.setTag(holder);
		}else{
			holder=(IdentityViewHolder) convertView.getTag();
		}

		final CommonIdName item = items.get(position);
		String text = item.getName();
		holder.textView.setText(text);
		// Position and id checks are independent. For example, selectedPosition 0 plus selectedId
		// 5 on row 3 highlights both row 0 and row 3.
		if(selectedPosition == position){
			holder.textView.setBackgroundResource(R.drawable.my_skill_bg_selected);
			holder.textView.setTextColor(context.getResources().getColor(R.color.bg_green));
		}else if (selectedId == item.getId()){
			holder.textView.setBackgroundResource(R.drawable.my_skill_bg_selected);
			holder.textView.setTextColor(context.getResources().getColor(R.color.bg_green));
		} else {
			holder.textView.setBackgroundResource(R.drawable.my_skill_bg_normal);
			holder.textView.setTextColor(context.getResources().getColor(R.color.text_hint));
		}

		return convertView;
	}
}
