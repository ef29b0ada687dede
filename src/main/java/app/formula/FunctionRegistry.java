/*
 * Maps formula function names to definitions. The map is built once, when the class initializes,
 * from each listed class's FunctionIndicator annotation, which gives the name and the parameter
 * count. createFunction looks a name up and instantiates the class through reflection, using a
 * constructor with exactly that many Expression parameters. Its arguments are taken from the stack
 * by StackUtils.popArgs. Every reflection failure is rethrown as IllegalStateException, with a
 * message naming the class and the count.
 */
package app.formula;

import app.functions.AndFunction;
import app.functions.ArrayFunction;
import app.functions.BooleanFunction;
import app.functions.ConcatenateFunction;
import app.functions.DateFunction;
import app.functions.DivideFunction;
import app.functions.Expression;
import app.functions.IfFunction;
import app.functions.IntFunction;
import app.functions.IsNullFunction;
import app.functions.MaxFunction;
import app.functions.MinFunction;
import app.functions.MultiplyFunction;
import app.functions.NotFunction;
import app.functions.NullFunction;
import app.functions.OrFunction;
import app.functions.RealFunction;
import app.functions.SubstringFunction;
import app.functions.SubtractFunction;
import app.functions.SumFunction;
import app.functions.TextFunction;

import com.dorrebex.welnono.funcion.EqualFunction;
import com.dorrebex.welnono.funcion.GreaterEqualFunction;
import com.dorrebex.welnono.funcion.GreaterFunction;
import com.dorrebex.welnono.funcion.LowerEqualFunction;
import com.dorrebex.welnono.funcion.LowerFunction;
import com.dorrebex.welnono.funcion.NotEqualFunction;
import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import welnono.core.StackUtils;

import app.reflection.AnnotationScanner;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * Rejestr funkcji obecnych w aplikacji
 */
public class FunctionRegistry implements FunctionFactory {
    /**
     * Static, so all registry instances share it. Keys are annotation names, and a class listed
     * later with the same name replaces the earlier entry.
     */
    public static final HashMap<String,FunctionDefinition> functions;

    static {
        ArrayList<Class<? extends Expression>> functionsDefinitions = new ArrayList<Class<? extends Expression>>();
        functionsDefinitions.add(AndFunction.class);
        functionsDefinitions.add(ArrayFunction.class);
        functionsDefinitions.add(BooleanFunction.class);
        functionsDefinitions.add(DateFunction.class);
        functionsDefinitions.add(SubtractFunction.class);
        functionsDefinitions.add(DivideFunction.class);
        functionsDefinitions.add(NotEqualFunction.class);
        functionsDefinitions.add(EqualFunction.class);
        functionsDefinitions.add(GreaterFunction.class);
        functionsDefinitions.add(GreaterEqualFunction.class);
        functionsDefinitions.add(IfFunction.class);
        functionsDefinitions.add(IntFunction.class);
        functionsDefinitions.add(IsNullFunction.class);
        functionsDefinitions.add(LowerFunction.class);
        functionsDefinitions.add(LowerEqualFunction.class);
        functionsDefinitions.add(MultiplyFunction.class);
        functionsDefinitions.add(NotFunction.class);
        functionsDefinitions.add(NullFunction.class);
        functionsDefinitions.add(OrFunction.class);
        functionsDefinitions.add(RealFunction.class);
        functionsDefinitions.add(SumFunction.class);
        functionsDefinitions.add(TextFunction.class);
        functionsDefinitions.add(MinFunction.class);
        functionsDefinitions.add(MaxFunction.class);
        functionsDefinitions.add(SubstringFunction.class);
        functionsDefinitions.add(ConcatenateFunction.class);

        functions = new HashMap<String, FunctionDefinition>();
        // HashMap accepts a null key. Its value is null, so createFunction still rejects a null
        // name.
        functions.put(null, null); //Indeks dla funkcji pustej

        for(Class<? extends Expression> definitionClass : functionsDefinitions){
            try {
                // Any exception here, including one from AnnotationScanner or from reading an
                // absent annotation, is thrown as IllegalStateException from the static
                // initializer. The class then fails to initialize and cannot be used.
                FunctionIndicator annotation = AnnotationScanner.findAnnotation(definitionClass, FunctionIndicator.class);
                final String name = annotation.name();
                // The unchecked cast lets the definition hold the class as Class<Expression>.
                functions.put(name, new FunctionDefinition((Class<Expression>) definitionClass, name, annotation.numbersOfParams()));
            } catch (Exception e) { // Pułapka na wypadek błedu przy adnotacji
                throw new IllegalStateException(String.format("can't create FunctionDefinition for class %s", definitionClass));
            }
        }
    }

    @Override
    public Expression createFunction(String name, Stack<Expression> stack) {
        FunctionDefinition definition = functions.get(name);

        // An unknown name throws before anything is popped from the stack.
        if(definition == null) throw new IllegalStateException(String.format("Can't fin Definition for \"%s\" function", name));

        return instantiate(definition, stack);
    }

    public final Class<Expression>[] createParamTypes(int size) {
        // For size 2 this gives {Expression.class, Expression.class}. getDeclaredConstructor
        // matches declared types exactly, so the constructor must take that many parameters typed
        // as Expression itself, not as a subtype. Size 0 selects the no-argument constructor.
        Class<Expression>[] params = new Class[size];

        for(int i = 0; i < size; i++) params[i] = Expression.class;

        return params;
    }

    public Expression instantiate(FunctionDefinition definition, Stack<Expression> stack) {
        Class<Expression>[] params = createParamTypes(definition.paramCount);

        try {
            // getDeclaredConstructor also finds non-public constructors. Accessibility is never
            // changed here, so calling an inaccessible one fails with IllegalAccessException.
            return definition.functionClass
                    .getDeclaredConstructor(params)
                    .newInstance(StackUtils.popArgs(stack, definition.paramCount));
        } catch (NoSuchMethodException e) {
            String message = buildErrorMessage(definition);
            throw new IllegalStateException(message, e);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps what the constructor itself threw, and it is kept as
            // the cause.
            String message = buildErrorMessage(definition);
            throw new IllegalStateException(message, e);
        } catch (InstantiationException e) {
            String message = buildErrorMessage(definition);
            throw new IllegalStateException(message, e);
        } catch (IllegalAccessException e) {
            String message = buildErrorMessage(definition);
            throw new IllegalStateException(message, e);
        }
    }

    public final String buildErrorMessage(FunctionDefinition definition) {
        // For a class X with two parameters this reads "can't create instance of class X with 2
        // function params".
        return String.format(
                "can't create instance of class %s with %s function params",
                definition.functionClass.getName(), definition.paramCount
        );
    }
}
