/*
 * Shows the screen after a bundle purchase: a line with the plan's quality, a button back to
 * browsing, and one row of cards for the bundle's products. The plan and product list are stored
 * as arguments by newInstance, and the getters read them back on each access. The back button
 * reports through purchaseListener, and card clicks go to an OnDemandItemViewClickedListener. In
 * onViewCreated a RowsSupportFragment is found or added first, and then setupBundleMoviesList
 * fills it.
 */
package com.lanvarel.androidtv.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.ProductList
import com.lanvarel.androidtv.FocusManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.FragmentBundlePurchaseFinishedBinding
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.presenter.BundleCardPresenter
import com.lanvarel.androidtv.presenter.ReelListRowPresenter
import com.lanvarel.androidtv.presenter.data.BundleCardData

class BundlePurchaseFinishedFragment : Fragment() {

    /**
     * Not stored in the arguments, so the host assigns it after newInstance; while it is null, the
     * back button does nothing.
     */
    var purchaseListener: PurchaseActivity.PurchaseListener? = null
    private var binding: FragmentBundlePurchaseFinishedBinding? = null
    private var bundleSupportFragment: RowsSupportFragment? = null

    /**
     * Read from the arguments on every access, so a missing bundle or key gives null instead of an
     * error.
     */
    private val pricingPlan: PricingPlan?
        get() = arguments?.getParcelable(PurchaseActivity.PARAM_PURCHASE_PRICING_PLAN)

    private val productList: ProductList?
        get() = arguments?.getParcelable(PRODUCT_LIST)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBundlePurchaseFinishedBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, the quality line keeps the text from the layout.
        context?.let { ctx ->
            binding?.purchasedType?.apply {
                text = String.format(
                    ctx.getString(R.string.bundle_purchase_complete_purchased_in_type),
                    pricingPlan?.quality
                )
            }
        }
        // Each focus change is passed to FocusManager together with the view.
        binding?.backToBrowseButton?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            FocusManager.onFocusChanged(v, hasFocus)
        }
        binding?.backToBrowseButton?.setOnClickListener {
            purchaseListener?.onBundleBackToBrowse()
        }

        // Reuses a RowsSupportFragment if the lookup finds one in the container; otherwise a new
        // one is created and committed into the container through the child fragment manager.
        bundleSupportFragment = activity?.supportFragmentManager?.findFragmentById(R.id.bundle_products_container) as? RowsSupportFragment
        if (bundleSupportFragment == null) {
            bundleSupportFragment = RowsSupportFragment()
            childFragmentManager.beginTransaction().replace(R.id.bundle_products_container, bundleSupportFragment!!).commit()
        }
        // The activity may be null here; "bundle_purchased_reel" is passed on for every card click
        // in this row.
        bundleSupportFragment?.onItemViewClickedListener = OnDemandItemViewClickedListener(activity, null, "bundle_purchased_reel")

        // Runs after bundleSupportFragment is assigned, so the adapter has a target.
        setupBundleMoviesList()
    }

    /**
     * Builds a single ListRow from productList.items and returns early on a null or empty list,
     * which leaves the rows fragment with no adapter. For example, three items give cards with
     * tilePosition 0, 1 and 2.
     */
    private fun setupBundleMoviesList() {
        val size = if (!productList?.items.isNullOrEmpty()) {
            productList?.items?.size ?: 0
        } else {
            return
        }
        // Holds the cards, and BundleCardPresenter draws each one.
        val bundleCardPresenter = ArrayObjectAdapter(BundleCardPresenter())
        for (i in 0 until size) {
            // Reads the arguments again on each pass; a null item still adds a card, with every
            // product field null.
            val product = productList?.items?.get(i)
            bundleCardPresenter.add(
                BundleCardData(
                    productGroupId = product?.productGroupId,
                    name = product?.name,
                    image = product?.images?.boxArtLarge,
                    lockerContext = product?.lockerContext,
                    viewedFrom = "Bundle",
                    tilePosition = i
                )
            )
        }
        val header = getString(R.string.bundle_purchase_start_watching)
        // The header id is 0 because this is the only row.
        val headerItem = HeaderItem(0L, header)
        val mRowsAdapter = ArrayObjectAdapter(ReelListRowPresenter())
        mRowsAdapter.add(ListRow(headerItem, bundleCardPresenter))
        bundleSupportFragment?.adapter = mRowsAdapter
    }

    companion object {
        private const val PRODUCT_LIST = "productList"
        /**
         * Both values may be null, and each is stored under the key that the matching getter
         * reads.
         */
        fun newInstance(
            pricingPlan: PricingPlan?,
            productList: ProductList?
        ): BundlePurchaseFinishedFragment {
            return BundlePurchaseFinishedFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PurchaseActivity.PARAM_PURCHASE_PRICING_PLAN, pricingPlan)
                    putParcelable(PRODUCT_LIST, productList)
                }
            }
        }
    }
}
