/*
 * Pages documents into ShortsFragment's linear list. A drag sets owner.isScrolling, and each
 * scroll then stores the child count, the item count and the first completely visible position.
 * Near the end it chains calls on owner.docRef from owner.dataSource and passes the results to a
 * PhotoLoadCallback tagged 5.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.PhotoLoadCallback

class LinearPagingScrollListener(val owner: ShortsFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {

        when (i) {

            RecyclerView.SCROLL_STATE_DRAGGING -> owner.isScrolling = true

        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

        owner.pendingAction = linearLayoutManager!!.childCount
        owner.pendingFlag = linearLayoutManager.itemCount

        val findLastCompletelyVisibleItem = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstCompletelyVisibleItemPosition())

        // This is -1 when no child fits entirely on screen. In that case 5 children give 5 + -1 =
        // 4, which still fires against 12 items, since 12 - 8 = 4.
        owner.savedMode = findLastCompletelyVisibleItem?.run {
            linearLayoutManager.getPosition(this)
        } ?: -1


        if (owner.isScrolling) {

            // Request the next 8 documents once within 8 items of the end
            if (owner.pendingAction + owner.savedMode >= owner.pendingFlag - 8 && !owner.isLoadingMore && owner.isReady) {

                owner.isScrolling = false
                if (!owner.isFirstLoad) {

                    owner.docRef.e(
                        owner.dataSource).b(8).a()
                        .d(
                            g7.k_2.a, PhotoLoadCallback(owner, 5))

                    owner.isFirstLoad = true

                }
            }
        }
    }
}
