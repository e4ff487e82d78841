package unnamed;

/**
 * Told the number of bytes downloaded so far.
 */
public interface ProgressListener {
    void onProgress(int currentLength);
}
