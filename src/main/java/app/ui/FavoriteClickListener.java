/*
 * Handles a click in a bottom sheet by adding the HomeFragment's dataList entry at a position
 * captured at construction to its favList. When the entry is new, it writes the whole favList as
 * JSON under "favList" in the "mPrefs" preferences, shows a toast and dismisses the sheet. When
 * favList already contains the entry, it shows the same toast and leaves the sheet open. If either
 * list is still unset at click time, it throws.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.velranix.bhabhisinsarees.BugTest;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import x.ToastUtils;

public final class FavoriteClickListener implements View.OnClickListener {
    public final BottomSheetDialog bt;

    public final HomeFragment fragment;

    /**
     * An index into dataList, fixed when the listener is made, so it must still be in range at
     * click time or get throws.
     */
    public final int it;

    public FavoriteClickListener(final HomeFragment homeFragment, final int position, BottomSheetDialog btVar) {
        this.fragment = homeFragment;
        this.it = position;
        this.bt = btVar;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        int pos = this.it;
        BottomSheetDialog btVar = this.bt;
        int defaultIndex = HomeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(btVar, "$bt");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = homeFragment.requireContext().getSharedPreferences("mPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "requireContext().getShar\u2026PRIVATE\n                )");
        SharedPreferences.Editor edit = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "prefs.edit()");
        Gson gson = new Gson();
        ArrayList<BugTest> arrayList = homeFragment.favList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favList");
            throw null;
        }
        ArrayList<BugTest> arrayList2 = homeFragment.dataList;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
            throw null;
        } else if (arrayList.contains(arrayList2.get(pos))) {
            ToastUtils.showToast(homeFragment.requireContext(), "Added to favorites");
        } else {
            ArrayList<BugTest> arrayList3 = homeFragment.favList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favList");
                throw null;
            }
            ArrayList<BugTest> arrayList4 = homeFragment.dataList;
            if (arrayList4 != null) {
                arrayList3.add(arrayList4.get(pos));
                ArrayList<BugTest> arrayList5 = homeFragment.favList;
                if (arrayList5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favList");
                    throw null;
                }
                // The whole list is written each time, so the stored string replaces the old one.
                // With two saved favorites and one new item, it becomes a JSON array of three.
                String json = gson.toJson(arrayList5);
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(favList)");
                edit.putString("favList", json);
                // apply writes to disk in the background and does not report failure.
                edit.apply();
                ToastUtils.showToast(homeFragment.requireContext(), "Added to favorites");
                // The sheet is dismissed only on this path; the duplicate path leaves it showing.
                btVar.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
            throw null;
        }
    }
}
