/*
 * Checks string length against optional bounds set by chained setters, where -1 marks a bound as
 * unset. The validator throws itself whenever the computed result is false.
 */
package ir.dranorix.tehransabt.utility.exceptions;

public class LenghtValidation extends ValidationException {

    private int minLen = -1;
    private int maxLen = -1;

    public LenghtValidation(String message) {
        super(message);
    }

    public LenghtValidation setMinLen(int minLen) {
        this.minLen = minLen;
        return this;
    }

    public LenghtValidation setMaxLen(int maxLen) {
        this.maxLen = maxLen;
        return this;
    }

    public LenghtValidation setLen(int minLen, int maxLen) {
        this.maxLen = maxLen;
        this.minLen = minLen;
        return this;
    }

    @Override
    public boolean validate(String input) throws ValidationException {
        // With only minLen set, the result is length >= minLen; with only maxLen set, it is length
        // <= maxLen. With both bounds, for example 2 and 5, a length of 6 gives true and then
        // false, so it throws. With neither bound set, the result stays false and every input
        // throws.
        boolean result = false;
        if (minLen != -1) {
            result = input.length() >= minLen;
        }
        if (maxLen != -1 && minLen == -1) {
            result = result || input.length() <= maxLen;
        }

        if (maxLen != -1 && minLen != -1) {
            result = result && input.length() <= maxLen;
        }

        if (result)
            return true;
        else
            throw this;
    }
}
