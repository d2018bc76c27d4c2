/*
 * Shows the brands of one store sub-category in a three-column grid. onViewCreated reads the
 * stored card list, takes the sub-category id and brand name from the arguments, prepares the
 * grid, sends the request and registers back handling last. sendRequestStoreBrand shows an
 * animated progress overlay, registers an anonymous callback with PresenterStoreBrand and hands it
 * a Retrofit call carrying the first card's token and a key derived from the request body. The
 * callback either fills the grid or opens a message dialog, and hides the overlay while the
 * fragment is attached. Back always navigates to the sub-category screen.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreBrandBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterStoreBrand;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterStoreBrand;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class StoreBrandFragment extends Fragment implements IDialogShowAllMessage {

    private DialogShowAllMessage dialogShowAllMessage;
    private NavController navController;
    private FrgStoreBrandBinding mDataBinding;
    private InfiniteScrollAdapter infiniteAdapter;

    private View mView;
    private DiscreteScrollView itemPicker;
    private RecyclerView recycler;
    private AdapterStoreBrand adapterStoreBrand;

    Animation animation;
    Animation animationBlink;

    /**
     * Static, so the value is shared by every instance; a later instance created without arguments
     * keeps the id left by the previous one.
     */
    public static int subCategoryId, brandId;

    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;

    private List<CardList> cardLists;
    private String selectedCardToken;
    private String selectedCardExToken;
    /**
     * Static and used as the toolbar title in handleBackPress; stays empty until some instance
     * receives arguments.
     */
    public static String brandName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        mDataBinding = DataBindingUtil.inflate(inflater,R.layout.frg_store_brand,container,false);
        // Runs on every inflation of this view, so the filter held in StoreSubCategoryFragment's
        // static field is discarded before the user can return to that screen.
        StoreSubCategoryFragment.selectedFilter = "";
        return mDataBinding.getRoot();
    }

    /**
     * Sets the toolbar back target and title. Back then navigates explicitly to the sub-category
     * screen with the shared back animation, rather than popping the stack. The callback is tied
     * to this view's lifecycle.
     */
    public void handleBackPress(FragmentActivity activity) {
        // The title is brandName, so the arguments must already be read; onViewCreated calls this
        // method last for that reason.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.storeSubCategoryFragment, brandName, getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The activity's nav host controller is used only to build NavOptions with the
                // back animation; the navigation itself goes through the controller found from
                // mView.
                NavController controller = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions menuNavOption = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                Navigation.findNavController(mView).navigate(R.id.storeSubCategoryFragment, null, menuNavOption);
            }
        };
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and a
        // re-created view registers a fresh one instead of stacking duplicates.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;

        // Only index 0 of this list is used later, for both token and expiry, so at least one card
        // must be stored or get(0) throws.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));

        if (getArguments() != null)
        {
            // A missing key falls back to 0 and the default title; with no arguments at all, the
            // static values from an earlier instance stay in use.
            subCategoryId = getArguments().getInt("SUB_CATEGORY_ID",0);
            brandName = getArguments().getString("BRAND_NAME","برند");
        }

        // The layout manager is set before the request so the success callback only has to attach
        // an adapter.
        initViewRecycler(mView);
        sendRequestStoreBrand(subCategoryId);

        handleBackPress(requireActivity());
    }

    private void initViewRecycler(View view)
    {
        recycler = view.findViewById(R.id.recycler);
        GridLayoutManager gm = new GridLayoutManager(getContext(), 3);
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setLayoutManager(gm);
    }

    private void hideProgressBar()
    {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        // Needs initProgressBar to have run first, because the views and animations dereferenced
        // here are assigned only there.
        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View view)
    {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);

        // Infinite repeat keeps the spinner and the blinking text running until hideProgressBar
        // cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);

        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);

        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    // requests the brands of a sub-category; the header key is computed from the sorted bytes of the request json
    private void sendRequestStoreBrand(int subCategoryId)
    {
        // The overlay goes up before the call is sent; each callback path below takes it down
        // again.
        initProgressBar(mView);

        IFStoreBrand.ViewStoreBrand viewStoreBrand = new IFStoreBrand.ViewStoreBrand() {
            @Override
            public void successStoreBrand(ResponseStoreBrand model) {
                // Callbacks can arrive after the fragment has detached; returning early avoids
                // requireActivity and getResources, which need an attached fragment, but leaves
                // the overlay untouched.
                if (getContext() == null) return;
                // A null brand list leaves the grid empty, yet the overlay is still hidden.
                if (model.getBrands() != null)
                {
                    adapterStoreBrand = new AdapterStoreBrand(requireActivity(), model.getBrands());
                    recycler.setAdapter(adapterStoreBrand);
                }
                hideProgressBar();
            }

            @Override
            public void errorStoreBrand(ErrorModel model) {
                if (getContext() == null) return;
                // Code "500" gets a notice-styled dialog with a fixed connection message; any
                // other code shows the server's own message in an error-styled dialog. The dialog
                // is kept so dialogOnClickListener can dismiss it.
                if ("500".equals(model.getResponseCode())) {
                    dialogShowAllMessage =  DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken) , getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, StoreBrandFragment.this);
                    hideProgressBar();
                }
                else
                {
                    dialogShowAllMessage =  DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            model.getResponseMessage() , getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, StoreBrandFragment.this);
                    hideProgressBar();
                }
            }

            @Override
            public void failStoreBrand() {
                if (getContext() == null) return;
                // Reached when the call yields no error model; a generic failure text is shown
                // instead.
                dialogShowAllMessage =  DialogGeneratorHelper.getInstance().showPublicMessage(getContext()
                        , getResources().getString(R.string.failInOperation) , getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, StoreBrandFragment.this);
                hideProgressBar();
            }
        };

        // The callback is registered before the call is handed over, so the presenter has a view
        // to report to.
        PresenterStoreBrand.getInstance().initStoreBrand(viewStoreBrand);

        RequestStoreBrand requests = new RequestStoreBrand();
        requests.setTokenExpire(cardLists.get(0).getExpire());
        // Page 1 with size 1000 asks for the brands in a single page; no further pages are
        // requested.
        requests.setPageSize(String.valueOf(1000));
        requests.setSubCategoryId(subCategoryId);
        requests.setPageNumber(String.valueOf(1));
        requests.setServiceId(Constants.serviceId);

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        // The json then has whitespace removed, is lowercased, encoded as UTF-8 and its bytes
        // sorted ascending. For example, "ba" and "ab" give the same sorted bytes, so the key
        // depends on which bytes occur, not their order.
        String json = new Gson().toJson(requests);
        // Starts empty, so if UTF-8 is rejected an empty array goes on to key generation.
        byte[] infoByte = new byte[0];
        try {
            infoByte = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(infoByte);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Stays null if encodeByte throws; the request is still sent with that value.
        String key = null;
        try {
            // Combines a fixed string with the sorted bytes to produce the key passed with the
            // call.
            key = GenerateKeyHelper.getInstance().encodeByte("REQUEST_SIGNING_KEY_PLACEHOLDER",infoByte);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first card's token and the computed key precede the request body; the presenter then
        // runs the call and reports to the callback registered above.
        Call<ResponseStoreBrand> call = apiInterface.StoreBrand(cardLists.get(0).getToken(), key, requests);
        PresenterStoreBrand.getInstance().sendRequestStoreBrand(call);
    }

    @Override
    public void dialogOnClickListener() {
        // The check covers a click arriving before any dialog was created.
        if (dialogShowAllMessage != null)
        {
            dialogShowAllMessage.dismiss();
        }
    }

}
