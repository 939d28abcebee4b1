/*
 * Holds the user name and display name for registration, which Gson sends as username and name.
 */
package ir.dranorix.tehransabt.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestRegister extends BaseRequestModel {

    /**
     * mobile no
     */
    @SerializedName("username")
    private String UserName;
    /**
     * name
     */
    @SerializedName("name")
    private String Name;

    /**
     * Leaves both fields null until the setters run; Gson relies on a no-arg constructor like
     * this.
     */
    public RequestRegister() {
    }

    /**
     * @param UserName mobile no
     * @param Name     name
     */
    public RequestRegister(String UserName, String Name) {
        // The values go out as passed, with no trimming or validation here.
        this.UserName = UserName;
        this.Name = Name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    @Override
    public String toString() {
        return "RequestRegister{" +
                "UserName='" + UserName + '\'' +
                ", Name='" + Name + '\'' +
                '}';
    }
}
