/*
 * Throws itself with its stored message for null or empty input and returns true otherwise. Text
 * made only of spaces passes.
 */
package ir.dranorix.tehransabt.utility.exceptions;

public class EmptyValidation extends ValidationException {

    public EmptyValidation(String message) {
        super(message);
    }

    @Override
    public boolean validate(String input) throws ValidationException {
        if (input == null || input.isEmpty())
            throw this;
        return true;
    }
}
