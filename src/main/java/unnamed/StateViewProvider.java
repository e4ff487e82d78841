/*
 * Contract for supplying the views shown for a content area's states. Empty, tagged, error,
 * network-error and loading views are created inside a given parent. It also covers a reload click
 * hook, an auto-reload switch, a state reset and the loading display mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface StateViewProvider {
     View createEmptyView(ViewGroup viewgroup);

     View createViewWithTag(ViewGroup viewgroup, int i, String tag, ViewGroup.LayoutParams layoutparams);

     View createErrorView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams);

     View createNetworkErrorView(ViewGroup viewgroup, String s, ViewGroup.LayoutParams layoutparams);

     boolean isAutoReload();

     View createLoadingView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams);

     void clearState();

     LoadingMode getDisplayMode();

     void setReloadDataWhenClick(View.OnClickListener onclicklistener);
}
