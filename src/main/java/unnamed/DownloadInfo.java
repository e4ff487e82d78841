/*
 * Serializable holder for apk download details, built field by field or from a DownloadRecord.
 */
package unnamed;

import java.io.Serializable;

public class DownloadInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int size;
	private String title;
	private String url;
	private String fileName;
	private String packageName;
	private int versionCode;

    public DownloadInfo() {
		
	}

	/**
	 * Fields cross over (fileName from url, url from name), mirroring
	 * DownloadRecord(DownloadInfo), so a round trip keeps values in place.
	 */
	public DownloadInfo(DownloadRecord data) {
		fileName = data.url;
		packageName = data.packageName;
		// The cast keeps only the low 32 bits of sizes past Integer.MAX_VALUE.
		size = (int) data.totalSize;
		url = data.name;
		// Throws NumberFormatException for a null or non-numeric versionCode.
		versionCode = Integer.parseInt(data.versionCode);
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getUrl() {
		return url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

}
