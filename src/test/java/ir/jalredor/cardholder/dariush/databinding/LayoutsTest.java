/*
 * Inflates the app's layouts under Robolectric and checks that each one exposes the views other
 * code relies on. The first test walks every field of R.layout and turns each layout name into its
 * generated binding class name with camel. It inflates that binding (activity_main comes from a
 * launched MainActivity instead), requires every public instance field to be non-null, and checks
 * how many layouts were bound. The second test reads the PLAIN table, inflates each layout and
 * looks up every listed id, checking its class against a name resolved through PACKAGES. Both
 * tests share one themed inflater.
 */
package ir.jalredor.cardholder.dariush.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.share.Share;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Each plain layout with the views its code looks up: id:type. */
    private static final String[] PLAIN = {
            "adapter_cardlist cardHolderCvv2:CustomTextViewBold cardHolderExpire:CustomTextViewBold cardNumberText:CustomTextViewBold cardHolderName:CustomTextViewNormal backAdapterCardList:ConstraintLayout customerIdText:CustomTextViewNormal",
            "adapter_cardlist_finance_purchase constraintClickItem:ConstraintLayout backgroundRootCardListFinance:ConstraintLayout txtCreditPrice:CustomPriceTextView txt:CustomTextViewBold txtCreditFinanceAndPurchase:CustomTextViewBold icDiamond:ImageView",
            "adapter_cardlist_loyality cardNumberTextLoyality:CustomTextViewNormal imgBankLogoLoyal:ImageView cardForInsert:ConstraintLayout delete_card:ConstraintLayout",
            "adapter_category categoryName:TextView categoryInnerLayout:ConstraintLayout categoryRootLayout:ConstraintLayout ic_tick_invisible:ImageView",
            "adapter_faq_item qTitle:CustomTextViewBold",
            "adapter_filter_list_store filterName:TextView ic_deleteFilterItem:ImageView",
            "adapter_installment_store_list storeTitle:CustomTextViewBold txtStoreName:CustomTextViewBold txtInstallmentInfo1:CustomTextViewBold txtInstallmentInfo2:CustomTextViewBold txtAddress:CustomTextViewBold storeListPhone:CustomTextViewBold",
            "adapter_invoice dateInvoice:CustomTextViewBold invoiceDescription:CustomTextViewBold debitBalanceAdapter:CustomPriceTextView",
            "adapter_keramat_decharge buyType:CustomTextViewBold date:CustomTextViewBold price:CustomPriceTextView refNo:CustomTextViewBold moneyBack:LinearLayout",
            "adapter_keramat_transactions buyType:CustomTextViewBold merchantLayout:LinearLayout ly_price:LinearLayout date:CustomTextViewBold price:CustomPriceTextView merchantName:CustomTextViewBold installmentCount:CustomTextViewBold installment:LinearLayout",
            "adapter_pick_up_max priceMaxPickUp:CustomPriceTextView backInnerDash:ConstraintLayout backDashCons:ConstraintLayout backgroundRootPickUp:ConstraintLayout merchantName:CustomTextViewBold merchantCategory:CustomTextViewBold addressPickUp:CustomTextViewBold",
            "adapter_push_notification imgPush:ImageView datePush:CustomTextViewBold timePush:CustomTextViewBold titlePush:CustomTextViewBold bodyPush:JustifiedTextView progressImagePush:ProgressBar consClubStoreSite2:ConstraintLayout clickText:CustomTextViewBold",
            "adapter_refund buyType:CustomTextViewBold refundStatusText:CustomTextViewBold date:CustomTextViewBold price:CustomPriceTextView refNo:CustomTextViewBold refund:LinearLayout storeName:CustomTextViewBold refundStatus:LinearLayout",
            "adapter_store_brand category_title:CustomTextViewBold category_count:CustomTextViewNormal category_image:ImageView",
            "adapter_store_category category_title:TextView category_image:ImageView",
            "adapter_store_list storeTitle:CustomTextViewBold txt_star:CustomTextViewBold imageView:ImageView",
            "adapter_store_list_loyality storeTitle:CustomTextViewBold storeName:CustomTextViewBold storePercent:CustomTextViewBold storeAgent:CustomTextViewBold storeListAddress:CustomTextViewBold storeListPhone:CustomTextViewBold",
            "adapter_store_list_okala storeTitle:CustomTextViewBold txtAddress:CustomTextViewBold storeListPhone:CustomTextViewBold",
            "adapter_store_sub_category sub_category_title:CustomTextViewBold sub_category_count:CustomTextViewNormal",
            "adapter_sub_category_viewer categoryName:TextView",
            "adapter_tara_decharge buyType:CustomTextViewBold date:CustomTextViewBold price:CustomPriceTextView refNo:CustomTextViewBold moneyBack:LinearLayout wage_price:CustomPriceTextView ly_wage_price:LinearLayout",
            "adapter_tara_transactions transaction_desc:CustomTextViewBold date:CustomTextViewBold price:CustomPriceTextView buyType:CustomTextViewBold ly_buyType:LinearLayout ly_desc:LinearLayout wagePrice:CustomPriceTextView ly_wagePrice:LinearLayout wagePrice_text:CustomTextViewBold price_text:CustomTextViewBold",
            "adapter_ten_transaction buyType:CustomTextViewBold date:CustomTextViewBold price:CustomPriceTextView merchantName:CustomTextViewBold installmentCount:CustomTextViewBold installment:LinearLayout ly_store:LinearLayout",
            "adapter_transaction_list timeReceipt:CustomTextViewBold dateReceipt:CustomTextViewBold transactionStatus:CustomTextViewBold cardNumberReceipt:CustomTextViewBold refNoReceipt:CustomTextViewBold priceReceipt:CustomPriceTextView pricePayedReceipt:CustomPriceTextView ConsPayedPrice:ConstraintLayout merchantNameReceipt:CustomTextViewBold buyConstInstallment:CustomTextViewBold ConstInstallment:ConstraintLayout ConsMerchantName:ConstraintLayout terminal_id:CustomTextViewBold ConsTerminalID:ConstraintLayout imgShare:ImageView txtShare:ImageView refNoReceiptText:CustomTextViewBold",
            "adapter_vitrin_items storeName:CustomTextViewNormal storeImage:ImageView",
            "adapter_wallet_list card_name:CustomTextViewBold backAdapterCardList:ConstraintLayout",
            "item_coupons_in_basket title:TextView price:TextView",
            "item_customslider daimajia_slider_image:ImageView description_layout_custom:ConstraintLayout",
            "item_movie txtPriceInstallmentInfo:CustomPriceTextView priceAnyInstallment:CustomPriceTextView timeStart:CustomTextViewBold timeFinish:CustomTextViewBold dynamicArcView:DecoView remainCreditPercent:CustomPriceTextView priceNotCleared:CustomPriceTextView priceCleared:CustomPriceTextView constraintCleared:ConstraintLayout constraintNotCleared:ConstraintLayout constraintMpChart:ConstraintLayout date:CustomTextViewBold time:CustomTextViewBold installmentCount:CustomTextViewBold merchantName:CustomTextViewBold ClearInstallmentCount:CustomTextViewBold ClearAndPayInstallmentCount:CustomTextViewBold ClearAndNotPayInstallmentCount:CustomTextViewBold NotClearInstallmentCount:CustomTextViewBold sub_item:View constSeparateFinish:ConstraintLayout constSeparate:ConstraintLayout",
            "item_not_purchased_coupons txt_delete:TextView couponImage:ImageView img_delete:ImageView couponPrice:TextView couponName:TextView couponDate:TextView categoryInnerLayout:ConstraintLayout categoryRootLayout:ConstraintLayout ic_tick_invisible:ImageView const_selected_coupon:ConstraintLayout txt_value:TextView ic_edit:ImageView",
            "item_progress loadmore_progress:ProgressBar loadmore_retry:ImageButton loadmore_errortxt:TextView loadmore_errorlayout:LinearLayout",
            "item_row_sub_category categoryName:TextView categoryInnerLayout:ConstraintLayout categoryRootLayout:ConstraintLayout ic_tick_invisible:ImageView",
            "popup_custom tv_bubble:TextView",
            "progress_layout progress:ImageView txtProgress:CustomTextViewBold progressBarHolder:FrameLayout textMessageError:TextView",
            "suggest_list_dialog textView:TextView",
            "toast_layout toast_layout_root:LinearLayout text:TextView"
    };

    /**
     * Maps a short view type name from PLAIN to its package prefix. Any name not listed here falls
     * back to android.widget in the second test, so ImageView resolves to android.widget.ImageView
     * and View to android.view.View.
     */
    private static final Map<String, String> PACKAGES = new HashMap<>();

    static {
        // The three custom text views share one package, so they are registered in a loop.
        for (String name : new String[]{"CustomTextViewBold", "CustomTextViewNormal", "CustomPriceTextView"}) {
            PACKAGES.put(name, "ir.jalredor.cardholder.dariush.util.customView.");
        }
        PACKAGES.put("ConstraintLayout", "androidx.constraintlayout.widget.");
        PACKAGES.put("JustifiedTextView", "com.codesgood.views.");
        PACKAGES.put("DecoView", "com.hookedonplay.decoviewlib.");
        PACKAGES.put("View", "android.view.");
    }

    /**
     * Wraps the application in AppTheme so that attributes the layouts take from the theme resolve
     * during inflation; one inflater serves both tests.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMapperLayoutBindsAllItsFields() throws Exception {
        // Counts only the layouts that have a generated binding class.
        int count = 0;
        // Each public static field of R.layout is one layout, and its field name is the resource
        // name, e.g. adapter_cardlist.
        for (Field layout : R.layout.class.getFields()) {
            // adapter_cardlist becomes AdapterCardlistBinding, the class name data binding
            // generates for that layout.
            String name = camel(layout.getName()) + "Binding";
            Class<?> binding;
            // The class is looked up by name, so a layout without a binding class is recognised by
            // the failed lookup rather than by a list.
            try {
                binding = Class.forName("ir.jalredor.cardholder.dariush.databinding." + name);
            } catch (ClassNotFoundException e) {
                // Layouts with no binding class are skipped and are not counted.
                continue;
            }
            // activity_main's binding is read from the running MainActivity. Every other binding
            // comes from its static inflate(LayoutInflater), called reflectively with a null
            // receiver.
            ViewDataBinding bound = layout.getName().equals("activity_main") ? mainActivityBinding()
                    : (ViewDataBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // Inflation must hand back the generated Impl subclass, e.g.
            // AdapterCardlistBindingImpl, not just any ViewDataBinding.
            assertEquals(name + "Impl", bound.getClass().getSimpleName());
            // getDeclaredFields covers only the binding class itself. Of its fields, only the
            // public instance ones are checked; static members are skipped.
            for (Field field : binding.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    // The failure message names the binding and the field, e.g.
                    // AdapterCardlistBinding.cardNumberText.
                    assertNotNull(name + "." + field.getName(), field.get(bound));
                }
            }
            count++;
        }
        // This is the total of layouts bound above. Adding or removing a data-bound layout changes
        // it, and a binding class whose name differs from camel's output is silently left out of
        // the count.
        assertEquals(84, count);
    }

    @Test
    public void everyPlainLayoutHoldsTheViewsItsCodeLooksUp() throws Exception {
        for (String entry : PLAIN) {
            // An entry is the layout name followed by id:type pairs, split on single spaces, so
            // parts[0] is the layout and each later part is one view.
            String[] parts = entry.split(" ");
            // An unknown layout name throws NoSuchFieldException, which fails the test.
            int id = R.layout.class.getField(parts[0]).getInt(null);
            // The FrameLayout parent lets the root's layout params be built, while attachToRoot
            // false keeps the root detached from it.
            View root = inflater.inflate(id, new FrameLayout(inflater.getContext()), false);
            for (int i = 1; i < parts.length; i++) {
                String[] view = parts[i].split(":");
                // The root is compared first because some listed ids sit on the root itself, such
                // as toast_layout_root in toast_layout. An id name missing from R.id throws
                // NoSuchFieldException.
                View found = root.getId() == R.id.class.getField(view[0]).getInt(null)
                        ? root : root.findViewById(R.id.class.getField(view[0]).getInt(null));
                assertNotNull(parts[0] + " " + view[0], found);
                // isInstance accepts subclasses, so the listed type only has to be the inflated
                // view's class or one of its ancestors. An unknown type name throws
                // ClassNotFoundException.
                Class<?> type = Class.forName(PACKAGES.getOrDefault(view[1], "android.widget.") + view[1]);
                assertTrue(parts[0] + " " + view[0] + " is " + found.getClass().getName(), type.isInstance(found));
            }
        }
    }

    /** activity_main holds the nav host, which needs its activity. */
    private static ViewDataBinding mainActivityBinding() {
        // Both values are written through Share before launch, so MainActivity starts with them
        // already stored.
        Share.getInstance().storeString(RuntimeEnvironment.getApplication(), "phoneNumber", "09121234567");
        Share.getInstance().storeString(RuntimeEnvironment.getApplication(), "publicToken", "public-token-1");
        // setup() takes the activity through create, start and resume, so its content view, nav
        // host included, is in place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of android.R.id.content is the root inflated from activity_main.
        // DataBindingUtil.getBinding returns the binding attached to that root.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Splits a snake_case resource name on underscores and upper-cases the first letter of each
     * part, leaving the rest as is: item_row_sub_category gives ItemRowSubCategory. An empty part,
     * from a leading or doubled underscore, makes charAt(0) throw StringIndexOutOfBoundsException.
     */
    private static String camel(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
