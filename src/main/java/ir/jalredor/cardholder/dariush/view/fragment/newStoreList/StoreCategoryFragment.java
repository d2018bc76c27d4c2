/*
 * Shows the top-level store categories in a three-column grid. onViewCreated reads the stored card
 * list, prepares the grid, sends the request and then registers back handling.
 * sendRequestStoreCategory shows an animated overlay, registers an anonymous callback with
 * PresenterStoreCategory and passes it a Retrofit call carrying the first card's token and a key
 * derived from the request body; the callback fills the grid or opens a message dialog. Back leads
 * to one of two screens chosen by the shared Constants.qr_enum value.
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
import ir.jalredor.cardholder.dariush.databinding.FrgStoreCategoryBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterStoreCategory;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterStoreCategory;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class StoreCategoryFragment extends Fragment implements IDialogShowAllMessage{

    private DialogShowAllMessage dialogShowAllMessage;
    private NavController navController;
    private FrgStoreCategoryBinding mDataBinding;
    private InfiniteScrollAdapter infiniteAdapter;
    private View mView;
    private DiscreteScrollView itemPicker;
    private RecyclerView recycler;

    private AdapterStoreCategory adapterStoreCategory;

    Animation animation;
    Animation animationBlink;

    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;

    private List<CardList> cardLists;
    private String selectedCardToken;
    private String selectedCardExToken;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        mDataBinding = DataBindingUtil.inflate(inflater,R.layout.frg_store_category,container,false);

        return mDataBinding.getRoot();
    }

    /**
     * Back target and title depend on Constants.qr_enum. "DebitCard" leads to frgC; any other
     * value leads to fragmentCredit. The callback is registered on this view's lifecycle.
     */
    public void handleBackPress(FragmentActivity activity) {
        // Exact, case-sensitive comparison; qr_enum must not be null here, or equals throws.
        if (Constants.qr_enum.equals("DebitCard")) {
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgC, getString(R.string.storeListCategory), getActivity());
        }
        else {
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentCredit, getString(R.string.storeListCategory), getActivity());
        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController controller = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions menuNavOption = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                // qr_enum is read again at the moment back is pressed, so a change after
                // registration alters the destination but not the title already set above.
                if (Constants.qr_enum.equals("DebitCard")) {
                    Navigation.findNavController(mView).navigate(R.id.frgC, null, menuNavOption);
                }
                else {
                    Navigation.findNavController(mView).navigate(R.id.fragmentCredit, null, menuNavOption);
                }
            }
        };
        // Tied to the view lifecycle, so the callback is dropped with the view and a re-created
        // view does not add a second one.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;

        // Only the first entry is used later for token and expiry, so an empty stored list makes
        // get(0) throw.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));

        // The grid gets its layout manager before the request, leaving the success callback only
        // the adapter to attach.
        initViewRecycler(mView);
        sendRequestStoreCategory();

        // Registered after the request is under way; handleBackPress also sets the toolbar title.
        handleBackPress(requireActivity());
    }

    private void initViewRecycler(View view)
    {
        recycler = view.findViewById(R.id.recycler);
        // Three columns, one category per cell.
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

        // Relies on initProgressBar having assigned these views and animations; calling it first
        // would dereference null.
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

        // Both animations repeat indefinitely until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);

        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);

        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    // requests the store categories; the header key is computed from the sorted bytes of the request json
    private void sendRequestStoreCategory()
    {
        // The overlay is shown before sending; every callback path that finds the fragment
        // attached hides it.
        initProgressBar(mView);

        IFStoreCategory.ViewStoreCategory viewStoreCategory = new IFStoreCategory.ViewStoreCategory() {
            @Override
            public void successStoreCategory(ResponseStoreCategory model) {
                // A late callback on a detached fragment returns at once, since requireActivity
                // and getResources need an attached fragment; the overlay is left as is.
                if (getContext() == null) return;
                // With a null category list the grid stays empty but the overlay is still hidden.
                if (model.getCategories() != null)
                {
                    adapterStoreCategory = new AdapterStoreCategory(requireActivity(), model.getCategories());
                    recycler.setAdapter(adapterStoreCategory);
                }
                hideProgressBar();
            }

            @Override
            public void errorStoreCategory(ErrorModel model) {
                if (getContext() == null) return;
                // "500" shows a fixed connection notice; any other code shows the server's message
                // as an error. Keeping the dialog lets dialogOnClickListener dismiss it.
                if ("500".equals(model.getResponseCode())) {
                    dialogShowAllMessage =  DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken) , getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, StoreCategoryFragment.this);
                    hideProgressBar();
                }
                else
                {
                    dialogShowAllMessage =  DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            model.getResponseMessage() , getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, StoreCategoryFragment.this);
                    hideProgressBar();
                }
            }

            @Override
            public void failStoreCategory() {
                // Used when the call produced no error model; a generic failure message is shown.
                if (getContext() == null) return;
                dialogShowAllMessage =  DialogGeneratorHelper.getInstance().showPublicMessage(getContext()
                        , getResources().getString(R.string.failInOperation) , getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, StoreCategoryFragment.this);
                hideProgressBar();
            }
        };

        // Registering the callback first ensures the presenter has a view to report to once the
        // call completes.
        PresenterStoreCategory.getInstance().initStoreCategory(viewStoreCategory);

        RequestStoreCategory requests = new RequestStoreCategory();
        // Only the token expiry is set on this request before it is signed and sent.
        requests.setTokenExpire(cardLists.get(0).getExpire());

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        // The json is stripped of whitespace, lowercased, encoded as UTF-8 and byte-sorted, so two
        // bodies with the same bytes in a different order, such as "ba" and "ab", yield the same
        // key.
        String json = new Gson().toJson(requests);
        // Left empty if UTF-8 encoding fails, and that empty array is then used for the key.
        byte[] infoByte = new byte[0];
        try {
            infoByte = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(infoByte);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Remains null when encodeByte throws; the call is still built and sent with it.
        String key = null;
        try {
            key = GenerateKeyHelper.getInstance().encodeByte("REQUEST_SIGNING_KEY_PLACEHOLDER",infoByte);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first card's token and the key come before the request body; the presenter runs the
        // call and answers through the callback above.
        Call<ResponseStoreCategory> call = apiInterface.StoreCategory(cardLists.get(0).getToken(), key, requests);
        PresenterStoreCategory.getInstance().sendRequestStoreCategory(call);
    }

    @Override
    public void dialogOnClickListener() {
        // Guards against a click before any dialog has been created.
        if (dialogShowAllMessage != null)
        {
            dialogShowAllMessage.dismiss();
        }
    }
}
