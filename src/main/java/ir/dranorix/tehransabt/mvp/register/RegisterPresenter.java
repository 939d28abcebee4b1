/*
 * Validates the register form, sends it to the register service, then steers the screen by the
 * reply. A successful register opens activation with the mobile number. Codes 101 and 103 open the
 * about or login screen, while code 102 falls through to the activation service, whose success
 * also opens activation. Each call's subscription goes into the view's CompositeDisposable, and
 * the wait dialog stays up from subscription until a reply arrives.
 */
package ir.dranorix.tehransabt.mvp.register;

import android.os.Bundle;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.model.request.RequestRegister;
import ir.dranorix.tehransabt.model.request.RequestRegisterPasswordActivation;
import ir.dranorix.tehransabt.model.response.BaseResponseModel;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.about.AboutActivity;
import ir.dranorix.tehransabt.mvp.activation.ActivationActivity;
import ir.dranorix.tehransabt.mvp.login.LoginActivity;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.exceptions.EmptyValidation;
import ir.dranorix.tehransabt.utility.exceptions.MatchPatternException;
import ir.dranorix.tehransabt.utility.exceptions.ValidationException;

public class RegisterPresenter implements RegisterContract.UserActions {
    private RegisterContract.View view;

    /**
     * Sets the screen title as soon as the presenter is built, so the view's title view must
     * already be bound.
     */
    RegisterPresenter(RegisterContract.View view) {
        this.view = view;
        view.setTitle("ثبت نام");
    }

    @Override
    public void checkValidate(RequestRegister requestRegister) {
        // The name is checked before the mobile number, and the first failing check throws and its
        // message is shown. The service is called only when both checks pass. For example, an
        // empty name together with a bad mobile shows only the name's message.
        try {
            new EmptyValidation("نام خود را وارد کنید")
                    .validate(requestRegister.getName());
            // The request's user name carries the mobile number, which must match
            // Utility.PATTERN.MOBILE.
            new MatchPatternException("شماره موبایل صحیح نمی باشد")
                    .setPattern(Utility.PATTERN.MOBILE).validate(requestRegister.getUserName());
            callServiceRegister(requestRegister);

        } catch (ValidationException e) {
            view.showError(e.getMessage(), null);
        }
    }

    @Override
    public void callServiceRegister(final RequestRegister requestRegister) {
        new WebServiceCaller<BaseResponseModel>()
                .getService(new Callback<BaseResponseModel>() {
                    @Override
                    public void returnDispose(Disposable disposable) {
                        view.addDisposable().add(disposable);
                        view.showWait();
                    }

                    @Override
                    public void returnResult(BaseResponseModel data) {
                        // The number the user typed, not anything from the reply, is passed to the
                        // activation screen under the PHONE key.
                        view.addContact();
                        Bundle bundle = new Bundle();
                        bundle.putString(CODES.IntentMessages.PHONE.toString(), requestRegister.getUserName());
                        view.startActivity(ActivationActivity.class, bundle);
                        view.dismissWait();
                    }

                    @Override
                    public void returnError(String message, int code) {
                        // The checks are independent ifs. For every code but 102, including unlisted
                        // ones, the wait dialog closes and the error is still shown.
                        if (code == 101) {
                            // Codes 101 and 103 each open another screen and show a toast in
                            // addition to the error below. The register screen is not finished and
                            // stays underneath.
                            view.startActivity(AboutActivity.class, null);
                            view.showToast(message);
                        }
                        if (code == 102) {
                            // Code 102 goes on to the activation service with the same mobile
                            // number, whose reply closes the wait dialog.
                            callRegisterActivation(new RequestRegisterPasswordActivation(requestRegister.getUserName()));
                            return;
                        }
                        if (code == 103) {
                            view.startActivity(LoginActivity.class, null);
                            view.showToast(message);
                        }
                        view.dismissWait();
                        view.showError(message, null);
                    }
                }, ServiceList.CALL_REGISTER.getValue(), BaseResponseModel.class, requestRegister);
    }

    /**
     * Sent only when register answers with code 102, reusing that request's mobile number. It
     * handles waiting the same way as register: showWait again at subscription and dismissWait on
     * a reply.
     */
    private void callRegisterActivation(final RequestRegisterPasswordActivation requestActivation) {
        new WebServiceCaller<ResponseLogin>()
                .getService(new Callback<ResponseLogin>() {
                    @Override
                    public void returnDispose(Disposable disposable) {
                        view.addDisposable().add(disposable);
                        view.showWait();
                    }

                    @Override
                    public void returnResult(ResponseLogin data) {
                        // The reply goes to saveCustomerModel before navigating. The PHONE extra
                        // comes from the request, not from the reply.
                        view.saveCustomerModel(data);
                        Bundle bundle = new Bundle();
                        bundle.putString(CODES.IntentMessages.PHONE.toString(), requestActivation.getUserName());
                        view.startActivity(ActivationActivity.class, bundle);
                        view.dismissWait();
                    }

                    @Override
                    public void returnError(String message, int code) {
                        // Every error code here just closes the wait dialog and shows the message,
                        // and none opens another screen.
                        view.dismissWait();
                        view.showError(message, null);
                    }
                }, ServiceList.CALL_REGISTER_ACTIVATION.getValue(), ResponseLogin.class, requestActivation);

    }
}
