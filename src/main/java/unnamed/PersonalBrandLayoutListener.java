/*
 * On a global layout pass, sends a request to /ba/const/brand that is parsed into
 * PersonalBrandApiBean, with the activity passed as the request's listener. It then clears the
 * activity's first-layout flag through its static setter. The request goes out through the
 * activity rather than directly.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.lorrevo.beautylive.data.bean.personal.PersonalBrandApiBean;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalBrandActivity;

import java.util.HashMap;
import java.util.Map;

public class PersonalBrandLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PersonalBrandActivity brandActivity;

    public PersonalBrandLayoutListener(PersonalBrandActivity brandActivity) {
        this.brandActivity = brandActivity;
    }

    @Override
    public void onGlobalLayout() {
        Map<String,String> params = new HashMap<>();
        // id, letter, logo_url and name are fixed literals here; nothing is read from the activity
        // or the layout.
        params.put("id","1");
        params.put("letter","A");
        params.put("logo_url","");
        params.put("name","");
        GsonRequest requestBrandInfo = new GsonRequest("/ba/const/brand", params, PersonalBrandApiBean.class, brandActivity);
        requestBrandInfo.setDataKey("");
        PersonalBrandActivity.sendRequest(brandActivity, requestBrandInfo);
        PersonalBrandActivity.setFirstLayout(brandActivity, false);
    }
}
