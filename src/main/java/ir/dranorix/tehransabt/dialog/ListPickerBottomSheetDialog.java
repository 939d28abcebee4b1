/*
 * Presents a list of SimpleData items in a bottom sheet, lets the user choose one, and then hands
 * the choice to the OK listener inherited from PickerBottomSheetDialog. setData must be called
 * before the sheet is set up, because setupDialog inflates the layout, binds the views and builds
 * the adapter from data in one pass. Tapping a row stores its position in selectedPos and the item
 * in selectedItem on the outer dialog. A full refresh then re-marks which row is selected. The OK
 * button only acts once something has been picked.
 */
package ir.dranorix.tehransabt.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.adapter.GenericAdapter;
import ir.dranorix.tehransabt.adapter.GenericViewHolder;
import ir.dranorix.tehransabt.model.general.SimpleData;
import ir.dranorix.tehransabt.utility.listeners.RecyclerItemActionListener;
import ir.dranorix.tehransabt.utility.listeners.RecyclerItemClickListener;

import java.util.List;
import java.util.Objects;

public class ListPickerBottomSheetDialog<T extends SimpleData> extends PickerBottomSheetDialog {
    /**
     * Must be set through setData before the sheet is shown, since init passes it straight to the
     * adapter.
     */
    List<T> data;
    @BindView(R.id.ok)
    TextView txtOk;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    private Unbinder bind;
    /**
     * Stays null until a row is tapped, which keeps OK inert.
     */
    Object selectedItem;
    public ListPickerBottomSheetDialog setData(List<T> data) {
        this.data = data;
        return this;
    }

    /**
     * Adapter position of the tapped row; -1 matches no row, so no row is drawn as selected.
     */
    private int selectedPos = -1;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.dialog_list_picker, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), android.R.color.transparent));
        // Keeping the Unbinder lets onDestroy release the bound views.
        bind = ButterKnife.bind(this, contentView);
        init();
    }

    private void init() {
        SimpleAdapter adapter = new SimpleAdapter(R.layout.row_simple, data);
        // This action also records the clicked item, while the rows set selectedItem themselves in
        // their own click handler.
        adapter.addAction((RecyclerItemClickListener<SimpleData>) selectedItem -> this.selectedItem = selectedItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rcl.setLayoutManager(layoutManager);
        rcl.setAdapter(adapter);
        // okText comes from the base class, either its default or the value given to setOkText.
        txtOk.setText(okText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                // Without a listener or a selection the tap is ignored and the sheet stays open.
                if (onOkListener != null)
                    if (selectedItem != null) {
                        onOkListener.OnClick(selectedItem);
                        dismiss();
                    }
                break;
        }
    }

    public class SimpleAdapter<T extends SimpleData> extends GenericAdapter<T> {

        public SimpleAdapter(@LayoutRes int layout, List<T> data) {
            super(layout, data);
        }

        @NonNull
        @Override
        public GenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(layout, parent, false);
            return new SimpleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GenericViewHolder holder, int position) {
            holder.setData(data.get(position), action);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class SimpleViewHolder<T extends SimpleData> extends GenericViewHolder<T> {
            @BindView(R.id.txtText)
            TextView txtText;

            public SimpleViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(T data) {
                txtText.setText((String) data.getData());
                // Each bind recomputes the selection from selectedPos, in both the view and the
                // model. For example, after row 2 is tapped, the refresh marks row 2 and unmarks
                // the rest.
                txtText.setSelected(selectedPos == getAdapterPosition());
                data.setSelected(selectedPos == getAdapterPosition());
            }

            @Override
            public void setData(T data, int position) {
                setData(data);
            }

            @Override
            public void setData(T data, RecyclerItemActionListener listener) {
                setData(data);
                if (listener != null) {
                    // The listener only decides whether a click handler is installed; the handler
                    // itself updates the dialog's selection fields.
                    itemView.setOnClickListener(view ->
                    {
                        selectedPos = getAdapterPosition();
                        selectedItem = data;
                        // A full refresh is used so that the previously selected row is rebound
                        // and loses its marking too.
                        notifyDataSetChanged();
                    });
                }
            }
        }
    }
}
