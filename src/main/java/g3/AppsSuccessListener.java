/*
 * Receives the result of the drawer's query for other apps. It maps each returned document to a
 * BugTest and shows the list in MainActivity's listView. It then clears firstLaunch so later
 * toggles do not query again.
 */
package g3;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;

import java.util.ArrayList;

import app.ui.BugListAdapter;
import datastore.QueryResult;
import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

/**
 * Kind 8: the success listener of the drawer's query of other apps (ToggleClickListener). It is
 * the only kind the app builds.
 */
public final class AppsSuccessListener implements g7.f_2 {
    public final int kind;
    public final Object owner;

    public AppsSuccessListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void c(Object result) {
        MainActivity mainActivity = (MainActivity) this.owner;
        QueryResult snapshot = (QueryResult) result;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // toObjects maps each document to a BugTest, and the result is copied into an ArrayList
        // for the adapter.
        ArrayList<BugTest> apps = new ArrayList<>(snapshot.toObjects(BugTest.class));
        LayoutBinding binding = mainActivity.binding;
        if (binding == null) {
            // A binding that was never assigned throws UninitializedPropertyAccessException
            // instead of a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A fresh layout manager is set on each success, alongside a new adapter.
        binding.listView.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.listView.setAdapter(new BugListAdapter(apps));
        // The list is read once: later drawer toggles do not query again.
        mainActivity.firstLaunch = false;
    }
}
