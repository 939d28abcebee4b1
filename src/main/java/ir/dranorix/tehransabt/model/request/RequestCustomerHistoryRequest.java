/*
 * Holds one customer id, as a string, for a history request; Gson sends it as customerId.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestCustomerHistoryRequest extends BaseRequestModel {

    @SerializedName("customerId")
    private String CustomerID;

    /**
     * This is the only constructor, so the id must be given when the object is created.
     */
    public RequestCustomerHistoryRequest(String CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String CustomerID) {
        this.CustomerID = CustomerID;
    }

    @Override
    public String toString() {
        return "RequestCustomerHistoryRequest{" +
                "CustomerID='" + CustomerID + '\'' +
                '}';
    }
}
