package unnamed;

public class ServiceHolder {

    /**
     * Fetched once when this class is first loaded, and the same object is returned after that.
     */
    private static final ServiceManager instance = ServiceManager.getInstance();

    public static ServiceManager getInstance() {
        return instance;
    }
}
