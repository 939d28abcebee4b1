/*
 * Lets a presenter show and hide a wait indicator around requests.
 */
package ir.dranorix.tehransabt.mvp;

public interface WaitView {

    void showWait();

    void dismissWait();
}
