/*
 * Two-button alert dialog built from a CommonAlertDialogBuilder. The builder's title, message,
 * button texts, listeners and cancelable flag are copied in at construction and applied in
 * onCreate, once the layout is inflated and bound. Taps on either button reach onClick, which
 * forwards them to the matching listener or dismisses the dialog. The left button plays the
 * positive role and the right one the negative, in both onClick and getButton.
 */
package com.lorrevo.beautylive.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;

import unnamed.CommonAlertDialogBuilder;
import unnamed.DialogButton;
import unnamed.DialogHolder;
import unnamed.DismissClickListener;

public class CommonAlertDialog extends Dialog implements DialogHolder {
    /**
     * Only the builder constructor sets context; the one-argument constructor leaves every copied
     * field null or false.
     */
    private Context context;

    private String title, message, leftText, rightText;

    private DialogInterface.OnClickListener leftListener, rightListener;

    private boolean cancelable;

    @BindView(R.id.content_tv)
    public TextView mMsgTv;

    @BindView(R.id.left_btn)
    public Button mLeftBtn;

    @BindView(R.id.right_btn)
    public Button mRightBtn;

    @BindView(android.R.id.content)
    public View mRootView;

    public CommonAlertDialog(Context context) {
        // Every instance gets the CommonAlertDialogStyle theme, since the builder constructor also
        // goes through here.
        super(context, R.style.CommonAlertDialogStyle);
    }

    public CommonAlertDialog(CommonAlertDialogBuilder builder) {
        this(CommonAlertDialogBuilder.getContext(builder));

        context = CommonAlertDialogBuilder.getContext(builder);
        // The builder's positive text and listener go to the left button, its negative ones to the
        // right.
        leftText = CommonAlertDialogBuilder.getPositiveText(builder);
        leftListener = CommonAlertDialogBuilder.getPositiveListener(builder);

        title = CommonAlertDialogBuilder.getTitle(builder);
        message = CommonAlertDialogBuilder.getMessage(builder);

        rightText = CommonAlertDialogBuilder.getNegativeText(builder);
        rightListener = CommonAlertDialogBuilder.getNegativeListener(builder);

        cancelable = CommonAlertDialogBuilder.isCancelable(builder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate; with FLAG_NOT_TOUCH_MODAL, touches outside the
        // window pass to the windows behind it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_alert);
        // bind must follow setContentView: the generated binder looks up views in the inflated
        // layout and requires each of them.
        ButterKnife.bind(this);

        // The window has no title bar, so a title shows in the layout, above the message.
        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        titleTv.setText(title);
        // A null title or message hides its view; any other value shows it.
        titleTv.setVisibility(title == null ? View.GONE : View.VISIBLE);
        mMsgTv.setText(message);
        mMsgTv.setVisibility(message == null ? View.GONE : View.VISIBLE);
        mLeftBtn.setText(leftText);
        mRightBtn.setText(rightText);

        // One flag governs both the back key and taps outside the window.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        // A cancelable dialog also gets a click listener on its content root, built from this
        // dialog.
        if (cancelable) {
            mRootView.setOnClickListener(new DismissClickListener(this));
        }
    }

    @OnClick({ R.id.left_btn, R.id.right_btn })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                if (leftListener != null) {
                    // The left button reports BUTTON_POSITIVE. dismiss runs only when no listener
                    // is set, so a listener must dismiss itself if needed.
                    leftListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dismiss();
                }
                break;
            case R.id.right_btn:
                if (rightListener != null) {
                    // As with the left button, a set listener must dismiss the dialog itself.
                    rightListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
                break;
        }
    }

    /**
     * The left button is the positive one, the right button the negative one.
     */
    @Override
    public View getButton(DialogButton button) {
        return button == DialogButton.POSITIVE ? mLeftBtn : mRightBtn;
    }
}
