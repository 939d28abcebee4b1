/*
 * Gson fills the four fields by their SerializedName keys; data stays an untyped Object whose
 * shape depends on the call. Serializable lets the envelope travel in intents and bundles.
 */
package ir.dranorix.tehransabt.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The web service's reply envelope: status ("success" or "fail"), message, code as a numeric
 * string, and data.
 */
public class BaseResponseModel implements Serializable {

    @SerializedName("data")
    private Object data;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public BaseResponseModel() {
    }

    /**
     * Maps resultCode to code and resultDescription to message; BaseResponseArrayModel passes its
     * list in as data.
     */
    public BaseResponseModel(Object data, String resultCode, String resultDescription, String status) {
        this.data = data;
        this.code = resultCode;
        this.message = resultDescription;
        this.status = status;
    }

    public Object getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
