/*
 * Compiles a formula string into an expression tree plus the set of field values it reads. Tokens
 * from FormulaParser are read from first to last as postfix notation. References and scalars are
 * pushed as operands. Each function token asks the function factory to take its arguments from the
 * operand stack, then pushes the resulting expression. Compilation succeeds only when exactly one
 * expression remains. Every reference targets the VALUE property of the named field.
 */
package app.formula;

import app.expressions.ScalarExpression;
import app.functions.Expression;
import app.functions.ReferenceFunction;

import app.resolver.ReferenceResolver;

import app.model.PropertyEvent;

import androidx.annotation.Nullable;

import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.parser.FormulaParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

/**
 * Konwertuje string formularza na obiektowa strukturę do obliczenia
 */
public class FormulaCompiler {

    /**
     * Wejściowa formuła
     */
    public String expression;
    /**
     * {@link FunctionFactory}
     */
    public FunctionFactory functions;
    /**
     * {@link ReferenceResolver}
     */
    public ReferenceResolver resolver;
    /**
     * Zdarzenie obsługujące tą formułę, pozwala na identyfikację pola; może być null
     */
    public PropertyEvent property;

    /**
     * Konstruktor
     *
     * @param expression formuła
     * @param resolver   {@link ReferenceResolver}
     * @param event      zdarzenie
     */
    public FormulaCompiler(String expression, ReferenceResolver resolver, @Nullable PropertyEvent event) {
        // Uses a new FunctionRegistry, whose definitions are static and so shared by all
        // instances.
        this(expression, new FunctionRegistry(), resolver, event);
    }

    /**
     * Konstruktor
     *
     * @param expression formuła
     * @param functions  {@link FunctionFactory}
     * @param resolver   {@link ReferenceResolver}
     * @param event      zdarzenie
     */
    public FormulaCompiler(String expression, FunctionFactory functions, ReferenceResolver resolver, @Nullable PropertyEvent event) {
        this.expression = expression;
        this.functions = functions;
        this.resolver = resolver;
        this.property = event;
    }

    /**
     * Zwraca tokenizowaną formułę
     *
     * @return tokenizowana formuła
     */
    public ArrayList<FormulaToken> tokenize() {
        return new FormulaParser(expression).parseElements();
    }

    /**
     * Dokonuje kompilacji
     *
     * @return kompilacja
     */
    public CompiledFormula compile() {
        Set<PropertyEvent> dependencies = new HashSet<>();
        Stack<Expression> parameters = new Stack<Expression>();
        // Although a Stack, it is read as a queue: firstElement plus remove(0) walk the tokens
        // left to right.
        Stack<FormulaToken> tokens = new Stack<FormulaToken>();
        FormulaToken token;
        ArrayList<FormulaToken> list;

        list = tokenize();
        tokens.addAll(list);

        while (!tokens.isEmpty()) {
            token = tokens.firstElement();
            tokens.remove(0);

            switch (token.getType()) {
                case REFERENCE:
                    // The referenced field's VALUE becomes both an operand and a dependency. The
                    // owning event, which may be null, is passed to the reference function.
                    PropertyEvent dependency = new PropertyEvent(Property.VALUE, token.getValue());
                    parameters.add(new ReferenceFunction(dependency, resolver, property));
                    dependencies.add(dependency);
                    break;
                case SCALAR:
                    parameters.add(new ScalarExpression<>(token.getValue()));
                    break;
                case FUNCTION:
                    // The factory consumes this function's arguments from parameters, and the
                    // result becomes an operand for later functions.
                    Expression function = functions.createFunction(token.getValue(), parameters);
                    parameters.add(function);
                    break;
                default:
                    // Any other token type is rejected.
                    throw new IllegalStateException();
            }
        }
        // Example: reference a, scalar 1, then a two-parameter function leaves one expression and
        // succeeds. Tokens a and 1 alone leave two operands and throw. An empty token list leaves
        // none and also throws.
        if (parameters.size() == 1) {
            return new CompiledFormula<>(parameters.remove(0), dependencies);
        } else {
            throw new IllegalStateException();
        }
    }

}
