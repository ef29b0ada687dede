package com.dorrebex.welnono.funcion.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Klasy, w ktorych implementuje sie funkcje obslugiwane przez funkcjonalnosc formatek
 * dynamicznych powinny byc adnotowane poniższą adnotacja
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface FunctionIndicator {

    /**
     * Nazwa funkcji
     */
    String name();

    /**
     * Wartosc wskaznika funkcji
     */
    String indicator() default "";
    
    /**
     * Ilość parametrów, aby wywołać daną funkcję
     */
    int numbersOfParams();
}
