// Stand-in for androidx.leanback:leanback-tab (LeanbackViewPager): a ViewPager whose D-pad paging can be switched off.
package androidx.leanback.tab

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager

open class LeanbackViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var keyEventsEnabled = true

    fun setKeyEventsEnabled(enabled: Boolean) {
        keyEventsEnabled = enabled
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean = keyEventsEnabled && super.executeKeyEvent(event)
}
