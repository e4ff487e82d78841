/*
 * Wraps the runtime permission flow. requestPermissions checks which permissions are missing and
 * asks only for those, and parseResults later sorts the grant results into a PermissionResult
 * under DENIED_KEY and NEVER_ASK_KEY. openAppSettings sends the user to this app's system page so
 * permissions can be changed there. Below Android M nothing is requested and every permission
 * counts as granted.
 */
package unnamed;

import android.support.v4.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;

import java.util.LinkedList;
import java.util.List;

public class PermissionHelper {
    public static final String DENIED_KEY = "DENIED_KEY";
    public static final String NEVER_ASK_KEY = "NEVER_ASK_KEY";

    /**
     * permissions and grantResults are read in parallel by index, so grantResults must be at least
     * as long. Returns null when every entry was granted. For example, one granted permission plus
     * one denied permission with no rationale gives a result holding only DENIED_KEY.
     */
    public static PermissionResult parseResults(Activity activity, String[] permissions, int[] grantResults) {
        List<String> denied = new LinkedList<>();
        List<String> neverAsk = new LinkedList<>();
        for (int i = 0; i < permissions.length; ++i) {
            String permission = permissions[i];
            // Any value other than PERMISSION_GRANTED counts as not granted.
            if (PackageManager.PERMISSION_GRANTED != grantResults[i]) {
                // Only an explicit PERMISSION_DENIED whose rationale the activity would show
                // goes to the NEVER_ASK list; every other non-granted result goes to DENIED.
                if (PackageManager.PERMISSION_DENIED == grantResults[i] && activity.shouldShowRequestPermissionRationale(permission)) {
                    neverAsk.add(permission);
                } else {
                    denied.add(permission);
                }
            }
        }
        PermissionResult result = null;
        // Keys are added only for non-empty lists, so callers check hasDenied or hasNeverAsk
        // rather than assume both are present.
        if (!(denied.isEmpty() && neverAsk.isEmpty())) {
            result = new PermissionResult();
            if (!denied.isEmpty()) {
                result.results.put(DENIED_KEY, denied.toArray(new String[denied.size()]));
            }
            if (!neverAsk.isEmpty()) {
                result.results.put(NEVER_ASK_KEY, neverAsk.toArray(new String[neverAsk.size()]));
            }
        }
        return result;
    }

    /**
     * A permission is listed when the check returns anything other than PERMISSION_GRANTED,
     * keeping the input order. An empty array gives an empty list.
     */
    public static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        LinkedList<String> denied = new LinkedList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    // Opens the system settings page of this app
    public static void openAppSettings(Activity activity, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // The package: URI selects this app's own details page.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // These flags keep the settings screen out of the history stack once left and out of
            // the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // The caller gets requestCode back in onActivityResult when the user returns.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static void requestFragmentPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
        return requestPermissionsInternal(activity, permissions, requestCode);
    }

    /**
     * target must be an Activity or a Fragment; anything else fails the Fragment cast. Returns
     * true when nothing needs asking (below M, a null or empty list, or everything already
     * granted) and false once a request is sent, in which case the outcome arrives later through
     * the platform permission-result callback.
     */
    private static boolean requestPermissionsInternal(Object target, String[] permissions, int requestCode) {
        boolean granted = true;
        if (isMarshmallowOrLater() && permissions != null && permissions.length != 0) {
            List<String> denied;
            if (target instanceof Activity) {
                denied = getDeniedPermissions((Activity) target, permissions);
            } else {
                // A Fragment is checked against its host activity.
                denied = getDeniedPermissions(((Fragment) target).getActivity(), permissions);
            }
            if (denied.isEmpty()) {
                granted = true;
            } else {
                if (target instanceof Activity) {
                    // Only the still-missing subset is requested: asking for camera and audio
                    // while camera is already held requests audio alone.
                    requestActivityPermissions((Activity) target, denied.toArray(new String[denied.size()]), requestCode);
                } else {
                    requestFragmentPermissions((Fragment) target, denied.toArray(new String[denied.size()]), requestCode);
                }
                granted = false;
            }
        }
        return granted;
    }

    private static void requestActivityPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
