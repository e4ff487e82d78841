/*
 * Input-panel action that opens FileBrowserActivity on click. When a result with request code
 * PICK_FILE_DATA arrives, it reads the chosen path and sends the file to the current account and
 * session type as a file message named after the file.
 */
package com.lorrevo.beautylive.im.session.action;

import android.content.Intent;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.lorrevo.beautylive.im.activity.FileBrowserActivity;

import java.io.File;

/**
 * 文件选择
 *
 */
public class FileAction extends BaseAction {

    private static final int PICK_FILE_DATA = 3;

    public FileAction() {
        super(R.drawable.message_plus_file_selector, R.string.input_panel_file);
    }

    private void chooseFile() {
        FileBrowserActivity.startActivityForResult(getActivity(), makeRequestCode(PICK_FILE_DATA));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so data and its EXTRA_DATA_PATH extra must be present; a null
        // data throws NullPointerException.
        if (requestCode == PICK_FILE_DATA) {
            String path = data.getStringExtra("EXTRA_DATA_PATH");
            File file = new File(path);
            sendMessage(MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName()));
        }
    }

    @Override
    public void onClick() {
        chooseFile();
    }
}
