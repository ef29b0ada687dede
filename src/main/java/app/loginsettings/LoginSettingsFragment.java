/*
 * Lets the user turn a personalised login on or off and, when it is on, pick one colour and one
 * shape from two grids. A four-cell masked password view previews the choice. onCreate loads the
 * stored choice, and onCreateView builds both lists, each with its own Selection. The selections,
 * the switch and the adapters all call updateUi, which sets the Save state and redraws the
 * preview. Save writes to SecureLoginPreferences and shows a dialog; the listener attached in
 * onCreate then finishes the screen with RESULT_OK.
 */
package app.loginsettings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import a.adapter.FilterableAdapter;
import app.dialog6.AlertDialogFragment;
import app.invest2.InvestBaseFragment;
import app.listitem.AbstractListItem;
import app.selection.AdapterWrapper;
import app.selection.Selection;
import app.selection.SelectionBehaviour;
import app.selection.SelectionImpl;
import app.util3.ResourceUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.databinding.LoginSettingsFragmentBinding;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginColor;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginShape;
import eu.pelravex.mobilebanking.invest.ui.form.item.InvestMaskPasswordView;
import eu.pelravex.utils.annotations.SaveState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginSettingsFragment extends InvestBaseFragment<Object> {
    @NotNull
    public static final LoginSettingsFragment.Companion COMPANION = new LoginSettingsFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Seeds which items start checked: createColorItems checks the item equal to this value, so
     * NONE or null leaves every colour unchecked. The field carries the choice across recreation
     * under this key.
     */
    @SaveState("SECURE_COLOR")
    @Nullable
    private SecureLoginColor savedColor;
    @SaveState("SECURE_SHAPE")
    @Nullable
    private SecureLoginShape savedShape;
    /**
     * Read only through getSecureLoginPreferences, which throws while this is still null, so
     * injection must happen before onCreate.
     */
    @Inject
    public SecureLoginPreferences secureLoginPreferences;
    /**
     * These four fields are set in onCreateView and read through checks that throw when they are
     * unset, so any method that uses them works only after the view is built.
     */
    public InvestMaskPasswordView maskPasswordView;
    public Selection colorBehaviour;
    public Selection shapeBehaviour;
    public LoginSettingsFragmentBinding binding;
    /**
     * The same literal is used as the listener key in onCreate and as the dialog tag in
     * saveSettings; all three must stay equal or the confirmation will not finish the screen.
     */
    @NotNull
    public static final String KEY_LOGIN_SETTINGS_CHANGED = "LOGIN_SETTINGS_CHANGED";

    @Nullable
    public final SecureLoginColor getSavedColor() {
        return this.savedColor;
    }

    public final void setSavedColor(@Nullable SecureLoginColor savedColor) {
        this.savedColor = savedColor;
    }

    @Nullable
    public final SecureLoginShape getSavedShape() {
        return this.savedShape;
    }

    public final void setSavedShape(@Nullable SecureLoginShape savedShape) {
        this.savedShape = savedShape;
    }

    @Override
    @NotNull
    public String getIndexValue() {
        return "";
    }

    @NotNull
    public final SecureLoginPreferences getSecureLoginPreferences() {
        SecureLoginPreferences preferences = this.secureLoginPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secureLoginPreferences");
            throw null;
        }
        return preferences;
    }

    public final void setSecureLoginPreferences(@NotNull SecureLoginPreferences secureLoginPreferences) {
        Intrinsics.checkNotNullParameter(secureLoginPreferences, "<set-?>");
        this.secureLoginPreferences = secureLoginPreferences;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a first start reads storage, with NONE as the default for each value; after
        // recreation both fields keep what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            this.savedColor = this.getSecureLoginPreferences().getSecureLoginColor(SecureLoginColor.NONE);
            this.savedShape = this.getSecureLoginPreferences().getSecureLoginShape(SecureLoginShape.NONE);
            SecureLoginShape shape = this.savedShape;
            // The getter was given a non-null default, so a shape is expected here; checkNotNull
            // throws if it is missing.
            Intrinsics.checkNotNull(shape);
            shape.refresh();
        }

        // The listener is attached outside the savedInstanceState check, so a recreated fragment
        // registers it as well.
        this.getManager().getDialogManager().attachListener("LOGIN_SETTINGS_CHANGED", (event, dialog) -> {
            onSettingsChangedDialogEvent(this, event, dialog);
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.setWindowTitleRes(R.string.PERSONALIZED_LOGIN_WINDOW_TITLE);
        LoginSettingsFragmentBinding binding = LoginSettingsFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNull(binding);
        this.binding = binding;
        // The preview has to exist before any updateUi call, because updateMaskPasswordView throws
        // while maskPasswordView is unset.
        this.setUpMaskPasswordView(binding);
        RecyclerView colorList = binding.loginSettingsColorList;
        Intrinsics.checkNotNullExpressionValue(colorList, "loginSettingsColorList");
        // The creator receives the Selection that setUpList builds for this list, so a tap on any
        // item goes to the Selection stored here.
        this.colorBehaviour = this.setUpList(colorList, (selectionBehaviour) -> {
            return createColorItems(this, selectionBehaviour);
        });
        RecyclerView shapeList = binding.loginSettingsShapeList;
        Intrinsics.checkNotNullExpressionValue(shapeList, "loginSettingsShapeList");
        this.shapeBehaviour = this.setUpList(shapeList, (selectionBehaviour) -> {
            return createShapeItems(this, selectionBehaviour);
        });
        Selection behaviour = this.colorBehaviour;
        if (behaviour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorBehaviour");
            throw null;
        } else {
            // Both handlers ignore the index and the set passed in and recompute everything from
            // the two selections in updateUi.
            behaviour.setOnSelectionChanged((index, selected) -> {
                onColorSelectionChanged(this, index, selected);
            });
            behaviour = this.shapeBehaviour;
            if (behaviour == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shapeBehaviour");
                throw null;
            } else {
                behaviour.setOnSelectionChanged((index, selected) -> {
                    onShapeSelectionChanged(this, index, selected);
                });
                // When the switch is off the content container is hidden, and updateUi enables
                // Save because turning the feature off needs no colour or shape.
                binding.loginSettingsOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        binding.loginSettingsContentContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        LoginSettingsFragment.this.updateUi();
                    }
                });
                binding.loginSettingsSaveButton.setOnClickListener((view) -> {
                    onSaveClicked(this, view);
                });
                // The stored switch state is applied after the listener is attached so the
                // container visibility follows it. CompoundButton fires the listener only when the
                // value actually changes.
                binding.loginSettingsOnOff.setChecked(this.getSecureLoginPreferences().getSecureSettingsOn(false));
                // Posting runs this after the current main-thread work. It overrides any updateUi
                // that setChecked ran above, so Save stays disabled until the next change calls
                // updateUi.
                if (this.freshStart) {
                    binding.getRoot().post(() -> {
                        disableSaveButton(binding);
                    });
                }

                return binding.getRoot();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Copy the on-screen choice into the @SaveState fields before super, so a recreated screen
        // rebuilds its lists from it. Null is kept when nothing is selected. Without a view (the
        // lists never built) the restored choice is kept.
        if (this.colorBehaviour != null && this.shapeBehaviour != null) {
            this.savedColor = this.getSelectedColor();
            this.savedShape = this.getSelectedShape();
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Takes the first selected list position and returns the constant at that position in
     * SecureLoginColor.values(). Returns null when nothing is selected, and throws if called
     * before onCreateView.
     */
    public final SecureLoginColor getSelectedColor() {
        Selection behaviour = this.colorBehaviour;
        if (behaviour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorBehaviour");
            throw null;
        } else {
            Integer selectedIndex = CollectionsKt.firstOrNull(behaviour.getSelectedIndices());
            if (selectedIndex != null) {
                int index = selectedIndex;
                SecureLoginColor[] colors = SecureLoginColor.values();
                return colors[index];
            } else {
                return null;
            }
        }
    }

    /**
     * Same lookup as getSelectedColor, over the shape Selection and SecureLoginShape.values().
     */
    public final SecureLoginShape getSelectedShape() {
        Selection behaviour = this.shapeBehaviour;
        if (behaviour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shapeBehaviour");
            throw null;
        } else {
            Integer selectedIndex = CollectionsKt.firstOrNull(behaviour.getSelectedIndices());
            if (selectedIndex != null) {
                int index = selectedIndex;
                SecureLoginShape[] shapes = SecureLoginShape.values();
                return shapes[index];
            } else {
                return null;
            }
        }
    }

    public final void setUpMaskPasswordView(LoginSettingsFragmentBinding binding) {
        // four cells, all of them editable
        boolean[] passwordMask = new boolean[4];

        for (int i = 0; i < 4; ++i) {
            passwordMask[i] = true;
        }

        // The cell colour comes from a theme attribute and the text size from a dimension
        // resource, so the preview follows the current theme.
        int cellColor = ResourceUtils.getColorFromAttr(this.getContext(), R.attr.mask_password_cell_fill_color);
        float textSize = this.getResources().getDimension(R.dimen.masked_font_size);
        InvestMaskPasswordView maskPasswordViewInstance = new InvestMaskPasswordView(this.getContext(), 4, true, cellColor, textSize);
        maskPasswordViewInstance.setCharacterEditable(passwordMask, 4, 4);
        maskPasswordViewInstance.setFocusable(true);
        maskPasswordViewInstance.setFocusableInTouchMode(true);
        // Disabled so the view only previews the chosen style and takes no typed input.
        maskPasswordViewInstance.setEnabled(false);
        maskPasswordViewInstance.setEnteredCharVisibilityTime(0);
        int backgroundRes = ResourceUtils.getResourceIdFromAttr(maskPasswordViewInstance.getContext(), R.attr.sh_mask_password_background);
        maskPasswordViewInstance.setBackgroundResource(backgroundRes);
        this.maskPasswordView = maskPasswordViewInstance;
        // The preview is centred horizontally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        ViewGroup maskContainer = binding.maskPasswordContainer;
        maskPasswordViewInstance = this.maskPasswordView;
        if (maskPasswordViewInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskPasswordView");
            throw null;
        } else {
            maskContainer.addView(maskPasswordViewInstance, params);
        }
    }

    /**
     * Either argument may be null, and a null one leaves that part of the preview as it was.
     * Example: with a shape chosen and no colour, the shape is applied, no placeholder is written
     * and the view is redrawn.
     */
    public final void updateMaskPasswordView(SecureLoginShape shape, SecureLoginColor color) {
        InvestMaskPasswordView view = this.maskPasswordView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskPasswordView");
            throw null;
        } else {
            // A placeholder is written only when both choices are made and the view is empty, so a
            // filled cell can show them; text that is already there is kept.
            if (color != null && shape != null) {
                CharSequence text = view.getText();
                if (text == null || text.length() == 0) {
                    view.setText("*");
                }
            }

            if (shape != null) {
                view.setDrawShapesForEmptyFields(true);
                view.setForceFocusFirst(true);
            }

            if (shape != null) {
                view.setSecureLoginShape(shape);
            }

            if (color != null) {
                view.setSecureLoginColor(color);
            }

            // The view is redrawn in every case, since the calls above may have changed how the
            // cells are painted.
            view.invalidate();
        }
    }

    /**
     * Called from both selections, from the switch and from each adapter's items-set callback.
     * With the switch off Save is always enabled. With it on, Save is enabled only when both a
     * shape and a colour are selected; for example, a colour with no shape gives a disabled Save.
     */
    public final void updateUi() {
        SecureLoginShape savedShape = this.getSelectedShape();
        SecureLoginColor savedColor = this.getSelectedColor();
        LoginSettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            if (!currentBinding.loginSettingsOnOff.isChecked()) {
                currentBinding.loginSettingsSaveButton.setEnabled(true);
            } else {
                boolean enabled = false;
                if (savedShape != null && savedColor != null) {
                    enabled = true;
                }

                currentBinding.loginSettingsSaveButton.setEnabled(enabled);
            }

            this.updateMaskPasswordView(savedShape, savedColor);
        }
    }

    /**
     * With the switch on, stores the selected shape and colour, which updateUi allows only when
     * both are set; with it off, clears both to null. The on flag is written next, then a
     * non-cancelable information dialog is shown. Its message depends on the switch, and its tag
     * matches the listener that finishes the screen.
     */
    public final void saveSettings() {
        LoginSettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            boolean onOffSetting = currentBinding.loginSettingsOnOff.isChecked();
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                if (onOffSetting) {
                    SecureLoginPreferences sLoginPrefs = this.getSecureLoginPreferences();
                    sLoginPrefs.setSecureLoginShape(this.getSelectedShape());
                    sLoginPrefs.setSecureLoginColor(this.getSelectedColor());
                } else {
                    SecureLoginPreferences preferences = this.getSecureLoginPreferences();
                    preferences.setSecureLoginShape((SecureLoginShape)null);
                    preferences.setSecureLoginColor((SecureLoginColor)null);
                }

                this.getSecureLoginPreferences().setSecureSettingsOn(onOffSetting);
                int titleRes = R.string.INFORMATION_TITLE;
                int messageRes = onOffSetting ? R.string.PERSONALIZED_LOGIN_SUCCEEDED : R.string.PERSONALIZED_LOGIN_TURNED_OFF;
                AlertDialogFragment dialog = (new AlertDialogBuilder(titleRes, messageRes)).setSubtitleRes(R.string.OK).setCancelable(false).build();
                this.getManager().getDialogManager().showDialog("LOGIN_SETTINGS_CHANGED", dialog, null);
            }
        }
    }

    @Override
    @NotNull
    public String getViewIdentifier() {
        return "";
    }

    /**
     * Any event from the confirmation ends the screen with result Activity.RESULT_OK. The
     * event and dialog are ignored.
     */
    public static final void onSettingsChangedDialogEvent(LoginSettingsFragment fragment, DialogEvent event, DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(event, "<unused var>");
        Intrinsics.checkNotNullParameter(dialog, "<unused var>");
        fragment.finishWithResult(Activity.RESULT_OK, null);
    }

    /**
     * Builds one item per colour except NONE, in values() order, and starts the item equal to
     * savedColor as checked. When savedColor is NONE or null, no item starts checked, so with the
     * switch on Save stays disabled until a colour is picked.
     */
    public static final List createColorItems(LoginSettingsFragment fragment, SelectionBehaviour selectionBehaviour) {
        Intrinsics.checkNotNullParameter(selectionBehaviour, "$this$setUpList");
        SecureLoginColor[] colors = SecureLoginColor.values();
        ArrayList<SecureLoginColor> selectableColors = new ArrayList<>();
        for (SecureLoginColor color : colors) {
            if (color != SecureLoginColor.NONE) {
                selectableColors.add(color);
            }
        }
        // collectionSizeOrDefault returns the size of a collection and falls back to 10 only for
        // other iterables, so the capacity here is the filtered count.
        ArrayList<LoginColorItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectableColors, 10));
        for (SecureLoginColor color : selectableColors) {
            items.add(new LoginColorItem(color, selectionBehaviour, color == fragment.savedColor));
        }
        return items;
    }

    /**
     * Works like createColorItems but for shapes: NONE is left out and savedShape decides which
     * item starts checked.
     */
    public static final List createShapeItems(LoginSettingsFragment fragment, SelectionBehaviour selectionBehaviour) {
        Intrinsics.checkNotNullParameter(selectionBehaviour, "$this$setUpList");
        SecureLoginShape[] shapes = SecureLoginShape.values();
        ArrayList<SecureLoginShape> selectableShapes = new ArrayList<>();
        for (SecureLoginShape shape : shapes) {
            if (shape != SecureLoginShape.NONE) {
                selectableShapes.add(shape);
            }
        }
        ArrayList<LoginShapeItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectableShapes, 10));
        for (SecureLoginShape shape : selectableShapes) {
            items.add(new LoginShapeItem(shape, selectionBehaviour, shape == fragment.savedShape));
        }
        return items;
    }

    public static final void onColorSelectionChanged(LoginSettingsFragment fragment, int index, Set selected) {
        fragment.updateUi();
    }

    public static final void onShapeSelectionChanged(LoginSettingsFragment fragment, int index, Set selected) {
        fragment.updateUi();
    }

    public static final void onSaveClicked(LoginSettingsFragment fragment, View view) {
        fragment.saveSettings();
    }

    /**
     * Only changes the enabled flag, so the next updateUi can enable Save again.
     */
    public static final void disableSaveButton(LoginSettingsFragmentBinding binding) {
        binding.loginSettingsSaveButton.setEnabled(false);
    }

    /**
     * Lays the list out as a six-column grid and wraps a new FilterableAdapter in a SelectionImpl.
     * The adapter is filled from creator with that same SelectionImpl, so item taps and the
     * returned Selection share state. The items-set callback runs updateUi, so Save and the
     * preview follow the first set of items.
     */
    public final Selection setUpList(RecyclerView recyclerView,
            Function1<? super SelectionBehaviour, ? extends List<? extends AbstractListItem<? extends RecyclerView.ViewHolder>>> creator) {
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 6));
        FilterableAdapter adapter = new FilterableAdapter<>();
        SelectionImpl selectionBehaviour = new SelectionImpl(new AdapterWrapper(adapter), false);
        adapter.setItems(creator.invoke(selectionBehaviour), (position) -> {
            onItemsSet(this, position);
        });
        recyclerView.setAdapter(adapter);
        return selectionBehaviour;
    }

    public static final void onItemsSet(LoginSettingsFragment fragment, int position) {
        fragment.updateUi();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
