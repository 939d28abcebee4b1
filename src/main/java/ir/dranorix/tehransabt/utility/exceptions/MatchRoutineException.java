/*
 * Runs a caller-supplied check. validate throws itself when the delegate returns false, while a
 * ValidationException thrown by the delegate passes through unchanged. The string check always
 * returns false.
 */
package ir.dranorix.tehransabt.utility.exceptions;

public class MatchRoutineException extends ValidationException {


    public MatchRoutineException(String message) {
        super(message);
    }

    public interface MatchDelegate {
        boolean run() throws ValidationException;
    }

    MatchDelegate delegate;

    public boolean validate(MatchDelegate delegate) throws ValidationException {
        if (delegate.run())
            return true;
        else
            throw this;
    }

    @Override
    public boolean validate(String input) throws ValidationException {
        return false;
    }
}
