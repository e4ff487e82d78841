// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.session.module.input.ActionsPanel: lays the "more"
// actions (icon + title) into the action panel; a tap runs the action.
package com.netease.nim.uikit.session.module.input;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.actions.BaseAction;

import java.util.List;

public class ActionsPanel {
    public static void init(View view, List<BaseAction> actions) {
        ViewGroup panel = (ViewGroup) view.findViewById(R.id.im_msg_action_pannel_con);
        if (panel == null) {
            return;
        }
        panel.removeAllViews();
        for (final BaseAction action : actions) {
            TextView item = new TextView(view.getContext());
            item.setText(action.getTitleId());
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            // The actions share the panel's width equally.
            panel.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
