/*
 * Shows the detail screen for a bundle product and runs its buy flow. bindProduct fills the image,
 * title, rating, description and one reel of child-product cards, and while building the reel sets
 * two flags recording whether any or all children already carry an entitlement.
 * setupPurchaseButton reads those flags and the bundle's own entitlement to decide whether a Buy
 * button with the lowest Buy price is shown. A click passes through login, age-rating and
 * already-owned-child checks before startPurchase launches PurchaseActivity. Launchers registered
 * in onCreate hide the content, show progress and ask the view model to refresh after a successful
 * purchase, login or child-detail purchase.
 */
package com.lanvarel.androidtv.productdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow

import com.lanvarel.android.sdk.Enums.DigitalPurchaseType
import com.lanvarel.android.sdk.Enums.TitleDetailsTypes
import com.lanvarel.android.sdk.extensions.getProductTypeEnum
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.doesPricingPlansHaveDifferentPrices
import com.lanvarel.android.sdk.networking.model.graphql.getPricingPlansByPurchaseType
import com.lanvarel.android.sdk.networking.model.graphql.getTitleDetailByType
import com.lanvarel.androidtv.FocusManager
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.FragmentProductDetailsBundleBinding
import com.lanvarel.androidtv.extensions.getBundlePerksText
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.presenter.BundleCardPresenter
import com.lanvarel.androidtv.presenter.ReelListRowPresenter
import com.lanvarel.androidtv.presenter.data.BundleCardData
import com.lanvarel.androidtv.presenter.data.EpisodeCardData
import com.lanvarel.androidtv.productdetail.dialog.BundleProductAlreadyPurchasedDialog
import com.lanvarel.androidtv.purchase.PurchaseActivity
import com.lanvarel.androidtv.purchase.PurchaseRequest
import com.lanvarel.androidtv.purchase.dialog.PurchaseLogInDialog
import com.lanvarel.androidtv.purchase.dialog.RestrictedRatingDialog
import com.lanvarel.androidtv.purchase.dialog.RestrictedRatingDialogListener

import java.text.NumberFormat
import java.util.Locale

class ProductDetailsBundleFragment : ProductDetailsFragment() {

    private var binding: FragmentProductDetailsBundleBinding? = null
    private var bundleSupportFragment: RowsSupportFragment? = null
    /**
     * Handed to the reel's click listener in onCreateView, so a child's detail screen can report a
     * completed purchase back to this fragment.
     */
    private var startTDPActivityForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Set in bindProduct when at least one child has an entitlement type and never set back to
     * false, so once true it stays true for this fragment instance, including across refreshes.
     */
    private var hasPurchasedProductInBundle = false
    /**
     * Starts true and is cleared by any child without an entitlement type. With a null or empty
     * child list the loop never runs, it stays true, and setupPurchaseButton then hides the buy
     * button.
     */
    private var hasPurchasedAllProductsInBundle = true

    companion object {
        val TAG: String = ProductDetailsBundleFragment::class.java.simpleName
        /**
         * Stores the four values in the fragment's argument bundle under these string keys, so
         * they survive fragment recreation.
         */
        fun newInstance(
            viewedFrom: String?,
            reelName: String?,
            appLaunchType: String?,
            menuItemHeaderId: Long
        ): ProductDetailsBundleFragment {
            val fragment = ProductDetailsBundleFragment()
            val args = Bundle()
            args.putString("viewedFrom", viewedFrom)
            args.putString("reelName", reelName)
            args.putString("appLaunchType", appLaunchType)
            args.putLong("menu_item_header_id", menuItemHeaderId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates without a parent; the binding is kept until onDestroyView clears it, and every
     * later use goes through a null-safe call.
     */
    override fun getRootView(): View? {
        val inflater = LayoutInflater.from(context)
        binding = FragmentProductDetailsBundleBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * A bundle reports no AVOD pricing plan regardless of the product's data.
     */
    override fun hasAvodPricingPlan(): Boolean {
        return false
    }

    override fun bindProduct(product: Product) {
        this.product = product
        showHideProgressBar(false)
        // Shown again after the refresh that follows a purchase or a login hid it.
        binding?.scrollView?.visibility = View.VISIBLE

        binding?.apply {
            ImageManager.loadStillFrameHomeImage(
                context,
                productImage,
                product.images?.stillFrameHome
            )
            productImage.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.scale_down_product_detail_image_anim)
            )
            productAndDescContainer.productTitle.text = product.name
            productAndDescContainer.ratingDuration.text = product.rating?.name

            productAndDescContainer.desc.apply {
                maxLines = 4
                text = product.description?.longDesc
            }

            // Each child becomes one card whose last field is its index in the list. A null child
            // still yields a card with null fields and, having no locker context, counts as not
            // purchased.
            val products = product.productList?.items
            if(!products.isNullOrEmpty()) {
                val productCount = products.size
                val cardPresenter = BundleCardPresenter()
                val listRowAdapter = ArrayObjectAdapter(cardPresenter)
                for ((i, childProduct) in products.withIndex()) {
                    listRowAdapter.add(
                        BundleCardData(
                            childProduct?.productGroupId,
                            childProduct?.name,
                            childProduct?.images?.boxArtLarge,
                            childProduct?.lockerContext,
                            "Bundle",
                            true,
                            i
                        )
                    )

                    // Example: three children with one entitled gives hasPurchasedProductInBundle
                    // true and hasPurchasedAllProductsInBundle false, so the buy button can still
                    // appear but clicking it goes through the already-purchased dialog.
                    if(childProduct?.lockerContext?.entitlementType != null){
                        hasPurchasedProductInBundle = true
                    } else {
                        hasPurchasedAllProductsInBundle = false
                    }
                }

                // The header shows the child count through a format string resource.
                val headerTitle =
                    String.format(getString(R.string.bundle_number_of_items_included, productCount))
                val header = HeaderItem(0L, headerTitle)
                val reelRowPresenter =
                    ReelListRowPresenter(startPadding = reelStartPadding)
                val rowAdapter = ArrayObjectAdapter(reelRowPresenter)
                rowAdapter.add(ListRow(header, listRowAdapter))
                // The adapter is only replaced when there are children; an empty list leaves
                // whatever adapter the rows fragment already had.
                bundleSupportFragment?.adapter = rowAdapter
            }

            context?.let {
                // Set as spannable so any spans in the perks text are kept.
                redboxPerks.setText(redboxPerks.getBundlePerksText(it), TextView.BufferType.SPANNABLE);
            }
        }

        // Must run after the loop above, because it reads the two purchase flags the loop sets.
        setupPurchaseButton()
    }

    override fun setupListeners() {
        binding?.apply {
            // When the buy button gains focus the scroll view returns to the top; FocusManager is
            // told about both focus gain and loss.
            buyButton.root.findViewById<LinearLayout>(R.id.button_layout)?.apply {
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(view = buyButton.root, hasFocus = hasFocus)
                }
            }
        }
    }

    override fun enableWatchButtons() {
        // Intentionally empty
    }

    override fun executeExitAnimation() {
        binding?.productImage?.apply {
            startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.scale_up_product_detail_image_anim)
            )
        }
    }

    override fun disableWatchButtons() {
        // Intentionally empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only RESULT_OK triggers a refresh; a cancelled purchase leaves the screen as it is. The
        // content is hidden and progress shown until bindProduct reverses both.
        startPurchaseActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showHideProgressBar(true)
                binding?.scrollView?.visibility = View.INVISIBLE
                viewModel.refreshProductDetails()
            }
        }

        // Same handling as the purchase result: a successful login hides the content and reloads
        // the product.
        startLoginActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showHideProgressBar(true)
                binding?.scrollView?.visibility = View.INVISIBLE
                viewModel.refreshProductDetails()
            }
        }

        // Needs both RESULT_OK and a true purchaseCompleted extra; a missing extra defaults to
        // false, so no refresh happens.
        startTDPActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    if (data.getBooleanExtra("purchaseCompleted", false)) {
                        showHideProgressBar(true)
                        binding?.scrollView?.visibility = View.INVISIBLE
                        viewModel.refreshProductDetails()
                    }
                }
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Reuses a RowsSupportFragment already found under the container id, otherwise creates one
        // and commits it into the container through the child fragment manager.
        bundleSupportFragment = activity?.supportFragmentManager?.findFragmentById(
            R.id.bundle_products_container
        ) as? RowsSupportFragment
        if (bundleSupportFragment == null) {
            bundleSupportFragment = RowsSupportFragment()
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.bundle_products_container,
                    bundleSupportFragment!!
                )
                .commit()
        }

        // startTDPActivityForResult is already set here because onCreate runs before onCreateView.
        bundleSupportFragment?.onItemViewClickedListener =
            OnDemandItemViewClickedListener(
                activity,
                null,
                "bundle_reel",
                startTDPActivityForResult
            )

        return view
    }

    /**
     * Checks run in a fixed order: no account opens the login dialog, an age-restricted rating
     * opens the rating dialog, an owned child opens the already-purchased dialog, and only
     * otherwise does Buy start directly. Example: a logged-in user, unrestricted rating, one owned
     * child sees the already-purchased dialog, and continuing there starts the purchase.
     */
    private val buyBundleListener: View.OnClickListener = View.OnClickListener {
        val rating = product?.rating?.name
        context?.let { ctx ->
            if (!sdkPreferencesManager.hasAccount()) {
                PurchaseLogInDialog(ctx, purchaseLogInListener).show()
            } else if (isAgeRestricted(rating)) {
                RestrictedRatingDialog(
                    context = ctx,
                    purchaseType = DigitalPurchaseType.Buy,
                    listener = restrictedRatingDialogListener
                ).show()
            } else if (hasPurchasedProductInBundle) {
                context?.let { context ->
                    BundleProductAlreadyPurchasedDialog(
                        context = context,
                        listener = bundleProductAlreadyPurchasedListener
                    ).show()
                }
            } else {
                startPurchase(DigitalPurchaseType.Buy)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once the fragment's view is destroyed; the fragment itself may
        // outlive its view.
        binding = null
    }

    private fun setupPurchaseButton() {
        binding?.apply {
            // The button is offered only when the bundle itself has no entitlement and at least
            // one child is still unowned.
            if (product?.lockerContext?.entitlementType == null && !hasPurchasedAllProductsInBundle) {
                val purchaseTypePricingPlans = product?.orderablePricingPlan?.getPricingPlansByPurchaseType(DigitalPurchaseType.Buy.name)

                if (!purchaseTypePricingPlans.isNullOrEmpty()) {
                    buyButton.root.visibility = View.VISIBLE
                    buyButton.root
                        .findViewById<AppCompatTextView>(R.id.purchase_type_text_view)?.text =
                        getString(R.string.buy)
                    // Every Buy plan must have a non-null price, or the comparison throws.
                    // Example: plans at 9.99 and 14.99 give 9.99 as the lowest; if its base price
                    // is 19.99, $19.99 is shown struck through next to it.
                    val lowestPrice = purchaseTypePricingPlans.minByOrNull { it.price!! }
                    if (lowestPrice!!.price != lowestPrice.basePrice) {
                        buyButton.root.findViewById<AppCompatTextView>(R.id.base_price_text_view)?.also {
                            it.isVisible = true
                            it.text = NumberFormat.getCurrencyInstance(Locale.US).format(lowestPrice.basePrice)
                            it.paintFlags = it.paintFlags or STRIKE_THRU_TEXT_FLAG
                        }
                    }
                    // Formatted as US dollars whatever the device locale; a "+" is appended when
                    // the Buy plans differ in price, giving for example "$9.99+".
                    var priceText = NumberFormat.getCurrencyInstance(Locale.US).format(lowestPrice.price)
                    val extraPricing = "+"
                    priceText += if (purchaseTypePricingPlans.doesPricingPlansHaveDifferentPrices()) extraPricing else ""
                    buyButton.root.findViewById<AppCompatTextView>(R.id.price_text_view)
                        ?.also { it.text = priceText }
                    buyButton.root.findViewById<View>(R.id.button_layout)?.setOnClickListener(
                        buyBundleListener
                    )

                    // Puts focus on the buy button, which also scrolls to the top through the
                    // focus listener.
                    buyButton.root.requestFocus()
                } else {
                    buyButton.root.isVisible = false
                }
            } else {
                // Reached when the bundle is entitled or every child is owned; both the perks text
                // and the buy button are hidden.
                redboxPerks.isVisible = false
                buyButton.root.isVisible = false
            }
        }
    }

    /**
     * Sends only the pricing plans matching the requested purchase type, plus the child list, and
     * marks the request as a bundle purchase. The result arrives in the purchase launcher
     * registered in onCreate; if that launcher is null, nothing is launched.
     */
    private fun startPurchase(digitalPurchaseType: DigitalPurchaseType) {
        val purchaseActivity = Intent(context, PurchaseActivity::class.java)
        val productItem: Parcelable = PurchaseRequest(
            productTitleId = product?.titleDetails?.getTitleDetailByType(TitleDetailsTypes.DIGITAL)?.redboxTitleId,
            productImage = product?.images?.stillFrameHome,
            productTitle = product?.name,
            pricingPlans = product?.orderablePricingPlan?.getPricingPlansByPurchaseType(digitalPurchaseType.name),
            purchaseType = digitalPurchaseType.name,
            productType = product.getProductTypeEnum(),
            productList = product?.productList
        )
        purchaseActivity.putExtra("purchaseRequest", productItem)
        purchaseActivity.putExtra("isBundlePurchase", true)
        startPurchaseActivityForResult?.launch(purchaseActivity)
    }

    private val bundleProductAlreadyPurchasedListener = object :
        BundleProductAlreadyPurchasedDialog.ProductAlreadyPurchasedListener {
        override fun onContinueClicked(digitalPurchaseType: DigitalPurchaseType?) {
            // A null purchase type from the dialog falls back to Buy.
            startPurchase(digitalPurchaseType ?: DigitalPurchaseType.Buy)
        }
    }

    private val restrictedRatingDialogListener = object : RestrictedRatingDialogListener {

        override fun onConfirmButton(
            digitalPurchaseType: DigitalPurchaseType,
            episodeCardData: EpisodeCardData?,
            wantBuy: Boolean
        ) {
            // After the rating is confirmed, the same already-owned-child check as the click
            // listener applies, and the chosen purchase type is passed on to the dialog. The
            // episode data and wantBuy arguments are not used.
            if (hasPurchasedProductInBundle) {
                context?.let { context ->
                    BundleProductAlreadyPurchasedDialog(
                        context = context,
                        listener = bundleProductAlreadyPurchasedListener,
                        purchaseType = digitalPurchaseType
                    ).show()
                }
            } else {
                startPurchase(digitalPurchaseType)
            }
        }
    }
}
