// Plain stand-in for the media library's ListenerSet: the listeners of a player, and the events
// sent to each of them in the order they were added.
package mediautil;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerEvents {
    /** An event: what to tell one listener. */
    public interface Event {
        void dispatch(Object listener);
    }

    private final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    public int size() {
        return listeners.size();
    }

    /** Tells every listener of the event. */
    public void send(Event event) {
        for (Object listener : listeners) {
            event.dispatch(listener);
        }
    }
}
