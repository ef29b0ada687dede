/*
 * Helpers that fill list-row views. They show text or hide its view when the text is empty, color
 * amounts by sign through theme attributes, apply asset fonts, format labels, amounts and dates,
 * and pick icons by name. The icon helpers resolve a name to a theme attribute id and treat 0 or
 * -1 as not found. They then fall back to a default and finally turn the attribute into a
 * drawable. Instance methods need the context for assets, resources and attributes; the static
 * ones work on views and strings alone.
 */
package app.listitem;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config5.DateFormatter;
import app.strings.StringBuilderUtils;
import app.text.TextConcat;
import app.ui.util.TextFormatter;
import app.util3.AmountFormatter;
import app.util2.DateUtils2;
import app.util3.ResourceUtils;

import com.dorrebex.datatypes.Money;

import java.text.DateFormat;
import java.util.Date;

public class DynamicListViews {

    /**
     * Prefix added before icon names in setDynamicIcon and in the setIconByNameWithDefault
     * methods; for example "card" becomes "ic_dynamic_list_card".
     */
    public static final String DYNAMIC_ICON_PREFIX = "ic_dynamic_list_";

    /**
     * Used for assets, resources and theme attribute lookups; the static methods do not touch it.
     */
    public Context context;

    public DynamicListViews(Context context) {
        this.context = context;
    }

    /**
     * The label resource goes through TextFormatter together with ":"; an empty result hides the
     * label.
     */
    public void setLabelText(TextView label, int resId) {
        setTextOrHide(new TextFormatter().formatWithContext(ResourceUtils.getString3(resId), ":"), label);
    }

    /**
     * An empty value leaves the label as it was, neither set nor hidden, so a reused view keeps
     * its earlier state.
     */
    public void setLabelTextIfPresent(TextView label, int resId, String value) {
        if (!TextUtils.isEmpty(value)) {
            setLabelText(label, resId);
        }
    }

    /**
     * Resource text that turns out empty hides the view.
     */
    public void setTextFromResource(TextView textView, int resId) {
        setTextOrHideView(textView, ResourceUtils.getString3(resId));
    }

    /**
     * Null or empty hides the view with GONE and leaves the old text in place. The static
     * setTextOrHide does the same with the arguments swapped.
     */
    public void setTextOrHideView(TextView textView, String value) {
        if (TextUtils.isEmpty(value)) {
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    /**
     * Loads the typeface from assets on every call and applies it even when the text ends up
     * hidden.
     */
    public void setFontText(TextView textView, String value, String fontPath) {
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(),
                fontPath);
        textView.setTypeface(custom_font);
        setTextOrHideView(textView, value);
    }

    public void setTextColorRes(TextView textView, int colorRes) {
        // The value is resolved as a color resource before it is applied.
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * money only decides the color; the text shown is amountText. Colors come from theme
     * attributes, so defaultStyle and negativeStyle are attribute ids, and the color is set even
     * when the view is hidden.
     */
    @Deprecated
    public void setAmountView(View view, int viewId, Money money,
                              String amountText, int defaultStyle, int negativeStyle)
    {
        final TextView textView = (TextView) view.findViewById(viewId);
        final boolean isNegative = Money.isNegative(money);
        setTextOrHide(amountText, textView);
        if (isNegative) {
            textView.setTextColor(ResourceUtils.getAttributeColor(context, negativeStyle));
        } else {
            textView.setTextColor(ResourceUtils.getAttributeColor(context, defaultStyle));
        }

    }

    /**
     * Like setAmountView, but the caller supplies the sign instead of a Money.
     */
    public void setColoredText(View view, int viewId, String text, boolean isNegative, int defaultStyle, int negativeStyle) {
        final TextView textView = (TextView) view.findViewById(viewId);
        setTextOrHide(text, textView);
        if (isNegative) {
            textView.setTextColor(ResourceUtils.getAttributeColor(context, negativeStyle));
        } else {
            textView.setTextColor(ResourceUtils.getAttributeColor(context, defaultStyle));
        }
    }

    /**
     * NaN means there is no amount and hides the view; any other value is formatted by
     * AmountFormatter.
     */
    public void setAmountText(TextView textView, double value) {
        if (Double.isNaN(value)) {
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(AmountFormatter.formatDefault(value));
        }
    }

    /**
     * Same as setAmountView, on a TextView the caller already holds.
     */
    public void setMoneyText(TextView textView, Money money,
                              String amountText, int defaultStyle, int negativeStyle)
    {
        final boolean isNegative = Money.isNegative(money);
        setTextOrHide(amountText, textView);
        if (isNegative) {
            textView.setTextColor(ResourceUtils.getAttributeColor(context, negativeStyle));
        } else {
            textView.setTextColor(ResourceUtils.getAttributeColor(context, defaultStyle));
        }

    }

    /**
     * View-id form of setFontText; the view must contain viewId.
     */
    @Deprecated
    public void setFontTextById(View view, int viewId, String value, String fontPath) {
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), fontPath);
        TextView textView = (TextView) view.findViewById(viewId);
        textView.setTypeface(custom_font);
        setTextOrHideView(textView, value);
    }

    /**
     * When the prefixed name has no attribute (id 0 or -1), the ImageView is left as it is, not
     * hidden.
     */
    public void setDynamicIcon(ImageView imageView, String iconName) {
        final String iconId = TextConcat.concat(DYNAMIC_ICON_PREFIX, iconName);
        final int resId = ResourceUtils.getAttrId(context, iconId);
        if (resId != -1 && resId != 0) {
            setIconFromAttrImage(resId, imageView);
        }
    }

    /**
     * Both names are theme attribute names, and the default is resolved up front. An empty
     * iconName uses the default; a found iconName wins; an unknown one falls back to the default.
     * With no usable default the view is left untouched. Example: with ("x", "y") and only y
     * defined, y is shown.
     */
    public void setIconByNameOrDefaultNameView(String iconName, String defaultIconName, View view, int viewId) {
        final int defaultIconId = ResourceUtils.getAttrId(context, defaultIconName);
        boolean hasDefaultIcon = (defaultIconId != -1 && defaultIconId != 0);
        if (TextUtils.isEmpty(iconName)) {
            if (hasDefaultIcon) {
                setIconFromAttr(defaultIconId, view, viewId);
            }
        } else {
            int iconId = ResourceUtils.getAttrId(context, iconName);
            if (iconId != -1 && iconId != 0) {
                setIconFromAttr(iconId, view, viewId);
            } else if (hasDefaultIcon) {
                setIconFromAttr(defaultIconId, view, viewId);
            }
        }
    }

    /**
     * Same choice as setIconByNameOrDefaultNameView, applied to an ImageView.
     */
    public void setIconByNameOrDefaultName(ImageView imageView, String iconName, String defaultIconName) {
        final int defaultIconId = ResourceUtils.getAttrId(context, defaultIconName);
        boolean hasDefaultIcon = (defaultIconId != -1 && defaultIconId != 0);
        if (TextUtils.isEmpty(iconName)) {
            if (hasDefaultIcon) {
                setIconFromAttrRes(imageView, defaultIconId);
            }
        } else {
            int iconId = ResourceUtils.getAttrId(context, iconName);
            if (iconId != -1 && iconId != 0) {
                setIconFromAttrRes(imageView, iconId);
            } else if (hasDefaultIcon) {
                setIconFromAttrRes(imageView, defaultIconId);
            }
        }
    }

    /**
     * iconRes is an attribute id, which the theme resolves to a drawable; 0 or -1 hides the image.
     */
    @Deprecated
    public void setIconFromAttr(int iconRes, View view, int viewId) {
        ImageView imageView = (ImageView) view.findViewById(viewId);
        if (iconRes != 0 && iconRes != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(ResourceUtils.getResourceIdFromAttr(context, iconRes));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * iconName is lowercased and looked up as an attr in the app package. getIdentifier returns 0
     * when no such attr exists, which hides the image. A null iconName throws.
     */
    @Deprecated
    public void setIconByAttrNameView(String iconName, View view, int viewId) {
        final String pkgName = this.context.getPackageName();
        final int iconRes = this.context.getResources().getIdentifier(iconName.toLowerCase(),
                "attr", pkgName);
        setIconFromAttr(iconRes, view, viewId);
    }

    /**
     * ImageView form of setIconFromAttr, with the same rule that 0 or -1 hides the image.
     */
    public void setIconFromAttrImage(int iconRes, ImageView imageView) {
        if (iconRes != 0 && iconRes != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(ResourceUtils.getResourceIdFromAttr(context, iconRes));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Identical to setIconFromAttrImage, with the arguments in the other order.
     */
    public void setIconFromAttrRes(ImageView imageView, int attrRes) {
        if (attrRes != 0 && attrRes != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(ResourceUtils.getResourceIdFromAttr(context, attrRes));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * ImageView form of setIconByAttrNameView, with the same lowercasing and the same non-null
     * rule.
     */
    public void setIconByAttrName(ImageView imageView, String iconName) {
        final String pkgName = this.context.getPackageName();
        final int iconRes = this.context.getResources().getIdentifier(
                iconName.toLowerCase(), "attr", pkgName);
        setIconFromAttrRes(imageView, iconRes);
    }

    /**
     * Unlike setIconByNameOrDefaultName, the default is already an attribute id. With no usable
     * name or default, the image is not changed.
     */
    public void setIconByNameOrDefault(ImageView imageView, String iconName, int defaultIconAttrRes) {
        if (TextUtils.isEmpty(iconName)) {
            if (defaultIconAttrRes != -1 && defaultIconAttrRes != 0) {
                setIconFromAttrImage(defaultIconAttrRes, imageView);
            }
        } else {
            int iconResRet = ResourceUtils.getAttrId(context, iconName);
            if (iconResRet != -1 && iconResRet != 0) {
                setIconFromAttrImage(iconResRet, imageView);
            } else if (defaultIconAttrRes != -1 && defaultIconAttrRes != 0) {
                setIconFromAttrImage(defaultIconAttrRes, imageView);
            }
        }
    }

    /**
     * View-id form of setIconByNameOrDefault, with the same fallback order.
     */
    public void setIconByNameOrDefaultView(String iconName, int defaultIconRes, View view, int viewId) {
        if (TextUtils.isEmpty(iconName)) {
            if (defaultIconRes != -1 && defaultIconRes != 0) {
                setIconFromAttr(defaultIconRes, view, viewId);
            }
        } else {
            int iconResRet = ResourceUtils.getAttrId(context, iconName);
            if (iconResRet != -1 && iconResRet != 0) {
                setIconFromAttr(iconResRet, view, viewId);
            } else if (defaultIconRes != -1 && defaultIconRes != 0) {
                setIconFromAttr(defaultIconRes, view, viewId);
            }
        }
    }

    /**
     * In case icon is not found, uses default value
     * @param iconName
     * @param defaultIconRes
     * @param view
     * @param viewId
     */
    public void setIconByNameWithDefault(String iconName, int defaultIconRes, View view, int viewId) {
        if (TextUtils.isEmpty(iconName)) {
            if (defaultIconRes != -1 && defaultIconRes != 0) {
                setIconFromAttr(defaultIconRes, view, viewId);
            }
        } else {
            final String dynamicIcon = TextConcat.concat(DYNAMIC_ICON_PREFIX, iconName);
            int iconResRet = ResourceUtils.getAttrId(context, dynamicIcon);
            if (iconResRet != -1 && iconResRet != 0) {
                setIconFromAttr(iconResRet, view, viewId);
            } else if (defaultIconRes != -1 && defaultIconRes != 0) {
                setIconFromAttr(defaultIconRes, view, viewId);
            }
        }
    }

    /**
     * Same as setIconByNameOrDefault with the parameters reordered; no prefix is added.
     */
    @Deprecated
    public void setIconByNameOrDefaultImage(String iconName, int defaultIconRes, ImageView imageView) {
        if (TextUtils.isEmpty(iconName)) {
            if (defaultIconRes != -1 && defaultIconRes != 0) {
                setIconFromAttrImage(defaultIconRes, imageView);
            }
        } else {
            int iconResRet = ResourceUtils.getAttrId(context, iconName);
            if (iconResRet != -1 && iconResRet != 0) {
                setIconFromAttrImage(iconResRet, imageView);
            } else if (defaultIconRes != -1 && defaultIconRes != 0) {
                setIconFromAttrImage(defaultIconRes, imageView);
            }
        }
    }

    /**
     * ImageView form of setIconByNameWithDefault, with the same prefix rule.
     */
    public void setIconByNameWithDefaultImage(String iconName, int defaultIconRes, ImageView imageView) {
        if (TextUtils.isEmpty(iconName)) {
            if (defaultIconRes != -1 && defaultIconRes != 0) {
                setIconFromAttrImage(defaultIconRes, imageView);
            }
        } else {
            final String dynamicIcon = TextConcat.concat(DYNAMIC_ICON_PREFIX, iconName);
            int iconResRet = ResourceUtils.getAttrId(context, dynamicIcon);
            if (iconResRet != -1 && iconResRet != 0) {
                setIconFromAttrImage(iconResRet, imageView);
            } else if (defaultIconRes != -1 && defaultIconRes != 0) {
                setIconFromAttrImage(defaultIconRes, imageView);
            }
        }
    }

    /**
     * Appends ":" directly, whereas setLabelText formats the label through TextFormatter.
     */
    @Deprecated
    public static void setLabel(View view, int viewId, int labelResId) {
        final TextView textView = (TextView) view.findViewById(viewId);
        setTextOrHide(ResourceUtils.getString3(labelResId) + ":", textView);
    }

    /**
     * With empty text the label view is left unchanged.
     */
    @Deprecated
    public static void setLabelIfPresent(View view, int viewId, int labelResId, String text) {
        if (!TextUtils.isEmpty(text)) {
            setLabel(view, viewId, labelResId);
        }
    }

    /**
     * Returns formatLabeledText's result followed by a space and the currency, so an empty value
     * still yields a space and the currency.
     */
    public static String formatLabeledAmountName(String nazwa, String strValue, String currency) {
        return formatLabeledText(nazwa, strValue) + " " + currency;
    }

    /**
     * Hidden views keep their previous text; only the visibility changes.
     */
    public static void setTextOrHide(String text, TextView textView) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * colorKey is applied as a color value as it is, not resolved as a resource; a missing view is
     * ignored.
     */
    @Deprecated
    public static void setTextColorById(View view, int viewId, int colorKey)
    {
        final TextView tv = (TextView) view.findViewById(viewId);
        if (tv != null) tv.setTextColor(colorKey);
    }

    /**
     * Puts a single space between text and currency.
     */
    public static String formatWithCurrency(String text, String currency) {
        return StringBuilderUtils.concat(text, " ", currency);
    }

    /**
     * A null or empty value gives ""; the label resource is read only when a value is present.
     */
    public static String formatLabeledValue(int labelResId, String value) {
        if (value != null && !value.equals("")) {
            return StringBuilderUtils.concat(ResourceUtils.getString3(labelResId), ": ", value);
        }
        else return "";
    }

    /**
     * Resolves the label, then follows the same rule as formatLabeledAmountName: an empty value
     * still leaves the currency.
     */
    public static String formatLabeledAmount(int labelResId, String value, String currency) {
        return formatLabeledText(ResourceUtils.getString3(labelResId), value) + " " + currency;
    }

    public static String formatLabeledText(String labelText, String value) {
        if (value != null && !value.equals("")) {
            return StringBuilderUtils.concat(labelText, ": ", value);
        }
        else return "";
    }

    /**
     * Fetches the date format from DateFormatter on every call.
     */
    public static String formatDate(Date date) {
        final DateFormat pattern = DateFormatter.getDateFormat();
        return DateUtils2.format(date, pattern);
    }

    /**
     * View-id form of setAmountText: NaN hides the view.
     */
    @Deprecated
    public static void setAmount(View view, int viewId, double amount)
    {
        final TextView amountView = (TextView) view.findViewById(viewId);
        if (Double.isNaN(amount)) {
            amountView.setVisibility(View.GONE);
        }
        else {
            amountView.setVisibility(View.VISIBLE);
            amountView.setText(AmountFormatter.formatDefault(amount));
        }
    }

    /**
     * The view must contain textViewId; empty text hides it.
     */
    public static void setViewText(View view, int textViewId, String text)
    {
        final TextView textView = (TextView) view.findViewById(textViewId);
        setTextOrHide(text, textView);
    }

    @Deprecated
    public static void setTextViewOrHide(TextView textView, String text)
    {
        setTextOrHide(text, textView);
    }

}
