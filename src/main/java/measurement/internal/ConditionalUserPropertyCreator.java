/*
 * Rebuilds a ConditionalUserProperty from a SafeParcel: it reads field headers until the object's
 * end, dispatches on each field id, then calls the constructor once with whatever was found.
 * Fields absent from the parcel keep their starting values of 0, false or null.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyCreator
        implements Parcelable.Creator<ConditionalUserProperty> {
    @Override
    public final ConditionalUserProperty createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long creationTime = 0L;
        long timeToLive = 0L;
        String origin = null;
        String name = null;
        String value = null;
        Bundle params = null;
        String triggerEvent = null;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id: header 524289 gives
            // 1 and fills creationTime.
            switch ((char) header) {
                case 1:
                    creationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    timeToLive = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    params = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    triggerEvent = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel carrying fields
                    // beyond id 8 still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop stopped exactly at the object's end boundary taken from
        // validateObjectHeader; a parcel whose fields overran it is rejected here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalUserProperty(creationTime, timeToLive, active, origin, name, value, params, triggerEvent);
    }

    @Override
    public final ConditionalUserProperty[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }
}
