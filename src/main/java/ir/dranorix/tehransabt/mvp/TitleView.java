/*
 * Lets a presenter set the screen's title text.
 */
package ir.dranorix.tehransabt.mvp;

public interface TitleView {
    void setTitle(String title);
}
