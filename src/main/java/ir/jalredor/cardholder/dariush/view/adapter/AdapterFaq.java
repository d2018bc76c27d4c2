/*
 * Shows one row per FAQ entry with its question text. Tapping a row navigates to
 * fragmentFaqAnswers, passing the question and answer in a Bundle under FAQ_Q and FAQ_A.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.faq.FaqResponse;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.util.List;

public class AdapterFaq extends RecyclerView.Adapter<AdapterFaq.ViewHolder> {
    private List<FaqResponse.Faq> faqList;
    private Activity context;

    public AdapterFaq(Activity context, List<FaqResponse.Faq> faqList) {
        this.context = context;
        // The list is stored as given and is only read, by size and position.
        this.faqList = faqList;
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_faq_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FaqResponse.Faq faq = faqList.get(position);
        holder.qTitle.setText(faq.getQuestion());
        holder.itemView.setOnClickListener((view) -> {
            // The controller is looked up from the activity's nav_host_fragment at click time, so
            // context must be the activity that hosts that fragment.
            NavController navController = Navigation.findNavController(context, R.id.nav_host_fragment);
            Bundle args = new Bundle();
            // Question and answer come from the faq captured by the lambda when the row was bound.
            args.putString("FAQ_Q", faq.getQuestion());
            args.putString("FAQ_A", faq.getAnswer());
            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
            navController.navigate(R.id.fragmentFaqAnswers, args, navOptions);
        });
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when rows before them are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, but onCreateViewHolder ignores viewType and always
        // inflates adapter_faq_item.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTextViewBold qTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qTitle = itemView.findViewById(R.id.qTitle);
        }
    }
}
