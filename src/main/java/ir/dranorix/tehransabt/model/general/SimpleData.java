package ir.dranorix.tehransabt.model.general;

/**
 * One row of a list picker: getData gives the text shown; selected marks the chosen row.
 */
public abstract class SimpleData {
    private boolean selected;

    public abstract Object getData();

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
