/*
 * An exception with no message or cause; only its type tells it apart.
 */
package ir.dranorix.tehransabt.utility.exceptions;

public class NoNetworkException extends Exception {

    public NoNetworkException() {

    }
}
