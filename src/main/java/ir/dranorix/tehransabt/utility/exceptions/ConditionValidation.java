/*
 * Validates a boolean condition by throwing itself, with its message, when the condition is false.
 * Its string check always returns false and never throws.
 */
package ir.dranorix.tehransabt.utility.exceptions;

public class ConditionValidation extends ValidationException {

    public ConditionValidation(String message) {
        super(message);
    }

    public boolean validate(boolean condition) throws ValidationException {
        if (!condition)
            throw this;
        return true;
    }

    @Override
    public boolean validate(String input) {
        return false;
    }
}
