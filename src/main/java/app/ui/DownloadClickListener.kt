/*
 * Starts a system download of a link picked from the album or favorites bottom sheet. desc decides
 * how fragment is cast, and the chosen fragment's context then supplies the DownloadManager. On
 * Android 9 and 10 no download is made and only a toast is shown. Every path ends by dismissing
 * the sheet.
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

/**
 * desc 0 expects an AlbumFragment and any other value expects a FavoriteFragment; a wrong pairing
 * throws ClassCastException.
 */
class DownloadClickListener(val fragment: Any, val downloadUrl: String, val bottomSheetDialog: BottomSheetDialog, val desc: Int) : View.OnClickListener {
    override fun onClick(view: View) {

        when(desc) {
            0 -> {
                val fragment1 = fragment as AlbumFragment
                val sdk: Int = Build.VERSION.SDK_INT
                // Downloads are disabled on Android 9 and 10
                if (sdk != Build.VERSION_CODES.P && sdk != Build.VERSION_CODES.Q) {
                    val downloadManager = fragment1.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                    // With no Content-Disposition and no MIME type, the name comes from the URL
                    // alone, so a path ending in photo.jpg gives photo.jpg.
                    val fileName: String = android.webkit.URLUtil.guessFileName(downloadUrl, null, null)
                    val request = DownloadManager.Request(Uri.parse(downloadUrl))
                    // The same name is used as the title and as the file name in the public
                    // Downloads folder, and the notification stays after completion.
                    request.setTitle(fileName)
                        .setDescription("File is downloading...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                    // enqueue returns an id that is not kept, so this listener cannot track or
                    // cancel the download later.
                    downloadManager.enqueue(request)

                    ToastUtils.showToast(fragment1.requireContext(), "Downloading started!")

                    bottomSheetDialog.dismiss()
                } else {
                    ToastUtils.showToast(fragment1.requireContext(), "This feature is not yet available")

                    bottomSheetDialog.dismiss()
                }
            }
            else -> {
                val fragment2 = fragment as FavoriteFragment
                val sdk: Int = Build.VERSION.SDK_INT
                // Downloads are disabled on Android 9 and 10
                if (sdk != Build.VERSION_CODES.P && sdk != Build.VERSION_CODES.Q) {
                    // Same steps as the album branch, using the favorites fragment's context.
                    val downloadManager = fragment2.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                    val fileName: String = android.webkit.URLUtil.guessFileName(downloadUrl, null, null)
                    val request = DownloadManager.Request(Uri.parse(downloadUrl))
                    request.setTitle(fileName)
                        .setDescription("File is downloading...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                    downloadManager.enqueue(request)

                    ToastUtils.showToast(fragment2.requireContext(), "Downloading started!")

                    bottomSheetDialog.dismiss()
                } else {
                    ToastUtils.showToast(fragment2.requireContext(), "This feature is not yet available")

                    bottomSheetDialog.dismiss()
                }
            }

        }





    }
}
