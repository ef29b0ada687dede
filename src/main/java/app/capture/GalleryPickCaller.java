/*
 * Gallery-pick request for an object id, resolved by GalleryPickAction.
 */
package app.capture;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(GalleryPickAction.class)
public class GalleryPickCaller extends ObjectIdCaller {

	public GalleryPickCaller(String objectId) {
		super(objectId);
	}
}
