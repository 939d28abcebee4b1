/*
 * Declares the single Retrofit endpoint that all services share. It is a JSON POST whose relative
 * path comes from ServiceList on each call and whose body is an already serialized string. The
 * untyped Observable leaves parsing to WebServiceCaller.
 */
package ir.dranorix.tehransabt.services;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GetterApi {

    @POST
    @Headers("Content-Type: application/json")
    Observable<Object> callService(@Url() String serviceName, @Body() String model);
}
