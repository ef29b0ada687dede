/*
 * Carries one passwordSet flag; the DefaultResolver annotation ties it to ChangePasswordAction,
 * which puts the flag into the PARAMETR extra.
 */
package app.changepassword;

import com.dorrebex.android.actions.DefaultResolver;

import app.action.Action2;

@DefaultResolver(ChangePasswordAction.class)
public class ChangePasswordCaller implements Action2<Boolean> {

    private boolean passwordSet;

    public ChangePasswordCaller(boolean isSetPassword){ this.passwordSet=isSetPassword; }

    public boolean getPasswordSet() {
        return passwordSet;
    }

    public void setPasswordSet(boolean passwordSet) {
        this.passwordSet = passwordSet;
    }
}
