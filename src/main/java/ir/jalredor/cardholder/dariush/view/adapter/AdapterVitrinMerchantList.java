/*
 * Shows a RecyclerView of priority merchants, each row loading the merchant's image from its URL
 * with Picasso and showing its store name. Tapping a row navigates to the merchant details
 * destination. It passes the terminal group id, the priority number and a backTo value of "vitrin"
 * as arguments.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantList;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;

import java.util.List;
import java.util.Objects;

public class AdapterVitrinMerchantList extends RecyclerView.Adapter<AdapterVitrinMerchantList.ViewHolder> {


    /**
     * Activity used for Picasso and for finding the host NavController.
     */
    private Activity context;
    /**
     * Rows held by reference; the caller must notify the adapter after changing it.
     */
    List<ResponseVitrinMerchantList.PriorityMerchant> merchPriorityList;

    public AdapterVitrinMerchantList(Activity context, List<ResponseVitrinMerchantList.PriorityMerchant> merchPriorityList) {
        this.context = context;
        this.merchPriorityList = merchPriorityList;
    }


    @NonNull
    @Override
    public AdapterVitrinMerchantList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vitrin_items, parent, false);
        return new AdapterVitrinMerchantList.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterVitrinMerchantList.ViewHolder holder, final int position) {
        // The merchant is fixed at bind time, so the click listener sends this row's values even
        // if positions shift later.
        final ResponseVitrinMerchantList.PriorityMerchant merchant = merchPriorityList.get(position);
        // Picasso cancels a pending load for the same ImageView when a new one starts, so a
        // recycled row ends up with only its latest image.
        Picasso.with(context).load(merchant.getImageURL()).into(holder.storeImage);
        holder.storeName.setText(merchant.getStoreName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putInt("vitrinTerminalGrpId",merchant.getTerminalGrpId());
                args.putInt("vitrinPriorityNum",merchant.getPriorityNum());
                args.putString("backTo","vitrin");
                // The controller found on the activity's host fragment is used only to build the
                // transition options; the navigation itself goes through the controller found from
                // the row view.
                NavController nav = Navigation.findNavController(Objects.requireNonNull(context), R.id.nav_host_fragment);
                NavOptions navOption = ManageBackAnimation.getInstance().receiveNavInstance(nav);
                Navigation.findNavController(holder.itemView).navigate(R.id.fragmentVitrinDetails, args,navOption);

            }
        });
    }

    @Override
    public int getItemCount() {
        return merchPriorityList.size();
    }

   /**
    * Caches the row's name and image views, looked up once when the row is created.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {

        private final CustomTextViewNormal storeName;
        private final ImageView storeImage;

        public ViewHolder(View view) {
            super(view);
            storeName = view.findViewById(R.id.storeName);
            storeImage = view.findViewById(R.id.storeImage);

        }
    }
}
