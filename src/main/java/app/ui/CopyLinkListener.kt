/*
 * Copies the given link to the clipboard from HomeFragment, confirms with a toast and closes the
 * bottom sheet.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import x.ToastUtils

class CopyLinkListener(val fragment: HomeFragment, val downloadUrl: String, val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // requireContext and requireActivity throw if the fragment is detached when the click
        // arrives.
        val clipboardManager = fragment.requireContext()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", downloadUrl)
        clipboardManager.setPrimaryClip(clip)

        ToastUtils.showToast(fragment.requireActivity(), "Link copied!")

        bottomSheetDialog.dismiss()
    }
}
