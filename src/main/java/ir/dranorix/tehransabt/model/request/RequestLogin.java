/*
 * Holds the user name and password for a login, which Gson sends as username and password.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestLogin extends BaseRequestModel {
    
    /**
     * mobile no
     */
    @SerializedName("username")
    private String UserName;
    
    /**
     * password
     */
    @SerializedName("password")
    private String password;
    
    /**
     * Leaves both fields null until the setters run; Gson relies on a no-arg constructor like
     * this.
     */
    public RequestLogin() {
    }

    /**
     * @param UserName mobile no
     * @param password password
     */
    public RequestLogin(String UserName, String password) {
        this.UserName = UserName;
        this.password = password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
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
        return "RequestLogin{" +
                "UserName='" + UserName + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
