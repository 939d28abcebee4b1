/*
 * Loads the logged-in customer's request history from the web service and pushes the outcome to
 * the history view. The constructor sets the title and fires the request at once, so creating the
 * presenter is what starts loading. Results arrive as untyped objects and are converted by a Gson
 * round trip.
 */
package ir.dranorix.tehransabt.mvp.history;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.model.request.RequestCustomerHistoryRequest;
import ir.dranorix.tehransabt.model.response.BaseResponseModel;
import ir.dranorix.tehransabt.model.response.ResponseCustomerHistoryRequest;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HistoryPresenter implements HistoryContract {
    private View view;

    HistoryPresenter(View view) {
        this.view = view;
        this.view.setTitle("تاریخچه درخواست ها");
        // The customer id from the login model is passed through Utility.getPureNumber before the
        // request is built.
        RequestCustomerHistoryRequest request = new RequestCustomerHistoryRequest(Utility.getPureNumber(Utility.CUSTOMER_LOGIN.getId()));
        getHistoryById(request);
    }

    private void getHistoryById(RequestCustomerHistoryRequest request) {
        new WebServiceCaller<>().getService(new Callback() {
            @Override
            public void returnResult(Object result) {
                try {
                    Type listType = new TypeToken<ArrayList<ResponseCustomerHistoryRequest>>() {
                    }.getType();
                    // Serializing result back to JSON and parsing it with the TypeToken turns the
                    // generic object into a typed list.
                    ArrayList<ResponseCustomerHistoryRequest> responseCustomerHistoryRequests = new Gson().fromJson(new Gson().toJson(result), listType);
                    view.fillDataList((ArrayList) responseCustomerHistoryRequests);
                } catch (Exception e) {
                    // If the payload is not a list, it is read as a BaseResponseModel and its
                    // message is shown instead.
                    BaseResponseModel responseModel = new Gson().fromJson(new Gson().toJson(result), BaseResponseModel.class);
                    view.showMessage(responseModel.getMessage());
                }
                // Runs after either the list branch or the message branch, so the dialog opened in
                // returnDispose is closed in both cases.
                view.dismissWait();
            }

            @Override
            public void returnDispose(Disposable disposable) {
                view.addDisposable().add(disposable);
                view.showWait();
            }

            @Override
            public void returnError(String message, int code) {
                view.dismissWait();
                view.showError(message, null);
            }
        }, ServiceList.CALL_GET_SERVICE_TYPE_BY_CUTOMER_ID.getValue(), Object.class, request);
    }


}
