/*
 * Carries the first-login flag as an action yielding a Boolean, and the annotation names
 * FirstLoginIntentResolver as its intent resolver.
 */
package app.access;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(FirstLoginIntentResolver.class)
public class FirstLoginParams implements app.action.Action2<Boolean> {
    public boolean firstLogin;

    public FirstLoginParams(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean getFirstLogin() {
        return firstLogin;
    }
}
