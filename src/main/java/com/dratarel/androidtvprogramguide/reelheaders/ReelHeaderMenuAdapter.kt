/*
 * Shows a list of reel header rows, each labelled with its item's title. Only the last row gets a
 * bottom divider, and the row whose position equals currentSelectedReelIndex gets the current-reel
 * indicator. setItems fills the list, and getChannelPositionOfCurrentSelectedReel turns the
 * selected index into that reel's first channel row position.
 */
package com.dratarel.androidtvprogramguide.reelheaders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dratarel.androidtvprogramguide.R

class ReelHeaderMenuAdapter :
    RecyclerView.Adapter<ReelHeaderMenuAdapter.ViewHolder>() {

    private val reelHeadersList: ArrayList<ReelHeaderMenuItemData> = ArrayList()
    /**
     * Must be below the item count before getChannelPositionOfCurrentSelectedReel runs; changing
     * it does not notify the adapter, so indicators update only when rows are rebound.
     */
    var currentSelectedReelIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_reel_header, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return reelHeadersList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.bind(position)
    }


    // Holds the views of a single reel header row.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val headerLabel: AppCompatTextView? = itemView.findViewById(R.id.header_label)
        private val bottomDivider: View? = itemView.findViewById(R.id.bottom_divider)
        private val currentReelIndicator: View? = itemView.findViewById(R.id.current_reel_indicator)

        // Binds the data
        fun bind(position: Int) {
            headerLabel?.text = reelHeadersList[position].title

            // With three items, only position 2 shows the divider.
            if (position == (reelHeadersList.size - 1)) {
                bottomDivider?.visibility = View.VISIBLE
            } else {
                bottomDivider?.visibility = View.GONE
            }

            showHideCurrentReelIndicator(position == currentSelectedReelIndex)
        }

        fun showHideCurrentReelIndicator(show: Boolean) {
            if (show) {
                currentReelIndicator?.visibility = View.VISIBLE
            } else {
                currentReelIndicator?.visibility = View.GONE
            }
        }
    }

    // Update the list items and notify the list adapter.
    fun setItems(items: List<ReelHeaderMenuItemData>) {
        // An empty list is ignored, and the previous items stay shown.
        if (items.isNotEmpty()) {
            reelHeadersList.clear()
            reelHeadersList.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun getChannelPositionOfCurrentSelectedReel(): Int {
        // If currentSelectedReelIndex is 1 and that item's firstChannelRowPosition is 12, this
        // returns 12.
        return reelHeadersList[currentSelectedReelIndex].firstChannelRowPosition;
    }
}
