/*
 * Launcher: fetches the office's links into Utility.IFRAME_ITEMS, then opens the main menu if a
 * login is saved and the login screen if not. Navigation happens only in the success callback, so
 * after an error the screen stays open with a snackbar.
 */
package ir.dranorix.tehransabt;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.model.response.ResponseGetAppiFrame;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.login.LoginActivity;
import ir.dranorix.tehransabt.mvp.main_menu.MainMenuActivity;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.util.ArrayList;

/**
 * Launcher. Loads the office's links and the saved login, then opens the main menu when logged in,
 * else the login screen.
 */
public class SplashActivity extends PublicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WebServiceCaller<Object>().getService(new Callback<Object>() {
            @Override
            public void returnDispose(Disposable disposable) {
                // Without this, PublicActivity.onDestroy would not dispose the request when the
                // screen closes.
                compositeDisposable.add(disposable);
            }

            @Override
            public void returnResult(Object result) {
                // The reply arrives as an untyped Object, so it is written back to JSON and read
                // again through a TypeToken to get a typed list.
                Utility.IFRAME_ITEMS = new Gson().fromJson(new Gson().toJson(result),
                        new TypeToken<ArrayList<ResponseGetAppiFrame>>() {
                        }.getType());
                // Global.get returns the String NOTFOUND when no login is stored.
                Object login = Global.get(SplashActivity.this, ResponseLogin.class);
                // Any value that is not a ResponseLogin, such as the not-found String or an empty
                // one, counts as no login.
                if (login instanceof ResponseLogin) {
                    Utility.CUSTOMER_LOGIN = (ResponseLogin) login;
                    startActivity(new Intent(SplashActivity.this, MainMenuActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }
                // Finishing keeps Splash off the back stack, so Back from the next screen does not
                // return here.
                finish();
            }

            @Override
            public void returnError(String message, int code) {
                new SnackBar(SplashActivity.this).showBpSnackbarError(message);
            }
        }, ServiceList.CALL_MOBILEAPP_GETALL.getValue(), Object.class, null);
    }
}
