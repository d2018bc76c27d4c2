/*
 * Shows the recent transactions of one stored card as a list and, except for the
 * "CreditAndInstallment" type, as a line chart of the balance over those transactions.
 * onCreateView reads the payment type and card index from the arguments and sizes the chart area.
 * onViewCreated then binds views, builds the recycler and chart, sends the signed request and
 * installs back handling, in that order because the request callbacks use the recycler, chart and
 * progress views. Results arrive through presenter callbacks, which fill the adapter, rebuild the
 * balance curve backwards from the current balance, or open a message dialog. The pending call is
 * shared with those callbacks and cancelled on pause or destroy.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogTenTransactionBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.RequestTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.ResponseTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.ResponseTenTransaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTenTranaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterTenTransaction;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import retrofit2.Call;

public class DialogTenTransaction extends Fragment implements IDialogShowAllMessage {
    private DialogTenTransactionBinding mDataBinding;
    private View mView;
    private ImageView progressBar;
    private FrameLayout progressBarHolder;
    private TextView txtProgress;
    private List<CardList> cardLists;
    /**
     * Assigned in sendRequestTenTransaction after the callbacks are registered but before the
     * presenter receives it, so the callbacks' isCanceled checks see this call. onPause and
     * onDestroy cancel it.
     */
    private Call<ResponseTenTransaction> call;
    private AdapterTenTransaction adapterTransaction;
    private RecyclerView recyclerTransaction;
    Animation animation;
    Animation animationBlink;
    private String paymentType;
    /**
     * Index into cardLists for both the token and its expiry; it stays 0 when no arguments are
     * given.
     */
    private int selectedPosition;
    private DialogShowAllMessage dialogShowAllMessage;
    private LineChartView chart;
    private LineChartData data;
    /**
     * Only fixes the right edge of the viewport at x = 9; it does not limit how many points are
     * plotted.
     */
    private int numberOfPoints = 10;
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean isFilled = true;
    private boolean hasLabels = false;
    private boolean isCubic = true;
    private boolean hasLabelForSelected = true;
    private boolean hasGradientToTransparent = true;
    /**
     * Set from the response, then overwritten step by step by lineChartDataGenerator while it
     * walks back through the transactions.
     */
    private Long remain;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_ten_transaction, container, false);
        if (getArguments() != null) {
            paymentType = getArguments().getString("TEN_TRANSACTION_ENUM", "");
            selectedPosition = getArguments().getInt("selectedPosition");
        }
        // The credit type keeps the chart invisible and moves the gl1 guideline to 1% so the list
        // fills nearly the whole height. Every other type, including a null type, gives the chart
        // the top 40%.
        if ("CreditAndInstallment".equals(paymentType)) {
            mDataBinding.chartLayout.setVisibility(View.INVISIBLE);
            mDataBinding.gl1.setGuidelinePercent(0.01f);

        } else {
            mDataBinding.chartLayout.setVisibility(View.VISIBLE);
            mDataBinding.gl1.setGuidelinePercent(0.40f);
        }
        // This first toolbar target is hostFrg2. handleBackPress replaces it once the view exists.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.hostFrg2,
                getString(R.string.lastTenTransaction), getActivity());

        return mDataBinding.getRoot();
    }


    /**
     * The back callback is registered with this fragment's view as its lifecycle owner. Both the
     * toolbar target and the back target are frgC for "DebitCard" and
     * fragmentCredit for any other type.
     */
    public void handleBackPress(FragmentActivity activity, String paymentType) {
        if (paymentType.equals("DebitCard"))
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgC,
                    getString(R.string.lastTenTransaction), getActivity());
        else
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentCredit,
                    getString(R.string.lastTenTransaction), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()),
                        R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);

                // Uses mView, which is set by initView before this callback can be registered.
                if (paymentType.equals("DebitCard"))
                    Navigation.findNavController(mView).navigate(R.id.frgC, null, navOptions);
                else
                    Navigation.findNavController(mView).navigate(R.id.fragmentCredit, null, navOptions);
            }
        };
        // getViewLifecycleOwner is only valid once the view exists, which is why this runs from
        // onViewCreated. The callback is dropped again when the view is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it sets mView and cardLists, and
        // sendRequestTenTransaction reads both.
        initView(view);
        initViewRecycler(view);
        initLineChart(view);
        // The recycler and chart are built before the request so that the success callback can use
        // them.
        sendRequestTenTransaction(paymentType);
        handleBackPress(getActivity(), paymentType);
    }

    /**
     * Rebuilds the balance after each transaction from the current balance. Example with remain
     * 1000 and transactions [t0, t1, t2]: x=2 is 1000; t2 as a Deposit of 100 gives x=1 = 900; t1
     * as a Withdrawal of 50 gives x=0 = 950. An empty list draws nothing.
     */
    private void lineChartDataGenerator(List<Transaction> transactions) {
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        Long max = remain;
        // The copy is shifted by one, so entry j holds transaction j+1. The appended entry has an
        // empty type that matches no branch, so the last x plots the current balance unchanged.
        List<Transaction> remainTransactions = new ArrayList<>(transactions);
        if (remainTransactions.size() > 0) {
            remainTransactions.remove(0);

            Transaction t = new Transaction();
            t.setAmount(String.valueOf(remain));
            t.setDepositType("");
            t.setMerchantName("");
            remainTransactions.add(t);

            // walk backwards from the current balance to rebuild the balance after each transaction
            for (int j = transactions.size() - 1; j >= 0; j--) {
                // parseInt throws NumberFormatException for amounts that are not whole numbers or
                // that exceed int range.
                int value = Integer.parseInt(remainTransactions.get(j).getAmount());
                if ((remainTransactions.get(j).getDepositType().equals("Deposit"))
                        && ("NoName".equals(remainTransactions.get(j).getMerchantName()))) {
                    // Deposits are subtracted and withdrawals added because the walk goes
                    // backwards in time. Any other type leaves the balance as it is.
                    remain = remain - value;
                } else if ((remainTransactions.get(j).getDepositType().equals("Deposit"))) {
                    remain = remain - value;
                } else if ((remainTransactions.get(j).getDepositType().equals("Withdrawal"))) {
                    remain = remain + value;
                }
                values.add(new PointValue((float) j, (float) remain));
                // max starts at the current balance and keeps the highest balance seen, which sets
                // the viewport's top.
                if (remain > max) {
                    max = remain;
                }
            }

            Line line = new Line(values);
            line.setColor(getResources().getColor(R.color.yellowColorApp));
            line.setShape(shape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(hasLabels);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(hasLines);
            line.setHasPoints(hasPoints);
            line.setHasLabelsOnlyForSelected(hasGradientToTransparent);
            lines.add(line);
            data = new LineChartData(lines);

            if (hasAxes) {
                Axis axisX = new Axis();
                List<AxisValue> mAxisValues = new ArrayList<>();
                // Label i takes the date of transactions[i], the same index used as the point's x
                // value.
                for (int i = 0; i < transactions.size(); i++) {
                    String date = TimeConverterHelper.getInstance().generateDateShortFormat(transactions.get(i).getDateTime());
                    mAxisValues.add(new AxisValue((float) i, date.toString().toCharArray()));
                }
                axisX.setValues(mAxisValues);
                axisX.setHasTiltedLabels(true);
                axisX.setTextColor(Color.BLACK);
                data.setAxisXBottom(axisX);

                Axis axisY = new Axis().setHasLines(true);
                axisY.setHasTiltedLabels(true);
                axisY.setTextColor(Color.BLACK);
                data.setAxisYLeft(axisY);
            } else {
                data.setAxisXBottom(null);
                data.setAxisYLeft(null);
            }

            data.setBaseValue(Float.NEGATIVE_INFINITY);
            chart.setLineChartData(data);


            // This hand-built viewport is the only one used, because automatic calculation is off.
            // Example: max 1000 gives a top of 1000 + 200 = 1200, using integer math. With fewer
            // than ten transactions, the right side stays empty.
            final Viewport v = new Viewport(chart.getMaximumViewport());
            v.bottom = 0;
            v.top = max + (int) (max * 20L / 100L);
            v.left = 0;
            v.right = numberOfPoints - 1;
            chart.setMaximumViewport(v);
            chart.setCurrentViewport(v);
        }
    }


    private void initLineChart(View mView) {
        chart = mView.findViewById(R.id.chart);
        // Disables automatic viewport fitting, so lineChartDataGenerator must set the viewport
        // itself.
        chart.setViewportCalculationEnabled(false);
    }

    /**
     * Reverses the list in place and returns the same object. Trace for [a,b,c]: i=0 moves c to
     * the front, giving [c,a,b]; i=1 moves b to index 1, giving [c,b,a]; the loop then stops.
     */
    public ArrayList<Transaction> reverse(ArrayList<Transaction> array) {
        int i = 0;
        int j = array.size() - 1;
        while (i < j) {
            array.add(i, array.remove(j));
            i++;
        }
        return array;
    }

    private void initViewRecycler(View mView) {

        recyclerTransaction = mView.findViewById(R.id.recyclerTenTransaction);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // With reverse layout and stack-from-end, adapter item 0 is drawn at the bottom and the
        // list fills upward.
        recyclerTransaction.setHasFixedSize(true);

        ((LinearLayoutManager) mLayoutManager).setReverseLayout(true);
        ((LinearLayoutManager) mLayoutManager).setStackFromEnd(true);
        recyclerTransaction.setItemAnimator(new DefaultItemAnimator());
        recyclerTransaction.setLayoutManager(mLayoutManager);
    }

    private void sendRequestTenTransaction(String paymentType) {
        // The progress views must be created first, because every callback ends in
        // hideProgressBar, which reads them.
        initProgressBar(mView);
        PresenterTenTransaction.getInstance().initTenTransaction(new IFTenTranaction.ViewTenTransaction() {
            @Override
            public void successTenTransaction(ResponseTenTransaction responseTenTransaction) {

                // A null response or an empty list shows the empty-state text and hides both the
                // chart and the list, whatever the payment type.
                if (responseTenTransaction != null && responseTenTransaction.getTransactions().size() != 0) {
                    remain = responseTenTransaction.getRemain();
                    adapterTransaction = new AdapterTenTransaction(getContext(), responseTenTransaction.getTransactions());
                    recyclerTransaction.setAdapter(adapterTransaction);
                    // The chart uses the reversed order, so its x indexes run opposite to the
                    // received order.
                    ArrayList<Transaction> transactions = reverse((ArrayList<Transaction>) responseTenTransaction.getTransactions());
                    if (!"CreditAndInstallment".equals(paymentType))
                        lineChartDataGenerator(transactions);
                    mDataBinding.recyclerTenTransaction.setVisibility(View.VISIBLE);
                    mDataBinding.youHaveNotAnyTransaction.setVisibility(View.GONE);
                } else {
                    mDataBinding.youHaveNotAnyTransaction.setVisibility(View.VISIBLE);
                    mDataBinding.chart.setVisibility(View.GONE);
                    recyclerTransaction.setVisibility(View.GONE);
                }
                hideProgressBar();
            }

            @Override
            public void errorTenTransaction(ErrorModel error) {
                // A 500 from a live call shows the connection notice and returns early, so the
                // branches below are skipped.
                if (!call.isCanceled() && "500".equals(error.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice,
                            DialogTenTransaction.this);
                    hideProgressBar();
                    return;
                }
                // A 401 is routed to login even after cancellation. The second argument is 1 for
                // "DebitCard" and 0 for every other type.
                if ("401".equals(error.getResponseCode())) {
                    if (paymentType.equals("DebitCard"))
                        UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 1);
                    else
                        UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                } else if (!call.isCanceled()) {
                    String message = error.getResponseMessage();
                    // Long messages are cut to 19 characters: a 40-character message shows only
                    // its first 19.
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), message.substring(0, Math.min(19, message.length())),
                            getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger,
                            DialogTenTransaction.this);
                }
                hideProgressBar();
            }

            @Override
            public void failTenTransaction() {
                // A cancelled call also ends up here. The check keeps pause or destroy from
                // popping an error dialog, and a call cancelled on pause is not re-sent by this
                // class.
                if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                            showPublicMessage(getContext(), getResources().getString(R.string.failInOperation),
                                    getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger,
                                    DialogTenTransaction.this);
                }
                hideProgressBar();
            }
        });

        RequestTenTransaction requestTenTransaction = new RequestTenTransaction();
        // Both the expiry here and the token below come from the same selected card. An index past
        // the list's end throws.
        requestTenTransaction.setTokenExpire(cardLists.get(selectedPosition).getExpire());
        requestTenTransaction.setType(String.valueOf(paymentType));
        // sign the request: whitespace-free, lower-cased JSON with its bytes sorted
        String jsonInString = new Gson().toJson(requestTenTransaction);
        byte[] bytes = new byte[0];
        try {

            // The whitespace removal, lower-casing and byte sort make the signed bytes independent
            // of field order and spacing. Sorting is by signed byte value, so non-ASCII UTF-8
            // bytes, which are negative, come first. If UTF-8 were unsupported, the bytes would
            // stay empty.
            bytes = jsonInString.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encodeByte throws, the request is still sent, with a null signature.
        String signature = null;

        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The token goes in the call alongside the signature, and the presenter enqueues the call
        // after this.
        call = RestClientSSL.getInstance().getRestClient(getContext()).
                GetCustomerTransaction(cardLists.get(selectedPosition).getToken(), signature, requestTenTransaction);

        PresenterTenTransaction.getInstance().sendRequestTenTransaction(call);
    }

    /**
     * Requires initProgressBar to have run, since these views and animations are only assigned
     * there.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View mView) {
        progressBar = mView.findViewById(R.id.progress);
        txtProgress = mView.findViewById(R.id.txtProgress);
        progressBarHolder = mView.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // Both animations repeat until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    private void initView(View mView) {
        this.mView = mView;
        // Needs an attached context, otherwise requireNonNull throws. selectedPosition indexes
        // into this list.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
    }

    @Override
    public void dialogOnClickListener() {
        // Closes whichever message dialog a callback opened last. Nothing happens if none was
        // shown.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here and in onPause lets the callbacks see isCanceled and skip their dialogs.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            call.cancel();
        }
    }
}
