/*
 * showWithCode shows the message panel, adding the view to the group only for codes of 1000 or
 * more and otherwise toasting any message. showEmptyMessage shows the empty panel but never adds
 * the view, only toasting the message or a default text. Both detach the view first and return it
 * even when it stays detached.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * States:
 * 1.message
 * 2.loading
 * 3.empty
 * 
 *
 */
public class SearchStateView extends BaseStatusView {
	public SearchStateView(Context context) {
		super(context);
	}
	@Override
	public View showWithCode(ViewGroup group, int code, String message,
			ViewGroup.LayoutParams lp) {
		loadingView.setVisibility(GONE);
		messageView.setVisibility(VISIBLE);
		emptyView.setVisibility(GONE);
		//先从原父布局移除，防止重复添加
		if(getParent() != null){
			((ViewGroup)getParent()).removeView(this);
		}
		// For example, code 500 with a message toasts it and leaves the view detached; code 1000
		// adds the view.
		if(code >=1000){
			//code>=1000时显示状态视图，不做Toast提示
			group.addView(this, lp);
		}
		else{
			if(!TextUtils.isEmpty(message)){
				ToastUtils.showToast(context, message);
			}
		}
		return this;
	}
	
	@Override
	public View showEmptyMessage(ViewGroup group, String message,ViewGroup.LayoutParams lp) {
		loadingView.setVisibility(GONE);
		messageView.setVisibility(GONE);
		emptyView.setVisibility(VISIBLE);
		
		//先从原父布局移除，防止重复添加
		if(getParent() != null){
			((ViewGroup)getParent()).removeView(this);
		}
		//空提示信息，Toast提示
		if(!TextUtils.isEmpty(message)){
			ToastUtils.showToast(context, message);
		}
		else{
			ToastUtils.showToast(context, "没有搜索到任何记录，请稍后再试");
		}
		return this;
	}
	
	

}
