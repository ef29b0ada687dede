package app.profile.list;

import app.listitems.ListItemPresenter;
import app.selection.SelectionConfig;
import app.selection.ViewBinder;

import android.content.Context;
import android.view.View;

import com.dorrebex.android.modules.profile.Profile;

import eu.pelravex.android.finance.legacy.banking_base_lib.R;

/**
 * List row for a Profile that shows its name and second line in profile_list_item.
 */
public class ProfileListItem extends ListItemPresenter<Profile> {

    public ProfileListItem(Context c, Profile object, SelectionConfig config) {
        super(c, object, config);
    }

    @Override
    public int getLayout() {
        return R.layout.profile_list_item;
    }

    @Override
    public View bindView(View root) {
        // Both ids are looked up under root, which was inflated from getLayout(); root is
        // returned so the caller can use the bound view.
        ViewBinder.bindTextIfPresent(root, R.id.profile_name, item.getName());
        ViewBinder.bindTextIfPresent(root, R.id.profile_description, item.getSecondLine());
        return root;
    }
}
