/*
 * Copies a download link to the clipboard for either the album screen or the favorites screen,
 * shows a toast and dismisses the bottom sheet.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import x.ToastUtils

/**
 * desc picks the cast for fragment: 0 means AlbumFragment and any other value means
 * FavoriteFragment. A mismatched pair throws ClassCastException on click.
 */
class CopyLinkClickListener(val fragment: Any, val downloadUrl: String, val bottomSheetDialog: BottomSheetDialog, val desc: Int) : View.OnClickListener {
    override fun onClick(view: View) {

        when(desc) {
            0 -> {
                val fragment1 = fragment as AlbumFragment
                val clipboardManager = fragment1.requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The plain-text clip holds downloadUrl and replaces whatever was on the
                // clipboard. Both branches do the same work apart from the fragment type.
                val clip = ClipData.newPlainText("label", downloadUrl)
                clipboardManager.setPrimaryClip(clip)

                ToastUtils.showToast(fragment1.requireActivity(), "Link copied!")

                bottomSheetDialog.dismiss()
            }
            else -> {
                val fragment2 = fragment as FavoriteFragment
                val clipboardManager = fragment2.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", downloadUrl)
                clipboardManager.setPrimaryClip(clip)

                ToastUtils.showToast(fragment2.requireActivity(), "Link copied!")

                bottomSheetDialog.dismiss()
            }

        }


    }
}
