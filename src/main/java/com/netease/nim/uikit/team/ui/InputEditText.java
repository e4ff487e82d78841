/*
 * EditText that caps input length, refuses inserted text with disallowed characters, and shows a
 * clear icon while text is present. One TextWatcher added in init does the checks:
 * beforeTextChanged saves the text and the change start, onTextChanged restores the saved text
 * when an insertion of two or more chars contains a disallowed char, and afterTextChanged trims
 * text beyond currentMaxCount and refreshes the icon. resetText marks the watcher's own setText,
 * so the nested callbacks skip the check. Releasing a touch on the rightmost 56 pixels clears the
 * text.
 */
package com.netease.nim.uikit.team.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.netease.nim.uikit.R;

import android.support.v7.widget.AppCompatEditText;

public class InputEditText extends AppCompatEditText {

    /**
     * Right-hand clear icon. onTouchEvent handles clear taps only when it is non-null.
     */
    private Drawable imgAble = null;

    /**
     * 最大评论字数限制为200
     */
    public static final int maxCommentCount = 200;
    /**
     * 最大内容字数限制为300
     */
    public static final int maxContentCount = 300;
    /**
     * 最大标题字数限制为30
     */
    public static final int maxTitleCount = 30;
    /**
     * Length cap, read in init from nin_max_count with a default of 300.
     */
    int currentMaxCount = maxContentCount;

    public InputEditText(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * 评论中是否含有表情符号
     *
     * @param content
     * @return 如果内容中含有表情则返回true
     */
    public static boolean containsEmoji(String content) {
        int len = content.length();
        boolean isEmoji = false;
        for (int i = 0; i < len; i++) {
            char hs = content.charAt(i);
            if (!isEmojiCharacter(hs)) {
                isEmoji = true;
                break;
            }
        }

        return isEmoji;
    }

    //    判断字符是否为普通（非表情）字符
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With the null attrs from the one-argument constructor, the default of 300 applies.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NinInputEditText);
        currentMaxCount = a.getInteger(R.styleable.NinInputEditText_nin_max_count, maxContentCount);

        a.recycle();

        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable edt) {
                {
                    Editable editable = getText();
                    int len = editable.length();

                    // With a cap of 30 and 35 chars, the text becomes the first 30 and a cursor at
                    // 35 moves to 30. The setText call re-enters this watcher, and the nested pass
                    // finds the length within the cap.
                    if (len > currentMaxCount) {
                        ToastUtils.toast(getContext(), "最大仅能输入" + currentMaxCount + "个字符");

                        int selEndIndex = Selection.getSelectionEnd(editable);
                        String str = editable.toString();
                        //截取新字符串
                        String newStr = str.substring(0, currentMaxCount);
                        setText(newStr);
                        editable = getText();
                        //新字符串的长度
                        int newLen = editable.length();
                        //旧光标位置超过字符串长度
                        if (selEndIndex > newLen) {
                            selEndIndex = editable.length();
                        }
                        //设置新光标所在的位置
                        Selection.setSelection(editable, selEndIndex);
                    }
                }
                setDrawable();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Skipped during the watcher's own setText, so tmp keeps the text from before the
                // user's edit.
                if (!resetText) {
                    cursorPos = start;
                    tmp = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!resetText) {
                    if (count >= 2) {//表情符号的字符长度最小为2
                        // cursorPos is the start of the change. If it plus count runs
                        // past the new text, subSequence would throw, so the check is skipped.
                        if (cursorPos + count > s.length()) {
                            resetText = false;
                            return;
                        }
                        CharSequence input = s.subSequence(cursorPos, cursorPos + count);
                        // resetText is set before setText, so the nested beforeTextChanged keeps
                        // tmp and the nested onTextChanged only clears the flag.
                        if (containsEmoji(input.toString())) {
                            resetText = true;
                            ToastUtils.toast(getContext(), "暂不支持表情输入");
                            setText(tmp);
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                // The cursor goes to the end of the restored text.
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }

        });
        imgAble = context.getResources().getDrawable(
                R.drawable.text_delete);
        setDrawable();
    }

    /**
     * Keeps the existing left drawable and shows imgAble on the right only when there is text.
     */
    final void setDrawable() {
        if (length() < 1)
            setCompoundDrawablesWithIntrinsicBounds(
                    getCompoundDrawables()[0], null, null, null);
        else
            setCompoundDrawablesWithIntrinsicBounds(
                    getCompoundDrawables()[0], null, imgAble, null);
    }

    public int getCurrentMaxCount() {
        return currentMaxCount;
    }

    /**
     * Takes effect at the next text change. Text already longer than the new cap stays until then.
     */
    public void setCurrentMaxCount(int currentMaxCount) {
        this.currentMaxCount = currentMaxCount;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event and the rect both use screen coordinates. Clearing the text runs the watcher,
        // which hides the icon, and the event still goes to the superclass.
        if (imgAble != null && event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            rect.left = rect.right - 56;
            if (rect.contains(eventX, eventY))
                setText("");
        }
        return super.onTouchEvent(event);
    }

    /**
     * Watcher state shared between beforeTextChanged and onTextChanged.
     */
    boolean resetText;
    int cursorPos;
    String tmp;
}
