/*
 * Shows not-yet-purchased subsidy coupons and lets the user pick how many grams of each to
 * request. Tapping a row opens showSubsidiesDialog, a bottom dialog where the amount is entered.
 * On a valid amount the coupon is marked selected, the amount is stored on the coupon object, and
 * the coupon is added to selectedCouponsList; deSelectSubsidiesItem undoes this. onBindViewHolder
 * redraws each row from list membership. After each accepted entry or deselection, the fragment's
 * coupon button is switched active when the list is non-empty and inactive when it is empty, and
 * the fragment reads the chosen coupons through getSelectedCoupons.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.util.customView.CustomEdit;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.NumberTextWatcherForThousand;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.view.fragment.loyality.FragmentCoupon;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterSelectNotPurchasedCoupon extends RecyclerView.Adapter<AdapterSelectNotPurchasedCoupon.MyViewHolder> {
    private List<ResponseGetNotPurchasedCoupons.Subsidies> mModelList;
    private FragmentCoupon mContext;
    /**
     * Selected coupons in the order they were last confirmed; list membership, not the selected
     * flag, drives the row's look in onBindViewHolder.
     */
    private ArrayList<ResponseGetNotPurchasedCoupons.Subsidies> selectedCouponsList;
    /**
     * Last amount parsed from a dialog, shared by all dialogs and overwritten on each confirm.
     */
    private long subsidiesValue = 0L;
    /**
     * Reassigned each time a dialog opens; the delayed dismiss acts on whichever dialog is in this
     * field when it runs.
     */
    Dialog subsidiesDialog;

    public AdapterSelectNotPurchasedCoupon(List<ResponseGetNotPurchasedCoupons.Subsidies> ModelList, FragmentCoupon context) {
        mModelList = ModelList;
        mContext = context;
        selectedCouponsList = new ArrayList<>();
    }


    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_purchased_coupons, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Groups integer digits by threes and keeps at most three fraction digits, e.g. 1234567.5
     * gives "1,234,567.5" and 2000.0 gives "2,000".
     */
    private String separateWithComma(double value) {
        DecimalFormat formatter = new DecimalFormat("#,###,###.###");
        return formatter.format(value);
    }

    /**
     * Uses the given view's window token, so the view must be attached to the window whose
     * keyboard should close.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds a fresh dialog on every call; on confirm the passed holder's views are updated
     * directly, without notifying the adapter.
     */
    public void showSubsidiesDialog(FragmentActivity activity, ResponseGetNotPurchasedCoupons.Subsidies subsidies, MyViewHolder holder) {
        subsidiesDialog = new Dialog(activity);
        // adding Feature
        subsidiesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // adding view
        subsidiesDialog.setContentView(R.layout.dialog_subsidies_request);
        subsidiesDialog.setCancelable(true);
        // A transparent window background lets the layout's own shape show, and the gravity pins
        // the dialog to the bottom of the screen.
        subsidiesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        subsidiesDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        subsidiesDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        ImageView couponImage = subsidiesDialog.findViewById(R.id.couponImage);
        CustomTextViewBold couponPrice = subsidiesDialog.findViewById(R.id.couponPrice);
        CustomTextViewBold couponName = subsidiesDialog.findViewById(R.id.couponName);
        CustomTextViewBold subsidiesTitle = subsidiesDialog.findViewById(R.id.subsidiesTitle);
        ConstraintLayout verifyLayout = subsidiesDialog.findViewById(R.id.verify);
        CustomEdit valueEdit = subsidiesDialog.findViewById(R.id.enterVal);
        // The watcher inserts thousands separators while typing, which is why commas are stripped
        // before parsing below.
        valueEdit.addTextChangedListener(new NumberTextWatcherForThousand(valueEdit));

        // Repeats the row's name, quantity and total amount text so the dialog shows what was
        // tapped.
        couponName.setText(subsidies.getItemName() + "(" + separateWithComma(subsidies.getQuantity().intValue()) + " گرم)");
        couponPrice.setText("مبلغ کل یارانه : " + separateWithComma(Double.parseDouble(subsidies.getAmount())) + " ریال");
        subsidiesTitle.setText("میزان " + subsidies.getItemName() + " درخواستی خود را به گرم وارد نمایید:");
        Picasso.with(mContext.getContext())
                .load(subsidies.getImageUrl())
                .into(couponImage);

        verifyLayout.setOnClickListener((View view) -> {
            hideKeyboard(mContext.requireActivity(), verifyLayout);
            String enteredValue = NumberTextWatcherForThousand.trimCommaOfString(valueEdit.getText().toString());
            // Empty input counts as 0; commas are removed first, so "1,200" parses as 1200.
            subsidiesValue = enteredValue.length() > 0 ? Long.parseLong(enteredValue) : 0L;
            // The limit is the coupon quantity truncated by intValue(); e.g. with quantity 500,
            // input 1200 shows the over-balance toast and changes nothing, while input 300 passes.
            if (subsidiesValue > subsidies.getQuantity().intValue()) {
                LayoutInflater layoutInflater = mContext.getLayoutInflater();
                CustomToast.getInstance().show(mContext.getContext(), holder.view, layoutInflater, "میزان گرم درخواستی از موجودی شما بیشتر است!");
            } else {
                // Any non-empty input selects the coupon, including 0, since only the upper bound
                // is checked.
                if (valueEdit.getText().toString().length() > 0) {
                    subsidies.setSelected(true);
                    subsidies.setRequestValue(subsidiesValue);
                    // Removing before adding keeps an edited coupon from appearing twice and moves
                    // it to the end of the list.
                    selectedCouponsList.remove(subsidies);
                    selectedCouponsList.add(subsidies);
                    holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_selected_coupon));
                    holder.ic_tick_invisible.setVisibility(View.GONE);
                    holder.couponDate.setVisibility(View.GONE);
                    holder.const_selected_coupon.setVisibility(View.VISIBLE);
                    holder.txt_value.setText(separateWithComma(subsidies.getRequestValue()) + " گرم");
                    // Dismissal waits 200 ms so the updated row is visible before the dialog
                    // closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            subsidiesDialog.dismiss();

                        }
                    }, 200);
                } else {
                    LayoutInflater layoutInflater = mContext.getLayoutInflater();
                    CustomToast.getInstance().show(mContext.getContext(), holder.view, layoutInflater, "میزان گرم درخواستی را وارد کنید!");
                }
                // Runs after both the confirm and the empty-input branches, so the button matches
                // the list size; it is skipped after the over-balance toast.
                if (selectedCouponsList.size() == 0) {
                    mContext.setCouponButtonDeActive();
                } else {
                    mContext.setCouponButtonActive();
                }
            }
        });

        // Width is forced to full screen; the attributes are set after show() so they apply to the
        // displayed window.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(subsidiesDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        subsidiesDialog.show();
        subsidiesDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Reverses a selection: clears the flag and amount, drops the coupon from the list, restores
     * the unselected look and rechecks the button state.
     */
    private void deSelectSubsidiesItem(ResponseGetNotPurchasedCoupons.Subsidies subsidies, MyViewHolder holder) {
        subsidies.setSelected(false);
        subsidies.setRequestValue(0L);
        selectedCouponsList.remove(subsidies);
        holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
        holder.ic_tick_invisible.setVisibility(View.VISIBLE);
        holder.couponDate.setVisibility(View.VISIBLE);
        holder.const_selected_coupon.setVisibility(View.GONE);
        if (selectedCouponsList.size() == 0) {
            mContext.setCouponButtonDeActive();
        } else {
            mContext.setCouponButtonActive();
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Listeners are set again on every bind and capture this position's coupon and holder, so
        // clicks act on the row currently shown.
        ResponseGetNotPurchasedCoupons.Subsidies coupon = mModelList.get(position);
        holder.couponName.setText(coupon.getItemName() + "(" + separateWithComma(coupon.getQuantity().intValue()) + " گرم)");
        holder.couponPrice.setText("مبلغ کل یارانه : " + separateWithComma(Double.parseDouble(coupon.getAmount())) + " ریال");
        Picasso.with(mContext.getContext())
                .load(coupon.getImageUrl())
                .into(holder.couponImage);

        // Selected rows hide the tick and date and show the stored amount; others show the tick
        // and date and hide the amount panel. Both branches set the same views, so a recycled
        // holder keeps no old selection state.
        if (selectedCouponsList.contains(coupon)) {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_selected_coupon));
            holder.ic_tick_invisible.setVisibility(View.GONE);
            holder.couponDate.setVisibility(View.GONE);
            holder.const_selected_coupon.setVisibility(View.VISIBLE);
            holder.txt_value.setText(separateWithComma(coupon.getRequestValue()) + " گرم");
        } else {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
            holder.ic_tick_invisible.setVisibility(View.VISIBLE);
            holder.couponDate.setVisibility(View.VISIBLE);
            holder.const_selected_coupon.setVisibility(View.GONE);
        }

        // The tick, date, amount and edit icon all open the same dialog, so first choice and later
        // edits share one path.
        holder.ic_tick_invisible.setOnClickListener((View v) -> {
            showSubsidiesDialog(mContext.getActivity(), coupon, holder);
        });

        holder.couponDate.setOnClickListener((View v) -> {
            showSubsidiesDialog(mContext.getActivity(), coupon, holder);
        });

        holder.txt_value.setOnClickListener((View v) -> {
            showSubsidiesDialog(mContext.getActivity(), coupon, holder);
        });

        holder.ic_edit.setOnClickListener((View v) -> {
            showSubsidiesDialog(mContext.getActivity(), coupon, holder);
        });

        // Both delete controls deselect at once, without a dialog.
        holder.img_delete.setOnClickListener((View v) -> {
            deSelectSubsidiesItem(coupon, holder);
        });

        holder.txt_delete.setOnClickListener((View v) -> {
            deSelectSubsidiesItem(coupon, holder);
        });
    }

    /**
     * Returns the live list itself, so later selections and removals show through to whoever holds
     * it.
     */
    public List<ResponseGetNotPurchasedCoupons.Subsidies> getSelectedCoupons() {
        return selectedCouponsList;
    }

    @Override
    public int getItemCount() {
        // A null model list shows as empty rather than failing.
        return mModelList == null ? 0 : mModelList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout categoryRootLayout, categoryInnerLayout, const_selected_coupon;
        private ImageView couponImage, img_delete, ic_edit, ic_tick_invisible;
        private TextView couponName, couponPrice, couponDate, txt_value, txt_delete;
        /**
         * Root item view, used as the anchor for toasts raised from the dialog.
         */
        private View view;

        private MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            txt_delete = itemView.findViewById(R.id.txt_delete);
            couponImage = itemView.findViewById(R.id.couponImage);
            img_delete = itemView.findViewById(R.id.img_delete);
            couponPrice = itemView.findViewById(R.id.couponPrice);
            couponName = itemView.findViewById(R.id.couponName);
            couponDate = itemView.findViewById(R.id.couponDate);
            categoryInnerLayout = itemView.findViewById(R.id.categoryInnerLayout);
            categoryRootLayout = itemView.findViewById(R.id.categoryRootLayout);
            ic_tick_invisible = itemView.findViewById(R.id.ic_tick_invisible);
            const_selected_coupon = itemView.findViewById(R.id.const_selected_coupon);
            txt_value = itemView.findViewById(R.id.txt_value);
            ic_edit = itemView.findViewById(R.id.ic_edit);
        }
    }

}
