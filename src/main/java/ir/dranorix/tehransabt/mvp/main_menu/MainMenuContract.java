/*
 * Declares the main menu screen's contract: the View that MainMenuActivity implements and a
 * separate user-action interface.
 */
package ir.dranorix.tehransabt.mvp.main_menu;

import android.content.Context;
import android.content.Intent;

import ir.dranorix.tehransabt.model.general.DrawerMenuModel;
import ir.dranorix.tehransabt.mvp.CallIntentView;
import ir.dranorix.tehransabt.mvp.DisposableView;
import ir.dranorix.tehransabt.mvp.ErrorView;
import ir.dranorix.tehransabt.mvp.TitleView;
import ir.dranorix.tehransabt.mvp.WaitView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface MainMenuContract {

    /**
     * Besides its own methods, View inherits the error, wait, title, disposable and call-intent
     * operations, which any implementer must also provide.
     */
    interface View extends ErrorView, WaitView, TitleView, DisposableView, CallIntentView {

        void fillMenuItems();

        void initMainMenu();

        void initDrawerMenu(List<DrawerMenuModel> menuModels);

        Context getContext();

        void showProfileName(String name);

        void goToActivity(Intent intent);

        /**
         * The class-based overloads carry an int code, a map of Serializable extras, or both, for
         * the screen being started.
         */
        void goToActivity(Class act, int code);

        void goToActivity(Class act, Map<String, Serializable> map);

        void goToActivity(Class act, int code, Map<String, Serializable> map);

        void showMessage(String msg);

        void exitAccount();

    }

    interface UserActions {
        void openDrawerMenu();
    }
}
