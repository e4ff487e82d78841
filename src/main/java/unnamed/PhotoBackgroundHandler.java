package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;
import com.lorrevo.beautylive.ui.fragments.PhotographFragment;

/**
 * Handler of the photograph tab. A saved photo becomes the picked image and, like the picker's
 * phone button, goes on to the create screen.
 */
public class PhotoBackgroundHandler extends Handler {
    static final int MSG_PHOTO_SAVED = 1;
    private final PhotographFragment fragment;

    public PhotoBackgroundHandler(PhotographFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_PHOTO_SAVED && fragment.getActivity() != null) {
            QCSLocalImageBean bean = new QCSLocalImageBean();
            bean.setImagePath((String) msg.obj);
            LocalImageManager.getInstance().add(bean);
            FillInInformationActivity.startCreateActivity(fragment.getActivity(), 1);
            fragment.getActivity().finish();
        }
    }
}
