/*
 * Receives the picked date and writes it into the helper's shared calendar. It then starts a fresh
 * dateBuilder holding year-month-day and passes it to the helper's callback with the pending
 * requestCode.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListenerAdapter implements DatePickerDialog.OnDateSetListener {
    final DateTimePickerHelper owner;

    DateSetListenerAdapter(DateTimePickerHelper owner) {
        this.owner = owner;
    }

    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // Fields 1, 2 and 5 are Calendar YEAR, MONTH and DAY_OF_MONTH.
        this.owner.calendar.set(1, year);
        this.owner.calendar.set(2, month);
        this.owner.calendar.set(5, dayOfMonth);
        this.owner.dateBuilder = new StringBuilder();
        // MONTH is zero-based, so month index 2 is printed as 3; no part of the date is
        // zero-padded.
        this.owner.dateBuilder.append(this.owner.calendar.get(1)).append("-").append(this.owner.calendar.get(2) + 1).append("-").append(this.owner.calendar.get(5));
        this.owner.listener.onDateSelected(this.owner.dateBuilder, this.owner.requestCode);
    }
}
