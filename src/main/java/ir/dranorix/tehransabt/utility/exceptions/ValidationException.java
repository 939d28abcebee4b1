/*
 * Base for validators that are themselves exceptions; subclasses check input and throw themselves,
 * with their message, on failure.
 */
package ir.dranorix.tehransabt.utility.exceptions;

public abstract class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }

    public abstract boolean validate(String input) throws ValidationException;
}
