// Stand-in for me.nereo.multi_image_selector.bean.Image (multi_image_selector library): one device image.
package me.nereo.multi_image_selector.bean;

import java.io.Serializable;

public class Image implements Serializable {
    public String path;
    public String name;
    public long time;

    public Image(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Image && path != null && path.equals(((Image) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
