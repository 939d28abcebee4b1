/*
 * Holds the user name for a register activation request and sends it with a fixed id of 1. Gson
 * sends the two fields as username and id.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestRegisterPasswordActivation extends BaseRequestModel {

    /**
     * mobile no
     */
    @SerializedName("username")
    private String UserName;

    /**
     * ForgotPassword = 2
     * RegisterPassword = 1
     */
    @SerializedName("id")
    private int ID = 1;

    /**
     * ID keeps its initializer value of 1, and no setter exists to change it.
     */
    public RequestRegisterPasswordActivation() {
    }

    /**
     * @param UserName mobile no
     */
    public RequestRegisterPasswordActivation(String UserName) {
        // The id is not a parameter, so every instance built here sends 1.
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
