/*
 * Holds the OK label and OK listener shared by picker bottom sheets. Both setters return this, so
 * the calls can be chained before the sheet is shown.
 */
package ir.dranorix.tehransabt.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.dranorix.tehransabt.utility.listeners.RecyclerItemClickListener;

public abstract class PickerBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Default label, replaced through setOkText.
     */
    String okText = "تایید و بعدی";


    RecyclerItemClickListener onOkListener;

    public PickerBottomSheetDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    String getOkText() {
        return okText;
    }

    public PickerBottomSheetDialog setOnOkListener(RecyclerItemClickListener onOkListener) {
        this.onOkListener = onOkListener;
        return this;
    }
}
