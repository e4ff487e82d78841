/*
 * Completes a pick started by DateSetListenerAdapter. It stores the time in the shared calendar,
 * appends it to the existing dateBuilder and reports it, then resets requestCode and dateBuilder.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.DecimalFormat;

class TimeSetListenerAdapter implements TimePickerDialog.OnTimeSetListener {
    final DateTimePickerHelper owner;

    TimeSetListenerAdapter(DateTimePickerHelper owner) {
        this.owner = owner;
    }

    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // Fields 11 and 12 are Calendar HOUR_OF_DAY and MINUTE.
        this.owner.calendar.set(11, hourOfDay);
        this.owner.calendar.set(12, minute);
        // Minutes are padded to two digits but hours are not, so a pick of hour 9, minute 5
        // appends 9:05.
        String minuteText = (new DecimalFormat("00")).format(this.owner.calendar.get(12));
        // dateBuilder must already have been created by the date listener, or this throws.
        this.owner.dateBuilder.append(" ").append(this.owner.calendar.get(11)).append(":").append(minuteText);
        this.owner.listener.onTimeSelected(this.owner.dateBuilder, this.owner.requestCode);
        this.owner.requestCode = -1;
        this.owner.dateBuilder = null;
    }
}
