package ir.dranorix.tehransabt.model.general;

/**
 * One social link: the page's url and its icon resource.
 */
public class SocialModel {
    private String url;
    private int logo;

    public SocialModel(String url, int logo) {
        this.url = url;
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public int getLogo() {
        return logo;
    }
}
