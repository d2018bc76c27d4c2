/*
 * Shows a searchable list of stores that the server returns ten at a time, loading more as the
 * user scrolls. loadFirstPage and loadNextPage each give the presenter a new result callback. They
 * then build a request from the filter text, the page number and the first stored card's token,
 * sign a sorted byte form of its JSON, and send it. The scroll listener calls loadNextPage. The
 * search box resets the paging state and calls loadFirstPage, either after a typing pause or at
 * once when it is emptied. The paging fields are shared by the listeners and callbacks, and
 * TOTAL_PAGES and PAGE_START are static, so every instance shares them.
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
import ir.jalredor.cardholder.dariush.databinding.DialogStoreListOkalaBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.RequestStoreListOkala;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.Store;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreListOkala;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterStoreListOkala;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.AdapterStoreListOkala;
import ir.jalredor.cardholder.dariush.view.newPaging.PaginationScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class DialogOkalaStoreList extends Fragment implements IDialogShowAllMessage {
    /**
     * Static, so it is shared by every instance. A first-page success sets it from the total
     * count, and each new search sets it back to 1.
     */
    private static int TOTAL_PAGES = 1;
    LinearLayout errorLayout;
    Button btnRetry;
    EditText edtSearch;
    TextView txtError;
    private TextView textMessageError;
    AdapterStoreListOkala adapter;
    LinearLayoutManager linearLayoutManager;
    RecyclerView rv;
    Animation animation, animationBlink;//-- for animation of progress bar
    private ImageView progressBar;//--  image of progress bar
    private TextView txtProgress;//-- text of progress bar
    private FrameLayout progressBarHolder;// --frame layout to accomplish progress bar view
    private View mView;

    /**
     * The scroll listener reads these two flags to decide whether it may ask for another page. The
     * first-page success, the next-page callbacks and the search resets write them.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Static like TOTAL_PAGES. Both search paths set it to 1, and loadFirstPage copies it into
     * currentPage.
     */
    private static int PAGE_START = 1;
    private int currentPage = PAGE_START;


    private DialogStoreListOkalaBinding mDataBinding ;

    private List<CardList> cardLists;
    /**
     * Sent as the filter in every request. It starts empty and is replaced by the search box text
     * on each edit.
     */
    private String selectedFilter = "";

    private boolean isFirstClickForSearchButton = false;
    private boolean notFoundResult = false;

    /**
     * call holds the first-page request and callSendAgain holds the next-page request. Each
     * callback checks its own call with isCanceled before showing an error.
     */
    private Call<ResponseStoreList> call, callSendAgain;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater,R.layout.dialog_store_list_okala, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * Registers a back handler scoped to this fragment's view lifecycle. Back then navigates to the
     * store list screen instead of popping this fragment.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgKeramatStoreList, getString(R.string.storeList),getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                // This uses mView, which onViewCreated sets before it calls handleBackPress, so
                // the view is already there when back is pressed.
                Navigation.findNavController(mView).navigate(R.id.frgKeramatStoreList, null, navOptions);
            }
        };
        // Tying the callback to getViewLifecycleOwner removes it when the view is destroyed. It
        // also means this method must run only once a view exists, as it does from onViewCreated.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so that loadFirstPage can look up the progress views and the back callback can find
        // the navigation controller.
        mView=view;

        textMessageError=view.findViewById(R.id.textMessageError);
        rv = view.findViewById(R.id.recyclerViewStoreList);

        adapter = new AdapterStoreListOkala(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        // The adapter must be attached before loadFirstPage, because its callbacks add rows and
        // the loading footer to this adapter.
        rv.setAdapter(adapter);


        // loadMoreItems raises currentPage before loadNextPage runs, so the request asks for the
        // page after the last one shown. isLoading blocks a second trigger until that page
        // arrives or fails.
        rv.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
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
        // This runs before the search listeners are attached. Its initProgressBar call sets
        // progressBar, and the text watchers later make that view visible.
        loadFirstPage();

        initEdtSearchListener();

        handleBackPress(getActivity());
    }

    private void initEdtSearchListener() {
        mDataBinding.searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText runs both text watchers at once. The empty-text watcher below starts a
                // first-page load straight away, before the timestamp and the delayed check are
                // set here.
                mDataBinding.edtSearchStoreList.setText("");
                last_text_edit = System.currentTimeMillis();
                handler.postDelayed(input_finish_checker, delay);

            }
        });

        // This watcher debounces typing. Each change removes the pending check in onTextChanged,
        // and afterTextChanged posts a new one for non-empty text, so at most one check is pending
        // at a time.
        mDataBinding.edtSearchStoreList.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(input_finish_checker);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    mDataBinding.searchImg.setImageResource(R.drawable.ic_search_close);
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else {
                    mDataBinding.searchImg.setImageResource(R.drawable.ic_search_stores);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        // This second watcher copies the text into selectedFilter on every change. When the box
        // becomes empty it reloads page one at once, with no delay.
        mDataBinding.edtSearchStoreList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectedFilter = s.toString();
                if (selectedFilter.length() == 0) {
                    // Resets paging the same way input_finish_checker does, so the scroll listener
                    // starts again from page 1 with no load marked as running.
                    PAGE_START = 1;
                    isLoading = false;
                    isLastPage = false;
                    TOTAL_PAGES = 1;
                    currentPage = PAGE_START;
                    progressBar.setVisibility(View.VISIBLE);
                    adapter.getmPostItems().clear();
                    adapter.notifyDataSetChanged();
                    loadFirstPage();
                }
            }
        });
    }

    /**
     * The handler is created on the thread that builds the fragment. The debounce check therefore
     * runs there and may touch views.
     */
    long delay = 2000; // 2 seconds after user stops typing
    long last_text_edit = 0;
    Handler handler = new Handler();

    /**
     * The check passes when the current time is past last_text_edit plus 1500 ms, which leaves 500
     * ms of slack for the handler's timing. For example, an edit at t=10000 posts the check for
     * t=12000, and 12000 > 11500, so the search runs.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                //--send request for filter
                PAGE_START = 1;
                isLoading = false;
                isLastPage = false;
                TOTAL_PAGES = 1;
                currentPage = PAGE_START;

                // The text is read when the check runs, not when it was posted, so the search uses
                // the latest typed text.
                selectedFilter = mDataBinding.edtSearchStoreList.getText().toString();

                progressBar.setVisibility(View.VISIBLE);
                adapter.getmPostItems().clear();
                adapter.clear();
                adapter.notifyDataSetChanged();
                loadFirstPage();

            }
        }
    };

    /**
     * ****************  for get list of items with pagination
     */
    private void loadFirstPage() {
        // This runs on every first-page load. It looks up the progress views again and reloads the
        // animations, so hideProgressBar always has non-null fields after this point.
        initProgressBar(mView);

        currentPage = PAGE_START;

        IFStoreListOkala.ViewStoreListOkala viewSearchOperatorListCallBack = new IFStoreListOkala.ViewStoreListOkala() {

            @Override
            public void successStoreList(ResponseStoreList responseStore) {
                // A null context means the fragment is detached, so the callback stops before it
                // touches views or resources.
                if (getContext() == null) return;
                if (responseStore.getTotalCount() != 0) {
                    textMessageError.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    // This rounds the page count up, with 10 matching the page size in the
                    // request. For example, a total of 25 gives 25/10 = 2 with remainder 5, so
                    // there are 3 pages, while a total of 30 gives exactly 3.
                    int remAllPage = responseStore.getTotalCount() % 10;
                    int allPage = responseStore.getTotalCount()/ 10;
                    if (remAllPage == 0)
                        TOTAL_PAGES = allPage;
                    else
                        TOTAL_PAGES = allPage + 1;

                    List <Store> results = fetchResults(responseStore);

                    progressBar.setVisibility(View.GONE);
                    adapter.addAll(results);

                    // With one page, 1 < 1 is false, so isLastPage is set and the scroll listener
                    // never asks for more.
                    if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                    else isLastPage = true;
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
                // An error is shown only for a call that was not cancelled. Code 500 shows the
                // connection message, 401 goes to UnAuthorizeHandler with no message, and any
                // other code shows the server's response message.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    textMessageError.setText(getResources().getString(R.string.connectionToServerIsBroken));
                    textMessageError.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);

                    hideProgressBar();
                } else {
                    if ("401".equals(errorModel.getResponseCode())) {
                        UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);

                    } else {
                        if (!call.isCanceled()) {
                            textMessageError.setText(errorModel.getResponseMessage());
                            textMessageError.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                        }
                    }
                    hideProgressBar();
                }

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
        };
        // The presenter gets this callback first and the call second, through sendRequestStoreList
        // at the end of this method.
        PresenterStoreListOkala.getInstance().initStoreList(viewSearchOperatorListCallBack);

        // The token and its expiry come from the first stored card, so at least one card must be
        // saved. requireNonNull throws if the fragment has no context.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        String authToken = cardLists.get(0).getToken();


        RequestStoreListOkala requestStoreListOkala = new RequestStoreListOkala();
        requestStoreListOkala.setFilter(selectedFilter);
        requestStoreListOkala.setLat("0");
        requestStoreListOkala.setLong("0");
        requestStoreListOkala.setPageNumber(currentPage);
        // The page size must stay 10, because successStoreList divides the total count by 10 to
        // get TOTAL_PAGES.
        requestStoreListOkala.setPageSize(10);
        requestStoreListOkala.setTokenExpire(cardLists.get(0).getExpire());

        Gson gson = new Gson();
        String stringJson = gson.toJson(requestStoreListOkala);
        // The signature is computed over the JSON with all whitespace removed, made lower case,
        // turned into UTF-8 bytes and sorted in ascending order. This way the order of the fields
        // does not change the bytes. If the encoding fails, the array stays at zero length.
        byte[] byteJsonArraySorted= new byte[0];
        try {
            byteJsonArraySorted = stringJson.replaceAll("\\s","").toLowerCase().getBytes("UTF-8");
            Arrays.sort(byteJsonArraySorted);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If encodeByte throws, signature stays null and the request is still sent with it.
        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY",byteJsonArraySorted);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored in the field so that the callbacks above can check isCanceled on this exact
        // request.
        call = RestClientSSL.getInstance().getRestClient(getContext()).
                storeListOkala(authToken, signature, requestStoreListOkala);

        PresenterStoreListOkala.getInstance().sendRequestStoreList(call);
    }

    private List<Store> fetchResults(ResponseStoreList responseStore) {
        return responseStore.getStores();
    }

    /**
     * No progress overlay is set up here. currentPage has already been raised by the scroll
     * listener, and the request asks for that page.
     */
    private void loadNextPage() {

        IFStoreListOkala.ViewStoreListOkala viewStoreListOkalaCallBack = new IFStoreListOkala.ViewStoreListOkala() {
            @Override
            public void successStoreList(ResponseStoreList responseStore) {
                if (getContext() == null) return;
                if (responseStore.getTotalCount()!= 0) {
                    textMessageError.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);

                    // The footer is removed before the new rows are added and then added back if
                    // more pages remain, so it always stays at the end of the list.
                    adapter.removeLoadingFooter();
                    // Clearing isLoading lets the scroll listener fire again for the next page.
                    isLoading = false;
                    List<Store> results = fetchResults(responseStore);
                    adapter.addAll(results);

                    // For example, with TOTAL_PAGES 3, page 3 arriving makes 3 != 3 false, so
                    // isLastPage is set and no footer is added.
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
                // Stepping currentPage back lets the next scroll ask for the same page again. For
                // example, if page 3 fails, currentPage goes back to 2, and the next load raises
                // it to 3 again.
                currentPage -= 1;
                // Unlike the first-page errors, these errors leave the list visible, so rows
                // already loaded stay on screen under the message.
                if (!callSendAgain.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    textMessageError.setText(getResources().getString(R.string.connectionToServerIsBroken));
                    textMessageError.setVisibility(View.VISIBLE);

                    hideProgressBar();

                } else {
                    if ("401".equals(errorModel.getResponseCode())) {
                        UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);

                    } else {
                        if (!callSendAgain.isCanceled()) {
                            textMessageError.setText(errorModel.getResponseMessage());
                            textMessageError.setVisibility(View.VISIBLE);

                        }

                    }
                    hideProgressBar();
                }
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

        };
        PresenterStoreListOkala.getInstance().initStoreList(viewStoreListOkalaCallBack);

        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        String authToken = cardLists.get(0).getToken();

        RequestStoreListOkala requestStoreListOkala = new RequestStoreListOkala();
        requestStoreListOkala.setFilter(selectedFilter);
        requestStoreListOkala.setLat("0");
        requestStoreListOkala.setLong("0");
        requestStoreListOkala.setPageNumber(currentPage);
        requestStoreListOkala.setPageSize(10);
        requestStoreListOkala.setTokenExpire(cardLists.get(0).getExpire());

        Gson gson = new Gson();
        String stringJson = gson.toJson(requestStoreListOkala);
        byte[] byteJsonArraySorted= new byte[0];
        try {
            byteJsonArraySorted = stringJson.replaceAll("\\s","").toLowerCase().getBytes("UTF-8");
            Arrays.sort(byteJsonArraySorted);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY",byteJsonArraySorted);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored apart from call, so a next-page request does not replace the first-page call that
        // the first-page callbacks check.
        callSendAgain = RestClientSSL.getInstance().getRestClient(getContext()).
                storeListOkala(authToken, signature, requestStoreListOkala);

        PresenterStoreListOkala.getInstance().sendRequestStoreList(callSendAgain);
    }


    /**
     * This depends on initProgressBar having run at least once, which loadFirstPage always does
     * before any next page can load.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View v) {
        progressBar = v.findViewById(R.id.progress);
        txtProgress =  v.findViewById(R.id.txtProgress);
        progressBarHolder = v.findViewById(R.id.progressBarHolder);

        // The animations are loaded again on each call and set to repeat forever, so only cancel
        // in hideProgressBar stops them.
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
        // Removes the pending search check so that it cannot run after the view is gone, because
        // it reads the binding and progressBar.
        handler.removeCallbacks(input_finish_checker);
        super.onDestroyView();
    }

    @Override
    public void dialogOnClickListener() {

    }


}
