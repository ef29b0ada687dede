package eu.pelravex.base.utils;

import app.util2.AppContext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Reads strings and theme attributes. The methods without a context use the application context;
 * the attribute methods resolve an attribute id through the theme of the given context.
 */
public final class ResourceUtils {

	private ResourceUtils() {
	}

	public static String getString(int aStringId) {
		return AppContext.getInstance().getResources().getString(aStringId);
	}

	public static String getString(Context aContext, int aStringId) {
		return aContext.getResources().getString(aStringId);
	}

	/**
	 * Same as getString(Context, int); the context carries the current locale.
	 */
	public static String getLocalizedString(Context aContext, int aStringId) {
		return getString(aContext, aStringId);
	}

	/**
	 * The text of the resource as a plain string.
	 */
	public static String getText(Context aContext, int aStringId) {
		return aContext.getResources().getText(aStringId).toString();
	}

	/**
	 * Format specifiers in the string resource consume the arguments in order.
	 */
	public static String getFormattedString(int aStringId, String... aArgs) {
		return String.format(getString(aStringId), (Object[]) aArgs);
	}

	/**
	 * The id of the drawable with the given name (lower-cased), 0 when there is none.
	 */
	public static int getDrawableId(Context aContext, String aName) {
		return aContext.getResources().getIdentifier(aName.toLowerCase(), "drawable", aContext.getPackageName());
	}

	/**
	 * The resource id the theme gives the attribute, 0 when the theme does not set it.
	 */
	public static int resolveResourceId(Context aContext, int aAttrId) {
		final TypedValue value = new TypedValue();
		if (aContext.getTheme().resolveAttribute(aAttrId, value, true)) {
			return value.resourceId;
		}
		return 0;
	}

	public static int resolveAttribute(Context aContext, int aAttrId) {
		return resolveResourceId(aContext, aAttrId);
	}

	public static int getAttrResource(Context aContext, int aAttrId) {
		return resolveResourceId(aContext, aAttrId);
	}

	/**
	 * The colour the theme gives the attribute, 0 when the theme does not set it.
	 */
	public static int resolveColor(Context aContext, int aAttrId) {
		final TypedArray array = aContext.getTheme().obtainStyledAttributes(new int[]{aAttrId});
		final int color = array.getColor(0, 0);
		array.recycle();
		return color;
	}

	public static int getAttributeColor(Context aContext, int aAttrId) {
		return resolveColor(aContext, aAttrId);
	}

	/**
	 * The drawable the theme gives the attribute, null when the theme does not set it.
	 */
	public static Drawable resolveDrawable(Context aContext, int aAttrId) {
		final TypedArray array = aContext.getTheme().obtainStyledAttributes(new int[]{aAttrId});
		final Drawable drawable = array.getDrawable(0);
		array.recycle();
		return drawable;
	}

	public static Drawable resolveAttr(Context aContext, int aAttrId) {
		return resolveDrawable(aContext, aAttrId);
	}

	public static Drawable getAttrDrawable(Context aContext, int aAttrId) {
		return resolveDrawable(aContext, aAttrId);
	}

	public static Drawable getDrawableFromAttr(Context aContext, int aAttrId) {
		return resolveDrawable(aContext, aAttrId);
	}

	public static Drawable getDrawableFromAttribute(Context aContext, int aAttrId) {
		return resolveDrawable(aContext, aAttrId);
	}

	public static Drawable getThemeDrawable(Context aContext, int aAttrId) {
		return resolveDrawable(aContext, aAttrId);
	}
}
