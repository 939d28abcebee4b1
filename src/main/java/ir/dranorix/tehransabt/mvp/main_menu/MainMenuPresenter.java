/*
 * Drives the main menu screen. On construction it hands the view, in order, the drawer entries,
 * the grid setup, the logged-in name and the menu tiles. Each drawer entry pairs a title and icon
 * with an action run on tap. Most open an IFRAME_ITEMS item in a custom tab, two share a URL as a
 * location or as text, and the last two open password change or the exit dialog. The view
 * reference is kept so these actions can reach it later.
 */
package ir.dranorix.tehransabt.mvp.main_menu;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.general.DrawerMenuModel;
import ir.dranorix.tehransabt.mvp.changepassword.ChangePassActivity;
import ir.dranorix.tehransabt.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import static ir.dranorix.tehransabt.utility.Utility.IFRAME_ITEMS;

public class MainMenuPresenter implements MainMenuContract {
    private MainMenuContract.View view;


    /**
     * All setup runs inside the constructor, so the view must already have its widgets bound and
     * its context set when this is created. Utility.CUSTOMER_LOGIN must also be non-null for
     * getName.
     */
    MainMenuPresenter(MainMenuContract.View view) {
        this.view = view;
        view.initDrawerMenu(getDrawerMenuModels());
        view.initMainMenu();
        view.showProfileName(Utility.CUSTOMER_LOGIN.getName());
        view.fillMenuItems();


    }

    /**
     * Builds eleven entries, numbered 0 to 10 by the last argument. The IFRAME_ITEMS indexes used
     * (3, 1, 2, 0, 4, 12, 11, 16, 17) are not in order, so that list needs at least 18 entries.
     */
    private List<DrawerMenuModel> getDrawerMenuModels() {
        List<DrawerMenuModel> menuModels = new ArrayList<>();

        // view.getContext() inside each lambda is read when the entry is tapped, not when the list
        // is built.
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(3).getTitle(),
                R.drawable.about_us, () -> Utility.openUrlCustomTab(view.getContext(),
                IFRAME_ITEMS.get(3)), 0));
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(1).getTitle(),
                R.drawable.phone_section, () -> Utility.openUrlCustomTab(view.getContext(),
               IFRAME_ITEMS.get(1)), 1));
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(2).getTitle(),
                R.drawable.voice_inbox, () -> Utility.openUrlCustomTab(view.getContext(),
                IFRAME_ITEMS.get(2)), 2));
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(0).getTitle(),
                R.drawable.video, () -> Utility.openUrlCustomTab(view.getContext(),
                IFRAME_ITEMS.get(0)), 3));
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(4).getTitle(),
                R.drawable.call_us, () -> Utility.openUrlCustomTab(view.getContext(),
                IFRAME_ITEMS.get(4)), 4));
        // These two pass only the URL string to a share helper, not the whole item.
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(12).getTitle(),
                R.drawable.router, () -> Utility.shareLocation(view.getContext(),
                IFRAME_ITEMS.get(12).getUrl()), 5));
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(11).getTitle(),
                R.drawable.share, () -> Utility.shareText(view.getContext(),
                IFRAME_ITEMS.get(11).getUrl()), 6));
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(16).getTitle(),
                R.drawable.buy, () -> Utility.openUrlCustomTab(view.getContext(),
                IFRAME_ITEMS.get(16)), 7));
        menuModels.add(new DrawerMenuModel(IFRAME_ITEMS.get(17).getTitle(),
                R.drawable.promotions, () -> Utility.openUrlCustomTab(view.getContext(),
                IFRAME_ITEMS.get(17)), 8));
        // Unlike the lambdas, this getString call runs while the list is built, so getContext()
        // must already return a context during construction.
        menuModels.add(new DrawerMenuModel(view.getContext().getString(R.string.user_changepass),
                R.drawable.change_pass, () -> view.goToActivity(ChangePassActivity.class, 0), 9));
        menuModels.add(new DrawerMenuModel(view.getContext().getString(R.string.exit), R.drawable.ic_exit, () -> view.exitAccount(), 10));
        return menuModels;
    }


}
