package lt.aldeto.apps.sprayercalibrator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lt.aldeto.apps.sprayercalibrator.Constants;
import lt.aldeto.apps.sprayercalibrator.Nozzle;
import lt.aldeto.apps.sprayercalibrator.databinding.FragmentSelectLineBinding;

/**
 * Lists the nozzles, a row each with the code, the colour and the rated flow rate in the current
 * units. A tap on a row reports the row's position.
 */
public class NozzleSelectAdapter extends RecyclerView.Adapter<NozzleSelectAdapter.ViewHolder> {
    private final List<Nozzle> nozzles;
    private final boolean isMetric;
    private OnItemClickListener listener;

    public NozzleSelectAdapter(List<Nozzle> nozzles, Context context) {
        this.nozzles = nozzles;
        this.isMetric = Constants.IS_METRIC.get(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FragmentSelectLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Nozzle nozzle = nozzles.get(position);
        holder.binding.nozzleName.setText(nozzle.getCode());
        holder.binding.nozzleIndicator.setBackgroundColor(nozzle.getColor());
        holder.binding.lowHighRateTextView.setText(String.valueOf(
                isMetric ? nozzle.getFlowRateMetric() : nozzle.getFlowRateImperial()));
        holder.binding.flowRateMeasureUnit.setText(isMetric ? Constants.METRIC_FLOW_RATE : Constants.IMPERIAL_FLOW_RATE);
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return nozzles.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentSelectLineBinding binding;

        ViewHolder(FragmentSelectLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
