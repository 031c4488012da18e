// Plain stand-in for the ad SDK's InitializationStatus (no network, no key): `h()` is the map of
// adapter statuses by adapter name (empty here: there are no mediation adapters).
package n5;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = Collections.unmodifiableMap(new LinkedHashMap<>(statuses));
    }

    /** getAdapterStatusMap */
    public Map<String, a_2> h() {
        return statuses;
    }
}
