/*
 * Action with no members that yields Void; @DefaultResolver names
 * InvalidCertificateActionResolver.
 */
package app.belnenex;

import com.dorrebex.android.actions.DefaultResolver;

import app.action.Action2;

@DefaultResolver(InvalidCertificateActionResolver.class)
public class InvalidCertificateAction implements Action2<Void> {
}
