/*
 * Lists a customer's past requests, each row showing the service title, description, registration
 * date and time, and a service icon. Binding and counting read filteredData, a copy of the items
 * made in the constructor, rather than the inherited data list. Each bound item goes through all
 * three setData overloads, and only the overload with the listener fills the row.
 */
package ir.dranorix.tehransabt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.response.ResponseCustomerHistoryRequest;
import ir.dranorix.tehransabt.utility.listeners.RecyclerItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter<T> extends GenericAdapter {

    ArrayList<ResponseCustomerHistoryRequest> filteredData = new ArrayList<>();
    Context context;

    /**
     * Items must be ResponseCustomerHistoryRequest objects, because filteredData is typed that way
     * and setData casts to that type. The raw List is not checked here, so another type fails with
     * ClassCastException only when a row is bound.
     */
    public HistoryAdapter(int layout, List data, Context context) {
        super(layout, data);
        filteredData.addAll(data);
        this.context = context;
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BranchViewHolder<T>(view);
    }

    @Override
    public void onBindViewHolder(final GenericViewHolder holder, final int position) {
        holder.setData(filteredData.get(position));
        holder.setData(filteredData.get(position), position);
        holder.setData(filteredData.get(position), this.action);
    }

    @Override
    public int getItemCount() {
        return filteredData != null ? filteredData.size() : 0;
    }

    public class BranchViewHolder<T> extends GenericViewHolder<T> {

        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewdesc)
        TextView textViewdesc;
        @BindView(R.id.textViewTime)
        TextView textViewTime;
        @BindView(R.id.logo)
        ImageView logo;

        public BranchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(T data, RecyclerItemActionListener action) {
            ResponseCustomerHistoryRequest responseCustomerHistoryRequest = (ResponseCustomerHistoryRequest) data;
            textViewTitle.setText(responseCustomerHistoryRequest.getServiceTitle());
            textViewdesc.setText(responseCustomerHistoryRequest.getDescription());
            // The time keeps its first eight characters, so 14:05:33.120 becomes 14:05:33. A time
            // shorter than eight characters makes substring throw StringIndexOutOfBoundsException.
            textViewTime.setText(String.format("%s - %s", responseCustomerHistoryRequest.getRegisterDate(), responseCustomerHistoryRequest.getRegisterTime().substring(0, 8)));
            // Every row shows the same icon, whatever the service.
            logo.setImageResource(R.drawable.service);

        }

        @Override
        public void setData(T data) {

        }

        @Override
        public void setData(T data, int position) {

        }
    }
}
