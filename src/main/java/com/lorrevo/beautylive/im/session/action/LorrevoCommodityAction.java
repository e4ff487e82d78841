package com.lorrevo.beautylive.im.session.action;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.actions.BaseAction;

/**
 * Input-panel action shown with the commodity icon and title.
 */
public class LorrevoCommodityAction extends BaseAction {
    public LorrevoCommodityAction() {
        super(R.drawable.default_gray_commodity, R.string.input_panel_commodity);
    }

    @Override
    public void onClick() {
        // Opens the goods search, as the search button beside the input does.
        getActivity().findViewById(R.id.im_msg_search_commodity_btn).performClick();
    }
}
