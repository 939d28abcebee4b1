/*
 * Pairs the service-detail screen's View, which receives the service type, progress, errors and
 * messages, with UserActions, whose checkValidate takes the typed description from the activity.
 */
package ir.dranorix.tehransabt.mvp.detail_service;

import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.WaitView;

public interface DetailServiceContract {

    interface View extends ErrorView, WaitView, DisposableView {
        void showMessage(String message);

        void setData(ResponseGetAllServiceType type);
        void saveCustomerModel(ResponseLogin customerModel);
    }

    interface UserActions {
        void checkValidate(String s);
    }
}
