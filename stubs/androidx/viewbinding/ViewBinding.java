// Stand-in for androidx.databinding:viewbinding (not served by the registry): a binding that owns a root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
