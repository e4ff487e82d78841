/*
 * Converts dp to pixels and reports the screen width, both taken from the system display metrics.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {
    /**
     * Cached width; 0 means not yet read, so the metrics are read only on the first call.
     */
    public static int screenWidth;
    public static int getScreenWidth(){
        if(screenWidth!=0){
            return screenWidth;
        }
        Resources mResources= Resources.getSystem();
        DisplayMetrics dm = mResources.getDisplayMetrics();
        screenWidth=dm.widthPixels;
        return screenWidth;
    }
    public static int dpToPx(double dp) {
        Resources mResources= Resources.getSystem();
        DisplayMetrics dm = mResources.getDisplayMetrics();
        float density = dm.density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28 px.
        return (int)(dp * (double)density + 0.5D);
    }
}
