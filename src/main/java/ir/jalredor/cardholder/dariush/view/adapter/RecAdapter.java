/*
 * Lists instalment plans in a RecyclerView, one expandable card per plan, with the inner view
 * holder doing all formatting. The adapter wraps a mutable list and mirrors each add and remove
 * with a matching item notification; clicking a card flips that plan's expanded flag and rebinds
 * that row. A single adapter-wide typeId, set by the int constructor or by addAll, decides for
 * every row whether the paid and unpaid amounts and the progress arc are filled and shown (0) or
 * hidden (any other value).
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.InstalmentInfo;
import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.RecViewHolder> {

    /**
     * Read in bind for every row, so changing it through addAll also affects rows already on
     * screen once they are rebound.
     */
    private int typeId = 0;

    public List<InstalmentInfo> getList() {
        return list;
    }

    public void setList(List<InstalmentInfo> list) {
        this.list = list;
    }

    private List<InstalmentInfo> list;

    public RecAdapter(List<InstalmentInfo> list) {
        this.list = list;
    }

    /**
     * This constructor leaves the list null; getItemCount reports 0 for it, while add and remove
     * need a list set through setList first.
     */
    public RecAdapter(int typeId) {
        this.typeId = typeId;
    }

    public void remove(InstalmentInfo item) {
        // indexOf matches by equals, and an item not in the list (-1) is ignored without any
        // notification.
        int position = list.indexOf(item);
        if (position > -1) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes from the front one item at a time, so each removal gets its own
        // notifyItemRemoved rather than a single data-set change.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public InstalmentInfo getItem(int position) {
        return list.get(position);
    }

    public void add(InstalmentInfo item) {
        list.add(item);
        // The item is appended, so its position is the last index after the add.
        notifyItemInserted(list.size() - 1);
    }

    public void addAll(List<InstalmentInfo> installmentsList, int id) {
        // typeId is replaced before the items are added, so the new mode applies to these rows and
        // to any existing row when it is rebound.
        this.typeId = id;
        for (InstalmentInfo item : installmentsList) {
            add(item);
        }
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false);
        return new RecViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, int position) {

        final InstalmentInfo installments = list.get(position);
        holder.bind(installments);
        // Flips the expanded flag on the model itself, so the state survives view recycling, and
        // rebinds only this row; position is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            installments.setExpanded(!installments.isExpanded());
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up all card views once at construction and fills them from one plan in bind; being an
     * inner class lets bind read the adapter's typeId.
     */
    public class RecViewHolder extends RecyclerView.ViewHolder {

        private CustomPriceTextView txtPriceInstallmentInfo;
        private CustomPriceTextView priceAnyInstallment;
        private CustomTextViewBold timeStart;
        private CustomTextViewBold timeFinish;

        private DecoView arcView;
        private CustomPriceTextView remainCreditPercent;

        private CustomPriceTextView priceNotCleared;
        private CustomPriceTextView priceCleared;

        private ConstraintLayout constraintCleared;
        private ConstraintLayout constraintNotCleared;
        private ConstraintLayout constraintMpChart;

        private CustomTextViewBold dateText;
        private CustomTextViewBold timeText;
        private CustomTextViewBold installmentCount;
        private CustomTextViewBold merchantName;

        private CustomTextViewBold ClearInstallmentCount;
        private CustomTextViewBold ClearAndPayInstallmentCount;
        private CustomTextViewBold ClearAndNotPayInstallmentCount;
        private CustomTextViewBold NotClearInstallmentCount;

        private View subItem;
        private ConstraintLayout constSeparateFinish;
        private ConstraintLayout constSeparate;

        public RecViewHolder(View itemView) {
            super(itemView);

            txtPriceInstallmentInfo = itemView.findViewById(R.id.txtPriceInstallmentInfo);
            priceAnyInstallment = itemView.findViewById(R.id.priceAnyInstallment);
            timeStart = itemView.findViewById(R.id.timeStart);
            timeFinish = itemView.findViewById(R.id.timeFinish);

            arcView = itemView.findViewById(R.id.dynamicArcView);
            remainCreditPercent = itemView.findViewById(R.id.remainCreditPercent);

            priceNotCleared = itemView.findViewById(R.id.priceNotCleared);
            priceCleared = itemView.findViewById(R.id.priceCleared);

            constraintCleared = itemView.findViewById(R.id.constraintCleared);
            constraintNotCleared = itemView.findViewById(R.id.constraintNotCleared);
            constraintMpChart = itemView.findViewById(R.id.constraintMpChart);

            dateText = itemView.findViewById(R.id.date);
            timeText = itemView.findViewById(R.id.time);
            installmentCount = itemView.findViewById(R.id.installmentCount);
            merchantName = itemView.findViewById(R.id.merchantName);
            ClearInstallmentCount = itemView.findViewById(R.id.ClearInstallmentCount);
            ClearAndPayInstallmentCount = itemView.findViewById(R.id.ClearAndPayInstallmentCount);
            ClearAndNotPayInstallmentCount = itemView.findViewById(R.id.ClearAndNotPayInstallmentCount);
            NotClearInstallmentCount = itemView.findViewById(R.id.NotClearInstallmentCount);

            subItem = itemView.findViewById(R.id.sub_item);
            constSeparateFinish = itemView.findViewById(R.id.constSeparateFinish);
            constSeparate = itemView.findViewById(R.id.constSeparate);
        }

        @SuppressLint("SetTextI18n")
        private void bind(InstalmentInfo installments) {

            // Expanded cards show the detail section and the end separator, collapsed ones the
            // short separator instead; both branches set all three views because recycled rows
            // keep their last visibility.
            if (installments.isExpanded()) {
                subItem.setVisibility(View.VISIBLE);
                constSeparate.setVisibility(View.GONE);
                constSeparateFinish.setVisibility(View.VISIBLE);
            } else {
                subItem.setVisibility(View.GONE);
                constSeparate.setVisibility(View.VISIBLE);
                constSeparateFinish.setVisibility(View.GONE);
            }
            txtPriceInstallmentInfo.setText(installments.getINSTAMNT().toString());

            merchantName.setText(installments.getTERMINALGRPNAME().toString());

            Integer count = installments.getINSTCOUNT();
            installmentCount.setText(count.toString());

            // Per-instalment amount: total divided by count with integer division, then cut down
            // to a multiple of 1000; for example 1,000,000 over 3 gives 333,333 and then 333,000.
            // A count of zero makes this division throw.
            String priceNa = String.valueOf((long) Math.ceil(installments.getINSTAMNT() / count) / 1000 * 1000);

            priceAnyInstallment.setText(priceNa);

            ClearAndPayInstallmentCount.setText(String.valueOf(installments.getCLEAREDCOUNT()));
            ClearAndNotPayInstallmentCount.setText(String.valueOf(installments.getNOTCLEAREDCOUNT()));
            ClearInstallmentCount.setText(String.valueOf(installments.getMATUREDCOUNT()));
            NotClearInstallmentCount.setText(String.valueOf(installments.getNOTMATUREDCOUNT()));

            // Transaction date and time both come from the same TRANSDT value, joined with " - ".
            timeText.setText(TimeConverterHelper.getInstance().generateDate(installments.getTRANSDT()) + " - " + TimeConverterHelper.getInstance().generateTime(installments.getTRANSDT()));

            timeFinish.setText(TimeConverterHelper.getInstance().generateDateWithoutDays(installments.getINSTFINISHDATE()));
            timeStart.setText(TimeConverterHelper.getInstance().generateDateWithoutDays(installments.getINSTSTARTDATE()));

            if (typeId == 0) {

                Integer clearedCount = installments.getCLEAREDCOUNT();
                Integer insCount = installments.getINSTCOUNT();

                // Paid amount is cleared count times the rounded instalment, and the remainder is
                // the total minus that, so the rounding loss lands in the remainder: with
                // 1,000,000 over 3 and 2 cleared, paid is 666,000 and remaining 334,000.
                Long clearedPriceM = (installments.getCLEAREDCOUNT() * Long.parseLong(priceNa));
                Long remainInstallment = installments.getINSTAMNT() - clearedPriceM;

                priceCleared.setText(String.valueOf(clearedPriceM));
                priceNotCleared.setText(String.valueOf(remainInstallment));

                remainCreditPercent.setText(installments.getINSTAMNT().toString());

                // Share of instalments cleared as a percentage, cast to int for the arc; 2 of 3
                // gives 66.67, drawn as 66.
                double percentPaid = ((double) clearedCount / (double) insCount) * 100;

                // A fresh arc gets a full grey track, a yellow series starting at 0, a show
                // animation after 200 ms lasting 1000 ms, then a move of the yellow series to the
                // paid percentage after 1000 ms.
                if (arcView.isEmpty()) {
                    arcView.addSeries(new SeriesItem.Builder(Color.argb(255, 218, 218, 218))
                            .setRange(0, 100, 100)
                            .setInitialVisibility(true)
                            .setLineWidth(32f)
                            .build());

                    SeriesItem seriesItem1 = new SeriesItem.Builder(itemView.getContext().getResources().getColor(R.color.yellowColorApp))
                            .setRange(0, 100, 0)
                            .setLineWidth(32f)
                            .build();

                    int series1Index = arcView.addSeries(seriesItem1);

                    arcView.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                            .setDelay(200)
                            .setDuration(1000)
                            .build());


                    arcView.addEvent(new DecoEvent.Builder((int) percentPaid)
                            .setIndex(series1Index)
                            .setDelay(1000)
                            .build());
                } else {

                    // A recycled holder already has series on its arc, so it is reset and both
                    // series are added again before animating to this plan's percentage; the show
                    // event is not repeated in this branch.
                    arcView.executeReset();

                    arcView.addSeries(new SeriesItem.Builder(Color.argb(255, 218, 218, 218))
                            .setRange(0, 100, 100)
                            .setInitialVisibility(true)
                            .setLineWidth(32f)
                            .build());

                    SeriesItem seriesItem1 = new SeriesItem.Builder(itemView.getContext().getResources().getColor(R.color.yellowColorApp))
                            .setRange(0, 100, 0)
                            .setLineWidth(32f)
                            .build();

                    int series1Index = arcView.addSeries(seriesItem1);

                    arcView.addEvent(new DecoEvent.Builder((int) percentPaid)
                            .setIndex(series1Index)
                            .setDelay(1000)
                            .build());
                }

                constraintCleared.setVisibility(View.VISIBLE);
                constraintNotCleared.setVisibility(View.VISIBLE);
                constraintMpChart.setVisibility(View.VISIBLE);

            } else {
                // With a non-zero typeId the amount panels and chart are hidden, and their views
                // are not filled in this mode.
                constraintCleared.setVisibility(View.GONE);
                constraintNotCleared.setVisibility(View.GONE);
                constraintMpChart.setVisibility(View.GONE);
            }
        }
    }
}
