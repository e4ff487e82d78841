// Stand-in for the NetEase NIM UIKit's com.netease.nim.uikit.session.module.ModuleProxy (what the input panel
// asks of its session screen).
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();
}
