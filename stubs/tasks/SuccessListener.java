// Readable stand-in name for play-services-tasks' OnSuccessListener: the same listener as g7.f_2
// (which it extends), implemented through onSuccess instead of c.
package tasks;

public interface SuccessListener extends g7.f_2 {
    @Override
    void onSuccess(Object result);

    @Override
    default void c(Object result) {
        onSuccess(result);
    }
}
