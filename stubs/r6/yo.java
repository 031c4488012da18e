// Plain stand-in for the ad SDK's internal request builder (no network, no key): `d` holds the
// test device ids added to it.
package r6;

import java.util.LinkedHashSet;
import java.util.Set;

public final class yo {
    public final Set<String> d = new LinkedHashSet<>();
}
