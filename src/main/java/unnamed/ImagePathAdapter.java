/*
 * PathPagerAdapter over Image objects. Each list element is cast to Image and its path field is
 * used as the item path.
 */
package unnamed;

import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.Image;

public class ImagePathAdapter extends PathPagerAdapter {
    public ImagePathAdapter(ArrayList list) {
        super(list);
    }

    protected String pathOf(Image image) {
        return image.path;
    }

    @Override
    protected String getItemPath(Object image) {
     return pathOf((Image) image);
    }
}
