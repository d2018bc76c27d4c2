/*
 * Shows the user's stored cards in a looping horizontal carousel, keeps the centred card's token
 * and expiry, and refreshes the cards with a credit login request. onViewCreated gets the nav
 * controller, registers back handling, builds the carousel from cards kept in shared preferences,
 * and then sends the request behind a progress overlay. On response code 1 the presenter callback
 * saves the returned cards and rebuilds the carousel from storage; any other outcome opens a
 * message dialog that this fragment dismisses when clicked. initProgressBar must run before
 * hideProgressBar, because it assigns the overlay views and animations that hideProgressBar uses.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgCardlistBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.RequestLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.ResponseLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterLoginCredit;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.StoreCardList;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterCardList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Listens for carousel item changes and for clicks on the message dialogs it opens.
 */
public class CardListFragment
        extends Fragment
        implements DiscreteScrollView.OnItemChangedListener, IDialogShowAllMessage {

    private FrgCardlistBinding mDataBinding;
    /**
     * Set in initProgressBar and cancelled in hideProgressBar; the first spins the progress image
     * and the second blinks the progress text.
     */
    Animation animation, animationBlink;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private View mView;
    private NavController navController;

    /**
     * Indexes into this list are real data positions, never the virtual positions reported by the
     * infinite adapter.
     */
    private List<CardList> cardLists;
    /**
     * Makes the carousel loop, so positions it reports must pass through getRealPosition before
     * indexing cardLists.
     */
    private InfiniteScrollAdapter infiniteAdapter;

    /**
     * Updated on every item change from the centred card's token; selectedCardExToken takes that
     * card's expiry.
     */
    private String selectedCardToken;
    private String selectedCardExToken;
    /**
     * Holds the most recently opened message dialog so dialogOnClickListener can dismiss it.
     */
    private DialogShowAllMessage dialogShowAllMessage;

    private DiscreteScrollView itemPicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root view to the fragment manager.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_cardlist, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * Registers against the view lifecycle owner, so the callback is dropped when the view is
     * destroyed; the cast requires the host activity to be MainActivity.
     */
    public void handleBackPress(final FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDrawer(R.id.hostFrg2,
                getString(R.string.cardList), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                ((MainActivity) getActivity()).fragmentFinder();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireNonNull throws if the fragment is not attached to an activity.
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        initView(view);

        // Runs after initView, so the cached cards are already on screen while the refresh is in
        // flight.
        sendRequestLoginCredit();

        // Calls the overload above with the attached activity.
        handleBackPress(getActivity());
    }

    private void initView(View view) {

        mView = view;

        // Must return a non-null list, since isEmpty and clear are later called on it.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));

        itemPicker = view.findViewById(R.id.pickerInvoice);
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        // A new wrapped adapter is built on each call, which lets the same method rebuild the
        // carousel after a successful refresh.
        infiniteAdapter = InfiniteScrollAdapter.wrap(new AdapterCardList(getContext(), cardLists));
        itemPicker.setAdapter(infiniteAdapter);
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.95f)
                .build());

        // With at least one card, the first card is selected at once, so the tokens are set before
        // the user scrolls; an empty list leaves both tokens null.
        if (!cardLists.isEmpty()) {
            int position = infiniteAdapter.getRealPosition(0);
            onItemChanged(cardLists.get(0), position);
        }
    }

    /**
     * adapterPosition is used directly as an index into cardLists, so it must lie in 0..size-1.
     */
    private void onItemChanged(CardList card, int adapterPosition) {

        selectedCardToken = cardLists.get(adapterPosition).getToken();
        selectedCardExToken = cardLists.get(adapterPosition).getExpire();

    }

    private void hideProgressBar() {

        // Throws NullPointerException if initProgressBar has not assigned these views yet.
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View view) {

        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // INFINITE repetition keeps both animations running until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);

        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder currentHolder, int adapterPosition) {
        // Maps the virtual looping position back to the card's index in cardLists before selecting
        // it.
        int positionInDataSet = infiniteAdapter.getRealPosition(adapterPosition);
        onItemChanged(cardLists.get(positionInDataSet), positionInDataSet);
    }

    private void sendRequestLoginCredit() {

        // The overlay is shown before the request, and each callback that still has a context
        // hides it.
        initProgressBar(mView);

        // The callbacks are registered before the call is handed to the presenter, which reports
        // the outcome through them.
        PresenterLoginCredit.getInstance().initLoginCredit(new IFLoginCredit.ViewLoginCredit() {
            @Override
            public void successLoginCredit(ResponseLoginCredit model) {
                // If the fragment has been detached, the method returns before touching resources,
                // and the overlay is left as it was.
                if (getContext() == null) return;
                // The response code passes through a String and parseInt, so a non-numeric code
                // throws NumberFormatException instead of reaching the else branch.
                if (Integer.parseInt(String.valueOf(model.getResponseCode())) == 1) {
                    // The new cards are saved first; then the in-memory list is cleared and
                    // initView reloads the list from storage and rebuilds the adapter and the
                    // selection.
                    StoreCardList.getInstance().storeValueToList(model.getCardLists(), getContext());
                    cardLists.clear();
                    initView(mView);

                    hideProgressBar();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(
                            getContext(),
                            model.getResponseInfo(),
                            getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice,
                            CardListFragment.this
                    );
                    hideProgressBar();
                }
            }

            @Override
            public void errorLoginCredit(ErrorModel model) {
                if (getContext() == null) return;
                // Calling equals on the literal sends a null response code to the else branch
                // without a NullPointerException.
                if ("500".equals(model.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(
                            getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice,
                            CardListFragment.this
                    );
                    hideProgressBar();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(
                            getContext(),
                            model.getResponseMessage(),
                            getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            CardListFragment.this
                    );
                    hideProgressBar();
                }
            }

            @Override
            public void failLoginCredit() {
                if (getContext() == null) return;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(
                        getContext(),
                        getResources().getString(R.string.failInOperation),
                        getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger,
                        CardListFragment.this
                );
                hideProgressBar();
            }
        });

        // The client is obtained for this context and used to build the call further down.
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestLoginCredit model = new RequestLoginCredit();
        // The three credentials are read from shared preferences under short keys and copied into
        // the request model.
        model.setPassword(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "ps"));
        model.setMobileNumber(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "phoneNumber"));
        model.setNationalCode(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "nc"));

        // The model is serialised to JSON so its bytes can be prepared below.
        String strJson = new Gson().toJson(model);

        // Starts as an empty array, so if encoding fails the next step still gets an array.
        byte[] bytes = new byte[0];
        try {

            // All whitespace is removed and the text is lowercased before the UTF-8 bytes are
            // sorted ascending, so the result depends only on which characters occur; for example,
            // "ba" and "ab" both give the bytes of 'a' then 'b'.
            bytes = strJson.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Any exception here is printed and the request is still sent.
        try {
            GenerateKeyHelper.getInstance().encodeByte("YOUR_API_SECRET_KEY", bytes);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // The call carries the model object itself; sendRequestLoginCredit then runs it through
        // the presenter.
        Call<ResponseLoginCredit> call = apiInterface.loginCredit(null, "YOUR_API_SECRET_KEY", model);

        PresenterLoginCredit.getInstance().sendRequestLoginCredit(call);
    }

    @Override
    public void dialogOnClickListener() {

        // Null until a message dialog has been shown, so a click before any dialog does nothing.
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }

}
