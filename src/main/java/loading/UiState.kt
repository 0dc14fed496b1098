package loading

import androidx.annotation.Keep
import com.pelmelin.core.fragments.BaseFragment

/**
 * What the loading screen shows: its progress indicator, and the screen that replaces it once the
 * session is there.
 */
@Keep
data class UiState(
    val showProgress: Boolean = true,
    val navigateTo: Class<out BaseFragment>? = null,
)
