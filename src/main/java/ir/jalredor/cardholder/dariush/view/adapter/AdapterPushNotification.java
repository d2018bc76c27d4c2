/*
 * Lists push notifications, each with an image loaded by Picasso, a title, a justified body, the
 * creation date and time, and an action area whose tap reports the notification id to the
 * EventListener given by the caller. A notification with a callback URL gets an action that also
 * opens that URL through a chooser; one without gets an acknowledge action that is hidden once the
 * notification is no longer new. As in the other adapters, getItemViewType returns the position,
 * so each row keeps its own holder.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.codesgood.views.JustifiedTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponsePushNotification;
import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.util.List;
import java.util.Objects;

public class AdapterPushNotification extends RecyclerView.Adapter<AdapterPushNotification.ViewHolder> {

    private List<ResponsePushNotification.PushNotification> pushNotifications;
    private Context context;
    /**
     * Receives the id of each notification whose action area is tapped; the adapter does not
     * change the list itself, so what follows is up to the caller.
     */
    EventListener listener;

    public AdapterPushNotification(Context context, List<ResponsePushNotification.PushNotification> pushNotifications, EventListener listener) {
        this.context = context;
        this.pushNotifications = pushNotifications;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return pushNotifications.size();
    }

    @NonNull
    @Override
    public AdapterPushNotification.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_push_notification, parent, false);
        return new AdapterPushNotification.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPushNotification.ViewHolder holder, int position) {

        Typeface typeface;
        // The spinner is shown on every bind and hidden either by the Picasso callback or by the
        // null-URL path, so it disappears once loading succeeds, fails or is skipped.
        holder.progressImagePush.setVisibility(View.VISIBLE);
        if (pushNotifications.get(position).getImageURL() != null)
            Picasso.with(this.context).load(pushNotifications.get(position).getImageURL()).into(holder.imgPush, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressImagePush.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    holder.progressImagePush.setVisibility(View.GONE);
                    // A failed load falls back to the same placeholder drawable used when there is
                    // no URL at all.
                    holder.imgPush.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_club_storelist));
                }
            });
        else {
            holder.progressImagePush.setVisibility(View.GONE);
            holder.imgPush.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_club_storelist));
        }

        if (pushNotifications.get(position).getCallBackURL() != null) {
            holder.clickText.setText("کلیک کن");
            // The lambda reads the list at the bind-time position when tapped. The chooser lets
            // the user pick the app for the ACTION_VIEW intent, and the listener is notified after
            // startActivity, so if that call throws the listener is not reached.
            holder.consClubStoreSite2.setOnClickListener(v -> {
                Uri uri = Uri.parse(pushNotifications.get(position).getCallBackURL());

                Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "Open with");
                this.context.startActivity(intent);
                listener.onEvent(pushNotifications.get(position).getId());
            });
        } else {
            // Without a URL the tap only notifies the listener and opens nothing.
            holder.consClubStoreSite2.setOnClickListener(v -> {
                listener.onEvent(pushNotifications.get(position).getId());
            });
            holder.clickText.setText("خواندم");

            // Visibility is set only in this branch; rows with a callback URL keep whatever
            // visibility the layout gives the action area.
            if (!pushNotifications.get(position).getIsNew())
                holder.consClubStoreSite2.setVisibility(View.GONE);
            else
                holder.consClubStoreSite2.setVisibility(View.VISIBLE);
        }

        holder.titlePush.setText(pushNotifications.get(position).getTitle());
        holder.bodyPush.setText(pushNotifications.get(position).getBody());


        // Date and time both come from creationDateTime through the shared TimeConverterHelper
        // instance.
        holder.datePush.setText(TimeConverterHelper.getInstance().generateDate(pushNotifications.get(position).getCreationDateTime()));
        holder.timePush.setText(TimeConverterHelper.getInstance().generateTime(pushNotifications.get(position).getCreationDateTime()));


        // The light typeface is loaded from assets on each bind and applied only to the body;
        // requireNonNull throws here if the adapter was built with a null context.
        typeface = Typeface.createFromAsset(Objects.requireNonNull(context).getAssets(), "anjomanLight.ttf");
        holder.bodyPush.setTypeface(typeface);


    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify a slot rather than a notification; the real id is
        // what onEvent receives.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Caches the notification row's child views by id once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgPush;
        private JustifiedTextView bodyPush;
        private CustomTextViewBold datePush, timePush, titlePush;
        private ProgressBar progressImagePush;
        private ConstraintLayout consClubStoreSite2;
        private CustomTextViewBold clickText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgPush = itemView.findViewById(R.id.imgPush);
            datePush = itemView.findViewById(R.id.datePush);
            timePush = itemView.findViewById(R.id.timePush);
            titlePush = itemView.findViewById(R.id.titlePush);
            bodyPush = itemView.findViewById(R.id.bodyPush);
            progressImagePush = itemView.findViewById(R.id.progressImagePush);
            consClubStoreSite2 = itemView.findViewById(R.id.consClubStoreSite2);
            clickText = itemView.findViewById(R.id.clickText);
        }
    }

    /**
     * onEvent gets the notification id on every tap of the action area, whether or not a URL was
     * opened first.
     */
    public interface EventListener {
        void onEvent(int id);
    }
}
