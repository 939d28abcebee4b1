/*
 * Holds the user name, the current password and the new password for a password change. Gson sends
 * them as username, password and newPassword. The keys must match the server's spelling exactly.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestChangePassword extends BaseRequestModel {
    /**
     * mobile no
     */
    @SerializedName("username")
    private String UserName;
    /**
     * old password
     */
    @SerializedName("password")
    private String password;
    /**
     * new password
     */
    @SerializedName("newPassword")
    private String NewPassword;

    /**
     * Leaves every field null until the setters run; Gson uses a no-arg constructor like this when
     * it reads JSON.
     */
    public RequestChangePassword() {
    }

    /**
     * @param username    mobile no
     * @param password    old password
     * @param NewPassword new password
     */
    public RequestChangePassword(String username, String password, String NewPassword) {
        // The username parameter fills the UserName field, which goes out under the lowercase key
        // username.
        this.UserName = username;
        this.password = password;
        this.NewPassword = NewPassword;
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

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String NewPassword) {
        this.NewPassword = NewPassword;
    }

    @Override
    public String toString() {
        // The output contains both the current and the new password exactly as given.
        return "RequestChangePassword{" +
                "UserName='" + UserName + '\'' +
                ", password='" + password + '\'' +
                ", NewPassword='" + NewPassword + '\'' +
                '}';
    }
}
