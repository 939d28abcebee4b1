/*
 * Drives the activation screen. It requests a new activation code, checks the typed code locally,
 * then submits it and, on success, moves to the password screen with the phone number and the
 * returned token. Each request goes through WebServiceCaller with a Callback that registers its
 * Disposable with the view and shows the wait indicator, then dismisses it on result or on error,
 * where it also shows the error text.
 */
package ir.dranorix.tehransabt.mvp.activation;

import android.os.Bundle;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.model.request.RequestActivation;
import ir.dranorix.tehransabt.model.request.RequestRegisterPasswordActivation;
import ir.dranorix.tehransabt.model.response.BaseResponseModel;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.setpassword.SetPassActivity;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.exceptions.LenghtValidation;
import ir.dranorix.tehransabt.utility.exceptions.ValidationException;

public class ActivationPresenter implements ActivationContract.UserActions {

    private ActivationContract.View view;

    ActivationPresenter(ActivationContract.View view) {
        this.view = view;
        // The title is set during construction, so the view's title widget must already be bound.
        view.setTitle("فعالسازی");
    }

    @Override
    public void callRegisterActivation(RequestRegisterPasswordActivation requestActivation) {
        // The resend countdown restarts on every request, including the one made from onCreate.
        view.actionCountDown();
        final WebServiceCaller<BaseResponseModel> webServiceCaller = new WebServiceCaller<>();
        webServiceCaller.getService(new Callback<BaseResponseModel>() {
            @Override
            public void returnDispose(Disposable d) {
                // Adding the Disposable to the view's CompositeDisposable lets the view dispose
                // the request.
                view.addDisposable().add(d);
                view.showWait();
            }

            @Override
            public void returnResult(BaseResponseModel body) {
                // The response body is not inspected; success only hides the wait dialog.
                view.dismissWait();
            }

            @Override
            public void returnError(String error, int responseCode) {
                view.dismissWait();
                view.showError(error,null);
            }
        }, ServiceList.CALL_REGISTER_ACTIVATION.getValue(), BaseResponseModel.class, requestActivation);
    }

    @Override
    public void checkValidate(RequestActivation request) {
        try {
            // Both length bounds are 5. A failing check throws ValidationException, so no request
            // is sent and its message is shown instead.
            new LenghtValidation("کد فعالسازی خود را بدرستی وارد کنید").setLen(5, 5).validate(request.getActivationCode());
            callServiceActivation(request);
        } catch (ValidationException ex) {
            view.showError(ex.getMessage(), null);
        }
    }

    @Override
    public void callServiceActivation( final RequestActivation requestActivation) {
        final WebServiceCaller<ResponseLogin> serviceCaller = new WebServiceCaller<>();
        serviceCaller.getService(new Callback<ResponseLogin>() {
            @Override
            public void returnDispose(Disposable d) {
                view.showWait();
                view.addDisposable().add(d);
            }

            @Override
            public void returnResult(ResponseLogin responseBaseModel) {
                view.dismissWait();
                view.saveCustomerModel(responseBaseModel);
                Bundle extras = new Bundle();
                // The phone comes from the request's user name and the token from the server's
                // reply; both go to SetPassActivity under the PHONE and TOKEN keys.
                extras.putString(CODES.IntentMessages.PHONE.toString(), requestActivation.getUserName());
                extras.putString(CODES.IntentMessages.TOKEN.toString(), responseBaseModel.getToken());
                view.startActivity(SetPassActivity.class, extras);

            }

            @Override
            public void returnError(String error, int responseCode) {
                view.dismissWait();
                view.showError(error, null);
            }
        }, ServiceList.CALL_ACTIVATION.getValue(), ResponseLogin.class, requestActivation);
    }
}
