/*
 * A Fragment that shows a paged list of loyalty stores in a RecyclerView, fetched ten per page
 * through PresenterStoreListLoyality. Both loadFirstPage and loadNextPage register a view callback
 * with the presenter and build a request with the current filter and page number. Each then
 * derives a key from the sorted, lowercased bytes of the request's JSON and sends the Retrofit
 * call. The callbacks update the adapter, the page counters and the error text. The scroll
 * listener calls loadNextPage while isLoading and isLastPage allow it, a debounced search box
 * resets paging and reloads from page one, and Back navigates to fragmentClub.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import ir.jalredor.cardholder.dariush.databinding.DialogVirtualStoreListBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.RequestStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.loyal.Store;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.credit.storeList.PaginationAdapterStoreListLoyality;
import ir.jalredor.cardholder.dariush.view.newPaging.PaginationAdapterCallback;
import ir.jalredor.cardholder.dariush.view.newPaging.PaginationScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Passed to the adapter as its PaginationAdapterCallback, so the adapter's retry reaches
 * retryPageLoad; dialogOnClickListener serves IDialogShowAllMessage.
 */
public class DialogStoreListLoyality extends Fragment implements IDialogShowAllMessage, PaginationAdapterCallback {

    /**
     * Static, so these values are shared by every instance of this fragment rather than held per
     * view; the search reset writes both back to 1, and TOTAL_PAGES is recomputed on each
     * non-empty first-page success.
     */
    private static int PAGE_START = 1;
    private static int TOTAL_PAGES = 1;
    TextView txtError;
    Animation animation , animationBlink ;
    RecyclerView rv;
    ConstraintLayout constraintBackStoreList;
    EditText edtSearch;
    Button btnRetry;
    LinearLayout errorLayout;
    PaginationAdapterStoreListLoyality adapter;
    LinearLayoutManager linearLayoutManager;
    private View mView;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private TextView textMessageError;
    /**
     * isLoading and isLastPage are read by the scroll listener to decide whether to ask for
     * another page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    /**
     * Empty until the search checker copies the search box text here; both request builders send
     * it as the filter text.
     */
    private String selectedFilter = "";
    /**
     * call holds the first-page request and callSendAgain the next-page request; each callback set
     * checks isCanceled on its own field.
     */
    private Call<ResponseStoreListLoyality> call;
    private Call<ResponseStoreListLoyality> callSendAgain;


    private DialogShowAllMessage dialogShowAllMessage;
    private DialogVirtualStoreListBinding mDataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container; the binding is kept because the search box
        // and icon are reached through it.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_virtual_store_list, container, false);
        return mDataBinding.getRoot();
    }  public void handleBackPress(FragmentActivity activity) {

        // Sets the main icon state for the store list title, then registers a Back callback that
        // navigates to fragmentClub with options from ManageBackAnimation instead of popping the
        // back stack.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentClub, getString(R.string.storeList), getActivity());

        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // This controller is only used to build the navigation options; the navigate call
                // itself goes through the controller found from mView.
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

                NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentClub, null, options);

            }
        };

        // Registered with the view lifecycle owner, so it is removed when this fragment's view
        // is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept for initProgressBar calls from the search checker and for navigation in the Back
        // callback.
        mView = view;

        textMessageError = view.findViewById(R.id.textMessageError);

        rv = view.findViewById(R.id.recyclerViewStoreList);

        // The adapter receives this fragment as its callback, which routes its retry action to
        // retryPageLoad.
        adapter = new PaginationAdapterStoreListLoyality(getContext(), this);

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);

        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);

        rv.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before paging so the scroll listener stops asking for more; the next-page
                // response clears it.
                isLoading = true;
                // Incremented before the request so it carries the next page number; both failure
                // paths in loadNextPage subtract one again.
                currentPage += 1;
                loadNextPage();
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Must follow the adapter and RecyclerView setup, since the first-page callback fills the
        // adapter; initProgressBar inside it uses mView set above.
        loadFirstPage();
        initEdtSearchListener();
        // Called here rather than in onCreateView because getViewLifecycleOwner throws until the
        // fragment's view exists.
        handleBackPress(getActivity());
    }

    private void initEdtSearchListener() {

        mDataBinding.searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with empty text, which only swaps the
                // icon; the post below comes after onTextChanged has removed callbacks, so the
                // checker survives and reloads the unfiltered list.
                mDataBinding.edtSearchStoreList.setText("");
                last_text_edit = System.currentTimeMillis();
                handler.postDelayed(input_finish_checker, delay);
            }
        });
        mDataBinding.edtSearchStoreList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change cancels the pending checker, so only the last edit in a burst of
                // typing can trigger a reload.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Deleting the text down to empty only swaps the icon and posts nothing; a
                // non-empty edit stamps the time and schedules the checker.
                if (editable.length() > 0) {
                    mDataBinding.searchImg.setImageResource(R.drawable.ic_search_close);
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else {
                    mDataBinding.searchImg.setImageResource(R.drawable.ic_search_stores);
                }
            }
        });
    }

    /**
     * Quiet period in milliseconds between the last edit and the search reload.
     */
    long delay = 2000;
    long last_text_edit = 0;
    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the fragment,
     * and the checker runs there.
     */
    Handler handler = new Handler();
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // Passes when at least delay minus 500 ms has elapsed since the last edit. Example:
            // last edit at t=10000 and a run near t=12000 gives 12000 > 11500; the 500 ms margin
            // tolerates slightly early dispatch.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {

                // Resets every paging value so the filtered search starts from page one with an
                // empty list.
                PAGE_START = 1;
                isLoading = false;
                isLastPage = false;
                TOTAL_PAGES = 1;
                currentPage = PAGE_START;
                selectedFilter = mDataBinding.edtSearchStoreList.getText().toString();
                initProgressBar(mView);
                // Clears the store list the adapter exposes as well as calling its own clear, then
                // refreshes the whole list before reloading.
                adapter.getStores().clear();
                adapter.clear();
                adapter.notifyDataSetChanged();
                loadFirstPage();
            }
        }
    };

    /**
     * Shows the progress overlay, resets to the first page, registers the first-page callbacks,
     * then builds and sends the request.
     */
    private void loadFirstPage() {

        initProgressBar(mView);
        currentPage = PAGE_START;
        isLastPage = false;

        PresenterStoreListLoyality.getInstance().initStoreListLoyality(new IFStoreListLoyality.ViewStoreListLoyality() {
            @Override
            public void successStoreListLoyality(ResponseStoreListLoyality response) {
                // A null context means the fragment is no longer attached, so the response is
                // dropped without touching views.
                if (getContext() == null) return;

                if (response.getTotalCount() != 0) {

                    textMessageError.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);

                    // TOTAL_PAGES is the total divided by the page size of 10, rounded up.
                    // Example: 25 stores gives td=2, tm=5, so 3 pages; 30 stores gives exactly 3.
                    int tm = response.getTotalCount() % 10;
                    int td = response.getTotalCount() / 10;

                    if (tm == 0) {
                        TOTAL_PAGES = td;
                    } else {
                        TOTAL_PAGES = td + 1;
                    }

                    List<Store> results = fetchResults(response);
                    hideProgressBar();
                    adapter.addAll(results);

                    // With 25 stores, page 1 < 3 adds the loading footer; with 7 stores
                    // TOTAL_PAGES is 1, so isLastPage is set and no footer is shown.
                    if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                    else isLastPage = true;
                } else {
                    // A total count of zero shows the empty-list message and hides the
                    // RecyclerView.
                    textMessageError.setText(getResources().getString(R.string.storeListEmptyStoreList));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }

                hideProgressBar();

            }


            @Override
            public void errorStoreListLoyality(ErrorModel errorModel) {
                if (getContext() == null) return;

                // A 500 response shows the connection message and hides the list unless this call
                // was cancelled.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    textMessageError.setText(getResources().getString(R.string.connectionToServerIsBroken));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    hideProgressBar();
                    return;
                }
                // A 401 response goes to UnAuthorizeHandler; any other code shows the server's
                // message unless the call was cancelled.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                } else if (!call.isCanceled()) {
                    textMessageError.setText(errorModel.getResponseMessage());
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }

                hideProgressBar();
            }

            @Override
            public void failStoreListLoyality() {
                if (getContext() == null) return;
                if (!call.isCanceled()) {
                    textMessageError.setText(getResources().getString(R.string.failInOperation));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }

                hideProgressBar();
            }
        });

        RequestStoreListLoyality requestStoreListLoyality = new RequestStoreListLoyality();
        requestStoreListLoyality.setFilterText(selectedFilter);
        // Coordinates are always sent as 0, and the page size of 10 must match the divisor used
        // for TOTAL_PAGES.
        requestStoreListLoyality.setLat(0);
        requestStoreListLoyality.setLong(0);
        requestStoreListLoyality.setLoyal_Type("ParsTamin");
        requestStoreListLoyality.setPageNumber(currentPage);
        requestStoreListLoyality.setPageSize(10);
        // Reads the token expiry string stored under "dateAndTimePublic"; requireNonNull throws if
        // the fragment is detached.
        requestStoreListLoyality.setTokenExpire(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "dateAndTimePublic"));

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        byte[] request = new byte[0];
        try {

            // Whitespace is stripped and the text lowercased before taking the UTF-8 bytes.
            String requestToString = new Gson().toJson(requestStoreListLoyality);
            String orderJSON = requestToString.replaceAll("\\s", "");

            String req = orderJSON.toLowerCase();
            request = req.getBytes("UTF-8");

            // After sorting, only the multiset of bytes matters, so field order in the JSON does
            // not change the result. Java bytes are signed, so non-ASCII UTF-8 bytes (0x80 and up)
            // sort before all ASCII bytes.
            Arrays.sort(request);
        } catch (UnsupportedEncodingException e) {
            // If the encoding lookup throws, request stays an empty array and is still passed on
            // to encodeByte.
            e.printStackTrace();
        }

        String finalHashKey = null;

        try {
            // If encodeByte throws, finalHashKey stays null and the request is still sent with a
            // null second argument.
            finalHashKey = GenerateKeyHelper.getInstance().encodeByte("<HASH_KEY_PLACEHOLDER>", request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored in the field before sending, so the callbacks registered above test isCanceled on
        // this exact call.
        call = apiInterface.LoyalStoreList(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "publicToken"),
                finalHashKey, requestStoreListLoyality);

        // The presenter delivers the outcome to the callback registered at the top of this method,
        // so registration has to come before sending.
        PresenterStoreListLoyality.getInstance().sendRequestStoreListLoyality(call);
    }

    private List<Store> fetchResults(ResponseStoreListLoyality response) {
        // Returns the response's own store list, which the callers hand straight to
        // adapter.addAll.
        return response.getStores();
    }

    /**
     * Sends the same request as the first page but with currentPage already incremented,
     * registering callbacks that replace the first-page ones on the presenter.
     */
    private void loadNextPage() {

        PresenterStoreListLoyality.getInstance().initStoreListLoyality(new IFStoreListLoyality.ViewStoreListLoyality() {
            @Override
            public void successStoreListLoyality(ResponseStoreListLoyality response) {
                if (getContext() == null) return;

                if (response.getTotalCount() != 0) {

                    textMessageError.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);

                    // The footer is removed before appending, so the new items land above it and a
                    // fresh footer can be re-added at the end.
                    adapter.removeLoadingFooter();
                    // Clearing the flag lets the scroll listener request the next page again.
                    isLoading = false;

                    List<Store> results = fetchResults(response);
                    adapter.addAll(results);

                    // On the last page currentPage equals TOTAL_PAGES. With 3 pages, page 2
                    // re-adds the footer and page 3 sets isLastPage.
                    if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                    else isLastPage = true;
                } else {
                    textMessageError.setText(getResources().getString(R.string.storeListEmptyStoreList));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }

                hideProgressBar();

            }


            @Override
            public void errorStoreListLoyality(ErrorModel errorModel) {
                if (getContext() == null) return;

                isLoading = false;
                // Rolling the page number back makes a retry ask for the same page. Unlike the
                // first-page path, the list stays visible and only the error text is shown.
                currentPage -= 1;
                if (!callSendAgain.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    textMessageError.setText(getResources().getString(R.string.connectionToServerIsBroken));
                    textMessageError.setVisibility(View.VISIBLE);
                    hideProgressBar();
                    return;
                }
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                } else if (!callSendAgain.isCanceled()) {
                    textMessageError.setText(errorModel.getResponseMessage());
                    textMessageError.setVisibility(View.VISIBLE);
                }

                hideProgressBar();
            }

            @Override
            public void failStoreListLoyality() {
                if (getContext() == null) return;
                isLoading = false;
                currentPage -= 1;
                if (!callSendAgain.isCanceled()) {
                    textMessageError.setText(getResources().getString(R.string.failInOperation));
                    textMessageError.setVisibility(View.VISIBLE);
                }

                hideProgressBar();
            }
        });

        RequestStoreListLoyality requestStoreListLoyality = new RequestStoreListLoyality();
        requestStoreListLoyality.setFilterText(selectedFilter);
        requestStoreListLoyality.setLat(0);
        requestStoreListLoyality.setLong(0);
        requestStoreListLoyality.setLoyal_Type("ParsTamin");
        requestStoreListLoyality.setPageNumber(currentPage);
        requestStoreListLoyality.setPageSize(10);
        requestStoreListLoyality.setTokenExpire(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "dateAndTimePublic"));

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        byte[] request = new byte[0];
        try {

            String requestToString = new Gson().toJson(requestStoreListLoyality);
            String orderJSON = requestToString.replaceAll("\\s", "");

            String req = orderJSON.toLowerCase();
            request = req.getBytes("UTF-8");

            Arrays.sort(request);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String finalHashKey = null;

        try {
            finalHashKey = GenerateKeyHelper.getInstance().encodeByte("<HASH_KEY_PLACEHOLDER>", request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        callSendAgain = apiInterface.LoyalStoreList(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "publicToken"),
                finalHashKey, requestStoreListLoyality);

        PresenterStoreListLoyality.getInstance().sendRequestStoreListLoyality(callSendAgain);

    }

    /**
     * Invoked by the adapter's retry and reuses the rolled-back currentPage, so the failed page is
     * requested again.
     */
    @Override
    public void retryPageLoad() {
        loadNextPage();
    }

    /**
     * Shows the error layout with the fixed text from fetchErrorMessage and hides the spinner, but
     * only when the layout is not yet visible.
     */
    private void showErrorView(Throwable throwable) {
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            txtError.setText(fetchErrorMessage("error"));
        }
    }

    /**
     * Reverses showErrorView and does nothing when the layout is already hidden.
     */
    private void hideErrorView() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private String fetchErrorMessage(String error) {
        // Returns its argument unchanged.
        return error;
    }

    /**
     * Needs initProgressBar to have run first so the views and animations are set; loadFirstPage
     * does that when the view is created.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Looks up the views and reloads both animations on every call, set to repeat indefinitely,
     * then shows the overlay and starts them.
     */
    private void initProgressBar(@NonNull View view) {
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

    @Override
    public void onDestroyView() {
        // Drops any pending search checker so it cannot reload or touch views after the view is
        // destroyed.
        handler.removeCallbacks(input_finish_checker);
        super.onDestroyView();
    }

    @Override
    public void dialogOnClickListener() {
        // Dismisses the message dialog only when one has been assigned.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }
}
