/*
 * Parcelable creator for AVEvent. createFromParcel delegates to the AVEvent parcel constructor,
 * and newArray returns a typed AVEvent array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrevo.beautylive.video.AVEvent;

public final class AVEventCreator implements Parcelable.Creator {
    public AVEventCreator() {
    }

    public AVEvent createEvent(Parcel parcel) {
        return new AVEvent(parcel);
    }

    public AVEvent[] newEventArray(int size) {
        return new AVEvent[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createEvent(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newEventArray(size);
    }
}
