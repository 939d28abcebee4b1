/*
 * Builds a customer request for a service type and sends it to the customer-request-add web
 * service. The first constructor keeps a screen's View and the chosen service type. Its
 * checkValidate rejects an empty description, builds the request from the logged-in customer, the
 * text and the service type id, and reports progress and the result through the view. The second
 * constructor keeps only a Context and sends the given request at once, showing the result or
 * error as a toast. The isCallingUs flag that callSendRequest receives chooses between these two
 * ways of reporting.
 */
package ir.dranorix.tehransabt.mvp.detail_service;

import android.content.Context;
import android.widget.Toast;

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

public class DetailServicePresenter implements DetailServiceContract.UserActions {

    private DetailServiceContract.View view;
    private Context mContext;
    private ResponseGetAllServiceType responseGetAllServiceType;

    DetailServicePresenter(DetailServiceContract.View view, ResponseGetAllServiceType responseGetAllServiceType) {
        this.view = view;
        this.responseGetAllServiceType = responseGetAllServiceType;
        // Pushes the service type to the screen at once, so the view must already have its fields
        // bound.
        view.setData(responseGetAllServiceType);
    }

    public DetailServicePresenter(RequestCustomerAddRequest request, Context mContext) {
        this.mContext = mContext;
        // Sends at once with isCallingUs true, so the callback uses only mContext and never
        // touches the view field, which this constructor leaves unset.
        callSendRequest(request, true);

    }

    @Override
    public void checkValidate(String str) {
        try {
            new EmptyValidation("توضیحات خود را وارد کنید").validate(str);
            // Both ids go through Utility.getPureNumber before parseInt; if the result is not a
            // plain integer, parseInt throws a NumberFormatException, which the
            // ValidationException handler does not catch.
            RequestCustomerAddRequest request = new RequestCustomerAddRequest(Integer.parseInt(Utility.getPureNumber(Utility.CUSTOMER_LOGIN.getId())),
                    str,
                    Integer.parseInt(Utility.getPureNumber(responseGetAllServiceType.getId())),
                    Utility.CUSTOMER_LOGIN.getName(),
                    Utility.CUSTOMER_LOGIN.getAppUserName());
            callSendRequest(request, false);
        } catch (ValidationException e) {
            view.showError(e.getMessage(), null);
        }

    }

    // When isCallingUs is set there is no view; the result is shown as a toast only
    private void callSendRequest(RequestCustomerAddRequest request, boolean isCallingUs) {
        new WebServiceCaller<BaseResponseModel>().getService(new Callback<BaseResponseModel>() {
            @Override
            public void returnDispose(Disposable disposable) {
                if (!isCallingUs) {
                    // Only the screen path registers the subscription and shows the wait dialog;
                    // the toast path has no view to hold either.
                    view.addDisposable().add(disposable);
                    view.showWait();
                }
            }

            @Override
            public void returnResult(BaseResponseModel result) {
                if (isCallingUs) {
                    Toast.makeText(mContext , result.getMessage() , Toast.LENGTH_LONG).show();
                } else {
                    view.dismissWait();
                    // showMessage shows the server's message as a toast and closes the screen.
                    view.showMessage(result.getMessage());
                }

            }

            @Override
            public void returnError(String message, int code) {
                // On the isCallingUs path, the error is shown as a toast only.
                if (!isCallingUs) {
                    // On the screen path the error snackbar is shown first, and the wait dialog is
                    // dismissed afterwards.
                    view.showError(message, null);
                    view.dismissWait();
                } else {
                    Toast.makeText(mContext , message , Toast.LENGTH_LONG).show();
                }
            }
        }, ServiceList.CALL_CUSTOMER_REQUEST_ADD.getValue(), BaseResponseModel.class, request);
    }

}
