/*
 * Turns Android layout resource ids and root view tags into data binding objects for the 65
 * layouts listed here. A layout id is first turned into a local number from 1 to 65 using a sparse
 * int table. A switch on that number checks the root view's tag and builds the matching binding
 * class. A second, lazily loaded map works the other way, from tag string back to layout resource
 * id. A third holds the one binding-variable name this mapper knows. Lookups that miss return null
 * or 0 rather than throwing, so callers can try the mapper returned by collectDependencies.
 */
package com.elrerex.lewu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrerex.lewu.databinding.ActivityAlterLoginPasswordBindingImpl;
import com.elrerex.lewu.databinding.ActivityAlterMobileOneBindingImpl;
import com.elrerex.lewu.databinding.ActivityAlterMobileThreeBindingImpl;
import com.elrerex.lewu.databinding.ActivityAlterMobileTwoBindingImpl;
import com.elrerex.lewu.databinding.ActivityAlterNameBindingImpl;
import com.elrerex.lewu.databinding.ActivityAlterPayPasswordBindingImpl;
import com.elrerex.lewu.databinding.ActivityBindInviteCodeBindingImpl;
import com.elrerex.lewu.databinding.ActivityCategoryBindingImpl;
import com.elrerex.lewu.databinding.ActivityCommodityDetailsBindingImpl;
import com.elrerex.lewu.databinding.ActivityFirstBindingImpl;
import com.elrerex.lewu.databinding.ActivityHomeMainBindingImpl;
import com.elrerex.lewu.databinding.ActivityImageDetailsBindingImpl;
import com.elrerex.lewu.databinding.ActivityLiveAppointmentBindingImpl;
import com.elrerex.lewu.databinding.ActivityLiveListBindingImpl;
import com.elrerex.lewu.databinding.ActivityLiveOnlineBindingImpl;
import com.elrerex.lewu.databinding.ActivityLivePlayBindingImpl;
import com.elrerex.lewu.databinding.ActivityLivePushBindingImpl;
import com.elrerex.lewu.databinding.ActivityLoginMainBindingImpl;
import com.elrerex.lewu.databinding.ActivityLoginPasswordCheckCodeBindingImpl;
import com.elrerex.lewu.databinding.ActivityLoginPasswordOperateBindingImpl;
import com.elrerex.lewu.databinding.ActivityMyReferBindingImpl;
import com.elrerex.lewu.databinding.ActivityMyinfoBindingImpl;
import com.elrerex.lewu.databinding.ActivityPasswordLoginBindingImpl;
import com.elrerex.lewu.databinding.ActivityPayPasswordCheckCodeBindingImpl;
import com.elrerex.lewu.databinding.ActivityPayPasswordOperateBindingImpl;
import com.elrerex.lewu.databinding.ActivityPhoneLoginBindingImpl;
import com.elrerex.lewu.databinding.ActivitySearchProductBindingImpl;
import com.elrerex.lewu.databinding.ActivitySelectAccountBindingImpl;
import com.elrerex.lewu.databinding.ActivitySettingBindingImpl;
import com.elrerex.lewu.databinding.ActivityUpdataAppBindingImpl;
import com.elrerex.lewu.databinding.ActivityWebviewBindingImpl;
import com.elrerex.lewu.databinding.ActivityWelcomeBindingImpl;
import com.elrerex.lewu.databinding.ActivityWxCodeBindingImpl;
import com.elrerex.lewu.databinding.ActivityWxNumberBindingImpl;
import com.elrerex.lewu.databinding.DialogAgreementBindingImpl;
import com.elrerex.lewu.databinding.DialogGuigeBindingImpl;
import com.elrerex.lewu.databinding.DialogLiveBeautyBindingImpl;
import com.elrerex.lewu.databinding.DialogLiveProductListBindingImpl;
import com.elrerex.lewu.databinding.DialogProductServeBindingImpl;
import com.elrerex.lewu.databinding.DialogShareImgBindingImpl;
import com.elrerex.lewu.databinding.FragmentCategoryBindingImpl;
import com.elrerex.lewu.databinding.FragmentImageDetailsBindingImpl;
import com.elrerex.lewu.databinding.FragmentMainBindingImpl;
import com.elrerex.lewu.databinding.FragmentMyBindingImpl;
import com.elrerex.lewu.databinding.FragmentShopBindingImpl;
import com.elrerex.lewu.databinding.ItemAccountBindingImpl;
import com.elrerex.lewu.databinding.ItemCategoryBannerBindingImpl;
import com.elrerex.lewu.databinding.ItemCategoryThreeBindingImpl;
import com.elrerex.lewu.databinding.ItemCategoryTwoBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelBannerBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelFivePicBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelOneBigTwoSmallBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelOneBigTwoSmallRightBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelOnePicBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelOnePicSmallBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelProductChildBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelProductListBindingImpl;
import com.elrerex.lewu.databinding.ItemHomeModelThreePicBindingImpl;
import com.elrerex.lewu.databinding.ItemLiveListBindingImpl;
import com.elrerex.lewu.databinding.ItemProductBindingImpl;
import com.elrerex.lewu.databinding.ItemProductImageBindingImpl;
import com.elrerex.lewu.databinding.ItemProductStoryBindingImpl;
import com.elrerex.lewu.databinding.ViewImageDetailBindingImpl;
import com.elrerex.lewu.databinding.ViewMyTitleViewBindingImpl;
import com.elrerex.lewu.databinding.ViewPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this app's layouts, used through the DataBinderMapper overrides below.
 * All its state is static and is only filled in static initializers, so after class loading it is
 * only read. A layout that is not in the tables gets null or 0 from the lookups instead of an
 * exception, so the library can fall back to the mapper from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 65 with no gaps, one per layout, in alphabetical order of
   * layout name. The value 0 is never used because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not one of ours". Renumbering is safe only if these constants,
   * the puts in the static block and the switch cases stay paired.
   */
  private static final int LAYOUT_ACTIVITYALTERLOGINPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYALTERMOBILEONE = 2;

  private static final int LAYOUT_ACTIVITYALTERMOBILETHREE = 3;

  private static final int LAYOUT_ACTIVITYALTERMOBILETWO = 4;

  private static final int LAYOUT_ACTIVITYALTERNAME = 5;

  private static final int LAYOUT_ACTIVITYALTERPAYPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYBINDINVITECODE = 7;

  private static final int LAYOUT_ACTIVITYCATEGORY = 8;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILS = 9;

  private static final int LAYOUT_ACTIVITYFIRST = 10;

  private static final int LAYOUT_ACTIVITYHOMEMAIN = 11;

  private static final int LAYOUT_ACTIVITYIMAGEDETAILS = 12;

  private static final int LAYOUT_ACTIVITYLIVEAPPOINTMENT = 13;

  private static final int LAYOUT_ACTIVITYLIVELIST = 14;

  private static final int LAYOUT_ACTIVITYLIVEONLINE = 15;

  private static final int LAYOUT_ACTIVITYLIVEPLAY = 16;

  private static final int LAYOUT_ACTIVITYLIVEPUSH = 17;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 18;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE = 19;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORDOPERATE = 20;

  private static final int LAYOUT_ACTIVITYMYREFER = 21;

  private static final int LAYOUT_ACTIVITYMYINFO = 22;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 23;

  private static final int LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE = 24;

  private static final int LAYOUT_ACTIVITYPAYPASSWORDOPERATE = 25;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 26;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 27;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYUPDATAAPP = 30;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

  private static final int LAYOUT_ACTIVITYWELCOME = 32;

  private static final int LAYOUT_ACTIVITYWXCODE = 33;

  private static final int LAYOUT_ACTIVITYWXNUMBER = 34;

  /**
   * Numbers 35 to 40 belong to the dialog layouts, 41 to 45 to the fragment layouts, 46 to 62 to
   * list items and 63 to 65 to views. Only the tag text and the binding class differ between these
   * groups in the switch.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 35;

  private static final int LAYOUT_DIALOGGUIGE = 36;

  private static final int LAYOUT_DIALOGLIVEBEAUTY = 37;

  private static final int LAYOUT_DIALOGLIVEPRODUCTLIST = 38;

  private static final int LAYOUT_DIALOGPRODUCTSERVE = 39;

  private static final int LAYOUT_DIALOGSHAREIMG = 40;

  private static final int LAYOUT_FRAGMENTCATEGORY = 41;

  private static final int LAYOUT_FRAGMENTIMAGEDETAILS = 42;

  private static final int LAYOUT_FRAGMENTMAIN = 43;

  private static final int LAYOUT_FRAGMENTMY = 44;

  private static final int LAYOUT_FRAGMENTSHOP = 45;

  private static final int LAYOUT_ITEMACCOUNT = 46;

  private static final int LAYOUT_ITEMCATEGORYBANNER = 47;

  private static final int LAYOUT_ITEMCATEGORYTHREE = 48;

  private static final int LAYOUT_ITEMCATEGORYTWO = 49;

  private static final int LAYOUT_ITEMHOMEMODELBANNER = 50;

  private static final int LAYOUT_ITEMHOMEMODELFIVEPIC = 51;

  private static final int LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL = 52;

  private static final int LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT = 53;

  private static final int LAYOUT_ITEMHOMEMODELONEPIC = 54;

  private static final int LAYOUT_ITEMHOMEMODELONEPICSMALL = 55;

  private static final int LAYOUT_ITEMHOMEMODELPRODUCTCHILD = 56;

  private static final int LAYOUT_ITEMHOMEMODELPRODUCTLIST = 57;

  private static final int LAYOUT_ITEMHOMEMODELTHREEPIC = 58;

  private static final int LAYOUT_ITEMLIVELIST = 59;

  private static final int LAYOUT_ITEMPRODUCT = 60;

  private static final int LAYOUT_ITEMPRODUCTIMAGE = 61;

  private static final int LAYOUT_ITEMPRODUCTSTORY = 62;

  private static final int LAYOUT_VIEWIMAGEDETAIL = 63;

  private static final int LAYOUT_VIEWMYTITLEVIEW = 64;

  /**
   * This is the highest local number, so the lookup table and the tag map below are each sized for
   * 65 entries.
   */
  private static final int LAYOUT_VIEWPAY = 65;

  /**
   * Maps an R.layout resource id to a local number from 1 to 65. The initial capacity of 65
   * matches the number of puts below, so filling it should not need to grow the backing arrays.
   * Any id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can run.
    // SparseIntArray keeps its keys sorted, so the order of these puts does not change lookups. If
    // two puts used the same key, the later one would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_login_password, LAYOUT_ACTIVITYALTERLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_one, LAYOUT_ACTIVITYALTERMOBILEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_three, LAYOUT_ACTIVITYALTERMOBILETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_two, LAYOUT_ACTIVITYALTERMOBILETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_name, LAYOUT_ACTIVITYALTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_pay_password, LAYOUT_ACTIVITYALTERPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code, LAYOUT_ACTIVITYBINDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_details, LAYOUT_ACTIVITYCOMMODITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_main, LAYOUT_ACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_details, LAYOUT_ACTIVITYIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_appointment, LAYOUT_ACTIVITYLIVEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_online, LAYOUT_ACTIVITYLIVEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_play, LAYOUT_ACTIVITYLIVEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_push, LAYOUT_ACTIVITYLIVEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password_check_code, LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password_operate, LAYOUT_ACTIVITYLOGINPASSWORDOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_refer, LAYOUT_ACTIVITYMYREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinfo, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password_check_code, LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password_operate, LAYOUT_ACTIVITYPAYPASSWORDOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, LAYOUT_ACTIVITYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updata_app, LAYOUT_ACTIVITYUPDATAAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_code, LAYOUT_ACTIVITYWXCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_number, LAYOUT_ACTIVITYWXNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guige, LAYOUT_DIALOGGUIGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_beauty, LAYOUT_DIALOGLIVEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_product_list, LAYOUT_DIALOGLIVEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_serve, LAYOUT_DIALOGPRODUCTSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_details, LAYOUT_FRAGMENTIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner, LAYOUT_ITEMCATEGORYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_three, LAYOUT_ITEMCATEGORYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_two, LAYOUT_ITEMCATEGORYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_banner, LAYOUT_ITEMHOMEMODELBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_five_pic, LAYOUT_ITEMHOMEMODELFIVEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_big_two_small, LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_big_two_small_right, LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_pic, LAYOUT_ITEMHOMEMODELONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_pic_small, LAYOUT_ITEMHOMEMODELONEPICSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_product_child, LAYOUT_ITEMHOMEMODELPRODUCTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_product_list, LAYOUT_ITEMHOMEMODELPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_three_pic, LAYOUT_ITEMHOMEMODELTHREEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list, LAYOUT_ITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image, LAYOUT_ITEMPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_story, LAYOUT_ITEMPRODUCTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_detail, LAYOUT_VIEWIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_title_view, LAYOUT_VIEWMYTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay, LAYOUT_VIEWPAY);
  }

  /**
   * Builds the binding for a single-root layout. It first maps layoutId to a local number and then
   * checks that the root's tag names the same layout. For example, R.layout.activity_welcome maps
   * to 32, so the tag must equal "layout/activity_welcome_0", and then an
   * ActivityWelcomeBindingImpl is returned. An id not in the table returns null without reading
   * the tag, so a null view is only dereferenced for known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // A miss gives 0, not an exception. This lets layouts owned by another mapper pass through to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so this test is true exactly for the 65 layouts put in the static
    // block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view without a tag passed
      // with a foreign layout id therefore still gets null instead of an exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected string. This
      // fails with a plain RuntimeException, before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 65 has a case below, and each case either returns or throws.
      // With no default branch, a number with no case would fall out of the switch and reach
      // return null.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with "layout/<layout name>_0", build
        // that layout's BindingImpl from the component and root view, or throw.
        case  LAYOUT_ACTIVITYALTERLOGINPASSWORD: {
          // The literal is the receiver of equals, so a tag that is not a String just compares
          // false and leads to the exception, never a ClassCastException. These strings must stay
          // the same as the keys in InnerLayoutIdLookup, or getLayoutId and this method will
          // disagree about the same view.
          if ("layout/activity_alter_login_password_0".equals(tag)) {
            return new ActivityAlterLoginPasswordBindingImpl(mComponent, view);
          }
          // Reached when the layout id is known but the root carries some other tag. An example is
          // a view inflated from a different layout but passed with this layout's id. The message
          // includes the received tag so the mismatch can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for activity_alter_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERMOBILEONE: {
          if ("layout/activity_alter_mobile_one_0".equals(tag)) {
            return new ActivityAlterMobileOneBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_mobile_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERMOBILETHREE: {
          if ("layout/activity_alter_mobile_three_0".equals(tag)) {
            return new ActivityAlterMobileThreeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_mobile_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERMOBILETWO: {
          if ("layout/activity_alter_mobile_two_0".equals(tag)) {
            return new ActivityAlterMobileTwoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_mobile_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERNAME: {
          if ("layout/activity_alter_name_0".equals(tag)) {
            return new ActivityAlterNameBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERPAYPASSWORD: {
          if ("layout/activity_alter_pay_password_0".equals(tag)) {
            return new ActivityAlterPayPasswordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINVITECODE: {
          if ("layout/activity_bind_invite_code_0".equals(tag)) {
            return new ActivityBindInviteCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAILS: {
          if ("layout/activity_commodity_details_0".equals(tag)) {
            return new ActivityCommodityDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new ActivityFirstBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMAIN: {
          if ("layout/activity_home_main_0".equals(tag)) {
            return new ActivityHomeMainBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAILS: {
          if ("layout/activity_image_details_0".equals(tag)) {
            return new ActivityImageDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEAPPOINTMENT: {
          if ("layout/activity_live_appointment_0".equals(tag)) {
            return new ActivityLiveAppointmentBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVELIST: {
          if ("layout/activity_live_list_0".equals(tag)) {
            return new ActivityLiveListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEONLINE: {
          if ("layout/activity_live_online_0".equals(tag)) {
            return new ActivityLiveOnlineBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPLAY: {
          if ("layout/activity_live_play_0".equals(tag)) {
            return new ActivityLivePlayBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPUSH: {
          if ("layout/activity_live_push_0".equals(tag)) {
            return new ActivityLivePushBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE: {
          if ("layout/activity_login_password_check_code_0".equals(tag)) {
            return new ActivityLoginPasswordCheckCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password_check_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORDOPERATE: {
          if ("layout/activity_login_password_operate_0".equals(tag)) {
            return new ActivityLoginPasswordOperateBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREFER: {
          if ("layout/activity_my_refer_0".equals(tag)) {
            return new ActivityMyReferBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_myinfo_0".equals(tag)) {
            return new ActivityMyinfoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE: {
          if ("layout/activity_pay_password_check_code_0".equals(tag)) {
            return new ActivityPayPasswordCheckCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password_check_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPASSWORDOPERATE: {
          if ("layout/activity_pay_password_operate_0".equals(tag)) {
            return new ActivityPayPasswordOperateBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
          if ("layout/activity_search_product_0".equals(tag)) {
            return new ActivitySearchProductBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTACCOUNT: {
          if ("layout/activity_select_account_0".equals(tag)) {
            return new ActivitySelectAccountBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // The expected tag copies the layout name exactly as spelled. If the layout file is
        // renamed, both this string and the matching InnerLayoutIdLookup key have to change with
        // it.
        case  LAYOUT_ACTIVITYUPDATAAPP: {
          if ("layout/activity_updata_app_0".equals(tag)) {
            return new ActivityUpdataAppBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_updata_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXCODE: {
          if ("layout/activity_wx_code_0".equals(tag)) {
            return new ActivityWxCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXNUMBER: {
          if ("layout/activity_wx_number_0".equals(tag)) {
            return new ActivityWxNumberBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_number is invalid. Received: " + tag);
        }
        // From here on the cases cover dialog, fragment, item and view layouts. They keep the same
        // tag check, so a mismatch fails in the same way as for the screen layouts above.
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIGE: {
          if ("layout/dialog_guige_0".equals(tag)) {
            return new DialogGuigeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guige is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBEAUTY: {
          if ("layout/dialog_live_beauty_0".equals(tag)) {
            return new DialogLiveBeautyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPRODUCTLIST: {
          if ("layout/dialog_live_product_list_0".equals(tag)) {
            return new DialogLiveProductListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTSERVE: {
          if ("layout/dialog_product_serve_0".equals(tag)) {
            return new DialogProductServeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_serve is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMG: {
          if ("layout/dialog_share_img_0".equals(tag)) {
            return new DialogShareImgBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEDETAILS: {
          if ("layout/fragment_image_details_0".equals(tag)) {
            return new FragmentImageDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYBANNER: {
          if ("layout/item_category_banner_0".equals(tag)) {
            return new ItemCategoryBannerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTHREE: {
          if ("layout/item_category_three_0".equals(tag)) {
            return new ItemCategoryThreeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTWO: {
          if ("layout/item_category_two_0".equals(tag)) {
            return new ItemCategoryTwoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_two is invalid. Received: " + tag);
        }
        // Each home-module item layout has its own case and its own binding class, so a view
        // inflated from one of them cannot be bound as another, even when the layouts look alike.
        case  LAYOUT_ITEMHOMEMODELBANNER: {
          if ("layout/item_home_model_banner_0".equals(tag)) {
            return new ItemHomeModelBannerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELFIVEPIC: {
          if ("layout/item_home_model_five_pic_0".equals(tag)) {
            return new ItemHomeModelFivePicBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_five_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL: {
          if ("layout/item_home_model_one_big_two_small_0".equals(tag)) {
            return new ItemHomeModelOneBigTwoSmallBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_one_big_two_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT: {
          if ("layout/item_home_model_one_big_two_small_right_0".equals(tag)) {
            return new ItemHomeModelOneBigTwoSmallRightBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_one_big_two_small_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELONEPIC: {
          if ("layout/item_home_model_one_pic_0".equals(tag)) {
            return new ItemHomeModelOnePicBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_one_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELONEPICSMALL: {
          if ("layout/item_home_model_one_pic_small_0".equals(tag)) {
            return new ItemHomeModelOnePicSmallBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_one_pic_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELPRODUCTCHILD: {
          if ("layout/item_home_model_product_child_0".equals(tag)) {
            return new ItemHomeModelProductChildBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_product_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELPRODUCTLIST: {
          if ("layout/item_home_model_product_list_0".equals(tag)) {
            return new ItemHomeModelProductListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELTHREEPIC: {
          if ("layout/item_home_model_three_pic_0".equals(tag)) {
            return new ItemHomeModelThreePicBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_three_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELIST: {
          if ("layout/item_live_list_0".equals(tag)) {
            return new ItemLiveListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMAGE: {
          if ("layout/item_product_image_0".equals(tag)) {
            return new ItemProductImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSTORY: {
          if ("layout/item_product_story_0".equals(tag)) {
            return new ItemProductStoryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_story is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEDETAIL: {
          if ("layout/view_image_detail_0".equals(tag)) {
            return new ViewImageDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYTITLEVIEW: {
          if ("layout/view_my_title_view_0".equals(tag)) {
            return new ViewMyTitleViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_my_title_view is invalid. Received: " + tag);
        }
        // The last case, for local number 65. A layout added to the table above without a case
        // after this one would silently get null instead of a binding.
        case  LAYOUT_VIEWPAY: {
          if ("layout/view_pay_0".equals(tag)) {
            return new ViewPayBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, that is, for any layout not listed in the table,
    // including ids from other modules.
    return null;
  }

  /**
   * Overload for layouts with several root views, given as an array. A null or empty array returns
   * null at once. For a known layout only the first view's tag is checked, and a missing tag
   * throws. Since this method builds no binding for any case, the result is null even when the
   * layout and tag are valid.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here, so callers always
    // get null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example, "layout/item_product_0"
   * gives R.layout.item_product. A null tag, or any string not among the 65 keys, gives 0, which
   * callers can treat as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the null case is handled here so that it clearly
    // returns 0 and does not depend on the map's contents.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so it is what loads that class and runs its
    // static block. The map is only built when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids auto-unboxing a null Integer, which would throw NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is stored, so 0
   * gives "_all" and any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the library should consult for layouts this one does not know. A new
   * list holding one new base-adapters mapper is built on each call. The list is created with
   * capacity 1 because it holds exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Names the library's own DataBinderMapperImpl by its full class name because this class has
    // the same simple name. An import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names. Being a nested static class, its table is only built
   * the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is paired with "_all", the only binding-variable name this mapper can report.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Java initialises it on first access, not
   * when the outer class loads. Each key is the tag text that getDataBinder expects for the same
   * layout, so the two lookups stay consistent.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 65 rounds up to a 128-slot table. With the default 0.75 load factor
     * it resizes only after 96 entries, so the 65 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Sixty-five puts, one per layout in the int table above, keyed by the "layout/<name>_0"
      // tag. HashMap.put replaces the value for a key that repeats, so a duplicated tag would keep
      // only the last layout id written for it.
      sKeys.put("layout/activity_alter_login_password_0", R.layout.activity_alter_login_password);
      sKeys.put("layout/activity_alter_mobile_one_0", R.layout.activity_alter_mobile_one);
      sKeys.put("layout/activity_alter_mobile_three_0", R.layout.activity_alter_mobile_three);
      sKeys.put("layout/activity_alter_mobile_two_0", R.layout.activity_alter_mobile_two);
      sKeys.put("layout/activity_alter_name_0", R.layout.activity_alter_name);
      sKeys.put("layout/activity_alter_pay_password_0", R.layout.activity_alter_pay_password);
      sKeys.put("layout/activity_bind_invite_code_0", R.layout.activity_bind_invite_code);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_commodity_details_0", R.layout.activity_commodity_details);
      sKeys.put("layout/activity_first_0", R.layout.activity_first);
      sKeys.put("layout/activity_home_main_0", R.layout.activity_home_main);
      sKeys.put("layout/activity_image_details_0", R.layout.activity_image_details);
      sKeys.put("layout/activity_live_appointment_0", R.layout.activity_live_appointment);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_live_online_0", R.layout.activity_live_online);
      sKeys.put("layout/activity_live_play_0", R.layout.activity_live_play);
      sKeys.put("layout/activity_live_push_0", R.layout.activity_live_push);
      sKeys.put("layout/activity_login_main_0", R.layout.activity_login_main);
      sKeys.put("layout/activity_login_password_check_code_0", R.layout.activity_login_password_check_code);
      sKeys.put("layout/activity_login_password_operate_0", R.layout.activity_login_password_operate);
      sKeys.put("layout/activity_my_refer_0", R.layout.activity_my_refer);
      sKeys.put("layout/activity_myinfo_0", R.layout.activity_myinfo);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_pay_password_check_code_0", R.layout.activity_pay_password_check_code);
      sKeys.put("layout/activity_pay_password_operate_0", R.layout.activity_pay_password_operate);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_select_account_0", R.layout.activity_select_account);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_updata_app_0", R.layout.activity_updata_app);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wx_code_0", R.layout.activity_wx_code);
      sKeys.put("layout/activity_wx_number_0", R.layout.activity_wx_number);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_guige_0", R.layout.dialog_guige);
      sKeys.put("layout/dialog_live_beauty_0", R.layout.dialog_live_beauty);
      sKeys.put("layout/dialog_live_product_list_0", R.layout.dialog_live_product_list);
      sKeys.put("layout/dialog_product_serve_0", R.layout.dialog_product_serve);
      sKeys.put("layout/dialog_share_img_0", R.layout.dialog_share_img);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_image_details_0", R.layout.fragment_image_details);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_category_banner_0", R.layout.item_category_banner);
      sKeys.put("layout/item_category_three_0", R.layout.item_category_three);
      sKeys.put("layout/item_category_two_0", R.layout.item_category_two);
      sKeys.put("layout/item_home_model_banner_0", R.layout.item_home_model_banner);
      sKeys.put("layout/item_home_model_five_pic_0", R.layout.item_home_model_five_pic);
      sKeys.put("layout/item_home_model_one_big_two_small_0", R.layout.item_home_model_one_big_two_small);
      sKeys.put("layout/item_home_model_one_big_two_small_right_0", R.layout.item_home_model_one_big_two_small_right);
      sKeys.put("layout/item_home_model_one_pic_0", R.layout.item_home_model_one_pic);
      sKeys.put("layout/item_home_model_one_pic_small_0", R.layout.item_home_model_one_pic_small);
      sKeys.put("layout/item_home_model_product_child_0", R.layout.item_home_model_product_child);
      sKeys.put("layout/item_home_model_product_list_0", R.layout.item_home_model_product_list);
      sKeys.put("layout/item_home_model_three_pic_0", R.layout.item_home_model_three_pic);
      sKeys.put("layout/item_live_list_0", R.layout.item_live_list);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_image_0", R.layout.item_product_image);
      sKeys.put("layout/item_product_story_0", R.layout.item_product_story);
      sKeys.put("layout/view_image_detail_0", R.layout.view_image_detail);
      sKeys.put("layout/view_my_title_view_0", R.layout.view_my_title_view);
      sKeys.put("layout/view_pay_0", R.layout.view_pay);
    }
  }
}
