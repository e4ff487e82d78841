package unnamed;

/**
 * One file to upload: the local path of the file and the key (file name) it is stored under.
 */
public class UploadRequest {
    private final String filePath;
    private final String key;

    public UploadRequest(String filePath, String key) {
        this.filePath = filePath;
        this.key = key;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getKey() {
        return key;
    }
}
