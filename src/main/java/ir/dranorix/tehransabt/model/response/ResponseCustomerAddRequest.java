/*
 * Carries the server's reply to adding a customer: the four envelope values go to the superclass
 * constructor, and the remaining fields describe the stored customer record. Gson matches each
 * JSON key named in a @SerializedName annotation to its field, so the Java spelling may differ, as
 * when customerId lands in customerID. The class declares no getters or setters, so its values are
 * set only through the constructor or by code that writes fields reflectively, such as Gson.
 */
package ir.dranorix.tehransabt.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseCustomerAddRequest extends BaseResponseModel {

    @SerializedName("id") private String id;
    @SerializedName("customerId") private String customerID;
    @SerializedName("advisorId") private String advisorId;
    @SerializedName("personTypeId") private String personTypeId;
    @SerializedName("serviceTypeId") private String serviceTypeId;
    @SerializedName("friendshipTypeId") private String friendshipTypeId;
    @SerializedName("registerDate") private String registerDate;
    @SerializedName("fullName") private String fullName;
    @SerializedName("companyName") private String companyName;
    @SerializedName("description") private String description;
    @SerializedName("registerTime") private String registerTime;
    /**
     * Primitive, like color and the two flags below, so a key absent from the JSON leaves false
     * (or 0 for color) instead of null.
     */
    @SerializedName("outOfTime") private boolean outOfTime;
    @SerializedName("color") private int color;
    @SerializedName("contractId") private String contractId;
    @SerializedName("customerStatusId") private String customerStatusId;
    @SerializedName("isDelete") private boolean isDelete;
    @SerializedName("isNew") private boolean isNew;
    @SerializedName("applicationNameId") private String applicationNameID;

    public ResponseCustomerAddRequest(Object data, String resultCode, String resultDescription, String status,
                                      String id, String customerID, String advisorId, String personTypeId,
                                      String serviceTypeId, String friendshipTypeId, String registerDate,
                                      String fullName, String companyName, String description, String registerTime,
                                      boolean outOfTime, int color, String contractId, String customerStatusId,
                                      boolean isDelete, boolean isNew, String applicationNameID) {
        // Only the first four arguments form the envelope; the other eighteen are stored here in
        // parameter order, and callers must match that order because many are adjacent Strings the
        // compiler cannot tell apart.
        super(data, resultCode, resultDescription, status);
        this.id = id;
        this.customerID = customerID;
        this.advisorId = advisorId;
        this.personTypeId = personTypeId;
        this.serviceTypeId = serviceTypeId;
        this.friendshipTypeId = friendshipTypeId;
        this.registerDate = registerDate;
        this.fullName = fullName;
        this.companyName = companyName;
        this.description = description;
        this.registerTime = registerTime;
        this.outOfTime = outOfTime;
        this.color = color;
        this.contractId = contractId;
        this.customerStatusId = customerStatusId;
        this.isDelete = isDelete;
        this.isNew = isNew;
        this.applicationNameID = applicationNameID;
    }

}
