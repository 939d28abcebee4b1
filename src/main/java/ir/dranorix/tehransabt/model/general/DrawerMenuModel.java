/*
 * Holds one drawer menu entry: its title, an int icon, a click listener, an order position, an
 * animate flag and an optional LiveData badge count. The four constructors cover combinations of
 * the optional animate flag and badge. Builder collects the same fields and always calls the full
 * constructor. After construction only animate and liveBadge can change.
 */
package ir.dranorix.tehransabt.model.general;

import androidx.lifecycle.LiveData;

import ir.dranorix.tehransabt.utility.listeners.DrawerMenuListener;

public class DrawerMenuModel {
    private String title;
    private int icon;
    private DrawerMenuListener drawerMenuListener;
    /**
     * Stored as given; nothing here sorts entries or checks this value for range or duplicates.
     */
    private int orderPos;
    /**
     * Stays false for the constructors that take no animate argument.
     */
    private boolean animate = false;
    /**
     * Null when the entry comes from a constructor without a badge or a Builder without
     * setLiveBadge, so readers must handle a missing badge.
     */
    private LiveData<Integer> liveBadge;

    public DrawerMenuModel(String title, int icon, DrawerMenuListener drawerMenuListener, int orderPos) {
        this.title = title;
        this.icon = icon;
        this.drawerMenuListener = drawerMenuListener;
        this.orderPos = orderPos;
    }

    public DrawerMenuModel(String title, int icon, DrawerMenuListener drawerMenuListener, int orderPos, LiveData<Integer> liveBadge) {
        this.title = title;
        this.icon = icon;
        this.drawerMenuListener = drawerMenuListener;
        this.orderPos = orderPos;
        this.liveBadge = liveBadge;
    }

    public DrawerMenuModel(String title, int icon, DrawerMenuListener drawerMenuListener, int orderPos, boolean animate) {
        this.title = title;
        this.icon = icon;
        this.drawerMenuListener = drawerMenuListener;
        this.orderPos = orderPos;
        this.animate = animate;
    }

    public DrawerMenuModel(String title, int icon, DrawerMenuListener drawerMenuListener, int orderPos, boolean animate, LiveData<Integer> liveBadge) {
        this.title = title;
        this.icon = icon;
        this.drawerMenuListener = drawerMenuListener;
        this.orderPos = orderPos;
        this.animate = animate;
        this.liveBadge = liveBadge;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public DrawerMenuListener getDrawerMenuListener() {
        return drawerMenuListener;
    }

    public int getOrderPos() {
        return orderPos;
    }

    public boolean isAnimate() {
        return animate;
    }

    /**
     * Unlike title, icon, listener and orderPos, the flag can be changed after the entry is built.
     */
    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    /**
     * Observers get count updates through this LiveData; its value is null until something sets
     * it.
     */
    public LiveData<Integer> getLiveBadge() {
        return liveBadge;
    }

    public void setLiveBadge(LiveData<Integer> liveBadge) {
        this.liveBadge = liveBadge;
    }

    /**
     * Fields left unset take Java defaults: a null title, listener and badge, 0 for icon and
     * orderPos, and false for animate.
     */
    public static class Builder {
        String title;
        int icon;
        DrawerMenuListener drawerMenuListener;
        int orderPos;
        boolean animate = false;
        LiveData<Integer> liveBadge;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setDrawerMenuListener(DrawerMenuListener drawerMenuListener) {
            this.drawerMenuListener = drawerMenuListener;
            return this;
        }

        public Builder setOrderPos(int orderPos) {
            this.orderPos = orderPos;
            return this;
        }

        public Builder setAnimate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public Builder setLiveBadge(LiveData<Integer> badgeCount) {
            this.liveBadge = badgeCount;
            return this;
        }

        public DrawerMenuModel build() {
            // Each call makes a new model from the builder's current state, so one builder can
            // yield several entries that differ only in fields set between calls.
            return new DrawerMenuModel(title, icon, drawerMenuListener, orderPos, animate, liveBadge);
        }
    }
}
