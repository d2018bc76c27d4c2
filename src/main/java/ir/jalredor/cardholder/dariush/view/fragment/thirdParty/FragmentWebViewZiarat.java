package ir.jalredor.cardholder.dariush.view.fragment.thirdParty;

/**
 * The travel pages (hotel, bus, flights) that FragmentHomeTravel opens: the same web page activity
 * as FragmentWebView, loading the "link" extra and returning RESULT_CANCELED on back.
 */
public class FragmentWebViewZiarat extends FragmentWebView {
}
