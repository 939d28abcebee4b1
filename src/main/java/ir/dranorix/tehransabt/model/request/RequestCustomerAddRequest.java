/*
 * Holds the details for adding a customer request: customer id, description, service type,
 * application name id, name and user name. It has no @SerializedName, so Gson would emit the Java
 * field names as written, for example CustomerID and Description. The application name id is taken
 * from Utility at construction, not from a parameter.
 */
package ir.dranorix.tehransabt.model.request;

import ir.dranorix.tehransabt.utility.Utility;

public class RequestCustomerAddRequest extends BaseRequestModel {

    /**
     * Held as an int here, while RequestCustomerHistoryRequest keeps the customer id as a String.
     */
    private int CustomerID;
    private String Description;
    private int ServiceTypeID;
    private int ApplicationNameID;
    private String Name;
    private String UserName;

    /**
     * There is no no-arg constructor, so every instance needs all five values at creation.
     */
    public RequestCustomerAddRequest(int CustomerID, String Description, int ServiceTypeID, String Name, String UserName) {
        this.CustomerID = CustomerID;
        this.Description = Description;
        this.ServiceTypeID = ServiceTypeID;
        // The int value is copied at construction, so later changes to
        // Utility.ApplicationNameIDSource do not reach this instance; setApplicationNameID can
        // still override it.
        this.ApplicationNameID = Utility.ApplicationNameIDSource;
        this.Name = Name;
        this.UserName = UserName;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getServiceTypeID() {
        return ServiceTypeID;
    }

    public void setServiceTypeID(int ServiceTypeID) {
        this.ServiceTypeID = ServiceTypeID;
    }

    public int getApplicationNameID() {
        return ApplicationNameID;
    }

    public void setApplicationNameID(int ApplicationNameID) {
        this.ApplicationNameID = ApplicationNameID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public String toString() {
        // Lists every field, including the application name id taken from Utility.
        return "RequestCustomerAddRequest{" +
                "CustomerID=" + CustomerID +
                ", Description='" + Description + '\'' +
                ", ServiceTypeID=" + ServiceTypeID +
                ", ApplicationNameID=" + ApplicationNameID +
                ", Name='" + Name + '\'' +
                ", UserName='" + UserName + '\'' +
                '}';
    }
}
