/*
 * Declares the two sides of the login screen: the view, which also gets navigation from
 * CallIntentView, and the user actions that the presenter handles.
 */
package ir.dranorix.tehransabt.mvp.login;

import ir.dranorix.tehransabt.model.request.RequestForgotPasswordActivation;
import ir.dranorix.tehransabt.model.request.RequestLogin;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.CallIntentView;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

public interface LoginContract {
    interface View extends ErrorView, WaitView, TitleView, DisposableView, CallIntentView {
        void showMessage(String message);

        void showToast(String text);

        void saveCustomerModel(ResponseLogin model);

        void showLoginLayout();
    }

    interface UserActions {
        /**
         * Used while only the mobile field is shown, to check the number before the password step.
         */
        void checkISExist(RequestForgotPasswordActivation requestForgotPasswordActivation);

        /**
         * Used once the password field is visible, sending the mobile number and password
         * together.
         */
        void checkValidate(RequestLogin request);
    }


}
