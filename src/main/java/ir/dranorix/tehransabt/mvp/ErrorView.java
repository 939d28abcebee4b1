/*
 * Lets a presenter show an error message with an optional follow-up action.
 */
package ir.dranorix.tehransabt.mvp;

public interface ErrorView {
    void showError(String message, Runnable functionYes);
}
