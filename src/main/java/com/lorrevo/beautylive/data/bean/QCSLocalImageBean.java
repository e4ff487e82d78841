/*
 * Stores seven string values: an image name and path, a task id, and several URLs. It has no JSON
 * annotations and no logic, and it is not Serializable, so every field stays null until a setter
 * or reflection fills it. Two naming styles sit side by side: img_url and video_url beside
 * uploadImgUrl and originalVideoUrl.
 */
package com.lorrevo.beautylive.data.bean;

public class QCSLocalImageBean {
	private String imageName;
	private String imagePath;
	private String uploadImgUrl;
	private String taskId;
	private String img_url;
	private String originalVideoUrl;
	private String video_url;

	public String getImageName() {
		return imageName;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getImg_url() {
		return img_url;
	}

	public String getOriginalVideoUrl() {
		return originalVideoUrl;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getUploadImgUrl() {
		return uploadImgUrl;
	}

	public String getVideo_url() {
		return video_url;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public void setOriginalVideoUrl(String originalVideoUrl) {
		this.originalVideoUrl = originalVideoUrl;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setUploadImgUrl(String uploadImgUrl) {
		this.uploadImgUrl = uploadImgUrl;
	}

	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}

}
