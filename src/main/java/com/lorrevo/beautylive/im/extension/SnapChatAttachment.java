package com.lorrevo.beautylive.im.extension;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * Attachment of a burn-after-reading image: the picked file's path and size.
 */
public class SnapChatAttachment extends FileAttachment {
}
