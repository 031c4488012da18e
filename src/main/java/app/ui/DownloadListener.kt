/*
 * Downloads the given link through the system DownloadManager for HomeFragment. It names the file
 * from the URL, saves it in the public Downloads folder, then closes the bottom sheet.
 */
package app.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import x.ToastUtils

class DownloadListener(val fragment: HomeFragment, val downloadUrl: String, val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {

        val sdk: Int = Build.VERSION.SDK_INT
        // Downloads are disabled on Android 9 and 10
        if (sdk != Build.VERSION_CODES.P && sdk != Build.VERSION_CODES.Q) {
            val downloadManager = fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // The name comes from the URL only, since both Content-Disposition and MIME type are
            // null. It is reused as the title and as the file name.
            val fileName: String = android.webkit.URLUtil.guessFileName(downloadUrl, null, null)
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            request.setTitle(fileName)
                .setDescription("File is downloading...")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // The download is queued with the system service, which carries on after the sheet
            // closes and notifies on completion; the returned id is dropped.
            downloadManager.enqueue(request)

            ToastUtils.showToast(fragment.requireContext(), "Downloading started!")

            bottomSheetDialog.dismiss()
        } else {
            ToastUtils.showToast(fragment.requireContext(), "This feature is not yet available")

            bottomSheetDialog.dismiss()
        }



    }
}
