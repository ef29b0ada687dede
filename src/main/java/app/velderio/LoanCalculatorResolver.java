/*
 * An action with no members of its own; the DefaultResolver annotation names LoanCalculatorAction
 * as the class that executes it.
 */
package app.velderio;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(LoanCalculatorAction.class)
public class LoanCalculatorResolver implements Action2<Void> {

}
