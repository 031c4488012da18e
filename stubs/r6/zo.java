// Plain stand-in for the ad SDK's internal ad request (no network, no key), made from a yo
// builder; `a` keeps the builder's test device ids.
package r6;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class zo {
    public final Set<String> a;

    public zo(yo builder) {
        this.a = Collections.unmodifiableSet(new LinkedHashSet<>(builder.d));
    }
}
