/*
 * Shows a centered, fixed-width dialog with a title and a body of paragraphs taken from a
 * TermsData, given directly or picked by mapping a MyAccountEnum to a TermsCopy entry. onCreate
 * binds the dialog view, sizes it, fills the text and hooks a scroll listener. The listener
 * toggles top and bottom shadow views so that each shows only while more content lies in that
 * direction. The back button dismisses the dialog.
 */
package com.lanvarel.androidtv.page.myaccount.terms

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogTermsBinding
import com.lanvarel.androidtv.dialog.BaseDialog
import com.lanvarel.androidtv.presenter.data.MyAccountEnum

class TermsDialog(context: Context, private val termsData: TermsData?, tag: String = "TermsDialog") : BaseDialog(context) {
    /**
     * Any type other than the three listed falls back to the terms of use.
     */
    constructor(context: Context, type: MyAccountEnum, tag: String) : this(context, when (type) {
        MyAccountEnum.PRIVACY_POLICY -> TermsCopy.privacyPolicy
        MyAccountEnum.TRANSACTION_TERMS_AND_CONDITIONS -> TermsCopy.transactionTermsAndConditions
        MyAccountEnum.ON_DEMAND_SERVICE_TERMS -> TermsCopy.onDemandTerms
        else -> TermsCopy.termsOfUse
    }, tag)

    override val firebaseTag = tag

    override val layoutId = R.layout.dialog_terms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This needs dialogView to be set once super.onCreate returns; the !! throws otherwise.
        val binding = DialogTermsBinding.bind(dialogView!!)

        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        // The width comes from a dimension resource and the height wraps the content.
        dialogView?.layoutParams = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(
                R.dimen.dialog_my_account_terms_width
            ), ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.apply {
            termsTitle.text = termsData?.title
            // Paragraphs are separated by one blank line. A null termsData leaves both the title
            // and the body empty.
            termsTextView.text = termsData?.text?.joinToString(separator = "\n\n")

            // The shadows change only when a scroll event fires, so until the first scroll they
            // keep the visibility set by the layout.
            scrollView.viewTreeObserver.apply {
                addOnScrollChangedListener {
                    if (!scrollView.canScrollVertically(1)) {
                        // reached bottom of scroll view
                        bottomShadow.visibility = View.GONE
                    } else {
                        bottomShadow.visibility = View.VISIBLE
                    }

                    if (!scrollView.canScrollVertically(-1)) {
                        topShadow.visibility = View.GONE
                    } else {
                        topShadow.visibility = View.VISIBLE
                    }
                }
            }

            goBackButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
