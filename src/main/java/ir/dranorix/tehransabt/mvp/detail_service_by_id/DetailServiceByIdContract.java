/*
 * Declares the two sides of the service-detail screen. View is what the presenter drives: it adds
 * messages, typed data, the stored login and the service type list to the shared error, wait,
 * disposable and title roles. UserActions is the single request the screen sends back.
 */
package ir.dranorix.tehransabt.mvp.detail_service_by_id;

import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

import java.util.ArrayList;

public interface DetailServiceByIdContract {
    interface View extends ErrorView, WaitView, DisposableView, TitleView {
        void showMessage(String message);

        void setData(ResponseGetAllServiceType body);

        void saveCustomerModel(ResponseLogin login);

        void fillMenuItems(ArrayList<ResponseGetAllServiceType> responseGetAllServiceType);
    }

    interface UserActions {
        void checkValidate(String desc, String serviceTypeId);
    }
}
