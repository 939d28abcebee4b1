/*
 * Pairs the register screen with its presenter. View combines the shared title, wait, error,
 * disposable and intent abilities with four register-specific callbacks. UserActions holds what
 * the screen calls: checkValidate checks the input before callServiceRegister sends it.
 */
package ir.dranorix.tehransabt.mvp.register;

import ir.dranorix.tehransabt.model.request.RequestRegister;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.CallIntentView;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

public interface RegisterContract {

    interface View extends TitleView, WaitView, ErrorView, DisposableView, CallIntentView {
        void addContact();
        void saveCustomerModel(ResponseLogin data);
        void showMessage(String message);
        void showToast(String message);
    }

    interface UserActions {
        void checkValidate(RequestRegister requestRegister);

        void callServiceRegister(RequestRegister requestRegister);
    }
}
