/*
 * Base page that hosts a RowsSupportFragment in R.id.reels_container and asks the subclass to load
 * its data when the view is created. Detail updates are debounced: startUpdateDetailsTimer cancels
 * any pending timer and schedules a task that, after Constants.LOAD_DETAILS_DELAY, posts
 * updateDetails to the main thread. Load failures hide the progress bar and show a retry dialog
 * that calls loadData(true).
 */
package com.lanvarel.androidtv.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.BaseGridView
import com.lanvarel.androidtv.Constants
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.dialog.ServiceUnavailableDialog
import com.lanvarel.androidtv.dialog.ServiceUnavailableListener
import java.util.Timer
import java.util.TimerTask

abstract class ReelsFragment : BasePageFragment() {

    protected var reelsFragment: RowsSupportFragment? = null
    /**
     * Replaced on every startUpdateDetailsTimer call and cancelled in onDestroyView, which drops a
     * scheduled update that has not fired yet.
     */
    protected var detailTimer: Timer? = null
    protected var isFirstBind = true
    /**
     * Kept and reused, so repeated failures do not create more dialogs.
     */
    private var serviceUnavailableDialog: ServiceUnavailableDialog? = null

    /**
     * Whether the selected item's animation has finished.
     * */
    var selectedItemAnimationFinished = true

    /**
     * TimerTask runs on the Timer's background thread, so updateDetails is posted here to run on
     * the UI thread.
     */
    private val detailsHandler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before reelsFragment is assigned below, so on first creation the field is
        // still null during loadData.
        loadData()

        // Reuses a rows fragment that the child FragmentManager restored instead of adding a
        // second one.
        reelsFragment = childFragmentManager.findFragmentById(R.id.reels_container) as? RowsSupportFragment
        if (reelsFragment == null) {
            reelsFragment = RowsSupportFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.reels_container, reelsFragment!!)
                .commit()
        }
    }

    /**
     * shouldRefresh is true only on retry from the failure dialog.
     */
    abstract fun loadData(shouldRefresh: Boolean = false)

    override fun onStart() {
        super.onStart()
        reelsFragment?.verticalGridView?.windowAlignment = BaseGridView.WINDOW_ALIGN_HIGH_EDGE
        reelsFragment?.setAlignment(resources.getDimensionPixelSize(R.dimen.fragment_reels_top_alignment))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        detailTimer?.cancel()
    }

    /**
     * On failure show the service unavailable dialog
     */
    fun bindOnFailure(error: Throwable) {
        setProgressBarVisibility(View.GONE)
        // With no context (fragment detached), no dialog is shown.
        context?.run {
            if (serviceUnavailableDialog == null) {
                serviceUnavailableDialog = ServiceUnavailableDialog(this, object : ServiceUnavailableListener {
                    override fun onTrayAgainClicked() {
                        // Retry reloads with refresh and shows the progress bar again.
                        loadData(true)
                        setProgressBarVisibility(View.VISIBLE)
                    }

                    override fun onBackClicked() {
                    }
                })
            }
            if (serviceUnavailableDialog != null)
                // Shown only when not already visible, so a failure while it is open does not
                // reopen it.
                if (!serviceUnavailableDialog!!.isShowing)
                    serviceUnavailableDialog!!.show()
        }
    }

    protected fun startUpdateDetailsTimer() {
        // A cancelled java.util.Timer cannot schedule again, so a new Timer is made each time.
        // Moves within the delay restart the countdown, and updateDetails then runs once.
        detailTimer?.run { cancel() }
        detailTimer = Timer()
        detailTimer?.schedule(UpdateDetailsTask(), Constants.LOAD_DETAILS_DELAY)
    }

    abstract fun updateDetails()

    private inner class UpdateDetailsTask : TimerTask() {
        override fun run() {
            detailsHandler.post { updateDetails() }
        }
    }

    fun setProgressBarVisibility(visibility: Int) {
        // Finds the activity's progress bar; this does nothing if the fragment is detached or the
        // view is absent.
        val progressBar = activity?.findViewById<ProgressBar>(R.id.progress_bar)
        progressBar?.visibility = visibility
    }

}
