// Stand-in name for play-services-tasks' Task (the readable name is tasks.PendingTask); its one
// implementation, g7.z_2, hands on to a real com.google.android.gms.tasks.Task.
package g7;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

import tasks.PendingTask;

public abstract class i<TResult> extends PendingTask<TResult> {
    /** addOnSuccessListener(executor, listener) */
    public abstract i<TResult> d(Executor executor, OnSuccessListener<? super TResult> listener);

    /** addOnFailureListener(executor, listener) */
    public abstract i<TResult> c(Executor executor, OnFailureListener listener);
}
