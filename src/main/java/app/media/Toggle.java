package app.media;

/** A value that can be enabled or disabled. */
public final class Toggle {

    /** Always disabled. */
    public static final Toggle DISABLED = new Toggle(false);

    /** Whether the value is enabled. */
    public final boolean enabled;

    /**
     * Creates a new value.
     *
     * @param enabled Whether the value is enabled.
     */
    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes; since Toggle is final this matches an instanceof check.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Toggle that = (Toggle) other;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Disabled hashes to 1 and enabled to 0; equals compares only enabled, so equal toggles
        // always share a hash.
        if (!enabled) {
            return 1;
        }
        return 0;
    }
}
