/*
 * Builds a POST request whose body is a multipart form of optional string fields plus at least one
 * file part, all assembled once in the constructor. The constructor stores the fields, turns each
 * FilePart into a FileContentBody, disables response caching, forces POST and fills the shared
 * MultipartEntity. getBody then serialises that entity and getBodyContentType reports its matching
 * content type. Construction fails with IllegalArgumentException when no files are given.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.android.volley.Request.Method;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;

public class MultipartUploadRequest<T> extends GsonRequest<T> {

	private static final String TAG = MultipartUploadRequest.class
			.getSimpleName();
	/**
	 * 实体中的请求参数，可能为null
	 */
	private final Map<String, String> params2;
	/** 待上传文件列表 */
	private final Map<String, FileContentBody> fileParts;
	/** 构建MultipartEntity */
	private MultipartEntity multipartEntity = new MultipartEntity();

	public MultipartUploadRequest(String url1, Map<String, String> params2,
			Map<String, FilePart> files, ResponseCallback<T> callback,
			Class<T> classOfT) {
		// The base gets an empty URL; the real one is set on the next line.
		super("", classOfT, callback);
		// The written upload address can be pointed elsewhere with the system property
		// "beautylive.upload_url".
		this.setUrl(System.getProperty("beautylive.upload_url", url1));
		this.params2 = params2;
		fileParts = buildFileParts(files);
		setShouldCache(false);
		setHttpMethod(Method.POST);
		// Must run after fileParts is assigned, since addParts reads it and throws when it is
		// empty.
		addParts();
	}

	/**
	 * 根据传递进来的参数构建文件列表，文件没有类型信息时使用通配类型
	 * 
	 * @param fileParts
	 * @return Map<String, FileContentBody>
	 */
	private Map<String, FileContentBody> buildFileParts(
			Map<String, FilePart> fileParts) {
		Map<String, FileContentBody> result = new HashMap<String, FileContentBody>(
				fileParts.size());
		for (Entry<String, FilePart> entry : fileParts.entrySet()) {
			// The wildcard type is kept when the file name is null or empty.
			ContentType contentType = ContentType.WILDCARD;
			if(!TextUtils.isEmpty(entry.getValue().fileName)){
				contentType = ContentType.create(MimeTypeMap
						.getSingleton().getMimeTypeFromExtension(
								entry.getValue().fileName));
			}
			result.put(entry.getKey(), new FileContentBody(
					entry.getValue().contentType, contentType,
					entry.getValue().content));
		}
		return result;
	}

	/** 将参数转换到entity中 */
	private void addParts() {
		// A field whose value cannot be encoded is logged and left out; the others are still
		// added.
		if (params2 != null && !params2.isEmpty()) {
			for (Entry<String, String> entry : params2.entrySet()) {
				try {
					multipartEntity.addPart(entry.getKey(), new StringBody(
							entry.getValue()));
				} catch (UnsupportedEncodingException e) {
					Logger.error(TAG, e.toString());
				}
			}
		}
		// String fields are already in the entity when this throws, but the exception aborts
		// construction.
		if (fileParts == null || fileParts.isEmpty()) {
			throw new IllegalArgumentException(
					"QCSGsonUploadFileRequest must contains file");
		}
		for (Entry<String, FileContentBody> entry : fileParts.entrySet()) {
			multipartEntity.addPart(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public void setHttpMethod(int method) {
		// Any method but POST is rejected, on the constructor's call and on any later call.
		if (method != Method.POST) {
			throw new IllegalArgumentException(
					"Upload file's method must be post!");
		}
		super.setHttpMethod(method);
	}

	/**
	 * Does nothing: the URL and body were fixed in the constructor.
	 */
	@Override
	public void buildUrlAndBody() {
	}

	@Override
	public byte[] getBody() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// Serialises the whole entity on each call; on IOException it logs and returns
			// whatever bytes were written.
			multipartEntity.writeTo(bos);
		} catch (IOException e) {
			Logger.info("IOException writing to ByteArrayOutputStream");
		}
		return bos.toByteArray();
	}

	/**
	 * Returns the content type of request's body.
	 * 
	 * @return the content type of request's body
	 */
	@Override
	public String getBodyContentType() {
		Logger.debugTagged(TAG, multipartEntity.getContentType().getValue());
		// Read from the same entity that getBody writes, so the multipart boundary matches the
		// body.
		return multipartEntity.getContentType().getValue();
	}

	@Override
	public Map<String, String> getHeaders() {
		// A new map on each call, holding only the Accept header for UTF-8 JSON.
		Map<String, String> header2 = new HashMap<String, String>();
		String jsonCharset = "UTF-8";
		header2.put("Accept", "application/json; charset=" + jsonCharset);
		return header2;
	}

}
