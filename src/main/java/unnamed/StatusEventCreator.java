/*
 * Raw Parcelable.Creator that rebuilds StatusEvent objects from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrevo.beautylive.video.StatusEvent;

public final class StatusEventCreator implements Parcelable.Creator {

    public StatusEvent fromParcel(final Parcel parcel) {
        return new StatusEvent(parcel);
    }

    public StatusEvent[] newStatusEventArray(final int size) {
        return new StatusEvent[size];
    }

    @Override
    public Object[] newArray(final int size) {
        // Returns a StatusEvent array, so callers can cast the result to StatusEvent[].
        return newStatusEventArray(size);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // Delegates to fromParcel, which builds the event through the StatusEvent Parcel
        // constructor.
        return fromParcel(parcel);
    }
}
