/*
 * Opens a screen that hosts RaceAnswerListFragment in its container under a titled toolbar, with
 * the toolbar's bottom line turned off.
 */
package com.lorrevo.beautylive.ui.activities.racsanswer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.widget.CustomToolbar;

import unnamed.RaceAnswerListFragment;

public class RaceAnswerTabActivity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RaceAnswerTabActivity.class));
    }

    @Override protected int getContentLayout() {
        return R.layout.activity_race_answer_tab;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.ba_hot_race_title);

        // replace, rather than add, means running initData again swaps out the fragment instead of
        // stacking a second one. commitAllowingStateLoss does not throw if state has already been
        // saved, but the change may then be lost on restore.
        Fragment tabFragment = Fragment.instantiate(this, RaceAnswerListFragment.class.getName());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, tabFragment)
                .commitAllowingStateLoss();
    }

    @Override protected void initViewEvents() {
        CustomToolbar ctb = (CustomToolbar) findViewById(R.id.toolbar);
        ctb.setDrawBottomLine(false);
    }
}
