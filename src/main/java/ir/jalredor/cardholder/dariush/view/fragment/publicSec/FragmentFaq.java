/*
 * Loads the cardholder FAQ list from the server and shows it in a vertical RecyclerView, with a
 * spinning and blinking overlay while the request is in flight. onViewCreated stores the root
 * view, sets up the list and calls sendRequestFaq. That method registers the ViewFaq callbacks
 * with the PresenterFaq singleton, builds and signs a FaqRequest, and hands the Retrofit call to
 * the same presenter, which answers through those callbacks. Success installs an AdapterFaq.
 * Errors open a DialogShowAllMessage whose button comes back through dialogOnClickListener. Back
 * navigates to hostFrg2.
 */
package ir.jalredor.cardholder.dariush.view.fragment.publicSec;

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
import ir.jalredor.cardholder.dariush.databinding.FrgFaqBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.faq.FaqRequest;
import ir.jalredor.cardholder.dariush.mvp.model.faq.FaqResponse;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFFaq;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterFaq;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterFaq;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Objects;

import retrofit2.Call;

/**
 * Implements IDialogShowAllMessage so that error dialogs created here can report their button
 * press back to this fragment.
 */
public class FragmentFaq extends Fragment implements IDialogShowAllMessage {

    private FrgFaqBinding mDataBinding;
    /**
     * Root view saved in onViewCreated; initProgressBar and the back callback both look up views
     * and the NavController through it.
     */
    private View mView;
    private RecyclerView recycler;
    private AdapterFaq adapterFaq;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    /**
     * Set only when an error or failure callback opens a dialog, so it stays null until then.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Created in initProgressBar and cancelled in hideProgressBar, so hideProgressBar needs
     * initProgressBar to have run first.
     */
    Animation animation, animationBlink;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_faq, container, false);
        return mDataBinding.getRoot();
    }

    public void handleBackPress(FragmentActivity activity) {

        // Points the shared icon and title helper at hostFrg2 with the FAQ title before the back
        // callback is added.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.hostFrg2,
                getString(R.string.faq), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                // This controller is used only to build the navigation options; the navigation
                // itself goes through mView's controller.
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions =
                        ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                // Navigates forward to hostFrg2 with the helper's options instead of popping the
                // back stack.
                Navigation.findNavController(mView).navigate(R.id.hostFrg2, null, navOptions);

            }
        };
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before sendRequestFaq, because initProgressBar looks up the overlay views in
        // mView.
        mView = view;
        initViewRecycler(view);
        sendRequestFaq();
        // requireActivity throws if the fragment is not attached, instead of passing null on.
        handleBackPress(requireActivity());
    }


    private void initViewRecycler(View view) {
        recycler = view.findViewById(R.id.recycler);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Tells RecyclerView that adapter changes do not resize the list view itself, which lets
        // it skip extra layout passes.
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setLayoutManager(layoutManager);
    }

    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // INFINITE repeat keeps both animations running until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        // The holder and both child views are made visible every time a request starts, so a
        // second request shows the overlay again.
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    /**
     * Hides the overlay and stops the animations. It relies on the fields set by initProgressBar.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Every callback hides the overlay. One that arrives after the fragment is detached does
     * nothing.
     */
    public void sendRequestFaq() {
        // Shows the overlay before anything else, so it stays up for the whole time it takes to
        // build and send the request.
        initProgressBar(mView);
        IFFaq.ViewFaq viewFaq = new IFFaq.ViewFaq() {
            @Override
            public void successFaq(FaqResponse model) {
                if (getContext() == null) return;
                // A new adapter is built from the response's FAQs on every success and replaces
                // any earlier one.
                adapterFaq = new AdapterFaq(requireActivity(), model.getFAQs());
                recycler.setAdapter(adapterFaq);
                hideProgressBar();
            }

            @Override
            public void errorFaq(ErrorModel model) {
                if (getContext() == null) return;
                // The code is compared as a string with the literal first. For example, "500"
                // opens a connection-broken notice, while "404" or any other code shows the
                // server's own message styled as an error.
                if ("500".equals(model.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentFaq.this);
                    hideProgressBar();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + model.getResponseMessage(),
                            getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentFaq.this);
                    hideProgressBar();
                }
            }

            @Override
            public void failFaq() {
                if (getContext() == null) return;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.failInOperation),
                        getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentFaq.this);
                hideProgressBar();
            }
        };
        // Registers this fragment's callbacks with the singleton presenter before the call is
        // handed to it at the end of this method.
        PresenterFaq.getInstance().initFaq(viewFaq);

        // A REST client is fetched for each request, using the activity as its context.
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(requireActivity());

        // The public token stored under "publicToken" is passed unchanged as the authorization
        // argument of the API call.
        String bearerAuthorization = Share.getInstance().retrieveString(requireActivity(), "publicToken");

        FaqRequest faqRequest = new FaqRequest();
        // The token expiry comes from the value stored under "dateAndTimePublic".
        faqRequest.setTokenExpire(Share.getInstance().retrieveString(requireActivity(), "dateAndTimePublic"));
        faqRequest.setCategory("CARDHOLDERS");
        // The request asks for one page of up to 900 entries, and no later pages are requested, so
        // the whole list arrives in one response.
        faqRequest.setPageNumber(1);
        faqRequest.setPageSize(900);

        Gson gson = new Gson();

        String gsonStr = gson.toJson(faqRequest);

        // The request signature is computed over the sorted bytes of the
        // lowercased JSON body with all whitespace removed
        byte[] dataByteArray = new byte[0];
        try {
            // For example, {"category":"CARDHOLDERS","pageNumber":1} becomes
            // {"category":"cardholders","pagenumber":1}. Spaces inside values are removed as well,
            // not only those between tokens.
            dataByteArray = gsonStr
                    .replaceAll("\\s", "")
                    .toLowerCase()
                    .getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the array stays empty and the signature is computed over zero
            // bytes.
            e.printStackTrace();
        }

        // Java bytes are signed, so the UTF-8 bytes of non-ASCII characters (0x80 and up) sort
        // before all ASCII bytes. After sorting, the signature depends only on which bytes occur
        // and how often, not on their order.
        Arrays.sort(dataByteArray);

        String signature = null;
        try {
            // If encoding throws, the stack trace is printed and signature stays null, and that
            // null value is passed to the API call below.
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY",dataByteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Creates the call without running it; the presenter sends it and routes the outcome to
        // the callbacks registered above.
        Call<FaqResponse> call = apiInterface.faq(bearerAuthorization,signature ,faqRequest);
        PresenterFaq.getInstance().sendRequestFaq(call);

    }

    @Override
    public void dialogOnClickListener() {
        // Checked because the button can only come from a dialog opened in an error path, and the
        // field is null until one has been shown.
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }
}
