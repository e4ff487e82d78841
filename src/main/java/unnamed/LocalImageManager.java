package unnamed;

import android.text.TextUtils;

import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The images (or the one video) picked for the article being written, in the order they were
 * picked, keyed by local path (video url for a video). Also known as SelectedImageManager.
 */
public class LocalImageManager {
    private static final LocalImageManager INSTANCE = new LocalImageManager();
    private final Map<String, QCSLocalImageBean> images = new LinkedHashMap<>();

    public static LocalImageManager getInstance() {
        return INSTANCE;
    }

    private static String keyOf(QCSLocalImageBean bean) {
        return TextUtils.isEmpty(bean.getVideo_url()) ? bean.getImagePath() : bean.getVideo_url();
    }

    public void add(QCSLocalImageBean bean) {
        images.put(keyOf(bean), bean);
    }

    /** Adds the list's images; the "add" tile of the editor is no image and is left out. */
    public void addAll(Collection<QCSLocalImageBean> beans) {
        for (QCSLocalImageBean bean : beans) {
            if (!"add".equals(bean.getImagePath())) {
                add(bean);
            }
        }
    }

    public boolean contains(String path) {
        return images.containsKey(path);
    }

    public void removeImage(String path) {
        images.remove(path);
    }

    public void removeVideo(String videoUrl) {
        images.remove(videoUrl);
    }

    public void clear() {
        images.clear();
    }

    public int getCount() {
        return images.size();
    }

    public Map<String, QCSLocalImageBean> getImages() {
        return images;
    }

    /** Remembers the upload task started for the image at this path. */
    public void putUploadId(String path, String uploadId) {
        QCSLocalImageBean bean = images.get(path);
        if (bean != null) {
            bean.setTaskId(uploadId);
        }
    }
}
