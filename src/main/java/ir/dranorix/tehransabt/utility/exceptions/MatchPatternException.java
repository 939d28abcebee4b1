/*
 * Validates a whole string against a regex compiled by setPattern, and throws itself for null,
 * empty or non-matching input.
 */
package ir.dranorix.tehransabt.utility.exceptions;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class MatchPatternException extends ValidationException {

    Pattern pattern;

    public MatchPatternException(String message) {
        super(message);
    }

    public MatchPatternException setPattern(String pattern) {
        // Must run before validate, because the pattern field starts null.
        this.pattern = Pattern.compile(pattern);
        return this;
    }

    @Override
    public boolean validate(String input) throws ValidationException {

        // matches() needs the entire input to match, so "ab1" fails against [a-z]+.
        if (TextUtils.isEmpty(input) || !pattern.matcher(input).matches()) {
            throw this;
        }
        return true;
    }
}
