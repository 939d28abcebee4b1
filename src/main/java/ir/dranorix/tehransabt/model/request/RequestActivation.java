/*
 * Holds the user name and activation code sent to confirm an activation, serialized as userName
 * and recoveryCode. The activation-code accessors and the constructor all read and write the
 * single RecoveryCode field.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestActivation extends BaseRequestModel {

    public RequestActivation() {
    }

    /**
     * @param UserName       mobile no
     * @param ActivationCode Activation Code
     */
    public RequestActivation(String UserName, String ActivationCode) {
        this.UserName = UserName;
        // The activation code is stored in RecoveryCode, which goes out under the JSON key
        // recoveryCode.
        this.RecoveryCode = ActivationCode;
    }

    /**
     * mobile no
     */
    @SerializedName("userName")
    private String UserName;
    /**
     * Activation Code
     */
    @SerializedName("recoveryCode")
    private
    String RecoveryCode;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    /**
     * There is no separate activation-code field; this reads RecoveryCode.
     */
    public String getActivationCode() {
        return RecoveryCode;
    }

    public void setActivationCode(String ActivationCode) {
        this.RecoveryCode = ActivationCode;
    }

    @Override
    public String toString() {
        // Prints RecoveryCode under the label ActivationCode, to match the accessor names.
        return "RequestActivation{" +
                "UserName='" + UserName + '\'' +
                ", ActivationCode='" + RecoveryCode + '\'' +
                '}';
    }
}
