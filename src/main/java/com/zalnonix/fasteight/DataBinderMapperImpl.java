/*
 * Connects layout ids to the data-binding classes that wrap views inflated from those layouts, and
 * answers the reverse lookups the DataBinderMapper base type asks for. getDataBinder turns a
 * layout id into a local id from 1 to 191 through a static SparseIntArray, rejects a view with no
 * tag, and picks one of four switch methods by (localId - 1) / 50. The chosen switch compares the
 * view's tag with the one string expected for that layout and either constructs the matching
 * BindingImpl or throws IllegalArgumentException. getLayoutId maps those same tag strings back to
 * layout ids, convertBrIdToString maps five small ints to property names, and collectDependencies
 * hands back four further mappers. All lookup state is static and filled once: the SparseIntArray
 * when this class initialises, the two nested tables the first time a method touches them.
 */
package com.zalnonix.fasteight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.databinding.ActCallPoliceBindingImpl;
import com.zalnonix.fasteight.databinding.ActCancelSubstitutesOrderBindingImpl;
import com.zalnonix.fasteight.databinding.ActCharterBusBindingImpl;
import com.zalnonix.fasteight.databinding.ActChooseLineBindingImpl;
import com.zalnonix.fasteight.databinding.ActCollectListBindingImpl;
import com.zalnonix.fasteight.databinding.ActCompanycarBindingImpl;
import com.zalnonix.fasteight.databinding.ActComplaintBindingImpl;
import com.zalnonix.fasteight.databinding.ActComplaintNewBindingImpl;
import com.zalnonix.fasteight.databinding.ActComplaintOrderBindingImpl;
import com.zalnonix.fasteight.databinding.ActContactEditBindingImpl;
import com.zalnonix.fasteight.databinding.ActContactListBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateAddCardBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateAllOrderBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateBackPriceBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateCardManagerBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateForgetPayPwdBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateLoginBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateMainBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateMoneyMoreBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateSelectDateBindingImpl;
import com.zalnonix.fasteight.databinding.ActCooperateWithdrawalBindingImpl;
import com.zalnonix.fasteight.databinding.ActCreateOrderBindingImpl;
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBindingImpl;
import com.zalnonix.fasteight.databinding.ActCultureBindingImpl;
import com.zalnonix.fasteight.databinding.ActDriverCheckinBindingImpl;
import com.zalnonix.fasteight.databinding.ActEmergencyContactBindingImpl;
import com.zalnonix.fasteight.databinding.ActFeedBackBindingImpl;
import com.zalnonix.fasteight.databinding.ActGiftDetailsBindingImpl;
import com.zalnonix.fasteight.databinding.ActHelpBindingImpl;
import com.zalnonix.fasteight.databinding.ActHelpCenterBindingImpl;
import com.zalnonix.fasteight.databinding.ActHelpRichBindingImpl;
import com.zalnonix.fasteight.databinding.ActHomeAllFuncBindingImpl;
import com.zalnonix.fasteight.databinding.ActHoteldetailBindingImpl;
import com.zalnonix.fasteight.databinding.ActHotellist2BindingImpl;
import com.zalnonix.fasteight.databinding.ActHotellistBindingImpl;
import com.zalnonix.fasteight.databinding.ActInvoiceBindingImpl;
import com.zalnonix.fasteight.databinding.ActJoinBindingImpl;
import com.zalnonix.fasteight.databinding.ActJourneyRecordBindingImpl;
import com.zalnonix.fasteight.databinding.ActKtBaseBindingImpl;
import com.zalnonix.fasteight.databinding.ActLawProvisionBindingImpl;
import com.zalnonix.fasteight.databinding.ActLfMainBindingImpl;
import com.zalnonix.fasteight.databinding.ActLineBindingImpl;
import com.zalnonix.fasteight.databinding.ActLoginBindingImpl;
import com.zalnonix.fasteight.databinding.ActLostDetailBindingImpl;
import com.zalnonix.fasteight.databinding.ActLostMoreBindingImpl;
import com.zalnonix.fasteight.databinding.ActLostPublishBindingImpl;
import com.zalnonix.fasteight.databinding.ActLostSearchBindingImpl;
import com.zalnonix.fasteight.databinding.ActMainBindingImpl;
import com.zalnonix.fasteight.databinding.ActModifyPromotionPswBindingImpl;
import com.zalnonix.fasteight.databinding.ActMultipleSelectDateBindingImpl;
import com.zalnonix.fasteight.databinding.ActMyWelfareBindingImpl;
import com.zalnonix.fasteight.databinding.ActNoticeListBindingImpl;
import com.zalnonix.fasteight.databinding.ActOrderDetails2BindingImpl;
import com.zalnonix.fasteight.databinding.ActOrderDetailsBindingImpl;
import com.zalnonix.fasteight.databinding.ActOrderPaySuccessBindingImpl;
import com.zalnonix.fasteight.databinding.ActPersonEditBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionAddCardBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionBalanceListBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionBankManageBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionHomeBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionLineIncomBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionLineRebateBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionQrcodeBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionWithdrawBindingImpl;
import com.zalnonix.fasteight.databinding.ActPromotionWithdrawHistoryBindingImpl;
import com.zalnonix.fasteight.databinding.ActRebookBindingImpl;
import com.zalnonix.fasteight.databinding.ActRebookDetailsBindingImpl;
import com.zalnonix.fasteight.databinding.ActRebookHomeBindingImpl;
import com.zalnonix.fasteight.databinding.ActRecommendedBindingImpl;
import com.zalnonix.fasteight.databinding.ActRichWebBindingImpl;
import com.zalnonix.fasteight.databinding.ActRouteIndexBindingImpl;
import com.zalnonix.fasteight.databinding.ActScenicDetailBindingImpl;
import com.zalnonix.fasteight.databinding.ActSearchOrderPointBindingImpl;
import com.zalnonix.fasteight.databinding.ActSelectCityBindingImpl;
import com.zalnonix.fasteight.databinding.ActSelectDateBindingImpl;
import com.zalnonix.fasteight.databinding.ActSelectLineBindingImpl;
import com.zalnonix.fasteight.databinding.ActSelectOrderPointBindingImpl;
import com.zalnonix.fasteight.databinding.ActSelectStartEndBindingImpl;
import com.zalnonix.fasteight.databinding.ActShareJourneyBindingImpl;
import com.zalnonix.fasteight.databinding.ActSingleSelectDateBindingImpl;
import com.zalnonix.fasteight.databinding.ActSplashBindingImpl;
import com.zalnonix.fasteight.databinding.ActTicketBindingImpl;
import com.zalnonix.fasteight.databinding.ActVeridiedBindingImpl;
import com.zalnonix.fasteight.databinding.ActVipBindingImpl;
import com.zalnonix.fasteight.databinding.ActVipRecordBindingImpl;
import com.zalnonix.fasteight.databinding.ActWebBindingImpl;
import com.zalnonix.fasteight.databinding.ActWebNoticeBindingImpl;
import com.zalnonix.fasteight.databinding.ActWelfareBindingImpl;
import com.zalnonix.fasteight.databinding.ActWelfareDetailsBindingImpl;
import com.zalnonix.fasteight.databinding.ActivityTestBindingImpl;
import com.zalnonix.fasteight.databinding.CustomInfoWindowBindingImpl;
import com.zalnonix.fasteight.databinding.DialogCustomUpdateApk2BindingImpl;
import com.zalnonix.fasteight.databinding.DialogProgressBindingImpl;
import com.zalnonix.fasteight.databinding.FragCooperateLineBindingImpl;
import com.zalnonix.fasteight.databinding.FragCooperateMoney1BindingImpl;
import com.zalnonix.fasteight.databinding.FragCooperateMoney2BindingImpl;
import com.zalnonix.fasteight.databinding.FragCooperateMoneyBindingImpl;
import com.zalnonix.fasteight.databinding.FragHomeBindingImpl;
import com.zalnonix.fasteight.databinding.FragLostHomeBindingImpl;
import com.zalnonix.fasteight.databinding.FragLostMineBindingImpl;
import com.zalnonix.fasteight.databinding.FragMine2BindingImpl;
import com.zalnonix.fasteight.databinding.FragOrderListBindingImpl;
import com.zalnonix.fasteight.databinding.FragPromotionBalanceListBindingImpl;
import com.zalnonix.fasteight.databinding.FragPromotionWithdrawHistoryBindingImpl;
import com.zalnonix.fasteight.databinding.ItemBannerHomeFastBindingImpl;
import com.zalnonix.fasteight.databinding.ItemBannerHomeFastItemBindingImpl;
import com.zalnonix.fasteight.databinding.ItemCooperateAllOrderBindingImpl;
import com.zalnonix.fasteight.databinding.ItemCooperateLineBindingImpl;
import com.zalnonix.fasteight.databinding.ItemDefaultBannerBindingImpl;
import com.zalnonix.fasteight.databinding.ItemHomeListRv1BindingImpl;
import com.zalnonix.fasteight.databinding.ItemHomeListRv2ItemBindingImpl;
import com.zalnonix.fasteight.databinding.ItemHorizontalBannerBindingImpl;
import com.zalnonix.fasteight.databinding.ItemHotelBindingImpl;
import com.zalnonix.fasteight.databinding.ItemHoteldetailBindingImpl;
import com.zalnonix.fasteight.databinding.ItemHotelroomBindingImpl;
import com.zalnonix.fasteight.databinding.ItemLostBannerBindingImpl;
import com.zalnonix.fasteight.databinding.ItemMineMenuBindingImpl;
import com.zalnonix.fasteight.databinding.ItemMyBindingImpl;
import com.zalnonix.fasteight.databinding.ItemOrderPriceDetailsBindingImpl;
import com.zalnonix.fasteight.databinding.ItemPopCreateOrderRefundNewBindingImpl;
import com.zalnonix.fasteight.databinding.ItemPopLineCouponBannerBindingImpl;
import com.zalnonix.fasteight.databinding.ItemPopMainAdBannerBindingImpl;
import com.zalnonix.fasteight.databinding.ItemScenicSpotBindingImpl;
import com.zalnonix.fasteight.databinding.ItemSelectCityBindingImpl;
import com.zalnonix.fasteight.databinding.ItemSelectCityItemBindingImpl;
import com.zalnonix.fasteight.databinding.ItemVerticalBannerBindingImpl;
import com.zalnonix.fasteight.databinding.LayoutActionbarBindingImpl;
import com.zalnonix.fasteight.databinding.LayoutUpdateForce2BindingImpl;
import com.zalnonix.fasteight.databinding.MarkerBindingImpl;
import com.zalnonix.fasteight.databinding.OrderDetailsPointDownBindingImpl;
import com.zalnonix.fasteight.databinding.OrderDetailsPointUpBindingImpl;
import com.zalnonix.fasteight.databinding.PopAlternateBindingImpl;
import com.zalnonix.fasteight.databinding.PopAlternateInfoBindingImpl;
import com.zalnonix.fasteight.databinding.PopAreaBindingImpl;
import com.zalnonix.fasteight.databinding.PopBindingImpl;
import com.zalnonix.fasteight.databinding.PopCancelOrderBindingImpl;
import com.zalnonix.fasteight.databinding.PopCharterChooseCarBindingImpl;
import com.zalnonix.fasteight.databinding.PopCheckLineDetaiNBindingImpl;
import com.zalnonix.fasteight.databinding.PopCheckLineDetailBindingImpl;
import com.zalnonix.fasteight.databinding.PopCommentBindingImpl;
import com.zalnonix.fasteight.databinding.PopCouponBindingImpl;
import com.zalnonix.fasteight.databinding.PopCouponHintBindingImpl;
import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBindingImpl;
import com.zalnonix.fasteight.databinding.PopCreateOrderHintBindingImpl;
import com.zalnonix.fasteight.databinding.PopCreateOrderRefundBindingImpl;
import com.zalnonix.fasteight.databinding.PopCreateOrderRefundNewBindingImpl;
import com.zalnonix.fasteight.databinding.PopDistanceBindingImpl;
import com.zalnonix.fasteight.databinding.PopEmergencyContactBindingImpl;
import com.zalnonix.fasteight.databinding.PopGetCouponBindingImpl;
import com.zalnonix.fasteight.databinding.PopGiftSuccessBindingImpl;
import com.zalnonix.fasteight.databinding.PopGujiListBindingImpl;
import com.zalnonix.fasteight.databinding.PopImgCodeBindingImpl;
import com.zalnonix.fasteight.databinding.PopInputWithdrawalPwdBindingImpl;
import com.zalnonix.fasteight.databinding.PopLineCouponBindingImpl;
import com.zalnonix.fasteight.databinding.PopLineDispatchHintBindingImpl;
import com.zalnonix.fasteight.databinding.PopLostChooseLineBindingImpl;
import com.zalnonix.fasteight.databinding.PopLostClueBindingImpl;
import com.zalnonix.fasteight.databinding.PopMainAdBindingImpl;
import com.zalnonix.fasteight.databinding.PopNavitipsBindingImpl;
import com.zalnonix.fasteight.databinding.PopNewFolderBindingImpl;
import com.zalnonix.fasteight.databinding.PopOrderDetailsAppraiseBindingImpl;
import com.zalnonix.fasteight.databinding.PopOrderDetailsPriceCancleBindingImpl;
import com.zalnonix.fasteight.databinding.PopOrderDetailsPriceNewBindingImpl;
import com.zalnonix.fasteight.databinding.PopOrderDetailsQecodeBindingImpl;
import com.zalnonix.fasteight.databinding.PopOrderDetailsSeatBindingImpl;
import com.zalnonix.fasteight.databinding.PopOrderDetailsSeatNewBindingImpl;
import com.zalnonix.fasteight.databinding.PopOrderPriceDetailsBindingImpl;
import com.zalnonix.fasteight.databinding.PopPayBindingImpl;
import com.zalnonix.fasteight.databinding.PopPersonEditInputBindingImpl;
import com.zalnonix.fasteight.databinding.PopPersonEditLanguageBindingImpl;
import com.zalnonix.fasteight.databinding.PopPersonEditSexBindingImpl;
import com.zalnonix.fasteight.databinding.PopPointHintBindingImpl;
import com.zalnonix.fasteight.databinding.PopPromitionBindingImpl;
import com.zalnonix.fasteight.databinding.PopRecommendLinePointFilterBindingImpl;
import com.zalnonix.fasteight.databinding.PopRecommendLineSeatFilterBindingImpl;
import com.zalnonix.fasteight.databinding.PopRecommendLineTimeFilterBindingImpl;
import com.zalnonix.fasteight.databinding.PopRecommendSePointFilterBindingImpl;
import com.zalnonix.fasteight.databinding.PopSelectContactBindingImpl;
import com.zalnonix.fasteight.databinding.PopSelectCooperateCardBindingImpl;
import com.zalnonix.fasteight.databinding.PopSelectDateBindingImpl;
import com.zalnonix.fasteight.databinding.PopSelectLinePersonCountBindingImpl;
import com.zalnonix.fasteight.databinding.PopSelectOrderPointGuideBindingImpl;
import com.zalnonix.fasteight.databinding.PopSelectSeatBindingImpl;
import com.zalnonix.fasteight.databinding.PopSelectStartGuideBindingImpl;
import com.zalnonix.fasteight.databinding.PopSplashBindingImpl;
import com.zalnonix.fasteight.databinding.PopStarBindingImpl;
import com.zalnonix.fasteight.databinding.PopTicketLineFilterBindingImpl;
import com.zalnonix.fasteight.databinding.PopTipsBindingImpl;
import com.zalnonix.fasteight.databinding.PopVipPayBindingImpl;
import com.zalnonix.fasteight.databinding.PopWeatherBindingImpl;
import com.zalnonix.fasteight.databinding.SearchContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table it reads is static, so any two instances answer every call
 * identically and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for a key that was never put,
   * can mean the layout is not in this table. The ids then run without gaps up to 191, and
   * getDataBinder relies on that numbering to choose a dispatch method.
   */
  private static final int LAYOUT_ACTCALLPOLICE = 1;

  private static final int LAYOUT_ACTCANCELSUBSTITUTESORDER = 2;

  private static final int LAYOUT_ACTCHARTERBUS = 3;

  private static final int LAYOUT_ACTCHOOSELINE = 4;

  private static final int LAYOUT_ACTCOLLECTLIST = 5;

  private static final int LAYOUT_ACTCOMPANYCAR = 6;

  private static final int LAYOUT_ACTCOMPLAINT = 7;

  private static final int LAYOUT_ACTCOMPLAINTNEW = 8;

  private static final int LAYOUT_ACTCOMPLAINTORDER = 9;

  private static final int LAYOUT_ACTCONTACTEDIT = 10;

  private static final int LAYOUT_ACTCONTACTLIST = 11;

  private static final int LAYOUT_ACTCOOPERATEADDCARD = 12;

  private static final int LAYOUT_ACTCOOPERATEALLORDER = 13;

  private static final int LAYOUT_ACTCOOPERATEBACKPRICE = 14;

  private static final int LAYOUT_ACTCOOPERATECARDMANAGER = 15;

  private static final int LAYOUT_ACTCOOPERATEFORGETPAYPWD = 16;

  private static final int LAYOUT_ACTCOOPERATELOGIN = 17;

  private static final int LAYOUT_ACTCOOPERATEMAIN = 18;

  private static final int LAYOUT_ACTCOOPERATEMONEYMORE = 19;

  private static final int LAYOUT_ACTCOOPERATESELECTDATE = 20;

  private static final int LAYOUT_ACTCOOPERATEWITHDRAWAL = 21;

  private static final int LAYOUT_ACTCREATEORDER = 22;

  private static final int LAYOUT_ACTCREATEORDERNEW = 23;

  private static final int LAYOUT_ACTCULTURE = 24;

  private static final int LAYOUT_ACTDRIVERCHECKIN = 25;

  private static final int LAYOUT_ACTEMERGENCYCONTACT = 26;

  private static final int LAYOUT_ACTFEEDBACK = 27;

  private static final int LAYOUT_ACTGIFTDETAILS = 28;

  private static final int LAYOUT_ACTHELP = 29;

  private static final int LAYOUT_ACTHELPCENTER = 30;

  private static final int LAYOUT_ACTHELPRICH = 31;

  private static final int LAYOUT_ACTHOMEALLFUNC = 32;

  private static final int LAYOUT_ACTHOTELDETAIL = 33;

  /**
   * act_hotellist takes 34 and act_hotellist2 takes 35, so both land in the first dispatch group,
   * since 33 / 50 and 34 / 50 are both 0.
   */
  private static final int LAYOUT_ACTHOTELLIST = 34;

  private static final int LAYOUT_ACTHOTELLIST2 = 35;

  private static final int LAYOUT_ACTINVOICE = 36;

  private static final int LAYOUT_ACTJOIN = 37;

  private static final int LAYOUT_ACTJOURNEYRECORD = 38;

  private static final int LAYOUT_ACTKTBASE = 39;

  private static final int LAYOUT_ACTLAWPROVISION = 40;

  private static final int LAYOUT_ACTLFMAIN = 41;

  private static final int LAYOUT_ACTLINE = 42;

  private static final int LAYOUT_ACTLOGIN = 43;

  private static final int LAYOUT_ACTLOSTDETAIL = 44;

  private static final int LAYOUT_ACTLOSTMORE = 45;

  private static final int LAYOUT_ACTLOSTPUBLISH = 46;

  private static final int LAYOUT_ACTLOSTSEARCH = 47;

  private static final int LAYOUT_ACTMAIN = 48;

  private static final int LAYOUT_ACTMODIFYPROMOTIONPSW = 49;

  /**
   * Highest id of the first group: (50 - 1) / 50 = 0, so it is still handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTMULTIPLESELECTDATE = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1,
   * whose switch therefore opens with this constant.
   */
  private static final int LAYOUT_ACTMYWELFARE = 51;

  private static final int LAYOUT_ACTNOTICELIST = 52;

  /**
   * act_order_details is 53 and act_order_details2 is 54; the two cases are separate and each
   * accepts only its own tag.
   */
  private static final int LAYOUT_ACTORDERDETAILS = 53;

  private static final int LAYOUT_ACTORDERDETAILS2 = 54;

  private static final int LAYOUT_ACTORDERPAYSUCCESS = 55;

  private static final int LAYOUT_ACTPERSONEDIT = 56;

  private static final int LAYOUT_ACTPROMOTIONADDCARD = 57;

  private static final int LAYOUT_ACTPROMOTIONBALANCELIST = 58;

  private static final int LAYOUT_ACTPROMOTIONBANKMANAGE = 59;

  private static final int LAYOUT_ACTPROMOTIONHOME = 60;

  private static final int LAYOUT_ACTPROMOTIONLINEINCOM = 61;

  private static final int LAYOUT_ACTPROMOTIONLINEREBATE = 62;

  private static final int LAYOUT_ACTPROMOTIONQRCODE = 63;

  private static final int LAYOUT_ACTPROMOTIONWITHDRAW = 64;

  private static final int LAYOUT_ACTPROMOTIONWITHDRAWHISTORY = 65;

  private static final int LAYOUT_ACTREBOOK = 66;

  private static final int LAYOUT_ACTREBOOKDETAILS = 67;

  private static final int LAYOUT_ACTREBOOKHOME = 68;

  private static final int LAYOUT_ACTRECOMMENDED = 69;

  private static final int LAYOUT_ACTRICHWEB = 70;

  private static final int LAYOUT_ACTROUTEINDEX = 71;

  private static final int LAYOUT_ACTSCENICDETAIL = 72;

  private static final int LAYOUT_ACTSEARCHORDERPOINT = 73;

  private static final int LAYOUT_ACTSELECTCITY = 74;

  private static final int LAYOUT_ACTSELECTDATE = 75;

  private static final int LAYOUT_ACTSELECTLINE = 76;

  private static final int LAYOUT_ACTSELECTORDERPOINT = 77;

  private static final int LAYOUT_ACTSELECTSTARTEND = 78;

  private static final int LAYOUT_ACTSHAREJOURNEY = 79;

  private static final int LAYOUT_ACTSINGLESELECTDATE = 80;

  private static final int LAYOUT_ACTSPLASH = 81;

  private static final int LAYOUT_ACTTICKET = 82;

  private static final int LAYOUT_ACTVERIDIED = 83;

  private static final int LAYOUT_ACTVIP = 84;

  private static final int LAYOUT_ACTVIPRECORD = 85;

  private static final int LAYOUT_ACTWEB = 86;

  private static final int LAYOUT_ACTWEBNOTICE = 87;

  private static final int LAYOUT_ACTWELFARE = 88;

  private static final int LAYOUT_ACTWELFAREDETAILS = 89;

  /**
   * activity_test sits at 90, between the act_ names and custom_info_window, so it falls in the
   * second group along with them.
   */
  private static final int LAYOUT_ACTIVITYTEST = 90;

  private static final int LAYOUT_CUSTOMINFOWINDOW = 91;

  private static final int LAYOUT_DIALOGCUSTOMUPDATEAPK2 = 92;

  private static final int LAYOUT_DIALOGPROGRESS = 93;

  private static final int LAYOUT_FRAGCOOPERATELINE = 94;

  /**
   * frag_cooperate_money, frag_cooperate_money_1 and frag_cooperate_money_2 take 95, 96 and 97 in
   * that order; their tags differ by the _1 or _2 before the final _0.
   */
  private static final int LAYOUT_FRAGCOOPERATEMONEY = 95;

  private static final int LAYOUT_FRAGCOOPERATEMONEY1 = 96;

  private static final int LAYOUT_FRAGCOOPERATEMONEY2 = 97;

  private static final int LAYOUT_FRAGHOME = 98;

  private static final int LAYOUT_FRAGLOSTHOME = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGLOSTMINE = 100;

  /**
   * 101 is the first id whose quotient (101 - 1) / 50 reaches 2, so internalGetViewDataBinding2
   * starts its switch here.
   */
  private static final int LAYOUT_FRAGMINE2 = 101;

  private static final int LAYOUT_FRAGORDERLIST = 102;

  private static final int LAYOUT_FRAGPROMOTIONBALANCELIST = 103;

  private static final int LAYOUT_FRAGPROMOTIONWITHDRAWHISTORY = 104;

  private static final int LAYOUT_ITEMBANNERHOMEFAST = 105;

  private static final int LAYOUT_ITEMBANNERHOMEFASTITEM = 106;

  private static final int LAYOUT_ITEMCOOPERATEALLORDER = 107;

  private static final int LAYOUT_ITEMCOOPERATELINE = 108;

  private static final int LAYOUT_ITEMDEFAULTBANNER = 109;

  private static final int LAYOUT_ITEMHOMELISTRV1 = 110;

  private static final int LAYOUT_ITEMHOMELISTRV2ITEM = 111;

  private static final int LAYOUT_ITEMHORIZONTALBANNER = 112;

  private static final int LAYOUT_ITEMHOTEL = 113;

  private static final int LAYOUT_ITEMHOTELDETAIL = 114;

  private static final int LAYOUT_ITEMHOTELROOM = 115;

  private static final int LAYOUT_ITEMLOSTBANNER = 116;

  private static final int LAYOUT_ITEMMINEMENU = 117;

  private static final int LAYOUT_ITEMMY = 118;

  private static final int LAYOUT_ITEMORDERPRICEDETAILS = 119;

  private static final int LAYOUT_ITEMPOPCREATEORDERREFUNDNEW = 120;

  private static final int LAYOUT_ITEMPOPLINECOUPONBANNER = 121;

  private static final int LAYOUT_ITEMPOPMAINADBANNER = 122;

  private static final int LAYOUT_ITEMSCENICSPOT = 123;

  private static final int LAYOUT_ITEMSELECTCITY = 124;

  private static final int LAYOUT_ITEMSELECTCITYITEM = 125;

  private static final int LAYOUT_ITEMVERTICALBANNER = 126;

  private static final int LAYOUT_LAYOUTACTIONBAR = 127;

  private static final int LAYOUT_LAYOUTUPDATEFORCE2 = 128;

  private static final int LAYOUT_MARKER = 129;

  private static final int LAYOUT_ORDERDETAILSPOINTDOWN = 130;

  private static final int LAYOUT_ORDERDETAILSPOINTUP = 131;

  /**
   * The layout named just pop takes 132, and its expected tag is layout/pop_0; it does not clash
   * with the pop_ layouts because each case compares the full string.
   */
  private static final int LAYOUT_POP = 132;

  private static final int LAYOUT_POPALTERNATE = 133;

  private static final int LAYOUT_POPALTERNATEINFO = 134;

  private static final int LAYOUT_POPAREA = 135;

  private static final int LAYOUT_POPCANCELORDER = 136;

  private static final int LAYOUT_POPCHARTERCHOOSECAR = 137;

  /**
   * pop_check_line_detai_n takes 138 and pop_check_line_detail takes 139; each is keyed and
   * compared under its own spelling.
   */
  private static final int LAYOUT_POPCHECKLINEDETAIN = 138;

  private static final int LAYOUT_POPCHECKLINEDETAIL = 139;

  private static final int LAYOUT_POPCOMMENT = 140;

  private static final int LAYOUT_POPCOUPON = 141;

  private static final int LAYOUT_POPCOUPONHINT = 142;

  private static final int LAYOUT_POPCREATEORDERCHANGECONTACT = 143;

  private static final int LAYOUT_POPCREATEORDERHINT = 144;

  private static final int LAYOUT_POPCREATEORDERREFUND = 145;

  private static final int LAYOUT_POPCREATEORDERREFUNDNEW = 146;

  private static final int LAYOUT_POPDISTANCE = 147;

  private static final int LAYOUT_POPEMERGENCYCONTACT = 148;

  private static final int LAYOUT_POPGETCOUPON = 149;

  /**
   * Last id of the third group: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_POPGIFTSUCCESS = 150;

  /**
   * (151 - 1) / 50 = 3 sends this id and every later one to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_POPGUJILIST = 151;

  private static final int LAYOUT_POPIMGCODE = 152;

  private static final int LAYOUT_POPINPUTWITHDRAWALPWD = 153;

  private static final int LAYOUT_POPLINECOUPON = 154;

  private static final int LAYOUT_POPLINEDISPATCHHINT = 155;

  private static final int LAYOUT_POPLOSTCHOOSELINE = 156;

  private static final int LAYOUT_POPLOSTCLUE = 157;

  private static final int LAYOUT_POPMAINAD = 158;

  private static final int LAYOUT_POPNAVITIPS = 159;

  private static final int LAYOUT_POPNEWFOLDER = 160;

  private static final int LAYOUT_POPORDERDETAILSAPPRAISE = 161;

  private static final int LAYOUT_POPORDERDETAILSPRICECANCLE = 162;

  private static final int LAYOUT_POPORDERDETAILSPRICENEW = 163;

  private static final int LAYOUT_POPORDERDETAILSQECODE = 164;

  private static final int LAYOUT_POPORDERDETAILSSEAT = 165;

  private static final int LAYOUT_POPORDERDETAILSSEATNEW = 166;

  private static final int LAYOUT_POPORDERPRICEDETAILS = 167;

  private static final int LAYOUT_POPPAY = 168;

  private static final int LAYOUT_POPPERSONEDITINPUT = 169;

  private static final int LAYOUT_POPPERSONEDITLANGUAGE = 170;

  private static final int LAYOUT_POPPERSONEDITSEX = 171;

  private static final int LAYOUT_POPPOINTHINT = 172;

  private static final int LAYOUT_POPPROMITION = 173;

  private static final int LAYOUT_POPRECOMMENDLINEPOINTFILTER = 174;

  private static final int LAYOUT_POPRECOMMENDLINESEATFILTER = 175;

  private static final int LAYOUT_POPRECOMMENDLINETIMEFILTER = 176;

  private static final int LAYOUT_POPRECOMMENDSEPOINTFILTER = 177;

  private static final int LAYOUT_POPSELECTCONTACT = 178;

  private static final int LAYOUT_POPSELECTCOOPERATECARD = 179;

  private static final int LAYOUT_POPSELECTDATE = 180;

  private static final int LAYOUT_POPSELECTLINEPERSONCOUNT = 181;

  private static final int LAYOUT_POPSELECTORDERPOINTGUIDE = 182;

  private static final int LAYOUT_POPSELECTSEAT = 183;

  private static final int LAYOUT_POPSELECTSTARTGUIDE = 184;

  private static final int LAYOUT_POPSPLASH = 185;

  private static final int LAYOUT_POPSTAR = 186;

  private static final int LAYOUT_POPTICKETLINEFILTER = 187;

  private static final int LAYOUT_POPTIPS = 188;

  private static final int LAYOUT_POPVIPPAY = 189;

  private static final int LAYOUT_POPWEATHER = 190;

  /**
   * Highest local id. (191 - 1) / 50 = 3, so four dispatch methods cover the whole range; an id of
   * 201 or more would give quotient 4, which getDataBinder has no case for, and the call would
   * return null.
   */
  private static final int LAYOUT_SEARCHCONTENT = 191;

  /**
   * Keys are R.layout constants and values are the local ids above; the initial capacity equals
   * the 191 entries the static block below puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(191);

  static {
    // Each put pairs one R.layout constant with one local id. Every local id from 1 to 191 is used
    // exactly once, and getDataBinder treats any key missing here as a layout it does not bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_call_police, LAYOUT_ACTCALLPOLICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cancel_substitutes_order, LAYOUT_ACTCANCELSUBSTITUTESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_charter_bus, LAYOUT_ACTCHARTERBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choose_line, LAYOUT_ACTCHOOSELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_collect_list, LAYOUT_ACTCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_companycar, LAYOUT_ACTCOMPANYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint, LAYOUT_ACTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint_new, LAYOUT_ACTCOMPLAINTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint_order, LAYOUT_ACTCOMPLAINTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contact_edit, LAYOUT_ACTCONTACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contact_list, LAYOUT_ACTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_add_card, LAYOUT_ACTCOOPERATEADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_all_order, LAYOUT_ACTCOOPERATEALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_back_price, LAYOUT_ACTCOOPERATEBACKPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_card_manager, LAYOUT_ACTCOOPERATECARDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_forget_pay_pwd, LAYOUT_ACTCOOPERATEFORGETPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_login, LAYOUT_ACTCOOPERATELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_main, LAYOUT_ACTCOOPERATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_money_more, LAYOUT_ACTCOOPERATEMONEYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_select_date, LAYOUT_ACTCOOPERATESELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cooperate_withdrawal, LAYOUT_ACTCOOPERATEWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_order, LAYOUT_ACTCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_order_new, LAYOUT_ACTCREATEORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_culture, LAYOUT_ACTCULTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_driver_checkin, LAYOUT_ACTDRIVERCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_emergency_contact, LAYOUT_ACTEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feed_back, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_gift_details, LAYOUT_ACTGIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_help, LAYOUT_ACTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_help_center, LAYOUT_ACTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_help_rich, LAYOUT_ACTHELPRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_home_all_func, LAYOUT_ACTHOMEALLFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hoteldetail, LAYOUT_ACTHOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hotellist, LAYOUT_ACTHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hotellist2, LAYOUT_ACTHOTELLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invoice, LAYOUT_ACTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_join, LAYOUT_ACTJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_journey_record, LAYOUT_ACTJOURNEYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_kt_base, LAYOUT_ACTKTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_law_provision, LAYOUT_ACTLAWPROVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_lf_main, LAYOUT_ACTLFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_line, LAYOUT_ACTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_lost_detail, LAYOUT_ACTLOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_lost_more, LAYOUT_ACTLOSTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_lost_publish, LAYOUT_ACTLOSTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_lost_search, LAYOUT_ACTLOSTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_modify_promotion_psw, LAYOUT_ACTMODIFYPROMOTIONPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_multiple_select_date, LAYOUT_ACTMULTIPLESELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_welfare, LAYOUT_ACTMYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_notice_list, LAYOUT_ACTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_details, LAYOUT_ACTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_details2, LAYOUT_ACTORDERDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_pay_success, LAYOUT_ACTORDERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_person_edit, LAYOUT_ACTPERSONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_add_card, LAYOUT_ACTPROMOTIONADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_balance_list, LAYOUT_ACTPROMOTIONBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_bank_manage, LAYOUT_ACTPROMOTIONBANKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_home, LAYOUT_ACTPROMOTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_line_incom, LAYOUT_ACTPROMOTIONLINEINCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_line_rebate, LAYOUT_ACTPROMOTIONLINEREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_qrcode, LAYOUT_ACTPROMOTIONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_withdraw, LAYOUT_ACTPROMOTIONWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion_withdraw_history, LAYOUT_ACTPROMOTIONWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rebook, LAYOUT_ACTREBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rebook_details, LAYOUT_ACTREBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rebook_home, LAYOUT_ACTREBOOKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recommended, LAYOUT_ACTRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rich_web, LAYOUT_ACTRICHWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_route_index, LAYOUT_ACTROUTEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_scenic_detail, LAYOUT_ACTSCENICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_order_point, LAYOUT_ACTSEARCHORDERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_city, LAYOUT_ACTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_date, LAYOUT_ACTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_line, LAYOUT_ACTSELECTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_order_point, LAYOUT_ACTSELECTORDERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_start_end, LAYOUT_ACTSELECTSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share_journey, LAYOUT_ACTSHAREJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_single_select_date, LAYOUT_ACTSINGLESELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ticket, LAYOUT_ACTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_veridied, LAYOUT_ACTVERIDIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip, LAYOUT_ACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_record, LAYOUT_ACTVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web_notice, LAYOUT_ACTWEBNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_welfare, LAYOUT_ACTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_welfare_details, LAYOUT_ACTWELFAREDETAILS);
    // activity_test is registered like the act_ layouts and resolves to 90, which getDataBinder
    // routes to the second dispatch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_info_window, LAYOUT_CUSTOMINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_update_apk2, LAYOUT_DIALOGCUSTOMUPDATEAPK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cooperate_line, LAYOUT_FRAGCOOPERATELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cooperate_money, LAYOUT_FRAGCOOPERATEMONEY);
    // frag_cooperate_money_1 resolves to 96; its tag string, layout/frag_cooperate_money_1_0,
    // keeps the name's own _1 and then adds the final _0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cooperate_money_1, LAYOUT_FRAGCOOPERATEMONEY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cooperate_money_2, LAYOUT_FRAGCOOPERATEMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_lost_home, LAYOUT_FRAGLOSTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_lost_mine, LAYOUT_FRAGLOSTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine2, LAYOUT_FRAGMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order_list, LAYOUT_FRAGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_promotion_balance_list, LAYOUT_FRAGPROMOTIONBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_promotion_withdraw_history, LAYOUT_FRAGPROMOTIONWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home_fast, LAYOUT_ITEMBANNERHOMEFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home_fast_item, LAYOUT_ITEMBANNERHOMEFASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cooperate_all_order, LAYOUT_ITEMCOOPERATEALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cooperate_line, LAYOUT_ITEMCOOPERATELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_banner, LAYOUT_ITEMDEFAULTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list_rv1, LAYOUT_ITEMHOMELISTRV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list_rv2_item, LAYOUT_ITEMHOMELISTRV2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_banner, LAYOUT_ITEMHORIZONTALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel, LAYOUT_ITEMHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hoteldetail, LAYOUT_ITEMHOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotelroom, LAYOUT_ITEMHOTELROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lost_banner, LAYOUT_ITEMLOSTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_menu, LAYOUT_ITEMMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_price_details, LAYOUT_ITEMORDERPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_create_order_refund_new, LAYOUT_ITEMPOPCREATEORDERREFUNDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_line_coupon_banner, LAYOUT_ITEMPOPLINECOUPONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_main_ad_banner, LAYOUT_ITEMPOPMAINADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_spot, LAYOUT_ITEMSCENICSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city, LAYOUT_ITEMSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city_item, LAYOUT_ITEMSELECTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_banner, LAYOUT_ITEMVERTICALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_actionbar, LAYOUT_LAYOUTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_force2, LAYOUT_LAYOUTUPDATEFORCE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker, LAYOUT_MARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_point_down, LAYOUT_ORDERDETAILSPOINTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_point_up, LAYOUT_ORDERDETAILSPOINTUP);
    // The bare pop layout resolves to 132, in the third group because (132 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop, LAYOUT_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_alternate, LAYOUT_POPALTERNATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_alternate_info, LAYOUT_POPALTERNATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_area, LAYOUT_POPAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cancel_order, LAYOUT_POPCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_charter_choose_car, LAYOUT_POPCHARTERCHOOSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_check_line_detai_n, LAYOUT_POPCHECKLINEDETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_check_line_detail, LAYOUT_POPCHECKLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_comment, LAYOUT_POPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_coupon, LAYOUT_POPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_coupon_hint, LAYOUT_POPCOUPONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_create_order_change_contact, LAYOUT_POPCREATEORDERCHANGECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_create_order_hint, LAYOUT_POPCREATEORDERHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_create_order_refund, LAYOUT_POPCREATEORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_create_order_refund_new, LAYOUT_POPCREATEORDERREFUNDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_distance, LAYOUT_POPDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_emergency_contact, LAYOUT_POPEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_get_coupon, LAYOUT_POPGETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gift_success, LAYOUT_POPGIFTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_guji_list, LAYOUT_POPGUJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_img_code, LAYOUT_POPIMGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_input_withdrawal_pwd, LAYOUT_POPINPUTWITHDRAWALPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_line_coupon, LAYOUT_POPLINECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_line_dispatch_hint, LAYOUT_POPLINEDISPATCHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_lost_choose_line, LAYOUT_POPLOSTCHOOSELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_lost_clue, LAYOUT_POPLOSTCLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_main_ad, LAYOUT_POPMAINAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_navitips, LAYOUT_POPNAVITIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_folder, LAYOUT_POPNEWFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_details_appraise, LAYOUT_POPORDERDETAILSAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_details_price_cancle, LAYOUT_POPORDERDETAILSPRICECANCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_details_price_new, LAYOUT_POPORDERDETAILSPRICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_details_qecode, LAYOUT_POPORDERDETAILSQECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_details_seat, LAYOUT_POPORDERDETAILSSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_details_seat_new, LAYOUT_POPORDERDETAILSSEATNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_price_details, LAYOUT_POPORDERPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pay, LAYOUT_POPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_person_edit_input, LAYOUT_POPPERSONEDITINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_person_edit_language, LAYOUT_POPPERSONEDITLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_person_edit_sex, LAYOUT_POPPERSONEDITSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_point_hint, LAYOUT_POPPOINTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_promition, LAYOUT_POPPROMITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_recommend_line_point_filter, LAYOUT_POPRECOMMENDLINEPOINTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_recommend_line_seat_filter, LAYOUT_POPRECOMMENDLINESEATFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_recommend_line_time_filter, LAYOUT_POPRECOMMENDLINETIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_recommend_se_point_filter, LAYOUT_POPRECOMMENDSEPOINTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_contact, LAYOUT_POPSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_cooperate_card, LAYOUT_POPSELECTCOOPERATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_date, LAYOUT_POPSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_line_person_count, LAYOUT_POPSELECTLINEPERSONCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_order_point_guide, LAYOUT_POPSELECTORDERPOINTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_seat, LAYOUT_POPSELECTSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_start_guide, LAYOUT_POPSELECTSTARTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_splash, LAYOUT_POPSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_star, LAYOUT_POPSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ticket_line_filter, LAYOUT_POPTICKETLINEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_tips, LAYOUT_POPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_pay, LAYOUT_POPVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_weather, LAYOUT_POPWEATHER);
    // Last registration, local id 191; this entry and LAYOUT_SEARCHCONTENT must stay in step with
    // the final case of internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_content, LAYOUT_SEARCHCONTENT);
  }

  /**
   * Handles local ids 1 to 50. For each id there is one accepted tag string; a match returns a new
   * binding, and a mismatch throws with the layout name and the tag received. The tag is non-null
   * here because getDataBinder checks it before dispatching.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case below ends in a return or a throw, so control never falls from one case into the
    // next.
    switch(localizedLayoutId) {
      // Local id 1 reaches this method because (1 - 1) / 50 = 0.
      case  LAYOUT_ACTCALLPOLICE: {
        // equals is called on the literal, so a tag of any type other than String, or a String
        // with any other spelling, is simply unequal and leads to the throw below.
        if ("layout/act_call_police_0".equals(tag)) {
          // The binding receives the component and the root view exactly as passed to
          // getDataBinder. Nothing in this method inspects the view beyond its tag.
          return new ActCallPoliceBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, which is safe because tag was already
        // checked for null. The message names act_call_police and shows the value actually
        // received.
        throw new IllegalArgumentException("The tag for act_call_police is invalid. Received: " + tag);
      }
      // Local id 2 is also in the first group, since (2 - 1) / 50 = 0. A view tagged for a
      // different layout, even one handled in this same switch, fails here rather than being
      // redirected.
      case  LAYOUT_ACTCANCELSUBSTITUTESORDER: {
        if ("layout/act_cancel_substitutes_order_0".equals(tag)) {
          return new ActCancelSubstitutesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cancel_substitutes_order is invalid. Received: " + tag);
      }
      // Id 3 yields ActCharterBusBindingImpl only for the act_charter_bus tag. The case is
      // selected by the R.layout key, not by the tag, so a wrong tag is an error rather than a
      // fallback.
      case  LAYOUT_ACTCHARTERBUS: {
        if ("layout/act_charter_bus_0".equals(tag)) {
          return new ActCharterBusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_charter_bus is invalid. Received: " + tag);
      }
      // Id 4: the comparison is case-sensitive, so a tag that differs from
      // layout/act_choose_line_0 only in letter case is rejected.
      case  LAYOUT_ACTCHOOSELINE: {
        if ("layout/act_choose_line_0".equals(tag)) {
          return new ActChooseLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_choose_line is invalid. Received: " + tag);
      }
      // Id 5: each matching call builds a fresh ActCollectListBindingImpl; this method keeps no
      // cache of bindings between calls.
      case  LAYOUT_ACTCOLLECTLIST: {
        if ("layout/act_collect_list_0".equals(tag)) {
          return new ActCollectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_collect_list is invalid. Received: " + tag);
      }
      // Id 6 pairs R.layout.act_companycar with layout/act_companycar_0. Renaming this layout
      // means changing its static-block key, this literal and its InnerLayoutIdLookup entry
      // together, or lookups in one direction stop matching.
      case  LAYOUT_ACTCOMPANYCAR: {
        if ("layout/act_companycar_0".equals(tag)) {
          return new ActCompanycarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_companycar is invalid. Received: " + tag);
      }
      // Id 7: equality is whole-string, so the act_complaint_new tag (id 8) never satisfies this
      // case even though the two names share a prefix.
      case  LAYOUT_ACTCOMPLAINT: {
        if ("layout/act_complaint_0".equals(tag)) {
          return new ActComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_complaint is invalid. Received: " + tag);
      }
      // Id 8 is selected only through its own R.layout key; ids 7 and 9 have similar names but
      // compare different full strings.
      case  LAYOUT_ACTCOMPLAINTNEW: {
        if ("layout/act_complaint_new_0".equals(tag)) {
          return new ActComplaintNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_complaint_new is invalid. Received: " + tag);
      }
      // Id 9: on a wrong tag the exception text names act_complaint_order and echoes the received
      // tag, so the mismatched value shows up in the stack trace.
      case  LAYOUT_ACTCOMPLAINTORDER: {
        if ("layout/act_complaint_order_0".equals(tag)) {
          return new ActComplaintOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_complaint_order is invalid. Received: " + tag);
      }
      // Id 10, (10 - 1) / 50 = 0. The DataBindingComponent is passed on without any null check in
      // this method.
      case  LAYOUT_ACTCONTACTEDIT: {
        if ("layout/act_contact_edit_0".equals(tag)) {
          return new ActContactEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_contact_edit is invalid. Received: " + tag);
      }
      // Id 11 builds ActContactListBindingImpl from the single root view. The View[] overload of
      // getDataBinder never reaches any of these switches.
      case  LAYOUT_ACTCONTACTLIST: {
        if ("layout/act_contact_list_0".equals(tag)) {
          return new ActContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_contact_list is invalid. Received: " + tag);
      }
      // Id 12 is the first of the act_cooperate_ layouts, which occupy ids 12 to 21 and are all
      // handled in this first switch.
      case  LAYOUT_ACTCOOPERATEADDCARD: {
        if ("layout/act_cooperate_add_card_0".equals(tag)) {
          return new ActCooperateAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_add_card is invalid. Received: " + tag);
      }
      // Id 13: the accepted tag is layout/act_cooperate_all_order_0; item_cooperate_all_order has
      // its own id, 107, and its own case in the third switch.
      case  LAYOUT_ACTCOOPERATEALLORDER: {
        if ("layout/act_cooperate_all_order_0".equals(tag)) {
          return new ActCooperateAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_all_order is invalid. Received: " + tag);
      }
      // Id 14, act_cooperate_back_price. A tag from any other layout here throws
      // IllegalArgumentException, not the RuntimeException used for a missing tag.
      case  LAYOUT_ACTCOOPERATEBACKPRICE: {
        if ("layout/act_cooperate_back_price_0".equals(tag)) {
          return new ActCooperateBackPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_back_price is invalid. Received: " + tag);
      }
      // Id 15: only the exact tag layout/act_cooperate_card_manager_0 produces
      // ActCooperateCardManagerBindingImpl.
      case  LAYOUT_ACTCOOPERATECARDMANAGER: {
        if ("layout/act_cooperate_card_manager_0".equals(tag)) {
          return new ActCooperateCardManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_card_manager is invalid. Received: " + tag);
      }
      // Id 16, act_cooperate_forget_pay_pwd: the name is used as it stands in the R.layout key,
      // the tag literal and the exception message.
      case  LAYOUT_ACTCOOPERATEFORGETPAYPWD: {
        if ("layout/act_cooperate_forget_pay_pwd_0".equals(tag)) {
          return new ActCooperateForgetPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_forget_pay_pwd is invalid. Received: " + tag);
      }
      // Id 17 is act_cooperate_login; act_login has a separate id, 43, and a separate case, so
      // neither tag is accepted for the other.
      case  LAYOUT_ACTCOOPERATELOGIN: {
        if ("layout/act_cooperate_login_0".equals(tag)) {
          return new ActCooperateLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_login is invalid. Received: " + tag);
      }
      // Id 18: act_cooperate_main and act_main (48) are distinct layouts and compare distinct tag
      // strings.
      case  LAYOUT_ACTCOOPERATEMAIN: {
        if ("layout/act_cooperate_main_0".equals(tag)) {
          return new ActCooperateMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_main is invalid. Received: " + tag);
      }
      // Id 19 builds ActCooperateMoneyMoreBindingImpl; the frag_cooperate_money layouts are ids 95
      // to 97 in the second switch.
      case  LAYOUT_ACTCOOPERATEMONEYMORE: {
        if ("layout/act_cooperate_money_more_0".equals(tag)) {
          return new ActCooperateMoneyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_money_more is invalid. Received: " + tag);
      }
      // Id 20: act_cooperate_select_date is one of four date-named layouts (ids 20, 50, 75, 80) in
      // this file, each with its own tag and its own binding class.
      case  LAYOUT_ACTCOOPERATESELECTDATE: {
        if ("layout/act_cooperate_select_date_0".equals(tag)) {
          return new ActCooperateSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_select_date is invalid. Received: " + tag);
      }
      // Id 21, last of the act_cooperate_ group; (21 - 1) / 50 = 0 keeps it in this method.
      case  LAYOUT_ACTCOOPERATEWITHDRAWAL: {
        if ("layout/act_cooperate_withdrawal_0".equals(tag)) {
          return new ActCooperateWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cooperate_withdrawal is invalid. Received: " + tag);
      }
      // Id 22 accepts only layout/act_create_order_0; the tag of act_create_order_new (id 23) is a
      // different string and fails here.
      case  LAYOUT_ACTCREATEORDER: {
        if ("layout/act_create_order_0".equals(tag)) {
          return new ActCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_order is invalid. Received: " + tag);
      }
      // Id 23 yields ActCreateOrderNewBindingImpl when the tag is layout/act_create_order_new_0.
      case  LAYOUT_ACTCREATEORDERNEW: {
        if ("layout/act_create_order_new_0".equals(tag)) {
          return new ActCreateOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_order_new is invalid. Received: " + tag);
      }
      // Id 24: a null tag cannot arrive here, so the only failure is a tag that is not exactly
      // layout/act_culture_0.
      case  LAYOUT_ACTCULTURE: {
        if ("layout/act_culture_0".equals(tag)) {
          return new ActCultureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_culture is invalid. Received: " + tag);
      }
      // Id 25, act_driver_checkin: a successful match returns the new binding straight to
      // getDataBinder's caller.
      case  LAYOUT_ACTDRIVERCHECKIN: {
        if ("layout/act_driver_checkin_0".equals(tag)) {
          return new ActDriverCheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_driver_checkin is invalid. Received: " + tag);
      }
      // Id 26: act_emergency_contact; pop_emergency_contact is id 148 in the third switch and has
      // a different tag.
      case  LAYOUT_ACTEMERGENCYCONTACT: {
        if ("layout/act_emergency_contact_0".equals(tag)) {
          return new ActEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_emergency_contact is invalid. Received: " + tag);
      }
      // Id 27 maps the act_feed_back tag to ActFeedBackBindingImpl; the underscore between feed
      // and back is part of the literal.
      case  LAYOUT_ACTFEEDBACK: {
        if ("layout/act_feed_back_0".equals(tag)) {
          return new ActFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_feed_back is invalid. Received: " + tag);
      }
      // Id 28, act_gift_details: a mismatched tag throws with the layout name fixed in the
      // message.
      case  LAYOUT_ACTGIFTDETAILS: {
        if ("layout/act_gift_details_0".equals(tag)) {
          return new ActGiftDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_gift_details is invalid. Received: " + tag);
      }
      // Id 29: act_help, act_help_center (30) and act_help_rich (31) are three separate cases, and
      // whole-string equality keeps their tags apart.
      case  LAYOUT_ACTHELP: {
        if ("layout/act_help_0".equals(tag)) {
          return new ActHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_help is invalid. Received: " + tag);
      }
      // Id 30 accepts layout/act_help_center_0 only.
      case  LAYOUT_ACTHELPCENTER: {
        if ("layout/act_help_center_0".equals(tag)) {
          return new ActHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_help_center is invalid. Received: " + tag);
      }
      // Id 31 builds ActHelpRichBindingImpl for layout/act_help_rich_0.
      case  LAYOUT_ACTHELPRICH: {
        if ("layout/act_help_rich_0".equals(tag)) {
          return new ActHelpRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_help_rich is invalid. Received: " + tag);
      }
      // Id 32, act_home_all_func, (32 - 1) / 50 = 0.
      case  LAYOUT_ACTHOMEALLFUNC: {
        if ("layout/act_home_all_func_0".equals(tag)) {
          return new ActHomeAllFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_home_all_func is invalid. Received: " + tag);
      }
      // Id 33: act_hoteldetail is written without an underscore between hotel and detail, and the
      // literal must match that spelling exactly.
      case  LAYOUT_ACTHOTELDETAIL: {
        if ("layout/act_hoteldetail_0".equals(tag)) {
          return new ActHoteldetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hoteldetail is invalid. Received: " + tag);
      }
      // Id 34 accepts layout/act_hotellist_0 and rejects the act_hotellist2 tag, which belongs to
      // id 35.
      case  LAYOUT_ACTHOTELLIST: {
        if ("layout/act_hotellist_0".equals(tag)) {
          return new ActHotellistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hotellist is invalid. Received: " + tag);
      }
      // Id 35: the 2 sits inside the name, before the final _0, giving layout/act_hotellist2_0.
      case  LAYOUT_ACTHOTELLIST2: {
        if ("layout/act_hotellist2_0".equals(tag)) {
          return new ActHotellist2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hotellist2 is invalid. Received: " + tag);
      }
      // Id 36, act_invoice: one accepted tag, one binding class, and a throw for anything else.
      case  LAYOUT_ACTINVOICE: {
        if ("layout/act_invoice_0".equals(tag)) {
          return new ActInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_invoice is invalid. Received: " + tag);
      }
      // Id 37: any tag other than layout/act_join_0 throws, including one naming a layout this
      // class does not know.
      case  LAYOUT_ACTJOIN: {
        if ("layout/act_join_0".equals(tag)) {
          return new ActJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_join is invalid. Received: " + tag);
      }
      // Id 38 builds ActJourneyRecordBindingImpl; act_share_journey is id 79 in the second switch.
      case  LAYOUT_ACTJOURNEYRECORD: {
        if ("layout/act_journey_record_0".equals(tag)) {
          return new ActJourneyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_journey_record is invalid. Received: " + tag);
      }
      // Id 39: act_kt_base is used as it stands in the key, the literal and the message.
      case  LAYOUT_ACTKTBASE: {
        if ("layout/act_kt_base_0".equals(tag)) {
          return new ActKtBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_kt_base is invalid. Received: " + tag);
      }
      // Id 40, act_law_provision, (40 - 1) / 50 = 0.
      case  LAYOUT_ACTLAWPROVISION: {
        if ("layout/act_law_provision_0".equals(tag)) {
          return new ActLawProvisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_law_provision is invalid. Received: " + tag);
      }
      // Id 41: act_lf_main and act_main (48) compare different strings and cannot be swapped.
      case  LAYOUT_ACTLFMAIN: {
        if ("layout/act_lf_main_0".equals(tag)) {
          return new ActLfMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lf_main is invalid. Received: " + tag);
      }
      // Id 42 accepts layout/act_line_0; act_lf_main just before it and act_login just after it
      // have their own cases.
      case  LAYOUT_ACTLINE: {
        if ("layout/act_line_0".equals(tag)) {
          return new ActLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_line is invalid. Received: " + tag);
      }
      // Id 43, act_login: returns ActLoginBindingImpl on a match; act_cooperate_login is id 17.
      case  LAYOUT_ACTLOGIN: {
        if ("layout/act_login_0".equals(tag)) {
          return new ActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      // Id 44 is the first of four act_lost_ layouts, ids 44 to 47.
      case  LAYOUT_ACTLOSTDETAIL: {
        if ("layout/act_lost_detail_0".equals(tag)) {
          return new ActLostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lost_detail is invalid. Received: " + tag);
      }
      // Id 45, act_lost_more: a tag from a sibling act_lost_ layout still fails here, because the
      // whole string is compared.
      case  LAYOUT_ACTLOSTMORE: {
        if ("layout/act_lost_more_0".equals(tag)) {
          return new ActLostMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lost_more is invalid. Received: " + tag);
      }
      // Id 46 yields ActLostPublishBindingImpl for layout/act_lost_publish_0.
      case  LAYOUT_ACTLOSTPUBLISH: {
        if ("layout/act_lost_publish_0".equals(tag)) {
          return new ActLostPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lost_publish is invalid. Received: " + tag);
      }
      // Id 47, last of the act_lost_ group.
      case  LAYOUT_ACTLOSTSEARCH: {
        if ("layout/act_lost_search_0".equals(tag)) {
          return new ActLostSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lost_search is invalid. Received: " + tag);
      }
      // Id 48: act_main gets its own ActMainBindingImpl, distinct from the act_cooperate_main and
      // act_lf_main bindings.
      case  LAYOUT_ACTMAIN: {
        if ("layout/act_main_0".equals(tag)) {
          return new ActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
      }
      // Id 49, act_modify_promotion_psw; the act_promotion_ layouts that follow start at 57 in the
      // next method.
      case  LAYOUT_ACTMODIFYPROMOTIONPSW: {
        if ("layout/act_modify_promotion_psw_0".equals(tag)) {
          return new ActModifyPromotionPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_modify_promotion_psw is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method: (50 - 1) / 50 = 0, while 51 already goes to the
      // next method.
      case  LAYOUT_ACTMULTIPLESELECTDATE: {
        if ("layout/act_multiple_select_date_0".equals(tag)) {
          return new ActMultipleSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_multiple_select_date is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 1 to 50. getDataBinder sends only that range here, so
    // calls from it always return or throw before this line.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same rule as the first switch: the exact tag gives a new
   * binding, and any other tag throws IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51 opens this method because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTMYWELFARE: {
        if ("layout/act_my_welfare_0".equals(tag)) {
          return new ActMyWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_welfare is invalid. Received: " + tag);
      }
      // Id 52, act_notice_list; act_web_notice is id 87 lower in this switch.
      case  LAYOUT_ACTNOTICELIST: {
        if ("layout/act_notice_list_0".equals(tag)) {
          return new ActNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_notice_list is invalid. Received: " + tag);
      }
      // Id 53 accepts layout/act_order_details_0 and rejects the act_order_details2 tag.
      case  LAYOUT_ACTORDERDETAILS: {
        if ("layout/act_order_details_0".equals(tag)) {
          return new ActOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_details is invalid. Received: " + tag);
      }
      // Id 54: the 2 comes before the final _0, so the accepted tag is
      // layout/act_order_details2_0.
      case  LAYOUT_ACTORDERDETAILS2: {
        if ("layout/act_order_details2_0".equals(tag)) {
          return new ActOrderDetails2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_details2 is invalid. Received: " + tag);
      }
      // Id 55 builds ActOrderPaySuccessBindingImpl; (55 - 1) / 50 = 1.
      case  LAYOUT_ACTORDERPAYSUCCESS: {
        if ("layout/act_order_pay_success_0".equals(tag)) {
          return new ActOrderPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_pay_success is invalid. Received: " + tag);
      }
      // Id 56: act_person_edit. The pop_person_edit_ layouts are ids 169 to 171 in the last
      // switch.
      case  LAYOUT_ACTPERSONEDIT: {
        if ("layout/act_person_edit_0".equals(tag)) {
          return new ActPersonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_person_edit is invalid. Received: " + tag);
      }
      // Id 57 is the first of the act_promotion_ layouts, ids 57 to 65, all in this method.
      case  LAYOUT_ACTPROMOTIONADDCARD: {
        if ("layout/act_promotion_add_card_0".equals(tag)) {
          return new ActPromotionAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_add_card is invalid. Received: " + tag);
      }
      // Id 58: act_promotion_balance_list. frag_promotion_balance_list is id 103 with a different
      // tag.
      case  LAYOUT_ACTPROMOTIONBALANCELIST: {
        if ("layout/act_promotion_balance_list_0".equals(tag)) {
          return new ActPromotionBalanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_balance_list is invalid. Received: " + tag);
      }
      // Id 59, act_promotion_bank_manage: a mismatch throws with that name in the message.
      case  LAYOUT_ACTPROMOTIONBANKMANAGE: {
        if ("layout/act_promotion_bank_manage_0".equals(tag)) {
          return new ActPromotionBankManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_bank_manage is invalid. Received: " + tag);
      }
      // Id 60 accepts only layout/act_promotion_home_0.
      case  LAYOUT_ACTPROMOTIONHOME: {
        if ("layout/act_promotion_home_0".equals(tag)) {
          return new ActPromotionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_home is invalid. Received: " + tag);
      }
      // Id 61: act_promotion_line_incom is used as it stands in all three places it appears.
      case  LAYOUT_ACTPROMOTIONLINEINCOM: {
        if ("layout/act_promotion_line_incom_0".equals(tag)) {
          return new ActPromotionLineIncomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_line_incom is invalid. Received: " + tag);
      }
      // Id 62 builds ActPromotionLineRebateBindingImpl.
      case  LAYOUT_ACTPROMOTIONLINEREBATE: {
        if ("layout/act_promotion_line_rebate_0".equals(tag)) {
          return new ActPromotionLineRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_line_rebate is invalid. Received: " + tag);
      }
      // Id 63, act_promotion_qrcode, (63 - 1) / 50 = 1.
      case  LAYOUT_ACTPROMOTIONQRCODE: {
        if ("layout/act_promotion_qrcode_0".equals(tag)) {
          return new ActPromotionQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_qrcode is invalid. Received: " + tag);
      }
      // Id 64 accepts layout/act_promotion_withdraw_0 and rejects the _history variant (id 65),
      // whose tag is longer.
      case  LAYOUT_ACTPROMOTIONWITHDRAW: {
        if ("layout/act_promotion_withdraw_0".equals(tag)) {
          return new ActPromotionWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_withdraw is invalid. Received: " + tag);
      }
      // Id 65: frag_promotion_withdraw_history is id 104 and is handled in the third switch.
      case  LAYOUT_ACTPROMOTIONWITHDRAWHISTORY: {
        if ("layout/act_promotion_withdraw_history_0".equals(tag)) {
          return new ActPromotionWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_promotion_withdraw_history is invalid. Received: " + tag);
      }
      // Id 66: act_rebook, act_rebook_details (67) and act_rebook_home (68) have separate cases.
      case  LAYOUT_ACTREBOOK: {
        if ("layout/act_rebook_0".equals(tag)) {
          return new ActRebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rebook is invalid. Received: " + tag);
      }
      // Id 67 yields ActRebookDetailsBindingImpl for its exact tag.
      case  LAYOUT_ACTREBOOKDETAILS: {
        if ("layout/act_rebook_details_0".equals(tag)) {
          return new ActRebookDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rebook_details is invalid. Received: " + tag);
      }
      // Id 68, act_rebook_home.
      case  LAYOUT_ACTREBOOKHOME: {
        if ("layout/act_rebook_home_0".equals(tag)) {
          return new ActRebookHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rebook_home is invalid. Received: " + tag);
      }
      // Id 69: act_recommended has a single accepted tag, layout/act_recommended_0.
      case  LAYOUT_ACTRECOMMENDED: {
        if ("layout/act_recommended_0".equals(tag)) {
          return new ActRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_recommended is invalid. Received: " + tag);
      }
      // Id 70, act_rich_web; act_web is id 86 and act_help_rich is id 31, and each is checked
      // separately.
      case  LAYOUT_ACTRICHWEB: {
        if ("layout/act_rich_web_0".equals(tag)) {
          return new ActRichWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rich_web is invalid. Received: " + tag);
      }
      // Id 71 builds ActRouteIndexBindingImpl.
      case  LAYOUT_ACTROUTEINDEX: {
        if ("layout/act_route_index_0".equals(tag)) {
          return new ActRouteIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_route_index is invalid. Received: " + tag);
      }
      // Id 72: act_scenic_detail. item_scenic_spot is id 123.
      case  LAYOUT_ACTSCENICDETAIL: {
        if ("layout/act_scenic_detail_0".equals(tag)) {
          return new ActScenicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_scenic_detail is invalid. Received: " + tag);
      }
      // Id 73, act_search_order_point; act_select_order_point is id 77 and compares a different
      // string.
      case  LAYOUT_ACTSEARCHORDERPOINT: {
        if ("layout/act_search_order_point_0".equals(tag)) {
          return new ActSearchOrderPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_order_point is invalid. Received: " + tag);
      }
      // Id 74: act_select_city, the first of the act_select_ cases from 74 to 78.
      case  LAYOUT_ACTSELECTCITY: {
        if ("layout/act_select_city_0".equals(tag)) {
          return new ActSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_city is invalid. Received: " + tag);
      }
      // Id 75, act_select_date; pop_select_date (180) is handled in the last switch.
      case  LAYOUT_ACTSELECTDATE: {
        if ("layout/act_select_date_0".equals(tag)) {
          return new ActSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_date is invalid. Received: " + tag);
      }
      // Id 76 accepts layout/act_select_line_0.
      case  LAYOUT_ACTSELECTLINE: {
        if ("layout/act_select_line_0".equals(tag)) {
          return new ActSelectLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_line is invalid. Received: " + tag);
      }
      // Id 77 builds ActSelectOrderPointBindingImpl; (77 - 1) / 50 = 1.
      case  LAYOUT_ACTSELECTORDERPOINT: {
        if ("layout/act_select_order_point_0".equals(tag)) {
          return new ActSelectOrderPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_order_point is invalid. Received: " + tag);
      }
      // Id 78, act_select_start_end.
      case  LAYOUT_ACTSELECTSTARTEND: {
        if ("layout/act_select_start_end_0".equals(tag)) {
          return new ActSelectStartEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_start_end is invalid. Received: " + tag);
      }
      // Id 79: act_share_journey, matched against its full tag string.
      case  LAYOUT_ACTSHAREJOURNEY: {
        if ("layout/act_share_journey_0".equals(tag)) {
          return new ActShareJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_journey is invalid. Received: " + tag);
      }
      // Id 80, act_single_select_date; act_multiple_select_date is id 50 at the end of the first
      // switch.
      case  LAYOUT_ACTSINGLESELECTDATE: {
        if ("layout/act_single_select_date_0".equals(tag)) {
          return new ActSingleSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_single_select_date is invalid. Received: " + tag);
      }
      // Id 81: act_splash. pop_splash is id 185 with its own tag.
      case  LAYOUT_ACTSPLASH: {
        if ("layout/act_splash_0".equals(tag)) {
          return new ActSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
      }
      // Id 82, act_ticket: a wrong tag throws IllegalArgumentException carrying the received
      // value.
      case  LAYOUT_ACTTICKET: {
        if ("layout/act_ticket_0".equals(tag)) {
          return new ActTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ticket is invalid. Received: " + tag);
      }
      // Id 83: act_veridied is used as it stands.
      case  LAYOUT_ACTVERIDIED: {
        if ("layout/act_veridied_0".equals(tag)) {
          return new ActVeridiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_veridied is invalid. Received: " + tag);
      }
      // Id 84, act_vip; act_vip_record (85) compares a longer string.
      case  LAYOUT_ACTVIP: {
        if ("layout/act_vip_0".equals(tag)) {
          return new ActVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
      }
      // Id 85 builds ActVipRecordBindingImpl.
      case  LAYOUT_ACTVIPRECORD: {
        if ("layout/act_vip_record_0".equals(tag)) {
          return new ActVipRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_record is invalid. Received: " + tag);
      }
      // Id 86: act_web. Whole-string equality keeps it apart from act_web_notice (87) and
      // act_rich_web (70).
      case  LAYOUT_ACTWEB: {
        if ("layout/act_web_0".equals(tag)) {
          return new ActWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
      }
      // Id 87, act_web_notice.
      case  LAYOUT_ACTWEBNOTICE: {
        if ("layout/act_web_notice_0".equals(tag)) {
          return new ActWebNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_web_notice is invalid. Received: " + tag);
      }
      // Id 88 accepts layout/act_welfare_0; act_my_welfare is id 51 and act_welfare_details is id
      // 89.
      case  LAYOUT_ACTWELFARE: {
        if ("layout/act_welfare_0".equals(tag)) {
          return new ActWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_welfare is invalid. Received: " + tag);
      }
      // Id 89, act_welfare_details, (89 - 1) / 50 = 1.
      case  LAYOUT_ACTWELFAREDETAILS: {
        if ("layout/act_welfare_details_0".equals(tag)) {
          return new ActWelfareDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_welfare_details is invalid. Received: " + tag);
      }
      // Id 90: activity_test uses the same tag pattern as the act_ layouts, layout/ plus the name
      // plus _0.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // Id 91, custom_info_window, builds CustomInfoWindowBindingImpl.
      case  LAYOUT_CUSTOMINFOWINDOW: {
        if ("layout/custom_info_window_0".equals(tag)) {
          return new CustomInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info_window is invalid. Received: " + tag);
      }
      // Id 92: dialog_custom_update_apk2 keeps its trailing 2 before the final _0.
      case  LAYOUT_DIALOGCUSTOMUPDATEAPK2: {
        if ("layout/dialog_custom_update_apk2_0".equals(tag)) {
          return new DialogCustomUpdateApk2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_update_apk2 is invalid. Received: " + tag);
      }
      // Id 93, dialog_progress.
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      // Id 94: frag_cooperate_line. item_cooperate_line is id 108 in the third switch.
      case  LAYOUT_FRAGCOOPERATELINE: {
        if ("layout/frag_cooperate_line_0".equals(tag)) {
          return new FragCooperateLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cooperate_line is invalid. Received: " + tag);
      }
      // Id 95 accepts only layout/frag_cooperate_money_0, so the _1 and _2 variants (96, 97) fail
      // here.
      case  LAYOUT_FRAGCOOPERATEMONEY: {
        if ("layout/frag_cooperate_money_0".equals(tag)) {
          return new FragCooperateMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cooperate_money is invalid. Received: " + tag);
      }
      // Id 96: the name's own _1 is followed by the final _0, giving
      // layout/frag_cooperate_money_1_0.
      case  LAYOUT_FRAGCOOPERATEMONEY1: {
        if ("layout/frag_cooperate_money_1_0".equals(tag)) {
          return new FragCooperateMoney1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cooperate_money_1 is invalid. Received: " + tag);
      }
      // Id 97, frag_cooperate_money_2, handled in the same way with _2_0.
      case  LAYOUT_FRAGCOOPERATEMONEY2: {
        if ("layout/frag_cooperate_money_2_0".equals(tag)) {
          return new FragCooperateMoney2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cooperate_money_2 is invalid. Received: " + tag);
      }
      // Id 98: frag_home.
      case  LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      // Id 99, frag_lost_home; frag_lost_mine (100) is the next case.
      case  LAYOUT_FRAGLOSTHOME: {
        if ("layout/frag_lost_home_0".equals(tag)) {
          return new FragLostHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_lost_home is invalid. Received: " + tag);
      }
      // Id 100 is the last case here: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGLOSTMINE: {
        if ("layout/frag_lost_mine_0".equals(tag)) {
          return new FragLostMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_lost_mine is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 51 to 100, which getDataBinder never passes to this
    // method.
    return null;
  }

  /**
   * Handles local ids 101 to 150. This range covers the remaining frag_ layouts, the item_ and
   * layout_ layouts, marker, the order_details_point pair, and the first pop layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 opens this method: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMINE2: {
        if ("layout/frag_mine2_0".equals(tag)) {
          return new FragMine2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine2 is invalid. Received: " + tag);
      }
      // Id 102, frag_order_list.
      case  LAYOUT_FRAGORDERLIST: {
        if ("layout/frag_order_list_0".equals(tag)) {
          return new FragOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order_list is invalid. Received: " + tag);
      }
      // Id 103: frag_promotion_balance_list. act_promotion_balance_list is id 58.
      case  LAYOUT_FRAGPROMOTIONBALANCELIST: {
        if ("layout/frag_promotion_balance_list_0".equals(tag)) {
          return new FragPromotionBalanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_promotion_balance_list is invalid. Received: " + tag);
      }
      // Id 104, frag_promotion_withdraw_history.
      case  LAYOUT_FRAGPROMOTIONWITHDRAWHISTORY: {
        if ("layout/frag_promotion_withdraw_history_0".equals(tag)) {
          return new FragPromotionWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_promotion_withdraw_history is invalid. Received: " + tag);
      }
      // Id 105 accepts layout/item_banner_home_fast_0 and rejects the longer _item tag of id 106.
      case  LAYOUT_ITEMBANNERHOMEFAST: {
        if ("layout/item_banner_home_fast_0".equals(tag)) {
          return new ItemBannerHomeFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_fast is invalid. Received: " + tag);
      }
      // Id 106, item_banner_home_fast_item.
      case  LAYOUT_ITEMBANNERHOMEFASTITEM: {
        if ("layout/item_banner_home_fast_item_0".equals(tag)) {
          return new ItemBannerHomeFastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home_fast_item is invalid. Received: " + tag);
      }
      // Id 107: item_cooperate_all_order. act_cooperate_all_order is id 13.
      case  LAYOUT_ITEMCOOPERATEALLORDER: {
        if ("layout/item_cooperate_all_order_0".equals(tag)) {
          return new ItemCooperateAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cooperate_all_order is invalid. Received: " + tag);
      }
      // Id 108, item_cooperate_line.
      case  LAYOUT_ITEMCOOPERATELINE: {
        if ("layout/item_cooperate_line_0".equals(tag)) {
          return new ItemCooperateLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cooperate_line is invalid. Received: " + tag);
      }
      // Id 109 builds ItemDefaultBannerBindingImpl.
      case  LAYOUT_ITEMDEFAULTBANNER: {
        if ("layout/item_default_banner_0".equals(tag)) {
          return new ItemDefaultBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_banner is invalid. Received: " + tag);
      }
      // Id 110: item_home_list_rv1 keeps rv1 inside the name before the final _0.
      case  LAYOUT_ITEMHOMELISTRV1: {
        if ("layout/item_home_list_rv1_0".equals(tag)) {
          return new ItemHomeListRv1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list_rv1 is invalid. Received: " + tag);
      }
      // Id 111, item_home_list_rv2_item.
      case  LAYOUT_ITEMHOMELISTRV2ITEM: {
        if ("layout/item_home_list_rv2_item_0".equals(tag)) {
          return new ItemHomeListRv2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list_rv2_item is invalid. Received: " + tag);
      }
      // Id 112: item_horizontal_banner. item_vertical_banner is id 126.
      case  LAYOUT_ITEMHORIZONTALBANNER: {
        if ("layout/item_horizontal_banner_0".equals(tag)) {
          return new ItemHorizontalBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_banner is invalid. Received: " + tag);
      }
      // Id 113 accepts layout/item_hotel_0 only; item_hoteldetail and item_hotelroom follow as 114
      // and 115.
      case  LAYOUT_ITEMHOTEL: {
        if ("layout/item_hotel_0".equals(tag)) {
          return new ItemHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel is invalid. Received: " + tag);
      }
      // Id 114, item_hoteldetail.
      case  LAYOUT_ITEMHOTELDETAIL: {
        if ("layout/item_hoteldetail_0".equals(tag)) {
          return new ItemHoteldetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hoteldetail is invalid. Received: " + tag);
      }
      // Id 115, item_hotelroom.
      case  LAYOUT_ITEMHOTELROOM: {
        if ("layout/item_hotelroom_0".equals(tag)) {
          return new ItemHotelroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotelroom is invalid. Received: " + tag);
      }
      // Id 116: item_lost_banner.
      case  LAYOUT_ITEMLOSTBANNER: {
        if ("layout/item_lost_banner_0".equals(tag)) {
          return new ItemLostBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lost_banner is invalid. Received: " + tag);
      }
      // Id 117, item_mine_menu; (117 - 1) / 50 = 2.
      case  LAYOUT_ITEMMINEMENU: {
        if ("layout/item_mine_menu_0".equals(tag)) {
          return new ItemMineMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tag);
      }
      // Id 118: item_my has the short tag layout/item_my_0.
      case  LAYOUT_ITEMMY: {
        if ("layout/item_my_0".equals(tag)) {
          return new ItemMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
      }
      // Id 119, item_order_price_details. pop_order_price_details is id 167.
      case  LAYOUT_ITEMORDERPRICEDETAILS: {
        if ("layout/item_order_price_details_0".equals(tag)) {
          return new ItemOrderPriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_price_details is invalid. Received: " + tag);
      }
      // Id 120: item_pop_create_order_refund_new. The pop_create_order_refund_new layout itself is
      // id 146.
      case  LAYOUT_ITEMPOPCREATEORDERREFUNDNEW: {
        if ("layout/item_pop_create_order_refund_new_0".equals(tag)) {
          return new ItemPopCreateOrderRefundNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_create_order_refund_new is invalid. Received: " + tag);
      }
      // Id 121, item_pop_line_coupon_banner.
      case  LAYOUT_ITEMPOPLINECOUPONBANNER: {
        if ("layout/item_pop_line_coupon_banner_0".equals(tag)) {
          return new ItemPopLineCouponBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_line_coupon_banner is invalid. Received: " + tag);
      }
      // Id 122 builds ItemPopMainAdBannerBindingImpl; pop_main_ad is id 158.
      case  LAYOUT_ITEMPOPMAINADBANNER: {
        if ("layout/item_pop_main_ad_banner_0".equals(tag)) {
          return new ItemPopMainAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_main_ad_banner is invalid. Received: " + tag);
      }
      // Id 123, item_scenic_spot.
      case  LAYOUT_ITEMSCENICSPOT: {
        if ("layout/item_scenic_spot_0".equals(tag)) {
          return new ItemScenicSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_spot is invalid. Received: " + tag);
      }
      // Id 124: item_select_city rejects the item_select_city_item tag of id 125.
      case  LAYOUT_ITEMSELECTCITY: {
        if ("layout/item_select_city_0".equals(tag)) {
          return new ItemSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city is invalid. Received: " + tag);
      }
      // Id 125, item_select_city_item.
      case  LAYOUT_ITEMSELECTCITYITEM: {
        if ("layout/item_select_city_item_0".equals(tag)) {
          return new ItemSelectCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_item is invalid. Received: " + tag);
      }
      // Id 126, item_vertical_banner.
      case  LAYOUT_ITEMVERTICALBANNER: {
        if ("layout/item_vertical_banner_0".equals(tag)) {
          return new ItemVerticalBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_banner is invalid. Received: " + tag);
      }
      // Id 127: layout_actionbar, whose tag reads layout/layout_actionbar_0.
      case  LAYOUT_LAYOUTACTIONBAR: {
        if ("layout/layout_actionbar_0".equals(tag)) {
          return new LayoutActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_actionbar is invalid. Received: " + tag);
      }
      // Id 128, layout_update_force2.
      case  LAYOUT_LAYOUTUPDATEFORCE2: {
        if ("layout/layout_update_force2_0".equals(tag)) {
          return new LayoutUpdateForce2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_force2 is invalid. Received: " + tag);
      }
      // Id 129: marker has the short tag layout/marker_0.
      case  LAYOUT_MARKER: {
        if ("layout/marker_0".equals(tag)) {
          return new MarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker is invalid. Received: " + tag);
      }
      // Id 130, order_details_point_down; order_details_point_up (131) compares a different
      // string.
      case  LAYOUT_ORDERDETAILSPOINTDOWN: {
        if ("layout/order_details_point_down_0".equals(tag)) {
          return new OrderDetailsPointDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_point_down is invalid. Received: " + tag);
      }
      // Id 131.
      case  LAYOUT_ORDERDETAILSPOINTUP: {
        if ("layout/order_details_point_up_0".equals(tag)) {
          return new OrderDetailsPointUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_point_up is invalid. Received: " + tag);
      }
      // Id 132: the bare pop layout accepts only layout/pop_0, so no pop_ tag can match it.
      case  LAYOUT_POP: {
        if ("layout/pop_0".equals(tag)) {
          return new PopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop is invalid. Received: " + tag);
      }
      // Id 133, pop_alternate; pop_alternate_info (134) has a longer tag.
      case  LAYOUT_POPALTERNATE: {
        if ("layout/pop_alternate_0".equals(tag)) {
          return new PopAlternateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_alternate is invalid. Received: " + tag);
      }
      // Id 134.
      case  LAYOUT_POPALTERNATEINFO: {
        if ("layout/pop_alternate_info_0".equals(tag)) {
          return new PopAlternateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_alternate_info is invalid. Received: " + tag);
      }
      // Id 135, pop_area.
      case  LAYOUT_POPAREA: {
        if ("layout/pop_area_0".equals(tag)) {
          return new PopAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_area is invalid. Received: " + tag);
      }
      // Id 136: pop_cancel_order.
      case  LAYOUT_POPCANCELORDER: {
        if ("layout/pop_cancel_order_0".equals(tag)) {
          return new PopCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_cancel_order is invalid. Received: " + tag);
      }
      // Id 137, pop_charter_choose_car. act_charter_bus is id 3.
      case  LAYOUT_POPCHARTERCHOOSECAR: {
        if ("layout/pop_charter_choose_car_0".equals(tag)) {
          return new PopCharterChooseCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_charter_choose_car is invalid. Received: " + tag);
      }
      // Id 138: pop_check_line_detai_n is used as it stands; its tag is
      // layout/pop_check_line_detai_n_0.
      case  LAYOUT_POPCHECKLINEDETAIN: {
        if ("layout/pop_check_line_detai_n_0".equals(tag)) {
          return new PopCheckLineDetaiNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_check_line_detai_n is invalid. Received: " + tag);
      }
      // Id 139, pop_check_line_detail, separate from 138.
      case  LAYOUT_POPCHECKLINEDETAIL: {
        if ("layout/pop_check_line_detail_0".equals(tag)) {
          return new PopCheckLineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_check_line_detail is invalid. Received: " + tag);
      }
      // Id 140, pop_comment.
      case  LAYOUT_POPCOMMENT: {
        if ("layout/pop_comment_0".equals(tag)) {
          return new PopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_comment is invalid. Received: " + tag);
      }
      // Id 141: pop_coupon rejects the pop_coupon_hint tag, which belongs to id 142.
      case  LAYOUT_POPCOUPON: {
        if ("layout/pop_coupon_0".equals(tag)) {
          return new PopCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_coupon is invalid. Received: " + tag);
      }
      // Id 142, pop_coupon_hint.
      case  LAYOUT_POPCOUPONHINT: {
        if ("layout/pop_coupon_hint_0".equals(tag)) {
          return new PopCouponHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_coupon_hint is invalid. Received: " + tag);
      }
      // Id 143: pop_create_order_change_contact, the first of the pop_create_order_ cases, 143 to
      // 146.
      case  LAYOUT_POPCREATEORDERCHANGECONTACT: {
        if ("layout/pop_create_order_change_contact_0".equals(tag)) {
          return new PopCreateOrderChangeContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_create_order_change_contact is invalid. Received: " + tag);
      }
      // Id 144, pop_create_order_hint.
      case  LAYOUT_POPCREATEORDERHINT: {
        if ("layout/pop_create_order_hint_0".equals(tag)) {
          return new PopCreateOrderHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_create_order_hint is invalid. Received: " + tag);
      }
      // Id 145 accepts layout/pop_create_order_refund_0 and not the _new tag of id 146.
      case  LAYOUT_POPCREATEORDERREFUND: {
        if ("layout/pop_create_order_refund_0".equals(tag)) {
          return new PopCreateOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_create_order_refund is invalid. Received: " + tag);
      }
      // Id 146, pop_create_order_refund_new.
      case  LAYOUT_POPCREATEORDERREFUNDNEW: {
        if ("layout/pop_create_order_refund_new_0".equals(tag)) {
          return new PopCreateOrderRefundNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_create_order_refund_new is invalid. Received: " + tag);
      }
      // Id 147, pop_distance.
      case  LAYOUT_POPDISTANCE: {
        if ("layout/pop_distance_0".equals(tag)) {
          return new PopDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_distance is invalid. Received: " + tag);
      }
      // Id 148: pop_emergency_contact. act_emergency_contact is id 26.
      case  LAYOUT_POPEMERGENCYCONTACT: {
        if ("layout/pop_emergency_contact_0".equals(tag)) {
          return new PopEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_emergency_contact is invalid. Received: " + tag);
      }
      // Id 149, pop_get_coupon.
      case  LAYOUT_POPGETCOUPON: {
        if ("layout/pop_get_coupon_0".equals(tag)) {
          return new PopGetCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_get_coupon is invalid. Received: " + tag);
      }
      // Id 150 closes this method: (150 - 1) / 50 = 2.
      case  LAYOUT_POPGIFTSUCCESS: {
        if ("layout/pop_gift_success_0".equals(tag)) {
          return new PopGiftSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_gift_success is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles local ids 151 to 191, 41 cases, the only method with fewer than 50. New layouts
   * numbered up to 200 would still route here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151 opens this method: (151 - 1) / 50 = 3. pop_guji_list is used as it stands.
      case  LAYOUT_POPGUJILIST: {
        if ("layout/pop_guji_list_0".equals(tag)) {
          return new PopGujiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_guji_list is invalid. Received: " + tag);
      }
      // Id 152, pop_img_code.
      case  LAYOUT_POPIMGCODE: {
        if ("layout/pop_img_code_0".equals(tag)) {
          return new PopImgCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_img_code is invalid. Received: " + tag);
      }
      // Id 153: pop_input_withdrawal_pwd.
      case  LAYOUT_POPINPUTWITHDRAWALPWD: {
        if ("layout/pop_input_withdrawal_pwd_0".equals(tag)) {
          return new PopInputWithdrawalPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_input_withdrawal_pwd is invalid. Received: " + tag);
      }
      // Id 154, pop_line_coupon; item_pop_line_coupon_banner is id 121.
      case  LAYOUT_POPLINECOUPON: {
        if ("layout/pop_line_coupon_0".equals(tag)) {
          return new PopLineCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_line_coupon is invalid. Received: " + tag);
      }
      // Id 155, pop_line_dispatch_hint.
      case  LAYOUT_POPLINEDISPATCHHINT: {
        if ("layout/pop_line_dispatch_hint_0".equals(tag)) {
          return new PopLineDispatchHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_line_dispatch_hint is invalid. Received: " + tag);
      }
      // Id 156: pop_lost_choose_line. act_choose_line is id 4.
      case  LAYOUT_POPLOSTCHOOSELINE: {
        if ("layout/pop_lost_choose_line_0".equals(tag)) {
          return new PopLostChooseLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_lost_choose_line is invalid. Received: " + tag);
      }
      // Id 157, pop_lost_clue.
      case  LAYOUT_POPLOSTCLUE: {
        if ("layout/pop_lost_clue_0".equals(tag)) {
          return new PopLostClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_lost_clue is invalid. Received: " + tag);
      }
      // Id 158, pop_main_ad.
      case  LAYOUT_POPMAINAD: {
        if ("layout/pop_main_ad_0".equals(tag)) {
          return new PopMainAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_main_ad is invalid. Received: " + tag);
      }
      // Id 159: pop_navitips.
      case  LAYOUT_POPNAVITIPS: {
        if ("layout/pop_navitips_0".equals(tag)) {
          return new PopNavitipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_navitips is invalid. Received: " + tag);
      }
      // Id 160, pop_new_folder.
      case  LAYOUT_POPNEWFOLDER: {
        if ("layout/pop_new_folder_0".equals(tag)) {
          return new PopNewFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_folder is invalid. Received: " + tag);
      }
      // Id 161: pop_order_details_appraise, the first of the pop_order_details_ cases, 161 to 166.
      case  LAYOUT_POPORDERDETAILSAPPRAISE: {
        if ("layout/pop_order_details_appraise_0".equals(tag)) {
          return new PopOrderDetailsAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_details_appraise is invalid. Received: " + tag);
      }
      // Id 162: pop_order_details_price_cancle is used as it stands.
      case  LAYOUT_POPORDERDETAILSPRICECANCLE: {
        if ("layout/pop_order_details_price_cancle_0".equals(tag)) {
          return new PopOrderDetailsPriceCancleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_details_price_cancle is invalid. Received: " + tag);
      }
      // Id 163, pop_order_details_price_new.
      case  LAYOUT_POPORDERDETAILSPRICENEW: {
        if ("layout/pop_order_details_price_new_0".equals(tag)) {
          return new PopOrderDetailsPriceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_details_price_new is invalid. Received: " + tag);
      }
      // Id 164: pop_order_details_qecode.
      case  LAYOUT_POPORDERDETAILSQECODE: {
        if ("layout/pop_order_details_qecode_0".equals(tag)) {
          return new PopOrderDetailsQecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_details_qecode is invalid. Received: " + tag);
      }
      // Id 165 accepts the _seat tag only, not the _seat_new tag of id 166.
      case  LAYOUT_POPORDERDETAILSSEAT: {
        if ("layout/pop_order_details_seat_0".equals(tag)) {
          return new PopOrderDetailsSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_details_seat is invalid. Received: " + tag);
      }
      // Id 166.
      case  LAYOUT_POPORDERDETAILSSEATNEW: {
        if ("layout/pop_order_details_seat_new_0".equals(tag)) {
          return new PopOrderDetailsSeatNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_details_seat_new is invalid. Received: " + tag);
      }
      // Id 167: pop_order_price_details. item_order_price_details is id 119.
      case  LAYOUT_POPORDERPRICEDETAILS: {
        if ("layout/pop_order_price_details_0".equals(tag)) {
          return new PopOrderPriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_price_details is invalid. Received: " + tag);
      }
      // Id 168, pop_pay; pop_vip_pay is id 189.
      case  LAYOUT_POPPAY: {
        if ("layout/pop_pay_0".equals(tag)) {
          return new PopPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_pay is invalid. Received: " + tag);
      }
      // Id 169: pop_person_edit_input, first of three pop_person_edit_ cases.
      case  LAYOUT_POPPERSONEDITINPUT: {
        if ("layout/pop_person_edit_input_0".equals(tag)) {
          return new PopPersonEditInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_person_edit_input is invalid. Received: " + tag);
      }
      // Id 170, pop_person_edit_language.
      case  LAYOUT_POPPERSONEDITLANGUAGE: {
        if ("layout/pop_person_edit_language_0".equals(tag)) {
          return new PopPersonEditLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_person_edit_language is invalid. Received: " + tag);
      }
      // Id 171, pop_person_edit_sex.
      case  LAYOUT_POPPERSONEDITSEX: {
        if ("layout/pop_person_edit_sex_0".equals(tag)) {
          return new PopPersonEditSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_person_edit_sex is invalid. Received: " + tag);
      }
      // Id 172: pop_point_hint.
      case  LAYOUT_POPPOINTHINT: {
        if ("layout/pop_point_hint_0".equals(tag)) {
          return new PopPointHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_point_hint is invalid. Received: " + tag);
      }
      // Id 173, pop_promition, used as it stands.
      case  LAYOUT_POPPROMITION: {
        if ("layout/pop_promition_0".equals(tag)) {
          return new PopPromitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_promition is invalid. Received: " + tag);
      }
      // Id 174: pop_recommend_line_point_filter, first of four pop_recommend_ filter cases, 174 to
      // 177.
      case  LAYOUT_POPRECOMMENDLINEPOINTFILTER: {
        if ("layout/pop_recommend_line_point_filter_0".equals(tag)) {
          return new PopRecommendLinePointFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recommend_line_point_filter is invalid. Received: " + tag);
      }
      // Id 175, pop_recommend_line_seat_filter.
      case  LAYOUT_POPRECOMMENDLINESEATFILTER: {
        if ("layout/pop_recommend_line_seat_filter_0".equals(tag)) {
          return new PopRecommendLineSeatFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recommend_line_seat_filter is invalid. Received: " + tag);
      }
      // Id 176, pop_recommend_line_time_filter.
      case  LAYOUT_POPRECOMMENDLINETIMEFILTER: {
        if ("layout/pop_recommend_line_time_filter_0".equals(tag)) {
          return new PopRecommendLineTimeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recommend_line_time_filter is invalid. Received: " + tag);
      }
      // Id 177: pop_recommend_se_point_filter.
      case  LAYOUT_POPRECOMMENDSEPOINTFILTER: {
        if ("layout/pop_recommend_se_point_filter_0".equals(tag)) {
          return new PopRecommendSePointFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recommend_se_point_filter is invalid. Received: " + tag);
      }
      // Id 178, pop_select_contact; the pop_select_ cases run to 184.
      case  LAYOUT_POPSELECTCONTACT: {
        if ("layout/pop_select_contact_0".equals(tag)) {
          return new PopSelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_contact is invalid. Received: " + tag);
      }
      // Id 179: pop_select_cooperate_card.
      case  LAYOUT_POPSELECTCOOPERATECARD: {
        if ("layout/pop_select_cooperate_card_0".equals(tag)) {
          return new PopSelectCooperateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_cooperate_card is invalid. Received: " + tag);
      }
      // Id 180, pop_select_date. act_select_date is id 75.
      case  LAYOUT_POPSELECTDATE: {
        if ("layout/pop_select_date_0".equals(tag)) {
          return new PopSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_date is invalid. Received: " + tag);
      }
      // Id 181: pop_select_line_person_count.
      case  LAYOUT_POPSELECTLINEPERSONCOUNT: {
        if ("layout/pop_select_line_person_count_0".equals(tag)) {
          return new PopSelectLinePersonCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_line_person_count is invalid. Received: " + tag);
      }
      // Id 182, pop_select_order_point_guide.
      case  LAYOUT_POPSELECTORDERPOINTGUIDE: {
        if ("layout/pop_select_order_point_guide_0".equals(tag)) {
          return new PopSelectOrderPointGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_order_point_guide is invalid. Received: " + tag);
      }
      // Id 183, pop_select_seat.
      case  LAYOUT_POPSELECTSEAT: {
        if ("layout/pop_select_seat_0".equals(tag)) {
          return new PopSelectSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_seat is invalid. Received: " + tag);
      }
      // Id 184: pop_select_start_guide.
      case  LAYOUT_POPSELECTSTARTGUIDE: {
        if ("layout/pop_select_start_guide_0".equals(tag)) {
          return new PopSelectStartGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_start_guide is invalid. Received: " + tag);
      }
      // Id 185, pop_splash. act_splash is id 81.
      case  LAYOUT_POPSPLASH: {
        if ("layout/pop_splash_0".equals(tag)) {
          return new PopSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_splash is invalid. Received: " + tag);
      }
      // Id 186, pop_star.
      case  LAYOUT_POPSTAR: {
        if ("layout/pop_star_0".equals(tag)) {
          return new PopStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_star is invalid. Received: " + tag);
      }
      // Id 187: pop_ticket_line_filter.
      case  LAYOUT_POPTICKETLINEFILTER: {
        if ("layout/pop_ticket_line_filter_0".equals(tag)) {
          return new PopTicketLineFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ticket_line_filter is invalid. Received: " + tag);
      }
      // Id 188, pop_tips.
      case  LAYOUT_POPTIPS: {
        if ("layout/pop_tips_0".equals(tag)) {
          return new PopTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips is invalid. Received: " + tag);
      }
      // Id 189: pop_vip_pay.
      case  LAYOUT_POPVIPPAY: {
        if ("layout/pop_vip_pay_0".equals(tag)) {
          return new PopVipPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_pay is invalid. Received: " + tag);
      }
      // Id 190, pop_weather.
      case  LAYOUT_POPWEATHER: {
        if ("layout/pop_weather_0".equals(tag)) {
          return new PopWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_weather is invalid. Received: " + tag);
      }
      // Id 191 is the highest local id: (191 - 1) / 50 = 3.
      case  LAYOUT_SEARCHCONTENT: {
        if ("layout/search_content_0".equals(tag)) {
          return new SearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_content is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 151 to 191. getDataBinder sends only 151 and above here,
    // and its table holds nothing above 191.
    return null;
  }

  /**
   * Single-root lookup. It resolves the layout id, insists on a tag and then lets one of the four
   * range methods build the binding or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout id missing from the
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so a positive value means the layout is known. An unknown layout id
    // skips the tag check entirely and returns null below.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the range method, which compares it against the
      // one expected string.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException before any dispatch. A present but
      // wrong tag is reported later as IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50. For example, 1 gives 0, 50 gives 49 /
      // 50 = 0, 51 gives 1, 101 gives 2 and 191 gives 190 / 50 = 3. Since local ids lie between 1
      // and 191, the quotient is always 0 to 3.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // falls into one of the four cases, and each of those returns or throws.
    return null;
  }

  /**
   * Multi-root lookup. For every input it returns null; the only effect besides that is an
   * exception when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload: 0 for an unknown layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a known layout whose first view has no tag. Unknown layouts never reach
        // this check.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that did not throw, whether the layout is known or not, since no
    // switch here builds a binding from several views.
    return null;
  }

  /**
   * Reverse of the tag strings used in the switches: given a tag, returns the R.layout constant it
   * belongs to, or 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so a null argument never
    // triggers that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup.sKeys runs its static block, so the 191-entry map
    // is filled on the first non-null call and then reused.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. The null check comes before unboxing, so an
    // unknown tag yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small int property id into its name, using InnerBrLookup, which is built on first use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. For example, 2 gives
    // "statusModel", while 5 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null passes through unchanged for ids outside 0 to 4; this method supplies no default.
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one, one from androidx.databinding's
   * base adapters and three from other library packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call builds new mapper instances, so two calls return lists holding different objects
    // of the same four classes.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Java initialises it on first reference, so its map
   * is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys are 0 to 4 with no gaps, matching the capacity of 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 maps to "_all"; keys 1 to 4 map to the four named properties below.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Maps each accepted tag string to its R.layout constant. It holds the same 191 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, but keyed by tag, and its values are the R.layout constants rather
   * than local ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initialised only when getLayoutId first reaches it with a non-null tag, through Java's lazy
     * initialisation of nested classes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(191);

    static {
      // Round trip for the first entry: getLayoutId("layout/act_call_police_0") returns
      // R.layout.act_call_police, INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and a view carrying
      // that same tag then passes the id 1 case.
      sKeys.put("layout/act_call_police_0", R.layout.act_call_police);
      sKeys.put("layout/act_cancel_substitutes_order_0", R.layout.act_cancel_substitutes_order);
      sKeys.put("layout/act_charter_bus_0", R.layout.act_charter_bus);
      sKeys.put("layout/act_choose_line_0", R.layout.act_choose_line);
      sKeys.put("layout/act_collect_list_0", R.layout.act_collect_list);
      sKeys.put("layout/act_companycar_0", R.layout.act_companycar);
      sKeys.put("layout/act_complaint_0", R.layout.act_complaint);
      sKeys.put("layout/act_complaint_new_0", R.layout.act_complaint_new);
      sKeys.put("layout/act_complaint_order_0", R.layout.act_complaint_order);
      sKeys.put("layout/act_contact_edit_0", R.layout.act_contact_edit);
      sKeys.put("layout/act_contact_list_0", R.layout.act_contact_list);
      sKeys.put("layout/act_cooperate_add_card_0", R.layout.act_cooperate_add_card);
      sKeys.put("layout/act_cooperate_all_order_0", R.layout.act_cooperate_all_order);
      sKeys.put("layout/act_cooperate_back_price_0", R.layout.act_cooperate_back_price);
      sKeys.put("layout/act_cooperate_card_manager_0", R.layout.act_cooperate_card_manager);
      sKeys.put("layout/act_cooperate_forget_pay_pwd_0", R.layout.act_cooperate_forget_pay_pwd);
      sKeys.put("layout/act_cooperate_login_0", R.layout.act_cooperate_login);
      sKeys.put("layout/act_cooperate_main_0", R.layout.act_cooperate_main);
      sKeys.put("layout/act_cooperate_money_more_0", R.layout.act_cooperate_money_more);
      sKeys.put("layout/act_cooperate_select_date_0", R.layout.act_cooperate_select_date);
      sKeys.put("layout/act_cooperate_withdrawal_0", R.layout.act_cooperate_withdrawal);
      sKeys.put("layout/act_create_order_0", R.layout.act_create_order);
      sKeys.put("layout/act_create_order_new_0", R.layout.act_create_order_new);
      sKeys.put("layout/act_culture_0", R.layout.act_culture);
      sKeys.put("layout/act_driver_checkin_0", R.layout.act_driver_checkin);
      sKeys.put("layout/act_emergency_contact_0", R.layout.act_emergency_contact);
      sKeys.put("layout/act_feed_back_0", R.layout.act_feed_back);
      sKeys.put("layout/act_gift_details_0", R.layout.act_gift_details);
      sKeys.put("layout/act_help_0", R.layout.act_help);
      sKeys.put("layout/act_help_center_0", R.layout.act_help_center);
      sKeys.put("layout/act_help_rich_0", R.layout.act_help_rich);
      sKeys.put("layout/act_home_all_func_0", R.layout.act_home_all_func);
      sKeys.put("layout/act_hoteldetail_0", R.layout.act_hoteldetail);
      sKeys.put("layout/act_hotellist_0", R.layout.act_hotellist);
      // layout/act_hotellist2_0 and layout/act_hotellist_0 are distinct keys, so the map holds
      // both without either replacing the other.
      sKeys.put("layout/act_hotellist2_0", R.layout.act_hotellist2);
      sKeys.put("layout/act_invoice_0", R.layout.act_invoice);
      sKeys.put("layout/act_join_0", R.layout.act_join);
      sKeys.put("layout/act_journey_record_0", R.layout.act_journey_record);
      sKeys.put("layout/act_kt_base_0", R.layout.act_kt_base);
      sKeys.put("layout/act_law_provision_0", R.layout.act_law_provision);
      sKeys.put("layout/act_lf_main_0", R.layout.act_lf_main);
      sKeys.put("layout/act_line_0", R.layout.act_line);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_lost_detail_0", R.layout.act_lost_detail);
      sKeys.put("layout/act_lost_more_0", R.layout.act_lost_more);
      sKeys.put("layout/act_lost_publish_0", R.layout.act_lost_publish);
      sKeys.put("layout/act_lost_search_0", R.layout.act_lost_search);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_modify_promotion_psw_0", R.layout.act_modify_promotion_psw);
      sKeys.put("layout/act_multiple_select_date_0", R.layout.act_multiple_select_date);
      sKeys.put("layout/act_my_welfare_0", R.layout.act_my_welfare);
      sKeys.put("layout/act_notice_list_0", R.layout.act_notice_list);
      sKeys.put("layout/act_order_details_0", R.layout.act_order_details);
      sKeys.put("layout/act_order_details2_0", R.layout.act_order_details2);
      sKeys.put("layout/act_order_pay_success_0", R.layout.act_order_pay_success);
      sKeys.put("layout/act_person_edit_0", R.layout.act_person_edit);
      sKeys.put("layout/act_promotion_add_card_0", R.layout.act_promotion_add_card);
      sKeys.put("layout/act_promotion_balance_list_0", R.layout.act_promotion_balance_list);
      sKeys.put("layout/act_promotion_bank_manage_0", R.layout.act_promotion_bank_manage);
      sKeys.put("layout/act_promotion_home_0", R.layout.act_promotion_home);
      sKeys.put("layout/act_promotion_line_incom_0", R.layout.act_promotion_line_incom);
      sKeys.put("layout/act_promotion_line_rebate_0", R.layout.act_promotion_line_rebate);
      sKeys.put("layout/act_promotion_qrcode_0", R.layout.act_promotion_qrcode);
      sKeys.put("layout/act_promotion_withdraw_0", R.layout.act_promotion_withdraw);
      sKeys.put("layout/act_promotion_withdraw_history_0", R.layout.act_promotion_withdraw_history);
      sKeys.put("layout/act_rebook_0", R.layout.act_rebook);
      sKeys.put("layout/act_rebook_details_0", R.layout.act_rebook_details);
      sKeys.put("layout/act_rebook_home_0", R.layout.act_rebook_home);
      sKeys.put("layout/act_recommended_0", R.layout.act_recommended);
      sKeys.put("layout/act_rich_web_0", R.layout.act_rich_web);
      sKeys.put("layout/act_route_index_0", R.layout.act_route_index);
      sKeys.put("layout/act_scenic_detail_0", R.layout.act_scenic_detail);
      sKeys.put("layout/act_search_order_point_0", R.layout.act_search_order_point);
      sKeys.put("layout/act_select_city_0", R.layout.act_select_city);
      sKeys.put("layout/act_select_date_0", R.layout.act_select_date);
      sKeys.put("layout/act_select_line_0", R.layout.act_select_line);
      sKeys.put("layout/act_select_order_point_0", R.layout.act_select_order_point);
      sKeys.put("layout/act_select_start_end_0", R.layout.act_select_start_end);
      sKeys.put("layout/act_share_journey_0", R.layout.act_share_journey);
      sKeys.put("layout/act_single_select_date_0", R.layout.act_single_select_date);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_ticket_0", R.layout.act_ticket);
      sKeys.put("layout/act_veridied_0", R.layout.act_veridied);
      sKeys.put("layout/act_vip_0", R.layout.act_vip);
      sKeys.put("layout/act_vip_record_0", R.layout.act_vip_record);
      sKeys.put("layout/act_web_0", R.layout.act_web);
      sKeys.put("layout/act_web_notice_0", R.layout.act_web_notice);
      sKeys.put("layout/act_welfare_0", R.layout.act_welfare);
      sKeys.put("layout/act_welfare_details_0", R.layout.act_welfare_details);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/custom_info_window_0", R.layout.custom_info_window);
      sKeys.put("layout/dialog_custom_update_apk2_0", R.layout.dialog_custom_update_apk2);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/frag_cooperate_line_0", R.layout.frag_cooperate_line);
      sKeys.put("layout/frag_cooperate_money_0", R.layout.frag_cooperate_money);
      // The key keeps the name's own _1 before the final _0, exactly as the id 96 case compares
      // it; the two strings must stay identical or the forward and reverse lookups stop agreeing.
      sKeys.put("layout/frag_cooperate_money_1_0", R.layout.frag_cooperate_money_1);
      sKeys.put("layout/frag_cooperate_money_2_0", R.layout.frag_cooperate_money_2);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_lost_home_0", R.layout.frag_lost_home);
      sKeys.put("layout/frag_lost_mine_0", R.layout.frag_lost_mine);
      sKeys.put("layout/frag_mine2_0", R.layout.frag_mine2);
      sKeys.put("layout/frag_order_list_0", R.layout.frag_order_list);
      sKeys.put("layout/frag_promotion_balance_list_0", R.layout.frag_promotion_balance_list);
      sKeys.put("layout/frag_promotion_withdraw_history_0", R.layout.frag_promotion_withdraw_history);
      sKeys.put("layout/item_banner_home_fast_0", R.layout.item_banner_home_fast);
      sKeys.put("layout/item_banner_home_fast_item_0", R.layout.item_banner_home_fast_item);
      sKeys.put("layout/item_cooperate_all_order_0", R.layout.item_cooperate_all_order);
      sKeys.put("layout/item_cooperate_line_0", R.layout.item_cooperate_line);
      sKeys.put("layout/item_default_banner_0", R.layout.item_default_banner);
      sKeys.put("layout/item_home_list_rv1_0", R.layout.item_home_list_rv1);
      sKeys.put("layout/item_home_list_rv2_item_0", R.layout.item_home_list_rv2_item);
      sKeys.put("layout/item_horizontal_banner_0", R.layout.item_horizontal_banner);
      sKeys.put("layout/item_hotel_0", R.layout.item_hotel);
      sKeys.put("layout/item_hoteldetail_0", R.layout.item_hoteldetail);
      sKeys.put("layout/item_hotelroom_0", R.layout.item_hotelroom);
      sKeys.put("layout/item_lost_banner_0", R.layout.item_lost_banner);
      sKeys.put("layout/item_mine_menu_0", R.layout.item_mine_menu);
      sKeys.put("layout/item_my_0", R.layout.item_my);
      sKeys.put("layout/item_order_price_details_0", R.layout.item_order_price_details);
      sKeys.put("layout/item_pop_create_order_refund_new_0", R.layout.item_pop_create_order_refund_new);
      sKeys.put("layout/item_pop_line_coupon_banner_0", R.layout.item_pop_line_coupon_banner);
      sKeys.put("layout/item_pop_main_ad_banner_0", R.layout.item_pop_main_ad_banner);
      sKeys.put("layout/item_scenic_spot_0", R.layout.item_scenic_spot);
      sKeys.put("layout/item_select_city_0", R.layout.item_select_city);
      sKeys.put("layout/item_select_city_item_0", R.layout.item_select_city_item);
      sKeys.put("layout/item_vertical_banner_0", R.layout.item_vertical_banner);
      sKeys.put("layout/layout_actionbar_0", R.layout.layout_actionbar);
      sKeys.put("layout/layout_update_force2_0", R.layout.layout_update_force2);
      sKeys.put("layout/marker_0", R.layout.marker);
      sKeys.put("layout/order_details_point_down_0", R.layout.order_details_point_down);
      sKeys.put("layout/order_details_point_up_0", R.layout.order_details_point_up);
      // The bare pop layout's key, layout/pop_0, is a separate entry from every pop_ key, because
      // HashMap matches whole strings.
      sKeys.put("layout/pop_0", R.layout.pop);
      sKeys.put("layout/pop_alternate_0", R.layout.pop_alternate);
      sKeys.put("layout/pop_alternate_info_0", R.layout.pop_alternate_info);
      sKeys.put("layout/pop_area_0", R.layout.pop_area);
      sKeys.put("layout/pop_cancel_order_0", R.layout.pop_cancel_order);
      sKeys.put("layout/pop_charter_choose_car_0", R.layout.pop_charter_choose_car);
      // Keyed under pop_check_line_detai_n as spelled; this key, the id 138 case and the
      // static-block entry all use that same spelling.
      sKeys.put("layout/pop_check_line_detai_n_0", R.layout.pop_check_line_detai_n);
      sKeys.put("layout/pop_check_line_detail_0", R.layout.pop_check_line_detail);
      sKeys.put("layout/pop_comment_0", R.layout.pop_comment);
      sKeys.put("layout/pop_coupon_0", R.layout.pop_coupon);
      sKeys.put("layout/pop_coupon_hint_0", R.layout.pop_coupon_hint);
      sKeys.put("layout/pop_create_order_change_contact_0", R.layout.pop_create_order_change_contact);
      sKeys.put("layout/pop_create_order_hint_0", R.layout.pop_create_order_hint);
      sKeys.put("layout/pop_create_order_refund_0", R.layout.pop_create_order_refund);
      sKeys.put("layout/pop_create_order_refund_new_0", R.layout.pop_create_order_refund_new);
      sKeys.put("layout/pop_distance_0", R.layout.pop_distance);
      sKeys.put("layout/pop_emergency_contact_0", R.layout.pop_emergency_contact);
      sKeys.put("layout/pop_get_coupon_0", R.layout.pop_get_coupon);
      sKeys.put("layout/pop_gift_success_0", R.layout.pop_gift_success);
      sKeys.put("layout/pop_guji_list_0", R.layout.pop_guji_list);
      sKeys.put("layout/pop_img_code_0", R.layout.pop_img_code);
      sKeys.put("layout/pop_input_withdrawal_pwd_0", R.layout.pop_input_withdrawal_pwd);
      sKeys.put("layout/pop_line_coupon_0", R.layout.pop_line_coupon);
      sKeys.put("layout/pop_line_dispatch_hint_0", R.layout.pop_line_dispatch_hint);
      sKeys.put("layout/pop_lost_choose_line_0", R.layout.pop_lost_choose_line);
      sKeys.put("layout/pop_lost_clue_0", R.layout.pop_lost_clue);
      sKeys.put("layout/pop_main_ad_0", R.layout.pop_main_ad);
      sKeys.put("layout/pop_navitips_0", R.layout.pop_navitips);
      sKeys.put("layout/pop_new_folder_0", R.layout.pop_new_folder);
      sKeys.put("layout/pop_order_details_appraise_0", R.layout.pop_order_details_appraise);
      sKeys.put("layout/pop_order_details_price_cancle_0", R.layout.pop_order_details_price_cancle);
      sKeys.put("layout/pop_order_details_price_new_0", R.layout.pop_order_details_price_new);
      sKeys.put("layout/pop_order_details_qecode_0", R.layout.pop_order_details_qecode);
      sKeys.put("layout/pop_order_details_seat_0", R.layout.pop_order_details_seat);
      sKeys.put("layout/pop_order_details_seat_new_0", R.layout.pop_order_details_seat_new);
      sKeys.put("layout/pop_order_price_details_0", R.layout.pop_order_price_details);
      sKeys.put("layout/pop_pay_0", R.layout.pop_pay);
      sKeys.put("layout/pop_person_edit_input_0", R.layout.pop_person_edit_input);
      sKeys.put("layout/pop_person_edit_language_0", R.layout.pop_person_edit_language);
      sKeys.put("layout/pop_person_edit_sex_0", R.layout.pop_person_edit_sex);
      sKeys.put("layout/pop_point_hint_0", R.layout.pop_point_hint);
      sKeys.put("layout/pop_promition_0", R.layout.pop_promition);
      sKeys.put("layout/pop_recommend_line_point_filter_0", R.layout.pop_recommend_line_point_filter);
      sKeys.put("layout/pop_recommend_line_seat_filter_0", R.layout.pop_recommend_line_seat_filter);
      sKeys.put("layout/pop_recommend_line_time_filter_0", R.layout.pop_recommend_line_time_filter);
      sKeys.put("layout/pop_recommend_se_point_filter_0", R.layout.pop_recommend_se_point_filter);
      sKeys.put("layout/pop_select_contact_0", R.layout.pop_select_contact);
      sKeys.put("layout/pop_select_cooperate_card_0", R.layout.pop_select_cooperate_card);
      sKeys.put("layout/pop_select_date_0", R.layout.pop_select_date);
      sKeys.put("layout/pop_select_line_person_count_0", R.layout.pop_select_line_person_count);
      sKeys.put("layout/pop_select_order_point_guide_0", R.layout.pop_select_order_point_guide);
      sKeys.put("layout/pop_select_seat_0", R.layout.pop_select_seat);
      sKeys.put("layout/pop_select_start_guide_0", R.layout.pop_select_start_guide);
      sKeys.put("layout/pop_splash_0", R.layout.pop_splash);
      sKeys.put("layout/pop_star_0", R.layout.pop_star);
      sKeys.put("layout/pop_ticket_line_filter_0", R.layout.pop_ticket_line_filter);
      sKeys.put("layout/pop_tips_0", R.layout.pop_tips);
      sKeys.put("layout/pop_vip_pay_0", R.layout.pop_vip_pay);
      sKeys.put("layout/pop_weather_0", R.layout.pop_weather);
      // Last of the 191 entries, matching local id 191 and the final case of
      // internalGetViewDataBinding3.
      sKeys.put("layout/search_content_0", R.layout.search_content);
    }
  }
}
