package unnamed;

/**
 * Outcome of an upload started with ImageUploadManager.upload. Called on the main thread.
 */
public interface UploadCallback {
    /** url is the address the stored file is reachable at. */
    void onSuccess(UploadRequest request, String url);

    void onFailure(UploadRequest request, String message);
}
