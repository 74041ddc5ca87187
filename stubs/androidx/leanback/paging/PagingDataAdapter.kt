// Stand-in for androidx.leanback:leanback-paging (PagingDataAdapter): a leanback ObjectAdapter over paging-runtime's AsyncPagingDataDiffer.
package androidx.leanback.paging

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.flow.Flow

class PagingDataAdapter<T>(presenter: Presenter, diffCallback: DiffUtil.ItemCallback<T>) : ObjectAdapter(presenter) {

    private val differ = AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<T & Any>() {
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = diffCallback.areItemsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = diffCallback.areContentsTheSame(oldItem, newItem)
        },
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition, toPosition)

            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position, count, payload)
        }
    )

    val loadStateFlow: Flow<CombinedLoadStates> get() = differ.loadStateFlow

    /**
     * Only this suspending form is here; the library's class also has a submitData that takes a
     * Lifecycle.
     */
    suspend fun submitData(pagingData: PagingData<T & Any>) = differ.submitData(pagingData)

    fun refresh() = differ.refresh()

    override fun size(): Int = differ.itemCount

    override fun get(position: Int): Any? = differ.getItem(position)
}
