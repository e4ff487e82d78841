/*
 * Persists Java-serialized objects as one file per key under an app cache subdirectory named data,
 * through a lazily built process-wide instance. Reads and writes join the key onto that directory,
 * and clear deletes the whole directory, which the next write recreates.
 */
package unnamed;

import android.content.Context;

import com.lorrevo.beautylive.CommunityApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class FileObjectCache {
	private static volatile FileObjectCache instance = null;
	private File cacheDir = null;
	private Context context = null;

	private FileObjectCache() {
		context = CommunityApplication.getContext();
		initCacheDir();
	}

	/**
	 * Use the singleton pattern to obtain an instance
	 */
	public static FileObjectCache getInstance() {
		// Double-checked locking: the volatile field lets the unlocked first check see a fully
		// built instance, and the second check inside the lock stops two threads from both
		// constructing one.
		if (instance == null) {
			synchronized (FileObjectCache.class) {
				if (instance == null) {
					instance = new FileObjectCache();
				}
			}
		}
		return instance;
	}

	private void initCacheDir() {
		cacheDir = CommonUtils.getCacheFile(this.context, "data");
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
	}

	/**
	 * Reads a cached object by key; returns null if it is missing or cannot be read
	 */
	public Object readObject(String key) {
		Object obj = null;
		if (key != null && cacheDir != null) {
			ObjectInputStream input = null;
			FileInputStream inputStream = null;
			try {
				String currentPath = cacheDir.getAbsolutePath() + File.separator + key;
				File file = new File(currentPath);
				// A missing file is not an error; obj stays null.
				if (file.exists()) {
					inputStream = new FileInputStream(currentPath);
					input = new ObjectInputStream(inputStream);
					obj = input.readObject();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
					if (input != null) {
						input.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return obj;
	}

	/**
	 * Writes an object to the cache under the given key
	 */
	public void writeObject(String key, Object obj) {
		// Null keys or objects are ignored silently.
		if (key != null && obj != null && cacheDir != null) {
			String currentPath = cacheDir.getAbsolutePath() + File.separator + key;
			try {
				File file = new File(currentPath);
				if (!file.exists()) {
					// clear() removes the directory itself, so it is made again here.
					cacheDir.mkdirs();
					file.createNewFile();
				}
				// FileOutputStream truncates an existing file, so a write replaces the previous
				// value for that key.
				FileOutputStream fOut = new FileOutputStream(file.getPath());
				ObjectOutputStream oos = null;
				try {
					oos = new ObjectOutputStream(fOut);
					// Throws NotSerializableException, an IOException caught below, when obj or
					// anything it references is not Serializable.
					oos.writeObject(obj);
					oos.flush();
				} finally {
					// Nested finally closes the file stream even if closing the object stream
					// fails.
					try {
						if (oos != null) {
							oos.close();
						}
					} finally {
						fOut.close();
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Clear the cache
	 */
	public void clear() {
		if (cacheDir != null && cacheDir.exists()) {
			FileUtils.deleteDirectory(cacheDir);
		}
	}

}
