/*
 * Pairs the screen and its presenter for the password-reset flow. View gathers the callbacks the
 * presenter drives, adding to the inherited error, wait, title, disposable and intent contracts.
 * UserActions lists the requests the screen forwards.
 */
package ir.dranorix.tehransabt.mvp.forgotpassword;

import ir.dranorix.tehransabt.model.request.RequestForgotPassword;
import ir.dranorix.tehransabt.model.request.RequestForgotPasswordActivation;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.CallIntentView;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

public interface ForgotPassContract {

    interface View extends ErrorView, WaitView, TitleView, DisposableView, CallIntentView {


        void showMessage(String message);

        void saveCustomerModel(ResponseLogin model);

        void showToast(String message);

        void setToken(String token);

        /**
         * Restarts the resend-button countdown; the presenter calls it before each activation
         * request.
         */
        void actionCountDown();
    }

    interface UserActions {


        void callServiceForgotPassword(RequestForgotPassword loginRequest);

        void callServiceForgotPasswordActivation(RequestForgotPasswordActivation request);

        void checkValidate(RequestForgotPassword model);
    }
}
