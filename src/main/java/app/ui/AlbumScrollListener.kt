/*
 * Pages albums into a staggered grid. When a drag starts, owner.isBusy is set, and each scroll
 * then records the child count, the item count and the first visible position of the first span on
 * the owner. When the end is near, nothing is loading and clicks are allowed, it chains calls on
 * owner.albumQuery starting from owner.firstVisibleImage. The result goes to a ResultCallback
 * tagged 2.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.media.ResultCallback

class AlbumScrollListener(val owner: AlbumFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {
        when (i) {
            RecyclerView.SCROLL_STATE_DRAGGING -> owner.isBusy = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val staggeredGridLayoutManager: StaggeredGridLayoutManager? =
            recyclerView.layoutManager as StaggeredGridLayoutManager?
        owner.viewState = staggeredGridLayoutManager!!.childCount
        owner.galleryCount = staggeredGridLayoutManager.itemCount

        // The array has one entry per span, and only span 0 is read, so the positions of the other
        // columns are ignored.
        val firstVisibleItemPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)

        if (firstVisibleItemPositions.isNotEmpty()) owner.screenOffsetX = firstVisibleItemPositions[0]

        // Request the next 14 albums once within 8 items of the end
        if (owner.isBusy) if (owner.viewState + owner.screenOffsetX >= owner.galleryCount - 8 && !owner.isAlbumsLoading && owner.canClick) {
            owner.isBusy = false
            // isLoadingMore stops a second query from firstVisibleImage while it stays true.
            if (!owner.isLoadingMore) {
                owner.albumQuery.e(owner.firstVisibleImage).b(14).a().d(
                    g7.k_2.a, ResultCallback(owner, 2))
                owner.isLoadingMore = true
            }
        }
    }
}
