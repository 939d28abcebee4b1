/*
 * Shows a list of SocialModel entries as logo tiles in a RecyclerView and opens each entry's URL
 * in a Chrome Custom Tab when tapped. The adapter inflates social_item through the activity's
 * layout inflater. The supplied context serves Picasso image loading, color lookup and tab
 * launching. The backing list is held by reference, so callers who change it must notify the
 * adapter themselves.
 */
package ir.dranorix.tehransabt.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.general.SocialModel;

import java.util.ArrayList;

public class RecyclerListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<SocialModel> data;
    private Context mContext;
    private AppCompatActivity mActivity;
    public RecyclerListItemAdapter(ArrayList<SocialModel> data, AppCompatActivity activity,
                                   Context context) {
        this.data = data;
        mContext = context;
        mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // passing parent still applies the layout's params.
        View view = mActivity.getLayoutInflater().inflate(R.layout.social_item, parent, false);
        return new ItemView(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ItemView) holder).SetBindData(data.get(position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemView extends RecyclerView.ViewHolder {

        final ImageView ImgBank;
        final View MyView;

        ItemView(final View itemView) {
            super(itemView);

            ImgBank = itemView.findViewById(R.id.ImgBank);

            MyView = itemView;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read at tap time rather than captured at bind, so the URL
                    // follows the row even after it is recycled for another item.
                    Uri uri = Uri.parse(data.get(getAdapterPosition()).getUrl());
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                      builder.setToolbarColor(ContextCompat.getColor(mContext, R.color.colorArc1));

                    builder.setSecondaryToolbarColor(ContextCompat.getColor(mContext,R.color.colorArc2));
                    builder.enableUrlBarHiding();
                    CustomTabsIntent customTabsIntent = builder.build();
                    // Needed because mContext may not be an activity, and starting an activity
                    // from a non-activity context without this flag throws.
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent.launchUrl(mContext, uri);
                }
            });
        }

        void SetBindData(SocialModel item) {

            // Picasso loads the logo asynchronously and replaces any pending load on the same
            // ImageView when the row is rebound.
            Picasso.with(mContext).load(item.getLogo()).into(ImgBank);

        }
    }
}
