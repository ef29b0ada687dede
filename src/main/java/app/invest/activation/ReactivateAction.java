/*
 * Marker action with a Boolean result, resolved by default through ReactivateActionResolver.
 */
package app.invest.activation;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(ReactivateActionResolver.class)
public class ReactivateAction implements Action2<Boolean> {
}
