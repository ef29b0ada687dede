/*
 * Builds a labelled form field for a masked password in which only some character positions are
 * typed into. The field is backed by an InvestMaskPasswordView placed inside the item's inflated
 * LinearLayout. The first constructor uses initCells, which inserts the mask view at child index 1
 * with a tap control that flips the view's hide-non-editable flag. The second uses
 * initCellsForOrder, which builds a cell view sized from the label's text, appends it centred and
 * hides that control. The editable-position pattern and lengths are kept in fields, pushed into
 * the view at setup and again by setEditableChars. Text, value, enabled state, focus and reset all
 * read or write the mask view directly.
 */
package app.mask;

import app.dynamicmenu.ActivityController;
import app.to.FormItem;
import app.util3.ResourceUtils;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.invest.ui.form.item.InvestMaskPasswordView;

public class MaskPasswordItem extends FormItem {
    public InvestMaskPasswordView maskView;
    public TextView toggleView;
    /**
     * Fade played on the mask view each time the toggle switches mode.
     */
    public Animation fadeAnimation = AnimationUtils.loadAnimation(activity.getContext(), R.anim.fade_in);
    /**
     * One flag per password position, where true marks a position the user types into; it stays
     * empty until setEditableChars supplies a pattern, so both setup paths pass an empty pattern.
     */
    public boolean[] editableChars = new boolean[0];
    public int minLength;
    /**
     * Passed to the mask view at setup; setEditableChars passes its own length argument instead
     * and leaves this field unchanged.
     */
    public int maxLength = 20;

    public MaskPasswordItem(ActivityController activity, String label, int itemId) {
        super(activity, label, itemId, eu.pelravex.mobilebanking.invest.R.layout.invest_mask_password);
        initCells();
    }

    public MaskPasswordItem(ActivityController activity, String label, int itemId, int cellsPerRow) {
        super(activity, label, itemId, eu.pelravex.mobilebanking.invest.R.layout.invest_mask_password);
        initCellsForOrder(cellsPerRow);
    }

    private void initCells() {
        TextView labelView = (TextView) this.view.findViewById(eu.pelravex.mobilebanking.invest.R.id.pelravex_item_mask_login_label);
        labelView.setText(this.label);
        labelView.getTextSize();
        this.maskView = new InvestMaskPasswordView(this.activity.getContext());
        this.maskView.setId(this.itemId);
        this.maskView.setCharacterEditable(this.editableChars, this.minLength, this.maxLength);
        LinearLayout layout = (LinearLayout) this.view;
        // Index 1 puts the mask view right after the first child, and the toggle listener removes
        // and re-adds whatever sits at this index.
        layout.addView(this.maskView, 1);
        this.toggleView = (TextView) this.view.findViewById(eu.pelravex.mobilebanking.invest.R.id.TextView02);
        this.toggleView.setFreezesText(true);
        this.toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current flag is read before it is flipped, and the button text below is
                // chosen from this old value.
                boolean toggle = MaskPasswordItem.this.maskView.isHideNoneEditable();
                MaskPasswordItem.this.maskView.setHideNoneEditable(!toggle);
                // Focus is captured before the view is detached so it can be requested again once
                // the view is back in the layout.
                boolean focused = MaskPasswordItem.this.maskView.isFocused();
                // Detaching and re-adding at the same index makes the layout take the view up
                // again in its new mode.
                layout.removeViewAt(1);
                layout.addView(MaskPasswordItem.this.maskView, 1);
                // A true old value shows LOGIN_BTN_EDITABLE after the flip, and a false one shows
                // LOGIN_BTN_ALL.
                if (toggle) {
                    MaskPasswordItem.this.toggleView.setText(R.string.LOGIN_BTN_EDITABLE);
                } else {
                    MaskPasswordItem.this.toggleView.setText(R.string.LOGIN_BTN_ALL);
                }
                MaskPasswordItem.this.maskView.startAnimation(MaskPasswordItem.this.fadeAnimation);
                if (focused) {
                    MaskPasswordItem.this.refresh();
                }
                // Layout and redraw are requested so the view is measured and drawn again in its
                // new mode.
                MaskPasswordItem.this.maskView.requestLayout();
                MaskPasswordItem.this.maskView.postInvalidate();
            }
        });
        this.maskView.setBackgroundResource(ResourceUtils.resolveResourceId(this.activity.getContext(), eu.pelravex.mobilebanking.invest.R.attr.sh_mask_password_background));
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
    public void setEnabled(boolean enable) {
        // Focusability follows the enabled flag, so a disabled field cannot take focus by key or
        // by touch.
        this.maskView.setEnabled(enable);
        this.maskView.setFocusable(enable);
        this.maskView.setFocusableInTouchMode(enable);
    }

    @Override
    public void refresh() {
        // Only requests focus on the mask view; the toggle listener calls this to give focus back
        // after re-adding the view.
        this.maskView.requestFocus();
    }

    public final void initCellsForOrder(int cellsPerRow) {
        TextView labelView = (TextView) this.view.findViewById(eu.pelravex.mobilebanking.invest.R.id.pelravex_item_mask_login_label);
        labelView.setText(this.label);
        float textSize = labelView.getTextSize();
        int separatorColor = ResourceUtils.resolveColor(this.activity.getContext(), eu.pelravex.mobilebanking.invest.R.attr.mask_password_cell_fill_color);
        // Passes the per-row cell count, a true flag, the colour resolved from the cell fill
        // attribute and a size of 1.5 times the label's text size, so a 20px label gives 30.
        this.maskView = new InvestMaskPasswordView(this.activity.getContext(), cellsPerRow, true, separatorColor, 1.5f * textSize);
        this.maskView.setId(this.itemId);
        this.maskView.setCharacterEditable(this.editableChars, this.minLength, this.maxLength);
        labelView.setTextColor(ResourceUtils.resolveColor(this.activity.getContext(), R.attr.maskview_toptext_color));
        final LinearLayout layout = (LinearLayout) this.view;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Appended after the existing children, centred horizontally and sized to its content,
        // unlike initCells, which inserts at index 1.
        layout.addView(this.maskView, lp);
        this.toggleView = (TextView) this.view.findViewById(eu.pelravex.mobilebanking.invest.R.id.TextView02);
        this.toggleView.setFreezesText(true);
        this.toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same mode switch as in initCells; the toggle is hidden below, so this runs only
                // if setToggleVisibility makes it visible again.
                boolean toggle = MaskPasswordItem.this.maskView.isHideNoneEditable();
                MaskPasswordItem.this.maskView.setHideNoneEditable(!toggle);
                boolean focused = MaskPasswordItem.this.maskView.isFocused();
                layout.removeViewAt(1);
                layout.addView(MaskPasswordItem.this.maskView, 1);
                if (toggle) {
                    MaskPasswordItem.this.toggleView.setText(R.string.LOGIN_BTN_EDITABLE);
                } else {
                    MaskPasswordItem.this.toggleView.setText(R.string.LOGIN_BTN_ALL);
                }
                MaskPasswordItem.this.maskView.startAnimation(MaskPasswordItem.this.fadeAnimation);
                if (focused) {
                    MaskPasswordItem.this.refresh();
                }
                MaskPasswordItem.this.maskView.requestLayout();
                MaskPasswordItem.this.maskView.postInvalidate();
            }
        });
        // This layout never shows the toggle.
        setToggleVisibility(View.GONE);
        this.maskView.setBackgroundResource(ResourceUtils.resolveResourceId(this.activity.getContext(), eu.pelravex.mobilebanking.invest.R.attr.sh_mask_password_background));
    }

    public InvestMaskPasswordView getMaskView() {
        return this.maskView;
    }

    public void setMaskBackgroundColor(int backgroundColor) {
        this.maskView.setBackgroundColor(backgroundColor);
    }

    public void setToggleVisibility(int visibility) {
        this.toggleView.setVisibility(visibility);
    }

    /**
     * Stores the pattern and minimum, and once the mask view exists pushes them with
     * passwordLength as the maximum before requesting layout and redraw; passwordLength is not
     * written to maxLength.
     */
    public void setEditableChars(boolean[] editableChars, int minChars, int passwordLength) {
        this.editableChars = editableChars;
        this.minLength = minChars;
        if (this.maskView != null) {
            this.maskView.setCharacterEditable(this.editableChars, minChars, passwordLength);
            this.maskView.requestLayout();
            this.maskView.postInvalidate();
        }
    }

    @Override
    public void reset() {
        // Clears the view's editable text in place instead of setting a new one.
        this.maskView.getText().clear();
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_MaskLogin;
    }

    @Override
    public int getItemType() {
        // Returns how many pattern positions the typed text reaches: it walks editableChars,
        // counting the length down at each editable slot, and stops one past the last slot needed.
        // With pattern {false, true, false, true, true} and 2 characters, slots 1 and 3 use them
        // up and 4 is returned. Empty text returns 0, and 3 or more characters return the pattern
        // length, 5.
        String password = getText();
        int length = password.length();
        if (length == 0) {
            return 0;
        }
        int i = 0;
        while (true) {
            if (i >= this.editableChars.length) {
                return this.editableChars.length;
            } else if (length <= 0) {
                break;
            } else {
                if (this.editableChars[i]) {
                    length--;
                }
                i++;
            }
        }
        return i;
    }
}
