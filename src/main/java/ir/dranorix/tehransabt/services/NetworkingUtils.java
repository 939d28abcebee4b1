package ir.dranorix.tehransabt.services;

public class NetworkingUtils {
    private static GetterApi userService;

    /**
     * Creates the GetterApi on first use and reuses that instance afterwards.
     */
    public static GetterApi getApiInstance() {
        if (userService == null) {
            userService = RetrofitAdapter.getInstance().create(GetterApi.class);
        }
        return userService;
    }
}
