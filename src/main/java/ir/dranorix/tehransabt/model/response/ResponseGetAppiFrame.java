/*
 * Gson fills the id, title and url keys; SplashActivity keeps the list in Utility.IFRAME_ITEMS,
 * and WebViewActivity receives one item as a Serializable intent extra.
 */
package ir.dranorix.tehransabt.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the office's links, as MobileAppIFrame/GetAll lists them.
 */
public class ResponseGetAppiFrame implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
