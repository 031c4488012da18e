// Stand-in name for play-services-tasks' Task implementation: wraps a real
// com.google.android.gms.tasks.Task (from a TaskCompletionSource) and hands every call on to it,
// so listeners run on the executor they were given.
package g7;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class z_2<TResult> extends i<TResult> {
    public final Task<TResult> task;

    public z_2(Task<TResult> task) {
        this.task = task;
    }

    @Override
    public TResult getResult() {
        return task.getResult();
    }

    @Override
    public z_2<TResult> d(Executor executor, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public z_2<TResult> c(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }
}
