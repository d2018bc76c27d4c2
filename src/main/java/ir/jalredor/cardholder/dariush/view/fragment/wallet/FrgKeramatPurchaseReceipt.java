/*
 * Shows the result of a wallet top-up and records it in the local transaction history.
 * onViewCreated calls initView, which reads the top-up details from the fragment arguments and
 * fills the receipt layout. It also computes an after-fee amount for the wallet and charge type,
 * colours the status by the response code, and replaces the last stored transaction with a
 * completed entry. handleBackPress then adds a back callback, tied to the view lifecycle, that
 * navigates from mView to the wallet screen, so mView is set before that call.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.ReceiptPayKeramatBinding;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.customView.NumberTextWatcherForThousand;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDateFormat;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.SpaceGeneratorCardNumber;
import ir.jalredor.cardholder.dariush.util.user.StoreTransaction;
import ir.jalredor.cardholder.dariush.view.fragment.FrgDebit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentCredit;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class FrgKeramatPurchaseReceipt extends Fragment {

    /**
     * Binding for the receipt layout, created in onCreateView and filled by initView; it must
     * exist before onViewCreated runs.
     */
    private ReceiptPayKeramatBinding mDataBinding;
    private NavController navController;
    private View mView;
    private FrgDebit frgDebit = null;
    private FragmentCredit mFrgQr = null;
    private int chargeType;
    /**
     * Filled from the arguments in initView. RESPONSE_CODE must parse as an int, and when it is
     * missing it defaults to "0", which takes the failure branch.
     */
    private String RESPONSE_CODE, RESPONSE_MESSAGE, CARDNUMBER, name, custId, refNo;
    private String expire;
    private String cvv;
    private String Amount;
    private String paymentType;
    /**
     * Set from chargeType in initView. The fee blocks and the stored service id both match against
     * it, so it must be chosen before them.
     */
    private String transactionStatus = "";
    private String walletType;


    /**
     * Updates the shared main-icon state for the wallet screen with the receipt title. It then
     * registers a callback under the view lifecycle owner, so the callback is removed together
     * with the view.
     */
    public void handleBackPress(FragmentActivity activity, String paymentType) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet,getString(R.string.buy_factor) ,getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                // Navigation starts from the stored root view; the controller looked up above only
                // feeds the animation options.
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }


    /**
     * The arguments bundle must be present or requireNonNull throws; the payment type defaults to
     * an empty string.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.receipt_pay_keramat, container, false);
        paymentType = Objects.requireNonNull(getArguments()).getString("QR_ENUM", "");


        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dispatcher runs callbacks in reverse order of adding, so the callback that
        // handleBackPress adds later takes back presses before this shared one.
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());

        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        initView(view);
        // Assigned after initView but before handleBackPress, whose callback navigates from it.
        mView = view;
        handleBackPress(getActivity(),paymentType);
    }


    private void initView(View view) {

        Amount = Objects.requireNonNull(getArguments()).getString("Amount", "0");
        CARDNUMBER = Objects.requireNonNull(getArguments()).getString("cardNumber", "0");
        RESPONSE_CODE = Objects.requireNonNull(getArguments()).getString("responseCode", "0");
        RESPONSE_MESSAGE = Objects.requireNonNull(getArguments()).getString("responseMessage", "0");
        cvv = Objects.requireNonNull(getArguments()).getString("cvv", "0");
        expire = Objects.requireNonNull(getArguments()).getString("expire", "0");
        name = Objects.requireNonNull(getArguments()).getString("name", "0");
        custId = Objects.requireNonNull(getArguments()).getString("custId", "0");
        // A missing charge type defaults to 1, which selects the credit label below.
        chargeType = Objects.requireNonNull(getArguments()).getInt("KERAMAT_CHARGE_TYPE", 1);
        refNo = Objects.requireNonNull(getArguments()).getString("refNo", "0");
        walletType = Objects.requireNonNull(getArguments()).getString("WALLET_TYPE","0");

        mDataBinding.refNoReceipt.setText(refNo);
        PersianDate persianDate = new PersianDate();
        PersianDateFormat pdformatter = new PersianDateFormat("Y/m/d-H:i");
        // The pattern joins date and time with a hyphen, so index 0 holds the Y/m/d part and index
        // 1 the H:i part; both are stored in the transaction below.
        String dateTimeArray[] = pdformatter.format(persianDate).split("-");
        // The date line shows a fixed word instead of the formatted date.
        mDataBinding.dateReceipt.setText("امروز");
        mDataBinding.timeReceipt.setText(" - " + dateTimeArray[1]);


        // chargeType 1 selects the credit label; any other value selects the rial voucher label.
        if (chargeType == 1) {
            transactionStatus = "اعتباری";
            mDataBinding.transactionStatus2.setText("شارژ کیف پول "+ walletType+ " - " + transactionStatus);
        } else {
            transactionStatus = "بن ریالی";
            mDataBinding.transactionStatus2.setText("شارژ کیف پول "+ walletType+" - " + transactionStatus);
        }


        // Each fee block pairs a word in the wallet type with the chosen label. It reads the
        // matching rate from shared storage and treats a missing value as 0. The shown amount is
        // Amount minus rate times Amount. For example, Amount "100000" with rate 0.02 deducts
        // 2000, and 98000 is formatted with at most two decimals before the thousands formatting.
        // A non-numeric Amount throws.
        if (walletType.contains("تارا") && transactionStatus.contains("اعتباری")) {

            float percentage = Share.getInstance().retrieveString(Objects.requireNonNull(requireContext()), "TARA_WAGE_CREDIT") != null ? Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TARA_WAGE_CREDIT")) : 0;

            float percentagedAmount = percentage * Float.parseFloat(Amount);
            float totalAmount = Float.parseFloat(Amount) - percentagedAmount;
            mDataBinding.wagePriceReceipt.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(totalAmount)));
            mDataBinding.ConsWagePrice.setVisibility(View.VISIBLE);
        }

        if (walletType.contains("تاپ") && transactionStatus.contains("اعتباری")) {

            float percentage = Share.getInstance().retrieveString(Objects.requireNonNull(requireContext()), "TOP_WAGE_CREDIT") != null ? Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TOP_WAGE_CREDIT")) : 0;

            float percentagedAmount = percentage * Float.parseFloat(Amount);
            float totalAmount = Float.parseFloat(Amount) - percentagedAmount;
            mDataBinding.wagePriceReceipt.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(totalAmount)));
            mDataBinding.ConsWagePrice.setVisibility(View.VISIBLE);
        }

        if (walletType.contains("تاپ") && transactionStatus.contains("بن")) {

            float percentage = Share.getInstance().retrieveString(Objects.requireNonNull(requireContext()), "TOP_WAGE_BON") != null ? Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TOP_WAGE_BON")) : 0;

            float percentagedAmount = percentage * Float.parseFloat(Amount);
            float totalAmount = Float.parseFloat(Amount) - percentagedAmount;
            mDataBinding.wagePriceReceipt.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(totalAmount)));
            mDataBinding.ConsWagePrice.setVisibility(View.VISIBLE);
        }

        // Unlike the blocks above, this block and the next show the fee row only when the rate is
        // above zero.
        if (walletType.contains("میهن") && transactionStatus.contains("بن")) {

            float percentage = Share.getInstance().retrieveString(Objects.requireNonNull(requireContext()), "DAILY_WAGE_BON") != null ? Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "DAILY_WAGE_BON")) : 0;

            float percentagedAmount = percentage * Float.parseFloat(Amount);
            float totalAmount = Float.parseFloat(Amount) - percentagedAmount;
            mDataBinding.wagePriceReceipt.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(totalAmount)));
            if (percentage > 0) {
                mDataBinding.ConsWagePrice.setVisibility(View.VISIBLE);
            }
        }

        if (walletType.contains("میهن") && transactionStatus.contains("اعتباری")) {

            float percentage = Share.getInstance().retrieveString(Objects.requireNonNull(requireContext()), "DAILY_WAGE_CREDIT") != null ? Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "DAILY_WAGE_CREDIT")) : 0;

            float percentagedAmount = percentage * Float.parseFloat(Amount);
            float totalAmount = Float.parseFloat(Amount) - percentagedAmount;
            mDataBinding.wagePriceReceipt.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(totalAmount)));
            if (percentage > 0) {
                mDataBinding.ConsWagePrice.setVisibility(View.VISIBLE);
            }
        }

        // Code 1 means success. Any other value hides the fee row even if a block above showed it,
        // and a non-numeric code throws.
        if (Integer.parseInt(RESPONSE_CODE) == 1) {

            mDataBinding.transactionStatus.setText(RESPONSE_MESSAGE);
            mDataBinding.transactionStatus.setTextColor(getResources().getColor(R.color.lightGreen));
            mDataBinding.transactionStatus2.setTextColor(getResources().getColor(R.color.lightGreen));
            mDataBinding.imgStatusReceipt.setAnimation(R.raw.sucess_emoji);
            mDataBinding.imgStatusReceipt.playAnimation();

        } else {

            mDataBinding.ConsWagePrice.setVisibility(View.GONE);
            mDataBinding.transactionStatus.setText(RESPONSE_MESSAGE);
            mDataBinding.imgStatusReceipt.setAnimation(R.raw.sad_emoji);
            mDataBinding.imgStatusReceipt.playAnimation();
            mDataBinding.transactionStatus.setTextColor(getResources().getColor(R.color.lightRed));
            mDataBinding.transactionStatus2.setTextColor(getResources().getColor(R.color.lightRed));

        }


        mDataBinding.priceReceipt.setText(Amount);
        // Reformats the raw card number for display; the unformatted value is what gets stored in
        // the transaction.
        String cardNumber = SpaceGeneratorCardNumber.getInstance().generateCardBySeparate(CARDNUMBER, Objects.requireNonNull(getContext()));
        mDataBinding.cardNumberText.setText(cardNumber);
        mDataBinding.cardHolderCvv2.setText("cvv2 : " + cvv);
        mDataBinding.cardHolderExpire.setText("تاریخ انقضا: " + expire);
        mDataBinding.customerIdText.setText("شماره مشتری " + custId);
        // Names longer than 25 characters are cut. For example, a 30-character name shows its
        // first 25 characters followed by " . .".
        if (name.length() <= 25) {
            mDataBinding.cardHolderName.setText(name);
        } else {
            mDataBinding.cardHolderName.setText(name.substring(0, 25) + " . .");
        }

        // Replace the last stored transaction with this receipt's entry
        List<Transaction> transactionList = Share.getInstance().retreiveTransaction(Objects.requireNonNull(getContext()));
        // Needs at least one stored entry, because an empty list gives index -1 and throws. The
        // shortened list is saved before the new entry is added.
        transactionList.remove(transactionList.size() - 1);
        Share.getInstance().storeTransaction(getContext(), transactionList);
        Transaction transactions = new Transaction();

        transactions.setTime(dateTimeArray[1]);
        transactions.setDate(dateTimeArray[0]);
        transactions.setResponseCode(RESPONSE_CODE);
        // The stored message drops the word for charge; the screen above still shows the full
        // text.
        transactions.setResponseMessage(RESPONSE_MESSAGE.replace("شارژ", ""));
        transactions.setCardNumber(CARDNUMBER);
        // A top-up is always recorded as a single installment.
        transactions.setSelectedInstallmentCount("1");
        transactions.setAmount(Amount);
        transactions.setRefNo(refNo);
        // The service id combines the wallet type with the same label shown in the status line.
        transactions.setServiceId("شارژ " + walletType +" - "+ transactionStatus);


        StoreTransaction.getInstance().storeValueToList(transactions, getContext());

    }


    public interface IFSendOpinionCallBack {
      void sendOpinion();
    }


}
