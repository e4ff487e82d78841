/*
 * Runnable that, when run, calls CustomToolbar.setCenterTitle for the given toolbar with
 * mNavButtonView and then with mMenuView.
 */
package unnamed;

import com.lorrevo.beautylive.widget.CustomToolbar;

public class ToolbarFieldInitializer implements Runnable{
    final CustomToolbar toolbar;

    public ToolbarFieldInitializer(CustomToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        CustomToolbar.setCenterTitle(toolbar,"mNavButtonView");
        CustomToolbar.setCenterTitle(toolbar,"mMenuView");
    }
}
