/*
 * Callback run when a pull-to-refresh starts. RefreshAnimationListener invokes it.
 */
package unnamed;

public interface OnRefreshListener {
    public void onRefresh();
}
