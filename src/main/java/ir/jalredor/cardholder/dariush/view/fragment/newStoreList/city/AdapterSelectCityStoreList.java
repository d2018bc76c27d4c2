/*
 * Renders cities as rows that can be ticked and collects the ones the user ticks. Each bind paints
 * the row from the model's selected flag: a yellow background, a visible tick and the button text
 * color when selected, or white, a hidden tick and gray when not. A click flips that flag,
 * repaints the row and adds or removes a copy of the city in citiesList. The owning
 * FragmentStoreListCity supplies the resources and reads getSelectedCities when it closes, so the
 * selection is held in two places: the flag on the shared model objects and the separate list of
 * copies.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelectCityStoreList extends RecyclerView.Adapter<AdapterSelectCityStoreList.MyViewHolder> {

    private List<ResponseStoreListCity.Cities> mModelList;
    private FragmentStoreListCity mContext;
    /**
     * Holds the copies made in onBindViewHolder, not the model objects themselves, and starts
     * empty for each new adapter, so a row already flagged in the model is not listed here until
     * it is clicked.
     */
    private ArrayList<ResponseStoreListCity.Cities> citiesList;

    public AdapterSelectCityStoreList(List<ResponseStoreListCity.Cities> modelList, FragmentStoreListCity context) {
        mModelList = modelList;
        mContext = context;
        citiesList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_sub_category, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A fresh copy carrying only id and title is built on each bind, and the click listener
        // below captures this copy and this position for both its add and its remove.
        final ResponseStoreListCity.Cities cities = new ResponseStoreListCity.Cities();
        cities.setId(mModelList.get(position).getId());
        cities.setTitle(mModelList.get(position).getTitle());

        holder.categoryName.setText(mModelList.get(position).getTitle());
        // Both states are painted on every bind because a recycled holder still shows the colors
        // and tick of the row it displayed before.
        if (mModelList.get(position).isSelected()) {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_yellow));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_visible));
            holder.categoryName.setTextColor(mContext.getResources().getColor(R.color.button_text_color));
        } else {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_invisible));
            holder.categoryName.setTextColor(mContext.getResources().getColor(R.color.grayColorApp));
        }

        holder.categoryRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a row with selected false becomes true, its copy is added and the row
                // turns yellow; a second click sets it back to false, removes the copy and
                // repaints it white. The views are changed directly, without notifying the
                // adapter.
                mModelList.get(position).setSelected(!mModelList.get(position).isSelected());
                if (mModelList.get(position).isSelected()) {
                    citiesList.add(cities);
                    holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_yellow));
                    holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_visible));
                    holder.categoryName.setTextColor(mContext.getResources().getColor(R.color.button_text_color));
                } else {
                    citiesList.remove(cities);
                    holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
                    holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_invisible));
                    holder.categoryName.setTextColor(mContext.getResources().getColor(R.color.grayColorApp));
                }

            }
        });

    }

    /**
     * Returns the live list itself, so later clicks still change what the caller holds.
     */
    public List<ResponseStoreListCity.Cities> getSelectedCities() {
        return citiesList;
    }

    @Override
    public int getItemCount() {
        return mModelList == null ? 0 : mModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView categoryName;
        private ConstraintLayout categoryInnerLayout;
        private ConstraintLayout categoryRootLayout;
        private ImageView ic_tick_invisible;
        private View view;

        private MyViewHolder(final View view) {
            super(view);
            this.view = view;
            this.categoryName = view.findViewById(R.id.categoryName);
            this.categoryInnerLayout = view.findViewById(R.id.categoryInnerLayout);
            this.categoryRootLayout = view.findViewById(R.id.categoryRootLayout);
            this.ic_tick_invisible = view.findViewById(R.id.ic_tick_invisible);
        }
    }
}
