// Stand-in name for play-services-tasks' TaskExecutors; `a` is the real TaskExecutors.MAIN_THREAD.
package g7;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private k_2() {
    }
}
