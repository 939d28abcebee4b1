/*
 * Pairs the change-password screen's View, which the activity implements and the presenter calls
 * back, with UserActions, which the presenter implements. checkValidate is the entry point the
 * activity calls, and callServiceChangePassword runs once validation passes.
 */
package ir.dranorix.tehransabt.mvp.changepassword;

import ir.dranorix.tehransabt.model.request.RequestChangePassword;
import ir.dranorix.tehransabt.mvp.CallIntentView;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

public interface ChangePassContract {

    interface View extends ErrorView, WaitView, TitleView, DisposableView, CallIntentView {
        void showToast(String message);

        void showMessage(String message);
    }

    interface UserActions {
        void checkValidate(RequestChangePassword requestChangePassword);

        void callServiceChangePassword(RequestChangePassword requestChangePassword);

    }
}
