/*
 * Holds the user name and password for setting a password. Gson sends the user name under the
 * capitalized key UserName, not username.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestSetPassword extends BaseRequestModel {
    /**
     * Capitalized, unlike the lowercase username key in the other request models; the server
     * receives exactly this spelling.
     */
    @SerializedName("UserName")
    private String UserName;

    @SerializedName("password")
    private String password;

    public RequestSetPassword() {
    }

    /**
     * The username parameter fills the UserName field.
     */
    public RequestSetPassword(String username, String password) {
        this.UserName = username;
        this.password = password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String username) {
        this.UserName = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // The output contains the password exactly as given.
        return "RequestSetPassword{" +
                "UserName='" + UserName + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

}
