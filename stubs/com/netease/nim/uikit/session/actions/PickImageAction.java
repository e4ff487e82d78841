// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.session.actions.PickImageAction (action that picks an
// image and hands the file to onPicked).
package com.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.File;

public abstract class PickImageAction extends BaseAction {
    private static final int PICK_IMAGE_REQUEST = 4;
    private final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = getTitleId();
        option.multiSelect = multiSelect;
        PickImageHelper.pickImage(getActivity(), makeRequestCode(PICK_IMAGE_REQUEST), option);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            // A new temp file per pick: the photo button of the input panel also routes its pick here.
            File file = PickImageHelper.copyPicked(getActivity(), data,
                    StorageUtil.getWritePath(StringUtil.get32UUID() + ".jpg", StorageType.TYPE_TEMP));
            if (file != null) {
                onPicked(file);
            }
        }
    }
}
