/*
 * onBindViewHolder builds each row. The header gets the basket's purchase code, the basket's
 * coupon lines are inflated afresh into insertPointHistory, and one date line is chosen from those
 * coupons. The delete button passes the basket's unique code to
 * FragmentCoupon.sendRequestDeleteCoupon. The same FragmentCoupon also supplies the label strings.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseCouponHistory;
import ir.jalredor.cardholder.dariush.view.fragment.loyality.FragmentCoupon;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The coupon history: one row per basket with its purchase code, its coupons and a delete button.
 */
public class AdapterCouponHistory extends RecyclerView.Adapter<AdapterCouponHistory.MyViewHolder> {
    private List<ResponseCouponHistory.UsedSubsidy> mModelList;
    /**
     * Serves both as the source of strings and as the target of the delete request.
     */
    private FragmentCoupon mContext;

    public AdapterCouponHistory(List<ResponseCouponHistory.UsedSubsidy> modelList, FragmentCoupon context) {
        mModelList = modelList;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_history, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Groups the integer part in threes and keeps up to three decimals, using the default locale's
     * symbols. In an English locale, 1234567.5 gives 1,234,567.5 and 2500.0 gives 2,500.
     */
    private String separateWithComma(double value) {
        DecimalFormat formatter = new DecimalFormat("#,###,###.###");
        return formatter.format(value);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ResponseCouponHistory.UsedSubsidy basket = mModelList.get(position);
        holder.uniqueCode.setText(mContext.getString(R.string.couponPurchaseCode) + " " + basket.getUniqueCode());
        // A recycled holder still carries the coupon lines of the basket it showed before, so they
        // are cleared before new ones are added.
        holder.insertPoint.removeAllViews();
        String date = "";
        if (basket.getUsedSubsidy() != null) {
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            for (ResponseCouponHistory.UsedSubsidy.UsedSubsidy__1 coupon : basket.getUsedSubsidy()) {
                View line = inflater.inflate(R.layout.item_coupons_in_basket, holder.insertPoint, false);
                TextView title = line.findViewById(R.id.title);
                TextView price = line.findViewById(R.id.price);
                // The title is the item name with the used quantity in grams; the price below gets
                // a rial suffix.
                title.setText(coupon.getItemName() + "(" + separateWithComma(coupon.getUsedQuantity()) + " گرم)");
                price.setText(separateWithComma(coupon.getUsedSubsidy()) + " ریال");
                holder.insertPoint.addView(line);
                // A coupon with a transaction date always overwrites the date, and a block date is
                // used only while none is set yet. For coupons [no trans date, trans A, trans B]
                // the date goes block date, then A, then B, so B shows. For [trans A, no trans
                // date] it stays A.
                if (coupon.getTransDate() != null && !"".equals(coupon.getTransDate())) {
                    date = mContext.getString(R.string.couponTransDate) + " " + coupon.getTransDate();
                } else if ("".equals(date)) {
                    date = mContext.getString(R.string.couponBlockDate) + " " + coupon.getBlockDate();
                }
            }
        }
        // Stays empty when the basket has no coupons, so the row shows no date.
        holder.couponDate.setText(date);
        holder.deleteBasket.setOnClickListener((View v) -> mContext.sendRequestDeleteCoupon(basket.getUniqueCode()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mModelList == null ? 0 : mModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView uniqueCode, couponDate, deleteBasket;
        private LinearLayout insertPoint;

        private MyViewHolder(View itemView) {
            super(itemView);
            uniqueCode = itemView.findViewById(R.id.uniqueCode);
            couponDate = itemView.findViewById(R.id.couponDate);
            deleteBasket = itemView.findViewById(R.id.deleteBasket);
            insertPoint = itemView.findViewById(R.id.insertPointHistory);
        }
    }
}
