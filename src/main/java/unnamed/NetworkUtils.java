/*
 * Answers connectivity questions through ConnectivityManager, fetched by the connectivity system
 * service name. isNetworkAvailable is true only when a mobile or wifi network is connected, so
 * other network types do not count. getNetworkType reports the type of whichever network is
 * active. The mobile and wifi checks return false for a null context or a missing service.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /**
     * 当前网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        boolean mobileConnected = isMobileConnected(context);
        boolean wifiConnected = isWifiConnected(context);
        return mobileConnected || wifiConnected;
    }

    /**
     * 当前是否为移动网络
     */
    public static boolean isMobileConnected(Context context) {
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            if (connectivityManager != null) {
                // Type 0 is ConnectivityManager.TYPE_MOBILE.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 当前是否为wifi网络
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            if (connectivityManager != null) {
                // Type 1 is ConnectivityManager.TYPE_WIFI.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Type of the connected network (ConnectivityManager.TYPE_*), -100 when none is connected.
     */
    public static int getNetworkType(Context context) {
        // The context must not be null here. A missing service, or an active network that is not
        // connected, yields -100.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() ? networkInfo.getType() : -100;
    }

}
