/*
 * Builds the Retrofit GetterApi from RetrofitAdapter's instance on first use and returns that same
 * object to every later caller.
 */
package ir.dranorix.tehransabt.services;

public class NetworkingUtils {
    private static GetterApi apiInstance;

    public static GetterApi getApiInstance() {
        if (apiInstance == null) {
            apiInstance = RetrofitAdapter.getInstance().create(GetterApi.class);
        }
        return apiInstance;
    }
}
