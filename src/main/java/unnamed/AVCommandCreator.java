/*
 * Parcelable creator for AVCommand. createFromParcel hands the parcel to the AVCommand parcel
 * constructor, and newArray returns a typed AVCommand array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrevo.beautylive.video.AVCommand;

public final class AVCommandCreator implements Parcelable.Creator {
    public AVCommandCreator() {
    }

    public AVCommand createCommand(Parcel parcel) {
        return new AVCommand(parcel);
    }

    public AVCommand[] newCommandArray(int size) {
        return new AVCommand[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createCommand(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newCommandArray(size);
    }
}
