/*
 * Shows four hand-entry fields for document data (MRZ, document number, date of birth, date of
 * expiry) and reports every edit, focus gain or Done action to a ManualInputViewModel shared with
 * the parent fragment. Each event sends all four texts at once, together with flags saying which
 * field was done, focused or entered. The view model's state stream feeds back into the field
 * hints and the accessibility error text. onCreateView must build the binding before onViewCreated
 * and the other handlers read it with !!, and onDestroyView clears it again. The touch-exploration
 * listener is attached only between onResume and onPause.
 */
package app.manualinput

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.animation.ClickListener
import app.animation.TouchExplorationListener
import app.capture.ui.ManualInputViewModel
import app.capture.ui.MrzPageState
import app.nfc.session.SwitchingCallback
import app.resultpage.AccessibilityHelper
import com.pelmelin.core.fragments.BaseFragment
import com.pelmelin.mrz.utils.a
import com.pelmelin.mrz.utils.b
import com.pelmelin.mrz.utils.c
import com.pelmelin.mrz.utils.getErrorText
import social.julia.notbot.app.R

/**
 * The fragment is itself the focus and editor-action listener, so one pair of handlers serves all
 * four EditTexts and tells them apart in onFieldFocused.
 */
class ManualInputMrzFragment : BaseFragment(),
    View.OnFocusChangeListener,
    TextView.OnEditorActionListener {
    /**
     * Set only between onCreateView and onDestroyView. Every !! access below assumes it is called
     * inside that window.
     */
    var binding: ManualInputBinding? = null
    /**
     * Scoped to the parent fragment, so this page and its parent read and write the same input
     * state.
     */
    val viewModel: ManualInputViewModel by viewModels({ requireParentFragment() })
    /**
     * Assigned in onViewCreated, before bindField attaches it to each field and before onResume
     * reads it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accessibilityDelegate: AccessibilityHelper
    var errorTexts: ErrorTexts? = null
    /**
     * Registered with the AccessibilityManager in onResume and removed in onPause.
     */
    val touchStateListener = TouchExplorationListener(1, this)

    override fun getScreenName(): String = "ManualInputMRZPageFragment"

    override fun onPause() {
        super.onPause()
        (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            .removeTouchExplorationStateChangeListener(touchStateListener)
        view?.a()
    }

    override fun onResume() {
        super.onResume()
        // The primary button lies outside this fragment's layout and is looked up on the activity.
        // The ?. calls skip this step when the activity or the button is absent.
        activity?.findViewById<Button>(R.id.btnPrimary)?.accessibilityDelegate =
            accessibilityDelegate

        (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            .addTouchExplorationStateChangeListener(touchStateListener)

        // Hints depend on whether touch exploration is on at the moment they are built, so they
        // are rebuilt from the latest state on each resume. Nothing happens if no state has been
        // posted yet.
        viewModel.dateInputStateSource.value?.let { showHints(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the bindField calls, because bindField puts it on each field.
        accessibilityDelegate = AccessibilityHelper(3, this)
        bindField(binding!!.documentNumber)
        bindField(binding!!.dateOfBirth)
        bindField(binding!!.dateOfExpiry)
        bindField(binding!!.mrz)

        // Only document number, MRZ and date of birth are passed to c here; date of expiry is not.
        binding!!.documentNumber.c()
        binding!!.mrz.c()
        binding!!.dateOfBirth.c()

        view.setOnClickListener(ClickListener(4, this))

        val onStateChanged = SwitchingCallback(4, this)
        // The observer is tied to viewLifecycleOwner, so it stops before onDestroyView clears the
        // binding.
        viewModel.dateInputStateSource.observe(viewLifecycleOwner, DelegatingObserver(0, onStateChanged))
    }

    /**
     * On the IME Done action, the field is validated as both done and focused. Returning false
     * does not consume the action, so the default handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v?.let { view ->
                view.onFieldFocused(isDone = true, isFocused = true)
            }
        }
        return false
    }

    /**
     * Only gaining focus triggers validation; losing focus sends nothing.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            v.onFieldFocused(isFocused = true)
        }
    }

    /**
     * Wires one field to the text watcher, this fragment's editor and focus handlers, and the
     * accessibility helper. It relies on accessibilityDelegate already being set.
     */
    fun bindField(editText: EditText) {
        editText.addTextChangedListener(FocusTextWatcher(this, editText))
        editText.setOnEditorActionListener(this)
        editText.onFocusChangeListener = this
        editText.accessibilityDelegate = accessibilityDelegate
    }

    /**
     * Returns early when the fragment has no context, since getString and the AccessibilityManager
     * lookup in withScreenReaderHint need one.
     */
    fun showHints(state: MrzPageState) {
        val context = context ?: return
        binding!!.mrz.hint = context.withScreenReaderHint(getString(R.string.readid_mrz))
        binding!!.documentNumber.hint = context.withScreenReaderHint(
            getString(R.string.readid_document_number)
        )
        // The date hints include the name of the state's current date format, so they change when
        // the format changes.
        binding!!.dateOfBirth.hint = context.withScreenReaderHint(
            getString(
                R.string.readid_date_of_birth_input,
                state.dateFormat.name
            )
        )
        binding!!.dateOfExpiry.hint = context.withScreenReaderHint(
            getString(
                R.string.readid_date_of_expiry_input,
                state.dateFormat.name
            )
        )
    }

    /**
     * Sends all four current texts and eleven flags to the view model in one call. Any flag left
     * out defaults to false, so each caller names only the flags for its own field.
     */
    fun validateFields(
        isMRZDone: Boolean = false,
        isMRZFocused: Boolean = false,
        isMRZEntered: Boolean = false,
        isDocumentNumberDone: Boolean = false,
        isDocumentNumberEntered: Boolean = false,
        isDateOfBirthDone: Boolean = false,
        isDateOfBirthFocused: Boolean = false,
        isDateOfBirthEntered: Boolean = false,
        isDateOfExpiryDone: Boolean = false,
        isDateOfExpiryFocused: Boolean = false,
        isDateOfExpiryEntered: Boolean = false
    ) {
        viewModel.updateMrzInput(
            binding!!.mrz.text.toString(),
            isMRZDone, isMRZFocused, isMRZEntered,
            binding!!.documentNumber.text.toString(),
            isDocumentNumberDone, isDocumentNumberEntered,
            binding!!.dateOfBirth.text.toString(),
            isDateOfBirthDone, isDateOfBirthFocused, isDateOfBirthEntered,
            binding!!.dateOfExpiry.text.toString(),
            isDateOfExpiryDone, isDateOfExpiryFocused, isDateOfExpiryEntered
        )
    }

    // Validates the input for the given field; the fields before it count as done
    fun View.onFieldFocused(
        isDone: Boolean = false,
        isFocused: Boolean = false,
        isEntered: Boolean = false
    ) {
        // Compares the receiver with each bound field and then with the primary button. A view
        // that matches none of them sends nothing.
        when {
            this == binding!!.mrz -> validateFields(
                isMRZDone = isDone,
                isMRZFocused = isFocused,
                isMRZEntered = isEntered
            )
            this == binding!!.documentNumber -> validateFields(
                isDocumentNumberDone = isDone,
                isDocumentNumberEntered = isEntered
            )
            // Only the document number is marked done here; the MRZ flags stay false.
            this == binding!!.dateOfBirth -> validateFields(
                isDocumentNumberDone = true,
                isDateOfBirthDone = isDone,
                isDateOfBirthFocused = isFocused,
                isDateOfBirthEntered = isEntered
            )
            // For example, Done on date of expiry sends document number done, date of birth done,
            // date of expiry done and focused, and also date of birth focused, because that flag
            // reuses isFocused.
            this == binding!!.dateOfExpiry -> validateFields(
                isDocumentNumberDone = true,
                isDateOfBirthDone = true,
                isDateOfBirthFocused = isFocused,
                isDateOfExpiryDone = isDone,
                isDateOfExpiryFocused = isFocused,
                isDateOfExpiryEntered = isEntered
            )
            // The primary button marks every field done and marks the three fields that have a
            // focus flag as focused. All entered flags stay false.
            this == activity?.findViewById<Button>(R.id.btnPrimary) -> validateFields(
                isMRZDone = true,
                isMRZFocused = true,
                isDocumentNumberDone = true,
                isDateOfBirthDone = true,
                isDateOfBirthFocused = true,
                isDateOfExpiryDone = true,
                isDateOfExpiryFocused = true
            )
        }
    }

    /**
     * Each required view is looked up by ID, and a missing one throws NullPointerException naming
     * that resource ID. A layout mismatch therefore fails while the view is being created rather
     * than at a later !! access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.readid_fragment_manual_input_mrz, container, false)
        val dateOfBirth: EditText = root.findViewById(R.id.etDateOfBirth)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.etDateOfBirth)}")
        val dateOfExpiry: EditText = root.findViewById(R.id.etDateOfExpiry)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.etDateOfExpiry)}")
        val documentNumber: EditText = root.findViewById(R.id.etDocumentNumber)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.etDocumentNumber)}")
        val mRZ: EditText = root.findViewById(R.id.etMRZ)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.etMRZ)}")
        val rlBACFields: RelativeLayout = root.findViewById(R.id.rlBACFields)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlBACFields)}")
        val rlMRZFields: RelativeLayout = root.findViewById(R.id.rlMRZFields)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlMRZFields)}")
        val tvDateOfBirth: TextView = root.findViewById(R.id.tvDateOfBirth)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvDateOfBirth)}")
        val tvDateOfBirthError: TextView = root.findViewById(R.id.tvDateOfBirthError)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvDateOfBirthError)}")
        val tvDateOfExpiry: TextView = root.findViewById(R.id.tvDateOfExpiry)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvDateOfExpiry)}")
        val tvDateOfExpiryError: TextView = root.findViewById(R.id.tvDateOfExpiryError)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvDateOfExpiryError)}")
        val tvDocumentNumber: TextView = root.findViewById(R.id.tvDocumentNumber)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvDocumentNumber)}")
        val tvDocumentNumberError: TextView = root.findViewById(R.id.tvDocumentNumberError)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvDocumentNumberError)}")
        val tvMRZ: TextView = root.findViewById(R.id.tvMRZ)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvMRZ)}")
        val tvMRZError: TextView = root.findViewById(R.id.tvMRZError)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvMRZError)}")
        // Assumes the layout's root element is a RelativeLayout; any other root throws
        // ClassCastException.
        val rootLayout = root as RelativeLayout
        binding = ManualInputBinding(
            dateOfBirth = dateOfBirth,
            dateOfExpiry = dateOfExpiry,
            documentNumber = documentNumber,
            mrz = mRZ,
            rlBACFields = rlBACFields,
            rlMRZFields = rlMRZFields,
            tvDateOfBirth = tvDateOfBirth,
            tvDateOfBirthError = tvDateOfBirthError,
            tvDateOfExpiry = tvDateOfExpiry,
            tvDateOfExpiryError = tvDateOfExpiryError,
            tvDocumentNumber = tvDocumentNumber,
            tvDocumentNumberError = tvDocumentNumberError,
            tvMRZ = tvMRZ,
            tvMRZError = tvMRZError
        )
        initViews(rootLayout)
        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed. Any later binding!! throws.
        binding = null
    }

    companion object {
        /**
         * Finds the error text for one field's accessibility node and passes it to info.b. The
         * TextView's text is used only when the state's error code for the matching field is not
         * 0. An EditText that matches no field, or a null view text, passes null.
         */
        @JvmStatic
        fun fillAccessibilityText(
            fragment: ManualInputMrzFragment,
            info: AccessibilityNodeInfo,
            editText: EditText,
            view: TextView
        ) {
            var errorText: String? = null
            val text: CharSequence? = view.text
            if (text != null) {
                errorText = (if (editText == fragment.binding!!.mrz) {
                    text.takeIf {
                        // If no state has been posted yet, the left side is null and null != 0
                        // holds, so the text is still taken.
                        fragment.viewModel.dateInputStateSource.value?.mrzError != 0
                    }
                } else if (editText == fragment.binding!!.documentNumber) {
                    text.takeIf { fragment.viewModel.dateInputStateSource.value?.documentNumberError != 0 }
                } else if (editText == fragment.binding!!.dateOfBirth) {
                    text.takeIf {
                        fragment.viewModel.dateInputStateSource.value?.dateOfBirthError != 0
                    }
                } else if (editText == fragment.binding!!.dateOfExpiry) {
                    text.takeIf {
                        fragment.viewModel.dateInputStateSource.value?.dateOfExpiryError != 0
                    }
                } else {
                    null
                })?.toString()
            }

            info.b(errorText)
        }

        @JvmStatic
        fun Context.withScreenReaderHint(field: String): String {
            val accessibilityManager =
                getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            return if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
                field + ", ${getString(R.string.readid_manual_input_required)}"
            } else {
                field
            }
        }

        /**
         * Builds the error texts for the four fields in the order MRZ, document number, date of
         * birth, date of expiry. Each text comes from the field's label, its error code in the
         * state and the state's date format.
         */
        @JvmStatic
        fun createErrorTexts(state: MrzPageState, context: Context) =
            ErrorTexts(
                context.getErrorText(R.string.readid_mrz, state.mrzError, state.dateFormat),
                context.getErrorText(
                    R.string.readid_document_number,
                    state.documentNumberError,
                    state.dateFormat
                ),
                context.getErrorText(
                    R.string.readid_date_of_birth,
                    state.dateOfBirthError,
                    state.dateFormat
                ),
                context.getErrorText(
                    R.string.readid_date_of_expiry,
                    state.dateOfExpiryError,
                    state.dateFormat
                )
            )
    }
}
