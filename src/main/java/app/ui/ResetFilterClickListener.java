/*
 * Shares its statuses switch with the other fragment click listeners. With 0, it hides the
 * HomeFragment's slider and does nothing else. With any other value, it sets the ShortsFragment's
 * docRef to reelsQuery.i("t", ...) with the values "b1" and "b2", then reloads the shorts. A
 * statuses value that does not match the fragment's type throws a ClassCastException.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ResetFilterClickListener implements View.OnClickListener {
    public final int statuses;
    public final Object target;

    public ResetFilterClickListener(Fragment fragment, int statuses) {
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
                homeFragment.hideSlider();
                return;
            default:
                ShortsFragment shortsFragment = (ShortsFragment) this.target;
                int initialState = ShortsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
                // A fresh list is built on each click.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("b1");
                arrayList.add("b2");
                com.google.firebase.firestore.e_2 collectionRefs = shortsFragment.reelsQuery;
                if (collectionRefs != null) {
                    // The call starts from reelsQuery, not the current docRef, so repeated clicks
                    // or a switch from another filter never stack conditions.
                    shortsFragment.docRef = collectionRefs.i("t", arrayList);
                    shortsFragment.loadShorts();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("collectionRefs");
                throw null;
        }
    }
}
