/*
 * Shows an inflated empty-data panel inside a caller's container instead of the base view's
 * dialog. showEmptyMessage closes any open dialog, marks the view as showing, sets the optional
 * text and moves the panel into the given group. hideContent and dismissView hide the panel and
 * detach it from whatever parent holds it. Both show and hide return null rather than the panel.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevo.beautylive.R;

/**
 * 显示空数据提示的状态视图
 */
public class EmptyDataView extends BaseEmptyView {
	private TextView emptyText;
	private LinearLayout contentLayout;

	public EmptyDataView(Context c) {
		super(c);
		// Inflated with no parent, so the panel is free to be added to whichever group the caller
		// passes later.
		View root = LayoutInflater.from(c).inflate(R.layout.empty_data,null);
		contentLayout = (LinearLayout)root.findViewById(R.id.emptydata_ll);
		emptyText = (TextView) root.findViewById(R.id.loaing_empty_tv);
	}
	
	@Override
	public View hideContent(ViewGroup group,ViewGroup.LayoutParams lp) {
		super.hideContent(group,lp);
		contentLayout.setVisibility(View.GONE);
		if(contentLayout.getParent() != null){
			((ViewGroup)contentLayout.getParent()).removeView(contentLayout);
		}
		return null;
	}
	
	@Override
	public View showEmptyMessage(ViewGroup group, String message,ViewGroup.LayoutParams lp) {
		if(dialog != null)
			dialog.dismiss();
		showing = true;
		emptyShown  = true;
		//移除后重新设置
		contentLayout.setVisibility(View.VISIBLE);
		// A null or empty message keeps the text already in the label.
		if(!TextUtils.isEmpty(message)){
			emptyText.setText(message);
		}
		// A view may have only one parent, so it is detached first; addView would otherwise throw.
		if(contentLayout.getParent() != null){
			((ViewGroup)contentLayout.getParent()).removeView(contentLayout);
		}
		group.addView(contentLayout, lp);
		return null;
	}
	
	@Override
	public void dismissView() {
		super.dismissView();
		contentLayout.setVisibility(View.GONE);
		if(contentLayout.getParent() != null){
			((ViewGroup)contentLayout.getParent()).removeView(contentLayout);
		}
	}
	
	@Override
	public LoadingMode getType() {
		return LoadingMode.DIALOG_EMPTYUI;
	}

}
