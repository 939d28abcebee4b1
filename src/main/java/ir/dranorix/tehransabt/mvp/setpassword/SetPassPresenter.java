/*
 * Validates the new password length and sends the password to the SetPassword service, moving the
 * view through waiting, error and navigation states. checkValidate is the entry point from the
 * screen. callServiceSetPassword and callServiceLogin each wrap a WebServiceCaller request in a
 * Callback. On success it saves the returned ResponseLogin and restarts the app at a given
 * activity; on failure it shows the server's message.
 */
package ir.dranorix.tehransabt.mvp.setpassword;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.SplashActivity;
import ir.dranorix.tehransabt.model.request.RequestLogin;
import ir.dranorix.tehransabt.model.request.RequestSetPassword;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.main.MainActivity;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.exceptions.LenghtValidation;
import ir.dranorix.tehransabt.utility.exceptions.ValidationException;

public class SetPassPresenter implements SetPassContract.UserActions {

    private SetPassContract.View view;

    SetPassPresenter(SetPassContract.View view) {
        this.view = view;
        // Sets the screen title at construction, so the view must already have its title view
        // bound when the presenter is created.
        this.view.setTitle("تعیین رمز ورود");
    }

    @Override
    public void checkValidate(RequestSetPassword requestSetPassword) {

        try {
            // password must be 6 to 12 characters long
            new LenghtValidation("\u0631\u0645\u0632  \u0645\u06cc\u0628\u0627\u0633\u062a \u0628\u06cc\u0646 6 \u062a\u0627 12 \u0639\u062f\u062f \u0628\u0627\u0634\u062f").setLen(6, 12).validate(requestSetPassword.getPassword());
            // Reached only when validation does not throw; a password outside the range set by
            // setLen(6, 12) shows the exception's message and sends nothing.
            callServiceSetPassword(requestSetPassword);
        } catch (ValidationException e) {
            view.showError(e.getMessage(), null);
        }
    }

    @Override
    public void callServiceSetPassword(RequestSetPassword requestSetPassword) {

        new WebServiceCaller<ResponseLogin>().getService(new Callback<ResponseLogin>() {
            @Override
            public void returnDispose(Disposable disposable) {
                // Registers the request's subscription with the view's disposables and shows the
                // wait dialog before any result or error arrives.
                view.addDisposable().add(disposable);
                view.showWait();
            }

            @Override
            public void returnResult(ResponseLogin result) {
                // Saves the customer before navigating, since startActivity finishes this screen;
                // the app then continues at SplashActivity.
                view.saveCustomerModel(result);
                view.dismissWait();
                view.startActivity(SplashActivity.class, null);
            }

            @Override
            public void returnError(String message, int code) {
                view.dismissWait();
                view.showError(message, null);
            }
        }, ServiceList.CALL_SETPASSWORD.getValue(), ResponseLogin.class, requestSetPassword);
    }

    /**
     * Same flow as callServiceSetPassword, but for a login request: it does not show the wait
     * dialog and it continues to MainActivity.
     */
    public void callServiceLogin(RequestLogin requestLogin) {

        new WebServiceCaller<ResponseLogin>().getService(new Callback<ResponseLogin>() {
            @Override
            public void returnDispose(Disposable disposable) {
                view.addDisposable().add(disposable);
            }

            @Override
            public void returnResult(ResponseLogin result) {

                view.saveCustomerModel(result);
                view.dismissWait();
                view.startActivity(MainActivity.class, null);
            }

            @Override
            public void returnError(String message, int code) {
                view.dismissWait();
                view.showError(message, null);
            }
        }, ServiceList.CALL_LOGIN.getValue(), ResponseLogin.class, requestLogin);
    }
}
