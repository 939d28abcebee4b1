/*
 * Validates a change-password request and, if it passes, sends it to the change-password web
 * service, reporting progress and the outcome through the screen's View. Validation runs first in
 * checkValidate, and any ValidationException stops the call and is shown as an error. The service
 * callback registers its Disposable with the view before showing the wait dialog, and both the
 * result path and the error path dismiss that dialog.
 */
package ir.dranorix.tehransabt.mvp.changepassword;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.model.request.RequestChangePassword;
import ir.dranorix.tehransabt.model.response.BaseResponseModel;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.exceptions.LenghtValidation;
import ir.dranorix.tehransabt.utility.exceptions.ValidationException;

public class ChangePassPresenter implements ChangePassContract.UserActions {

    private ChangePassContract.View view;


    ChangePassPresenter(ChangePassContract.View view) {
        this.view = view;
        // Setting the title from the constructor means the view's bound fields must already exist
        // when the presenter is built.
        view.setTitle("تغییر رمز");
    }

    @Override
    public void checkValidate(RequestChangePassword requestChangePassword) {
        try {
            // The old password is checked before the new one, so when both are out of range only
            // the old password's message reaches showError.
            new LenghtValidation("رمز قدیم میباست بین 6 تا 12 عدد باشد").setLen(6, 12).validate(requestChangePassword.getPassword());
            new LenghtValidation("رمز جدید میباست بین 6 تا 12 عدد باشد").setLen(6, 12).validate(requestChangePassword.getNewPassword());
            callServiceChangePassword(requestChangePassword);
        } catch (ValidationException e) {
            view.showError(e.getMessage(), null);
        }
    }

    @Override
    public void callServiceChangePassword(RequestChangePassword requestChangePassword) {

        new WebServiceCaller<BaseResponseModel>().getService(new Callback<BaseResponseModel>() {
            @Override
            public void returnDispose(Disposable disposable) {
                // Adding the disposable to the view's container lets the activity's shared
                // CompositeDisposable manage this subscription.
                view.addDisposable().add(disposable);
                view.showWait();
            }


            @Override
            public void returnResult(BaseResponseModel result) {
                view.dismissWait();
                // showToast also finishes the activity, so a successful change closes the screen.
                view.showToast("رمز با موفقیت تغییر کرد");
            }

            @Override
            public void returnError(String message, int code) {
                view.dismissWait();
                // The error code is unused; the screen stays open so the user can retry.
                view.showError(message, null);
            }
        }, ServiceList.CALL_CHANGEPASSWORD.getValue(), BaseResponseModel.class, requestChangePassword);
    }

}
