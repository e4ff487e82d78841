/*
 * On a global layout pass, requests the skill list from /ba/const/skill, parsed into
 * PersonalMySkillBean with the activity as listener. The request is sent through the activity, and
 * then the activity's first-layout flag is cleared.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.lorrevo.beautylive.data.bean.personal.PersonalMySkillBean;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalMySkillActivity;

import java.util.HashMap;
import java.util.Map;

public class PersonalMySkillLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PersonalMySkillActivity activity;

    public PersonalMySkillLayoutListener(PersonalMySkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The map is left empty, so the request carries no parameters; the initial capacity of 1
        // only sizes the table.
        Map<String, String> param = new HashMap<>(1);
        GsonRequest requestMySkill = new GsonRequest("/ba/const/skill", param, PersonalMySkillBean.class, activity);
        requestMySkill.setDataKey("");
        PersonalMySkillActivity.sendRequest(activity,requestMySkill);
        PersonalMySkillActivity.setFirstLayout(activity, false);

    }
}
