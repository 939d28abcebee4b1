/*
 * Defines the history screen's view contract: on top of the shared error, wait, title and
 * disposable abilities, the view can show a message or a toast and display the fetched request
 * list.
 */
package ir.dranorix.tehransabt.mvp.history;

import ir.dranorix.tehransabt.model.response.ResponseCustomerAddRequest;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

import java.util.ArrayList;

public interface HistoryContract
  {
    interface View extends ErrorView, WaitView, TitleView, DisposableView
    {
        void showMessage(String message);

        void showToast(String text);

        void fillDataList(ArrayList<ResponseCustomerAddRequest> list);
    }

}
