package app.codec;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Provides a shared Function1<Boolean, Unit> that ignores its argument; applySoftInputState passes
 * INSTANCE as a listener.
 */
public final class BooleanNoOpAction 
    extends Lambda<Unit> 
    implements Function1<Boolean, Unit> {
  public static final BooleanNoOpAction INSTANCE = new BooleanNoOpAction();
  
  public BooleanNoOpAction() {
    super(1);
  }
  
  @Override
  public Unit invoke(Boolean value) {
    // Unboxing makes a null argument throw NullPointerException.
    value.booleanValue();
    return Unit.INSTANCE;
  }
  
  public final void onValueChanged(boolean value) {
  }
}
