/*
 * Pairs the activation screen's view with the actions its presenter offers. The view combines the
 * shared error, wait, title, disposable and navigation abilities with message, save and countdown
 * calls.
 */
package ir.dranorix.tehransabt.mvp.activation;

import ir.dranorix.tehransabt.model.request.RequestActivation;
import ir.dranorix.tehransabt.model.request.RequestRegisterPasswordActivation;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.CallIntentView;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

public interface ActivationContract {
    interface View extends ErrorView, WaitView, TitleView, DisposableView, CallIntentView {
        void showMessage(String message);

        void saveCustomerModel(ResponseLogin body);

        void actionCountDown();
    }

    /**
     * checkValidate validates the code and then calls callServiceActivation;
     * callRegisterActivation asks the server to send a code.
     */
    interface UserActions {
        void checkValidate(RequestActivation request);

        void callServiceActivation(RequestActivation requestActivation);

        void callRegisterActivation(RequestRegisterPasswordActivation requestActivation);

    }
}
