/*
 * Loads the service menu for the main screen. The constructor prepares the grid and sets the title
 * at once. callServiceGetMenuItems then fetches all service types as an untyped payload, turns it
 * into a typed list with Gson and passes it to the view. The wait dialog opens when the
 * subscription arrives and closes on both success and error.
 */
package ir.dranorix.tehransabt.mvp.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.general.DrawerMenuModel;
import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.model.response.ResponseGetAppiFrame;
import ir.dranorix.tehransabt.mvp.changepassword.ChangePassActivity;
import ir.dranorix.tehransabt.mvp.history.HistoryActivity;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements MainContract.UserActions {

    private MainContract.View view;

    MainPresenter(MainContract.View view) {
        this.view = view;
        // Calls into the view during construction, so the view must have its widgets bound before
        // it creates this presenter.
        view.initMainMenu();
        view.setTitle("خدمات ثبتی");
    }

    private List<DrawerMenuModel> getDrawerMenuModels() {

        List<DrawerMenuModel> listAllMyActivity = new ArrayList<>();


        listAllMyActivity.add(new DrawerMenuModel(view.getContext().getString(R.string.user_changepass), 0, () -> view.goToActivity(ChangePassActivity.class, 0), 0));
        listAllMyActivity.add(new DrawerMenuModel(view.getContext().getString(R.string.user_history), 0, () -> view.goToActivity(HistoryActivity.class, 0), 0));

        int i = 1;
        for (ResponseGetAppiFrame frame : Utility.IFRAME_ITEMS) {

            if (i != 6) {
                listAllMyActivity.add(new DrawerMenuModel(frame.getTitle(), 0,
                        () -> Utility.openUrlCustomTab(view.getContext(), frame), frame.getId()));

                i++;
            }
        }

        return listAllMyActivity;
    }

    @Override
    public void callServiceGetMenuItems() {
        // The request is sent with a null body and Object as the response class; the payload is
        // given its type in returnResult.
        new WebServiceCaller<Object>().getService(new Callback<Object>() {
            @Override
            public void returnDispose(Disposable d) {
                view.showWait();
                view.addDisposable().add(d);
            }

            @Override
            public void returnResult(Object object) {

                // The response arrives as a plain Object, so it is serialized back to JSON and
                // parsed with a TypeToken to get a list of ResponseGetAllServiceType; the
                // anonymous subclass keeps the generic element type that a class literal would
                // lose.
                Type listType = new TypeToken<ArrayList<ResponseGetAllServiceType>>() {
                }.getType();
                ArrayList<ResponseGetAllServiceType> serviceTypes = new Gson().fromJson(new Gson().toJson(object), listType);
                view.fillMenuItems(serviceTypes);

                view.dismissWait();
            }

            @Override
            public void returnError(String errorMessage, int code) {
                // On error the message is shown and the wait dialog closed; the grid is left as it
                // was.
                view.showError(errorMessage, null);
                view.dismissWait();
            }
        }, ServiceList.CALL_GET_All_SERVICE_TYPE.getValue(), Object.class, null);
    }

}
