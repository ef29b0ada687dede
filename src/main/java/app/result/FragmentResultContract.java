/*
 * Narrows the fragment result contract so a subclass supplies only the Fragment: the tag is the
 * instance tag and the intent wraps that fragment through createFragmentIntent.
 */
package app.result;

import app.action.Action2;
import app.window.ManagerHolder;

import android.content.Intent;

import androidx.fragment.app.Fragment;

@SuppressWarnings("ALL")
public abstract class FragmentResultContract<Caller extends Action2<Result>, Result, Helper extends ManagerHolder>
        extends BaseFragmentResultContract<Caller, Result, Helper> {

    @Override
    public String getUniqueTag() {
        return getInstanceTag();
    }

    @Override
    public Intent createIntent(Caller caller) {
        return createFragmentIntent(getFragment(caller));
    }

    public abstract Fragment getFragment(Caller caller);
}
