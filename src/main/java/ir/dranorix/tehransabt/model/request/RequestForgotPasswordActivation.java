/*
 * Holds only a user name, sent by Gson as username, for a forgot-password activation request.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestForgotPasswordActivation extends BaseRequestModel {

    /**
     * mobile no
     */
    @SerializedName("username")
    private String UserName;

    /**
     * Leaves UserName null until setUserName runs; Gson also relies on a no-arg constructor like
     * this.
     */
    public RequestForgotPasswordActivation() {
    }

    /**
     * @param UserName mobile no
     */
    public RequestForgotPasswordActivation(String UserName) {
        // The value goes out exactly as passed; nothing here trims or validates it.
        this.UserName = UserName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public String toString() {
        return "RequestForgotPasswordActivation{" +
                "UserName='" + UserName + '\'' +
                '}';
    }
}
