package unnamed;

/**
 * Told by SlidingTabLayout when a tab is selected, or tapped again while already selected.
 */
public interface TabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
