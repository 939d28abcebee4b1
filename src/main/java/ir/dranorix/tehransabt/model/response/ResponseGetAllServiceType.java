/*
 * Describes one service type returned by the server, on top of the list envelope from
 * BaseResponseArrayModel, whose constructor takes the datalist, resultCode, resultDescription and
 * status. Gson fills the six fields from the keys named in @SerializedName, and the getters and
 * setters read or overwrite them with no checks.
 */
package ir.dranorix.tehransabt.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetAllServiceType extends BaseResponseArrayModel {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("mobileAppDescription")
    private String mobileAppDescription;
    @SerializedName("isShowInMobileApp")
    private boolean isShowInMobileApp;
    @SerializedName("isDelete")
    private boolean isDelete;
    @SerializedName("icon")
    private String icon;

    /**
     * datalist is a raw List, so the compiler checks nothing about its element type; it is passed
     * straight to the superclass, and the six service fields are copied afterwards.
     */
    public ResponseGetAllServiceType(List datalist, String resultCode, String resultDescription, String status,
                                     String id, String title, String mobileAppDescription, boolean isShowInMobileApp, boolean isDelete, String icon) {
        super(datalist, resultCode, resultDescription, status);
        this.id = id;
        this.title = title;
        this.mobileAppDescription = mobileAppDescription;
        this.isShowInMobileApp = isShowInMobileApp;
        this.isDelete = isDelete;
        this.icon = icon;

    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMobileAppDescription() {
        return mobileAppDescription;
    }

    public void setMobileAppDescription(String mobileAppDescription) {
        this.mobileAppDescription = mobileAppDescription;
    }

    public boolean isShowInMobileApp() {
        return isShowInMobileApp;
    }

    public void setShowInMobileApp(boolean showInMobileApp) {
        isShowInMobileApp = showInMobileApp;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    @Override
    public String toString() {
        // The text covers id, title, mobileAppDescription and both flags; id prints bare while the
        // two Strings are wrapped in single quotes, so a null title shows as 'null'.
        return "ResponseGetAllServiceType{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", mobileAppDescription='" + mobileAppDescription + '\'' +
                ", isShowInMobileApp=" + isShowInMobileApp +
                ", isDelete=" + isDelete +
                '}';
    }

}
