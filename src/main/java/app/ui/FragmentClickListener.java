/*
 * One click handler serves two fragments, chosen by statuses. With 0, the target is treated as a
 * HomeFragment: its filter bar is hidden and loadPosts(1) runs. With any other value, the target
 * is treated as a ShortsFragment: docRef is set back to reelsQuery as it stands and the shorts are
 * reloaded. The fragment is stored as Object, so a statuses value that does not match the
 * fragment's type throws a ClassCastException on click.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int statuses;
    public final Object target;

    public FragmentClickListener(Fragment fragment, int statuses) {
        this.statuses = statuses;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.statuses) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.hideFilterBar();
                homeFragment.loadPosts(1);
                return;
            default:
                ShortsFragment shortsFragment = (ShortsFragment) this.target;
                int initialState = ShortsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
                // reelsQuery must be set before the click. Unlike the filter listeners, which call
                // i("t", list) on it, this assigns it to docRef unchanged.
                com.google.firebase.firestore.e_2 collectionRefs = shortsFragment.reelsQuery;
                if (collectionRefs != null) {
                    shortsFragment.docRef = collectionRefs;
                    shortsFragment.loadShorts();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("collectionRefs");
                throw null;
        }
    }
}
