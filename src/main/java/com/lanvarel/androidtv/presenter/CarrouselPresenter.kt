/*
 * Binds a carousel widget into a TV row by taking the widget's spotlight items, feeding them to a
 * ViewPager adapter, and redrawing the pagination dots, the action button text and the
 * watch-with-ads button whenever the page changes. Each bind creates a fresh main-thread coroutine
 * scope, which runs an auto-advance loop that wraps from the last page to the first. The D-pad
 * left/right keys move focus between the two buttons or step one page without wrapping, and they
 * restart the timer. The key handler, the click handler and cycle all read currentDotPosition,
 * which only the page listener writes.
 */
package com.lanvarel.androidtv.presenter

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.model.graphql.hasAvodPricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.widget.Widget
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.LayoutCarrouselWidgetItemBinding
import com.lanvarel.androidtv.extensions.openDetails
import com.lanvarel.androidtv.extensions.setupAVODButton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CarrouselPresenter : BasePresenter(), CoroutineScope {
    /**
     * Reading this before the first bind sets _coroutineContext throws a NullPointerException, so
     * launch only works after the scope is created in onBindViewHolder.
     */
    override val coroutineContext: CoroutineContext
        get() = _coroutineContext!!

    private var _coroutineContext: CoroutineContext? = null
    private var job: Job? = null

    private var binding: LayoutCarrouselWidgetItemBinding? = null
    private var widget: Widget? = null
    private var items: List<WidgetItem>? = null
    /**
     * -1 means no page has been reported yet. Resetting it on each bind makes the listener's
     * inequality check fire for page 0, so the dots and buttons are redrawn.
     */
    private var currentDotPosition: Int = -1

    private val adapter = Adapter()
    /**
     * Built once, on first access, from currentDotPosition and widget as they are at that moment;
     * later reads return the same object.
     */
    private val prototypeClickEvent: AnalyticsEventsEnum.ClickEvent by lazy {
        AnalyticsEventsEnum.ClickEvent(
            target = "widget_collection",
            subtarget = "title_tile",
            reel_position = 0,
            tile_position = currentDotPosition,
            reel = widget?.id,
            collection = widget?.cmsPageId,
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val view = viewHolder?.view!!
        binding = LayoutCarrouselWidgetItemBinding.bind(view)
        widget = item as? Widget
        // If the widget is not a carousel or has no items, the bind returns here, before any
        // adapter, listener or scope is set up.
        val carouselWidgetDetail = widget?.onCarouselWidget ?: return
        val carouselItems = carouselWidgetDetail.items ?: return
        // Items without a spotlight fragment are dropped, so every page index refers to this
        // filtered list.
        items = carouselItems.mapNotNull { it.spotlightDetailFragment }
        adapter.clear()
        currentDotPosition = -1
        adapter.setItems(items!!)
        binding?.slideshowSlider?.adapter = adapter
        // Listeners from earlier binds are removed first, so only this bind's listener receives
        // page changes on a reused view.
        binding?.slideshowSlider?.clearOnPageChangeListeners()
        binding?.slideshowSlider?.addOnPageChangeListener(slideShowPageChangeListener(items!!, widget?.id))
        binding?.slideshowSlider?.setKeyEventsEnabled(true)
        binding?.actionButton?.setOnClickListener {

            // Opens the item for the page the listener last reported.
            openDetails(items!![currentDotPosition], context, prototypeClickEvent)
        }

        binding?.actionButton?.setOnKeyListener { v, keyCode, event ->
            onKeyListener(v, keyCode, event)
        }

        binding?.watchFreeWithAdsButton?.buttonLayout?.setOnKeyListener { v, keyCode, event ->
            onKeyListener(v, keyCode, event)
        }

        // Cancels the previous scope, including any running autocycle job, before a new Main plus
        // SupervisorJob scope is made; startAutocycle below needs the new scope.
        _coroutineContext?.cancel()
        _coroutineContext = Dispatchers.Main + SupervisorJob()

        binding?.slideshowSlider?.setCurrentItem(0)
        startAutocycle()

        // Forwards focus that lands on the container to one of its buttons.
        binding?.rootContainer?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                //Passes focus to the watch free button when shown, otherwise to the action button
                if (binding?.watchFreeWithAdsButton?.root?.isVisible == true){
                    binding?.watchFreeWithAdsButton?.buttonLayout?.requestFocus()
                }else{
                    binding?.actionButton?.requestFocus()
                }
            }
        }
    }

    /**
     * Right moves from the watch-free button to the action button, otherwise it advances a page
     * without wrapping.
     */
    val onKeyListener: (view: View, keyCode: Int, event: KeyEvent) -> Boolean = { view, keyCode, event ->
        var handled = false
        if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_BUTTON_R1)) {
            // An identity comparison, so only the watch-free button's own layout counts.
            if (view == binding?.watchFreeWithAdsButton?.buttonLayout){
                binding?.actionButton?.requestFocus()
                handled = true
            }else {
                // With loop false, cycle returns false on the last page, so the key is not
                // consumed and the framework's normal focus search handles it.
                handled = cycle(true, false)
            }
        }

        if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_BUTTON_L1)) {
            if (view == binding?.actionButton) {
                if (binding?.watchFreeWithAdsButton?.root?.isVisible == true) {
                    binding?.watchFreeWithAdsButton?.buttonLayout?.requestFocus()
                    handled = true
                } else {
                    handled = cycle(false, false)
                }
            }else{
                handled = cycle(false, false)
            }
        }

        if (handled) {
            // A handled key restarts the timer, so a manual move is not followed at once by an
            // automatic advance.
            startAutocycle()
        }
        handled
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        // Stops the autocycle loop; the scope stays cancelled until the next bind replaces it.
        _coroutineContext?.cancel()
        super.onUnbindViewHolder(viewHolder)
    }

    //Autostart
    private fun startAutocycle() {
        // Cancelling first keeps a single advance loop running at a time.
        job?.cancel()
        job = launch {
            // Change the value to change frequency
            val interval =
                FBConfig.values().ads().home().storeFrontIntervalMillis
            // The interval is read once per launch. At zero or below, the loop never runs and the
            // coroutine ends; at 5000 it advances every 5 seconds.
            while (interval > 0) {
                delay(interval)
                cycle(next = true, loop = true)
            }
        }
    }

    /*
    Cycle through the items
    Return if the cycle was successful or not
     */
    private fun cycle(next: Boolean, loop: Boolean): Boolean {
        var handled = false
        items?.let { items ->
            val currentItem = currentDotPosition
            var newItem = currentItem
            // Example with 3 items: at 2, next gives 3, which is out of bounds, so loop wraps it
            // to 0, and without loop nothing moves and false is returned. At -1 before any report,
            // next gives 0, which is in bounds.
            newItem += if (next) +1 else -1
            val outOfBounds = newItem < 0 || newItem >= items.size
            if (outOfBounds && loop) {
                newItem = if (next) 0 else items.size - 1
            }
            if (!outOfBounds || loop) {
                // cycle does not write currentDotPosition itself; the page change listener updates
                // it.
                binding?.slideshowSlider?.currentItem = newItem
                handled = true
            }
        }
        return handled
    }

    private fun slideShowPageChangeListener(
        items: List<WidgetItem>, widgetId: String?
    ): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // During a drag this reports the left-hand page, so the position can change before
                // selection settles; the guard below limits the work to one redraw per actual
                // change.
                changePositionIfNeeded(position)
            }

            override fun onPageSelected(position: Int) {
                changePositionIfNeeded(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            private fun changePositionIfNeeded(position: Int) {
                if (currentDotPosition != position) {
                    currentDotPosition = position
                    addPaginationDots(position, items)
                    val carouselItemButtonText =
                        items[position].buttonText
                    // An empty or null text leaves the previous item's button label in place.
                    if (!carouselItemButtonText.isNullOrEmpty()) {
                        binding?.actionButton?.text = carouselItemButtonText
                    }

                    val widget = items[position].onProductWidgetItem?.product
                    // A product with an ad-supported pricing plan gets the watch-with-ads button
                    // configured; any other item hides it.
                    if (widget != null && widget.hasAvodPricingPlan()) {
                        setupAVODButton(context = binding?.root?.context, view = binding?.watchFreeWithAdsButton?.root, widget = widget, placement = "Spotlight Singe", prototypeClickEvent)
                        //prevents the focus from jumping back to the action button
                        //When the watch with ads button is available via focus change

                        if (binding?.actionButton?.hasFocus() == true) {
                            binding?.watchFreeWithAdsButton?.buttonLayout?.requestFocus()
                        }
                    }else{
                        binding?.watchFreeWithAdsButton?.root?.isVisible = false
                    }
                }
            }
        }
    }

    private fun addPaginationDots(
        currentPage: Int, sliderImages: List<WidgetItem>
    ) {
        // Does nothing when the binding or its root container is absent.
        context?.let { ctx ->
            binding?.slideshowDots?.removeAllViews()
            // Rebuilds every dot on each change, with one ImageView per item and a filled dot only
            // at currentPage; for 3 items on page 1 that gives transparent, filled, transparent.
            for (i in sliderImages.indices) {
                val dotsImage = ImageView(ctx)
                dotsImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        if (currentPage == i) R.drawable.ic_dot else R.drawable.ic_dot_transparent
                    )
                )
                // Right padding of 30 px separates the dots; the last one gets none.
                if (i != sliderImages.size - 1) {
                    dotsImage.setPadding(0, 0, 30, 0)
                }
                binding?.slideshowDots?.addView(dotsImage)
            }
        }
    }

    /**
     * Null until a view is bound.
     */
    val context: Context? get() = binding?.rootContainer?.context

    override fun getLayoutId(): Int {
        return R.layout.layout_carrousel_widget_item
    }

    inner class Adapter :
        PagerAdapter() {
        private val items = mutableListOf<WidgetItem>()

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view === obj
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The slider layout's root must be an ImageView, or this cast throws.
            val imageView = LayoutInflater.from(context)
                .inflate(R.layout.layout_slider, container, false) as ImageView
            val image = items[position]
            val url = image.image?.imageUrl
            if (!url.isNullOrEmpty()) {
                ImageManager.loadImage(
                    Glide.with(imageView),
                    view = imageView,
                    imageUrl = "${url}?imwidth=1920",
                )
            } else {
                // A missing URL is reported as an analytics event and the page is left without an
                // image.
                AnalyticsEvent.track(AnalyticsEventsEnum.NullImage("Store Front"), 1)
            }

            imageView.contentDescription = image.image?.alt

            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        fun clear() {
            items.clear()
            notifyDataSetChanged()
        }

        /**
         * The elements are copied into the adapter's own list, and notifyDataSetChanged makes the
         * ViewPager re-read the count.
         */
        fun setItems(items: List<WidgetItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

    }

}
