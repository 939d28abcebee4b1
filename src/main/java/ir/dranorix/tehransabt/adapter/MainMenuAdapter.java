/*
 * Shows a grid of main menu entries and maps a tap on each cell to an action by its position, not
 * by the item it shows. Each holder sets its click listener once, when it is created. Binding
 * fills the icon and title from a MainMenuModel through the position overload of setData. The
 * click handler reads the holder's current adapter position at the moment of the tap.
 */
package ir.dranorix.tehransabt.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.fragment.GetWalletPinBottomSheet;
import ir.dranorix.tehransabt.model.general.MainMenuModel;
import ir.dranorix.tehransabt.model.request.RequestCustomerAddRequest;
import ir.dranorix.tehransabt.mvp.detail_service.DetailServicePresenter;
import ir.dranorix.tehransabt.mvp.detail_service_by_id.DetailServiceByIdActivity;
import ir.dranorix.tehransabt.mvp.history.HistoryActivity;
import ir.dranorix.tehransabt.mvp.main.MainActivity;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.listeners.RecyclerItemActionListener;

import java.util.List;

public class MainMenuAdapter<T> extends GenericAdapter {

    DetailServicePresenter detailServicePresenter;
    private AppCompatActivity activity;

    public MainMenuAdapter(int layout, List data, AppCompatActivity activity) {

        super(layout, data);
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MenuViewHolder<T>(view);
    }

    /**
     * Positions 0 to 5 each have an action. There is no default branch, so any other position,
     * including NO_POSITION (-1) for a detached holder, does nothing.
     */
    private void itemClick(View view, int pos) {
        switch (pos) {
            case 0:
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case 2:
                Utility.openUrlCustomTab(activity, Utility.IFRAME_ITEMS.get(5));
                break;
            case 3:
                activity.startActivity(new Intent(activity, DetailServiceByIdActivity.class));
                break;
            case 4:
                // The sheet's pay callback rejects input whose first value, as a string, does not
                // match the whole mobile pattern; it shows a toast and returns false. Otherwise it
                // builds a call request for the logged-in customer, hands it to a new
                // DetailServicePresenter kept in the field, and returns true.
                new GetWalletPinBottomSheet().setOnPay(objects -> {
                    if (!objects[0].toString().matches(String.valueOf(Utility.MOBILE_PATTERN))) {
                        Toast.makeText(activity, R.string.enter_phone, Toast.LENGTH_LONG).show();
                        return false;
                    } else {

                        // The customer id is stripped with getPureNumber and then parsed as an
                        // int, so an id that is still not a valid int throws NumberFormatException
                        // here.
                        detailServicePresenter = new DetailServicePresenter(new RequestCustomerAddRequest(Integer.parseInt(Utility.getPureNumber(Utility.CUSTOMER_LOGIN.getId())), objects[0].toString(),
                                59, Utility.CUSTOMER_LOGIN.getName(), Utility.CUSTOMER_LOGIN.getAppUserName()), activity);
                        return true;
                    }
                }).show(activity.getSupportFragmentManager(), "ثبت درخواست تماس");
                break;
            case 5:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Uri number = Uri.parse("tel:"+Utility.IFRAME_ITEMS.get(15).getUrl());
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, number);
                activity.startActivity(dialIntent);
                break;
        }

    }

    public class MenuViewHolder<T> extends GenericViewHolder<T> {
        @BindView(R.id.gridIcon)
        ImageView gridIcon;
        @BindView(R.id.gridText)
        TextView gridText;

        MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> itemClick(itemView, getAdapterPosition()));
        }


        @Override
        public void setData(T data) {

        }

        @Override
        public void setData(T data, RecyclerItemActionListener action) {

        }

        @Override
        public void setData(T data, int position) {

            // The cast assumes the list holds MainMenuModel items; any other type throws
            // ClassCastException.
            MainMenuModel item = (MainMenuModel) data;
            gridIcon.setImageResource(item.getLogo());
            gridText.setText(item.getTitle());

        }
    }

}
