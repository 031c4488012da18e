// Readable stand-in name for play-services-tasks' Task; g7.i (the short name) extends it and
// g7.z_2 hands every member on to a real com.google.android.gms.tasks.Task.
package tasks;

public abstract class PendingTask<TResult> {
    /** Task.getResult */
    public abstract TResult getResult();
}
