/*
 * Drives the login screen: it checks the typed mobile number (and, for login, the password) on the
 * device, and calls the web service through WebServiceCaller only when those checks pass. Each
 * call adds its Disposable to the view's CompositeDisposable and shows a wait dialog once
 * subscribed, and every result and error path dismisses that dialog. The outcome picks the next
 * screen. An existence check can send the user to activation or registration with the phone
 * number, and a successful login saves the returned customer model and restarts from the splash
 * screen.
 */
package ir.dranorix.tehransabt.mvp.login;

import android.os.Bundle;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.SplashActivity;
import ir.dranorix.tehransabt.model.request.RequestForgotPasswordActivation;
import ir.dranorix.tehransabt.model.request.RequestLogin;
import ir.dranorix.tehransabt.model.response.BaseResponseModel;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.about.AboutActivity;
import ir.dranorix.tehransabt.mvp.activation.ActivationActivity;
import ir.dranorix.tehransabt.mvp.register.RegisterActivity;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.exceptions.LenghtValidation;
import ir.dranorix.tehransabt.utility.exceptions.MatchPatternException;
import ir.dranorix.tehransabt.utility.exceptions.ValidationException;

public class LoginPresenter implements LoginContract.UserActions {

    private LoginContract.View view;

    /**
     * The title is set during construction, so the view must be ready to show it by the time it
     * creates this presenter.
     */
    LoginPresenter(LoginContract.View view) {
        this.view = view;
        view.setTitle("ورود/ثبت نام");
    }

    @Override
    public void checkISExist(RequestForgotPasswordActivation requestForgotPasswordActivation) {
        // If validate throws a ValidationException, the service call is skipped, so no request
        // leaves the device for a malformed mobile number, and the exception's message goes
        // straight to the error display.
        try {
            new MatchPatternException("شماره موبایل صحیح نمی باشد")
                    .setPattern(Utility.PATTERN.MOBILE)
                    .validate(requestForgotPasswordActivation.getUserName());
            callServiceIsExist(requestForgotPasswordActivation);
        } catch (ValidationException e) {
            view.showError(e.getMessage(), null);
        }
    }

    private void callServiceIsExist(RequestForgotPasswordActivation requestExist){
        new WebServiceCaller<BaseResponseModel>().getService(new Callback<BaseResponseModel>() {

            @Override
            public void returnDispose(Disposable d) {
                view.addDisposable().add(d);
                view.showWait();
            }

            @Override
            public void returnResult(BaseResponseModel baseResponseModel) {
                // On success the login fields are shown and the server message displayed, so the
                // user stays on this screen.
                view.showLoginLayout();
                view.dismissWait();
                view.showMessage(baseResponseModel.getMessage());
            }

            @Override
            public void returnError(String message, int code) {
                view.dismissWait();
                // Both special codes pass the entered user name under the PHONE intent key, so the
                // next screen gets the same number the request used; any other code only shows the
                // server message as an error.
                if (code == 112) {
                    Bundle bundle = new Bundle();
                    bundle.putString(CODES.IntentMessages.PHONE.toString(), requestExist.getUserName());
                    view.startActivity(ActivationActivity.class, bundle);
                    view.showToast(message);
                }
                else if (code == 111){
                    Bundle bundle = new Bundle();
                    bundle.putString(CODES.IntentMessages.PHONE.toString(), requestExist.getUserName());
                    view.startActivity(RegisterActivity.class, bundle);
                    view.showToast(message);
                } else
                    view.showError(message, null);
            }
        }, ServiceList.CALL_ISEXIST.getValue(), BaseResponseModel.class, requestExist);
    }

    @Override
    public void checkValidate(RequestLogin requestLogin) {
        // Checks run in order and stop at the first failure: with a bad mobile number the password
        // length is never checked, and only one error reaches the view.
        try {
            new MatchPatternException("شماره موبایل صحیح نمی باشد")
                    .setPattern(Utility.PATTERN.MOBILE)
                    .validate(requestLogin.getUserName());
            // The bounds given to setLen are 6 and 12, so a 5-character password fails here before
            // any request is sent.
            new LenghtValidation("رمز  میباست بین 6 تا 12 عدد باشد")
                    .setLen(6, 12)
                    .validate(requestLogin.getPassword());
            callServiceLogin(requestLogin);
        } catch (ValidationException e) {
            view.showError(e.getMessage(), null);
        }
    }

    private void callServiceLogin(RequestLogin requestLogin){
        new WebServiceCaller<ResponseLogin>().getService(new Callback<ResponseLogin>() {

            @Override
            public void returnDispose(Disposable d) {
                view.addDisposable().add(d);
                view.showWait();
            }

            @Override
            public void returnResult(ResponseLogin responseLogin) {
                // The login response is stored before navigating, then the splash screen starts
                // and only after that the wait dialog closes.
                view.saveCustomerModel(responseLogin);
                view.startActivity(SplashActivity.class, null);
                view.dismissWait();
            }

            @Override
            public void returnError(String message, int code) {
                view.dismissWait();
                // Code 101 opens the about screen and toasts the server message; every other error
                // is shown as an error without leaving the screen.
                if (code == 101){
                    view.startActivity(AboutActivity.class, null);
                    view.showToast(message);
                }
                else
                    view.showError(message, null);
            }
        }, ServiceList.CALL_LOGIN.getValue(), ResponseLogin.class, requestLogin);
    }

}
