/*
 * Looks up Android resources for the application held by AppContext: colors, dimensions and
 * strings by id, resource ids by name, and values from theme attributes. Name lookups either ask
 * Resources.getIdentifier or read static int fields of the app's generated R inner classes by
 * reflection, returning -1 when the lookup throws. getColor2, getString2 and getResources3 only
 * delegate to getColor, getString and getResources.
 */
package app.util2;

import android.R;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

public final class ResourceUtils
{
	public final static int getColor(int colorId)
	{
		return getResources().getColor(colorId);
	}
	
	public static float getDimension(int dimensionId)
	{
		return getResources().getDimension(dimensionId);
	}

	public static int getDrawableId(String fileName) {
		
		if (fileName == null)
			return -1;
		
		Context appContext = AppContext.getInstance().getApplicationContext();
		Resources res = appContext.getResources();
		
		try {
			// Names are lowercased before lookup; getIdentifier returns 0 rather than throwing
			// when no drawable matches, so -1 comes from null input or an exception.
			return res.getIdentifier(fileName.toLowerCase(), "drawable" , appContext.getPackageName());
		} catch (Exception e)
		{
			return -1;
		}
	}
	
	
	public final static int getRawId(String fileName)
	{
		return getResourceId(fileName, ".R$raw");
	}
	
	public final static int getResourceId(String fileName, String subPackage)
	{
 		Object retval = -1;

 		Class _class;
		try {
			// The class name is the app package name plus subPackage, so package p with .R$raw
			// gives p.R$raw; a missing class or field, or a null fileName, ends in -1.
			_class = Class.forName(AppContext.getInstance().getPackageName() + subPackage);
 		
	 		Field field = _class.getField(fileName.toLowerCase());
	 		
	 		if (field != null)
	 			retval = field.getInt(new R.drawable());
	
		} catch (Exception e) {
			retval = -1;
		}
		return (Integer)retval;
	}
	
	public static Resources getResources()
	{
		return AppContext.getInstance().getResources();
	}
	
	public final static String getString(int stringId)
	{
		return getResources().getString(stringId);
	}

	public final static String getFormattedString(int stringId, String... params) {
		return String.format(getResources().getString(stringId), params);
	}
	
	public final static String getStringFrom(Context context, int cid)   
	{
		return context.getResources().getString(cid);
	}

	public final static int getViewId(String name)
	{
		return getResourceId(name, ".R$id");
	}

	public final static int getColor2(int colorId)
	{
		return getColor(colorId);
	}

	public final static String getString2(int stringId)
	{
		return getString(stringId);
	}

	public final static Resources getResources3()
	{
		return getResources();
	}

	public static int getResourceIdFromAttr(Context context, int attrResId)
	{
		// Resolves the attribute against the context's theme, yielding 0 when it is absent; the
		// TypedArray is recycled so the pooled array can be reused.
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attrResId});
		int resourceId = typedArray.getResourceId(0, 0);
		typedArray.recycle();
		return resourceId;
	}

	public static int getColorFromAttr(Context context, int colorAttrId)
	{
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{colorAttrId});
		int color = typedArray.getColor(0, 0);
		typedArray.recycle();
		return color;
	}
	
	
}
