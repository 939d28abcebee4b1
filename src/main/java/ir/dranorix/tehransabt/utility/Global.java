/*
 * Saves any object as JSON in SecurePreferences, keyed by its class's simple name, and reads it
 * back by class. getToken uses that pair to pull the token out of a stored ResponseLogin. Each
 * call opens a new SecurePreferences over the same preference name, so set and get share one
 * store.
 */
package ir.dranorix.tehransabt.utility;

import android.content.Context;

import com.google.gson.Gson;

import ir.dranorix.tehransabt.AppContext;
import ir.dranorix.tehransabt.model.response.ResponseLogin;

public class Global<T> {


    private static final String PreferenceName = "AppContext";
    private static final String TehranSabtSecretKey = "<unused-secret-key>";
    public static final String NOTFOUND = "";
    String token;

	/**
	 * The key is only the simple class name, so a new object of the same class overwrites the
	 * earlier one, and two classes with equal simple names share one slot.
	 */
	public static void set(Context context, Object object) {

        SecurePreferences securePreferences = new SecurePreferences(context, PreferenceName, "<preferences-secret-key>", true);

        Gson gson = new Gson();

        String setstring = gson.toJson(object);
        securePreferences.put(object.getClass().getSimpleName(), setstring);

    }

	public static Object get(Context context,  Class className) {
		SecurePreferences preferences = new SecurePreferences(context, PreferenceName, "<preferences-secret-key>", true);
		Gson gson = new Gson();

		String jsonString = preferences.getString(className.getSimpleName(), NOTFOUND);
		// An empty or missing entry returns the NOTFOUND String instead of null, so callers must
		// check the type before casting.
		if (!jsonString.isEmpty()) {
			return gson.fromJson(jsonString, className);
		} else {
			return NOTFOUND;
		}
	}

	public static String getToken() {
		try {
			// When no login was saved, get returns a String, the cast throws ClassCastException,
			// and the catch turns that into an empty token.
			ResponseLogin responseLogin = (ResponseLogin) Global.get(AppContext.getAppContext(), ResponseLogin.class);
			return responseLogin.getToken();
		}catch (Exception e){
			return "";
		}




	}


	public enum GlobalPreferences{

		TOKEN("token");
		private final String globalPreferences;

		GlobalPreferences(String globalPreferences){

			this.globalPreferences = globalPreferences;
		}

		public boolean equalsName(String otherName){
			return globalPreferences.equals(otherName);
		}

		public String toString(){

			return this.globalPreferences;
		}
	}
}
