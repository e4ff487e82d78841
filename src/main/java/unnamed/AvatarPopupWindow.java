/*
 * Shows an inflated chooser layout as a full-width popup with camera, photo and cancel buttons,
 * and reports choices to an AvatarPopupListener. The constructor inflates and configures the
 * window, then wires the clicks. Each button fires its own callback and then dismisses, and the
 * overridden dismiss fires onPopWindowDismiss, so a button tap produces two callbacks in that
 * order. Taps on the root layout or outside the window only dismiss.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lorrevo.beautylive.R;

public class AvatarPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Package-private and may be null; every callback site checks it first.
     */
    AvatarPopupListener listener;
    private Context context;
    private View contentView;

    /**
     * initPopupWindow must run first, because bindViews looks up buttons inside contentView, which
     * stays null until the layout is inflated.
     */
    public AvatarPopupWindow(Context context) {
        this.context = context;
        this.initPopupWindow();
        this.bindViews();
    }

    private void bindViews() {
        Button bt1 = (Button)this.contentView.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button)this.contentView.findViewById(R.id.item_popupwindows_photo);
        Button bt3 = (Button)this.contentView.findViewById(R.id.item_popupwindows_cancel);
        RelativeLayout parent = (RelativeLayout)this.contentView.findViewById(R.id.parent);
        parent.setOnClickListener(this);
        bt1.setOnClickListener(this);
        bt2.setOnClickListener(this);
        bt3.setOnClickListener(this);
    }

    private void initPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        this.contentView = inflater.inflate(R.layout.image_selection_new_popupwindows, null);
        this.setContentView(this.contentView);
        // -1 and -2 are MATCH_PARENT for width and WRAP_CONTENT for height.
        this.setWidth(-1);
        this.setHeight(-2);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches are caught here and dismiss the popup, which also triggers
        // onPopWindowDismiss.
        this.setTouchInterceptor(new PopupTouchListener(this));
    }

    public void setListener(AvatarPopupListener listener) {
        this.listener = listener;
    }

    /**
     * Also reached from the touch interceptor and from the root-layout click, so the listener
     * hears about every dismissal path.
     */
    public void dismiss() {
        super.dismiss();
        if(this.listener != null) {
            this.listener.onPopWindowDismiss(this);
        }

    }

    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.parent:
                this.dismiss();
                break;
            case R.id.item_popupwindows_camera:
                if(this.listener != null) {
                    this.listener.onCamerClick(this);
                }

                this.dismiss();
                break;
            case R.id.item_popupwindows_photo:
                if(this.listener != null) {
                    this.listener.onPicClick(this);
                }

                this.dismiss();
                break;
            case R.id.item_popupwindows_cancel:
                if(this.listener != null) {
                    this.listener.onCancelClick(this);
                }

                this.dismiss();
        }

    }
}
