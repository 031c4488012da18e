// Plain stand-in for the Play review library's OnCompleteListener under a readable name: told
// when a ResultTask completes.
package playtasks;

public interface CompletionListener {
    void onComplete(ResultTask task);
}
