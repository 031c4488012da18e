// Readable stand-in name for play-services-tasks' Continuation: a real
// com.google.android.gms.tasks.Continuation whose then(Task) hands the task on as a PendingTask.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface TaskContinuation extends Continuation<Object, Object> {
    Object then(PendingTask<?> task);

    @Override
    default Object then(Task<Object> task) {
        return then(new g7.z_2<>(task));
    }
}
