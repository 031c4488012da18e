/*
 * Holds an optional boolean rating value and writes it to a Bundle under base-36 integer keys,
 * from which BundleCreator reads it back.
 */
package app.media;

import android.os.Bundle;

import java.util.Arrays;

public final class Options extends Rating {
    public static final Bundleable.Creator<Options> CREATOR = BundleCreator.TYPE_0;
    public final boolean hasValue;
    public final boolean flag;

    /**
     * Returns the base-36 text of index: 0 gives "0", 2 gives "2", and 10 would give "a".
     */
    public static String fieldKey(int index) {
        return Integer.toString(index, 36);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.hasValue), Boolean.valueOf(this.flag)});
    }

    public Options() {
        this.hasValue = false;
        this.flag = false;
    }

    public Options(boolean flag) {
        this.hasValue = true;
        this.flag = flag;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Key "0" holds 0, the kind that BundleCreator case 0 checks. Keys "1" and "2" hold
        // hasValue and flag, and flag is written even when there is no value.
        bundle.putInt(fieldKey(0), 0);
        bundle.putBoolean(fieldKey(1), this.hasValue);
        bundle.putBoolean(fieldKey(2), this.flag);
        return bundle;
    }

    /**
     * Two Options are equal when both fields match, which agrees with hashCode, built over the
     * same two fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Options)) {
            return false;
        }
        Options options = (Options) obj;
        if (this.flag == options.flag && this.hasValue == options.hasValue) {
            return true;
        }
        return false;
    }
}
