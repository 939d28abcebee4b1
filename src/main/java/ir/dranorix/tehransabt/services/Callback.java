/*
 * Receives the outcomes of a WebServiceCaller request: the subscription first, then either a
 * parsed result or an error message and code.
 */
package ir.dranorix.tehransabt.services;

import io.reactivex.disposables.Disposable;

public interface Callback<T> {
    void returnDispose(Disposable disposable);

    void returnResult(T result);

    void returnError(String message, int code);
}
