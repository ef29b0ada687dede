package rect;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;

import androidx.annotation.RequiresApi;

/**
 * Sets the visible rect as the activity's picture-in-picture source rect hint.
 */
@RequiresApi(26)
public final class VisibleRectHandler {

    public static void onVisibleRectChanged(Activity activity, Rect hint) {
        activity.setPictureInPictureParams(new PictureInPictureParams.Builder().setSourceRectHint(hint).build());
    }
}
