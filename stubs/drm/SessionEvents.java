// Plain stand-in for the media library's DrmSessionEventListener.EventDispatcher: the listeners of
// DRM session events, each told through an Action.
package drm;

import java.util.concurrent.CopyOnWriteArrayList;

import mediautil.Action;

public final class SessionEvents {
    public interface Listener {
        void onSessionEvent();
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Runs the action on every listener. */
    public void dispatch(Action action) {
        for (Listener listener : listeners) {
            // Runs on the caller's thread; the library posts to each listener's handler.
            action.run(listener);
        }
    }
}
