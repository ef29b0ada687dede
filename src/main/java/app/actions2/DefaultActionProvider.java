package app.actions2;

import app.action6.DynamicActionFactory;
import app.actions.ActionCaller;
import app.receipt2.AllReceiptResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public final class DefaultActionProvider implements DynamicActionFactory {

  public DefaultActionProvider() {}

  @Override
  public final ActionCaller create(DynamicAction action) {
    return new AllReceiptResolver();
  }

  public DefaultActionProvider(int ignored) {}
}
