package app.codec;

import app.internal.LambdaBase;
import app.functions.Function1;
import app.core.Unit;

/**
 * Keyboard-visibility callback that ignores its value. It fills the listener slot when no reaction
 * is wanted.
 */
public final class BooleanNoOpAction 
    extends LambdaBase<Unit> 
    implements Function1<Boolean, Unit> {
  public static final BooleanNoOpAction INSTANCE = new BooleanNoOpAction();
  
  public BooleanNoOpAction() {
    super(1);
  }
  
  @Override
  public Unit invoke(Boolean value) {
    // Unboxing means a null Boolean throws NullPointerException here.
    value.booleanValue();
    return Unit.INSTANCE;
  }
  
  public final void onValueChanged(boolean value) {
  }
}
