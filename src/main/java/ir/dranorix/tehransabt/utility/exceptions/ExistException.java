/*
 * Checks membership: validate returns true as soon as an element equals the string and throws
 * itself when none match. An empty list always throws. The single-string check always returns
 * false.
 */
package ir.dranorix.tehransabt.utility.exceptions;

import java.util.List;

public class ExistException extends ValidationException {
    public ExistException(String message) {
        super(message);
    }

    public boolean validate(String obj, List<String> arr) throws ValidationException {
        for (Object o : arr) {
            if (o.equals(obj)) {
                return true;
            }
        }
        throw this;
    }

    @Override
    public boolean validate(String input) {
        return false;
    }
}
