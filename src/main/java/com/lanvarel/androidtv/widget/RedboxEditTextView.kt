/*
 * A compound input view inflates a header label, an edit field and a search icon into this layout.
 * `setup` fills in the hint, header, input type, IME action and bold font. When a listener is
 * given, it also switches to search mode. A text watcher added in `setup` moves the text and shows
 * the header once the field holds text, and resets both when it is cleared. `changeInputType`
 * swaps the input type later without repeating `setup`.
 */
package com.lanvarel.androidtv.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.databinding.LayoutRedboxEditTextBinding

class RedboxEditTextView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val binding = LayoutRedboxEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    val editText: AppCompatEditText
        get() = binding.editText

    /**
     * This is a var because `setup` replaces it with the search start padding when a listener is
     * passed. The text watcher reads it on every change, so later padding keeps that value.
     */
    private var editTextPaddingStart = resources.getDimensionPixelSize(R.dimen.redbox_edit_text_padding_start)
    private val editTextPaddingBottom = resources.getDimensionPixelSize(R.dimen.redbox_edit_text_padding_bottom)

    /**
     * Each call adds another text watcher. No branch ever hides the search icon again once it has
     * been shown.
     */
    fun setup(
        editTextHint: Int,
        headerText: Int,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        imeOption: Int = EditorInfo.IME_ACTION_DONE,
        onKeyPreImeListener: OnKeyPreImeListener? = null
    ) {
        binding.apply {
            editTextHeader.text = context.getString(headerText)
            editText.hint = context.getString(editTextHint)
            editText.inputType = inputType
            editText.imeOptions = imeOption
            editText.typeface = TvFont.getBoldFont(context)
            editText.onKeyPreImeListener = onKeyPreImeListener
            // A non-null listener means search mode: a wider start padding for both the field and
            // the header, plus the visible search icon.
            if (onKeyPreImeListener != null) {
                editTextPaddingStart =
                    resources.getDimensionPixelSize(R.dimen.redbox_edit_text_search_padding_start)
                editText.setPadding(editTextPaddingStart, 0, 0, 0)
                editTextHeader.setPadding(editTextPaddingStart, 0, 0, 0)
                searchIcon.visibility = View.VISIBLE
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The header is shown above the text only once something has been typed.
                override fun afterTextChanged(s: Editable?) {
                    // A null `Editable` is not treated as empty here. It takes the bottom-aligned
                    // branch and shows the header.
                    val isEmpty = s?.toString()?.isEmpty() == true
                    if (isEmpty) {
                        editText.gravity = Gravity.CENTER_VERTICAL
                        editText.setPadding(editTextPaddingStart, 0, 0, 0)
                    } else {
                        editText.gravity = Gravity.BOTTOM
                        // Bottom padding applies only while text is present, and the empty branch
                        // resets it to zero.
                        editText.setPadding(
                            editTextPaddingStart,
                            0,
                            0,
                            editTextPaddingBottom
                        )
                    }
                    editTextHeader.visibility = if (isEmpty) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * The bold font is applied again after the input type changes, in the same order that `setup`
     * uses.
     */
    fun changeInputType(inputType: Int) {
        editText.inputType = inputType
        editText.typeface = TvFont.getBoldFont(context)
    }
}
