package ir.dranorix.tehransabt.model.general;

/**
 * One item of the main menu grid: its title and icon resource.
 */
public class MainMenuModel {
    private String title;
    private int logo;

    public MainMenuModel(String title, int logo) {
        this.title = title;
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public int getLogo() {
        return logo;
    }
}
