/*
 * Base class for the binary comparison expressions. getValue evaluates both operands and settles a
 * null on either side through the subclass's null hooks. It then converts mixed number types to
 * BigDecimal, rejects other mixed types, and maps compareTo's sign through the subclass's
 * CompareType. Subclasses provide only the null results, the compare type and their text form.
 */
package com.dorrebex.welnono.funcion;

import app.functions.Expression;
import app.math.DecimalUtils;

import java.math.BigDecimal;

public abstract class FunctionCompare implements Expression<Boolean> {

    public enum CompareType {
        DIFFERENT, LOWER, LOWER_EQUAL, EQUAL, GREATER_EQUAL, GREATER,
    }

    public Expression leftOperand;
    public Expression rightOperand;

    public FunctionCompare(Expression leftOperand, Expression rightOperand) {
        this.leftOperand = leftOperand;
        this.rightOperand = rightOperand;
    }

    public Boolean compareValues(Object left, Object right, CompareType compareType) {
        boolean result = false;
        // The left value must be Comparable. Otherwise IllegalArgumentException is thrown,
        // whatever the compare type.
        if (left instanceof Comparable) {
            // Only the sign of res is used. For example, 3 compared to 5 gives a negative value,
            // so LOWER and LOWER_EQUAL are true and the other types are false.
            int res = ((Comparable) left).compareTo(right);
            switch (compareType) {
                case DIFFERENT: {
                    result = res != 0;
                    break;
                }
                case LOWER: {
                    result = res < 0;
                    break;
                }
                case LOWER_EQUAL: {
                    result = res <= 0;
                    break;
                }
                case EQUAL: {
                    result = res == 0;
                    break;
                }
                case GREATER_EQUAL: {
                    result = res >= 0;
                    break;
                }
                case GREATER: {
                    result = res > 0;
                    break;
                }
                default:
                    break;
            }
            return result;
        }
        throw new IllegalArgumentException(
                "Function " + this.getClass().getCanonicalName() + " incomparable arguments");
    }

    public Expression getLeftOperand() {
        return leftOperand;
    }

    public Expression getRightOperand() {
        return rightOperand;
    }

    @Override
    public Boolean getValue() {
        Object left = leftOperand.getValue();
        Object right = rightOperand.getValue();
        // Left null is checked first, so a null right side is handled by resultIfLeftNull(right)
        // here, not by resultIfRightNull.
        if (left == null) {
            return resultIfLeftNull(right);
        }
        if (right == null) {
            return resultIfRightNull();
        } else if (!left.getClass().equals(right.getClass())) {
            if (left instanceof Number && right instanceof Number) {
                // Both values are parsed from their toString text, so Integer 5 and Long 5 both
                // become BigDecimal 5 before comparing. A number whose text BigDecimal cannot
                // parse, such as a NaN Double, throws NumberFormatException.
                left = DecimalUtils.normalize(new BigDecimal(left.toString()));
                right = DecimalUtils.normalize(new BigDecimal(right.toString()));
            } else {
                throw new IllegalArgumentException("Function " + this.getClass().getCanonicalName()
                        + "\n inconsistent argument types");
            }
        }
        return compareValues(left, right, getCompareType());
    }

    public abstract boolean resultIfLeftNull(Object arg);

    public abstract boolean resultIfRightNull();

    public abstract CompareType getCompareType();
}
