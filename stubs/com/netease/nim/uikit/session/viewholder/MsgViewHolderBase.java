// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.session.viewholder.MsgViewHolderBase: a message row
// made from getContentResId(), filled by inflateContentView() and bindContentView().
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected Context context;
    protected View view;
    protected IMMessage message;

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * Inflates the content layout as the whole row, while the UIKit nests it inside its message
     * item layout with avatar and time views.
     */
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        context = inflater.getContext();
        view = inflater.inflate(getContentResId(), parent, false);
        inflateContentView();
        return view;
    }

    public void refresh(IMMessage message) {
        this.message = message;
        bindContentView();
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }
}
