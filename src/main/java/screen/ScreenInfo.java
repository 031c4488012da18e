/*
 * An immutable pair of strings, read when a screen change becomes a SetCurrentScreenTask.
 */
package screen;

/**
 * The screen an activity shows: its name and its class name, either may be null.
 */
public final class ScreenInfo {
    public final String name;
    public final String screenClass;

    public ScreenInfo(String name, String screenClass) {
        this.name = name;
        this.screenClass = screenClass;
    }
}
