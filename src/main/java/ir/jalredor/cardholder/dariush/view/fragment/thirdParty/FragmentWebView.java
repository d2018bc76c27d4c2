/*
 * A full-screen activity that loads the URL passed in the "link" extra into an AdvancedWebView,
 * with the same spinning overlay used elsewhere. Page start and finish events show and hide the
 * overlay. A missing link or a page error opens a dialog and sets isFinish, so that dismissing the
 * dialog closes the activity with RESULT_CANCELED. The back key steps back through web history,
 * and two presses within two seconds exit. The web view's lifecycle and activity results are
 * forwarded to it whenever it exists.
 */
package ir.jalredor.cardholder.dariush.view.fragment.thirdParty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import im.delight.android.webview.AdvancedWebView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgWebViewInsuranceBinding;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

public class FragmentWebView extends AppCompatActivity implements View.OnClickListener, AdvancedWebView.Listener, IDialogShowAllMessage {
    /**
     * Set on each back press and cleared by the two-second reset. No other code reads it.
     */
    boolean doubleBackToExitPressedOnce = false;
    private AdvancedWebView wb;
    private FrgWebViewInsuranceBinding mDataBinding;
    private String url;
    private NavController navController;
    /**
     * Back presses counted within the current two-second window. A value of 2 exits.
     */
    int counterClicked = 0;
    /**
     * Limits the exit hint toast to one per window.
     */
    boolean canShowToast = true;
    private ImageView progressBar;
    private FrameLayout progressBarHolder;
    private CustomTextViewBold txtProgress;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * When true, dismissing the message dialog also finishes the activity. It is set by the
     * missing-link and page-error paths.
     */
    private boolean isFinish;
    Animation rotation;
    Animation rotationBlink;
    private View mView;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // wb stays null when no link was given, so each lifecycle forward is guarded.
        if (wb != null) {
            wb.onResume();
        }
    }


    @Override
    public void onPause() {
        if (wb != null) {
            wb.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (wb != null) {
            wb.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.frg_web_view_insurance);
        // The overlay is started before the URL is checked, so hideProgressBar always finds its
        // animations set.
        initProgressBar();

        url = getIntent().getStringExtra("link");
        // Without a link the web view is never set up; only the error dialog is shown, with this
        // activity as its click listener.
        if (url != null) {
            initWebView();
        } else {
            dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                    .showPublicMessage(this, "خطا در بارگذاری صفحه", getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, this);
            isFinish = true;

        }

    }

    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        rotation.cancel();
        rotationBlink.cancel();


    }


    /**
     * Called from onCreate and again from every onPageStarted. Each call finds the views again and
     * starts fresh infinite animations.
     */
    private void initProgressBar() {
        progressBar = findViewById(R.id.progress);
        txtProgress = findViewById(R.id.txtProgress);
        progressBarHolder = findViewById(R.id.progressBarHolder);
        rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
        rotationBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
        rotation.setRepeatCount(Animation.INFINITE);
        rotationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(rotation);
        txtProgress.startAnimation(rotationBlink);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the back key on ACTION_DOWN and consumes it. Other keys go to the default
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            doubleBackToExitPressedOnce = true;
            counterClicked++;
            // Every press posts its own reset 2000 ms later. The reset from the first press clears
            // the counter two seconds after that press, whatever later presses did.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                    counterClicked = 0;
                    canShowToast = true;
                }
            }, 2000);
            // Example trace: the first press gives counterClicked 1, so the page goes back and the
            // toast shows. A second press within two seconds gives 2, so the activity exits.
            if (counterClicked == 2) {
                goToMain();
                return true;
            }

            if (wb != null && wb.canGoBack()) {
                if (canShowToast) {
                    Toast.makeText(this, getResources().getString(R.string.clickAgainForExit), Toast.LENGTH_SHORT).show();
                    canShowToast = false;
                }
                wb.goBack();
            } else {
                goToMain();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goToMain();
    }

    /**
     * Reports RESULT_CANCELED with an empty intent to whichever activity started this one for a
     * result, then finishes.
     */
    private void goToMain() {
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();

    }

    private void initWebView() {
        wb = findViewById(R.id.webview);
        wb.setListener(this, this);
        // JavaScript and DOM storage are enabled so script-driven pages can run inside the view.
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setLoadWithOverviewMode(true);
        wb.getSettings().setUseWideViewPort(true);
        wb.getSettings().setDomStorageEnabled(true);
        wb.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON);
        wb.getSettings().setUseWideViewPort(true);
        wb.getSettings().setLoadWithOverviewMode(true);
        // Text autosizing is only applied on API 19 (KitKat) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        wb.getSettings().setSupportZoom(true);
        wb.setWebChromeClient(new WebChromeClient());
        wb.setWebViewClient(new HelloWebViewClient());
        wb.getSettings().setLoadsImagesAutomatically(true);
        wb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Loading starts here. The listener registered above then drives the overlay through
        // onPageStarted and onPageFinished.
        wb.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwarded to the web view as well, so results of activities it started reach it.
        super.onActivityResult(requestCode, resultCode, intent);
        if (wb != null) {
            wb.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private class HelloWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every link inside this WebView instead of handing it to
            // another app.
            return false;
        }


    }


    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        initProgressBar();

    }

    @Override
    public void onPageFinished(String url) {
        // The overlay hides after each page finishes, including redirect steps, each of which also
        // restarted it in onPageStarted.
        hideProgressBar();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

        // This activity is the dialog's listener. It hides the web view and marks isFinish, so
        // dismissing the dialog leaves the screen.
        dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                .showPublicMessage(this, getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, this);
        wb.setVisibility(View.GONE);
        isFinish = true;
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    /**
     * Called when the message dialog's button is pressed. The activity only finishes when a dialog
     * is actually showing and isFinish has been set.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
            if (isFinish) {
                goToMain();
            }
        }

    }
}
