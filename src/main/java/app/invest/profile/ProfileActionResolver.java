/*
 * Empty action type yielding a Profile, whose DefaultResolver annotation names
 * ChooseProfileActionResolver.
 */
package app.invest.profile;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.modules.profile.Profile;

@DefaultResolver(ChooseProfileActionResolver.class)
public class ProfileActionResolver implements Action2<Profile> {
}
