/*
 * Hides MainActivity's delayed rate prompt when the review task completes, whatever its result.
 * The owner must be that MainActivity and its binding must already be set, or the listener throws.
 */
package g3;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import playtasks.CompletionListener;
import playtasks.ResultTask;
import ui.LayoutBinding;

/**
 * Kind 4: told when the in-app review flow that MainActivityTask launched has finished, whatever
 * its outcome. It is the only kind the app builds.
 */
public final class ReviewCompletionListener implements CompletionListener {
    public final int kind;
    public final Object owner;

    public ReviewCompletionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(ResultTask task) {
        // A non-MainActivity owner fails this cast with ClassCastException, and a null owner or
        // task fails the checks below.
        MainActivity mainActivity = (MainActivity) this.owner;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        LayoutBinding binding = mainActivity.binding;
        // A null binding means the layout is not bound yet, so the listener throws here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The rate prompt that DelayedActivityTask showed is done with.
        binding.delayedView.setVisibility(View.GONE);
    }
}
