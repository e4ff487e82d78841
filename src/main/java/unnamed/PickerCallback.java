/*
 * Gets the picked date text, and later the date-plus-time text, each tagged with requestCode.
 */
package unnamed;

public interface PickerCallback {
    void onDateSelected(StringBuilder text, int requestCode);

    void onTimeSelected(StringBuilder text, int requestCode);
}
