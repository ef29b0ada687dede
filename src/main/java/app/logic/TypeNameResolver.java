/*
 * Names operations for LogicDelegate's operation factory by asking the delegate's name generator
 * for an operation name and validating it with the delegate before returning it.
 */
package app.logic;

import app.codec.NameGenerator;
import app.codec.Validator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Получение имени операции для переданного класса
 */
public final class TypeNameResolver  extends Lambda<String>  implements Function1<Class<?>, String> {
    public final LogicDelegate delegate;

    public TypeNameResolver(LogicDelegate delegate) {
        super(1);
        this.delegate = delegate;
    }

     @Override
     @NotNull
     public final String invoke(@NotNull Class<?> it) {
          // The passed class is not used; the name depends only on the delegate's generator.
          LogicDelegate owner = delegate;
          NameGenerator store = LogicDelegate.logicStoreOf(owner);
          String name = store.getOperationName();
          Validator.ValidatorHelper.verify(owner, name);
          return name;
     }

}
