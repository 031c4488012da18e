// Stand-in name for play-services-tasks' OnSuccessListener: `c(result)` is onSuccess, and the
// listener is a real com.google.android.gms.tasks.OnSuccessListener. tasks.SuccessListener is the
// same listener under its readable name.
package g7;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void c(Object result);

    @Override
    default void onSuccess(Object result) {
        c(result);
    }
}
