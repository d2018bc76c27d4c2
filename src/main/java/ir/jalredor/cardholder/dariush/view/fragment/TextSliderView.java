/*
 * Slider page for the daimajia slider library that inflates a custom layout. When a description is
 * set, it shows an overlay that opens the description as a URI through an app chooser; otherwise
 * the overlay is hidden. The base class then loads the image and attaches its events.
 */
package ir.jalredor.cardholder.dariush.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import ir.jalredor.cardholder.dariush.R;

public class TextSliderView extends BaseSliderView {
    public TextSliderView(Context context) {
        super(context);
    }


    @Override
    public View getView() {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied
        // here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_customslider, null);
        ImageView target = view.findViewById(R.id.daimajia_slider_image);
        ConstraintLayout constraintLayout = (ConstraintLayout) view
                .findViewById(R.id.description_layout_custom);

        // The description holds a link opened on click
        if (getDescription() != null) {
            constraintLayout.setVisibility(View.VISIBLE);
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The description is read when the overlay is clicked, not when the view is
                    // built, so its value at that moment is the one opened.
                    Uri uri = Uri.parse(getDescription());
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    Intent embeddedBrowser = Intent.createChooser(viewIntent, "Open with");
                    mContext.startActivity(embeddedBrowser);
                }
            });
        } else
            constraintLayout.setVisibility(View.GONE);
        // Hands the view and its image target to the base class, which binds the image and its
        // click events.
        bindEventAndShow(view, target);
        return view;
    }
}
