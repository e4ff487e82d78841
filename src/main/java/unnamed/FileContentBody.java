/*
 * Wraps an in-memory byte array as a binary multipart body part, with its file name and content
 * type fixed at construction.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MIME;
import org.apache.http.entity.mime.content.AbstractContentBody;

public class FileContentBody extends AbstractContentBody {

	private byte[] data;
	private String fileName;

	public FileContentBody(String fileName, ContentType contentType, byte[] data) {
		super(contentType);
		this.data = data;
		this.fileName = fileName;
	}

	@Override
	public long getContentLength() {
		// Exact length, since writeTo always writes the whole array; a null array throws here.
		return data.length;
	}

	@Override
	public String getFilename() {
		return fileName;
	}

	@Override
	public String getTransferEncoding() {
		// Binary transfer encoding sends the bytes unchanged rather than re-encoding them.
		return MIME.ENC_BINARY;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		out.write(data, 0, data.length);
	}

}
