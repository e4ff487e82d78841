package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.data.bean.PersonalUpLoadImBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads image files. Each upload is a multipart POST of the file (field "file", stored under the
 * request's key) with user_id and path_id (the upload type) to the upload address, which answers
 * with the stored file's URL (PersonalUpLoadImBean).
 */
public class ImageUploadManager {
    private static final String UPLOAD_URL = "https://upload.example/bossmanager/upload.do";
    private static ImageUploadManager instance;

    public static synchronized ImageUploadManager getInstance() {
        if (instance == null) {
            instance = new ImageUploadManager();
        }
        return instance;
    }

    /**
     * A new file name for the file at this path: random UUID plus current millis, keeping the
     * extension ("jpg" when the path has none).
     */
    public static String buildKey(String path) {
        return UUID.randomUUID() + "" + System.currentTimeMillis() + "." + extensionOf(path);
    }

    public static String getUploadKey(String url) {
        return buildKey(url);
    }

    private static String extensionOf(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1).toLowerCase();
        return TextUtils.isEmpty(ext) || ext.contains("/") ? "jpg" : ext;
    }

    /**
     * Starts the upload and returns its task id. The outcome goes to callback.
     */
    public String upload(String type, UploadRequest request, UploadCallback callback) {
        String taskId = UUID.randomUUID().toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", LoginTokenPre.get(CommunityApplication.getContext()).getUid() + "");
        params.put("path_id", type);
        Map<String, FilePart> files = new IdentityHashMap<String, FilePart>();
        byte[] bytes = BitmapUtils.fileToBytes(request.getFilePath());
        // fileToBytes re-encodes the image as JPEG.
        files.put(new String("file"), new FilePart("jpg", request.getKey(), bytes));
        MultipartUploadRequest<PersonalUpLoadImBean> uploadRequest = new MultipartUploadRequest<PersonalUpLoadImBean>(UPLOAD_URL, params, files,
                new UploadResponseCallback(request, callback), PersonalUpLoadImBean.class);
        uploadRequest.usePost();
        uploadRequest.setJsonMode(false);
        uploadRequest.resetDataKey();
        uploadRequest.setPayload(taskId);
        uploadRequest.send();
        return taskId;
    }

    /** Passes the reply of one upload request on to its UploadCallback. */
    static class UploadResponseCallback implements ResponseCallback<PersonalUpLoadImBean> {
        private final UploadRequest request;
        private final UploadCallback callback;

        UploadResponseCallback(UploadRequest request, UploadCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onResponseFailure(VolleyError error, Object tag, Object payload) {
            callback.onFailure(request, String.valueOf(error));
        }

        @Override
        public void onResponseSuccess(PersonalUpLoadImBean response, boolean fromCache, Object tag, Object payload) {
            callback.onSuccess(request, response.getUrl());
        }

        @Override
        public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
            callback.onFailure(request, messageCn);
        }
    }
}
