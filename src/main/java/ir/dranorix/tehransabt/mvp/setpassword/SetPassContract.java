/*
 * Pairs the screen interface that SetPassActivity implements with the actions that
 * SetPassPresenter implements, so each side talks to the other only through these methods. View
 * adds a success message and customer saving to the shared error, wait, title, disposable and
 * navigation views.
 */
package ir.dranorix.tehransabt.mvp.setpassword;

import ir.dranorix.tehransabt.model.request.RequestSetPassword;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.CallIntentView;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

public interface SetPassContract {

    interface View extends ErrorView, WaitView, TitleView, DisposableView, CallIntentView {

        void showMessage(String message);

        void saveCustomerModel(ResponseLogin customer);
    }

    interface UserActions {

        void checkValidate(RequestSetPassword requestSetPassword);

        void callServiceSetPassword(RequestSetPassword requestSetPassword);

    }
}
