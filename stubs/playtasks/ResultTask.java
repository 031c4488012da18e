// Plain stand-in for the Play review library's Task under a readable name: a result that comes
// later. s8.o_2 is its implementation.
package playtasks;

/**
 * Lacks Task's isComplete, getException and listener-adding methods.
 */
public abstract class ResultTask<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();
}
