/*
 * Shows the result screen for a payment, filled entirely from fragment arguments, and records the
 * payment in the locally stored transaction history. onCreateView inflates the receipt layout and
 * reads the payment type. onViewCreated then sets up back handling, calls initView to fill the
 * views and save the record, and hooks the back button so it returns to the debit, subsidies or
 * credit screen that matches the payment type. A response code of 1 selects the success styling,
 * and service ids "2" and "4" switch on the installment row and the coupon layout.
 */
package ir.jalredor.cardholder.dariush.view.fragment.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.ReceiptPayBinding;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDateFormat;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModelHelper;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.ServiceIdGenerator;
import ir.jalredor.cardholder.dariush.util.user.SpaceGeneratorCardNumber;
import ir.jalredor.cardholder.dariush.util.user.StoreTransaction;
import ir.jalredor.cardholder.dariush.view.fragment.FrgDebit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentCredit;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

/**
 * Receipt fragment whose fields are re-read from its arguments each time the view is created, so
 * it relies on no other saved state.
 */
public class FragmentPurchaseReceipt extends Fragment {
    /**
     * These string fields are filled from the fragment arguments in initView, each with a fallback
     * when the key is absent, and feed both the receipt views and the stored Transaction.
     */
    private String Amount;
    private String TerminalID;
    private String TerminalGrpName;
    private String RESPONSE_CODE;
    private String RESPONSE_MESSAGE;
    private String CARDNUMBER;
    private String REFNO;
    private String selectedInstallmentCount;
    /**
     * Set in onCreateView and read throughout initView, so initView must not run before
     * onCreateView.
     */
    private ReceiptPayBinding mDataBinding;
    private String PayedAmount;
    private String selectedResponseMessage;
    private FrgDebit frgDebit = null;
    private FragmentCredit mFrgQr = null;
    private String ServiceId;
    private String paymentType;
    /**
     * Stored in onViewCreated and read later by the back callback to find the NavController it
     * navigates with.
     */
    private View mView;
    private String cvv;
    private String expire;
    private String custId;
    private String name;
    private NavController navController;


    /**
     * Sets the header for the screen that back leads to, then registers a callback bound to the
     * view lifecycle, so the callback is removed when the view is destroyed. The same three-way
     * choice picks both the header target and the navigation target: "DebitCard" goes to frgC,
     * "SUBSIDIES" to fragmentClub, and anything else, including the empty default, to
     * fragmentCredit. paymentType must be non-null, or equals throws.
     */
    public void handleBackPress(FragmentActivity activity, String paymentType) {
        if (paymentType.equals("DebitCard")) {
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgC, getString(R.string.buy_factor), getActivity());
        } else if (paymentType.equals("SUBSIDIES")) {
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentClub, getString(R.string.buy), getActivity());
        } else {
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentCredit, getString(R.string.buy_factor), getActivity());
        }

        // Create a new callback to handle the back button press
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // This local controller only serves ManageBackAnimation when it builds the
                // NavOptions; the navigation itself uses the controller found from mView, which is
                // set before this callback can fire.
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                // Get the NavOptions instance from the ManageBackAnimation class
                NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                if (paymentType.equals("DebitCard"))
                    // Use the NavOptions instance to navigate to the frgC fragment
                    Navigation.findNavController(mView).navigate(R.id.frgC, null, options);
                else if (paymentType.equals("SUBSIDIES")) {
                    // Use the NavOptions instance to navigate to the fragmentClub fragment
                    Navigation.findNavController(mView).navigate(R.id.fragmentClub, null, options);
                } else {
                    // Use the NavOptions instance to navigate to the fragmentCredit fragment
                    Navigation.findNavController(mView).navigate(R.id.fragmentCredit, null, options);
                }
            }
        };

        // Register the callback with this fragment's view
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.receipt_pay, container, false);
        // A missing arguments bundle fails here with a NullPointerException; a missing QR_ENUM key
        // gives "", which handleBackPress treats as the credit case.
        paymentType = Objects.requireNonNull(getArguments()).getString("QR_ENUM", "");

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Manage back Animation
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

        initView(view);

        // mView is assigned after initView but before handleBackPress, whose callback reads it
        // only when back is pressed.
        mView = view;

        //explanation: call method for handel action back press
        handleBackPress(getActivity(), paymentType);

    }

    /**
     * Groups thousands with commas and keeps at most three decimals, using the default locale's
     * symbols; under an English locale 1234567.5 becomes "1,234,567.5" and 2500 becomes "2,500".
     */
    private String separateWithComma(double number) {
        final DecimalFormat numberFormat = new DecimalFormat("#,###,###.###");
        return numberFormat.format(number);
    }

    private void initView(View v) {
        // Each key falls back to a default when absent; with these defaults the receipt shows the
        // failure branch, since "0" is not 1, and REFNO is "-1".
        Amount = Objects.requireNonNull(getArguments()).getString("Amount", "0");
        PayedAmount = Objects.requireNonNull(getArguments()).getString("PayedAmount", "0");
        ServiceId = Objects.requireNonNull(getArguments()).getString("ServiceId", "0");
        CARDNUMBER = Objects.requireNonNull(getArguments()).getString("cardNumber", "0");
        REFNO = Objects.requireNonNull(getArguments()).getString("refNo", "-1");
        RESPONSE_CODE = Objects.requireNonNull(getArguments()).getString("responseCode", "0");
        RESPONSE_MESSAGE = Objects.requireNonNull(getArguments()).getString("responseMessage", "0");
        TerminalGrpName = Objects.requireNonNull(getArguments()).getString("TerminalGrpName", "0");
        TerminalID = Objects.requireNonNull(getArguments()).getString("TerminalID", "0");
        selectedInstallmentCount = Objects.requireNonNull(getArguments()).getString("selectedInstallmentCount", "0");
        cvv = Objects.requireNonNull(getArguments()).getString("cvv", "0");
        expire = Objects.requireNonNull(getArguments()).getString("expire", "0");
        name = Objects.requireNonNull(getArguments()).getString("name", "0");
        custId = Objects.requireNonNull(getArguments()).getString("custId", "0");

        //get current date
        PersianDate currentDate = new PersianDate();
        //formatted date which express date to jalali format
        PersianDateFormat pdformater2 = new PersianDateFormat("Y/m/d-H:i");
        // The pattern puts one dash between the date and the time, so the split below gives two
        // pieces: index 0 is the Jalali date and index 1 is the hours and minutes. Both pieces are
        // reused for the stored Transaction.
        String fulldate = pdformater2.format(currentDate);
        //split date to time and date
        String[] forTime = fulldate.split("-");

        //set date and time for received transaction
        mDataBinding.dateReceipt.setText(forTime[0]);
        mDataBinding.timeReceipt.setText(" - " + forTime[1]);

        // Any code other than 1 takes the failure branch, and a non-numeric code throws
        // NumberFormatException. On failure the server message is shown on screen, but only the
        // generic failure label goes into selectedResponseMessage for storage.
        if (Integer.parseInt(RESPONSE_CODE) == 1) {
            mDataBinding.transactionStatus.setText(getResources().getString(R.string.successTransaction));
            mDataBinding.transactionStatus.setTextColor(getResources().getColor(R.color.lightGreen));
            mDataBinding.transactionStatus2.setTextColor(getResources().getColor(R.color.lightGreen));
            mDataBinding.imgStatusReceipt.setAnimation(R.raw.sucess_emoji);
            mDataBinding.imgStatusReceipt.playAnimation();
            mDataBinding.refNoReceipt.setText(REFNO);
            selectedResponseMessage = getResources().getString(R.string.success);
        } else {
            mDataBinding.imgStatusReceipt.setAnimation(R.raw.sad_emoji);
            mDataBinding.imgStatusReceipt.playAnimation();
            mDataBinding.transactionStatus.setText(RESPONSE_MESSAGE);
            mDataBinding.transactionStatus.setTextColor(getResources().getColor(R.color.lightRed));
            mDataBinding.transactionStatus2.setTextColor(getResources().getColor(R.color.lightRed));
            // The placeholder changes only the view; the stored Transaction still gets the raw
            // REFNO.
            mDataBinding.refNoReceipt.setText("    -");
            selectedResponseMessage = getResources().getString(R.string.unSuccess);
        }


        if (ServiceId.equals("2")) {
            //explanation: service 2 shows the installment count
            mDataBinding.ConsInstallmentCount.setVisibility(View.VISIBLE);
            mDataBinding.installmentCount.setText(selectedInstallmentCount);
        }

        // Service "4" turns the receipt into a coupon purchase summary: the card and payment rows
        // are hidden, the purchase code and coupon rows are shown, and Amount must parse as a
        // double for the total.
        if ((ServiceId.equals("4"))) {
            mDataBinding.payedPriceReceipt.setVisibility(View.GONE);
            mDataBinding.card.setVisibility(View.GONE);
            mDataBinding.ConsPayedPrice.setVisibility(View.GONE);
            mDataBinding.couponConstraintInner.setVisibility(View.VISIBLE);
            mDataBinding.lyPurchaseCode.setVisibility(View.VISIBLE);
            mDataBinding.ConsRefId.setVisibility(View.GONE);
            mDataBinding.ConsMerchantName.setVisibility(View.GONE);
            mDataBinding.ConsTerminalID.setVisibility(View.GONE);
            mDataBinding.ConsPrice.setVisibility(View.GONE);
            mDataBinding.ConsTransactionMessage.setVisibility(View.GONE);
            mDataBinding.total.setText(separateWithComma(Double.parseDouble(Amount)) + " " + "ریال");
            mDataBinding.transactionStatus.setText(R.string.create_subsidies_is_ok);

            String receiptNumber = REFNO;
            // The reference number is grouped with the same helper that formats the card number
            // further down.
            String formattedNumber = SpaceGeneratorCardNumber.getInstance().generateCardBySeparate(receiptNumber, requireContext());

            // Set the formatted receipt number to a TextView
            mDataBinding.purchaseCode.setText(formattedNumber);

            //getting coupons stored for share
            Observer<List<ResponseGetNotPurchasedCoupons.Subsidies>> couponValueStoredForShare = ShareDataViewModelHelper.getInstance().getCouponValueStoredForShare();
            // The list is the current value held by the shared LiveData holder, and the loop calls
            // size() on it directly, so it must already be set when this receipt opens.
            List<ResponseGetNotPurchasedCoupons.Subsidies> couponsListDTO = ShareDataViewModelHelper.getInstance().getInstanceOFCouponsShare(getActivity(), getViewLifecycleOwner(), couponValueStoredForShare)
                    .getCouponsListDTO().getValue();

            //insert coupons to layout and calculate price of each coupons
            for (int i = 0; i < couponsListDTO.size(); i++) {
                ResponseGetNotPurchasedCoupons.Subsidies cCoupons = couponsListDTO.get(i);
                LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the layout params are supplied in addView instead.
                View view = inflater.inflate(R.layout.item_coupons_in_basket, null);
                TextView title = view.findViewById(R.id.title);
                TextView price = view.findViewById(R.id.price);
                title.setText(cCoupons.getItemName() + "(" + separateWithComma(cCoupons.getRequestValue().longValue()) + " گرم" + ")");
                //calculating price for each coupon
                long totalPrice = (cCoupons.getRequestValue().longValue() * Integer.parseInt(cCoupons.getAmount())) / cCoupons.getQuantity().intValue();
                price.setText(separateWithComma(totalPrice) + " " + "ریال");

                // The container is looked up through the activity, not the binding. Adding at
                // index 0 puts each new row on top, so the rows appear in reverse list order.
                ViewGroup insertPoint = requireActivity().findViewById(R.id.insert_coupons_point);
                insertPoint.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }


        }

        //getting serviceName from service id
        String serviceName = ServiceIdGenerator.getInstance().serviceIdGeneratorById(ServiceId, getContext());
        // These assignments run for every service, including "4", where several of the target rows
        // were hidden above.
        mDataBinding.transactionStatus2.setText("خرید " + serviceName);
        mDataBinding.totalPriceReceipt.setText(Amount);
        mDataBinding.payedPriceReceipt.setText(PayedAmount);
        mDataBinding.merchantNameReceipt.setText(TerminalGrpName);
        mDataBinding.terminalID.setText(TerminalID);
        // Fails fast with a NullPointerException if the fragment has no context.
        String pq = SpaceGeneratorCardNumber.getInstance().generateCardBySeparate(CARDNUMBER, Objects.requireNonNull(getContext()));
        mDataBinding.cardNumberText.setText(
                pq
        );
        mDataBinding.cardHolderCvv2.setText("cvv2 : " + cvv);
        mDataBinding.cardHolderExpire.setText("تاریخ انقضا: " + expire);
        mDataBinding.customerIdText.setText("شماره مشتری " + custId);
        // Names longer than 25 characters are cut to their first 25 characters plus " . ."; a
        // 30-character name loses its last 5 characters.
        if (name.length() <= 25)
            mDataBinding.cardHolderName.setText(name);
        else mDataBinding.cardHolderName.setText(name.substring(0, 25) + " . .");

        // store flag value "1" under key "0"
        Share.getInstance().storeString(getContext(), "0", "1");

        //get all transactions and drop the last one
        List<Transaction> mList = Share.getInstance().retreiveTransaction(Objects.requireNonNull(getContext()));
        // Needs a non-empty stored list: remove(size() - 1) drops the final entry, so a 3-entry
        // list is written back with 2 entries, and an empty list would throw
        // IndexOutOfBoundsException.
        mList.remove(mList.size() - 1);
        Share.getInstance().storeTransaction(getContext(), mList);

        //set transaction information for store to share preferences
        Transaction transaction = new Transaction();
        // The record reuses the date and time strings shown on screen, so the history entry
        // matches the receipt.
        transaction.setTime(forTime[1]);
        transaction.setDate(forTime[0]);
        transaction.setTerminalName(TerminalGrpName);
        transaction.setResponseCode(RESPONSE_CODE);
        transaction.setResponseMessage(selectedResponseMessage);
        transaction.setRefNo(REFNO);
        transaction.setCardNumber(CARDNUMBER);
        transaction.setAmount(Amount);
        transaction.setPayedAmount(PayedAmount);
        transaction.setTerminalID(TerminalID);
        // The service field receives the display name from ServiceIdGenerator, not the id string.
        transaction.setServiceId(serviceName);
        transaction.setSelectedInstallmentCount(selectedInstallmentCount);

        // Runs only after the trimmed list has been written back above.
        StoreTransaction.getInstance().storeValueToList(transaction, getContext());
    }

    public interface IFSendOpinionCallBack {
        void sendOpinion();
    }

}
