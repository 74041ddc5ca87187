/*
 * The search screen hosts two leanback fragments: a one-row tab strip and a grid fed by a
 * PagingDataAdapter. Text changes are debounced through a main-thread Handler before they reach
 * the ViewModel. submitResults collects the ViewModel's paging flow and filters it by the selected
 * tab's product type, and a refresh signal from the ViewModel makes the adapter reload. Load
 * states drive the spinner and the no-results message.
 */
package com.lanvarel.androidtv.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.filter
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.ActivitySearchBinding
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.page.seemore.OnDemandCardDataComparator
import com.lanvarel.androidtv.presenter.GridPresenter
import com.lanvarel.androidtv.presenter.OnDemandCardPresenter
import com.lanvarel.androidtv.presenter.SearchTabsPresenter
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import com.lanvarel.androidtv.presenter.data.SearchCardData
import com.lanvarel.androidtv.search.viewmodel.TvSearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Search screen: typed text searches the catalogue (TvSearchViewModel / SearchPagingSource), the
 * tabs pick movies or TV shows and the grid shows the matching titles.
 */
class SearchActivity : FragmentActivity() {

    private val viewModel: TvSearchViewModel by viewModels()
    private lateinit var binding: ActivitySearchBinding
    /**
     * Main-looper handler that holds at most one pending search at a time; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created together with the activity and handed to the grid fragment. The comparator lets each
     * submitted page update the grid by diff.
     */
    private val pagingDataAdapter = PagingDataAdapter(OnDemandCardPresenter(), OnDemandCardDataComparator)
    private val tabsAdapter = ArrayObjectAdapter(SearchTabsPresenter())
    /**
     * Raw type string matched against each card's product type. It starts on movies, matching the
     * first tab, which is created selected.
     */
    private var selectedType = ProductTypeEnum.MOVIE.rawValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupTabs()
        setupGrid()
        // Starts collecting at once with the movie filter, before any text is typed.
        submitResults()

        viewModel.observableRefreshSearchResults.observe(this) { refresh ->
            if (refresh == true) {
                // The flag is cleared first so the same value is not acted on twice, for example
                // when the observer attaches again.
                viewModel.clearRefreshSearchResults()
                pagingDataAdapter.refresh()
            }
        }

        lifecycleScope.launch {
            pagingDataAdapter.loadStateFlow.collectLatest { loadStates ->
                val loading = loadStates.refresh is LoadState.Loading
                binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
                // The message needs a finished load, a non-empty query and zero items. For
                // example, a query "xyz" with no matches shows it, while an empty field never
                // does.
                binding.noResultsTextView.visibility =
                    if (!loading && !viewModel.searchQuery.isNullOrEmpty() && pagingDataAdapter.size() == 0) View.VISIBLE else View.GONE
            }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The search starts once typing pauses, so each key press does not start a request.
            override fun afterTextChanged(s: Editable?) {
                // Passing null removes every pending callback on this handler, so each key press
                // restarts the 500 ms wait.
                handler.removeCallbacksAndMessages(null)
                // The text is trimmed, so a field that holds only spaces searches with an empty
                // string.
                handler.postDelayed({ viewModel.search(s?.toString()?.trim()) }, SEARCH_DELAY_MS)
            }
        })
        binding.searchEditText.requestFocus()

        AnalyticsEvent.trackPage("Search")
    }

    override fun onDestroy() {
        // Drops a pending search so it does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setupTabs() {
        // The first tab starts selected, matching the initial selectedType.
        tabsAdapter.add(SearchCardData(getString(R.string.movies), true))
        tabsAdapter.add(SearchCardData(getString(R.string.tv_shows), false))
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        rowsAdapter.add(ListRow(tabsAdapter))

        val tabsFragment = RowsSupportFragment()
        tabsFragment.adapter = rowsAdapter
        // Clicks on anything that is not a SearchCardData are ignored.
        tabsFragment.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            (item as? SearchCardData)?.let { selectTab(it) }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.tab_layout_container, tabsFragment)
            .commit()
    }

    private fun selectTab(tab: SearchCardData) {
        // Identity comparison, so only the clicked object is flagged even if another tab has equal
        // fields.
        for (i in 0 until tabsAdapter.size()) {
            (tabsAdapter.get(i) as SearchCardData).currentlySelected = tabsAdapter.get(i) === tab
        }
        // Every tab is notified so the presenter redraws the new selection.
        tabsAdapter.notifyArrayItemRangeChanged(0, tabsAdapter.size())
        // Position decides the type: index 0 is movies, and any other tab is TV series.
        selectedType = if (tabsAdapter.indexOf(tab) == 0) ProductTypeEnum.MOVIE.rawValue else ProductTypeEnum.TVSERIES.rawValue
        submitResults()
    }

    private fun setupGrid() {
        val gridFragment = VerticalGridSupportFragment()
        val gridPresenter = GridPresenter()
        gridPresenter.setNumberOfColumns(NUMBER_OF_COLUMNS)
        gridFragment.gridPresenter = gridPresenter
        gridFragment.adapter = pagingDataAdapter
        gridFragment.onItemViewClickedListener = OnDemandItemViewClickedListener(this, null, "Search")
        supportFragmentManager.beginTransaction()
            .replace(R.id.search_items_container, gridFragment)
            .commit()
        // Assigned right after the transaction is queued; commit runs asynchronously, so the
        // fragment may not be attached yet.
        binding.searchEditText.verticalGridSupportFragment = gridFragment
    }

    /**
     * Each tab change collects the cached results again, keeping the titles of the selected type.
     */
    private var submitJob: Job? = null

    private fun submitResults() {
        // Cancelling the previous collection stops it from submitting data filtered by the old
        // type.
        submitJob?.cancel()
        submitJob = lifecycleScope.launch {
            // collectLatest abandons work on an older PagingData when a new one arrives. The
            // filter reads selectedType at the moment each item passes through.
            viewModel.flow.collectLatest { pagingData ->
                pagingDataAdapter.submitData(pagingData.filter { card: OnDemandCardData -> card.product?.type == selectedType })
            }
        }
    }

    companion object {
        private const val NUMBER_OF_COLUMNS = 5
        /**
         * How long typing must pause before a search request is made.
         */
        private const val SEARCH_DELAY_MS = 500L
    }
}
