package ir.dranorix.tehransabt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.general.DrawerMenuModel;

import java.util.Collections;
import java.util.List;

/**
 * Drawer menu rows, shown in ascending getOrderPos order. Each row's badge follows its live count
 * for as long as the lifecycle owner lives.
 */
public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.ViewHolder> {

    private List<DrawerMenuModel> list;
    private DrawerLayout drawerLayout;
    private LifecycleOwner lifecycleOwner;

    public DrawerMenuAdapter(List<DrawerMenuModel> list, DrawerLayout drawerLayout, LifecycleOwner lifecycleOwner) {
        // This sorts the caller's list in place, so the caller sees the new order too.
        // Collections.sort is stable, so items with equal positions keep their relative order.
        Collections.sort(list, (o1, o2) -> Integer.compare(o1.getOrderPos(), o2.getOrderPos()));
        this.list = list;
        this.drawerLayout = drawerLayout;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Clearing first empties the list object passed in earlier, which may still be held by the
     * caller, unless that same object is passed again. The new list is shown in its given order
     * and is not sorted.
     */
    public void refresh(List<DrawerMenuModel> list) {
        if (this.list != list)
            this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DrawerMenuModel drawerMenuModel = list.get(position);
        holder.circleAnime.setVisibility(drawerMenuModel.isAnimate() ? View.VISIBLE : View.GONE);
        // A holder bound again stops following the count of the item it showed before.
        if (holder.liveBadge != null)
            holder.liveBadge.removeObserver(holder.badgeObserver);
        holder.liveBadge = drawerMenuModel.getLiveBadge();
        // The badge is made visible before observing so a nonzero count shows. A count of 0 hides
        // it, and any other value shows it again as text.
        if (drawerMenuModel.getLiveBadge() != null) {
            holder.rowBadge.setVisibility(View.VISIBLE);
            holder.badgeObserver = it -> {
                if (it == 0)
                    holder.rowBadge.setVisibility(View.GONE);
                else {
                    holder.rowBadge.setVisibility(View.VISIBLE);
                    holder.rowBadge.setText(String.valueOf(it));
                }
            };
            drawerMenuModel.getLiveBadge().observe(lifecycleOwner, holder.badgeObserver);

        } else
            holder.rowBadge.setVisibility(View.GONE);
        holder.rowTitle.setText(drawerMenuModel.getTitle());
        holder.rowImage.setImageResource(drawerMenuModel.getIcon());
        // Every item must supply a listener, because the click calls it without a null check.
        holder.itemView.setOnClickListener(v -> drawerMenuModel.getDrawerMenuListener().onClick());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_image)
        ImageView rowImage;
        @BindView((R.id.circleAnime))
        AVLoadingIndicatorView circleAnime;
        @BindView(R.id.row_title)
        TextView rowTitle;
        @BindView(R.id.row_badge)
        TextView rowBadge;
        LiveData<Integer> liveBadge;
        Observer<Integer> badgeObserver;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
