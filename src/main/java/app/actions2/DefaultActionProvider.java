/*
 * Factory that returns a new AllReceiptResolver for every DynamicAction, whatever the action
 * holds.
 */
package app.actions2;

import app.action6.DynamicActionFactory;
import app.action.Action2;
import app.receipt2.AllReceiptResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public final class DefaultActionProvider implements DynamicActionFactory {

  public DefaultActionProvider() {}

  @Override
  public final Action2 create(DynamicAction action) {
    return new AllReceiptResolver();
  }

  /**
   * The int argument is not read; this builds the same provider as the no-argument constructor.
   */
  public DefaultActionProvider(int ignored) {}
}
