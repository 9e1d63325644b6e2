package app.ui.plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import java.util.List;

import app.listeners.DialogActionListener;
import plans.Plan;
import settings.PlayerSettings;

/**
 * The plans of the subscription dialog (dialog_plans_display): name, price, duration and description of each
 * plan of the plans answer; a tap opens the payment of the plan (DialogActionListener 2). The caller sets items and
 * settingsManager, then notifies.
 */
public final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {

    public List<Plan> items;
    public PlayerSettings settingsManager;
    /** The same settings under the name a plan's click reads (DialogActionListener 2: the payment method). */
    public PlayerSettings settingsProvider;

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        settingsProvider = settingsManager;
        PlanViewHolder holder = new PlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
        holder.outer = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        Plan plan = items.get(position);
        holder.name.setText(plan.getName());
        holder.price.setText(plan.getPrice() + " " + plan.getCurrency());
        holder.duration.setText(plan.getPackDuration());
        holder.description.setText(plan.getDescription());
        holder.itemView.setOnClickListener(new DialogActionListener(2, holder, holder.itemView.getContext(), plan));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;
        public final TextView duration;
        public final TextView description;
        public PlanAdapter outer;

        public PlanViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.plan_name);
            price = itemView.findViewById(R.id.plan_price);
            duration = itemView.findViewById(R.id.plan_duration);
            description = itemView.findViewById(R.id.plan_description);
        }
    }
}
