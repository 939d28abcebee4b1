/*
 * Connects an AlertDialog to its inflated layout. The constructor finds each required view by id,
 * fills the four view fields, and gives the action button and action icon debouncing click
 * listeners that both call onViewClicked. unbind undoes this by clearing the fields and listeners,
 * and each binding can be unbound once.
 */
package ir.dranorix.tehransabt.utility.message;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class AlertDialog_ViewBinding implements Unbinder {
    private AlertDialog target;

    private View actionButtonView;
    private View actionIconView;

    public AlertDialog_ViewBinding(AlertDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted name is used only in that error message.
        target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
        target.textButton = Utils.findRequiredViewAsType(source, R.id.text_button, "field 'textButton'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onViewClicked'");
        target.actionButton = Utils.castView(view, R.id.action_button, "field 'actionButton'", CardView.class);
        // The view is kept so that unbind can remove its listener.
        actionButtonView = view;
        // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icon has no field on the target; only its view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.action_icon, "method 'onViewClicked'");
        actionIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlertDialog target = this.target;
        // Clearing target first makes any second call throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textDesc = null;
        target.textButton = null;
        target.cardView = null;
        target.actionButton = null;

        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
        actionIconView.setOnClickListener(null);
        actionIconView = null;
    }
}
