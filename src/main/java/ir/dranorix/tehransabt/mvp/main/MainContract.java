/*
 * Declares the contract between the main screen and its presenter. The presenter exposes one
 * action, loading menu items, and the view combines error, wait, title, disposable and intent
 * abilities with grid setup, list filling, messages and several navigation overloads.
 */
package ir.dranorix.tehransabt.mvp.main;

import android.content.Context;
import android.content.Intent;

import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.mvp.CallIntentView;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public interface MainContract {

    interface UserActions {
        void callServiceGetMenuItems();
    }

    interface View extends ErrorView, WaitView, TitleView, DisposableView, CallIntentView {
        void initMainMenu();

        void fillMenuItems(ArrayList<ResponseGetAllServiceType> gridViewItemsModels);

        Context getContext();
        void goToActivity(Intent intent);
        /**
         * The int argument is delivered to the next screen; in MainActivity it becomes the "code"
         * extra.
         */
        void goToActivity(Class activityClass, int messageCodes);
        void goToActivity(Class activityClass, Map<String, Serializable> extras);
        void goToActivity(Class activityClass, int messageCodes, Map<String, Serializable> extras);

        void showMessage(String message);

    }

}
