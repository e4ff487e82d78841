package unnamed;

import android.content.Context;
import android.view.Gravity;

import com.lorrevo.beautylive.common.avtivities.BaseActivity;

/**
 * The camera / photo / cancel popup of the cover screen. Camera and photo both open the image
 * picker of the host, whose choice comes back to the host's onSelectImageCallback.
 */
public class CoverPopupWindow extends AvatarPopupWindow implements AvatarPopupListener {
    private BaseActivity host;

    public CoverPopupWindow(Context context) {
        super(context);
        setListener(this);
    }

    public void setHost(BaseActivity host) {
        this.host = host;
    }

    /** Shown at the bottom of the host's content, like the avatar popup. */
    public void show() {
        setAnimationStyle(android.R.style.Animation_InputMethod);
        showAtLocation(host.getContentContainer(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onPopWindowDismiss(AvatarPopupWindow popup) {
    }

    @Override
    public void onCamerClick(AvatarPopupWindow popup) {
        host.selectImage();
    }

    @Override
    public void onPicClick(AvatarPopupWindow popup) {
        host.selectImage();
    }

    @Override
    public void onCancelClick(AvatarPopupWindow popup) {
    }
}
