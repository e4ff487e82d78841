// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.session.emoji.EmoticonPickerView: a row of emoji that
// reports the chosen one to its listener.
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmoticonPickerView extends LinearLayout {
    private static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDC4D", "\uD83C\uDF39"};
    private IEmoticonSelectedListener listener;
    /**
     * Stored but never read here, so this picker shows no stickers and never calls
     * onStickerSelected; the UIKit picker adds sticker categories when this is true.
     */
    private boolean withSticker;

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWithSticker(boolean withSticker) {
        this.withSticker = withSticker;
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        if (getChildCount() == 0) {
            for (final String key : EMOJI) {
                TextView item = new TextView(getContext());
                item.setText(key);
                item.setTextSize(24);
                item.setPadding(16, 16, 16, 16);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (EmoticonPickerView.this.listener != null) {
                            EmoticonPickerView.this.listener.onEmojiSelected(key);
                        }
                    }
                });
                addView(item);
            }
        }
        setVisibility(VISIBLE);
    }
}
