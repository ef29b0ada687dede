/*
 * Static helpers that fill list views: card status labels from string resources, amounts coloured
 * by sign through theme attributes, and icons or texts that are shown when a value exists and
 * hidden otherwise. Icon names go through ResourceUtils.getAttrId to an attribute id, and
 * setIconAttr then resolves that attribute against the context's theme; 0 and -1 count as "no
 * attribute" at every step.
 */
package app.invest2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util3.ResourceUtils;

import com.dorrebex.android.modules.debitcard.DebitCardStatus;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

public final class AmountViewUtils {
	private AmountViewUtils() {
    }

    public static String getCardStatusText(DebitCardStatus aStatus) {
		// Any status without a case yields an empty string; a null status makes the switch throw
		// NullPointerException.
		switch (aStatus) {
		case ACTIVE:
			return ResourceUtils.getString3(R.string.CARD_STATUS_ACTIVE);
		case INACTIVE:
			return ResourceUtils.getString3(R.string.CARD_STATUS_NONACTIVE);
		case BLOCKED:
			return ResourceUtils.getString3(R.string.CARD_STATUS_BLOCKED);
		case CLOSED:
			return ResourceUtils.getString3(R.string.CARD_STATUS_CLOSED);
		case INACTIVE_DUPLICATE:
			return ResourceUtils.getString3(R.string.CARD_STATUS_DUPLICATE);
		case INACTIVE_RESUMED:
			return ResourceUtils.getString3(R.string.CARD_STATUS_RESUMED);
		default:
			return "";
		}
	}

	/**
	 * These are theme attribute ids, not colours; setAmountText turns them into colours through
	 * ResourceUtils.getColorFromAttr.
	 */
	public static final int positiveAmountColorAttr = R.attr.invest_positive_amount_color;
	public static final int negativeAmountColorAttr = R.attr.invest_negative_amount_color;

	public static void setAmountText(TextView aField, Money aMoney, String aText, int aPositiveAmountColor,
			int aNegativeAmountColor, Context aCtx) {
		// Only the sign picks the colour, while visibility depends on aText, so an empty text
		// hides the field but its colour is still set.
		boolean negativeAmount = Money.isNegative(aMoney);
		setTextOrHide(aField, aText);
		if (negativeAmount) {
			aField.setTextColor(ResourceUtils.getColorFromAttr(aCtx, aNegativeAmountColor));
		} else {
			aField.setTextColor(ResourceUtils.getColorFromAttr(aCtx, aPositiveAmountColor));
		}
	}

    public static void setAmountTextDefault(TextView aField, Money aMoney, String aText, Context aCtx) {
		setAmountText(aField, aMoney, aText, positiveAmountColorAttr, negativeAmountColorAttr, aCtx);
	}

    public static void setIconAttr(ImageView aImageView, int resIconAttrId, Context aCtx) {
        // Both 0 and -1 mean no attribute and hide the image; any other value is resolved against
        // the theme to a drawable id.
        if (resIconAttrId != 0 && resIconAttrId != -1) {
            aImageView.setVisibility(View.VISIBLE);
            aImageView.setImageResource(ResourceUtils.getResourceIdFromAttr(aCtx, resIconAttrId));
        } else {
            aImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 0 means "no drawable" and hides the view. Any other value is a drawable id, shown with the
     * view made visible.
     */
    public static void setImageOrHide(ImageView aImageView, int resDrawableId, Context aCtx) {
        if (resDrawableId != 0) {
            aImageView.setVisibility(View.VISIBLE);
            aImageView.setImageDrawable(ContextCompat.getDrawable(aCtx, resDrawableId));
        } else {
            aImageView.setVisibility(View.GONE);
        }
    }

    public static void setIconWithFallback(ImageView aImageView, String resIcon, int defaultAttrIconId, Context aCtx) {
        boolean hasDefaultIcon = defaultAttrIconId != -1 && defaultAttrIconId != 0;
        // With no name and no usable default the method returns without touching the view, so its
        // previous icon and visibility remain; e.g. resIcon null and defaultAttrIconId 0.
        if (TextUtils.isEmpty(resIcon)) {
            if (hasDefaultIcon) {
                setIconAttr(aImageView, defaultAttrIconId, aCtx);
            }
            return;
        }
        int resIconAttrId = ResourceUtils.getAttrId(aCtx, resIcon);
        // A name that resolves to 0 or -1 falls back to the default in the same way as an empty
        // name.
        if (resIconAttrId == -1 || resIconAttrId == 0) {
            if (hasDefaultIcon) {
                setIconAttr(aImageView, defaultAttrIconId, aCtx);
            }
        } else {
            setIconAttr(aImageView, resIconAttrId, aCtx);
        }
    }

    public static void setIconByName(ImageView aImageView, String aResIcon, Context aCtx) {
        // Unlike setIconWithFallback there is no default: an empty name leaves the view as it is,
        // while a name resolving to 0 or -1 hides it through setIconAttr.
        if (TextUtils.isEmpty(aResIcon)) {
            return;
        }
        final int resIconAttrId = ResourceUtils.getAttrId(aCtx, aResIcon);
        setIconAttr(aImageView, resIconAttrId, aCtx);
    }


    public static void setTextOrHide(TextView aField, String aValue) {
        if (TextUtils.isEmpty(aValue)) {
            aField.setVisibility(View.GONE);
        } else {
            aField.setVisibility(View.VISIBLE);
            aField.setText(aValue);
        }
    }

}
