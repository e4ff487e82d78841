/*
 * PathPagerAdapter whose list elements are path strings. Each element is cast to String and used
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

public class StringListAdapter extends PathPagerAdapter {
    protected String toText(String string) {
     return string;
    }

    public StringListAdapter(ArrayList list) {
        super(list);
    }

    @Override
    protected String getItemPath(Object s) {
        return toText((String) s);
    }
}
