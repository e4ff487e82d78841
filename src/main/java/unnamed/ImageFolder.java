package unnamed;

import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of device images in the picker: its name, path, cover image and images.
 */
public class ImageFolder {
    public String name;
    public String path;
    public String coverPath;
    public List<QCSLocalImageBean> images = new ArrayList<>();
}
