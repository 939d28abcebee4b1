/*
 * Drives password recovery for one phone number: constructing it sets the screen title and
 * immediately requests an activation code. checkValidate checks the lengths of the new password
 * and the recovery code before calling the reset service. Each service call goes through
 * WebServiceCaller, whose callbacks register the subscription with the view and report results or
 * errors back to it. A successful reset stores the returned login model and sends the user to
 * SplashActivity.
 */
package ir.dranorix.tehransabt.mvp.forgotpassword;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.SplashActivity;
import ir.dranorix.tehransabt.model.request.RequestForgotPassword;
import ir.dranorix.tehransabt.model.request.RequestForgotPasswordActivation;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.exceptions.LenghtValidation;
import ir.dranorix.tehransabt.utility.exceptions.ValidationException;

public class ForgotPassPresenter implements ForgotPassContract.UserActions {

    private ForgotPassContract.View view;

    ForgotPassPresenter(ForgotPassContract.View view, String phoneNumber) {
        this.view = view;
        this.view.setTitle("فراموشی رمز");
        callServiceForgotPasswordActivation(new RequestForgotPasswordActivation(phoneNumber));
    }


    @Override
    public void checkValidate(RequestForgotPassword model) {
        try {
            // The password is checked first, with a length range of 6 to 12. A failure throws, so
            // the recovery code, whose bounds are both 5, is checked only once the password
            // passes. For example, a 4-character password shows the password error even if the
            // code is also wrong.
            new LenghtValidation(" رمز خود را بدرستی وارد کنید").setLen(6, 12).validate(model.getNewPassword());
            new LenghtValidation("کد بازیابی خود را بدرستی وارد کنید").setLen(5, 5).validate(model.getRecoveryCode());
            callServiceForgotPassword(model);
        } catch (ValidationException ex) {
            // Validation messages reach the user through the same error path as service errors,
            // with no retry action.
            view.showError(ex.getMessage(), null);
        }

    }

    @Override
    public void callServiceForgotPassword(RequestForgotPassword model) {
        new WebServiceCaller<ResponseLogin>()
                .getService(new Callback<ResponseLogin>() {
                    @Override
                    public void returnDispose(Disposable disposable) {
                        view.addDisposable().add(disposable);

                    }

                    @Override
                    public void returnResult(ResponseLogin returnModel) {

                        view.saveCustomerModel(returnModel);
                        view.showToast("رمز شما با موفقیت تغییر کرد");
                        // The activity's startActivity clears the task before opening
                        // SplashActivity.
                        view.startActivity(SplashActivity.class, null);
                    }

                    @Override
                    public void returnError(String error, int code) {
                        view.showError(error, null);

                    }

                }, ServiceList.CALL_FORGOTPASSWORD.getValue(), ResponseLogin.class, model);

    }

    @Override
    public void callServiceForgotPasswordActivation(RequestForgotPasswordActivation model) {
        // The countdown starts before the request, so the resend button stays locked for the full
        // period even if the request fails.
        view.actionCountDown();
        new WebServiceCaller<ResponseLogin>()
                .getService(new Callback<ResponseLogin>() {
                    @Override
                    public void returnDispose(Disposable disposable) {
                        view.addDisposable().add(disposable);
                        // The wait dialog appears once the subscription is handed back, and both
                        // the result path and the error path dismiss it.
                        view.showWait();
                    }

                    @Override
                    public void returnResult(ResponseLogin returnModel) {
                        view.dismissWait();
                        view.showMessage("کد فعالسازی برای شما پیامک شد");
                        view.setToken(returnModel.getToken());

                    }

                    @Override
                    public void returnError(String error, int code) {
                        view.showError(error, null);
                        view.dismissWait();

                    }

                }, ServiceList.CALL_FORGOT_ACTIVATION.getValue(), ResponseLogin.class, model);

    }
}
