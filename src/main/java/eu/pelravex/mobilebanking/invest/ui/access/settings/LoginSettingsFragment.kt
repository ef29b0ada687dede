/*
 * Runs a screen where the user turns personalized login on or off, picks one shape and one color
 * from two grids, previews the choice on a four-cell masked password view, and stores it in
 * SecureLoginPreferences. onCreate seeds the saved color and shape from preferences on first
 * creation and registers SettingsChangedCallback for SETTINGS_CHANGED_EVENT. onCreateView builds
 * the mask and two selection grids, then attaches listeners that are each given the fragment. The
 * selected grid positions map to enum constants by ordinal. Saving stores the values and shows a
 * dialog tied to the same event.
 */
package eu.pelravex.mobilebanking.invest.ui.access.settings

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import databinding.LoginSettingsFragmentBinding
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder
import eu.pelravex.base.utils.ResourceUtils
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.form.item.InvestMaskPasswordView
import eu.pelravex.utils.annotations.SaveState
import items.ItemBinder
import recycler.ItemAdapter
import selection.SelectionBehaviour
import selection.SelectionBehaviourImpl
import selection.SelectionHandler
import selection.SelectionStateHolder
import javax.inject.Inject

class LoginSettingsFragment : PlusSimpleWindow<Any>() {

    /**
     * Built in initMaskPasswordView and added to binding.maskContainer, so it is usable only after
     * onCreateView has run.
     */
    private lateinit var maskPasswordView: InvestMaskPasswordView

    private lateinit var binding: LoginSettingsFragmentBinding

    /**
     * Recreated on every onCreateView, and unset before the first one, which is why
     * onSaveInstanceState checks isInitialized.
     */
    private lateinit var colorBehaviour: SelectionBehaviour
    private lateinit var shapeBehaviour: SelectionBehaviour

    @Inject
    protected lateinit var secureLoginPreferences: SecureLoginPreferences

    /**
     * Restored under this key, filled from preferences on first creation and overwritten from the
     * current selection just before state is saved.
     */
    @SaveState(key = "SECURE_COLOR")
    protected var savedColor: SecureLoginColor? = null
        private set

    @SaveState(key = "SECURE_SHAPE")
    protected var savedShape: SecureLoginShape? = null
        private set

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A null bundle means first creation; otherwise both fields keep the values restored from
        // saved state.
        if (bundle == null) {
            savedColor = secureLoginPreferences.getSecureLoginColor(SecureLoginColor.NONE)
            savedShape = secureLoginPreferences.getSecureLoginShape(SecureLoginShape.NONE)

            // The enum constants are shared and their drawable ids can be changed by setters, so
            // the stored shape gets its default ids written back.
            savedShape!!.refresh()
        }

        // Registered on every creation, so the dialog result shown under this key reaches
        // SettingsChangedCallback again after recreation.
        windowHelper.resultDispatcher().register(SETTINGS_CHANGED_EVENT, SettingsChangedCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleRes(R.string.PERSONALIZED_LOGIN_WINDOW_TITLE)

        binding = LoginSettingsFragmentBinding.inflate(inflater, container)

        // Done before the grids and listeners exist, so maskPasswordView is initialized before
        // anything restyles it.
        initMaskPasswordView(binding)

        colorBehaviour = setupSelectionBehaviour(binding.loginSettingsColorList, ColorSelectionItems(this))
        shapeBehaviour = setupSelectionBehaviour(binding.loginSettingsShapeList, ShapeSelectionItems(this))

        colorBehaviour.addListener(ColorSelectionListener(this))
        shapeBehaviour.addListener(ShapeSelectionListener(this))

        binding.loginSettingsOnOff.setOnCheckedChangeListener(SettingsCheckListener(binding, this))
        binding.loginSettingsSaveButton.setOnClickListener(SaveClickListener(this))

        with(binding) {
            // Set after the listener is attached, so if this changes the switch state,
            // SettingsCheckListener is notified.
            loginSettingsOnOff.isChecked = secureLoginPreferences.getSecureSettingsOn(false)
            if (isFreshStart) {
                // Posted to the root view, so it runs after the current view setup has finished.
                root.post(ShowMaskRunnable(this))
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With no view created, the previously saved values are kept and the lateinit access is
        // avoided.
        if (::colorBehaviour.isInitialized && ::shapeBehaviour.isInitialized) {
            savedColor = selectedColor
            savedShape = selectedShape
        }
        super.onSaveInstanceState(outState)
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getFooterText(): String {
        return ""
    }

    /**
     * With the feature off, shape and color are cleared to null before the on/off flag is written;
     * the dialog is shown under SETTINGS_CHANGED_EVENT so its result goes to the callback
     * registered in onCreate.
     */
    private fun persistSettings() {
        val isSettingsOn = binding.loginSettingsOnOff.isChecked
        if (isSettingsOn) {
            secureLoginPreferences.setSecureLoginShape(selectedShape)
            secureLoginPreferences.setSecureLoginColor(selectedColor)
        } else {
            secureLoginPreferences.setSecureLoginShape(null)
            secureLoginPreferences.setSecureLoginColor(null)
        }
        secureLoginPreferences.setSecureSettingsOn(isSettingsOn)

        AlertDialogBuilder(R.string.INFORMATION_TITLE, if (isSettingsOn) R.string.PERSONALIZED_LOGIN_SUCCEEDED else R.string.PERSONALIZED_LOGIN_TURNED_OFF)
                .positiveButton(R.string.OK)
                .create()
                .toFragment().also { windowHelper.resultDispatcher().showDialog(SETTINGS_CHANGED_EVENT, it, null) }
    }

    private fun initMaskPasswordView(binding: LoginSettingsFragmentBinding) {
        // Four flags, all true, one per mask cell.
        val charVisibility = BooleanArray(4)
        for (i in charVisibility.indices) {
            charVisibility[i] = true
        }
        val color = ResourceUtils.getThemeColor(context, R.attr.mask_password_cell_fill_color)
        maskPasswordView = InvestMaskPasswordView(context,
                4,
                color,
                resources.getDimension(R.dimen.masked_font_size))
                .apply {
                    setCharacterEditable(charVisibility, 4, 4)
                    isFocusable = true
                    isFocusableInTouchMode = true
                    // Disabled, so the user cannot type into it.
                    isEnabled = false
                    setEnteredCharVisibilityTime(0)
                    setBackgroundResource(ResourceUtils.getThemeDrawable(context, R.attr.sh_mask_password_background))
                }

        maskPasswordView.apply {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER_HORIZONTAL
            binding.maskContainer.addView(this, params)
        }
    }

    /**
     * The first selected position is used as an index into values(), for example position 2 gives
     * THIRD; no selection gives null.
     */
    private val selectedShape: SecureLoginShape?
        get() = shapeBehaviour.selectedItemPositions.firstOrNull()?.let { SecureLoginShape.values()[it] }

    private val selectedColor: SecureLoginColor?
        get() = colorBehaviour.selectedItemPositions.firstOrNull()?.let { SecureLoginColor.values()[it] }

    private fun refreshViews() {
        val shape = selectedShape
        val color = selectedColor
        val isSettingsOn = binding.loginSettingsOnOff.isChecked

        // Saving is allowed when the feature is off or both a shape and a color are chosen
        binding.loginSettingsSaveButton.isEnabled = !isSettingsOn || shape != null && color != null

        // Runs whatever the switch state is, so the preview follows the selection even while the
        // feature is off.
        applyMaskStyle(shape, color)
    }

    /**
     * The placeholder "*" is only written when both values are chosen and the mask is empty. A
     * null shape or color leaves the earlier style on the view, and invalidate forces a redraw
     * with the new settings.
     */
    private fun applyMaskStyle(shape: SecureLoginShape?, color: SecureLoginColor?) = with(maskPasswordView) {
        if (color != null && shape != null && text.isEmpty()) {
            setText("*")
        }
        if (shape != null) {
            setDrawShapesForEmptyFields(true)
            setForceFocusFirst(true)
        }
        if (shape != null) {
            setSecureLoginShape(shape)
        }
        if (color != null) {
            setSecureLoginColor(color)
        }
        invalidate()
    }

    private fun setupSelectionBehaviour(
            view: RecyclerView,
            items: (SelectionHandler) -> List<ItemBinder<out RecyclerView.ViewHolder>>
    ): SelectionBehaviour {
        // Six columns, so twelve items fill two rows.
        view.layoutManager = GridLayoutManager(requireContext(), 6)

        val adapter = ItemAdapter<RecyclerView.ViewHolder>()
        // The items are built with the behaviour as their SelectionHandler, and the behaviour
        // tracks state through a holder over the same adapter.
        val behaviour = SelectionBehaviourImpl(SelectionStateHolder(adapter))
        adapter.setItems(items(behaviour), SelectionFilterListener(this))
        view.adapter = adapter

        return behaviour
    }

    companion object {
        @JvmStatic
        fun persistFromFragment(caller: LoginSettingsFragment) {
            val isSettingsOn = caller.binding.loginSettingsOnOff.isChecked
            with(caller.secureLoginPreferences) {
                if (isSettingsOn) {
                    setSecureLoginShape(caller.selectedShape)
                    setSecureLoginColor(caller.selectedColor)
                } else {
                    setSecureLoginShape(null)
                    setSecureLoginColor(null)
                }

                setSecureSettingsOn(isSettingsOn)
            }

            AlertDialogBuilder(R.string.INFORMATION_TITLE, if (isSettingsOn) R.string.PERSONALIZED_LOGIN_SUCCEEDED else R.string.PERSONALIZED_LOGIN_TURNED_OFF)
                    .positiveButton(R.string.OK)
                    .create()
                    .toFragment().also { caller.windowHelper.resultDispatcher().showDialog(SETTINGS_CHANGED_EVENT, it, null) }
        }

        @JvmStatic
        fun refreshFromFragment(caller: LoginSettingsFragment) = with(caller) {
            val selectedShape = selectedShape
            val selectedColor = selectedColor
            val isSettingsOn = binding.loginSettingsOnOff.isChecked

            binding.loginSettingsSaveButton.isEnabled = !isSettingsOn || selectedShape != null && selectedColor != null

            if (selectedColor != null && selectedShape != null && maskPasswordView.text.isEmpty()) {
                maskPasswordView.setText("*")
            }
            if (selectedShape != null) {
                maskPasswordView.setDrawShapesForEmptyFields(true)
                maskPasswordView.setForceFocusFirst(true)
            }
            if (selectedShape != null) {
                maskPasswordView.setSecureLoginShape(selectedShape)
            }
            if (selectedColor != null) {
                maskPasswordView.setSecureLoginColor(selectedColor)
            }
            maskPasswordView.invalidate()
        }

        /**
         * Shared key for the result registration in onCreate and for the confirmation dialog.
         */
        const val SETTINGS_CHANGED_EVENT = "LOGIN_SETTINGS_CHANGED"
    }
}
