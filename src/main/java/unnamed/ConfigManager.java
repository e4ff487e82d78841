package unnamed;

import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.data.prefs.ApiHostPre;

/**
 * The app's settings held in memory: reload() reads them again from the stored preferences.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * Reads the API host again (ChangeApiHostActivity stores it).
     */
    public void reload() {
        CommunityApplication.serverUrl = ApiHostPre.get(CommunityApplication.getContext()).getApiHost();
    }
}
