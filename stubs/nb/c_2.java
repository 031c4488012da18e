// Stand-in name for the Kotlin runtime's kotlin.Lazy; hands on to the Lazy that kotlin's lazy()
// builds (see androidx.emoji2.text.m_2.z).
package nb;

import kotlin.Lazy;

public final class c_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public c_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
