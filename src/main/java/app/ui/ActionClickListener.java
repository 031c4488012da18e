/*
 * Handles a tap on a bottom-sheet action for one grid item, and kind chooses what happens. Kind 0
 * copies the item at position from an AlbumFragment's dataList into its selectedList. Any other
 * kind removes the item at position from a FavoriteFragment's favList. Both paths write the whole
 * list as JSON under the key favList in the mPrefs SharedPreferences, so the two fragments share
 * one stored entry, and they dismiss the sheet after a change. owner is cast according to kind, so
 * kind 0 must come with an AlbumFragment and any other kind with a FavoriteFragment, or onClick
 * throws ClassCastException.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.velranix.bhabhisinsarees.BugTest;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 adds from an AlbumFragment, and every other value removes
     * from a FavoriteFragment.
     */
    public final int kind;
    public final Object owner;
    /**
     * Index into the owner's list as it was when this listener was built; it is not looked up
     * again at tap time.
     */
    public final int position;
    public final BottomSheetDialog sheet;

    public ActionClickListener(androidx.fragment.app.Fragment owner, int position,
            BottomSheetDialog sheet, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                AlbumFragment albumFragment = (AlbumFragment) this.owner;
                int itemPosition = this.position;
                BottomSheetDialog dialog = this.sheet;
                int initialPosition = AlbumFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bt");
                // Mode 0 is Context.MODE_PRIVATE. The remove branch opens the same file and key,
                // so adding and removing work on one stored list.
                SharedPreferences prefs = albumFragment.requireContext().getSharedPreferences("mPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "requireContext().getShar\u2026PRIVATE\n                )");
                SharedPreferences.Editor editor = prefs.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "prefs.edit()");
                Gson gson = new Gson();
                ArrayList<BugTest> selected = albumFragment.selectedList;
                // A null list throws UninitializedPropertyAccessException, so both lists must be
                // filled before the sheet can be tapped.
                if (selected == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favList");
                    throw null;
                }
                ArrayList<BugTest> data = albumFragment.dataList;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataList");
                    throw null;
                }

                // An out-of-range position makes data.get throw IndexOutOfBoundsException before
                // anything is changed.
                if (selected.contains(data.get(itemPosition))) { // Already in favList: only show the toast
                    x.ToastUtils.showToast(albumFragment.requireContext(), "Added to favorites");
                } else {
                    ArrayList selected1 = albumFragment.selectedList;
                    if (selected1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favList");
                        throw null;
                    }
                    ArrayList data1 = albumFragment.dataList;
                    if (data1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataList");
                        throw null;
                    }
                    // The item is appended after the existing entries, so with 3 favorites already
                    // it lands at index 3.
                    selected1.add(data1.get(itemPosition));
                    ArrayList<BugTest> selected2 = albumFragment.selectedList;
                    if (selected2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favList");
                        throw null;
                    }
                    // The whole list is serialized, not just the new item, and putString replaces
                    // the earlier JSON string under the same key.
                    String json = gson.toJson(selected2);
                    Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(favList)");
                    editor.putString("favList", json);
                    // apply() writes to disk in the background, and the in-memory list is already
                    // updated, so the tap does not wait for storage.
                    editor.apply();
                    x.ToastUtils.showToast(albumFragment.requireContext(), "Added to favorites");
                    dialog.dismiss();
                }
                return;
            }
            default: {
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.owner;
                int itemPosition = this.position;
                BottomSheetDialog dialog = this.sheet;
                int initialPosition = FavoriteFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bt");

                SharedPreferences prefs = favoriteFragment.requireContext().getSharedPreferences("mPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "requireContext().getShar\u2026PRIVATE\n                )");
                SharedPreferences.Editor editor = prefs.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "prefs.edit()");
                Gson gson = new Gson();
                ArrayList<BugTest> favorites = favoriteFragment.favList;
                if (favorites == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favList");
                    throw null;
                }
                // remove(int) shifts later items down by one. For example, removing position 2
                // from five favorites moves the former items 3 and 4 to 2 and 3. An out-of-range
                // position throws before the adapter or prefs are touched.
                favorites.remove(itemPosition);
                ThumbnailAdapter adapter = favoriteFragment.getAdapter();
                ArrayList<BugTest> favorites1 = favoriteFragment.favList;
                if (favorites1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favList");
                    throw null;
                }
                // The adapter gets the same list object and is told of the removal, so the grid's
                // positions match the list again before the next long press.
                adapter.items = favorites1;
                adapter.notifyItemRemoved(itemPosition);
                x.ToastUtils.showToast(favoriteFragment.requireActivity(), "Removed from favorites. Refresh the page");
                ArrayList<BugTest> favorites2 = favoriteFragment.favList;
                if (favorites2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favList");
                    throw null;
                }
                // Serialized after the removal, so the stored JSON matches what the grid now
                // shows.
                String json = gson.toJson(favorites2);
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(favList)");
                editor.putString("favList", json);
                editor.apply();
                dialog.dismiss();
                return;
            }
        }
    }
}
