/*
 * Sends a request model as JSON to one service path and turns the reply into a typed result, or an
 * error message and code, for a Callback. getService serializes the model with Gson, posts it
 * through the shared GetterApi on an IO thread and handles the reply on the Android main thread.
 * Successful replies are read as a BaseResponseModel envelope whose data is parsed again into the
 * caller's class. Failures are mapped to codes such as 1001 for connection problems and 1002 for
 * replies with no usable data, using ExceptionModel and the helpers at the bottom.
 */
package ir.dranorix.tehransabt.services;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.dranorix.tehransabt.AppContext;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.general.ExceptionModel;
import ir.dranorix.tehransabt.model.request.BaseRequestModel;
import ir.dranorix.tehransabt.model.response.BaseResponseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class WebServiceCaller<T> {

    public void getService(final Callback<T> callback, String serviceName, Class<T> clazz, BaseRequestModel model) {

        // The model is serialized here with a plain Gson instance, and the resulting string
        // becomes the POST body.
        Observable<Object> out = NetworkingUtils.getApiInstance().callService(serviceName, new Gson().toJson(model));


        // subscribeOn runs the network call on an IO thread while observeOn delivers every
        // callback on the main thread, so callbacks may touch views.
        out.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the subscription out first, so the caller can register it and
                        // show progress before any reply arrives.
                        callback.returnDispose(d);
                    }

                    @Override
                    public void onNext(Object data) {
                        // The reply arrives as an untyped object, so it is written back to JSON
                        // and read again as the envelope. Its data is then read into clazz the
                        // same way, and missing data serializes to "null", which leaves t null.
                        BaseResponseModel m = new Gson().fromJson(new Gson().toJson(data), BaseResponseModel.class);
                        T t = new Gson().fromJson(new Gson().toJson(m.getData()), clazz);
                        // Status is checked before data, so a fail envelope reports an error even
                        // if it carries data; for example status "fail", message "x", code "12"
                        // calls returnError("x", 12).
                        if (m.getStatus().equals(ServiceList.STATUS_FAIL.getValue())) {
                            callback.returnError(m.getMessage(), Integer.parseInt(m.getCode()));
                        } else if (t != null) {
                            callback.returnResult(t);
                        } else if (clazz.isInstance(m)) {
                            // With no data payload the envelope itself is passed on to callers
                            // that take a BaseResponseModel or an Object.
                            callback.returnResult((T) m);
                        } else {
                            // A caller that needs the data gets no result it could use.
                            callback.returnError(AppContext.getAppContext().getResources().getString(R.string.server_error), 1002);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionModel response;
                        try {
                            // Any I/O failure (a timeout, an unresolved host, a refused or dropped
                            // connection, TLS) is reported as code 1001 with the connection_error
                            // text.
                            if (e instanceof IOException) {
                                response = createUnknownException();
                                response.code = 1001;
                                response.messages = new ArrayList<>();
                                response.messages.add(AppContext.getAppContext().getResources().getString(R.string.connection_error));
                                callback.returnError(response.messages.get(0), response.code);
                            } else if (e instanceof NullPointerException) {
                                response = createUnknownException((Response<T>) ((HttpException) e).response());
                                response.code = 1002;
                                callback.returnError(response.messages.get(0), response.code);
                            } else if (e instanceof HttpException) {
                                // The server's error body is parsed as an ExceptionModel, and its
                                // first message and code are passed on. When the body parses to
                                // nothing, the connection_error text is used with the code from
                                // createException.
                                response = new Gson().fromJson(Objects.requireNonNull(((HttpException) e).response().errorBody()).string(), ExceptionModel.class);
                                if (response != null) {
                                    callback.returnError(response.messages.get(0), response.code);

                                } else {
                                    response = createException((Response<T>) ((HttpException) e).response());
                                    response.messages = new ArrayList<>();
                                    response.messages.add(AppContext.getAppContext().getResources().getString(R.string.connection_error));
                                    callback.returnError(response.messages.get(0), response.code);

                                }
                            }
                        } catch (Exception ex) {
                            // Any exception while mapping the failure, such as an unreadable body
                            // or an empty message list, ends here as server_error with code 1001.
                            response = new ExceptionModel();
                            response.messages = new ArrayList<>();
                            response.code = 1001;
                            response.messages.add(AppContext.getAppContext().getResources().getString(R.string.server_error));
                            callback.returnError(response.messages.get(0), response.code);
                        }
                    }

                    // Nothing is done on completion because the result or error has already been
                    // sent from onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Returns the parsed error body when there is one; with no body, or an IOException while
     * reading it, an empty ExceptionModel is returned.
     */
    private ExceptionModel createException(Response<T> response) {
        ExceptionModel exceptionModel = new ExceptionModel();
        ResponseBody errorbody = response.errorBody();
        if (errorbody != null) {
            try {
                exceptionModel = new Gson().fromJson(response.errorBody().string(), ExceptionModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return exceptionModel;
    }

    /**
     * Starts with code 500 and the current time, but a readable error body replaces the whole
     * model, defaults included.
     */
    private ExceptionModel createUnknownException(Response<T> response) {

        ExceptionModel exceptionModel = new ExceptionModel();
        exceptionModel.code = 500;
        exceptionModel.dateTime = new Date().toString();

        ResponseBody errorbody = response.errorBody();
        if (errorbody != null) {
            try {
                exceptionModel = new Gson().fromJson(response.errorBody().string(), ExceptionModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return exceptionModel;
    }

    /**
     * Used by the IOException branch, which then overrides the 500 code with 1001.
     */
    private ExceptionModel createUnknownException() {
        ExceptionModel exceptionModel = new ExceptionModel();
        exceptionModel.code = 500;
        exceptionModel.dateTime = new Date().toString();
        return exceptionModel;
    }


}
