/*
 * Gives presenters the view's CompositeDisposable, where they add request subscriptions.
 */
package ir.dranorix.tehransabt.mvp;

import io.reactivex.disposables.CompositeDisposable;

public interface DisposableView {
    CompositeDisposable addDisposable();
}
