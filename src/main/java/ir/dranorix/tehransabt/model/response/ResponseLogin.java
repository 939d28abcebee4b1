/*
 * Models the server's login reply: the envelope values go to BaseResponseModel, and the fields
 * here describe the signed-in customer, including the token. Field names start with capitals, but
 * each @SerializedName binds a lowercase JSON key, so Gson writes the key id into Id and token
 * into Token. The no-argument constructor lets Gson or other callers create an empty instance and
 * fill it field by field through the setters, which overwrite values with no checks.
 */
package ir.dranorix.tehransabt.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseLogin extends BaseResponseModel {

    /**
     * Gson's mapping does not change if the field is renamed, as long as the annotation keeps the
     * key id.
     */
    @SerializedName("id")
    private String Id;
    @SerializedName("name")
    private String Name;
    @SerializedName("postalNumber")
    private String PostalNumber;
    @SerializedName("fullAddress")
    private String FullAddress;
    @SerializedName("email")
    private String Email;
    @SerializedName("website")
    private String WebSite;
    @SerializedName("locationCityId")
    private String LocationCityId;
    @SerializedName("customerGroupId")
    private String CustomerGroupId;
    @SerializedName("customerTypeId")
    private String CustomerTypeId;
    @SerializedName("personTypeId")
    private String PersonTypeId;
    @SerializedName("nationalNumber")
    private String NationalNumber;
    @SerializedName("activityTitle")
    private String ActivityTitle;
    /**
     * IsForeign, AppIsEnable and IsDelete are primitive booleans, so an absent key leaves false
     * rather than null, which cannot be told apart from an explicit false.
     */
    @SerializedName("isForeign")
    private boolean IsForeign;
    @SerializedName("economicNumber")
    private String EconomicNumber;
    @SerializedName("appUserName")
    private String AppUserName;
    @SerializedName("appPassword")
    private String AppPassword;
    @SerializedName("appIsEnable")
    private boolean AppIsEnable;
    @SerializedName("token")
    private String Token;
    @SerializedName("isDelete")
    private boolean IsDelete;

    /**
     * Leaves every field of this class at its Java default, null or false, until Gson or the
     * setters assign them.
     */
    public ResponseLogin() {
    }

    /**
     * Only the four envelope values are passed on and no customer fields are taken, so an instance
     * built this way returns null or false from every getter here until the setters run.
     */
    public ResponseLogin(Object datalist, String resultCode, String resultDescription, String status) {
        super(datalist, resultCode, resultDescription, status);
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPostalNumber() {
        return PostalNumber;
    }

    public void setPostalNumber(String postalNumber) {
        PostalNumber = postalNumber;
    }

    public String getFullAddress() {
        return FullAddress;
    }

    public void setFullAddress(String fullAddress) {
        FullAddress = fullAddress;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getWebSite() {
        return WebSite;
    }

    public void setWebSite(String webSite) {
        WebSite = webSite;
    }

    public String getLocationCityId() {
        return LocationCityId;
    }

    public void setLocationCityId(String locationCityId) {
        LocationCityId = locationCityId;
    }

    public String getCustomerGroupId() {
        return CustomerGroupId;
    }

    public void setCustomerGroupId(String customerGroupId) {
        CustomerGroupId = customerGroupId;
    }

    public String getCustomerTypeId() {
        return CustomerTypeId;
    }

    public void setCustomerTypeId(String customerTypeId) {
        CustomerTypeId = customerTypeId;
    }

    public String getPersonTypeId() {
        return PersonTypeId;
    }

    public void setPersonTypeId(String personTypeId) {
        PersonTypeId = personTypeId;
    }

    public String getNationalNumber() {
        return NationalNumber;
    }

    public void setNationalNumber(String nationalNumber) {
        NationalNumber = nationalNumber;
    }

    public String getActivityTitle() {
        return ActivityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        ActivityTitle = activityTitle;
    }

    /**
     * Named isForeign while the field is IsForeign, with setForeign as its setter; isDelete and
     * setDelete follow the same pattern for IsDelete.
     */
    public boolean isForeign() {
        return IsForeign;
    }

    public void setForeign(boolean foreign) {
        IsForeign = foreign;
    }

    public String getEconomicNumber() {
        return EconomicNumber;
    }

    public void setEconomicNumber(String economicNumber) {
        EconomicNumber = economicNumber;
    }

    public String getAppUserName() {
        return AppUserName;
    }

    public void setAppUserName(String appUserName) {
        AppUserName = appUserName;
    }

    public String getAppPassword() {
        return AppPassword;
    }

    public void setAppPassword(String appPassword) {
        AppPassword = appPassword;
    }

    public boolean isAppIsEnable() {
        return AppIsEnable;
    }

    public void setAppIsEnable(boolean appIsEnable) {
        AppIsEnable = appIsEnable;
    }

    /**
     * Returns the token string as received; nothing here checks that it is present, so null means
     * the key was missing or null in the JSON.
     */
    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    @Override
    public String toString() {
        // Builds one line naming all nineteen fields in declaration order; Id and the four other
        // id-type Strings print bare, while the remaining Strings are wrapped in single quotes, so
        // a null shows as null or 'null' accordingly.
        return "ResponseLogin{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", PostalNumber='" + PostalNumber + '\'' +
                ", FullAddress='" + FullAddress + '\'' +
                ", Email='" + Email + '\'' +
                ", WebSite='" + WebSite + '\'' +
                ", LocationCityId=" + LocationCityId +
                ", CustomerGroupId=" + CustomerGroupId +
                ", CustomerTypeId=" + CustomerTypeId +
                ", PersonTypeId=" + PersonTypeId +
                ", NationalNumber='" + NationalNumber + '\'' +
                ", ActivityTitle='" + ActivityTitle + '\'' +
                ", IsForeign=" + IsForeign +
                ", EconomicNumber='" + EconomicNumber + '\'' +
                ", AppUserName='" + AppUserName + '\'' +
                ", AppPassword='" + AppPassword + '\'' +
                ", AppIsEnable=" + AppIsEnable +
                ", Token='" + Token + '\'' +
                ", IsDelete=" + IsDelete +
                '}';
    }
}
