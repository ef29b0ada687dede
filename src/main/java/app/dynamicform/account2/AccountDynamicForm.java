/*
 * Operation screen whose form builder is an AccountDynamicControl built from this screen's own
 * registry, provider, store and control map.
 */
package app.dynamicform.account2;

import app.operation.OperationScreenFactory;

@SuppressWarnings("rawtypes")
public class AccountDynamicForm extends OperationScreenFactory {

	@Override
	public void createFormBuilder() {
		controlFactory = new AccountDynamicControl(this, controlRegistry, contextProvider, elementStore, controlsById);
	}
}
