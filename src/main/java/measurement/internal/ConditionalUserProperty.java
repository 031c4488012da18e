/*
 * Immutable value that crosses Binder as a SafeParcelable: writeToParcel emits its eight fields
 * under ids 1 to 8, and ConditionalUserPropertyCreator rebuilds it by matching those ids, so any
 * id change must be made on both sides.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConditionalUserProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR =
            new ConditionalUserPropertyCreator();
    public final long creationTime;
    public final long timeToLive;
    public final boolean active;
    public final String origin;
    public final String name;
    public final String value;
    public final Bundle params;
    public final String triggerEvent;

    public ConditionalUserProperty(long creationTime, long timeToLive, boolean active, String origin, String name,
                                   String value, Bundle params, String triggerEvent) {
        this.creationTime = creationTime;
        this.timeToLive = timeToLive;
        this.active = active;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.params = params;
        this.triggerEvent = triggerEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader after every field is written;
        // the two calls bracket the object that the creator reads between validateObjectHeader and
        // ensureAtEnd.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        long creationTime = this.creationTime;
        // Each field header packs the value's size in the high 16 bits and its id in the low 16,
        // which the creator recovers with a char cast: 524289 is 8<<16 | 1, a long under id 1;
        // 524290 is 8<<16 | 2; 262147 is 4<<16 | 3, an int under id 3.
        parcel.writeInt(524289);
        parcel.writeLong(creationTime);
        long timeToLive = this.timeToLive;
        parcel.writeInt(524290);
        parcel.writeLong(timeToLive);
        boolean active = this.active;
        parcel.writeInt(262147);
        parcel.writeInt(active ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        SafeParcelWriter.writeString(parcel, 5, this.name, false);
        SafeParcelWriter.writeString(parcel, 6, this.value, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.params, false);
        SafeParcelWriter.writeString(parcel, 8, this.triggerEvent, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
