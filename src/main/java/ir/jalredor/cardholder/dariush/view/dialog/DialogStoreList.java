/*
 * Shows a paged, searchable list of stores for the selected card, built from category,
 * sub-category, brand and any filters held in a shared ViewModel. onViewCreated wires the list and
 * its scroll listener, then loadFirstPage registers a result callback with the PresenterStoreList
 * singleton, builds and signs a RequestStoreList, and sends it; scrolling calls loadNextPage for
 * each further page. Search text, filter clicks and filter-chip deletions reset the paging fields
 * and reload from page one. Paging counters, filter values and scroll state are static, so they
 * outlive this fragment instance and are shared with any other instance.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogStoreListBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListType;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.RequestStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.Store;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModel;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModelHelper;
import ir.jalredor.cardholder.dariush.util.liveData.StoreListFiltersDTO;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.credit.storeList.AdapterStoreList;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.AdapterFiltersStoreList;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.IFActionFilter;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.StoreBrandFragment;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.StoreSubCategoryFragment;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.city.AdapterCityViewer;
import ir.jalredor.cardholder.dariush.view.newPaging.PaginationScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class DialogStoreList extends Fragment implements View.OnClickListener, IDialogShowAllMessage, AdapterFiltersStoreList.IFCallBackAllItemDelete {
    /**
     * Paging state is static. loadFirstPage resets currentPage to PAGE_START and recomputes
     * TOTAL_PAGES from the server's total count; the scroll listener increments currentPage before
     * each next-page request.
     */
    private static int PAGE_START = 1;
    private static int currentPage = 1;
    private static int TOTAL_PAGES = 1;
    /**
     * Copied from Constants in getData on every onCreateView; it indexes the card list read from
     * shared preferences when each request is built.
     */
    public static int selectedCardPosition;
    public static int serviceId;
    public static String paymentType;
    private AdapterCityViewer adapterCityViewer;
    AdapterStoreList adapter;
    /**
     * Active filter list. It is read from the shared ViewModel unless isFromDetailPage is set, in
     * which case the previous static value is reused once.
     */
    public static List<StoreListFiltersDTO> value;
    /**
     * Saved by onPause and handed to the list's layout manager after each successful first-page
     * load, so returning to the screen restores the scroll position.
     */
    public static Parcelable rvViewState;
    /**
     * One-shot flag: whichever of checkFilter or initFilterMethod sees it true first clears it and
     * skips reloading value from the ViewModel.
     */
    public static boolean isFromDetailPage = false;
    private View mView;
    EditText edtSearch;
    LinearLayout errorLayout;
    LinearLayoutManager linearLayoutManager;
    private ShareDataViewModel sharedViewModel;
    RecyclerView rv;


    Animation animation, animationBlink;
    TextView txtError;
    Button btnRetry;
    /**
     * Handle for the first-page request. loadFirstPage's error and failure callbacks check whether
     * it was canceled before showing a message; next-page callbacks check callSendAgain instead.
     */
    private Call<ResponseStoreList> call;
    private Call<ResponseStoreList> callSendAgain;

    private List<CardList> cardLists;

    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;

    /**
     * The scroll listener reads these two flags to decide whether to ask for another page; every
     * reload path resets both to false.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Default terminal service type for each request; initFilterMethod replaces it when a
     * store-type filter is present.
     */
    String typeAll = "ALL";

    private boolean isFirstClickForSearchButton = false;

    private boolean notFoundResult = false;
    long delay = 2000; // 2 seconds after user stops typing
    long last_text_edit = 0;
    /**
     * Created on the thread that builds the fragment, normally the main thread, so the debounced
     * search runnable runs there and may touch views.
     */
    Handler handler = new Handler();

    private DialogStoreListBinding mDataBinding;
    private AdapterFiltersStoreList adapterFiltersStoreList;

    public DialogStoreList() {

    }

    /**
     * Copies the selected card position, service id and QR enum from Constants into this class's
     * statics before the view is built.
     */
    public void getData() {
        try {
            selectedCardPosition = Constants.selectedPos;
            serviceId = Constants.serviceId;
            paymentType = Constants.qr_enum;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the filter chip row from the shared ViewModel. It uses recyclerFilteredItem, so it
     * must run after onViewCreated has looked that view up.
     */
    private void checkFilter() {
        Objects.requireNonNull(getActivity());
        sharedViewModel = new ViewModelProvider(getActivity()).get(ShareDataViewModel.class);
        // The observer does nothing; registering it ties the LiveData to the view lifecycle, while
        // the list itself is read synchronously with getValue below.
        final Observer<List<StoreListFiltersDTO>> listItemObserver = new Observer<List<StoreListFiltersDTO>>() {

            @Override
            public void onChanged(@Nullable final List<StoreListFiltersDTO> newListFilters) {
            }
        };
        sharedViewModel.getStoreListFilterDTO().observe(getViewLifecycleOwner(), listItemObserver);

        // After returning from a detail page the static value is kept as it was instead of being
        // reloaded; the flag is cleared so the next call reads the ViewModel again.
        if (isFromDetailPage)
            isFromDetailPage = false;
        else
            value = sharedViewModel.getStoreListFilterDTO().getValue();

        // A null or empty list hides both the chip row and the count badge. Otherwise the badge
        // shows the number of filters, for example 3 for a state, a city and a store type.
        if (value != null && value.size() != 0) {
            mDataBinding.ConsRecyclerFilteredItem.setVisibility(View.VISIBLE);
            mDataBinding.countFiltersCard.setVisibility(View.VISIBLE);
            mDataBinding.countFilters.setText(String.format("%d  فیلتر  ", value.size()));
            adapterFiltersStoreList = new AdapterFiltersStoreList(value, getContext(), this);
            // Horizontal and reversed, so the first filter appears at the end the layout starts
            // from.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
            recyclerFilteredItem.setHasFixedSize(true);
            recyclerFilteredItem.setLayoutManager(linearLayoutManager);
            recyclerFilteredItem.setAdapter(adapterFiltersStoreList);
        } else {
            mDataBinding.ConsRecyclerFilteredItem.setVisibility(View.GONE);
            mDataBinding.countFiltersCard.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getData runs here, before onViewCreated, so selectedCardPosition and serviceId are set
        // before loadFirstPage builds its first request.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_store_list, container, false);
        getData();
        return mDataBinding.getRoot();
    }

    private RecyclerView recyclerFilteredItem;

    /**
     * Points the toolbar back icon at the previous screen and registers a back-press callback that
     * navigates there with the back animation options. A brandId of 0 means the list was reached
     * from the sub-category screen; any other value means it came from the brand screen.
     */
    public void handleBackPress(FragmentActivity context) {
        if (StoreBrandFragment.brandId == 0)
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.storeSubCategoryFragment, getString(R.string.storeList), getActivity());
        else
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.storeBrandFragment, getString(R.string.storeList), getActivity());

        // Passing true enables the callback at once, so the system back button is taken over for
        // as long as the view lifecycle is active.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Objects.requireNonNull(getActivity());
                NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);

                // Navigates through mView rather than the NavController found just above; the
                // navOptions come from that controller.
                if (StoreBrandFragment.brandId == 0)
                    Navigation.findNavController(mView).navigate(R.id.storeSubCategoryFragment, null, navOptions);
                else
                    Navigation.findNavController(mView).navigate(R.id.storeBrandFragment, null, navOptions);
            }
        };
        // The callback is tied to this fragment's view lifecycle.
        context.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up first, because loadFirstPage, checkFilter and hideProgressBar
        // all use these fields.
        recyclerFilteredItem = view.findViewById(R.id.recyclerFilteredItem);
        mView = view;
        textMessageError = view.findViewById(R.id.textMessageError);
        rv = view.findViewById(R.id.recyclerViewStoreList);
        adapter = new AdapterStoreList(getActivity());
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);

        // PaginationScrollListener asks for more items using the isLoading, isLastPage and
        // TOTAL_PAGES values returned below.
        rv.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // The page number is advanced before the request is built; the error and failure
                // callbacks in loadNextPage step it back, so the same page is asked for again.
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

        // The first request is sent before the search listeners and back handling are set up; its
        // callbacks arrive later through the presenter.
        loadFirstPage();

        initEdtSearchListener();
        initOnClicks();
        // requireActivity throws if the fragment is not attached, whereas the back callback itself
        // uses getActivity.
        handleBackPress(requireActivity());
    }

    private TextView textMessageError;

    /**
     * Adds two watchers to the search box: one debounces non-empty text into a delayed reload, the
     * other reloads at once when the box is cleared.
     */
    private void initEdtSearchListener() {
        mDataBinding.edtSearchStoreList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so only a pause of delay milliseconds
                // after the last edit lets it run.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text posts no runnable; the second watcher handles the cleared box
                // instead.
                if (s.length() > 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                }
            }
        });
        // Stores the raw text as the shared search filter on every edit. When the text becomes
        // empty it resets paging and requests page one immediately, without waiting for the
        // debounce.
        mDataBinding.edtSearchStoreList.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This static is read by every request builder as the filter text, so it holds the
                // latest text even before the debounce fires.
                StoreSubCategoryFragment.selectedFilter = editable.toString();
                if (StoreSubCategoryFragment.selectedFilter.length() == 0) {
                    PAGE_START = 1;
                    isLoading = false;
                    isLastPage = false;
                    TOTAL_PAGES = 1;
                    currentPage = PAGE_START;

                    progressBar.setVisibility(View.VISIBLE);
                    // The adapter's items are cleared before the reload, so the first page
                    // replaces the old results instead of being appended to them.
                    adapter.getmPostItems().clear();
                    adapter.notifyDataSetChanged();
                    loadFirstPage();
                }
            }
        });
    }

    /**
     * Debounced search. It re-reads the search box, resets paging, empties the adapter and loads
     * page one.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // Runs only if at least delay minus 500 ms has passed since the last edit. For
            // example, with an edit at t=0 posted for t=2000, the check 2000 > 1500 passes; the
            // 500 ms margin allows for the callback running slightly early.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                PAGE_START = 1;
                isLoading = false;
                isLastPage = false;
                TOTAL_PAGES = 1;
                currentPage = PAGE_START;

                StoreSubCategoryFragment.selectedFilter = mDataBinding.edtSearchStoreList.getText().toString();
                progressBar.setVisibility(View.VISIBLE);
                // Both the item list and the adapter are cleared before notifying, so no old rows
                // or footer stay on screen.
                adapter.getmPostItems().clear();
                adapter.clear();
                adapter.notifyDataSetChanged();
                loadFirstPage();
            }
        }
    };

    /*init with first page*/
    private void loadFirstPage() {
        // Shows the progress overlay and creates the two animations; hideProgressBar depends on
        // those animation fields being set here.
        initProgressBar(mView);
        // Every first-page load restarts numbering at PAGE_START, so the request below asks for
        // page 1.
        currentPage = PAGE_START;
        // The result callback is registered with the presenter singleton before the call is sent
        // at the end of this method, so the response is delivered to this fragment's handlers.
        PresenterStoreList.getInstance().initStoreList(new IFStoreList.ViewStoreList() {
            @Override
            public void successStoreList(ResponseStoreList responseStoreList) {
                // The response can arrive after the fragment is detached; without a context the
                // views and resources below can't be used.
                if (getContext() == null) return;
                if (responseStoreList.getTotalCount() != 0) {
                    textMessageError.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    // The page count is the total rounded up to whole pages of 10, matching the
                    // page size sent below. For example, 25 stores give 25 % 10 = 5, which is not
                    // 0, so TOTAL_PAGES = 2 + 1 = 3; 30 stores give exactly 3.
                    int conditionalValue = (responseStoreList.getTotalCount()) % 10;
                    int quotient = (responseStoreList.getTotalCount()) / 10;

                    if (conditionalValue == 0)
                        TOTAL_PAGES = quotient;
                    else
                        TOTAL_PAGES = quotient + 1;

                    List<Store> results = fetchResults(responseStoreList);
                    progressBar.setVisibility(View.GONE);
                    adapter.addAll(results);

                    // With more pages left, a loading footer row is added for the scroll listener
                    // to reach. Otherwise isLastPage stops further requests; for example, 8 stores
                    // give 1 page and mark the list as last.
                    if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                    else isLastPage = true;

                    // Restores the scroll position saved in onPause. On the first visit
                    // rvViewState is null.
                    Objects.requireNonNull(rv.getLayoutManager()).onRestoreInstanceState(rvViewState);
                } else {
                    textMessageError.setText(getResources().getString(R.string.storeListEmptyStoreList));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
                hideProgressBar();
            }

            @Override
            public void errorStoreList(ErrorModel errorModel) {
                if (getContext() == null) return;
                // A 500 from a request that was not canceled shows the broken-connection message
                // and returns early.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    textMessageError.setText(getResources().getString(R.string.connectionToServerIsBroken));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    hideProgressBar();
                    return;
                }
                // A 401 hands control to the unauthorized handler with no error text. Other codes
                // show the server's message unless the call was canceled.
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
            public void failStoreList() {
                if (getContext() == null) return;
                if (!call.isCanceled()) {
                    textMessageError.setText(getResources().getString(R.string.failInOperation));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
                hideProgressBar();
            }
        });

        // get token from share pref
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        // The card at selectedCardPosition supplies the token sent with the call, plus the expiry
        // and PAN placed in the body; the index must lie inside the stored card list.
        String cardToken = cardLists.get(selectedCardPosition).getToken();
        String signature = null;
        String key = "SIGNING_KEY_PLACEHOLDER";
        RequestStoreList requestStoreList = new RequestStoreList();
        requestStoreList.setFilter(StoreSubCategoryFragment.selectedFilter);
        requestStoreList.setLat("");
        requestStoreList.setLong("");
        // Page size 10 must stay in step with the divisor used for TOTAL_PAGES in the success
        // handlers.
        requestStoreList.setPageNumber(currentPage);
        requestStoreList.setPageSize(10);
        requestStoreList.setTerminalServiceType(typeAll);
        requestStoreList.setServiceId(serviceId);
        requestStoreList.setTokenExpire(cardLists.get(selectedCardPosition).getExpire());
        requestStoreList.setPan(cardLists.get(selectedCardPosition).getPan());
        // Category and sub-category are each sent as single-element arrays taken from the static
        // selections of the earlier screens.
        int[] categoryId = new int[1];
        categoryId[0] = StoreSubCategoryFragment.categoryId;
        requestStoreList.setCategories(categoryId);
        int[] subCategoryId = new int[1];
        subCategoryId[0] = StoreBrandFragment.subCategoryId;
        requestStoreList.setSubCategories(subCategoryId);
        requestStoreList.setBrandId(String.valueOf(StoreBrandFragment.brandId));

        // Adds the state, city and store-type filters to this same request object; the returned
        // reference is not needed.
        initFilterMethod(requestStoreList);

        // The request is serialized to JSON, all whitespace is removed, the text is lower-cased,
        // and its UTF-8 bytes are sorted. Sorting makes the signed bytes depend only on which
        // characters occur, not their order; for example, "ba" and "ab" both become "ab".
        String searchDTO = new Gson().toJson(requestStoreList);

        byte[] sortedArray = new byte[0];
        try {
            String regEx = "\\s";
            sortedArray = searchDTO.replaceAll(regEx, "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(sortedArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // If signing throws, the stack trace is printed and signature stays null; the request
            // is still built and sent.
            signature = GenerateKeyHelper.getInstance().encodeByte(key, sortedArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call is kept in the call field so the callbacks above can check whether it was
        // canceled.
        call = RestClientSSL.getInstance().getRestClient(getContext()).storeList(cardToken, signature, requestStoreList);
        PresenterStoreList.getInstance().sendRequestStoreList(call);
    }

    /**
     * Reads the shared filter list through ShareDataViewModelHelper and writes any state, city and
     * store-type choices into the given request, which is modified in place and returned.
     */
    private RequestStoreList initFilterMethod(RequestStoreList requestStoreList) {
        final Observer<List<StoreListFiltersDTO>> listItemObserver = ShareDataViewModelHelper.getInstance().getValueStoredForShare();
        ShareDataViewModel instanceOFShare = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), listItemObserver);
        // Same one-shot rule as checkFilter; both methods consume the isFromDetailPage flag.
        if (isFromDetailPage)
            isFromDetailPage = false;
        else
            value = instanceOFShare.getStoreListFilterDTO().getValue();
        Log.e("eeeeeeeeeeeee  :  ", "1");
        // A null list leaves the request unchanged. A non-null list is searched separately for a
        // state, a list of cities and a store type, and each one found overrides the request's
        // defaults.
        if (value != null) {
            Log.e("eeeeeeeeeeeee  :  ", "2");
            ResponseStoreListStates.States states = ShareDataViewModelHelper.getInstance().getState(value);
            if (states != null) {
                int[] stateId = new int[1];
                // Ids arrive as strings and are parsed with Integer.parseInt, which throws
                // NumberFormatException on non-numeric text; the same applies to the city ids.
                stateId[0] = Integer.parseInt(states.getId());
                Log.e("eeeeeeeeeeeee  :  ", stateId[0] + "");
                requestStoreList.setStates(stateId);
            }
            List<ResponseStoreListCity.Cities> citiesList = ShareDataViewModelHelper.getInstance().getCities(value);
            if (citiesList != null) {
                // Each selected city id goes into the array in list order; an empty list sends an
                // empty array.
                int[] cityIds = new int[citiesList.size()];
                for (int i = 0; i < citiesList.size(); i++)
                    cityIds[i] = Integer.parseInt(citiesList.get(i).getId());
                requestStoreList.setCities(cityIds);
            }
            ResponseStoreListType responseStoreLisType = ShareDataViewModelHelper.getInstance().getStoreListType(value);
            if (responseStoreLisType != null) {
                Objects.requireNonNull(getActivity());
                // If the chosen store type equals the physical-store resource string, the request
                // asks for STANDALONE_TERMINAL. Any other type asks for VIRTUAL_TERMINAL,
                // replacing the default ALL.
                if (getActivity().getResources().getString(R.string.physicalStore).equals(responseStoreLisType.getStoreType()))
                    requestStoreList.setTerminalServiceType("STANDALONE_TERMINAL");
                else
                    requestStoreList.setTerminalServiceType("VIRTUAL_TERMINAL");
            }

        }
        return requestStoreList;
    }

    /**
     * Returns the stores list exactly as the response holds it.
     */
    private List<Store> fetchResults(ResponseStoreList responseStoreList) {
        return responseStoreList.getStores();
    }


    /*loadNextPage*/
    private void loadNextPage() {
        // Registers a fresh callback for the next page; since the presenter is a singleton, this
        // replaces the one loadFirstPage set.
        PresenterStoreList.getInstance().initStoreList(new IFStoreList.ViewStoreList() {
            @Override
            public void successStoreList(ResponseStoreList responseStoreList) {
                if (getContext() == null) return;
                if (responseStoreList.getTotalCount() != 0) {
                    textMessageError.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    // The footer row is removed before the new page is appended, so it does not
                    // end up in the middle of the results.
                    adapter.removeLoadingFooter();
                    // Clearing isLoading here lets the scroll listener request the next page. On
                    // error or failure it is cleared too, and the same page is asked for again.
                    isLoading = false;

                    List<Store> results = fetchResults(responseStoreList);
                    adapter.addAll(results);

                    // The footer is added back while pages remain. For example, with TOTAL_PAGES
                    // 3, pages 2 and 3 leave currentPage at 2 and then 3, and the 3 sets
                    // isLastPage.
                    if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                    else isLastPage = true;
                } else {
                    textMessageError.setText(getResources().getString(R.string.storeListEmptyStoreList));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void errorStoreList(ErrorModel errorModel) {
                if (getContext() == null) return;
                isLoading = false;
                // Undoes the increment the scroll listener made, so the next scroll asks for the
                // same page again.
                currentPage -= 1;
                // Next-page errors only show a message; unlike loadFirstPage, the list already
                // loaded stays visible.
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
            public void failStoreList() {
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
        // get token from share pref
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        String cardToken = cardLists.get(selectedCardPosition).getToken();
        String signature = null;
        String key = "SIGNING_KEY_PLACEHOLDER";
        RequestStoreList requestStoreList = new RequestStoreList();
        requestStoreList.setFilter(StoreSubCategoryFragment.selectedFilter);
        requestStoreList.setLat("");
        requestStoreList.setLong("");
        // currentPage was already advanced by the scroll listener, so this asks for the page after
        // the last one shown. The other fields match the first-page request.
        requestStoreList.setPageNumber(currentPage);
        requestStoreList.setPageSize(10);
        requestStoreList.setTerminalServiceType(typeAll);
        requestStoreList.setServiceId(serviceId);
        requestStoreList.setTokenExpire(cardLists.get(selectedCardPosition).getExpire());
        requestStoreList.setPan(cardLists.get(selectedCardPosition).getPan());
        int[] categoryId = new int[1];
        categoryId[0] = StoreSubCategoryFragment.categoryId;
        requestStoreList.setCategories(categoryId);

        int[] subCategoryId = new int[1];
        subCategoryId[0] = StoreBrandFragment.subCategoryId;
        requestStoreList.setSubCategories(subCategoryId);
        requestStoreList.setBrandId(String.valueOf(StoreBrandFragment.brandId));

        initFilterMethod(requestStoreList);

        // Signed in the same way as in loadFirstPage: whitespace removed, lower-cased, UTF-8 bytes
        // sorted, then passed to encodeByte.
        String searchDTO = new Gson().toJson(requestStoreList);

        byte[] sortedArray = new byte[0];
        try {
            String regEx = "\\s";
            sortedArray = searchDTO.replaceAll(regEx, "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(sortedArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte(key, sortedArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept separately from call, so the next-page callbacks check the cancel state of this
        // request.
        callSendAgain = RestClientSSL.getInstance().getRestClient(getContext()).storeList(cardToken, signature, requestStoreList);
        PresenterStoreList.getInstance().sendRequestStoreList(callSendAgain);
    }

    /**
     * Both buttons are sent to onClick, which tells them apart by view id.
     */
    private void initOnClicks() {
        mDataBinding.FilterStoreList.setOnClickListener(this);
        mDataBinding.deleteFilterItemInStoreList.setOnClickListener(this);
    }

    /**
     * Stops the overlay and both animations. It needs initProgressBar to have run, which every
     * loadFirstPage does.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Views are looked up again on each call and new animation objects are loaded, then repeated
     * without end until hideProgressBar cancels them.
     */
    private void initProgressBar(View mView) {
        progressBar = mView.findViewById(R.id.progress);
        txtProgress = mView.findViewById(R.id.txtProgress);
        progressBarHolder = mView.findViewById(R.id.progressBarHolder);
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

    /**
     * Opening the filter dialog resets the paging flags at once. The list itself reloads only when
     * the dialog reports an action, after which the chips are rebuilt and page one is requested.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.FilterStoreList:
                isLastPage = false;
                isLoading = false;
                // selectedCardPosition is passed so the dialog works with the same card as this
                // list.
                DialogGeneratorHelper.getInstance().shareFragmentStoreListFilter(Objects.requireNonNull(getActivity()), selectedCardPosition, new IFActionFilter() {
                    @Override
                    public void actionFilterDoing() {
                        checkFilter();
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        loadFirstPage();
                    }
                });

                break;
            case R.id.deleteFilterItemInStoreList:
                // Clears every filter in the shared ViewModel, rebuilds the now-empty chip row and
                // reloads page one without filters.
                sharedViewModel.resetStoreListFilter();
                checkFilter();
                isLastPage = false;
                isLoading = false;
                adapter.clear();
                adapter.notifyDataSetChanged();
                loadFirstPage();

                break;
        }
    }

    @Override
    public void dialogOnClickListener() {

    }

    @Override
    public void allItemFilterDelete() {
        checkFilter();
        isLastPage = false;
        isLoading = false;
        adapter.clear();
        adapter.notifyDataSetChanged();
        loadFirstPage();
    }

    @Override
    public void deleteOnlyOne(int size) {
        isLastPage = false;
        isLoading = false;
        mDataBinding.countFilters.setText(String.format("%d  فیلتر  ", size));
        adapter.clear();
        adapter.notifyDataSetChanged();
        loadFirstPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The saved state goes into the static rvViewState, which the next successful first-page
        // load restores.
        rvViewState = Objects.requireNonNull(rv.getLayoutManager()).onSaveInstanceState();
        if (sharedViewModel != null) {
            // sharedViewModel is set only by checkFilter, so if no filter action happened there is
            // nothing to reset.
            sharedViewModel.resetStoreListFilter();

        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(input_finish_checker);
        super.onDestroyView();
    }
}
