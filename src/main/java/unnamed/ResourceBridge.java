/*
 * BaseCompat implementation that passes resource id and path lookups to the ResourceHelper static
 * methods of the same names, with the same arguments.
 */
package unnamed;

import android.content.Context;

class ResourceBridge extends BaseCompat {
    ResourceBridge() {
        super();
    }

    @Override
    public int getResourceId(Context mContext, String name, String type) {
        return ResourceHelper.getResourceId(mContext, name, type);
    }

    @Override
    public String getResourcePath(String l) {
        return ResourceHelper.getResourcePath(l);
    }
}
