/*
 * Holds one upload's file name, content type string and raw bytes, read by MultipartUploadRequest.
 */
package unnamed;

public  class FilePart{
	final String fileName;
	final String contentType;
	final byte[] content;
	public FilePart(String fileName,String contentType,byte [] content){
		this.fileName = fileName;
		this.contentType = contentType;
		this.content = content;
	}
}
