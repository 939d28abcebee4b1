/*
 * Holds the user name, recovery code, new password and a fixed type id for a password reset. Gson
 * sends them under the keys username, recoverycode, newpassword and forgotPasswordTypeId. The keys
 * mix lowercase and camel case, and each must stay exactly as the server expects.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestForgotPassword extends BaseRequestModel {

    @SerializedName("username")
    private String UserName;
    /**
     * Activation Code
     */
    @SerializedName("recoverycode")
    private String RecoveryCode;
    /**
     * new password
     */
    @SerializedName("newpassword")
    private String NewPassword;
    /**
     * No setter or constructor changes this value, so every instance sends 2, the ForgotPassword
     * value listed in RequestRegisterPasswordActivation.
     */
    @SerializedName("forgotPasswordTypeId")
    private int ForgotPasswordTypeID = 2;

    public RequestForgotPassword() {
    }

    /**
     * @param UserName     mobile no
     * @param RecoveryCode Activation Code
     * @param NewPassword  new password
     */
    public RequestForgotPassword(String UserName, String RecoveryCode, String NewPassword) {
        // The type id is not a parameter; it keeps its initializer value of 2.
        this.UserName = UserName;
        this.RecoveryCode = RecoveryCode;
        this.NewPassword = NewPassword;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getRecoveryCode() {
        return RecoveryCode;
    }

    public void setRecoveryCode(String RecoveryCode) {
        this.RecoveryCode = RecoveryCode;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String NewPassword) {
        this.NewPassword = NewPassword;
    }

    @Override
    public String toString() {
        // The output includes the new password exactly as given.
        return "RequestForgotPassword{" +
                "UserName='" + UserName + '\'' +
                ", RecoveryCode='" + RecoveryCode + '\'' +
                ", NewPassword='" + NewPassword + '\'' +
                ", ForgotPasswordTypeID=" + ForgotPasswordTypeID +
                '}';
    }
}
