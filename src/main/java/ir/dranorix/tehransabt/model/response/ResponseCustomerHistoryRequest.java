/*
 * Holds one customer history entry returned by the server: the same customer fields as the
 * add-customer reply plus serviceTitle and logo, wrapped in the data, resultCode,
 * resultDescription and status envelope handled by the superclass. Gson binds each JSON key named
 * in @SerializedName to its field, e.g. customerId into customerID and applicationNameId into
 * applicationNameID. Each field has a plain getter and setter that read or overwrite it with no
 * checks, so callers may see null for any String the server omitted.
 */
package ir.dranorix.tehransabt.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseCustomerHistoryRequest extends BaseResponseModel {

    /**
     * Not a constructor parameter: it is filled only by Gson or setServiceTitle, so an object
     * built with the constructor returns null from getServiceTitle until then.
     */
    @SerializedName("serviceTitle") private String serviceTitle;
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
     * outOfTime, color, isDelete and isNew are primitives, so an absent key yields false or 0
     * rather than null, and callers cannot tell a missing value from a real false or 0.
     */
    @SerializedName("outOfTime") private boolean outOfTime;
    @SerializedName("color") private int color;
    @SerializedName("contractId") private String contractId;
    @SerializedName("customerStatusId") private String customerStatusId;
    @SerializedName("isDelete") private boolean isDelete;
    @SerializedName("isNew") private boolean isNew;
    @SerializedName("applicationNameId") private String applicationNameID;
    @SerializedName("logo") private String logo;

    /**
     * Takes every field except serviceTitle; the twenty-three arguments include long runs of
     * Strings, so swapping a pair such as advisorId and personTypeId still compiles and stores the
     * values in the wrong fields.
     */
    public ResponseCustomerHistoryRequest(Object data, String resultCode, String resultDescription, String status,
                                          String id, String customerID, String advisorId, String personTypeId,
                                          String serviceTypeId, String friendshipTypeId, String registerDate, String fullName,
                                          String companyName, String description, String registerTime,
                                          boolean outOfTime, int color, String contractId, String customerStatusId,
                                          boolean isDelete, boolean isNew, String applicationNameID, String logo) {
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
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The getter keeps the capital ID spelling of the field, while the JSON key it comes from is
     * customerId.
     */
    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getAdvisorId() {
        return advisorId;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public String getPersonTypeId() {
        return personTypeId;
    }

    public void setPersonTypeId(String personTypeId) {
        this.personTypeId = personTypeId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getFriendshipTypeId() {
        return friendshipTypeId;
    }

    public void setFriendshipTypeId(String friendshipTypeId) {
        this.friendshipTypeId = friendshipTypeId;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public boolean isOutOfTime() {
        return outOfTime;
    }

    public void setOutOfTime(boolean outOfTime) {
        this.outOfTime = outOfTime;
    }

    /**
     * Returns the raw int from the color key with no conversion; 0 means the key was absent or was
     * sent as 0.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getCustomerStatusId() {
        return customerStatusId;
    }

    public void setCustomerStatusId(String customerStatusId) {
        this.customerStatusId = customerStatusId;
    }

    /**
     * Boolean accessors follow the bean pattern, so the field isDelete is read by isDelete() and
     * written by setDelete(), and isNew pairs with setNew the same way.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getApplicationNameID() {
        return applicationNameID;
    }

    public void setApplicationNameID(String applicationNameID) {
        this.applicationNameID = applicationNameID;
    }

    /**
     * Returns the logo string exactly as the server sent it, with no decoding or validation here.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }
}
