// Stand-in name for play-services-tasks' OnFailureListener: `b(exception)` is onFailure, and the
// listener is a real com.google.android.gms.tasks.OnFailureListener.
package g7;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void b(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        b(exception);
    }
}
