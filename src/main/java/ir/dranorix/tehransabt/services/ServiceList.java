/*
 * Names the service paths passed to GetterApi as the request URL, plus the status strings that
 * WebServiceCaller compares with the response envelope.
 */
package ir.dranorix.tehransabt.services;

public enum  ServiceList {


    /**
     * STATUS_FAIL is matched exactly against the envelope status; any other status string, not
     * only "success", is handled as a success.
     */
    STATUS_FAIL("fail"),
    STATUS_SUCCESS("success"),

    /**
     * Relative paths that Retrofit resolves against its base URL; for example CALL_SETPASSWORD
     * sends its POST to customer/SetPassword.
     */
    CALL_LOGIN("customer/login"),
    CALL_REGISTER("customer/Register"),
    CALL_SETPASSWORD("customer/SetPassword"),
    CALL_CHANGEPASSWORD("customer/ChangePassword"),
    CALL_ACTIVATION("customer/Activation"),
    CALL_FORGOT_ACTIVATION("CustomerForgotPassword/ForgotPasswordActivation"),
    CALL_REGISTER_ACTIVATION("CustomerForgotPassword/RegisterActivation"),
    CALL_FORGOTPASSWORD("customer/ForgotPassword"),
    CALL_ISEXIST("customer/IsExist"),
    CALL_CUSTOMER_REQUEST_ADD("CrmCustomer/Add"),
    CALL_GET_SERVICE_TYPE_BY_CUTOMER_ID("CrmCustomer/GetServiceType"),
    CALL_GET_All_SERVICE_TYPE("servicetype/getall"),
    CALL_MOBILEAPP_GETALL("MobileAppIFrame/GetAll"),


    ;



    ServiceList(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return value;
    }



}
