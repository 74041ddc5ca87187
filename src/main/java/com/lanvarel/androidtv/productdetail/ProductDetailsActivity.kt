/*
 * Entry point for product details, opened with an id extra or a deep link. onCreate puts productID
 * or productPageId into the shared ViewModel, observes success and failure, and starts one load.
 * The first product picks a details fragment, while a failure swaps in ErrorFragment, whose retry
 * loads again. Both system back and the error screen's back leave through finishWithResult, which
 * packs the purchase flag and the fragment's playback state for the caller.
 */
package com.lanvarel.androidtv.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.linking.LinkProcessor
import com.lanvarel.androidtv.page.ErrorFragment
import com.lanvarel.androidtv.productdetail.viewmodel.ProductDetailsViewModel

/**
 * Hosts the product details screen. The product is loaded here and the movie, TV series or bundle
 * fragment is chosen by its type; the fragments share this activity's [ProductDetailsViewModel].
 */
class ProductDetailsActivity : FragmentActivity() {

    /**
     * Scoped to this activity, so it survives recreation together with its loaded product.
     */
    private val viewModel: ProductDetailsViewModel by viewModels()

    /**
     * Looked up anew on each read, so it is null while the container holds nothing or holds
     * something other than a ProductDetailsFragment.
     */
    private val detailsFragment: ProductDetailsFragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as? ProductDetailsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)

        // A deep link (VIEW intent) is handed to LinkProcessor, which reopens this screen with the
        // product page id; unmatched links just close it.
        if (intent.data != null) {
            LinkProcessor.processLink(this, intent)
            // finish runs straight after the hand-off, so this instance never shows any content.
            finish()
            return
        }

        // productId defaults to 0 when the extra is missing, and productPageId stays null when
        // absent.
        viewModel.productId = intent.getIntExtra("productID", 0)
        viewModel.productPageId = intent.getStringExtra("productPageId")
        // The observers are registered on every create. After recreation the retained value is
        // delivered again, and the guard in showDetailsFragment stops a second fragment from being
        // added.
        viewModel.observableProductDetails.observe(this) { product ->
            product?.let { showDetailsFragment(it) }
        }
        viewModel.observableProductDetailFailed.observe(this) { error ->
            error?.let { showErrorFragment() }
        }

        // Only a fresh start loads. On recreation the ViewModel still holds its data and the
        // fragment manager restores the container.
        if (savedInstanceState == null) {
            showHideProgressBar(true)
            viewModel.refreshProductDetails()
        }

        // Tied to this activity's lifecycle. It starts the details fragment's exit animation, if
        // there is a details fragment, and then returns the result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                detailsFragment?.executeExitAnimation()
                finishWithResult()
            }
        })
    }

    /**
     * The fragment is chosen once; later emissions (refresh after a purchase or login) are bound by
     * the fragment itself.
     */
    private fun showDetailsFragment(product: Product) {
        if (detailsFragment != null) return
        // Loaded by page id, the product is known by its group id from here on (more like this,
        // refreshes).
        product.productGroupId?.let { viewModel.productId = it }
        viewModel.productPageId = null
        val viewedFrom = intent.getStringExtra("viewedFrom")
        val reelName = intent.getStringExtra("reelName")
        val appLaunchType = intent.getStringExtra("appLaunchType")
        // -1 when the extra is absent.
        val menuItemHeaderId = intent.getLongExtra(ProductDetailsFragment.MENU_ITEM_HEADER_ID, -1L)
        // The type is compared with each enum's raw string. Anything other than TV series or
        // bundle, including a null type, gets the movie fragment.
        val fragment = when (product.type) {
            // The season falls back to SEASON_UNDEFINED and the episode to 0 when those extras are
            // missing.
            ProductTypeEnum.TVSERIES.rawValue -> ProductDetailsTvSeriesFragment.newInstance(
                viewedFrom, reelName, appLaunchType, menuItemHeaderId,
                intent.getIntExtra(ProductDetailsTvSeriesFragment.SEASON_NUMBER, ProductDetailsTvSeriesFragment.SEASON_UNDEFINED),
                intent.getIntExtra(ProductDetailsTvSeriesFragment.EPISODE_NUMBER, 0)
            )
            ProductTypeEnum.BUNDLE.rawValue -> ProductDetailsBundleFragment.newInstance(
                viewedFrom, reelName, appLaunchType, menuItemHeaderId
            )
            else -> ProductDetailsMovieFragment.newInstance(viewedFrom, reelName, appLaunchType, menuItemHeaderId)
        }
        // commitAllowingStateLoss does not throw if the state was already saved when the product
        // arrives; the transaction may then be lost on recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun showErrorFragment() {
        // Hides the spinner shown for the load that failed.
        showHideProgressBar(false)
        val errorFragment = ErrorFragment()
        errorFragment.errorFragmentListener = object : ErrorFragment.ErrorFragmentListener {
            override fun onTryAgain() {
                showHideProgressBar(true)
                // Retry shows the spinner again and reloads; the result arrives through the
                // observers registered in onCreate.
                viewModel.refreshProductDetails()
            }

            override fun onBackButton() {
                finishWithResult()
            }
        }
        // Replaces whatever the container holds, and stores the fragment under ErrorFragment.TAG
        // so it can be found by tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, errorFragment, ErrorFragment.TAG)
            .commitAllowingStateLoss()
    }

    fun showHideProgressBar(show: Boolean) {
        // Does nothing if the current layout has no progress bar.
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returns what the caller refreshes from: a completed purchase, the playback progress and
     * whether a rental was watched for the first time.
     */
    private fun finishWithResult() {
        // Read before finish, while the fragment is still attached. Without a details fragment,
        // the progress is 0 and the rental flag is false.
        val data = Intent()
            .putExtra(ProductDetailsFragment.PURCHASE_COMPLETED, viewModel.isPurchaseCompleted)
            .putExtra(ProductDetailsFragment.PLAYBACK_PERCENTAGE, detailsFragment?.progressPercentage ?: 0)
            .putExtra(
                ProductDetailsFragment.RENTAL_WATCHED_FOR_THE_FIRST_TIME,
                detailsFragment?.rentalWatchedForTheFirstTime ?: false
            )
        // Every exit through here reports RESULT_OK, so the caller relies on the extras to see
        // what changed.
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
