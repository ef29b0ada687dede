/*
 * Builds a masked password input drawn as cells, where a boolean array marks the positions the
 * user types into. Both constructors inflate the same layout, create an `eMaskLoginView` sized
 * from the label's text size, and insert it at child index 1 of the root `LinearLayout`. The
 * toggle button flips whether non-editable cells are hidden and reinserts the mask view at that
 * same index. Input filters build up in a list, and the whole list is reapplied to the view on
 * each addition. `getItemType` maps the typed length to a position in the mask.
 */
package app.to;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dynamicmenu.ActivityController;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eMaskLoginView;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;

public class MaskLoginItem extends FormItem implements EditTextAccess {

	/**
	 * Empty by default, and field initializers run before the constructor body, so the mask view
	 * is first created with no editable positions until `setCharacterEditable` is called.
	 */
	public boolean[] editableChars = new boolean[] {};
	public int minChars;

	public eMaskLoginView maskView;
	public TextView toggleButton;

	public ArrayList<InputFilter> filters = new ArrayList<InputFilter>();
	/**
	 * This initializer runs after the superclass constructor returns, so it depends on `activity`
	 * having been set there.
	 */
	public Animation fadeInAnimation = AnimationUtils.loadAnimation(activity.getContext(), R.anim.fade_in);
	/**
	 * Only this default reaches the view when it is created; `setCharacterEditable` passes its own
	 * length straight to the view without storing it here.
	 */
	public int passwordLength = 20;

	public MaskLoginItem(ActivityController aActivity, String aLabel, int aItemId) {
		super(aActivity, aLabel, aItemId, R.layout.pelravex_item_mask_login);
		initMaskView();

	}

	private void initMaskView() {
		TextView maskLable = (TextView) view.findViewById(R.id.pelravex_item_mask_login_label);
		maskLable.setText(label);

		float cellsTextSize = maskLable.getTextSize();

		this.maskView = new eMaskLoginView(activity.getContext(), cellsTextSize, 5);

		maskView.setId(itemId);
        maskView.setCharacterEditable(editableChars, minChars, passwordLength);
        ((LinearLayout) view).addView(this.maskView, 1);

        toggleButton = (TextView) view.findViewById(R.id.TextView02);
        // Freezing the text saves it in the view's instance state, so the toggled caption is
        // restored after the state is recreated.
        toggleButton.setFreezesText(true);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMaskVisibility();
            }
        });
    }

    @Override
    public String getText() {
        return this.maskView.getText().toString();
    }

	@Override
	public Object getValue() {
		return getText();
	}

	@Override
	public boolean isEnabled() {
		return this.maskView.isEnabled();
	}

	@Override
	public void setEnabled(boolean aEnable) {
        this.maskView.setEnabled(aEnable);
        this.maskView.setFocusable(aEnable);
        this.maskView.setFocusableInTouchMode(aEnable);
	}

	@Override
	public void setText(CharSequence aValue) {
        this.maskView.setText(aValue);
        this.maskView.postInvalidate();
	}

    public void setMaxLength(int aMaxLength) {
        // Each call appends another `LengthFilter` rather than replacing the earlier one, and all
        // of them apply, so the smallest limit wins.
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(aMaxLength);
        filters.add(filter);

        applyFilters();
    }

    @Override
    public void addFilter(InputFilter aFilter) {
        filters.add(aFilter);

        applyFilters();
    }

    /**
     * Custom variant of the mask setup: the view gets a cell count per row, centring and an
     * optional fill colour, and the label is recoloured from a theme attribute.
     */
    public final void initMaskViewCustom(int aCellsPerRow, boolean isCentered, boolean isCustomColor,
            int customCellFillColor) {

        TextView maskLable = (TextView) view.findViewById(R.id.pelravex_item_mask_login_label);
        maskLable.setText(label);

        float cellsTextSize = maskLable.getTextSize();

        this.maskView = new eMaskLoginView(activity.getContext(), aCellsPerRow, isCentered, isCustomColor,
                customCellFillColor, cellsTextSize);

        maskView.setId(itemId);
        maskView.setCharacterEditable(editableChars, minChars, passwordLength);

        // The colour is resolved from the current theme attribute, so it follows the activity's
        // theme.
        int staticCustomColor = ResourceUtils.getColorFromAttr(activity.getContext(), R.attr.masked_password_label);
        maskLable.setTextColor(staticCustomColor);
        ((LinearLayout) view).addView(this.maskView, 1);

        toggleButton = (TextView) view.findViewById(R.id.TextView02);
        toggleButton.setFreezesText(true);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMaskVisibility();
            }
        });
    }

    @Override
    public eMaskLoginView getEditText() {
        return this.maskView;
    }

	@Override
	public void refresh() {
        this.maskView.requestFocus();

    }

    public void resetBackgroundColor() {
        // `0xFFFFFF` has a zero alpha byte, so this sets a fully transparent background, not
        // opaque white.
        this.maskView.setBackgroundColor(0xFFFFFF);

    }

    public void toggleMaskVisibility() {
        boolean reversedVisibility = !this.maskView.isHideNoneEditable();

        this.maskView.setHideNoneEditable(reversedVisibility);
        // Focus is read before the view is detached, because removing a focused view from its
        // parent clears its focus.
        boolean hasFocus = this.maskView.isFocused();

        LinearLayout parent = (LinearLayout) this.view;
        // Assumes the mask is the child at index 1; whatever sits there is removed before the mask
        // is reinserted.
        parent.removeViewAt(1);
        parent.addView(this.maskView, 1);

        if (reversedVisibility) {
            this.toggleButton.setText(R.string.LOGIN_BTN_ALL);
        } else {
            this.toggleButton.setText(R.string.LOGIN_BTN_EDITABLE);
        }
        this.maskView.startAnimation(fadeInAnimation);

        // Only a view that had focus gets it back through `refresh`, so toggling does not pull
        // focus from another field.
        if (hasFocus) {
            refresh();
        }

        this.maskView.requestLayout();

        this.maskView.postInvalidate();
    }

    public void setBackgroundColor(int aBackgroundColor) {
        this.maskView.setBackgroundColor(aBackgroundColor);
    }

    public void setBackgroundResource(int resid) {
        this.maskView.setBackgroundResource(resid);
    }

    @Override
    public void addTextWatcher(TextWatcher aTextWatcher) {
        this.maskView.addTextChangedListener(aTextWatcher);
    }

    public void setToggleVisibility(int aVisibility) {
        toggleButton.setVisibility(aVisibility);
    }

    public void setCellsRadius(int cellRadius) {
        this.maskView.setCellsRadius(cellRadius);
        this.maskView.invalidate();
    }

	/**
	 * The stored array and minimum are what `getItemType` reads, so they change even when no mask
	 * view exists yet.
	 */
	public void setCharacterEditable(boolean[] aEditableChars, int aMinChars, int aPasswordLength) {
		this.editableChars = aEditableChars;
		this.minChars = aMinChars;

		if (this.maskView != null) {
			maskView.setCharacterEditable(aEditableChars, aMinChars, aPasswordLength);
			maskView.requestLayout();
			maskView.postInvalidate();
		}
	}

	@Override
	public void reset() {
		// Clearing the view's `Editable` in place notifies registered text watchers, unlike
		// leaving the text as it is.
		this.maskView.getText().clear();
	}

	public void setInputType(int aInputType) {
		this.maskView.setInputType(aInputType);
	}

	public final void applyFilters() {
		// The full list replaces the view's filters each time, so filters added earlier stay
		// active.
		InputFilter[] inputFilters = filters.toArray(new InputFilter[filters.size()]);
		maskView.setFilters(inputFilters);
	}

	@Override
	public eFormItemType getFormItemType() {
		return eFormItemType.FormItem_MaskLogin;
	}

	/**
	 * @return the mask position reached by the entered characters, or the mask length
	 */
	@Override
	public int getItemType() {

		// Walks the mask, using up one typed character per editable cell, and returns the first
		// cell reached after the typed characters run out. Example with mask [F,T,T,F,T] and 2
		// characters: the count goes 2, 1, 0, stays 0 at index 3, then drops to -1 at index 4, so
		// the result is 4. With 3 characters the loop ends and 5 is returned. An empty text
		// returns 0 even when the first cell is not editable.
		int itemLegthCount = getText().length();
		if (itemLegthCount == 0)
			return 0;

        for (int i = 0; i < editableChars.length; i++) {

			if (itemLegthCount < 0)
				return i;

			if (editableChars[i]) {
				itemLegthCount--;
			}
			if (itemLegthCount < 0)
				return i;
		}

		return editableChars.length;
	}

	/**
	 * Variant constructor for the custom cell layout. `initMaskViewCustom` is called after the
	 * field initializers have run, so `editableChars` and `passwordLength` hold their defaults at
	 * that point.
	 */
	public MaskLoginItem(final ActivityController aActivity, String aLabel, int aItemId, int aCellsPerRow, boolean isCentered,
	        boolean isCustomColor, int customCellFillColor) {
		super(aActivity, aLabel, aItemId, R.layout.pelravex_item_mask_login);

		initMaskViewCustom(aCellsPerRow, isCentered, isCustomColor, customCellFillColor);

	}

}
