/*
 * Watches a staggered grid and asks AlbumFragment to load more images when a user drag nears the
 * end of the list. When a drag starts, owner.isGalleryBusy is raised. Each later scroll callback
 * stores the grid's child count, item count and first visible position on the owner, then checks
 * them. Two guards limit the loading: isGalleryBusy is cleared when a load is triggered, and
 * isLoadingMore, which this listener sets but never clears, blocks further calls.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class AlbumPagingScrollListener(val owner: AlbumFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {
        when (i) {

            RecyclerView.SCROLL_STATE_DRAGGING -> owner.isGalleryBusy = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Needs a StaggeredGridLayoutManager: a different manager type makes the cast throw, and a
        // missing one makes the !! below throw.
        val staggeredGridLayoutManager: StaggeredGridLayoutManager? =
            recyclerView.layoutManager as StaggeredGridLayoutManager?

        owner.pageCount = staggeredGridLayoutManager!!.childCount
        owner.pendingCount = staggeredGridLayoutManager.itemCount


        val firstVisibleItemPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)

        if (firstVisibleItemPositions.isNotEmpty()) owner.albumCount = firstVisibleItemPositions[0]

        // Load more images once within 8 items of the end
        if (owner.isGalleryBusy) if (owner.pageCount + owner.albumCount >= owner.pendingCount - 8 && !owner.isGalleryLoading && owner.canClick) {
            // Example: 5 + 3 = 8 against 16 - 8 = 8 fires. isGalleryBusy is reset, so each drag yields
            // at most one call.
            owner.isGalleryBusy = false
            if (!owner.isLoadingMore) {
                AlbumFragment.loadMoreImages(owner)
                owner.isLoadingMore = true
            }
        }
    }
}
