/*
 * Looks up Android resources by theme attribute, by name, or by direct id. Attribute lookups
 * resolve a one-element TypedArray against the context's theme, read index 0 and recycle it. Name
 * lookups lowercase the name and use Resources.getIdentifier, or use reflection on the app's
 * generated R inner classes. Lookups by direct id use the app singleton's resources rather than a
 * passed context.
 */
package app.util3;

import android.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.lang.reflect.Field;

/**
 * Used to get ID of some resource based on name, plus some other resource
 * related tasks
 */
public final class ResourceUtils {

    /**
     * finds resource id int for given named attribute
     *
     * @param context
     * @param attrName
     * @return
     */
    public static int getAttrId(final Context context, final String attrName) {
        final String strPackage = context.getPackageName();
        // getIdentifier returns 0 when there is no attribute with that name.
        return context.getResources().getIdentifier(attrName.toLowerCase(), "attr", strPackage);
    }

    public static int getResourceIdFromAttr(final Context context, final int attrResId) {
        final TypedArray options;
        options = obtainAttrArray(context, attrResId);
        final int output = options.getResourceId(0, 0);
        // The TypedArray is recycled only after the value is read from it. The default of 0 is
        // returned when the theme does not set the attribute or it is not a reference.
        options.recycle();
        return output;
    }
    
	public static int getResourceIdByAttrName(final Context context, final String attrName) {
		// Chains two lookups: name to attribute id, then attribute id to the resource id the theme
		// assigns to it.
		return ResourceUtils.getResourceIdFromAttr(context, getAttrId(context, attrName));
	}
    
   
    @Deprecated
	public static final int getColor(int aID) {
		return eMobileBankingApp.getInstance().getResources().getColor(aID);
	}
	
	public static final int getColorFromAttr(final Context context, final int colorAttrId) {
		final TypedArray typedArray = obtainAttrArray(context, colorAttrId);
		// The default of 0 is the color returned when the theme does not define the attribute.
		final int color = typedArray.getColor(0, 0);
		typedArray.recycle();
		return color;
	}

    public static final ColorStateList getColorStateListFromAttr(final Context context, final int colorAttrId) {
        final TypedArray typedArray = obtainAttrArray(context, colorAttrId);
        // TypedArray.getColorStateList returns null when the attribute is not defined, so callers
        // can receive null.
        final ColorStateList colorStateList = typedArray.getColorStateList(0);
        typedArray.recycle();
        return colorStateList;
    }
	
	public static float getDimension(int aId) {
		return eMobileBankingApp.getInstance().getResources().getDimension(aId);
	}
    
    public static float getDimensionFromAttr(final Context context, final int dimenAttrId) {
        // The attribute must reference a dimension resource. If it resolves to id 0, getDimension
        // throws Resources.NotFoundException.
        final int id = getResourceIdFromAttr(context, dimenAttrId);
        return context.getResources().getDimension(id);
    }

    public static Drawable getDrawableFromAttr(final Context context, final int iconAttrId) {
        Drawable output;
        final TypedArray typedArray;
        typedArray = obtainAttrArray(context, iconAttrId);
        output = typedArray.getDrawable(0);
        typedArray.recycle();
        return output;
    }

    public static Drawable getDrawableByAttrName(final Context context, final String iconAttributeName) {
        Drawable output;
        // get package and resource name
        final String strPackage = context.getPackageName();
        // This performs the same lowercase name lookup as getAttrId, then resolves the drawable
        // through the theme.
        final int iconAttrId = context.getResources().getIdentifier(iconAttributeName.toLowerCase(), "attr", strPackage);
        output = getDrawableFromAttr(context, iconAttrId);
        return output;
    }

    public static Integer getInteger(final Context context, final int dimenAttrId) {
        // The id goes straight to getInteger without theme resolution, so it must be an integer
        // resource id, not an attribute.
        return context.getResources().getInteger(dimenAttrId);
    }

    public static TypedArray obtainAttrArray(final Context context, final int attrId) {
        final int[] attrs = {attrId};
        // Because resolution uses the context's theme, the same attribute can yield different
        // resources in activities with different themes.
        return context.getTheme().obtainStyledAttributes(attrs);
    }
    
	public static final int getRawId(String aRawIdFieldName){
		return findResourceField(aRawIdFieldName, ".R$raw");
	}

	public static final int findResourceField(String aRawIdFieldName, String aResourceSuffix) {
		try {
			// The class name is the app package plus a suffix such as ".R$raw", and the field is
			// looked up by the lowercased name.
			Field vField = Class.forName(eMobileBankingApp.getInstance().getPackageName() + aResourceSuffix).getField(aRawIdFieldName.toLowerCase());
			if(vField != null) {
				// The R fields are static, so the object passed to getInt is not used to read the
				// value.
				return vField.getInt(new R.drawable());
			}
		} catch (Exception ignore) {
			// do nothing
		}
		// -1 means the class or field was not found or reflection failed; getIdentifier-based
		// lookups signal the same with 0.
		return -1;
	}

	public static final String getString3(int aID) {
		return eMobileBankingApp.getInstance().getResources().getString(aID);
	}

	public static final String getString(int aID) {
		return getString3(aID);
	}

	public static final String getString2(int aID) {
		return getString3(aID);
	}

	public static final String getFormattedString3(int aID, String... aStringArgs) {
		return getFormattedString(aID, aStringArgs);
	}

	/**
	 * Id of the drawable with the given name (lowercased), or 0 when there is none.
	 */
	public static int getDrawableId(final Context context, final String drawableName) {
		return context.getResources().getIdentifier(drawableName.toLowerCase(), "drawable", context.getPackageName());
	}

	/**
	 * The attribute id for a name, e.g. an icon's tint attribute; same as getAttrId.
	 */
	public static int getTintFromAttr(final Context context, final String attrName) {
		return getAttrId(context, attrName);
	}

	public static int resolveResourceId(final Context context, final int attrResId) {
		return getResourceIdFromAttr(context, attrResId);
	}

	public static int resolveColor(final Context context, final int colorAttrId) {
		return getColorFromAttr(context, colorAttrId);
	}

	public static int getAttributeColor(final Context context, final int colorAttrId) {
		return getColorFromAttr(context, colorAttrId);
	}

	public static Drawable resolveDrawable(final Context context, final int iconAttrId) {
		return getDrawableFromAttr(context, iconAttrId);
	}

	public static Drawable getAttrDrawable(final Context context, final int iconAttrId) {
		return getDrawableFromAttr(context, iconAttrId);
	}

	public static final String getFormattedString(int aID, String... aStringArgs) {
		// String.format uses the default locale, and each string argument fills the next
		// placeholder in the resource text.
		return String.format(eMobileBankingApp.getInstance().getResources().getString(aID), aStringArgs);
	}
	
	public static final String getStringWithContext(Context aContext, int aID) {
		return aContext.getResources().getString(aID);
	}

	/**
	 * 
	 * @param aStyleFieldName
	 * @return ID of style from R class according to given name
	 */
	public static final int getStyleId(String aStyleFieldName) {
		try {
			// Unlike findResourceField, this does not lowercase the style name, so it must match
			// the field name exactly.
			Field vField = Class.forName(eMobileBankingApp.getInstance().getPackageName() + ".R$style").getField(aStyleFieldName);
			if(vField != null) {
				return vField.getInt(new R.style());
			}
		} catch (Exception ignore) {
			// do nothing
		}
		
		return -1;
	}
	
	/**
	 * 
	 * @param aViewFieldName
	 * @return ID of view from R class according to given name
	 */
	public static final int getViewId(String aViewFieldName) {
		// The lookup goes through findResourceField with ".R$id", so the view name is lowercased.
		return findResourceField(aViewFieldName, ".R$id");
	}
}
