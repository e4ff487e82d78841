package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Groups a view with its child views, a string parameter map, a tracker and the
 * FragmentTransitionHelper passed in as host; the constructor gives each collection a fresh
 * instance.
 */
public class ViewState {
    public View view;
    public ArrayList<View> children;
    public ParamMap<String, String> params;
    public ItemSet tracker;
    final FragmentTransitionHelper host;

    public ViewState(FragmentTransitionHelper fth) {
        host = fth;
        params = new ParamMap<>();
        children = new ArrayList<>();
        tracker = new ItemSet();
    }
}
