/*
 * Turns an icon id into a marker bitmap descriptor, reusing descriptors in the caller's cache,
 * which is keyed by drawable resource id. The id maps to a drawable named ic_<id>, falling back to
 * a fixed aggregate-point drawable when none exists. On a miss for the requested state it decodes
 * the resource as a bitmap. Failing that, it loads the resource as a drawable and renders either a
 * plain bitmap drawable, the matching state of a stateful list, or the first bitmap child of a
 * non-stateful list. The result is copied to a mutable ARGB_8888 bitmap, wrapped and stored in the
 * selected or normal slot.
 */
package app.map4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseArray;

import app.map.BitmapDescriptor2;
import app.map.BitmapDescriptorFactory2;
import app.util2.AppContext;
import app.util2.ResourceUtils;

import eu.pelravex.android.finance.legacy.banking_maps_lib.R;

public class DefaultIconFactory implements IconFactory {

    @Override
    public BitmapDescriptor2 createIcon(String iconID, boolean isSelected, SparseArray<IconPair> cache,
                                        BitmapDescriptorFactory2 descriptorFactory) {
        BitmapDescriptor2 res = null;
        // For example, iconID "atm" looks up the drawable named ic_atm; the code treats -1 as no
        // such drawable.
        int resId = ResourceUtils.getDrawableId(String.format("ic_%s", iconID));
        if (resId == -1) {
            resId = R.drawable.ic_mapaggregatepointico;
        }
        // A fresh IconPair goes into the cache only once a descriptor has been made, so a failed
        // load leaves no empty entry.
        IconPair icons = cache.get(resId);
        if (icons == null) {
            icons = new IconPair();
        }
        // Each pair caches the selected and normal states separately, so a hit on one state still
        // builds the other.
        res = isSelected ? icons.getSelectedIcon() : icons.getNormalIcon();
        if (res == null) {
            Resources resources = AppContext.getInstance().getResources();
            // decodeResource yields null for resources it cannot decode as images, such as XML
            // drawables, which sends control to the drawable path.
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
            if (bitmap == null) {
                Drawable drawable = resources.getDrawable(resId);
                if (drawable == null) {
                    // Nothing can be rendered, so null is returned and nothing is cached.
                    return res;
                }

                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    // mutate keeps changes to this drawable from reaching other users of the same
                    // resource.
                    bitmapDrawable.mutate();
                    bitmap = bitmapDrawable.getBitmap();
                } else if (drawable instanceof StateListDrawable) {
                    StateListDrawable stateListDrawable = (StateListDrawable) drawable;
                    if (stateListDrawable.isStateful()) {
                        if (isSelected) {
                            // The selected case picks the state_selected entry; an empty state
                            // array picks the default entry.
                            stateListDrawable.setState(new int[]{android.R.attr.state_selected});
                        } else {
                            stateListDrawable.setState(new int[0]);
                        }
                        stateListDrawable.invalidateSelf();
                        Drawable currentDrawable = stateListDrawable.getCurrent();
                        currentDrawable.mutate();
                        // Renders the current state's drawable at its intrinsic size.
                        bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(currentDrawable,
                                currentDrawable.getIntrinsicWidth(),
                                currentDrawable.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);
                    } else {
                        // Without state, the list's children are read from its container state.
                        Drawable.ConstantState constantState = stateListDrawable.getConstantState();
                        if (constantState instanceof DrawableContainer.DrawableContainerState) {
                            DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) constantState;
                            Drawable[] children = containerState.getChildren();
                            int length = children.length;

                            // The first bitmap child is used as the icon
                            for (int i = 0; i < length; ++i) {
                                Drawable drawable2 = children[i];
                                if (drawable2 instanceof BitmapDrawable) {
                                    drawable2.mutate();
                                    bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable2,
                                            drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight(),
                                            Bitmap.Config.ARGB_8888);
                                    break;
                                }
                            }
                        }
                    }
                }

                // When no branch produced a bitmap, res stays null and the cache is left
                // untouched.
                if (bitmap != null) {
                    // The copy gives the descriptor its own mutable bitmap; bitmaps owned by
                    // drawables are not recycled here.
                    res = descriptorFactory.fromBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));

                    if (isSelected) {
                        icons.setSelectedIcon(res);
                    } else {
                        icons.setNormalIcon(res);
                    }

                    // The pair is added only if it is new; an existing pair was already updated in
                    // place.
                    if (cache.get(resId) == null) {
                        cache.put(resId, icons);
                    }
                }
            } else {
                Bitmap copiedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // Bitmap is recycled since we have got a copy
                bitmap.recycle();
                res = descriptorFactory.fromBitmap(copiedBitmap);
                if (isSelected) {
                    icons.setSelectedIcon(res);
                } else {
                    icons.setNormalIcon(res);
                }
                if (cache.get(resId) == null) {
                    cache.put(resId, icons);
                }
            }
        }
        return res;
    }
}
