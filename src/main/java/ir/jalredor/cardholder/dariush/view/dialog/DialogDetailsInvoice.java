/*
 * A DialogFragment that fills its recycler with an AdapterInvoice over the bills passed to its
 * constructor. Each time it resumes, it resizes its window to 95% of the display width and 80% of
 * its height. The framework recreates fragments through the no-argument constructor, which leaves
 * the bills null, and the dialog then dismisses itself in onViewCreated.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogShowDetailsInvoiceBinding;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.ResponseInvoice;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterInvoice;

import java.util.List;

/**
 * The statement rows of the bill that DialogInvoice hands over, one row per line.
 */
public class DialogDetailsInvoice extends DialogFragment {

    private DialogShowDetailsInvoiceBinding mDataBinding;
    private final Context context;
    private final List<ResponseInvoice.CreditBill> creditBills;

    public DialogDetailsInvoice(Context context, List<ResponseInvoice.CreditBill> creditBills) {
        this.context = context;
        this.creditBills = creditBills;
    }

    public DialogDetailsInvoice() {
        this(null, null);
    }

    @Override
    public void onResume() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only the width and height change.
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());
        // For example, a 1080 by 2340 display gives a 1026 by 1872 dialog.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.95f);
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.8f);
        getDialog().getWindow().setAttributes(layoutParams);
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_show_details_invoice, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Drops the title bar. This happens before the view is returned, because
            // requestFeature must come before the dialog's content is set.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bills live in a field, not in the arguments, so a recreated dialog has none and
        // closes.
        if (creditBills == null) {
            dismiss();
            return;
        }
        mDataBinding.recyclerInvoice.setAdapter(new AdapterInvoice(context, creditBills));
        mDataBinding.imgCloseDetailsInvoice.setOnClickListener(v -> dismiss());
    }
}
