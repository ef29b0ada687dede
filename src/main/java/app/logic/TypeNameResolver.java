package app.logic;

import app.codec.NameGenerator;
import app.codec.Validator;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Получение имени операции для переданного класса
 */
public final class TypeNameResolver  extends o0<String>  implements l<Class<?>, String> {
    public final LogicDelegate delegate;

    public TypeNameResolver(LogicDelegate delegate) {
        super(1);
        this.delegate = delegate;
    }

     @Override
     @NotNull
     public final String C(@NotNull Class<?> it) {
          LogicDelegate owner = delegate;
          NameGenerator store = LogicDelegate.logicStoreOf(owner);
          String name = store.getOperationName();
          Validator.ValidatorHelper.verify(owner, name);
          return name;
     }

}
