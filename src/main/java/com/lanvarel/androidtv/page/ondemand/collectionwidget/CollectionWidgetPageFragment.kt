/*
 * Shows one on-demand collection as a four-column Leanback grid of cards inside a child
 * VerticalGridSupportFragment, fed by a Paging adapter. loadData collects the view model's
 * PagingData flow for the collection id taken from the arguments and submits it into the adapter,
 * or asks the adapter to refresh. The adapter's refresh load state then drives the progress bar
 * and the failure display. Page and menu analytics are sent once the view is created.
 */
package com.lanvarel.androidtv.page.ondemand.collectionwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.paging.PagingDataAdapter
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentOnDemandCollectionsPageBinding
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.page.ReelsFragment
import com.lanvarel.androidtv.presenter.CollectionWidgetCardPresenter
import com.lanvarel.androidtv.presenter.GridPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectionWidgetPageFragment : ReelsFragment() {

    private lateinit var verticalGridPresenter: GridPresenter

    private var verticalGridSupportFragment: VerticalGridSupportFragment? = null
    /**
     * Falls back to an empty id when the "collectionId" argument is missing.
     */
    private val pageId: String get() = arguments?.getString("collectionId").orEmpty()
    private val pageName: String? get() = arguments?.getString("collectionName")
    /**
     * Created with the fragment instance rather than the view, so the same adapter and its loaded
     * data are reattached to the grid whenever the view is recreated.
     */
    internal var pagingDataAdapter: PagingDataAdapter<WidgetItem> = PagingDataAdapter(
            presenter = CollectionWidgetCardPresenter(),
            diffCallback = WidgetItemCardDataComparator)
    /**
     * Held so a new collection can cancel the old one, which stops two flows from submitting into
     * the same adapter.
     */
    private var collectionJob: Job? = null

    override fun loadData(shouldRefresh: Boolean) {
        setProgressBarVisibility(View.VISIBLE)
        if (shouldRefresh) {
            pagingDataAdapter.refresh()
        } else {
            // A refresh reuses the running collection; only a fresh load replaces it, and it runs
            // in the fragment's lifecycleScope rather than the view's.
            collectionJob?.cancel()
            collectionJob = lifecycleScope.launch {
                // When the view model returns null, nothing is submitted and no collection runs;
                // collectLatest cancels a pending submitData as soon as a newer PagingData
                // arrives.
                viewModel.getCollectionWidgetFlow(pageId)?.collectLatest { collectionItemsList ->
                    pagingDataAdapter.submitData(collectionItemsList)
                }
            }
        }
    }

    private var binding: FragmentOnDemandCollectionsPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnDemandCollectionsPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsEvent.trackPage("OndemandWidget", false)
        // Reuses a grid fragment the child manager already holds, for example after the view is
        // recreated, and only adds a new one when none is found.
        verticalGridSupportFragment = childFragmentManager
            .findFragmentById(R.id.reels_collections_container) as? VerticalGridSupportFragment
        if (verticalGridSupportFragment == null) {
            verticalGridSupportFragment = VerticalGridSupportFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.reels_collections_container, verticalGridSupportFragment!!)
                .commit()
        }
        // The presenter and the adapter are set on every view creation, because a reused grid
        // fragment may still hold objects from the previous view.
        verticalGridPresenter = GridPresenter()
        verticalGridPresenter.setNumberOfColumns(4)
        verticalGridSupportFragment?.setGridPresenter(verticalGridPresenter)
        verticalGridSupportFragment?.adapter = pagingDataAdapter
        verticalGridSupportFragment?.setOnItemViewClickedListener(
            OnDemandItemViewClickedListener(
                activity,
                pageId,
                "widget_collection"
            )
        )
        // Starts loading only after the grid has its presenter, adapter and click listener.
        loadData() // load data when gridView is initialized
        // Scoped to the view lifecycle, so this collector stops in onDestroyView while the data
        // collection keeps running.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingDataAdapter.loadStateFlow
                .collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Loading -> {
                            setProgressBarVisibility(View.VISIBLE)
                        }
                        is LoadState.NotLoading -> {
                            setProgressBarVisibility(View.GONE)
                        }
                        is LoadState.Error -> {
                            // Needs an explicit cast because the when subject is read from
                            // loadStates and not bound to a variable, so no smart cast applies.
                            bindOnFailure((loadStates.refresh as LoadState.Error).error)
                        }
                    }
                }
        }
        // Sent only when a "collectionName" argument exists; newInstance always supplies one.
        pageName?.let { AnalyticsEvent.trackOnDemand(AnalyticsEventsEnum.OnDemandMenu(it)) }
        AnalyticsEvent.trackOnDemand(
            AnalyticsEventsEnum.PageEvent("widget_collection", collectionId = pageId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view tree.
        binding = null
    }

    override fun onMainMenuCollapsedStarted() {
        // No implementation
    }

    override fun onMainMenuExpandFinished() {
        // No implementation
    }

    override fun onMainMenuCollapseFinished() {
        // No implementation
    }

    override fun onMainMenuExpandedStarted() {
        // No implementation
    }

    override fun updateDetails() {
        // No implementation
    }

    companion object {

        /**
         * The argument keys must match the ones read by pageId and pageName.
         */
        fun newInstance(collectionId: String, collectionName: String): CollectionWidgetPageFragment {
            val fragment = CollectionWidgetPageFragment()
            val arguments = Bundle()
            arguments.putString("collectionId", collectionId)
            arguments.putString("collectionName", collectionName)
            fragment.arguments = arguments

            return fragment
        }
    }
}
