/*
 * Maps Android layout resource ids and root-view tags to generated androidx data binding classes,
 * with one entry for each of 84 layouts. A static table turns each R.layout id into a private
 * number from 1 to 84. getDataBinder looks that number up, checks that the view's tag names the
 * same layout, and constructs the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string back to the R.layout id, through a map in a nested class, while convertBrIdToString reads
 * a one-entry table of property names. All tables are filled in static initialisers, and nothing
 * in this class writes to them afterward.
 */
package ir.jalredor.cardholder.dariush;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.databinding.ActivityMainBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.ActivityOnboardingBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.ActivityPrivacyPolicyBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.ActivityVerificationCodeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogCardlistLoyalityBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogDeChargeConfirmBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogDeleteAccountBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogExitAppBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogFinanceBalanceBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogFingerPrintSettingBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogFingerPrintSettingDrawerBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogGoToTopBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogInsertLoyalCardBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogInstallmentInfoBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogInstallmentStoreListBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogInvoiceBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogNoInternetBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogPayBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogPermissionBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogPickUpBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogRefundConfirmBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogSelectCardBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogSendOpinionBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogShareRecipeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogShowAllMessageBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogShowDetailsInvoiceBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogStoreListBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogStoreListOkalaBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogSubsidiesRequestBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogTenTransactionBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogUpdateAppBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogVirtualStoreListBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.DialogWelcomeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FragmentPushNotificationBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgAboutUsBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgCardlistBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgClubBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgCouponBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgCreditBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgDailyChargeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgDailyRemainBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgDailyReqPassBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgDebitBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgFaqAnswerBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgFaqBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgForgetPassCreditBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgHomeTravelBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgHostBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatChargeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatMoneyBackBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatRemainBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatReqPassBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatStoreListBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatTransactionListBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgLoginCreditBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgNcCreditBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgPrivacyBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgPrivasteRegisterCreditBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgPrivasteRegisterCreditConfirmCodeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgQrBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgRefundBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgSendOpinionBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreBrandBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreCategoryBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListCategoryBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListCityBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListFilterBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListStateBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListSubCategoryBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListTypeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreSubCategoryBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgTaraBarcodeGeneratorBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgTaraChargeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgTaraRemainBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgTopChargeBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgTopRemainBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgTransactionListBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgVitrinDetialsBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgWalletBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.FrgWebViewInsuranceBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.ReceiptDechargeKeramatBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.ReceiptDechargeTaraBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.ReceiptPayBindingImpl;
import ir.jalredor.cardholder.dariush.databinding.ReceiptPayKeramatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four parallel places that must stay in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If a layout is added to only some of them, getDataBinder returns null for
 * it or getLayoutId returns 0 for its tag. collectDependencies adds one further mapper from the
 * library alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers run from 1 to 84 and follow the layout names in alphabetical order,
   * activity_ layouts first. Zero must stay out of this range because SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder reads any result not above 0 as an unknown
   * layout. These values are also case labels in the switch below, so a duplicated value would
   * fail to compile.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 3;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 4;

  /**
   * The dialog_ layouts take the numbers 5 through 33. Inside that block dialog_de_charge_confirm
   * comes before dialog_delete_account because the underscore sorts before the letter l.
   */
  private static final int LAYOUT_DIALOGCARDLISTLOYALITY = 5;

  private static final int LAYOUT_DIALOGDECHARGECONFIRM = 6;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 7;

  private static final int LAYOUT_DIALOGEXITAPP = 8;

  private static final int LAYOUT_DIALOGFINANCEBALANCE = 9;

  private static final int LAYOUT_DIALOGFINGERPRINTSETTING = 10;

  private static final int LAYOUT_DIALOGFINGERPRINTSETTINGDRAWER = 11;

  private static final int LAYOUT_DIALOGGOTOTOP = 12;

  private static final int LAYOUT_DIALOGINSERTLOYALCARD = 13;

  private static final int LAYOUT_DIALOGINSTALLMENTINFO = 14;

  private static final int LAYOUT_DIALOGINSTALLMENTSTORELIST = 15;

  private static final int LAYOUT_DIALOGINVOICE = 16;

  private static final int LAYOUT_DIALOGNOINTERNET = 17;

  private static final int LAYOUT_DIALOGPAY = 18;

  private static final int LAYOUT_DIALOGPERMISSION = 19;

  private static final int LAYOUT_DIALOGPICKUP = 20;

  private static final int LAYOUT_DIALOGREFUNDCONFIRM = 21;

  private static final int LAYOUT_DIALOGSELECTCARD = 22;

  private static final int LAYOUT_DIALOGSENDOPINION = 23;

  private static final int LAYOUT_DIALOGSHARERECIPE = 24;

  private static final int LAYOUT_DIALOGSHOWALLMESSAGE = 25;

  private static final int LAYOUT_DIALOGSHOWDETAILSINVOICE = 26;

  private static final int LAYOUT_DIALOGSTORELIST = 27;

  private static final int LAYOUT_DIALOGSTORELISTOKALA = 28;

  private static final int LAYOUT_DIALOGSUBSIDIESREQUEST = 29;

  private static final int LAYOUT_DIALOGTENTRANSACTION = 30;

  private static final int LAYOUT_DIALOGUPDATEAPP = 31;

  private static final int LAYOUT_DIALOGVIRTUALSTORELIST = 32;

  private static final int LAYOUT_DIALOGWELCOME = 33;

  /**
   * fragment_push_notification sorts before every frg_ name because "fra" comes before "frg", so
   * it takes 34 and the frg_ layouts start at 35.
   */
  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATION = 34;

  /**
   * The frg_ layouts run from 35 to 80, so they make up more than half of the table.
   */
  private static final int LAYOUT_FRGABOUTUS = 35;

  private static final int LAYOUT_FRGCARDLIST = 36;

  private static final int LAYOUT_FRGCLUB = 37;

  private static final int LAYOUT_FRGCOUPON = 38;

  private static final int LAYOUT_FRGCREDIT = 39;

  private static final int LAYOUT_FRGDAILYCHARGE = 40;

  private static final int LAYOUT_FRGDAILYREMAIN = 41;

  private static final int LAYOUT_FRGDAILYREQPASS = 42;

  private static final int LAYOUT_FRGDEBIT = 43;

  private static final int LAYOUT_FRGFAQ = 44;

  private static final int LAYOUT_FRGFAQANSWER = 45;

  private static final int LAYOUT_FRGFORGETPASSCREDIT = 46;

  private static final int LAYOUT_FRGHOMETRAVEL = 47;

  private static final int LAYOUT_FRGHOST = 48;

  private static final int LAYOUT_FRGKERAMATCHARGE = 49;

  private static final int LAYOUT_FRGKERAMATMONEYBACK = 50;

  private static final int LAYOUT_FRGKERAMATREMAIN = 51;

  private static final int LAYOUT_FRGKERAMATREQPASS = 52;

  private static final int LAYOUT_FRGKERAMATSTORELIST = 53;

  private static final int LAYOUT_FRGKERAMATTRANSACTIONLIST = 54;

  private static final int LAYOUT_FRGLOGINCREDIT = 55;

  private static final int LAYOUT_FRGNCCREDIT = 56;

  private static final int LAYOUT_FRGPRIVACY = 57;

  private static final int LAYOUT_FRGPRIVASTEREGISTERCREDIT = 58;

  private static final int LAYOUT_FRGPRIVASTEREGISTERCREDITCONFIRMCODE = 59;

  private static final int LAYOUT_FRGQR = 60;

  private static final int LAYOUT_FRGREFUND = 61;

  private static final int LAYOUT_FRGSENDOPINION = 62;

  private static final int LAYOUT_FRGSTOREBRAND = 63;

  private static final int LAYOUT_FRGSTORECATEGORY = 64;

  private static final int LAYOUT_FRGSTORELISTCATEGORY = 65;

  private static final int LAYOUT_FRGSTORELISTCITY = 66;

  private static final int LAYOUT_FRGSTORELISTFILTER = 67;

  private static final int LAYOUT_FRGSTORELISTSTATE = 68;

  private static final int LAYOUT_FRGSTORELISTSUBCATEGORY = 69;

  private static final int LAYOUT_FRGSTORELISTTYPE = 70;

  private static final int LAYOUT_FRGSTORESUBCATEGORY = 71;

  private static final int LAYOUT_FRGTARABARCODEGENERATOR = 72;

  private static final int LAYOUT_FRGTARACHARGE = 73;

  private static final int LAYOUT_FRGTARAREMAIN = 74;

  private static final int LAYOUT_FRGTOPCHARGE = 75;

  private static final int LAYOUT_FRGTOPREMAIN = 76;

  private static final int LAYOUT_FRGTRANSACTIONLIST = 77;

  private static final int LAYOUT_FRGVITRINDETIALS = 78;

  private static final int LAYOUT_FRGWALLET = 79;

  private static final int LAYOUT_FRGWEBVIEWINSURANCE = 80;

  /**
   * The receipt_ layouts take the last four numbers, 81 to 84.
   */
  private static final int LAYOUT_RECEIPTDECHARGEKERAMAT = 81;

  private static final int LAYOUT_RECEIPTDECHARGETARA = 82;

  private static final int LAYOUT_RECEIPTPAY = 83;

  /**
   * The highest number, 84, equals the count of layouts and the capacity hints below. A new layout
   * would take 85. The lookup only needs each value to be unique and above 0, so the exact number
   * does not matter.
   */
  private static final int LAYOUT_RECEIPTPAYKERAMAT = 84;

  /**
   * Keys are R.layout resource ids and values are the private numbers above. The 84 is an initial
   * capacity, so every entry fits without the backing arrays growing. SparseIntArray keeps its
   * keys sorted and finds them by binary search, which takes about seven comparisons for 84 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // This block runs once, when the class is initialised, so the table is complete before any
    // getDataBinder call reads it. Each put pairs a resource id with the constant of the matching
    // name; for example, R.layout.activity_main maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cardlist_loyality, LAYOUT_DIALOGCARDLISTLOYALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_de_charge_confirm, LAYOUT_DIALOGDECHARGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finance_balance, LAYOUT_DIALOGFINANCEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finger_print_setting, LAYOUT_DIALOGFINGERPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finger_print_setting_drawer, LAYOUT_DIALOGFINGERPRINTSETTINGDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_to_top, LAYOUT_DIALOGGOTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insert_loyal_card, LAYOUT_DIALOGINSERTLOYALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_installment_info, LAYOUT_DIALOGINSTALLMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_installment_store_list, LAYOUT_DIALOGINSTALLMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice, LAYOUT_DIALOGINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_up, LAYOUT_DIALOGPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_confirm, LAYOUT_DIALOGREFUNDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_card, LAYOUT_DIALOGSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_opinion, LAYOUT_DIALOGSENDOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_recipe, LAYOUT_DIALOGSHARERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_all_message, LAYOUT_DIALOGSHOWALLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_details_invoice, LAYOUT_DIALOGSHOWDETAILSINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_list, LAYOUT_DIALOGSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_list_okala, LAYOUT_DIALOGSTORELISTOKALA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subsidies_request, LAYOUT_DIALOGSUBSIDIESREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ten_transaction, LAYOUT_DIALOGTENTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_virtual_store_list, LAYOUT_DIALOGVIRTUALSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    // fragment_push_notification maps to 34, keeping its fragment_ prefix both here and in the tag
    // string, unlike the frg_ entries that follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notification, LAYOUT_FRAGMENTPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_about_us, LAYOUT_FRGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_cardlist, LAYOUT_FRGCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_club, LAYOUT_FRGCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_coupon, LAYOUT_FRGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_credit, LAYOUT_FRGCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_daily_charge, LAYOUT_FRGDAILYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_daily_remain, LAYOUT_FRGDAILYREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_daily_req_pass, LAYOUT_FRGDAILYREQPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_debit, LAYOUT_FRGDEBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_faq, LAYOUT_FRGFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_faq_answer, LAYOUT_FRGFAQANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_forget_pass_credit, LAYOUT_FRGFORGETPASSCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_travel, LAYOUT_FRGHOMETRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_host, LAYOUT_FRGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_keramat_charge, LAYOUT_FRGKERAMATCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_keramat_money_back, LAYOUT_FRGKERAMATMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_keramat_remain, LAYOUT_FRGKERAMATREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_keramat_req_pass, LAYOUT_FRGKERAMATREQPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_keramat_store_list, LAYOUT_FRGKERAMATSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_keramat_transaction_list, LAYOUT_FRGKERAMATTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_login_credit, LAYOUT_FRGLOGINCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_nc_credit, LAYOUT_FRGNCCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_privacy, LAYOUT_FRGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_privaste_register_credit, LAYOUT_FRGPRIVASTEREGISTERCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_privaste_register_credit_confirm_code, LAYOUT_FRGPRIVASTEREGISTERCREDITCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_qr, LAYOUT_FRGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_refund, LAYOUT_FRGREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_send_opinion, LAYOUT_FRGSENDOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_brand, LAYOUT_FRGSTOREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_category, LAYOUT_FRGSTORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_list_category, LAYOUT_FRGSTORELISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_list_city, LAYOUT_FRGSTORELISTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_list_filter, LAYOUT_FRGSTORELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_list_state, LAYOUT_FRGSTORELISTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_list_sub_category, LAYOUT_FRGSTORELISTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_list_type, LAYOUT_FRGSTORELISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_store_sub_category, LAYOUT_FRGSTORESUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_tara_barcode_generator, LAYOUT_FRGTARABARCODEGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_tara_charge, LAYOUT_FRGTARACHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_tara_remain, LAYOUT_FRGTARAREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_top_charge, LAYOUT_FRGTOPCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_top_remain, LAYOUT_FRGTOPREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_transaction_list, LAYOUT_FRGTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_vitrin_detials, LAYOUT_FRGVITRINDETIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_wallet, LAYOUT_FRGWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_web_view_insurance, LAYOUT_FRGWEBVIEWINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_decharge_keramat, LAYOUT_RECEIPTDECHARGEKERAMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_decharge_tara, LAYOUT_RECEIPTDECHARGETARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_pay, LAYOUT_RECEIPTPAY);
    // This is the last of 84 puts, one for each LAYOUT_ constant, so every number from 1 to 84 can
    // be reached through the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_pay_keramat, LAYOUT_RECEIPTPAYKERAMAT);
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId is first turned into a
   * private number. An id not in the table gives 0, and the method returns null without touching
   * view, so a null view is only dereferenced for a known layout. For a known layout, each of the
   * 84 cases either returns a new binding or throws, so null comes back only for unknown ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.frg_wallet gives 79 and leads to the LAYOUT_FRGWALLET case, while any
    // resource id that was never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0. Since the table holds only 1 to 84, both forms accept the
    // same ids.
    if(localizedLayoutId > 0) {
      // View.getTag returns Object. A tag set to a value that is not a String never passes the
      // equals checks below, and it ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail, because "…".equals(null) is false. It
      // would then raise the per-layout IllegalArgumentException ending in "Received: null"
      // instead of this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string "layout/<name>_0" for its own layout. It
      // then either returns a new binding built from component and view or throws. Both paths
      // leave the method, so no case falls through to the next one. A new object is created on
      // every call; nothing is cached.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_main gives 1 and reaches this case. With the tag
        // "layout/activity_main_0" the result is a new ActivityMainBindingImpl. With any other
        // tag, such as "layout/activity_onboarding_0", an IllegalArgumentException names
        // activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message joins the tag through string concatenation, which calls its toString. The
          // layout name in the text is fixed for each case, so the message shows both the layout
          // the caller asked for and the tag the view actually carried.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // activity_privacy_policy (3) and frg_privacy (57) are separate layouts with separate
        // numbers and tags. A view tagged for one and passed with the other's id throws.
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        // This is the first dialog case, number 5. The tag string keeps the spelling
        // cardlist_loyality exactly as the layout name does, and any difference in spelling makes
        // the equals check fail.
        case  LAYOUT_DIALOGCARDLISTLOYALITY: {
          if ("layout/dialog_cardlist_loyality_0".equals(tag)) {
            return new DialogCardlistLoyalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cardlist_loyality is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDECHARGECONFIRM: {
          if ("layout/dialog_de_charge_confirm_0".equals(tag)) {
            return new DialogDeChargeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_de_charge_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINANCEBALANCE: {
          if ("layout/dialog_finance_balance_0".equals(tag)) {
            return new DialogFinanceBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finance_balance is invalid. Received: " + tag);
        }
        // The equals check needs the whole string. A view tagged
        // "layout/dialog_finger_print_setting_drawer_0" but passed with
        // R.layout.dialog_finger_print_setting does not match here and throws, even though the tag
        // begins with this layout's name.
        case  LAYOUT_DIALOGFINGERPRINTSETTING: {
          if ("layout/dialog_finger_print_setting_0".equals(tag)) {
            return new DialogFingerPrintSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finger_print_setting is invalid. Received: " + tag);
        }
        // The drawer variant has its own number, 11, and its own case. Each of the two fingerprint
        // layouts accepts only its own tag.
        case  LAYOUT_DIALOGFINGERPRINTSETTINGDRAWER: {
          if ("layout/dialog_finger_print_setting_drawer_0".equals(tag)) {
            return new DialogFingerPrintSettingDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finger_print_setting_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOTOTOP: {
          if ("layout/dialog_go_to_top_0".equals(tag)) {
            return new DialogGoToTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_to_top is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSERTLOYALCARD: {
          if ("layout/dialog_insert_loyal_card_0".equals(tag)) {
            return new DialogInsertLoyalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insert_loyal_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLMENTINFO: {
          if ("layout/dialog_installment_info_0".equals(tag)) {
            return new DialogInstallmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_installment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLMENTSTORELIST: {
          if ("layout/dialog_installment_store_list_0".equals(tag)) {
            return new DialogInstallmentStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_installment_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICE: {
          if ("layout/dialog_invoice_0".equals(tag)) {
            return new DialogInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOINTERNET: {
          if ("layout/dialog_no_internet_0".equals(tag)) {
            return new DialogNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
        }
        // dialog_pay (18) is distinct from receipt_pay (83) and receipt_pay_keramat (84). Each
        // builds a different binding class, and their tags do not overlap.
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKUP: {
          if ("layout/dialog_pick_up_0".equals(tag)) {
            return new DialogPickUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_up is invalid. Received: " + tag);
        }
        // dialog_refund_confirm (21) and frg_refund (61) share a word but nothing else. The ids,
        // tags and binding classes are all different.
        case  LAYOUT_DIALOGREFUNDCONFIRM: {
          if ("layout/dialog_refund_confirm_0".equals(tag)) {
            return new DialogRefundConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCARD: {
          if ("layout/dialog_select_card_0".equals(tag)) {
            return new DialogSelectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_card is invalid. Received: " + tag);
        }
        // dialog_send_opinion here and frg_send_opinion at number 62 each accept only their own
        // prefix. "layout/frg_send_opinion_0" fails this case.
        case  LAYOUT_DIALOGSENDOPINION: {
          if ("layout/dialog_send_opinion_0".equals(tag)) {
            return new DialogSendOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARERECIPE: {
          if ("layout/dialog_share_recipe_0".equals(tag)) {
            return new DialogShareRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWALLMESSAGE: {
          if ("layout/dialog_show_all_message_0".equals(tag)) {
            return new DialogShowAllMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_all_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWDETAILSINVOICE: {
          if ("layout/dialog_show_details_invoice_0".equals(tag)) {
            return new DialogShowDetailsInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_details_invoice is invalid. Received: " + tag);
        }
        // dialog_store_list (27) is a prefix of dialog_store_list_okala (28). Because the
        // comparison is exact, only "layout/dialog_store_list_0" passes here.
        case  LAYOUT_DIALOGSTORELIST: {
          if ("layout/dialog_store_list_0".equals(tag)) {
            return new DialogStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_list is invalid. Received: " + tag);
        }
        // This case accepts only the longer tag that ends in _okala_0. A view carrying it but
        // passed with the shorter layout's id throws in the case above.
        case  LAYOUT_DIALOGSTORELISTOKALA: {
          if ("layout/dialog_store_list_okala_0".equals(tag)) {
            return new DialogStoreListOkalaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_list_okala is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSIDIESREQUEST: {
          if ("layout/dialog_subsidies_request_0".equals(tag)) {
            return new DialogSubsidiesRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subsidies_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTENTRANSACTION: {
          if ("layout/dialog_ten_transaction_0".equals(tag)) {
            return new DialogTenTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ten_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIRTUALSTORELIST: {
          if ("layout/dialog_virtual_store_list_0".equals(tag)) {
            return new DialogVirtualStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_virtual_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOME: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        // The tag begins with fragment_, not frg_. The string here, the R.layout name and the
        // getLayoutId key all use the same prefix, so the round trip from tag to id to case holds.
        case  LAYOUT_FRAGMENTPUSHNOTIFICATION: {
          if ("layout/fragment_push_notification_0".equals(tag)) {
            return new FragmentPushNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGABOUTUS: {
          if ("layout/frg_about_us_0".equals(tag)) {
            return new FrgAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCARDLIST: {
          if ("layout/frg_cardlist_0".equals(tag)) {
            return new FrgCardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_cardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCLUB: {
          if ("layout/frg_club_0".equals(tag)) {
            return new FrgClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOUPON: {
          if ("layout/frg_coupon_0".equals(tag)) {
            return new FrgCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCREDIT: {
          if ("layout/frg_credit_0".equals(tag)) {
            return new FrgCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDAILYCHARGE: {
          if ("layout/frg_daily_charge_0".equals(tag)) {
            return new FrgDailyChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_daily_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDAILYREMAIN: {
          if ("layout/frg_daily_remain_0".equals(tag)) {
            return new FrgDailyRemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_daily_remain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDAILYREQPASS: {
          if ("layout/frg_daily_req_pass_0".equals(tag)) {
            return new FrgDailyReqPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_daily_req_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDEBIT: {
          if ("layout/frg_debit_0".equals(tag)) {
            return new FrgDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_debit is invalid. Received: " + tag);
        }
        // frg_faq (44) and frg_faq_answer (45) sit next to each other. Each case accepts only its
        // own full tag string.
        case  LAYOUT_FRGFAQ: {
          if ("layout/frg_faq_0".equals(tag)) {
            return new FrgFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGFAQANSWER: {
          if ("layout/frg_faq_answer_0".equals(tag)) {
            return new FrgFaqAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_faq_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGFORGETPASSCREDIT: {
          if ("layout/frg_forget_pass_credit_0".equals(tag)) {
            return new FrgForgetPassCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_forget_pass_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOMETRAVEL: {
          if ("layout/frg_home_travel_0".equals(tag)) {
            return new FrgHomeTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOST: {
          if ("layout/frg_host_0".equals(tag)) {
            return new FrgHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_host is invalid. Received: " + tag);
        }
        // The frg_keramat_ layouts take six consecutive numbers, 49 to 54, sorted by the suffix
        // after the shared prefix.
        case  LAYOUT_FRGKERAMATCHARGE: {
          if ("layout/frg_keramat_charge_0".equals(tag)) {
            return new FrgKeramatChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_keramat_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGKERAMATMONEYBACK: {
          if ("layout/frg_keramat_money_back_0".equals(tag)) {
            return new FrgKeramatMoneyBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_keramat_money_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGKERAMATREMAIN: {
          if ("layout/frg_keramat_remain_0".equals(tag)) {
            return new FrgKeramatRemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_keramat_remain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGKERAMATREQPASS: {
          if ("layout/frg_keramat_req_pass_0".equals(tag)) {
            return new FrgKeramatReqPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_keramat_req_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGKERAMATSTORELIST: {
          if ("layout/frg_keramat_store_list_0".equals(tag)) {
            return new FrgKeramatStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_keramat_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGKERAMATTRANSACTIONLIST: {
          if ("layout/frg_keramat_transaction_list_0".equals(tag)) {
            return new FrgKeramatTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_keramat_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGLOGINCREDIT: {
          if ("layout/frg_login_credit_0".equals(tag)) {
            return new FrgLoginCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_login_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGNCCREDIT: {
          if ("layout/frg_nc_credit_0".equals(tag)) {
            return new FrgNcCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_nc_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGPRIVACY: {
          if ("layout/frg_privacy_0".equals(tag)) {
            return new FrgPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_privacy is invalid. Received: " + tag);
        }
        // frg_privaste_register_credit (58) and its confirm-code variant (59) share a prefix. As
        // with the other prefix pairs, the exact equals keeps their tags apart.
        case  LAYOUT_FRGPRIVASTEREGISTERCREDIT: {
          if ("layout/frg_privaste_register_credit_0".equals(tag)) {
            return new FrgPrivasteRegisterCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_privaste_register_credit is invalid. Received: " + tag);
        }
        // This is the longest tag in the mapper. The same full string appears in the getLayoutId
        // map, so a mismatch in any one place would break the match for this layout only.
        case  LAYOUT_FRGPRIVASTEREGISTERCREDITCONFIRMCODE: {
          if ("layout/frg_privaste_register_credit_confirm_code_0".equals(tag)) {
            return new FrgPrivasteRegisterCreditConfirmCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_privaste_register_credit_confirm_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGQR: {
          if ("layout/frg_qr_0".equals(tag)) {
            return new FrgQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGREFUND: {
          if ("layout/frg_refund_0".equals(tag)) {
            return new FrgRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSENDOPINION: {
          if ("layout/frg_send_opinion_0".equals(tag)) {
            return new FrgSendOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_send_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTOREBRAND: {
          if ("layout/frg_store_brand_0".equals(tag)) {
            return new FrgStoreBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_brand is invalid. Received: " + tag);
        }
        // frg_store_category (64), frg_store_list_category (65) and frg_store_sub_category (71)
        // are three separate layouts. Their numbers are not adjacent because alphabetical order
        // puts the frg_store_list_ group between them.
        case  LAYOUT_FRGSTORECATEGORY: {
          if ("layout/frg_store_category_0".equals(tag)) {
            return new FrgStoreCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTORELISTCATEGORY: {
          if ("layout/frg_store_list_category_0".equals(tag)) {
            return new FrgStoreListCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_list_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTORELISTCITY: {
          if ("layout/frg_store_list_city_0".equals(tag)) {
            return new FrgStoreListCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_list_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTORELISTFILTER: {
          if ("layout/frg_store_list_filter_0".equals(tag)) {
            return new FrgStoreListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTORELISTSTATE: {
          if ("layout/frg_store_list_state_0".equals(tag)) {
            return new FrgStoreListStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_list_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTORELISTSUBCATEGORY: {
          if ("layout/frg_store_list_sub_category_0".equals(tag)) {
            return new FrgStoreListSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_list_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTORELISTTYPE: {
          if ("layout/frg_store_list_type_0".equals(tag)) {
            return new FrgStoreListTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_list_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTORESUBCATEGORY: {
          if ("layout/frg_store_sub_category_0".equals(tag)) {
            return new FrgStoreSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_store_sub_category is invalid. Received: " + tag);
        }
        // The frg_tara_ layouts take 72 to 74, and frg_top_ follows at 75 and 76, again in name
        // order.
        case  LAYOUT_FRGTARABARCODEGENERATOR: {
          if ("layout/frg_tara_barcode_generator_0".equals(tag)) {
            return new FrgTaraBarcodeGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_tara_barcode_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGTARACHARGE: {
          if ("layout/frg_tara_charge_0".equals(tag)) {
            return new FrgTaraChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_tara_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGTARAREMAIN: {
          if ("layout/frg_tara_remain_0".equals(tag)) {
            return new FrgTaraRemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_tara_remain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGTOPCHARGE: {
          if ("layout/frg_top_charge_0".equals(tag)) {
            return new FrgTopChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_top_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGTOPREMAIN: {
          if ("layout/frg_top_remain_0".equals(tag)) {
            return new FrgTopRemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_top_remain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGTRANSACTIONLIST: {
          if ("layout/frg_transaction_list_0".equals(tag)) {
            return new FrgTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_transaction_list is invalid. Received: " + tag);
        }
        // The spelling vitrin_detials appears alike in the tag string, the R.layout name, the
        // binding class and the getLayoutId key. Changing one without the others would make this
        // case throw or return a binding for the wrong id.
        case  LAYOUT_FRGVITRINDETIALS: {
          if ("layout/frg_vitrin_detials_0".equals(tag)) {
            return new FrgVitrinDetialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_vitrin_detials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGWALLET: {
          if ("layout/frg_wallet_0".equals(tag)) {
            return new FrgWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGWEBVIEWINSURANCE: {
          if ("layout/frg_web_view_insurance_0".equals(tag)) {
            return new FrgWebViewInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_web_view_insurance is invalid. Received: " + tag);
        }
        // This is the first receipt case, number 81. From here to the end of the switch the
        // layouts are the four receipt_ ones.
        case  LAYOUT_RECEIPTDECHARGEKERAMAT: {
          if ("layout/receipt_decharge_keramat_0".equals(tag)) {
            return new ReceiptDechargeKeramatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_decharge_keramat is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTDECHARGETARA: {
          if ("layout/receipt_decharge_tara_0".equals(tag)) {
            return new ReceiptDechargeTaraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_decharge_tara is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTPAY: {
          if ("layout/receipt_pay_0".equals(tag)) {
            return new ReceiptPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_pay is invalid. Received: " + tag);
        }
        // This is the last case, number 84. Together with the earlier cases every value in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so no known layout falls through the switch.
        case  LAYOUT_RECEIPTPAYKERAMAT: {
          if ("layout/receipt_pay_keramat_0".equals(tag)) {
            return new ReceiptPayKeramatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_pay_keramat is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because
    // every known number has a case that returns or throws. The caller then gets null.
    return null;
  }

  /**
   * This overload takes a layout inflated into several root views. It uses the same id table as
   * the single-view overload but reads the tag only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as the single-view overload. Unknown ids give 0 and skip
    // straight to return null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout views[0] must be non-null, or getTag
      // throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 84 numbers has a case in this switch. For a known layout whose first view has
      // a tag, the method therefore still reaches return null.
      switch(localizedLayoutId) {
      }
    }
    // Every call that does not throw returns null: a null or empty array, an unknown id, and a
    // known id with a tagged first view all end here.
    return null;
  }

  /**
   * This is the reverse of the tag check. For a tag string such as "layout/receipt_pay_0" it
   * returns R.layout.receipt_pay. Any string not in the map, including one with a different suffix
   * such as "layout/receipt_pay_1", gives 0, which callers read as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched. This path also avoids initialising
    // InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and fills its
    // map. The 84 puts therefore run on the first non-null call, not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Only id 0 is known, and it gives "_all".
   * SparseArray.get returns null for any other id, such as 5, and that null is passed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here initialises the nested InnerBrLookup class and fills
    // its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new instance of the library's base
   * adapters mapper. Nothing is cached, so repeated calls create new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because it shares the simple name DataBinderMapperImpl
    // with this class. Importing it would clash with the class declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from property id to name. Placing it in a nested class means it is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is 1 for the single entry added in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString(0) returns "_all" and every other id returns
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys are the same strings the switch in getDataBinder
   * compares against, and each maps to the R.layout id whose number selects that case. So
   * getDataBinder(component, view, getLayoutId(tag)) reaches the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(84) rounds its table up to 128 slots, with a resize threshold of 96 at the default
     * 0.75 load factor, so the 84 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Every key has the form "layout/<name>_0", the same suffix the switch expects. The keys are
      // all distinct, so no put overwrites another.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/dialog_cardlist_loyality_0", R.layout.dialog_cardlist_loyality);
      sKeys.put("layout/dialog_de_charge_confirm_0", R.layout.dialog_de_charge_confirm);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_finance_balance_0", R.layout.dialog_finance_balance);
      sKeys.put("layout/dialog_finger_print_setting_0", R.layout.dialog_finger_print_setting);
      sKeys.put("layout/dialog_finger_print_setting_drawer_0", R.layout.dialog_finger_print_setting_drawer);
      sKeys.put("layout/dialog_go_to_top_0", R.layout.dialog_go_to_top);
      sKeys.put("layout/dialog_insert_loyal_card_0", R.layout.dialog_insert_loyal_card);
      sKeys.put("layout/dialog_installment_info_0", R.layout.dialog_installment_info);
      sKeys.put("layout/dialog_installment_store_list_0", R.layout.dialog_installment_store_list);
      sKeys.put("layout/dialog_invoice_0", R.layout.dialog_invoice);
      sKeys.put("layout/dialog_no_internet_0", R.layout.dialog_no_internet);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_pick_up_0", R.layout.dialog_pick_up);
      sKeys.put("layout/dialog_refund_confirm_0", R.layout.dialog_refund_confirm);
      sKeys.put("layout/dialog_select_card_0", R.layout.dialog_select_card);
      sKeys.put("layout/dialog_send_opinion_0", R.layout.dialog_send_opinion);
      sKeys.put("layout/dialog_share_recipe_0", R.layout.dialog_share_recipe);
      sKeys.put("layout/dialog_show_all_message_0", R.layout.dialog_show_all_message);
      sKeys.put("layout/dialog_show_details_invoice_0", R.layout.dialog_show_details_invoice);
      sKeys.put("layout/dialog_store_list_0", R.layout.dialog_store_list);
      sKeys.put("layout/dialog_store_list_okala_0", R.layout.dialog_store_list_okala);
      sKeys.put("layout/dialog_subsidies_request_0", R.layout.dialog_subsidies_request);
      sKeys.put("layout/dialog_ten_transaction_0", R.layout.dialog_ten_transaction);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      sKeys.put("layout/dialog_virtual_store_list_0", R.layout.dialog_virtual_store_list);
      sKeys.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
      // This key keeps the fragment_ prefix, matching the tag string in the
      // LAYOUT_FRAGMENTPUSHNOTIFICATION case.
      sKeys.put("layout/fragment_push_notification_0", R.layout.fragment_push_notification);
      sKeys.put("layout/frg_about_us_0", R.layout.frg_about_us);
      sKeys.put("layout/frg_cardlist_0", R.layout.frg_cardlist);
      sKeys.put("layout/frg_club_0", R.layout.frg_club);
      sKeys.put("layout/frg_coupon_0", R.layout.frg_coupon);
      sKeys.put("layout/frg_credit_0", R.layout.frg_credit);
      sKeys.put("layout/frg_daily_charge_0", R.layout.frg_daily_charge);
      sKeys.put("layout/frg_daily_remain_0", R.layout.frg_daily_remain);
      sKeys.put("layout/frg_daily_req_pass_0", R.layout.frg_daily_req_pass);
      sKeys.put("layout/frg_debit_0", R.layout.frg_debit);
      sKeys.put("layout/frg_faq_0", R.layout.frg_faq);
      sKeys.put("layout/frg_faq_answer_0", R.layout.frg_faq_answer);
      sKeys.put("layout/frg_forget_pass_credit_0", R.layout.frg_forget_pass_credit);
      sKeys.put("layout/frg_home_travel_0", R.layout.frg_home_travel);
      sKeys.put("layout/frg_host_0", R.layout.frg_host);
      sKeys.put("layout/frg_keramat_charge_0", R.layout.frg_keramat_charge);
      sKeys.put("layout/frg_keramat_money_back_0", R.layout.frg_keramat_money_back);
      sKeys.put("layout/frg_keramat_remain_0", R.layout.frg_keramat_remain);
      sKeys.put("layout/frg_keramat_req_pass_0", R.layout.frg_keramat_req_pass);
      sKeys.put("layout/frg_keramat_store_list_0", R.layout.frg_keramat_store_list);
      sKeys.put("layout/frg_keramat_transaction_list_0", R.layout.frg_keramat_transaction_list);
      sKeys.put("layout/frg_login_credit_0", R.layout.frg_login_credit);
      sKeys.put("layout/frg_nc_credit_0", R.layout.frg_nc_credit);
      sKeys.put("layout/frg_privacy_0", R.layout.frg_privacy);
      sKeys.put("layout/frg_privaste_register_credit_0", R.layout.frg_privaste_register_credit);
      // This key must match the confirm-code case character for character. Otherwise the tag would
      // map to 0 here while the view still passed getDataBinder.
      sKeys.put("layout/frg_privaste_register_credit_confirm_code_0", R.layout.frg_privaste_register_credit_confirm_code);
      sKeys.put("layout/frg_qr_0", R.layout.frg_qr);
      sKeys.put("layout/frg_refund_0", R.layout.frg_refund);
      sKeys.put("layout/frg_send_opinion_0", R.layout.frg_send_opinion);
      sKeys.put("layout/frg_store_brand_0", R.layout.frg_store_brand);
      sKeys.put("layout/frg_store_category_0", R.layout.frg_store_category);
      sKeys.put("layout/frg_store_list_category_0", R.layout.frg_store_list_category);
      sKeys.put("layout/frg_store_list_city_0", R.layout.frg_store_list_city);
      sKeys.put("layout/frg_store_list_filter_0", R.layout.frg_store_list_filter);
      sKeys.put("layout/frg_store_list_state_0", R.layout.frg_store_list_state);
      sKeys.put("layout/frg_store_list_sub_category_0", R.layout.frg_store_list_sub_category);
      sKeys.put("layout/frg_store_list_type_0", R.layout.frg_store_list_type);
      sKeys.put("layout/frg_store_sub_category_0", R.layout.frg_store_sub_category);
      sKeys.put("layout/frg_tara_barcode_generator_0", R.layout.frg_tara_barcode_generator);
      sKeys.put("layout/frg_tara_charge_0", R.layout.frg_tara_charge);
      sKeys.put("layout/frg_tara_remain_0", R.layout.frg_tara_remain);
      sKeys.put("layout/frg_top_charge_0", R.layout.frg_top_charge);
      sKeys.put("layout/frg_top_remain_0", R.layout.frg_top_remain);
      sKeys.put("layout/frg_transaction_list_0", R.layout.frg_transaction_list);
      sKeys.put("layout/frg_vitrin_detials_0", R.layout.frg_vitrin_detials);
      sKeys.put("layout/frg_wallet_0", R.layout.frg_wallet);
      sKeys.put("layout/frg_web_view_insurance_0", R.layout.frg_web_view_insurance);
      sKeys.put("layout/receipt_decharge_keramat_0", R.layout.receipt_decharge_keramat);
      sKeys.put("layout/receipt_decharge_tara_0", R.layout.receipt_decharge_tara);
      sKeys.put("layout/receipt_pay_0", R.layout.receipt_pay);
      // This is the last of 84 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP and the switch
      // cases, so every tag the switch accepts can be turned back into its layout id.
      sKeys.put("layout/receipt_pay_keramat_0", R.layout.receipt_pay_keramat);
    }
  }
}
