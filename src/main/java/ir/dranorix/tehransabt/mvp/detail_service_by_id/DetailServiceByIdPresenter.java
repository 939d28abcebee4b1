/*
 * Drives the service-detail screen. Construction sets the screen's title and immediately requests
 * all service types, which are handed to the view as a typed list. checkValidate rejects an empty
 * description; otherwise it builds a request from the logged-in customer and the chosen type and
 * posts it. Both calls register their Disposable with the view and show the wait dialog when the
 * callback hands the Disposable over, then dismiss the dialog on result or error. Errors go to
 * showError, and a successful send goes to showMessage.
 */
package ir.dranorix.tehransabt.mvp.detail_service_by_id;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.model.request.RequestCustomerAddRequest;
import ir.dranorix.tehransabt.model.response.BaseResponseModel;
import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.exceptions.EmptyValidation;
import ir.dranorix.tehransabt.utility.exceptions.ValidationException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DetailServiceByIdPresenter implements DetailServiceByIdContract.UserActions {
    private DetailServiceByIdContract.View view;
    private ResponseGetAllServiceType responseGetAllServiceType;

    DetailServiceByIdPresenter(DetailServiceByIdContract.View view) {
        this.view = view;
        this.view.setTitle("درخواست مشاوره");
        // The fetch starts inside the constructor, so the view must already be able to show the
        // wait dialog and hold disposables when the presenter is created.
        callServiceGetMenuItems();
    }

    @Override
    public void checkValidate(String desc, String typeId) {
        try {
            // An empty description throws ValidationException; its message is shown as an error
            // and no request is sent.
            new EmptyValidation("توضیحات خود را وارد کنید").validate(desc);
            // The customer id and the type id are both strings, passed through
            // Utility.getPureNumber and then parsed to int. The name and the app user name also
            // come from Utility.CUSTOMER_LOGIN, so it must be set before this runs.
            callSendRequest(new RequestCustomerAddRequest(Integer.parseInt(Utility.getPureNumber(Utility.CUSTOMER_LOGIN.getId()))
                , desc, Integer.parseInt(Utility.getPureNumber(typeId))
                , Utility.CUSTOMER_LOGIN.getName(), Utility.CUSTOMER_LOGIN.getAppUserName()));
        } catch (ValidationException e) {
            view.showError(e.getMessage(), null);
        }
    }

    public void callServiceGetMenuItems() {
        new WebServiceCaller<>().getService(new Callback<Object>() {
            @Override
            public void returnDispose(Disposable disposable) {
                view.showWait();
                view.addDisposable().add(disposable);
            }

            @Override
            public void returnResult(Object returnResult) {
                // The service call is typed as Object, so the result is serialized back to JSON
                // and parsed with this TypeToken into ArrayList<ResponseGetAllServiceType>.
                Type type = new TypeToken<ArrayList<ResponseGetAllServiceType>>() {
                }.getType();
                view.fillMenuItems(new Gson().fromJson(new Gson().toJson(returnResult), type));
                view.dismissWait();
            }

            @Override
            public void returnError(String exception, int code) {
                view.showError(exception, null);
                view.dismissWait();
            }
        }, ServiceList.CALL_GET_All_SERVICE_TYPE.getValue(), Object.class, null);
    }

    private void callSendRequest(RequestCustomerAddRequest customerAddRequest) {
        new WebServiceCaller<BaseResponseModel>().getService(new Callback<BaseResponseModel>() {
                                                @Override
                                                public void returnDispose(Disposable disposable) {
                                                    view.addDisposable().add(disposable);
                                                    view.showWait();
                                                }

                                                @Override
                                                public void returnResult(BaseResponseModel responseModel) {
                                                    // Dismissed before showMessage, because showMessage
                                                    // finishes the activity.
                                                    view.dismissWait();
                                                    view.showMessage(responseModel.getMessage());
                                                }

                                                @Override
                                                public void returnError(String exception, int code) {
                                                    view.showError(exception, null);
                                                    view.dismissWait();
                                                }
                                            }, ServiceList.CALL_CUSTOMER_REQUEST_ADD.getValue()
            , BaseResponseModel.class, customerAddRequest);
    }
}
