/*
 * Loads the subcategories of one store category from the server and lists them in a RecyclerView.
 * onViewCreated reads the stored cards, takes the category id and name from the arguments, sets up
 * the list and starts the request, then registers a back handler that returns to the category
 * screen. The request shows an animated progress overlay and registers view callbacks on the
 * presenter singleton. It then builds a signed request from the first stored card and passes the
 * call to the presenter. Success fills the list, while an error or a failure shows a message
 * dialog; every outcome hides the overlay, and the dialog's button dismisses it through
 * dialogOnClickListener.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList;

import android.app.Activity;
import android.content.Context;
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
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreSubCategoryBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterStoreSubCategory;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterStoreSubCategory;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * {@link Fragment} subclass.
 */
public class StoreSubCategoryFragment extends Fragment implements IDialogShowAllMessage {
    private FrgStoreSubCategoryBinding mDataBinding;
    private RecyclerView recycler;
    private AdapterStoreSubCategory adapterStoreSubCategory;
    private DiscreteScrollView itemPicker;
    private InfiniteScrollAdapter infiniteAdapter;
    private NavController navController;
    private View mView;

    /////progress bar
    private ImageView progressBar;
    private FrameLayout progressBarHolder;
    private TextView txtProgress;
    Animation animation, animationBlink;

    private List<CardList> cardLists;
    private String selectedCardToken;
    private String selectedCardExToken;
    /**
     * Static, so the id and name outlive this instance. When a later instance gets no arguments,
     * it reuses the values left by the previous one, or 0 and the empty string before any were
     * set.
     */
    public static int categoryId = 0;
    public static String categoryName = "";

    private DialogShowAllMessage dialogShowAllMessage;

    /**
     * Every onCreateView clears this static filter, so each new view starts with no filter
     * selected.
     */
    public static String selectedFilter = "";


    public StoreSubCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_store_sub_category, container, false);
        selectedFilter = "";

        return mDataBinding.getRoot();
    }

    /**
     * MainIconHandlerHelper receives the current categoryName and getActivity(), so the arguments
     * must already be read before this runs.
     */
    public void handleBackPress(FragmentActivity requireActivity) {
        /////////////////////////////////////////////////////////////////////////////////// handle back press in main icon
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.storeCategoryFragment, categoryName,getActivity());
        /////////////////////////////////////////////////////////////////////////////////// handle back press in main icon
        OnBackPressedCallback callback1 = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // The back callback navigates to storeCategoryFragment using options from
                // ManageBackAnimation, instead of popping the back stack.
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                int topFragment = R.id.storeCategoryFragment;
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(topFragment, null, navOptions);
            }
        };
        // Tying the callback to the view lifecycle owner removes it when the view is destroyed.
        // This is why the call must come from onViewCreated or later, once that owner exists.
        requireActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback1);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;

        // Later steps read cardLists.get(0), so at least one card must be stored; an empty list
        // makes the request throw IndexOutOfBoundsException.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));


        if (getArguments() != null) {
            categoryId = getArguments().getInt("CATEGORY_ID",0);
            categoryName = getArguments().getString("CATEGORY_NAME", "صنف");
        }

        initViewRecycler(mView);

        sendRequestStoreSubCategory(categoryId);

        handleBackPress(requireActivity());
    }


    private void initViewRecycler(View view) {
        recycler = view.findViewById(R.id.recycler);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setLayoutManager(mLayoutManager);
    }

    /**
     * This only works after initProgressBar has run, since it uses the views and animations that
     * method assigns.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * The loaded animations are set to repeat indefinitely, so they keep running until
     * hideProgressBar cancels them.
     */
    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);


        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////// Category
    private void sendRequestStoreSubCategory(int storeCategoryId) {

        // The overlay starts here on every request, which is what makes it valid for each callback
        // to hide it.
        initProgressBar(mView);


        // The callbacks are registered before the call is sent, so the presenter has somewhere to
        // deliver the result.
        PresenterStoreSubCategory.getInstance().initStoreSubCategory(new IFStoreSubCategory.ViewStoreSubCategory() {
            @Override
            public void successStoreSubCategory(ResponseStoreSubCategory responseStoreSubCategory) {
                // Once the fragment is detached, the callback returns without touching views or
                // resources. In that case the overlay is not hidden, but its view is gone anyway.
                if (getContext() == null) return;

                // When the response has no subcategory list, no adapter is set, but the overlay is
                // still hidden.
                if (responseStoreSubCategory.getSubCategories() != null) {

                    adapterStoreSubCategory = new AdapterStoreSubCategory(requireActivity(), responseStoreSubCategory.getSubCategories());

                    recycler.setAdapter(adapterStoreSubCategory);
                }
                hideProgressBar();
            }

            @Override
            public void errorStoreSubCategory(ErrorModel errorModel) {
                if (getContext() == null) return;

                // Comparing from the literal side stays false for a null code. Code "500" gets a
                // fixed connection message in notice style; any other code shows the server's own
                // message in error style.
                if ("500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice,
                            StoreSubCategoryFragment.this);
                    hideProgressBar();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            errorModel.getResponseMessage(),
                            getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            StoreSubCategoryFragment.this);
                    hideProgressBar();
                }


            }

            @Override
            public void failStoreSubCategory() {
                if (getContext() == null) return;
                // Each dialog shown replaces the stored reference, so dialogOnClickListener
                // dismisses only the most recent one.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                        getResources().getString(R.string.failInOperation),
                        getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger,
                        StoreSubCategoryFragment.this);

                hideProgressBar();
            }
        });

        RequestStoreSubCategory requestStoreSubCategory = new RequestStoreSubCategory();
        requestStoreSubCategory.setTokenExpire(cardLists.get(0).getExpire());
        // Asks for page 1 with a page size of 1000, both sent as strings, so the list is fetched
        // in a single request.
        requestStoreSubCategory.setPageSize(String.valueOf(1000));
        requestStoreSubCategory.setPageNumber(String.valueOf(1));
        requestStoreSubCategory.setId(String.valueOf(storeCategoryId));
        requestStoreSubCategory.setServiceId(Constants.serviceId);


        final APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String json = gson.toJson(requestStoreSubCategory);
        // If the UTF-8 conversion throws, the array stays empty and the signature is computed over
        // zero bytes.
        byte[] sortedBytes = new byte[0];
        try {
            // The bytes are taken after stripping all whitespace and lowercasing, then sorted
            // ascending. This makes the signed bytes depend only on how often each byte occurs,
            // not on their order: "ba" and "ab" both sort to the same bytes "ab".
            sortedBytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(sortedBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String signatureData = null;
        try {
            // The sorted bytes are signed with the fixed key string. If encodeByte throws,
            // signatureData stays null and the request is still sent with it.
            signatureData = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", sortedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first stored card's token is sent alongside the signature and the request body.
        Call<ResponseStoreSubCategory> call = apiInterface.StoreSubCategory(cardLists.get(0).getToken(), signatureData, requestStoreSubCategory);


        PresenterStoreSubCategory.getInstance().sendRequestStoreSubCategory(call);

    }

    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }
}
