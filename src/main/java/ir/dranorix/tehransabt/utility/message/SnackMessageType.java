/*
 * The message kinds; CallerSnackBar.show handles the first four and shows nothing for
 * ERROR_WALLET_ACTIVATION.
 */
package ir.dranorix.tehransabt.utility.message;

public enum SnackMessageType {
    ERROR,
    WARN,
    INFORMATION,
    SUCCESS,
    ERROR_WALLET_ACTIVATION
}
