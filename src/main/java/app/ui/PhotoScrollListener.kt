/*
 * Drives paging for HomeFragment's staggered grid. A drag sets owner.isLoadingMore, which acts
 * here as the drag flag. Each scroll records the child count, the item count and the first visible
 * position. Near the end it calls HomeFragment.loadNextPage once, and isFetching blocks repeats.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PhotoScrollListener(val owner: HomeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {

        when (i) {

            RecyclerView.SCROLL_STATE_DRAGGING -> owner.isLoadingMore = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val staggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?

        owner.savedScrollY = staggeredGridLayoutManager!!.childCount
        owner.savedPosition = staggeredGridLayoutManager.itemCount

        val firstVisibleItemPositions =
            staggeredGridLayoutManager.findFirstVisibleItemPositions(null)
        if (firstVisibleItemPositions.isNotEmpty()) {
            owner.savedScrollX =
                firstVisibleItemPositions[0]
        }


        if (owner.isLoadingMore) {

            // Request the next page once the user has scrolled to within 8 items of the end
            if (owner.savedScrollY + owner.savedScrollX >= owner.savedPosition - 8 && !owner.reachedEnd && owner.canLoadMore) {


                owner.isLoadingMore = false

                if (!owner.isFetching) {
                    HomeFragment.loadNextPage(owner)
                    owner.isFetching = true
                }
            }
        }

        // Show the progress sheet when the end of the list is reached
        if (owner.savedScrollY + owner.savedScrollX >= owner.savedPosition && !owner.reachedEnd && owner.canLoadMore) {

            owner.bt.setContentView(owner.progressBtView)
            owner.bt.show()
        }
    }
}
