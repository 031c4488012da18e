// Plain stand-in for the Play review library's task implementation (no Play Store): `e(result)`
// completes it with a result, `a(listener)` adds a completion listener; listeners are told on the
// main looper, at once if the task is already complete.
package s8;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import playtasks.CompletionListener;
import playtasks.ResultTask;

public final class o_2<T> extends ResultTask<T> {
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    /** addOnCompleteListener */
    public o_2<T> a(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /** setResult */
    public void e(T result) {
        List<CompletionListener> toTell;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (CompletionListener listener : toTell) {
            main.post(() -> listener.onComplete(this));
        }
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete;
    }

    @Override
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }
}
