/*
 * Uses statuses to serve two fragments. With 0, it hides the HomeFragment's filter bar and runs
 * loadPosts(2), where FragmentClickListener passes 1. With any other value, it sets the
 * ShortsFragment's docRef to reelsQuery.i("t", ...) with "a1", "a2" and "o2", then reloads the
 * shorts. ResetFilterClickListener builds the same kind of query with "b1" and "b2".
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TagFilterClickListener implements View.OnClickListener {
    public final int statuses;
    public final Object target;

    public TagFilterClickListener(Fragment fragment, int statuses) {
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
                homeFragment.loadPosts(2);
                return;
            default:
                ShortsFragment shortsFragment = (ShortsFragment) this.target;
                int initialState = ShortsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("a1");
                arrayList.add("a2");
                arrayList.add("o2");
                com.google.firebase.firestore.e_2 collectionRefs = shortsFragment.reelsQuery;
                if (collectionRefs != null) {
                    // The call starts from the base reelsQuery, so this filter replaces any
                    // earlier one on docRef instead of adding to it. reelsQuery must be set first
                    // or the click throws.
                    shortsFragment.docRef = collectionRefs.i("t", arrayList);
                    shortsFragment.loadShorts();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("collectionRefs");
                throw null;
        }
    }
}
