/*
 * Hosts a single fragment container and moves between fragments by class, while drawing its own
 * status and navigation bar backgrounds behind an edge-to-edge window. goTo and nextTo push or add
 * fragments, and backTo pops back to an earlier one. Both treat Cancel and Finish as signals to
 * close the activity rather than as screens. A shared 500 ms debounce in isNavigationBlocked drops
 * rapid repeat navigations. onCreate sets the layout before configureEdgeToEdge and
 * setupOrientation, because both work on the window and its views. attachBaseContext applies the
 * subclass's chosen language before any resources are loaded.
 */
package com.pelmelin.core.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionInflater
import android.view.View

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelmelin.core.ReadIDUI
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.fragments.Cancel
import com.pelmelin.core.fragments.Finish
import com.pelmelin.core.utils.LogUtils

import java.util.Locale

import social.julia.notbot.app.R

/**
 * Base Activity of the UI module; hosts the fragments in R.id.fragmentContainer and navigates between them.
 */
@Keep
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "BaseActivity"
    }

    /**
     * Bound to the main looper so the delayed reset of navigationBlocked runs on the UI thread,
     * the same thread that reads the flag.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by isNavigationBlocked and cleared by the handler 500 ms later; while true, goTo and
     * backTo return without navigating.
     */
    private var navigationBlocked = false

    /**
     * Subclasses override this to supply colours and flags; configureEdgeToEdge reads it once
     * during onCreate.
     */
    open fun getUIResources(): UIResources = UIResources()

    /**
     * Always a non-root navigation, so the new fragment replaces the current one and goes on the
     * back stack.
     */
    fun nextTo(destination: Class<out Fragment>, arguments: Bundle?, sharedView: View) = goTo(destination, false, arguments, sharedView)

    fun nextTo(destination: Class<out Fragment>, arguments: Bundle?) = goTo(destination, false, arguments)

    /**
     * Closes without setting a result here and plays the backward slide. On API 34+ the close
     * transition is registered with overrideActivityTransition; on older versions
     * overridePendingTransition is called right after finish.
     */
    fun cancel() {
        LogUtils.i(TAG, "Cancel")
        finish(false)
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.readid_slide_in_left, R.anim.readid_slide_out_right)
        } else {
            overridePendingTransition(R.anim.readid_slide_in_left, R.anim.readid_slide_out_right)
        }
    }

    /**
     * Only a true isFinish applies the forward slide; with false, no animation is set here and
     * callers such as cancel add their own.
     */
    open fun finish(isFinish: Boolean) {
        LogUtils.i(TAG, "Finish")
        super.finish()
        if (isFinish) {
            if (Build.VERSION.SDK_INT >= 34) {
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.readid_slide_in_right, R.anim.readid_slide_out_left)
            } else {
                overridePendingTransition(R.anim.readid_slide_in_right, R.anim.readid_slide_out_left)
            }
        }
    }

    /**
     * Routes every plain finish() call through finish(false), so it gets no custom animation from
     * this class.
     */
    override fun finish() {
        finish(false)
    }

    /**
     * Cancel and Finish are checked before the debounce, so they are never dropped by it. Calling
     * isNavigationBlocked also starts a new 500 ms block.
     */
    fun backTo(destination: Class<out Fragment>) {
        if (isDestroyed || isFinishing) {
            return
        }
        if (destination == Cancel::class.java) {
            cancel()
            return
        }
        if (destination == Finish::class.java) {
            setResult(RESULT_OK)
            finish(true)
            return
        }
        if (isNavigationBlocked()) {
            return
        }
        val manager = supportFragmentManager
        // With nothing on the back stack only the root fragment is left, so going back closes the
        // activity.
        if (manager.backStackEntryCount <= 0) {
            cancel()
            return
        }
        val fragments = manager.fragments
        // The last entry in manager.fragments is taken as the fragment now on screen.
        val current = fragments.last()
        val count = manager.backStackEntryCount
        // Walks entries from newest to oldest and pops each one inclusively until it reaches a
        // fragment of the destination class that is not the current one. For a stack [A0, B0, C0]
        // with C0 showing, backTo(A) pops C0, then B0, then stops at A0. Pops are queued, not run
        // at once, so later entries can still be looked up. If no entry matches, every entry is
        // popped and the root remains.
        for (index in count - 1 downTo 0) {
            val backStackName = manager.getBackStackEntryAt(index).name
            // Works because goTo uses the back stack name as the fragment tag in replace.
            val fragment = manager.findFragmentByTag(backStackName)
            if (fragment != null && fragment::class.java == destination && fragment != current) {
                return
            }
            if (fragment == null || !fragment.isStateSaved) {
                manager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    /**
     * The layout must be set first because configureEdgeToEdge looks up R.id.root in it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.readid_activity_base)
        configureEdgeToEdge()
        setupOrientation()
    }

    public override fun onResume() {
        super.onResume()
        // Paired with the disable call in onPause, so the dispatcher is active only while this
        // activity is resumed.
        ReadIDUI.enableForegroundDispatcher(this)
    }

    public override fun onPause() {
        ReadIDUI.disableForegroundDispatcher(this)
        super.onPause()
    }

    /**
     * Unlike backTo, the debounce is checked first here, so even a Cancel or Finish destination is
     * ignored within 500 ms of a previous navigation.
     */
    fun goTo(destination: Class<out Fragment>, isRoot: Boolean, arguments: Bundle?, sharedView: View? = null) {
        if (isNavigationBlocked() || isDestroyed || isFinishing) {
            return
        }
        if (destination == Cancel::class.java) {
            cancel()
            return
        }
        if (destination == Finish::class.java) {
            setResult(RESULT_OK)
            finish(true)
            return
        }
        // If the fragment cannot be built, the call ends silently, but the debounce window has
        // already started.
        val fragment = getFragment(destination, arguments) ?: return
        // Computed before the transaction, so the count leaves out the new entry: with "x.B0"
        // already stacked, the new name is "x.B1".
        val backStackName = if (!isRoot) createNameForFragment(supportFragmentManager, destination) else null
        supportFragmentManager.beginTransaction().apply {
            if (isRoot) {
                // A root fragment is added without a back stack entry and tagged with its
                // canonical name, so backTo never pops it.
                add(R.id.fragmentContainer, fragment, destination.canonicalName)
            } else {
                // A view with a transition name uses a move shared-element transition mapped to
                // "transition_name_image"; otherwise the four slide animations cover both entering
                // and popping.
                if (sharedView?.transitionName == null) {
                    setCustomAnimations(
                        R.anim.readid_slide_in_right,
                        R.anim.readid_slide_out_left,
                        R.anim.readid_slide_in_left,
                        R.anim.readid_slide_out_right
                    )
                } else {
                    fragment.sharedElementEnterTransition = TransitionInflater.from(this@BaseActivity).inflateTransition(android.R.transition.move)
                    addSharedElement(sharedView, "transition_name_image")
                }
                // The same name serves as back stack name and tag, which is the pairing backTo
                // relies on.
                addToBackStack(backStackName)
                replace(R.id.fragmentContainer, fragment, backStackName)
            }
            setReorderingAllowed(true)
        }.commitAllowingStateLoss()
    }

    /**
     * Every branch lets content draw behind the system bars. Only landscape with
     * shouldShowStatusBarInLandscapeMode false hides the status bar, and a swipe then shows it
     * briefly.
     */
    private fun setupOrientation() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!shouldShowStatusBarInLandscapeMode()) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                WindowInsetsControllerCompat(window, window.decorView).apply {
                    hide(WindowInsetsCompat.Type.statusBars())
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val controller = WindowInsetsControllerCompat(window, window.decorView)
                controller.show(WindowInsetsCompat.Type.statusBars())
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.show(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Android calls this only for configuration changes the activity handles itself; otherwise
        // the activity is recreated and onCreate runs setupOrientation.
        setupOrientation()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    abstract fun shouldShowStatusBarInLandscapeMode(): Boolean

    /**
     * getLanguage is called here, before onCreate, so an override cannot depend on state set up in
     * onCreate. A null language leaves the base context unchanged.
     */
    public override fun attachBaseContext(newBase: Context) {
        val configSetLocale = setLocale(newBase, null)
        val context = if (configSetLocale != null) {
            val localizedBase = newBase.createConfigurationContext(configSetLocale)
            localizedBase ?: newBase
        } else {
            newBase
        }
        super.attachBaseContext(context)
    }

    /**
     * Needs a public no-argument constructor. Any reflection or instantiation failure is logged
     * and gives null.
     */
    private fun getFragment(destination: Class<out Fragment>, arguments: Bundle?): Fragment? {
        return try {
            val fragment: Fragment = destination.getConstructor().newInstance()
            fragment.apply { setArguments(arguments) }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getFragment: ${e.message}")
            null
        }
    }

    /**
     * @return the canonical name of [destination] followed by the number of back stack entries
     * whose name already contains it, or null if the class has no canonical name
     */
    private fun createNameForFragment(fragmentManager: FragmentManager, destination: Class<out Fragment>): String? {
        val destinationName = destination.canonicalName
        var alreadyCreated = 0
        for (index in 0 until fragmentManager.backStackEntryCount) {
            val name = fragmentManager.getBackStackEntryAt(index).name
            // Matching uses contains, so an entry named after a longer class name that starts with
            // this one, such as "a.BC0" for "a.B", also counts.
            if (name != null && destinationName != null && name.contains(destinationName)) {
                alreadyCreated++
            }
        }
        return destinationName?.let { "$destinationName$alreadyCreated" }
    }

    /**
     * Returns null when no language is chosen or the context has no configuration. Otherwise it
     * returns a copy of the current configuration with the chosen locale.
     */
    private fun setLocale(context: Context?, config: Configuration?): Configuration? {
        val userChosenLanguage = getLanguage()

        if (userChosenLanguage != null) {
            val currentConfiguration = context?.resources?.configuration
            if (currentConfiguration != null) {
                // Converts underscore style to a language tag, so "pt_BR" becomes "pt-BR".
                val locale = Locale.forLanguageTag(userChosenLanguage.replace("_", "-"))
                LogUtils.i(TAG, "Overriding user set language with ${locale.displayLanguage}")

                // Also changes the process-wide default Locale, which affects formatting outside
                // this activity.
                Locale.setDefault(locale)

                val updatedConfiguration = if (config == null) {
                    Configuration(currentConfiguration)
                } else {
                    config.setTo(currentConfiguration)
                    config
                }
                updatedConfiguration.setLocale(locale)

                return updatedConfiguration
            }
        }

        return null
    }

    abstract fun getLanguage(): String?

    private fun configureEdgeToEdge() {
        // For the light styles the same colour is passed as both scrim and dark scrim, so the bar
        // colour does not switch with the system theme.
        val uiResources = getUIResources()

        val backgroundColor = uiResources.get(this, UIResources.ReadIDColor.BACKGROUND_COLOR)
        val lightStatusBar = uiResources.get(this, UIResources.ReadIDBoolean.OS_WINDOW_LIGHT_STATUS_BAR)
        val lightNavigationBar = uiResources.get(this, UIResources.ReadIDBoolean.OS_WINDOW_LIGHT_NAVIGATION_BAR)
        val statusBarColor = uiResources.get(this, UIResources.ReadIDColor.OS_STATUS_BAR_COLOR)
        val apiVersion = Build.VERSION.SDK_INT
        val navigationBarColor = uiResources.get(this, UIResources.ReadIDColor.OS_NAVIGATION_BAR_COLOR)
        val navigationBarDividerColor = uiResources.get(this, UIResources.ReadIDColor.OS_NAVIGATION_BAR_DIVIDER_COLOR)

        window.decorView.setBackgroundColor(backgroundColor)

        val statusBarStyle = if (lightStatusBar) {
            SystemBarStyle.light(statusBarColor, statusBarColor)
        } else {
            SystemBarStyle.dark(statusBarColor)
        }

        val navigationBarStyle = if (lightNavigationBar) {
            SystemBarStyle.light(navigationBarColor, navigationBarColor)
        } else {
            SystemBarStyle.dark(navigationBarColor)
        }

        enableEdgeToEdge(
            statusBarStyle = statusBarStyle,
            navigationBarStyle = navigationBarStyle,
        )

        // Runs on every insets change. It places the layout's own status bar view and picks one of
        // three navigation bar strips (bottom, left or right) to show; the others are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.root)) { root, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val displayCutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            WindowInsetsControllerCompat(window, root).apply {
                isAppearanceLightStatusBars = lightStatusBar
                isAppearanceLightNavigationBars = lightNavigationBar
            }

            // A side inset equal to the display cutout inset is treated as the cutout rather than
            // a navigation bar. For example, right 80 with cutout right 0 counts as a right bar,
            // but right 80 with cutout right 80 does not.
            val isNavigationBarVisible = navigationBarInsets.bottom > 0
            val isNavigationBarOnTheRight = navigationBarInsets.right > 0 && navigationBarInsets.right != displayCutoutInsets.right
            val isNavigationBarOnTheLeft = navigationBarInsets.left > 0 && navigationBarInsets.left != displayCutoutInsets.left
            val isKeyboardVisible = imeInsets.bottom != 0

            var navigationBarBackground: View? = null
            var navigationBarDivider: View? = null

            // An open keyboard suppresses the bottom strip; the side checks then apply, or all
            // strips are hidden.
            if (isNavigationBarVisible && !isKeyboardVisible) {
                navigationBarBackground = root.findViewById(R.id.navigationBarBackground)
                navigationBarDivider = root.findViewById(R.id.navigationBarDivider)
                root.findViewById<View>(R.id.leftNavigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.leftNavigationBarDivider)?.visibility = View.GONE
                root.findViewById<View>(R.id.rightNavigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.rightNavigationBarDivider)?.visibility = View.GONE
            } else if (isNavigationBarOnTheRight) {
                navigationBarBackground = root.findViewById(R.id.rightNavigationBarBackground)
                navigationBarDivider = root.findViewById(R.id.rightNavigationBarDivider)
                root.findViewById<View>(R.id.navigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.navigationBarDivider)?.visibility = View.GONE
                root.findViewById<View>(R.id.leftNavigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.leftNavigationBarDivider)?.visibility = View.GONE
            } else if (isNavigationBarOnTheLeft) {
                navigationBarBackground = root.findViewById(R.id.leftNavigationBarBackground)
                navigationBarDivider = root.findViewById(R.id.leftNavigationBarDivider)
                root.findViewById<View>(R.id.navigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.navigationBarDivider)?.visibility = View.GONE
                root.findViewById<View>(R.id.rightNavigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.rightNavigationBarDivider)?.visibility = View.GONE
            } else {
                root.findViewById<View>(R.id.navigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.navigationBarDivider)?.visibility = View.GONE
                root.findViewById<View>(R.id.leftNavigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.leftNavigationBarDivider)?.visibility = View.GONE
                root.findViewById<View>(R.id.rightNavigationBarBackground)?.visibility = View.GONE
                root.findViewById<View>(R.id.rightNavigationBarDivider)?.visibility = View.GONE
            }

            // The status bar view is sized to the top inset, because edge-to-edge leaves that area
            // for the content to fill.
            root.findViewById<View>(R.id.statusBarBackground)?.apply {
                layoutParams.height = statusBarInsets.top
                setBackgroundColor(statusBarColor)
            }

            navigationBarBackground?.apply {
                visibility = View.VISIBLE
                setBackgroundColor(navigationBarColor)
                // The order matches the branch order above, so a bottom bar takes precedence over
                // a side one.
                when {
                    isNavigationBarVisible -> layoutParams.height = navigationBarInsets.bottom
                    isNavigationBarOnTheRight -> layoutParams.width = navigationBarInsets.right
                    isNavigationBarOnTheLeft -> layoutParams.width = navigationBarInsets.left
                }
            }

            navigationBarDivider?.apply {
                visibility = View.VISIBLE
                setBackgroundColor(navigationBarDividerColor)
            }

            // Window.navigationBarDividerColor exists only from API 28 (P).
            if (apiVersion >= Build.VERSION_CODES.P) {
                window.navigationBarDividerColor = navigationBarDividerColor
            }

            // Pads the sides for the cutout and the bottom for the keyboard, keeping the existing
            // top padding. Returning CONSUMED stops the insets from reaching child views.
            root.setPadding(displayCutoutInsets.left, root.paddingTop, displayCutoutInsets.right, imeInsets.bottom)
            root.requestLayout()
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Returns true while a navigation is in progress; otherwise blocks navigation for 500 ms and returns false.
     */
    fun isNavigationBlocked(): Boolean {
        // Check-and-set: the first call in a window returns false and starts a 500 ms block, and
        // calls within that block return true.
        return if (navigationBlocked) {
            true
        } else {
            navigationBlocked = true
            handler.postDelayed({ navigationBlocked = false }, 500)
            false
        }
    }
}
