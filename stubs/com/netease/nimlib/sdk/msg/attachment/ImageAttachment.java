// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.msg.attachment.ImageAttachment (a local picture sent as a
// message).
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
}
