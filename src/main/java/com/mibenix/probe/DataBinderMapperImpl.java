/*
 * Builds, when the class loads, a fixed table that turns each layout resource ID listed here into
 * a small positive integer from 1 to 339. The static initializer fills the private SparseIntArray
 * exactly once, before any code can read it, and no code in this class writes to it afterward, so
 * every later lookup sees the same 339 pairs. Keys are the R.layout constants. Values are handed
 * out in the sorted order of the layout names, so a layout's number is its position in that list.
 * No entry uses 0, so a plain get that returns 0 means the layout is not in the table.
 */
package com.mibenix.probe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.databinding.AccountItemLayoutBindingImpl;
import com.mibenix.probe.databinding.AccountantInfoItemBindingImpl;
import com.mibenix.probe.databinding.ActivitiyFutureNewBindingImpl;
import com.mibenix.probe.databinding.ActivityAboutUsBindingImpl;
import com.mibenix.probe.databinding.ActivityAboutUsNewBindingImpl;
import com.mibenix.probe.databinding.ActivityAddAlipayAndWxBindingImpl;
import com.mibenix.probe.databinding.ActivityAddAppealBindingImpl;
import com.mibenix.probe.databinding.ActivityAddBankCardBindingImpl;
import com.mibenix.probe.databinding.ActivityAddCoinAddressBindingImpl;
import com.mibenix.probe.databinding.ActivityAddTokenBindingImpl;
import com.mibenix.probe.databinding.ActivityAdsInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityAdvisoryBindingImpl;
import com.mibenix.probe.databinding.ActivityAiBindingImpl;
import com.mibenix.probe.databinding.ActivityArenaBindingImpl;
import com.mibenix.probe.databinding.ActivityArenaMatchBindingImpl;
import com.mibenix.probe.databinding.ActivityAssestMainBindingImpl;
import com.mibenix.probe.databinding.ActivityAuthenticationBindingImpl;
import com.mibenix.probe.databinding.ActivityAuthenticationForeignBindingImpl;
import com.mibenix.probe.databinding.ActivityAuthenticationOldBindingImpl;
import com.mibenix.probe.databinding.ActivityBaseparaBindingImpl;
import com.mibenix.probe.databinding.ActivityBuyOzBindingImpl;
import com.mibenix.probe.databinding.ActivityBuyOzNextBindingImpl;
import com.mibenix.probe.databinding.ActivityBuySelectBindingImpl;
import com.mibenix.probe.databinding.ActivityCalProfileBindingImpl;
import com.mibenix.probe.databinding.ActivityChatBindingImpl;
import com.mibenix.probe.databinding.ActivityCoinAddressBindingImpl;
import com.mibenix.probe.databinding.ActivityCoinRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityCoinRecordNewBindingImpl;
import com.mibenix.probe.databinding.ActivityCoinTransactionBindingImpl;
import com.mibenix.probe.databinding.ActivityCommissionAllBindingImpl;
import com.mibenix.probe.databinding.ActivityCommissionDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityCommissionFlowBindingImpl;
import com.mibenix.probe.databinding.ActivityComplianceCheckBindingImpl;
import com.mibenix.probe.databinding.ActivityCreateAdsBindingImpl;
import com.mibenix.probe.databinding.ActivityDecomposeTokenBindingImpl;
import com.mibenix.probe.databinding.ActivityDetailAppealBindingImpl;
import com.mibenix.probe.databinding.ActivityDisclosureBindingImpl;
import com.mibenix.probe.databinding.ActivityEarnDepositBindingImpl;
import com.mibenix.probe.databinding.ActivityEarnHistoryBindingImpl;
import com.mibenix.probe.databinding.ActivityEarningMainBindingImpl;
import com.mibenix.probe.databinding.ActivityEditeCoinAddressBindingImpl;
import com.mibenix.probe.databinding.ActivityEverythingBindingImpl;
import com.mibenix.probe.databinding.ActivityEverythingHostBindingImpl;
import com.mibenix.probe.databinding.ActivityFaseCheckBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatBuyCheckBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatOrderCancelBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatOrderFinishBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatOrderPaidBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatOrderPaymentBindingImpl;
import com.mibenix.probe.databinding.ActivityFlashBindingImpl;
import com.mibenix.probe.databinding.ActivityForgetAssetesPswBindingImpl;
import com.mibenix.probe.databinding.ActivityForgetPassword2BindingImpl;
import com.mibenix.probe.databinding.ActivityFullscreenBindingImpl;
import com.mibenix.probe.databinding.ActivityFundsDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityFundsSendingBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureCalculateBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureFiveInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureFourInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureOneInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureOrderBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureThreeInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureTwoInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityGoogleLoginBindingImpl;
import com.mibenix.probe.databinding.ActivityHelperCenterBindingImpl;
import com.mibenix.probe.databinding.ActivityImChatBindingImpl;
import com.mibenix.probe.databinding.ActivityImContactsBindingImpl;
import com.mibenix.probe.databinding.ActivityImGroupInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityInCoinBindingImpl;
import com.mibenix.probe.databinding.ActivityInCoinNewBindingImpl;
import com.mibenix.probe.databinding.ActivityInCoinRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityInCoinRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityInformationDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityInternalRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityInternalRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityInternalTurnBindingImpl;
import com.mibenix.probe.databinding.ActivityInvitationAmountBindingImpl;
import com.mibenix.probe.databinding.ActivityInvitationRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityInvitationReturnBindingImpl;
import com.mibenix.probe.databinding.ActivityKlineBindingImpl;
import com.mibenix.probe.databinding.ActivityKlineFullscreenBindingImpl;
import com.mibenix.probe.databinding.ActivityLegalBindingImpl;
import com.mibenix.probe.databinding.ActivityLockViewBindingImpl;
import com.mibenix.probe.databinding.ActivityLoginBindingImpl;
import com.mibenix.probe.databinding.ActivityLoginNewBindingImpl;
import com.mibenix.probe.databinding.ActivityLookAssestBindingImpl;
import com.mibenix.probe.databinding.ActivityLuxuryBindingImpl;
import com.mibenix.probe.databinding.ActivityLuxuryDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityMachResultBindingImpl;
import com.mibenix.probe.databinding.ActivityMainAdvertBindingImpl;
import com.mibenix.probe.databinding.ActivityMainBindingImpl;
import com.mibenix.probe.databinding.ActivityManageOrderBindingImpl;
import com.mibenix.probe.databinding.ActivityManageOrderDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityMessageItemBindingImpl;
import com.mibenix.probe.databinding.ActivityMessagesBindingImpl;
import com.mibenix.probe.databinding.ActivityMessagesListBindingImpl;
import com.mibenix.probe.databinding.ActivityMintHistoryBindingImpl;
import com.mibenix.probe.databinding.ActivityMintTokenBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyAssetesPswBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyLoginPswBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyNicknameBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyPhone2BindingImpl;
import com.mibenix.probe.databinding.ActivityModifyPhoneBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyPhoneStateBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyRealnameBindingImpl;
import com.mibenix.probe.databinding.ActivityMyAccountBindingImpl;
import com.mibenix.probe.databinding.ActivityMyAdvertiseBindingImpl;
import com.mibenix.probe.databinding.ActivityMyAssetesNewBindingImpl;
import com.mibenix.probe.databinding.ActivityMyOrderBindingImpl;
import com.mibenix.probe.databinding.ActivityMyReviewBindingImpl;
import com.mibenix.probe.databinding.ActivityMyReviewInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityNavigationBindingImpl;
import com.mibenix.probe.databinding.ActivityNewsBindingImpl;
import com.mibenix.probe.databinding.ActivityNotListBindingImpl;
import com.mibenix.probe.databinding.ActivityOrderManagerBindingImpl;
import com.mibenix.probe.databinding.ActivityOrderRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityOutAddressBindingImpl;
import com.mibenix.probe.databinding.ActivityOutCoinBindingImpl;
import com.mibenix.probe.databinding.ActivityOutCoinRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityOutTipBindingImpl;
import com.mibenix.probe.databinding.ActivityOzRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityP2pMainBindingImpl;
import com.mibenix.probe.databinding.ActivityP2pRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityP2pRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityP2pTransferBindingImpl;
import com.mibenix.probe.databinding.ActivityPdfViewBindingImpl;
import com.mibenix.probe.databinding.ActivityPhoneFrontBindingImpl;
import com.mibenix.probe.databinding.ActivityPredictionBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardApplyBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardGoldBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardManageBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardWebBindingImpl;
import com.mibenix.probe.databinding.ActivityProgoldAgentBindingImpl;
import com.mibenix.probe.databinding.ActivityQrCodeBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantBotDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantGridCreateBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantMyBotsBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantStrategyBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantStrategyDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityQuotesBindingImpl;
import com.mibenix.probe.databinding.ActivityRebateExtractBindingImpl;
import com.mibenix.probe.databinding.ActivityReceiptTypeBindingImpl;
import com.mibenix.probe.databinding.ActivityRechargeRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityRegisterBindingImpl;
import com.mibenix.probe.databinding.ActivityResetPasswordBindingImpl;
import com.mibenix.probe.databinding.ActivityReviewAllBindingImpl;
import com.mibenix.probe.databinding.ActivityReviewApplicationBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaBalanceBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaCalBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaListBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaMainBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaRankBindingImpl;
import com.mibenix.probe.databinding.ActivityRoadNewShowBindingImpl;
import com.mibenix.probe.databinding.ActivityScanQrCodeBindingImpl;
import com.mibenix.probe.databinding.ActivitySelectAssestBindingImpl;
import com.mibenix.probe.databinding.ActivitySelectLanguageBindingImpl;
import com.mibenix.probe.databinding.ActivityServiceTermBindingImpl;
import com.mibenix.probe.databinding.ActivitySetPassword2BindingImpl;
import com.mibenix.probe.databinding.ActivitySettingBindingImpl;
import com.mibenix.probe.databinding.ActivitySettingPasswordBindingImpl;
import com.mibenix.probe.databinding.ActivitySharePostBindingImpl;
import com.mibenix.probe.databinding.ActivityStatusAdjustmentBindingImpl;
import com.mibenix.probe.databinding.ActivityStoBindingImpl;
import com.mibenix.probe.databinding.ActivityStoFinishBindingImpl;
import com.mibenix.probe.databinding.ActivityStoFirstBindingImpl;
import com.mibenix.probe.databinding.ActivityStoReviewDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityStoThreeBindingImpl;
import com.mibenix.probe.databinding.ActivityStoTwoBindingImpl;
import com.mibenix.probe.databinding.ActivitySuperRankBindingImpl;
import com.mibenix.probe.databinding.ActivitySupersBalanceBindingImpl;
import com.mibenix.probe.databinding.ActivitySupersCalBindingImpl;
import com.mibenix.probe.databinding.ActivitySupersListBindingImpl;
import com.mibenix.probe.databinding.ActivitySupersMainBindingImpl;
import com.mibenix.probe.databinding.ActivitySwapTokenBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferAssest2BindingImpl;
import com.mibenix.probe.databinding.ActivityTransferBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferFiatBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferNewBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityVerifyStateBindingImpl;
import com.mibenix.probe.databinding.ActivityViewImageBindingImpl;
import com.mibenix.probe.databinding.ActivityViewPagerNewBindingImpl;
import com.mibenix.probe.databinding.ActivityWebCommonBindingImpl;
import com.mibenix.probe.databinding.ActivityWebTitleCommonBindingImpl;
import com.mibenix.probe.databinding.ActivityWelcomeBindingImpl;
import com.mibenix.probe.databinding.ActivityWindMainBindingImpl;
import com.mibenix.probe.databinding.ActivityWindOrderBindingImpl;
import com.mibenix.probe.databinding.ActivityWindOrderInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityYeildMainBindingImpl;
import com.mibenix.probe.databinding.AssetsOperateItem1BindingImpl;
import com.mibenix.probe.databinding.AssetsOperateItemBindingImpl;
import com.mibenix.probe.databinding.CoinRecordItemBindingImpl;
import com.mibenix.probe.databinding.CoinTransationItem1BindingImpl;
import com.mibenix.probe.databinding.ContractBannerItemBindingImpl;
import com.mibenix.probe.databinding.DialogAddPayTypeBindingImpl;
import com.mibenix.probe.databinding.DialogCheckAuthBindingImpl;
import com.mibenix.probe.databinding.DialogCheckTipBindingImpl;
import com.mibenix.probe.databinding.DialogCommitSubscribeBindingImpl;
import com.mibenix.probe.databinding.DialogCrossSetBindingImpl;
import com.mibenix.probe.databinding.DialogFastRechargeBindingImpl;
import com.mibenix.probe.databinding.DialogFastRechargeSimulateBindingImpl;
import com.mibenix.probe.databinding.DialogFiatTipBindingImpl;
import com.mibenix.probe.databinding.DialogFutureSixInfoBindingImpl;
import com.mibenix.probe.databinding.DialogLimitPriceBindingImpl;
import com.mibenix.probe.databinding.DialogMarkSetBindingImpl;
import com.mibenix.probe.databinding.DialogResetNumsBindingImpl;
import com.mibenix.probe.databinding.DialogRoaBuyBindingImpl;
import com.mibenix.probe.databinding.DialogRoaInfoBindingImpl;
import com.mibenix.probe.databinding.DialogSelectChainBindingImpl;
import com.mibenix.probe.databinding.DialogSelectCoinBindingImpl;
import com.mibenix.probe.databinding.DialogSellProbeOrderBindingImpl;
import com.mibenix.probe.databinding.DialogSharePosterBindingImpl;
import com.mibenix.probe.databinding.DialogStationCoin2BindingImpl;
import com.mibenix.probe.databinding.DialogStationCoinBindingImpl;
import com.mibenix.probe.databinding.DialogSubscribeMoreBindingImpl;
import com.mibenix.probe.databinding.DialogSubscribeYeildBindingImpl;
import com.mibenix.probe.databinding.DialogSupersBuyBindingImpl;
import com.mibenix.probe.databinding.DialogTpChangeBindingImpl;
import com.mibenix.probe.databinding.DialogTransferRobotBindingImpl;
import com.mibenix.probe.databinding.DialogWindInfoBindingImpl;
import com.mibenix.probe.databinding.DialogYieldUpgradeBindingImpl;
import com.mibenix.probe.databinding.FragmentAccountantBindingImpl;
import com.mibenix.probe.databinding.FragmentAdvisoryBindingImpl;
import com.mibenix.probe.databinding.FragmentArenaBindingImpl;
import com.mibenix.probe.databinding.FragmentAssestInternalBindingImpl;
import com.mibenix.probe.databinding.FragmentAssestRechargeBindingImpl;
import com.mibenix.probe.databinding.FragmentAssestTransferBindingImpl;
import com.mibenix.probe.databinding.FragmentAssetsChildBindingImpl;
import com.mibenix.probe.databinding.FragmentBuyLegalBindingImpl;
import com.mibenix.probe.databinding.FragmentBuyLegalItemBindingImpl;
import com.mibenix.probe.databinding.FragmentBuyLegalItemCopyBindingImpl;
import com.mibenix.probe.databinding.FragmentChainBussinessBindingImpl;
import com.mibenix.probe.databinding.FragmentComingSoonBindingImpl;
import com.mibenix.probe.databinding.FragmentCommissionItemBindingImpl;
import com.mibenix.probe.databinding.FragmentDisclosureBindingImpl;
import com.mibenix.probe.databinding.FragmentEverythingBindingImpl;
import com.mibenix.probe.databinding.FragmentExpressBindingImpl;
import com.mibenix.probe.databinding.FragmentExtractRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentFastSelectBindingImpl;
import com.mibenix.probe.databinding.FragmentFiatOrderBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureAssetBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureCalFourBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureCalOneBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureCalThreeBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureMainBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureOneItemBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureThreeItemBindingImpl;
import com.mibenix.probe.databinding.FragmentGoldItemBindingImpl;
import com.mibenix.probe.databinding.FragmentGoldModelBindingImpl;
import com.mibenix.probe.databinding.FragmentImConversationsBindingImpl;
import com.mibenix.probe.databinding.FragmentInsiderBindingImpl;
import com.mibenix.probe.databinding.FragmentInternalBrtBindingImpl;
import com.mibenix.probe.databinding.FragmentInviteRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentKlineItemBindingImpl;
import com.mibenix.probe.databinding.FragmentLawyerBindingImpl;
import com.mibenix.probe.databinding.FragmentLegalBindingImpl;
import com.mibenix.probe.databinding.FragmentLegalCurrencyBindingImpl;
import com.mibenix.probe.databinding.FragmentMainBindingImpl;
import com.mibenix.probe.databinding.FragmentMainItemBindingImpl;
import com.mibenix.probe.databinding.FragmentMainNewBindingImpl;
import com.mibenix.probe.databinding.FragmentMainTwoBindingImpl;
import com.mibenix.probe.databinding.FragmentManagerFiatBindingImpl;
import com.mibenix.probe.databinding.FragmentManagerPurchaseBindingImpl;
import com.mibenix.probe.databinding.FragmentMarketNewBindingImpl;
import com.mibenix.probe.databinding.FragmentMarketPredictionOldBindingImpl;
import com.mibenix.probe.databinding.FragmentMineBindingImpl;
import com.mibenix.probe.databinding.FragmentNewsBindingImpl;
import com.mibenix.probe.databinding.FragmentNewsEventsBindingImpl;
import com.mibenix.probe.databinding.FragmentOptionBuyBindingImpl;
import com.mibenix.probe.databinding.FragmentOptionSellBindingImpl;
import com.mibenix.probe.databinding.FragmentOptionalBuyItemBindingImpl;
import com.mibenix.probe.databinding.FragmentOptionalSelectBindingImpl;
import com.mibenix.probe.databinding.FragmentOutCoinNormalBindingImpl;
import com.mibenix.probe.databinding.FragmentP2pMainBindingImpl;
import com.mibenix.probe.databinding.FragmentP2pOrderBindingImpl;
import com.mibenix.probe.databinding.FragmentP2pProfileBindingImpl;
import com.mibenix.probe.databinding.FragmentPpTwoBindingImpl;
import com.mibenix.probe.databinding.FragmentPricePredictionBindingImpl;
import com.mibenix.probe.databinding.FragmentPurchaseRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentRebateRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentRegulatorBindingImpl;
import com.mibenix.probe.databinding.FragmentRoadShowBindingImpl;
import com.mibenix.probe.databinding.FragmentSellLegalBindingImpl;
import com.mibenix.probe.databinding.FragmentSellLegalItemBindingImpl;
import com.mibenix.probe.databinding.FragmentThenPerpsBindingImpl;
import com.mibenix.probe.databinding.FragmentTradeBindingImpl;
import com.mibenix.probe.databinding.FragmentTradeFutureBindingImpl;
import com.mibenix.probe.databinding.FragmentTradeSpotBindingImpl;
import com.mibenix.probe.databinding.FragmentTransactionBindingImpl;
import com.mibenix.probe.databinding.FragmentTransationRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentTransferRecordNewBindingImpl;
import com.mibenix.probe.databinding.FragmentWorldcupPredictionBindingImpl;
import com.mibenix.probe.databinding.FragmentYeildOneBindingImpl;
import com.mibenix.probe.databinding.FragmentYeildThreeBindingImpl;
import com.mibenix.probe.databinding.InsiderInfoItemBindingImpl;
import com.mibenix.probe.databinding.ItemQuantOverviewRowBindingImpl;
import com.mibenix.probe.databinding.ItemQuantStatBindingImpl;
import com.mibenix.probe.databinding.KlineBottonItemBindingImpl;
import com.mibenix.probe.databinding.KlineTopItemBindingImpl;
import com.mibenix.probe.databinding.LawyerInfoItemBindingImpl;
import com.mibenix.probe.databinding.LayoutToolbarBindingImpl;
import com.mibenix.probe.databinding.LayoutToolbarSearchBindingImpl;
import com.mibenix.probe.databinding.LayoutToolbarWithiconBindingImpl;
import com.mibenix.probe.databinding.LoadViewLayoutBindingImpl;
import com.mibenix.probe.databinding.MainCointTiemBindingImpl;
import com.mibenix.probe.databinding.MainOtherItemBindingImpl;
import com.mibenix.probe.databinding.MainPageTopItemBindingImpl;
import com.mibenix.probe.databinding.MainTransationItem2BindingImpl;
import com.mibenix.probe.databinding.ManageOrderItemBindingImpl;
import com.mibenix.probe.databinding.ManageOrderPaytypeItemBindingImpl;
import com.mibenix.probe.databinding.MarketContractItemBindingImpl;
import com.mibenix.probe.databinding.MarketPredictionItemBindingImpl;
import com.mibenix.probe.databinding.MarketPurchaseItemBindingImpl;
import com.mibenix.probe.databinding.MarketSubscribeLayoutItemBindingImpl;
import com.mibenix.probe.databinding.MarketTopItemLayoutBindingImpl;
import com.mibenix.probe.databinding.MarketTransactionItemBindingImpl;
import com.mibenix.probe.databinding.MineAssetsItemBindingImpl;
import com.mibenix.probe.databinding.MineInvitationItemBindingImpl;
import com.mibenix.probe.databinding.OrderPayforInforItemBindingImpl;
import com.mibenix.probe.databinding.PurchaseOrderItem3BindingImpl;
import com.mibenix.probe.databinding.RegulatorInfoItemBindingImpl;
import com.mibenix.probe.databinding.SelectAdsLayoutStateItemBindingImpl;
import com.mibenix.probe.databinding.SelectLayoutStateItemBindingImpl;
import com.mibenix.probe.databinding.SimulationTransactionItemBindingImpl;
import com.mibenix.probe.databinding.SmartTabLayoutBindingImpl;
import com.mibenix.probe.databinding.StoFirstStepOneItemBindingImpl;
import com.mibenix.probe.databinding.StoFirstStepTwoItemBindingImpl;
import com.mibenix.probe.databinding.StoHasCompanyBindingImpl;
import com.mibenix.probe.databinding.StoNoCompanyBindingImpl;
import com.mibenix.probe.databinding.StoReviewDetailItemBindingImpl;
import com.mibenix.probe.databinding.StoTopFirstItemBindingImpl;
import com.mibenix.probe.databinding.StoTopItemBindingImpl;
import com.mibenix.probe.databinding.StoTopThreeItemBindingImpl;
import com.mibenix.probe.databinding.StoTopTwoItemBindingImpl;
import com.mibenix.probe.databinding.TransferFiatItemBindingImpl;
import com.mibenix.probe.databinding.TransferItemBindingImpl;
import com.mibenix.probe.databinding.TransferNewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Holds a static lookup table that maps layout resource IDs to internal binding IDs,
 * filled in a static initializer.
 */
/**
 * Subclass of the data-binding library's mapper contract. Every answer comes from the static
 * tables and the tag checks below, so any instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index starting at 1. SparseIntArray.get returns 0 for a
   * missing key, so a local index must never be 0, and callers treat 0 as "not this mapper's
   * layout". The capacity of 339 matches the highest local index handled below.
   */
  /**
   * The capacity 339 equals the number of put calls below, whose values run from 1 to 339 with no
   * gaps, so the backing key and value arrays never have to grow while the initializer runs.
   * Adding layouts without changing this number still works, because SparseIntArray enlarges its
   * arrays on demand, but each growth copies both arrays; keeping the figure equal to the entry
   * count avoids that copy. The reference is private, static and final, so it is fixed once the
   * class is initialized and only this class can reach the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(339);

  static {
    // Java runs this block once, during class initialization, before any static member of the
    // class is used, and the JVM makes the filled table visible to every thread that touches the
    // class afterward. Each put uses the layout resource ID as the key and stores the internal
    // number as the value. Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0
    // for a missing key: looking up account_item_layout gives 1, while an ID that is not in this
    // list gives 0 and cannot be mistaken for a real entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.account_item_layout, 1);
        // Values follow plain character order of the layout names, compared one character at a
        // time by character code. accountant_info_item gets 2, after account_item_layout at 1,
        // because the names first differ at the eighth character, where '_' (0x5F) ranks below 'a'
        // (0x61).
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.accountant_info_item, 2);
        // Under the same comparison, activitiy_future_new takes 3, ahead of activity_about_us at
        // 4. The two names first differ at the ninth character, and 'i' sorts before 'y'. Any name
        // added to the list has to be placed by this comparison for the numbering rule to keep
        // holding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activitiy_future_new, 3);
        // SparseIntArray keeps its keys sorted by integer value and inserts by binary search,
        // shifting later elements to make room. The order of these calls therefore changes only
        // how much shifting happens during the fill, not what a lookup returns. A lookup for any
        // key is a binary search over the 339 sorted IDs, wherever its put sits in this block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_about_us, 4);
        // When one name is a prefix of another, the shorter one comes first, so activity_about_us
        // gets 4 and activity_about_us_new gets 5. The same rule orders many pairs further down.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_about_us_new, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_alipay_and_wx, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_appeal, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_bank_card, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_coin_address, 9);
        // If the same key were put twice, SparseIntArray would keep only the later value and the
        // entry count would stay the same. Each R.layout constant is a distinct resource ID, so
        // the 339 calls produce 339 separate entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_token, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_ads_info, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_advisory, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_ai, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_arena, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_arena_match, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_assest_main, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_authentication, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_authentication_foreign, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_authentication_old, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_basepara, 20);
        // activity_buy_oz (21), activity_buy_oz_next (22) and activity_buy_select (23) show both
        // rules at once. After buy_, 'o' sorts before 's', and the bare name comes before its
        // longer form.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_buy_oz, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_buy_oz_next, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_buy_select, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_cal_profile, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_chat, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_coin_address, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_coin_record_detail, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_coin_record_new, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_coin_transaction, 29);
        // Reading a value means calling get with a layout ID. Going from a number back to a layout
        // needs indexOfValue, which scans up to 339 values in a line, followed by keyAt on the
        // index it returns. Every value appears once, so that reverse scan can match at most one
        // index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_commission_all, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_commission_detail, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_commission_flow, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_compliance_check, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_create_ads, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_decompose_token, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_detail_appeal, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_disclosure, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_earn_deposit, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_earn_history, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_earning_main, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_edite_coin_address, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_everything, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_everything_host, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fase_check, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_buy_check, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_order_cancel, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_order_finish, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_order_paid, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_order_payment, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_flash, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_forget_assetes_psw, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_forget_password2, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fullscreen, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_funds_detail, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_funds_sending, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_calculate, 57);
        // Names that carry spelled-out numbers are ordered by the spelling, not by the number the
        // word names. five takes 58, four 59 and one 60, then activity_future_order slips in at 61
        // because "or" sorts after "on", before three at 62 and two at 63.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_five_info, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_four_info, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_one_info, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_order, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_three_info, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_two_info, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_google_login, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_helper_center, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_im_chat, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_im_contacts, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_im_group_info, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_in_coin, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_in_coin_new, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_in_coin_record, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_in_coin_record_detail, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_information_detail, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_internal_record, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_internal_record_detail, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_internal_turn, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_invitation_amount, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_invitation_record, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_invitation_return, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_kline, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_kline_fullscreen, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_legal, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_lock_view, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_login, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_login_new, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_look_assest, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_luxury, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_luxury_detail, 88);
        // activity_mach_result (89) comes just before activity_main (90) because, after "ma", 'c'
        // sorts before 'i'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_mach_result, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_main, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_main_advert, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_manage_order, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_manage_order_detail, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_message_item, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_messages, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_messages_list, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_mint_history, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_mint_token, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_assetes_psw, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_login_psw, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_nickname, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_phone, 102);
        // Digits and the underscore take part in the comparison by character code: '2' (0x32) is
        // below '_' (0x5F), which is below every lowercase letter. That puts activity_modify_phone
        // at 102, activity_modify_phone2 at 103 and activity_modify_phone_state at 104.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_phone2, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_phone_state, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_realname, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_account, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_advertise, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_assetes_new, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_order, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_review, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_review_info, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_navigation, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_news, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_not_list, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_order_manager, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_order_record_detail, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_out_address, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_out_coin, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_out_coin_record, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_out_tip, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_oz_record, 121);
        // For the same reason the activity_p2p_ names take 122 to 125, ahead of activity_pdf_view
        // at 126. After the shared 'p', the digit '2' sorts before the letter 'd'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_p2p_main, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_p2p_record, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_p2p_record_detail, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_p2p_transfer, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_pdf_view, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_phone_front, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_prediction, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard_apply, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard_gold, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard_manage, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard_web, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_progold_agent, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_qr_code, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_bot_detail, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_grid_create, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_my_bots, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_strategy, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_strategy_detail, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quotes, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_rebate_extract, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_receipt_type, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_recharge_record, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_register, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_reset_password, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_review_all, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_review_application, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_balance, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_cal, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_list, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_main, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_rank, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_road_new_show, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_scan_qr_code, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_select_assest, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_select_language, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_service_term, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_set_password2, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_setting, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_setting_password, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_share_post, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_status_adjustment, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_finish, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_first, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_review_detail, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_three, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_two, 169);
        // activity_super_rank takes 170 and the activity_supers_ names follow from 171, because
        // after "super" the underscore sorts before 's'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_super_rank, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_supers_balance, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_supers_cal, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_supers_list, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_supers_main, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_swap_token, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_assest2, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_fiat, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_new, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_record, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_record_detail, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_verify_state, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_view_image, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_view_pager_new, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_web_common, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_web_title_common, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_welcome, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_wind_main, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_wind_order, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_wind_order_info, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_yeild_main, 191);
        // The activity_ run, values 4 to 191, ends here. The remaining names continue one
        // alphabetical sequence rather than starting a new count per prefix, so
        // assets_operate_item takes 192 right after activity_yeild_main at 191. The prefix rule
        // then puts assets_operate_item_1 at 193.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.assets_operate_item, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.assets_operate_item_1, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.coin_record_item, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.coin_transation_item_1, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.contract_banner_item, 196);
        // The dialog_ layouts hold 197 to 223. Numbers come from position, so putting a new dialog
        // layout in its sorted place means raising every later value by one, up to 340, and
        // raising the capacity to match. Appending a name at the end with 340 keeps every existing
        // number but breaks the sorted order the rest of the list follows.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_add_pay_type, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_check_auth, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_check_tip, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_commit_subscribe, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_cross_set, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_fast_recharge, 202);
        // dialog_fast_recharge (202) comes before dialog_fast_recharge_simulate (203) by the
        // prefix rule. dialog_station_coin (215) and dialog_station_coin2 (216) follow the same
        // pattern.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_fast_recharge_simulate, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_fiat_tip, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_future_six_info, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_limit_price, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_mark_set, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_reset_nums, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_roa_buy, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_roa_info, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_select_chain, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_select_coin, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_sell_probe_order, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_share_poster, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_station_coin, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_station_coin2, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_subscribe_more, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_subscribe_yeild, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_supers_buy, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_tp_change, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_transfer_robot, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_wind_info, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_yield_upgrade, 223);
        // The fragment_ layouts take 224 to 296. At 73 entries this is the largest block after
        // activity_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_accountant, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_advisory, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_arena, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_assest_internal, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_assest_recharge, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_assest_transfer, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_assets_child, 230);
        // fragment_buy_legal (231), fragment_buy_legal_item (232) and fragment_buy_legal_item_copy
        // (233) apply the prefix rule twice in a row, each longer name following the one it
        // extends.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_buy_legal, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_buy_legal_item, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_buy_legal_item_copy, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_chain_bussiness, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_coming_soon, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_commission_item, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_disclosure, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_everything, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_express, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_extract_record, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_fast_select, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_fiat_order, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_asset, 243);
        // Only four, one and three appear among the fragment_future_cal_ names, yet their values
        // 244, 245 and 246 stay consecutive. Each value comes from the name's position in the
        // list, not from the word inside it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_cal_four, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_cal_one, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_cal_three, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_main, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_one_item, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_three_item, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_gold_item, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_gold_model, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_im_conversations, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_insider, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_internal_brt, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_invite_record, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_kline_item, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_lawyer, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_legal, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_legal_currency, 259);
        // fragment_main (260) is followed by its extensions in letter order: _item at 261, _new at
        // 262 and _two at 263.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_main, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_main_item, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_main_new, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_main_two, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_manager_fiat, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_manager_purchase, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_market_new, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_market_prediction_old, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_mine, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_news, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_news_events, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_option_buy, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_option_sell, 272);
        // fragment_option_buy (271) and fragment_option_sell (272) come before
        // fragment_optional_buy_item (273). After "option", '_' ranks below 'a'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_optional_buy_item, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_optional_select, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_out_coin_normal, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_p2p_main, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_p2p_order, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_p2p_profile, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_pp_two, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_price_prediction, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_purchase_record, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_rebate_record, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_regulator, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_road_show, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_sell_legal, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_sell_legal_item, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_then_perps, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_trade, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_trade_future, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_trade_spot, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_transaction, 291);
        // fragment_transaction (291) comes before fragment_transation_record (292) because, after
        // "transa", 'c' sorts before 't'. Each name counts exactly as written.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_transation_record, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_transfer_record_new, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_worldcup_prediction, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_yeild_one, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_yeild_three, 296);
        // After fragment_, the list runs through the item, toolbar and row layouts, 297 to 339,
        // still in one alphabetical sequence.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.insider_info_item, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.item_quant_overview_row, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.item_quant_stat, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.kline_botton_item, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.kline_top_item, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.lawyer_info_item, 302);
        // layout_toolbar (303) comes before layout_toolbar_search (304) and
        // layout_toolbar_withicon (305). The bare name leads, and the suffixes follow in letter
        // order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.layout_toolbar, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.layout_toolbar_search, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.layout_toolbar_withicon, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.load_view_layout, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.main_coint_tiem, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.main_other_item, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.main_page_top_item, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.main_transation_item_2, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.manage_order_item, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.manage_order_paytype_item, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_contract_item, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_prediction_item, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_purchase_item, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_subscribe_layout_item, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_top_item_layout, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_transaction_item, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.mine_assets_item, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.mine_invitation_item, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.order_payfor_infor_item, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.purchase_order_item_3, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.regulator_info_item, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.select_ads_layout_state_item, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.select_layout_state_item, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.simulation_transaction_item, 326);
        // smart_tab_layout (327) is placed among the s names by spelling alone, between
        // simulation_transaction_item (326) and the sto_ run that starts at 328.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.smart_tab_layout, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_first_step_one_item, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_first_step_two_item, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_has_company, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_no_company, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_review_detail_item, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_top_first_item, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_top_item, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_top_three_item, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_top_two_item, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.transfer_fiat_item, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.transfer_item, 338);
        // This last put carries the highest value, 339, which equals both the number of entries
        // and the capacity given to the field. When entries are added or removed, keeping those
        // three figures equal keeps the numbering gap-free from 1 and the capacity exact.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.transfer_new_item, 339);
  }

  /*
   * Turns an integer layout id and the tag found on a root view into a ViewDataBinding object for
   * one of fifty layouts. The single private method switches on the id and compares the tag against
   * the one string that id expects. On a match it builds the matching binding class from the given
   * component and view; on a mismatch it throws. An id outside 1..50 falls out of the switch and
   * yields null, so a caller faces two failure shapes: an exception for a wrong tag and a null for
   * an id this class does not handle.
   */
  /**
   * Declares no fields, so each lookup depends only on its arguments and no state carries over
   * between calls.
   */
  // Maps layout ids 1..50 to their generated binding implementation, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends by returning or throwing, so control never falls through into the next id's
    // check; any case added here must keep that shape.
    switch(internalId) {
      // Case numbers follow the alphabetical order of the layout names (account_item_layout,
      // accountant_info_item, activitiy_future_new, and so on). The id and the tag string inside a
      // case must always name the same layout, because swapping either one would build the wrong
      // binding class for a view.
      case 1: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException and reaches the throw below with a message ending in "Received:
        // null". The match is exact and case-sensitive: "layout/account_item_layout_0" passes,
        // while "layout/account_item_layout" or "Layout/account_item_layout_0" does not.
        if ("layout/account_item_layout_0".equals(tag)) {
          // A new binding object is constructed on every successful call with the caller's
          // component and root view, and nothing is cached, so two calls with the same view return
          // two distinct bindings.
          return new AccountItemLayoutBindingImpl(component, view);
        }
        // Reached when the id is handled but the tag disagrees, for example id 1 with tag
        // "layout/activity_chat_0". Failing here keeps a view from being wrapped in a binding
        // built for a different layout.
        throw new IllegalArgumentException("The tag for account_item_layout is invalid. Received: " + tag);
      }
      // Id 2 sorts after id 1 because "account_" and "accounta" first differ at the underscore,
      // which orders before the letter a. Only "layout/accountant_info_item_0" is accepted here.
      case 2: {
        if ("layout/accountant_info_item_0".equals(tag)) {
          return new AccountantInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accountant_info_item is invalid. Received: " + tag);
      }
      // The tag must use this exact spelling, "layout/activitiy_future_new_0". A tag spelled with
      // "activity_future_new" would not match and would throw.
      case 3: {
        if ("layout/activitiy_future_new_0".equals(tag)) {
          return new ActivitiyFutureNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activitiy_future_new is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Ids 4 and 5 share the prefix activity_about_us, but the comparison is whole-string
      // equality. So "layout/activity_about_us_0" matches only id 4, and
      // "layout/activity_about_us_new_0" matches only id 5.
      case 5: {
        if ("layout/activity_about_us_new_0".equals(tag)) {
          return new ActivityAboutUsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us_new is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_alipay_and_wx_0".equals(tag)) {
          return new ActivityAddAlipayAndWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_alipay_and_wx is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_appeal_0".equals(tag)) {
          return new ActivityAddAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_appeal is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      // Worked trace: internalId 9 with tag "layout/activity_add_coin_address_0" enters this case,
      // equals returns true, and an ActivityAddCoinAddressBindingImpl is returned. The same id
      // with tag "layout/activity_coin_address_0" throws, even though that tag is the valid one
      // for id 26.
      case 9: {
        if ("layout/activity_add_coin_address_0".equals(tag)) {
          return new ActivityAddCoinAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_coin_address is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_add_token_0".equals(tag)) {
          return new ActivityAddTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_token is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_ads_info_0".equals(tag)) {
          return new ActivityAdsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ads_info is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_advisory_0".equals(tag)) {
          return new ActivityAdvisoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advisory is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_ai_0".equals(tag)) {
          return new ActivityAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_arena_0".equals(tag)) {
          return new ActivityArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arena is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_arena_match_0".equals(tag)) {
          return new ActivityArenaMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arena_match is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_assest_main_0".equals(tag)) {
          return new ActivityAssestMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assest_main is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_authentication_foreign_0".equals(tag)) {
          return new ActivityAuthenticationForeignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_foreign is invalid. Received: " + tag);
      }
      // Ids 17, 18 and 19 cover three authentication layouts, each with its own tag. A view tagged
      // "layout/activity_authentication_old_0" but passed with id 17 is rejected rather than built
      // with the class for id 17.
      case 19: {
        if ("layout/activity_authentication_old_0".equals(tag)) {
          return new ActivityAuthenticationOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_old is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_basepara_0".equals(tag)) {
          return new ActivityBaseparaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basepara is invalid. Received: " + tag);
      }
      // Ids 21 and 22 differ only by the _next part of the name, so each tag string must carry or
      // omit it exactly as written. Otherwise the lookup throws.
      case 21: {
        if ("layout/activity_buy_oz_0".equals(tag)) {
          return new ActivityBuyOzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_oz is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_buy_oz_next_0".equals(tag)) {
          return new ActivityBuyOzNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_oz_next is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_buy_select_0".equals(tag)) {
          return new ActivityBuySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_select is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_cal_profile_0".equals(tag)) {
          return new ActivityCalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cal_profile is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_coin_address_0".equals(tag)) {
          return new ActivityCoinAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_address is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_coin_record_detail_0".equals(tag)) {
          return new ActivityCoinRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_record_detail is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_coin_record_new_0".equals(tag)) {
          return new ActivityCoinRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_record_new is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_coin_transaction_0".equals(tag)) {
          return new ActivityCoinTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_transaction is invalid. Received: " + tag);
      }
      // Ids 30 to 32 form a group of commission layouts. The check is per id, so a tag from any
      // other member of the group still fails here.
      case 30: {
        if ("layout/activity_commission_all_0".equals(tag)) {
          return new ActivityCommissionAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_all is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_commission_detail_0".equals(tag)) {
          return new ActivityCommissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_commission_flow_0".equals(tag)) {
          return new ActivityCommissionFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_flow is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_compliance_check_0".equals(tag)) {
          return new ActivityComplianceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliance_check is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_create_ads_0".equals(tag)) {
          return new ActivityCreateAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_ads is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_decompose_token_0".equals(tag)) {
          return new ActivityDecomposeTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decompose_token is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_detail_appeal_0".equals(tag)) {
          return new ActivityDetailAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_appeal is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_disclosure_0".equals(tag)) {
          return new ActivityDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_earn_deposit_0".equals(tag)) {
          return new ActivityEarnDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_deposit is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_earn_history_0".equals(tag)) {
          return new ActivityEarnHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_history is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_earning_main_0".equals(tag)) {
          return new ActivityEarningMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earning_main is invalid. Received: " + tag);
      }
      // The tag must read "layout/activity_edite_coin_address_0" exactly as spelled. It is
      // distinct from the tags for ids 9 and 26, which name other coin address layouts.
      case 41: {
        if ("layout/activity_edite_coin_address_0".equals(tag)) {
          return new ActivityEditeCoinAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edite_coin_address is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_everything_0".equals(tag)) {
          return new ActivityEverythingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_everything is invalid. Received: " + tag);
      }
      // Ids 42 and 43 are another prefix pair. "layout/activity_everything_0" never satisfies id
      // 43, and "layout/activity_everything_host_0" never satisfies id 42.
      case 43: {
        if ("layout/activity_everything_host_0".equals(tag)) {
          return new ActivityEverythingHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_everything_host is invalid. Received: " + tag);
      }
      // The tag is compared with the spelling "activity_fase_check" as it stands. Any other
      // spelling throws.
      case 44: {
        if ("layout/activity_fase_check_0".equals(tag)) {
          return new ActivityFaseCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fase_check is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_fiat_buy_check_0".equals(tag)) {
          return new ActivityFiatBuyCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_buy_check is invalid. Received: " + tag);
      }
      // Ids 46 to 49 cover four fiat order layouts in alphabetical order: cancel, finish, paid,
      // payment. A tag from one stage passed with another stage's id throws rather than returning
      // a binding.
      case 46: {
        if ("layout/activity_fiat_order_cancel_0".equals(tag)) {
          return new ActivityFiatOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_cancel is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_fiat_order_finish_0".equals(tag)) {
          return new ActivityFiatOrderFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_finish is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_fiat_order_paid_0".equals(tag)) {
          return new ActivityFiatOrderPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_paid is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_fiat_order_payment_0".equals(tag)) {
          return new ActivityFiatOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_payment is invalid. Received: " + tag);
      }
      // Id 50 is the highest id handled in this switch. Any larger id skips every case and reaches
      // the return below.
      case 50: {
        if ("layout/activity_flash_0".equals(tag)) {
          return new ActivityFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, such as 0, a negative number or 51. The method
    // returns null instead of throwing, so an unknown id shows up only as a missing result, and
    // any use of that result without a null check fails with NullPointerException.
    return null;
  }

  /*
   * Turns a local layout id plus the tag carried by an inflated root view into the matching
   * generated data binding object. The id selects exactly one layout, and the tag is then compared
   * with the tag string that layout expects. Only an exact match leads to a constructor call, which
   * receives the binding component and the view exactly as they were passed in. A mismatched tag
   * fails at once with an IllegalArgumentException that names the layout and echoes the received
   * tag, while an id with no case yields null rather than an error. The shown code keeps no fields,
   * so calls share no state, need no particular order, and each one builds a fresh binding.
   */
  /**
   * Extends the androidx DataBinderMapper base type. The shown helper is private and final, so it
   * cannot be overridden and is reachable only from inside this class. It reads nothing but its four
   * parameters.
   */
  /**
   * Maps the local layout ids 51 to 100 to their generated view bindings, validating the tag
   * of each layout and returning null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The id alone picks the case, and the tag is examined only after that choice. Every case
    // block ends in a return or a throw, so no case can fall through into the next one. Any int
    // outside 51 to 100, including 0 and negative values, goes straight to default without the tag
    // being looked at.
    switch(localizedLayoutId) {
      // Each case calls equals on the string literal rather than on the tag, so a null tag simply
      // compares false and never causes a NullPointerException. That null then reaches the throw,
      // and the message reads "Received: null". A tag that is not a String, such as an Integer,
      // also compares false and throws.
      case 51: {
        if ("layout/activity_forget_assetes_psw_0".equals(tag)) {
          // The component and view are handed over unchanged, and nothing is cached. Calling again
          // with the same id and tag constructs a second, separate binding instance.
          return new ActivityForgetAssetesPswBindingImpl(bindingComponent, view);
        }
        // The message uses the bare layout name, without the "layout/" prefix or the suffix that
        // the tag check requires. This helps a reader match the error to its layout resource. For
        // example, id 51 with tag "layout/activity_fullscreen_0" throws here and reports
        // activity_forget_assetes_psw as the layout whose tag was invalid.
        throw new IllegalArgumentException("The tag for activity_forget_assetes_psw is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_forget_password2_0".equals(tag)) {
          return new ActivityForgetPassword2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password2 is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_fullscreen_0".equals(tag)) {
          return new ActivityFullscreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen is invalid. Received: " + tag);
      }
      // Ids rise with the layout names in plain character order, so activity_funds_detail (54)
      // comes just before activity_funds_sending (55). Keeping each id paired with its own tag and
      // binding class matters more than this order, because the switch trusts the id to choose the
      // layout.
      case 54: {
        if ("layout/activity_funds_detail_0".equals(tag)) {
          return new ActivityFundsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_funds_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_funds_sending_0".equals(tag)) {
          return new ActivityFundsSendingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_funds_sending is invalid. Received: " + tag);
      }
      // The match is exact, not by prefix. A view tagged "layout/activity_future_calculate_0" that
      // arrives with id 56 therefore throws here instead of producing the binding for case 57.
      // Likewise, a tag for activity_future that arrives with id 57 throws in that case.
      case 56: {
        if ("layout/activity_future_0".equals(tag)) {
          return new ActivityFutureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_future_calculate_0".equals(tag)) {
          return new ActivityFutureCalculateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_calculate is invalid. Received: " + tag);
      }
      // Because the ordering is by characters rather than by meaning, the numbered screens are out
      // of numeric sequence. Five is 58, four is 59, one is 60, order is 61, three is 62 and two
      // is 63. Anyone adding or moving one of these must check the id rather than assume the
      // spoken order.
      case 58: {
        if ("layout/activity_future_five_info_0".equals(tag)) {
          return new ActivityFutureFiveInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_five_info is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_future_four_info_0".equals(tag)) {
          return new ActivityFutureFourInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_four_info is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_future_one_info_0".equals(tag)) {
          return new ActivityFutureOneInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_one_info is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_future_order_0".equals(tag)) {
          return new ActivityFutureOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_order is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_future_three_info_0".equals(tag)) {
          return new ActivityFutureThreeInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_three_info is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_future_two_info_0".equals(tag)) {
          return new ActivityFutureTwoInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_two_info is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_google_login_0".equals(tag)) {
          return new ActivityGoogleLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_login is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_helper_center_0".equals(tag)) {
          return new ActivityHelperCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper_center is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_im_chat_0".equals(tag)) {
          return new ActivityImChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_chat is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_im_contacts_0".equals(tag)) {
          return new ActivityImContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_contacts is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_im_group_info_0".equals(tag)) {
          return new ActivityImGroupInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_group_info is invalid. Received: " + tag);
      }
      // Four related layouts sit at 69 to 72: activity_in_coin, activity_in_coin_new,
      // activity_in_coin_record and activity_in_coin_record_detail. Each case accepts only its own
      // full tag, so a shorter name never matches a longer tag. activity_information_detail
      // follows at 73 because "in_" sorts before "inf".
      case 69: {
        if ("layout/activity_in_coin_0".equals(tag)) {
          return new ActivityInCoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_coin is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_in_coin_new_0".equals(tag)) {
          return new ActivityInCoinNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_coin_new is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_in_coin_record_0".equals(tag)) {
          return new ActivityInCoinRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_coin_record is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_in_coin_record_detail_0".equals(tag)) {
          return new ActivityInCoinRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_coin_record_detail is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_information_detail_0".equals(tag)) {
          return new ActivityInformationDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_internal_record_0".equals(tag)) {
          return new ActivityInternalRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_record is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_internal_record_detail_0".equals(tag)) {
          return new ActivityInternalRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_record_detail is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_internal_turn_0".equals(tag)) {
          return new ActivityInternalTurnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_turn is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_invitation_amount_0".equals(tag)) {
          return new ActivityInvitationAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_amount is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_invitation_record_0".equals(tag)) {
          return new ActivityInvitationRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_invitation_return_0".equals(tag)) {
          return new ActivityInvitationReturnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_return is invalid. Received: " + tag);
      }
      // activity_kline (80) and activity_kline_fullscreen (81) share a prefix, but their tags
      // differ, so each id accepts only its own. Passing 80 with the fullscreen tag throws and
      // does not build ActivityKlineFullscreenBindingImpl.
      case 80: {
        if ("layout/activity_kline_0".equals(tag)) {
          return new ActivityKlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_kline_fullscreen_0".equals(tag)) {
          return new ActivityKlineFullscreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline_fullscreen is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_lock_view_0".equals(tag)) {
          return new ActivityLockViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_view is invalid. Received: " + tag);
      }
      // Worked case: id 84 with tag "layout/activity_login_0" returns a new
      // ActivityLoginBindingImpl. The same id with "layout/activity_login_new_0" throws here, even
      // though that tag is valid for id 85 just below.
      case 84: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_look_assest_0".equals(tag)) {
          return new ActivityLookAssestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_assest is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_luxury_0".equals(tag)) {
          return new ActivityLuxuryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_luxury is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_luxury_detail_0".equals(tag)) {
          return new ActivityLuxuryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_luxury_detail is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_mach_result_0".equals(tag)) {
          return new ActivityMachResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mach_result is invalid. Received: " + tag);
      }
      // activity_main (90) and activity_main_advert (91) are separate bindings. A root view from
      // the advert layout must arrive with id 91, otherwise this case rejects its tag.
      case 90: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_main_advert_0".equals(tag)) {
          return new ActivityMainAdvertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_advert is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_manage_order_0".equals(tag)) {
          return new ActivityManageOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_order is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_manage_order_detail_0".equals(tag)) {
          return new ActivityManageOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_order_detail is invalid. Received: " + tag);
      }
      // activity_message_item is 94 and sorts before activity_messages at 95, because the
      // underscore character orders below the letter s. activity_messages_list then follows at 96.
      // All three differ only near the end of the name, and the exact equals check is what keeps
      // them apart.
      case 94: {
        if ("layout/activity_message_item_0".equals(tag)) {
          return new ActivityMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_messages_list_0".equals(tag)) {
          return new ActivityMessagesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_list is invalid. Received: " + tag);
      }
      // activity_mint_history (97) and activity_mint_token (98) follow the same pattern as every
      // case here: one literal tag, one constructor, and one error message naming the layout.
      case 97: {
        if ("layout/activity_mint_history_0".equals(tag)) {
          return new ActivityMintHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mint_history is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_mint_token_0".equals(tag)) {
          return new ActivityMintTokenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mint_token is invalid. Received: " + tag);
      }
      // activity_modify_assetes_psw (99) and activity_modify_login_psw (100) close the range.
      // Their names are spelled exactly as they appear in the tag literals, and the check depends
      // on that spelling.
      case 99: {
        if ("layout/activity_modify_assetes_psw_0".equals(tag)) {
          return new ActivityModifyAssetesPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_assetes_psw is invalid. Received: " + tag);
      }
      // Case 100 is the highest id handled here. Id 101 falls to default and gets null, not an
      // exception.
      case 100: {
        if ("layout/activity_modify_login_psw_0".equals(tag)) {
          return new ActivityModifyLoginPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_login_psw is invalid. Received: " + tag);
      }
      // Returning null, not throwing, is the only outcome that does not depend on the tag. For
      // example, id 50 or id 101 returns null whatever tag is supplied, even a null or malformed
      // one. A caller therefore cannot tell "id not handled here" apart from a bad tag by the
      // result alone, since only a bad tag with an in-range id throws.
      default:
        return null;
    }
  }

  /*
   * Turns a numeric layout id and the tag found on a layout's root view into the matching data
   * binding object for fifty activity layouts. One switch maps each id from 101 to 150 to one
   * layout. When the tag matches, it builds that layout's binding class from the given component and
   * view. A wrong tag makes it throw, and an id outside the range makes it return null. The class
   * holds no state, so calls need no order and may be repeated.
   */
  /**
   * Mapper built on the data binding library's DataBinderMapper base class. What is shown has one
   * lookup helper and no fields, so each answer depends only on the arguments passed in.
   */
  /**
   * Returns a new binding when tag names the same layout as internalId. internalId picks the
   * branch and tag only confirms it, so a correct id paired with another layout's tag still throws
   * instead of trying other cases. Nothing is cached, so two calls with the same view give two
   * distinct binding objects.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run without gaps from 101 to 150 and follow the alphabetical order of the layout
    // names. Adding a layout here needs a case id, a tag string and a binding class that all agree
    // with each other.
    switch(internalId) {
      // Each case follows the same pattern: compare tag with the constant "layout/<name>_0", build
      // the matching class on success, otherwise throw. The constant is the receiver of equals, so
      // a null tag gives false instead of a NullPointerException and reaches the throw.
      case 101: {
        // The comparison is exact and case sensitive, and it includes the trailing "_0". The tag
        // "layout/activity_modify_nickname" without the suffix fails, and so does any tag that is
        // not a String, because String.equals returns false for other types.
        if ("layout/activity_modify_nickname_0".equals(tag)) {
          return new ActivityModifyNicknameBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a null tag prints as
        // "Received: null". This separates a missing tag from a wrong one when reading the error.
        throw new IllegalArgumentException("The tag for activity_modify_nickname is invalid. Received: " + tag);
      }
      // Ids 102, 103 and 104 show the ordering: "activity_modify_phone" comes before
      // "activity_modify_phone2", which comes before "activity_modify_phone_state", because the
      // character '2' sorts before '_'.
      case 102: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_modify_phone2_0".equals(tag)) {
          return new ActivityModifyPhone2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone2 is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_modify_phone_state_0".equals(tag)) {
          return new ActivityModifyPhoneStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone_state is invalid. Received: " + tag);
      }
      // Like every other branch, this one never returns null. A valid id either yields a binding
      // or throws, so null from this method can only mean the id is unknown.
      case 105: {
        if ("layout/activity_modify_realname_0".equals(tag)) {
          return new ActivityModifyRealnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_realname is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_my_advertise_0".equals(tag)) {
          return new ActivityMyAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_advertise is invalid. Received: " + tag);
      }
      case 108: {
        // The spelling "assetes" appears in both the tag and the class name. A tag spelled
        // "layout/activity_my_assets_new_0" would not match and would reach the throw below.
        if ("layout/activity_my_assetes_new_0".equals(tag)) {
          return new ActivityMyAssetesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_assetes_new is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_my_review_0".equals(tag)) {
          return new ActivityMyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_review is invalid. Received: " + tag);
      }
      // Tag comparison uses whole strings, not prefixes. With id 110, the tag
      // "layout/activity_my_review_info_0" fails even though it starts with this layout's name. It
      // only succeeds under id 111.
      case 111: {
        if ("layout/activity_my_review_info_0".equals(tag)) {
          return new ActivityMyReviewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_review_info is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      // The names in the tag and in the error message must stay in step. The message repeats the
      // layout name without the "layout/" prefix and the "_0" suffix, so renaming a layout means
      // editing both strings in its case.
      case 113: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_not_list_0".equals(tag)) {
          return new ActivityNotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_list is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_order_manager_0".equals(tag)) {
          return new ActivityOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_order_record_detail_0".equals(tag)) {
          return new ActivityOrderRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_record_detail is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_out_address_0".equals(tag)) {
          return new ActivityOutAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_address is invalid. Received: " + tag);
      }
      // Ids 118 and 119 are a further instance of the sort order: "activity_out_coin" comes before
      // "activity_out_coin_record", because a shorter string that is a prefix sorts first.
      case 118: {
        if ("layout/activity_out_coin_0".equals(tag)) {
          return new ActivityOutCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_coin is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_out_coin_record_0".equals(tag)) {
          return new ActivityOutCoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_coin_record is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_out_tip_0".equals(tag)) {
          return new ActivityOutTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_tip is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_oz_record_0".equals(tag)) {
          return new ActivityOzRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oz_record is invalid. Received: " + tag);
      }
      // Ids 122 to 125 hold the four p2p layouts in the order main, record, record_detail,
      // transfer. Each is checked against its own constant, so passing 123 with the record_detail
      // tag throws instead of returning the detail binding.
      case 122: {
        if ("layout/activity_p2p_main_0".equals(tag)) {
          return new ActivityP2pMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_main is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_p2p_record_0".equals(tag)) {
          return new ActivityP2pRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_record is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_p2p_record_detail_0".equals(tag)) {
          return new ActivityP2pRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_record_detail is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_p2p_transfer_0".equals(tag)) {
          return new ActivityP2pTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_transfer is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_phone_front_0".equals(tag)) {
          return new ActivityPhoneFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_front is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_prediction_0".equals(tag)) {
          return new ActivityPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prediction is invalid. Received: " + tag);
      }
      // Id 129 is the plain "activity_procard" layout, and ids 130 to 133 are the layouts whose
      // names extend it. A procard_apply tag arriving with id 129 fails here.
      case 129: {
        if ("layout/activity_procard_0".equals(tag)) {
          return new ActivityProcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_procard_apply_0".equals(tag)) {
          return new ActivityProcardApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard_apply is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_procard_gold_0".equals(tag)) {
          return new ActivityProcardGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard_gold is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_procard_manage_0".equals(tag)) {
          return new ActivityProcardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard_manage is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_procard_web_0".equals(tag)) {
          return new ActivityProcardWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard_web is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_progold_agent_0".equals(tag)) {
          return new ActivityProgoldAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progold_agent is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      // The quant layouts take ids 136 to 140. As with every case, the constructor gets the
      // caller's component and view unchanged, and what happens when either is null depends on the
      // binding class, not on this method.
      case 136: {
        if ("layout/activity_quant_bot_detail_0".equals(tag)) {
          return new ActivityQuantBotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_bot_detail is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_quant_grid_create_0".equals(tag)) {
          return new ActivityQuantGridCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_grid_create is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_quant_my_bots_0".equals(tag)) {
          return new ActivityQuantMyBotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_my_bots is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_quant_strategy_0".equals(tag)) {
          return new ActivityQuantStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_strategy is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_quant_strategy_detail_0".equals(tag)) {
          return new ActivityQuantStrategyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_strategy_detail is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_quotes_0".equals(tag)) {
          return new ActivityQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_rebate_extract_0".equals(tag)) {
          return new ActivityRebateExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate_extract is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_receipt_type_0".equals(tag)) {
          return new ActivityReceiptTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_type is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      // Cases that need no string match before returning do not exist here. Every branch checks
      // its tag first, so no binding is ever built for a view whose tag disagrees with the id.
      case 145: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_review_all_0".equals(tag)) {
          return new ActivityReviewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_all is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_review_application_0".equals(tag)) {
          return new ActivityReviewApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_application is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_roa_balance_0".equals(tag)) {
          return new ActivityRoaBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roa_balance is invalid. Received: " + tag);
      }
      // Id 150 is the highest id this switch handles. An id of 151 or above, or 100 or below,
      // matches no case and ends at the return null at the end of the method.
      case 150: {
        if ("layout/activity_roa_cal_0".equals(tag)) {
          return new ActivityRoaCalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roa_cal is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, for example 100 or 151. Here the caller gets
    // null instead of an exception, unlike a tag mismatch, so the caller must check for null to
    // tell an unknown id from a built binding.
    return null;
  }

  /*
   * Turns a layout id from 151 to 200, together with an already inflated root view and that view's
   * tag, into the matching binding object. One switch picks the case for the id. Each case compares
   * the tag with one fixed layout string, then calls that binding's constructor with the given
   * component and view. A tag that does not match the id's expected string stops creation with an
   * IllegalArgumentException, and an id outside the handled range gives null. No state is kept
   * between calls, so each result depends only on the four arguments.
   */
  /**
   * Declares no fields, so the lookup has no shared state and gives the same outcome for the same id
   * and tag on every call. The only logic is the private switch below, which can only be reached
   * from within this class.
   */
  // Creates the binding for layout ids 151..200 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in a return or a throw, so control never falls through into the next
    // case. A new case without one of these would drop into the following layout's tag check and
    // report an error naming the wrong layout.
    switch (internalId) {
      // Example: internalId 151 with the tag "layout/activity_roa_list_0" builds an
      // ActivityRoaListBindingImpl. The same id with "layout/activity_roa_main_0" throws, even
      // though that string is the accepted tag for id 152, because only the id chooses which
      // string is compared.
      case  151: {
        // The comparison is called on the string literal rather than on tag. A null tag therefore
        // just fails the check instead of raising a NullPointerException. A tag that is not a
        // String also fails, because String.equals is true only for another String with the same
        // characters.
        if ("layout/activity_roa_list_0".equals(tag)) {
          // The component and view are passed on unchanged, so the constructor gets the same root
          // view whose tag was just checked. The check and the construction always concern one
          // view.
          return new ActivityRoaListBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null" here, so the message still
        // builds. It shows the expected layout name next to what the view actually carried, which
        // tells whether the tag was missing or belonged to another layout.
        throw new IllegalArgumentException("The tag for activity_roa_list is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_roa_main_0".equals(tag)) {
          return new ActivityRoaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roa_main is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_roa_rank_0".equals(tag)) {
          return new ActivityRoaRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roa_rank is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_road_new_show_0".equals(tag)) {
          return new ActivityRoadNewShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_road_new_show is invalid. Received: " + tag);
      }
      // The id alone decides the one accepted tag. Renumbering the cases without moving their
      // strings along with them would make correctly tagged views fail this check.
      case  155: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
          return new ActivityScanQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_select_assest_0".equals(tag)) {
          return new ActivitySelectAssestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_assest is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_service_term_0".equals(tag)) {
          return new ActivityServiceTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_term is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_set_password2_0".equals(tag)) {
          return new ActivitySetPassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password2 is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_share_post_0".equals(tag)) {
          return new ActivitySharePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_post is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_status_adjustment_0".equals(tag)) {
          return new ActivityStatusAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_adjustment is invalid. Received: " + tag);
      }
      // Ids 164 to 169 all use layouts whose names start with activity_sto. The match is on the
      // whole string, so "layout/activity_sto_0" is accepted only under 164 and never satisfies
      // 165 through 169, whose tags carry longer names.
      case  164: {
        if ("layout/activity_sto_0".equals(tag)) {
          return new ActivityStoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_sto_finish_0".equals(tag)) {
          return new ActivityStoFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto_finish is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_sto_first_0".equals(tag)) {
          return new ActivityStoFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto_first is invalid. Received: " + tag);
      }
      // Ids 160 and 161 accept "layout/activity_setting_0" and
      // "layout/activity_setting_password_0". Because equals compares complete strings, the
      // shorter name is never taken as a prefix match for the longer one, and each id accepts only
      // its own tag.
      case  167: {
        if ("layout/activity_sto_review_detail_0".equals(tag)) {
          return new ActivityStoReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto_review_detail is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_sto_three_0".equals(tag)) {
          return new ActivityStoThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto_three is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_sto_two_0".equals(tag)) {
          return new ActivityStoTwoBindingImpl(component, view);
        }
        // The tags for ids 176 and 177 differ only by the assest2 part, and the exact comparison
        // keeps them apart. For example, id 177 with "layout/activity_transfer_0" throws rather
        // than building ActivityTransferBindingImpl, which only id 176 creates.
        throw new IllegalArgumentException("The tag for activity_sto_two is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_super_rank_0".equals(tag)) {
          return new ActivitySuperRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_rank is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_supers_balance_0".equals(tag)) {
          return new ActivitySupersBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supers_balance is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_supers_cal_0".equals(tag)) {
          // The accepted strings for ids 192 and 193 differ only by the extra _1 in the layout
          // name. A view tagged for one of these item layouts is rejected under the other's id,
          // not silently bound with the wrong class.
          return new ActivitySupersCalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supers_cal is invalid. Received: " + tag);
      }
      case  173: {
        // Ids 197 to 200 cover layouts named with dialog_. They use the same check-then-construct
        // pattern and the same exception path as every earlier case.
        if ("layout/activity_supers_list_0".equals(tag)) {
          return new ActivitySupersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supers_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_supers_main_0".equals(tag)) {
          return new ActivitySupersMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supers_main is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_swap_token_0".equals(tag)) {
          return new ActivitySwapTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_token is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_transfer_assest2_0".equals(tag)) {
          return new ActivityTransferAssest2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_assest2 is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_transfer_fiat_0".equals(tag)) {
          return new ActivityTransferFiatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_fiat is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_transfer_new_0".equals(tag)) {
          return new ActivityTransferNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_new is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_transfer_record_0".equals(tag)) {
          return new ActivityTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_transfer_record_detail_0".equals(tag)) {
          return new ActivityTransferRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_record_detail is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_verify_state_0".equals(tag)) {
          return new ActivityVerifyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_state is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_view_pager_new_0".equals(tag)) {
          return new ActivityViewPagerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager_new is invalid. Received: " + tag);
      }
      // Each successful branch builds a new binding with new on every call, and nothing is cached.
      // Calling twice for the same view therefore returns two separate binding instances, and the
      // caller must keep the one it means to use.
      case  185: {
        if ("layout/activity_web_common_0".equals(tag)) {
          return new ActivityWebCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_common is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_web_title_common_0".equals(tag)) {
          return new ActivityWebTitleCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_title_common is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_wind_main_0".equals(tag)) {
          return new ActivityWindMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wind_main is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_wind_order_0".equals(tag)) {
          return new ActivityWindOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wind_order is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_wind_order_info_0".equals(tag)) {
          return new ActivityWindOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wind_order_info is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_yeild_main_0".equals(tag)) {
          return new ActivityYeildMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yeild_main is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/assets_operate_item_0".equals(tag)) {
          return new AssetsOperateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_operate_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/assets_operate_item_1_0".equals(tag)) {
          return new AssetsOperateItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_operate_item_1 is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/coin_record_item_0".equals(tag)) {
          return new CoinRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_record_item is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/coin_transation_item_1_0".equals(tag)) {
          return new CoinTransationItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_transation_item_1 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/contract_banner_item_0".equals(tag)) {
          return new ContractBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_banner_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/dialog_add_pay_type_0".equals(tag)) {
          return new DialogAddPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_pay_type is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/dialog_check_auth_0".equals(tag)) {
          return new DialogCheckAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_auth is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/dialog_check_tip_0".equals(tag)) {
          return new DialogCheckTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_tip is invalid. Received: " + tag);
      }
      // Id 200 is the highest value this switch handles. An id of 201 matches no case and reaches
      // the null return below instead of throwing.
      case  200: {
        if ("layout/dialog_commit_subscribe_0".equals(tag)) {
          return new DialogCommitSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commit_subscribe is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 151 through 200, because every listed case has
    // already returned or thrown. A null result therefore means the id is not handled here. A bad
    // tag is reported only by exception, never by null, so callers can tell the two failures
    // apart.
    return null;
  }

  /*
   * Turns a numeric layout id and a root view's tag into the matching data binding object for a
   * block of dialog and fragment layouts. A switch selects the case for the id, and that case
   * compares the tag against one exact string before building the binding from the given component
   * and view. A wrong tag ends in an IllegalArgumentException, while an id with no case falls
   * through to a null return. No state is kept between calls, and each successful call constructs a
   * fresh binding instance.
   */
  /**
   * Extends the data binding library's DataBinderMapper; the only member shown is the private lookup
   * below, which holds no fields and reads nothing but its own arguments.
   */
  /**
   * Maps layout ids in the 201 to 250 range to their generated binding classes,
   * checking each view tag before returning the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids in this block run in the alphabetical order of their layout names: dialog_ names first,
    // then fragment_ names, for example 215 dialog_station_coin before 216 dialog_station_coin2.
    // Each number must agree with both the tag string and the binding class in its own case.
    switch(internalId) {
      // Every case follows the same shape: one equals check, then either a return or a throw.
      // Because both paths leave the method, no case can fall through into the next, and the
      // braces only scope each case.
      case  201: {
        // The literal is the receiver of equals, so a null tag makes the test false instead of
        // raising a NullPointerException, and the throw below reports "Received: null".
        if ("layout/dialog_cross_set_0".equals(tag)) {
          // The binding gets the component and view unchanged, so whatever component the caller
          // passes, including null, is the one this binding is built with.
          return new DialogCrossSetBindingImpl(component, view);
        }
        // The message uses the bare layout name without the "layout/" prefix or "_0" suffix. For
        // id 201 with tag "layout/dialog_fast_recharge_0" it reads "The tag for dialog_cross_set
        // is invalid. Received: layout/dialog_fast_recharge_0".
        throw new IllegalArgumentException("The tag for dialog_cross_set is invalid. Received: " + tag);
      }
      case  202: {
        // 202 and 203 share the dialog_fast_recharge prefix, but equals needs the whole string, so
        // a view tagged "layout/dialog_fast_recharge_simulate_0" sent with id 202 is rejected
        // rather than matched by prefix.
        if ("layout/dialog_fast_recharge_0".equals(tag)) {
          return new DialogFastRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_recharge is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/dialog_fast_recharge_simulate_0".equals(tag)) {
          return new DialogFastRechargeSimulateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_recharge_simulate is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/dialog_fiat_tip_0".equals(tag)) {
          return new DialogFiatTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fiat_tip is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/dialog_future_six_info_0".equals(tag)) {
          return new DialogFutureSixInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_future_six_info is invalid. Received: " + tag);
      }
      case  206: {
        // The match is case-sensitive and exact, so any other suffix, such as "_1", or added
        // whitespace makes this case throw even when the layout name itself is right.
        if ("layout/dialog_limit_price_0".equals(tag)) {
          return new DialogLimitPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_limit_price is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/dialog_mark_set_0".equals(tag)) {
          return new DialogMarkSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mark_set is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/dialog_reset_nums_0".equals(tag)) {
          return new DialogResetNumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_nums is invalid. Received: " + tag);
      }
      case  209: {
        // 209 and 210 differ only in the last word of the tag, buy versus info. A view passed with
        // the other id's number throws instead of producing the wrong binding class.
        if ("layout/dialog_roa_buy_0".equals(tag)) {
          return new DialogRoaBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_roa_buy is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/dialog_roa_info_0".equals(tag)) {
          return new DialogRoaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_roa_info is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/dialog_select_chain_0".equals(tag)) {
          return new DialogSelectChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_chain is invalid. Received: " + tag);
      }
      case  212: {
        // Tags for 211 and 212 differ only in "chain" versus "coin"; each case accepts only its
        // own string, so swapped ids fail at once here and not later in the binding's own code.
        if ("layout/dialog_select_coin_0".equals(tag)) {
          return new DialogSelectCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_coin is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/dialog_sell_probe_order_0".equals(tag)) {
          return new DialogSellProbeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell_probe_order is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/dialog_share_poster_0".equals(tag)) {
          return new DialogSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
      }
      case  215: {
        // Worked case: id 215 with tag "layout/dialog_station_coin_0" returns
        // DialogStationCoinBindingImpl. With "layout/dialog_station_coin2_0" the equals fails and
        // an IllegalArgumentException names dialog_station_coin.
        if ("layout/dialog_station_coin_0".equals(tag)) {
          return new DialogStationCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_station_coin is invalid. Received: " + tag);
      }
      case  216: {
        // Id 216 accepts only the tag ending in "coin2_0" and builds
        // DialogStationCoin2BindingImpl, the class whose name ends in 2. Keeping 215 and 216 apart
        // depends on this exact string, not on the shared prefix.
        if ("layout/dialog_station_coin2_0".equals(tag)) {
          return new DialogStationCoin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_station_coin2 is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/dialog_subscribe_more_0".equals(tag)) {
          return new DialogSubscribeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_more is invalid. Received: " + tag);
      }
      case  218: {
        // The tag literal, the layout name in the message and the class name all spell yeild the
        // same way. Changing only one of them would make every lookup for id 218 throw.
        if ("layout/dialog_subscribe_yeild_0".equals(tag)) {
          return new DialogSubscribeYeildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_yeild is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/dialog_supers_buy_0".equals(tag)) {
          return new DialogSupersBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supers_buy is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/dialog_tp_change_0".equals(tag)) {
          return new DialogTpChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tp_change is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/dialog_transfer_robot_0".equals(tag)) {
          return new DialogTransferRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_robot is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/dialog_wind_info_0".equals(tag)) {
          return new DialogWindInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wind_info is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/dialog_yield_upgrade_0".equals(tag)) {
          return new DialogYieldUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yield_upgrade is invalid. Received: " + tag);
      }
      case  224: {
        // First fragment layout in the block. Fragment cases work exactly like the dialog ones
        // above: one string check, then construction or an exception.
        if ("layout/fragment_accountant_0".equals(tag)) {
          return new FragmentAccountantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accountant is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_advisory_0".equals(tag)) {
          return new FragmentAdvisoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advisory is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_arena_0".equals(tag)) {
          return new FragmentArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arena is invalid. Received: " + tag);
      }
      case  227: {
        // The tag literal carries the "assest" spelling for 227 to 229, while id 230 uses
        // "assets_child". Each case matches only its own literal, so the two spellings are never
        // interchangeable.
        if ("layout/fragment_assest_internal_0".equals(tag)) {
          return new FragmentAssestInternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assest_internal is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_assest_recharge_0".equals(tag)) {
          return new FragmentAssestRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assest_recharge is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_assest_transfer_0".equals(tag)) {
          return new FragmentAssestTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assest_transfer is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_assets_child_0".equals(tag)) {
          return new FragmentAssetsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assets_child is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_buy_legal_0".equals(tag)) {
          return new FragmentBuyLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_legal is invalid. Received: " + tag);
      }
      case  232: {
        // Three ids share the buy_legal stem: 231 plain, 232 with "_item" and 233 with
        // "_item_copy". Exact matching keeps each tag tied to its own binding class.
        if ("layout/fragment_buy_legal_item_0".equals(tag)) {
          return new FragmentBuyLegalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_legal_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_buy_legal_item_copy_0".equals(tag)) {
          return new FragmentBuyLegalItemCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_legal_item_copy is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_chain_bussiness_0".equals(tag)) {
          return new FragmentChainBussinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chain_bussiness is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_coming_soon_0".equals(tag)) {
          return new FragmentComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_commission_item_0".equals(tag)) {
          return new FragmentCommissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commission_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_disclosure_0".equals(tag)) {
          return new FragmentDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disclosure is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_everything_0".equals(tag)) {
          return new FragmentEverythingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_everything is invalid. Received: " + tag);
      }
      case  239: {
        // Ids 237 to 242 are separate layouts with no shared prefix, so a wrong tag here always
        // points to a mismatch between the view and the number passed in.
        if ("layout/fragment_express_0".equals(tag)) {
          return new FragmentExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_express is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_extract_record_0".equals(tag)) {
          return new FragmentExtractRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extract_record is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_fast_select_0".equals(tag)) {
          return new FragmentFastSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_select is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_fiat_order_0".equals(tag)) {
          return new FragmentFiatOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fiat_order is invalid. Received: " + tag);
      }
      case  243: {
        // 243 to 249 all start with fragment_future_. Ids 244 to 246 follow the alphabetical order
        // of the words four, one and three, not the numeric meaning of those words.
        if ("layout/fragment_future_asset_0".equals(tag)) {
          return new FragmentFutureAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_asset is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_future_cal_four_0".equals(tag)) {
          return new FragmentFutureCalFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_cal_four is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_future_cal_one_0".equals(tag)) {
          return new FragmentFutureCalOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_cal_one is invalid. Received: " + tag);
      }
      case  246: {
        // Worked case: id 246 with tag "layout/fragment_future_cal_three_0" returns
        // FragmentFutureCalThreeBindingImpl. The same id with "layout/fragment_future_cal_one_0"
        // throws, because that tag belongs to id 245.
        if ("layout/fragment_future_cal_three_0".equals(tag)) {
          return new FragmentFutureCalThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_cal_three is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_future_main_0".equals(tag)) {
          return new FragmentFutureMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_main is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_future_one_item_0".equals(tag)) {
          return new FragmentFutureOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_one_item is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_future_three_item_0".equals(tag)) {
          return new FragmentFutureThreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_three_item is invalid. Received: " + tag);
      }
      case  250: {
        // The last id in this block; 250 is the upper bound of the range that this switch covers.
        if ("layout/fragment_gold_item_0".equals(tag)) {
          return new FragmentGoldItemBindingImpl(component, view);
        }
        // A tag that does not match is the only path that throws. An id missing from the switch
        // never reaches any equals check.
        throw new IllegalArgumentException("The tag for fragment_gold_item is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, for example id 200 or 251, or any negative id. The tag is
    // then never examined, so the result is null whatever the tag holds.
    return null;
  }

  /*
   * Turns a layout id plus the tag found on an inflated view into the generated data-binding object
   * for that layout, covering fifty layouts. The single method switches on the id and compares the
   * view's tag with the one exact string expected for that id. On a match it builds the binding from
   * the given component and view. On a mismatch it throws IllegalArgumentException, and for an id
   * outside its range it returns null. No fields exist, so each call depends only on its four
   * arguments and calls may come in any order.
   */
  /**
   * Declares no fields, so the lookup method shares no state across calls and reads nothing but its
   * parameters.
   */
  /**
   * Maps layout ids 251 to 300 to their binding implementations, checking each tag.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed only by the integer id. Every block ends in a return or a throw, so no case
    // can fall through into the next and no break is needed. The id alone selects both the
    // expected tag and the class to build, so the case number, the tag literal and the constructed
    // class must always be changed together; a mismatch makes a correctly tagged view throw.
    switch(internalId) {
      // Example: internalId 251 with tag "layout/fragment_gold_model_0" yields a
      // FragmentGoldModelBindingImpl, while the same id with any other tag, including null, falls
      // to the throw below.
      case  251: {
        // Calling equals on the literal rather than on tag means a null tag just compares false
        // instead of raising NullPointerException. A tag that is not a String also compares false,
        // since String.equals only matches another String with the same characters.
        if ("layout/fragment_gold_model_0".equals(tag)) {
          // A new binding is built on every call from the caller's component and view. Nothing is
          // cached here, so two calls for the same view produce two distinct objects.
          return new FragmentGoldModelBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation, so a null tag prints as
        // "Received: null" and a non-String tag prints through its toString. This separates a
        // missing tag from one belonging to another layout.
        throw new IllegalArgumentException("The tag for fragment_gold_model is invalid. Received: " + tag);
      }
      case  252: {
        // The expected string is the layout path with a "_0" suffix, the form androidx data
        // binding writes on a bound layout's root view. The error message names the layout without
        // that prefix and suffix.
        if ("layout/fragment_im_conversations_0".equals(tag)) {
          return new FragmentImConversationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_conversations is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_insider_0".equals(tag)) {
          return new FragmentInsiderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insider is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_internal_brt_0".equals(tag)) {
          return new FragmentInternalBrtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internal_brt is invalid. Received: " + tag);
      }
      case  255: {
        // The comparison is case-sensitive and covers the whole string, so extra whitespace or a
        // different suffix number on the tag is rejected.
        if ("layout/fragment_invite_record_0".equals(tag)) {
          return new FragmentInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_record is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_kline_item_0".equals(tag)) {
          return new FragmentKlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kline_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_lawyer_0".equals(tag)) {
          return new FragmentLawyerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lawyer is invalid. Received: " + tag);
      }
      case  258: {
        // fragment_legal and fragment_legal_currency share a prefix, but only an exact match is
        // accepted. A view tagged "layout/fragment_legal_currency_0" passed with id 258 throws
        // instead of being bound as the shorter layout's class.
        if ("layout/fragment_legal_0".equals(tag)) {
          return new FragmentLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_legal_currency_0".equals(tag)) {
          return new FragmentLegalCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal_currency is invalid. Received: " + tag);
      }
      // Ids 260 to 263 all belong to layouts starting with fragment_main. Each id accepts only its
      // own full tag: id 260 with "layout/fragment_main_new_0" throws, even though that exact
      // string is accepted under id 262.
      case  260: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_main_item_0".equals(tag)) {
          return new FragmentMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_item is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_main_two_0".equals(tag)) {
          return new FragmentMainTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_two is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_manager_fiat_0".equals(tag)) {
          return new FragmentManagerFiatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_fiat is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_manager_purchase_0".equals(tag)) {
          return new FragmentManagerPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_purchase is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_market_new_0".equals(tag)) {
          return new FragmentMarketNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_new is invalid. Received: " + tag);
      }
      case  267: {
        // Tags for fragment_market_new and fragment_market_prediction_old differ only after the
        // common "fragment_market_" part, so a view passed under the wrong of ids 266 and 267 is
        // caught here instead of binding silently.
        if ("layout/fragment_market_prediction_old_0".equals(tag)) {
          return new FragmentMarketPredictionOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_prediction_old is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  270: {
        // Example: id 270 with tag "layout/fragment_news_0" throws, because that tag is valid only
        // under id 269; the longer "layout/fragment_news_events_0" is the only one that passes
        // here.
        if ("layout/fragment_news_events_0".equals(tag)) {
          return new FragmentNewsEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_events is invalid. Received: " + tag);
      }
      case  271: {
        // fragment_option_buy at 271 and fragment_optional_buy_item at 273 have similar names, but
        // their tags are different strings, so neither id ever accepts the other's view.
        if ("layout/fragment_option_buy_0".equals(tag)) {
          return new FragmentOptionBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_buy is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_option_sell_0".equals(tag)) {
          return new FragmentOptionSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_sell is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_optional_buy_item_0".equals(tag)) {
          return new FragmentOptionalBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_buy_item is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_optional_select_0".equals(tag)) {
          return new FragmentOptionalSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_select is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_out_coin_normal_0".equals(tag)) {
          return new FragmentOutCoinNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_coin_normal is invalid. Received: " + tag);
      }
      case  276: {
        // Ids 276 to 278 cover the three fragment_p2p layouts; each tag literal differs only in
        // the last word, so copying a case when adding a layout needs all three parts updated.
        if ("layout/fragment_p2p_main_0".equals(tag)) {
          return new FragmentP2pMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p2p_main is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_p2p_order_0".equals(tag)) {
          return new FragmentP2pOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p2p_order is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_p2p_profile_0".equals(tag)) {
          return new FragmentP2pProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p2p_profile is invalid. Received: " + tag);
      }
      case  279: {
        // Like every other case, the class built here is fixed by the id; the tag only confirms
        // the view before construction and never chooses between classes.
        if ("layout/fragment_pp_two_0".equals(tag)) {
          return new FragmentPpTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pp_two is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_price_prediction_0".equals(tag)) {
          return new FragmentPricePredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_prediction is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_purchase_record_0".equals(tag)) {
          return new FragmentPurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_record is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_rebate_record_0".equals(tag)) {
          return new FragmentRebateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebate_record is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_regulator_0".equals(tag)) {
          return new FragmentRegulatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regulator is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_road_show_0".equals(tag)) {
          return new FragmentRoadShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_show is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_sell_legal_0".equals(tag)) {
          return new FragmentSellLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_legal is invalid. Received: " + tag);
      }
      case  286: {
        // fragment_sell_legal_item at 286 extends the tag of 285. Passing an item view with id 285
        // throws, as "layout/fragment_sell_legal_item_0" does not equal
        // "layout/fragment_sell_legal_0".
        if ("layout/fragment_sell_legal_item_0".equals(tag)) {
          return new FragmentSellLegalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_legal_item is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_then_perps_0".equals(tag)) {
          return new FragmentThenPerpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_then_perps is invalid. Received: " + tag);
      }
      case  288: {
        // Ids 288 to 290 are the trade layouts. Example: id 289 with tag "layout/fragment_trade_0"
        // throws; only "layout/fragment_trade_future_0" produces a FragmentTradeFutureBindingImpl.
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_trade_future_0".equals(tag)) {
          return new FragmentTradeFutureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_future is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_trade_spot_0".equals(tag)) {
          return new FragmentTradeSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_spot is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_transaction_0".equals(tag)) {
          return new FragmentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
      }
      case  292: {
        // The tag literal must match the layout name character for character, spelling included,
        // or every view of this layout will throw.
        if ("layout/fragment_transation_record_0".equals(tag)) {
          return new FragmentTransationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transation_record is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_transfer_record_new_0".equals(tag)) {
          return new FragmentTransferRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_record_new is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_worldcup_prediction_0".equals(tag)) {
          return new FragmentWorldcupPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worldcup_prediction is invalid. Received: " + tag);
      }
      case  295: {
        // Ids 295 and 296 each expect their own literal, so swapping the two case numbers would
        // make both layouts fail their tag checks.
        if ("layout/fragment_yeild_one_0".equals(tag)) {
          return new FragmentYeildOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yeild_one is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_yeild_three_0".equals(tag)) {
          return new FragmentYeildThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yeild_three is invalid. Received: " + tag);
      }
      // From id 297 on, the layout names no longer begin with fragment_, but the rule is
      // unchanged: an exact tag match builds the binding and anything else throws.
      case  297: {
        if ("layout/insider_info_item_0".equals(tag)) {
          return new InsiderInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insider_info_item is invalid. Received: " + tag);
      }
      case  298: {
        // Ids 298 and 299 are two item layouts with a shared prefix; as everywhere else, the check
        // accepts only the full tag for this one id.
        if ("layout/item_quant_overview_row_0".equals(tag)) {
          return new ItemQuantOverviewRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quant_overview_row is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_quant_stat_0".equals(tag)) {
          return new ItemQuantStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quant_stat is invalid. Received: " + tag);
      }
      // Id 300 is the highest id handled. Any id of 301 or more, like any id of 250 or less,
      // matches no case and reaches the null return below.
      case  300: {
        if ("layout/kline_botton_item_0".equals(tag)) {
          return new KlineBottonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kline_botton_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, that is, outside 251 to 300. The tag is never
    // examined in that path, and the result is null rather than an exception, so a caller sees an
    // unknown id differently from a wrong tag.
    return null;
  }

  /*
   * Turns Android layout resource ids and root-view tags into data-binding objects for this module's
   * layouts, and gives the framework further mappers to ask. A layout id is first turned into a
   * local index through a sparse table, where 0 means this mapper does not own the layout. The index
   * then picks a helper in groups of fifty, and that helper checks the root view's tag before it
   * builds the binding class. Tags are also looked up the other way: getLayoutId turns a tag string
   * back into a layout id through a map in a nested holder class, and convertBrIdToString reads a
   * separate table of property names. The only state is held in these static tables, so the instance
   * methods keep no state of their own between calls.
   */
  // Handles the localized layout ids 301 to 339.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case builds one binding class, but only when the view's tag is exactly
    // "layout/<name>_0". A wrong tag throws IllegalArgumentException instead of returning null, so
    // a view inflated from a different layout fails at once and is never bound to the wrong class.
    switch(localizedLayoutId) {
      case 301: {
        // equals is called on the literal, so a tag of any type can be compared. A non-String tag
        // never matches and falls through to the throw.
        if ("layout/kline_top_item_0".equals(tag)) {
          return new KlineTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kline_top_item is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/lawyer_info_item_0".equals(tag)) {
          return new LawyerInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lawyer_info_item is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_toolbar_search_0".equals(tag)) {
          return new LayoutToolbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_toolbar_withicon_0".equals(tag)) {
          return new LayoutToolbarWithiconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_withicon is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/load_view_layout_0".equals(tag)) {
          return new LoadViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_view_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/main_coint_tiem_0".equals(tag)) {
          return new MainCointTiemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_coint_tiem is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/main_other_item_0".equals(tag)) {
          return new MainOtherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_other_item is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/main_page_top_item_0".equals(tag)) {
          return new MainPageTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_top_item is invalid. Received: " + tag);
      }
      case 310: {
        // The "_2" belongs to the layout name and "_0" is the usual tag suffix, giving
        // "main_transation_item_2_0". A tag without the final "_0" is rejected.
        if ("layout/main_transation_item_2_0".equals(tag)) {
          return new MainTransationItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_transation_item_2 is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/manage_order_item_0".equals(tag)) {
          return new ManageOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_order_item is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/manage_order_paytype_item_0".equals(tag)) {
          return new ManageOrderPaytypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_order_paytype_item is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/market_contract_item_0".equals(tag)) {
          return new MarketContractItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_contract_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/market_prediction_item_0".equals(tag)) {
          return new MarketPredictionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_prediction_item is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/market_purchase_item_0".equals(tag)) {
          return new MarketPurchaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_purchase_item is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/market_subscribe_layout_item_0".equals(tag)) {
          return new MarketSubscribeLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_subscribe_layout_item is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/market_top_item_layout_0".equals(tag)) {
          return new MarketTopItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_top_item_layout is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/market_transaction_item_0".equals(tag)) {
          return new MarketTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_transaction_item is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/mine_assets_item_0".equals(tag)) {
          return new MineAssetsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_assets_item is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/mine_invitation_item_0".equals(tag)) {
          return new MineInvitationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_invitation_item is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/order_payfor_infor_item_0".equals(tag)) {
          return new OrderPayforInforItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_payfor_infor_item is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/purchase_order_item_3_0".equals(tag)) {
          return new PurchaseOrderItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_order_item_3 is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/regulator_info_item_0".equals(tag)) {
          return new RegulatorInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regulator_info_item is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/select_ads_layout_state_item_0".equals(tag)) {
          return new SelectAdsLayoutStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_ads_layout_state_item is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/select_layout_state_item_0".equals(tag)) {
          return new SelectLayoutStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_layout_state_item is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/simulation_transaction_item_0".equals(tag)) {
          return new SimulationTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simulation_transaction_item is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/smart_tab_layout_0".equals(tag)) {
          return new SmartTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_tab_layout is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/sto_first_step_one_item_0".equals(tag)) {
          return new StoFirstStepOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_first_step_one_item is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/sto_first_step_two_item_0".equals(tag)) {
          return new StoFirstStepTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_first_step_two_item is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/sto_has_company_0".equals(tag)) {
          return new StoHasCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_has_company is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/sto_no_company_0".equals(tag)) {
          return new StoNoCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_no_company is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/sto_review_detail_item_0".equals(tag)) {
          return new StoReviewDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_review_detail_item is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/sto_top_first_item_0".equals(tag)) {
          return new StoTopFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_top_first_item is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/sto_top_item_0".equals(tag)) {
          return new StoTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_top_item is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/sto_top_three_item_0".equals(tag)) {
          return new StoTopThreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_top_three_item is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/sto_top_two_item_0".equals(tag)) {
          return new StoTopTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_top_two_item is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/transfer_fiat_item_0".equals(tag)) {
          return new TransferFiatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_fiat_item is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/transfer_item_0".equals(tag)) {
          return new TransferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/transfer_new_item_0".equals(tag)) {
          return new TransferNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_new_item is invalid. Received: " + tag);
      }
      // Group 6 covers local indexes 301 to 350, but only 301 to 339 have cases. An index such as
      // 345 reaches this helper because (345-1)/50 = 6, and it gets null here.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never registered, this gives 0. That skips the tag check and
    // returns null, which tells the caller this mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag throws before any helper runs, so
      // the helpers can assume a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are split into groups of 50, one helper per group.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Worked example: local index 301 gives (301-1)/50 = 6, so it goes to the group 6 helper.
        // Index 300 gives 299/50 = 5. Subtracting 1 first keeps 50 in group 0 and moves 51 into
        // group 1.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // This branch is reached only for local indexes above 350, because a positive index never
        // gives a negative group. Those indexes return null like an unknown layout.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws for a known layout, just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for each layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag, so callers need to check only
    // one value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only after the null check. A tag missing from the map gives 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned unchanged. There is no fallback text and no range check on
    // localId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. New instances are built on every
    // call, and the list order is the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.finalteam.galleryfinal.DataBinderMapperImpl());
    result.add(new com.github.tifezh.kchartlib.DataBinderMapperImpl());
    result.add(new com.lzj.gallery.library.DataBinderMapperImpl());
    result.add(new com.jaltanor.basic.DataBinderMapperImpl());
    result.add(new com.uuzuche.lib_zxing.DataBinderMapperImpl());
    return result;
  }

  /*
   * Holds two static lookup tables that are written only while they are first built, each in its own
   * nested holder class so it fills itself the first time code touches it. InnerBrLookup maps small
   * integer ids to the binding variable names "_all" and "model". InnerLayoutIdLookup maps layout
   * tag strings of the form "layout/<name>_0" to the matching R.layout resource int. No call order
   * is required: the first read of either holder's sKeys triggers its fill, and the JVM runs that
   * fill once, under its class-initialization lock, before the reader sees the table.
   */
  // Two nested lookup tables: one maps layout keys to layout resource ids, the other maps ids to
  // binding variable names.
    /**
     * Holder class: sKeys is not a compile-time constant, so reading it forces this class to
     * initialize, and the static block below runs before that read completes. Keeping the table in
     * its own class lets the outer class load without building it, and even the very first lookup
     * finds both entries.
     */
    private static class InnerBrLookup {
        /**
         * Initial capacity 2 equals the number of entries put below, so the fill needs no array
         * growth; a third id would still fit, since SparseArray enlarges its arrays on demand.
         * Lookup trace: sKeys.get(1) binary-searches the sorted key array and yields "model",
         * while sKeys.get(2) yields null because no id 2 is stored.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);
        static {
            // Id 0 holds "_all", which in the data binding library is the reserved variable id
            // passed when every bound property is reported changed, so this entry has to stay at
            // key 0.
            sKeys.put(0, "_all");
            // Id 1 holds "model", the only named binding variable in this table. Ids go in
            // ascending order, 0 then 1, so each put lands at the end of the sorted key array
            // without shifting an earlier entry.
            sKeys.put(1, "model");
        }
    }

    /**
     * Keeping the map in a nested holder means it is created when this class is first initialized.
     * That happens on the first getLayoutId call, not when the mapper itself is loaded.
     */
    /**
     * Second holder class, initialized independently of InnerBrLookup: reading one table never
     * builds the other. Its static block runs on the first read of sKeys and inserts all 339
     * entries before any caller can see the map.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings as passed to getLayoutId, and values are layout ids. A key that is
         * absent is reported as 0 by getLayoutId.
         */
        /**
         * The capacity hint 339 equals the number of puts below. HashMap rounds it up to the power
         * of two 512, and with the default load factor 0.75 it resizes only once the size passes
         * 512 × 0.75 = 384, so the fill runs without a rehash and 45 more entries could be added
         * before one occurs.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(339);
        static {
            // Every key follows one pattern: "layout/", then the layout resource name, then "_0";
            // the value is the R.layout int with that same name. Example:
            // "layout/account_item_layout_0" resolves to R.layout.account_item_layout. The int is
            // autoboxed to Integer on put, and get returns null for an unknown tag, so a reader
            // that unboxes that result gets a NullPointerException.
            sKeys.put("layout/account_item_layout_0", com.mibenix.probe.R.layout.account_item_layout);
            // Entries are listed in order of layout name, which makes a repeated name easy to
            // spot; the order has no effect on lookups because HashMap keeps no insertion order. A
            // repeated key would replace the earlier value and leave fewer than 339 entries.
            sKeys.put("layout/accountant_info_item_0", com.mibenix.probe.R.layout.accountant_info_item);
            // The key text must equal the resource name character for character; this entry is
            // matched as "activitiy_future_new" is written, so the tag
            // "layout/activity_future_new_0" would not find it.
            sKeys.put("layout/activitiy_future_new_0", com.mibenix.probe.R.layout.activitiy_future_new);
            // The 188 keys from here through activity_yeild_main all begin with
            // "layout/activity_"; only the text after that prefix tells them apart, so a lookup
            // must supply the full name.
            sKeys.put("layout/activity_about_us_0", com.mibenix.probe.R.layout.activity_about_us);
            // A name that extends another still gets its own full key:
            // "layout/activity_about_us_new_0" maps to activity_about_us_new and the line above
            // maps activity_about_us. Because "_0" is always added after the whole name, neither
            // key is a form of the other.
            sKeys.put("layout/activity_about_us_new_0", com.mibenix.probe.R.layout.activity_about_us_new);
            sKeys.put("layout/activity_add_alipay_and_wx_0", com.mibenix.probe.R.layout.activity_add_alipay_and_wx);
            sKeys.put("layout/activity_add_appeal_0", com.mibenix.probe.R.layout.activity_add_appeal);
            sKeys.put("layout/activity_add_bank_card_0", com.mibenix.probe.R.layout.activity_add_bank_card);
            sKeys.put("layout/activity_add_coin_address_0", com.mibenix.probe.R.layout.activity_add_coin_address);
            sKeys.put("layout/activity_add_token_0", com.mibenix.probe.R.layout.activity_add_token);
            sKeys.put("layout/activity_ads_info_0", com.mibenix.probe.R.layout.activity_ads_info);
            sKeys.put("layout/activity_advisory_0", com.mibenix.probe.R.layout.activity_advisory);
            sKeys.put("layout/activity_ai_0", com.mibenix.probe.R.layout.activity_ai);
            sKeys.put("layout/activity_arena_0", com.mibenix.probe.R.layout.activity_arena);
            sKeys.put("layout/activity_arena_match_0", com.mibenix.probe.R.layout.activity_arena_match);
            sKeys.put("layout/activity_assest_main_0", com.mibenix.probe.R.layout.activity_assest_main);
            sKeys.put("layout/activity_authentication_0", com.mibenix.probe.R.layout.activity_authentication);
            // Variant layouts of one screen are separate entries: activity_authentication,
            // activity_authentication_foreign and activity_authentication_old each map to their
            // own resource int, so picking a variant means passing its exact tag.
            sKeys.put("layout/activity_authentication_foreign_0", com.mibenix.probe.R.layout.activity_authentication_foreign);
            sKeys.put("layout/activity_authentication_old_0", com.mibenix.probe.R.layout.activity_authentication_old);
            sKeys.put("layout/activity_basepara_0", com.mibenix.probe.R.layout.activity_basepara);
            sKeys.put("layout/activity_buy_oz_0", com.mibenix.probe.R.layout.activity_buy_oz);
            sKeys.put("layout/activity_buy_oz_next_0", com.mibenix.probe.R.layout.activity_buy_oz_next);
            sKeys.put("layout/activity_buy_select_0", com.mibenix.probe.R.layout.activity_buy_select);
            sKeys.put("layout/activity_cal_profile_0", com.mibenix.probe.R.layout.activity_cal_profile);
            // Entry 25 of 339: "layout/activity_chat_0" resolves to R.layout.activity_chat. The
            // im_chat layout further down has its own key, so the two chat layouts never share an
            // id.
            sKeys.put("layout/activity_chat_0", com.mibenix.probe.R.layout.activity_chat);
            sKeys.put("layout/activity_coin_address_0", com.mibenix.probe.R.layout.activity_coin_address);
            sKeys.put("layout/activity_coin_record_detail_0", com.mibenix.probe.R.layout.activity_coin_record_detail);
            sKeys.put("layout/activity_coin_record_new_0", com.mibenix.probe.R.layout.activity_coin_record_new);
            sKeys.put("layout/activity_coin_transaction_0", com.mibenix.probe.R.layout.activity_coin_transaction);
            sKeys.put("layout/activity_commission_all_0", com.mibenix.probe.R.layout.activity_commission_all);
            sKeys.put("layout/activity_commission_detail_0", com.mibenix.probe.R.layout.activity_commission_detail);
            sKeys.put("layout/activity_commission_flow_0", com.mibenix.probe.R.layout.activity_commission_flow);
            sKeys.put("layout/activity_compliance_check_0", com.mibenix.probe.R.layout.activity_compliance_check);
            sKeys.put("layout/activity_create_ads_0", com.mibenix.probe.R.layout.activity_create_ads);
            sKeys.put("layout/activity_decompose_token_0", com.mibenix.probe.R.layout.activity_decompose_token);
            sKeys.put("layout/activity_detail_appeal_0", com.mibenix.probe.R.layout.activity_detail_appeal);
            sKeys.put("layout/activity_disclosure_0", com.mibenix.probe.R.layout.activity_disclosure);
            sKeys.put("layout/activity_earn_deposit_0", com.mibenix.probe.R.layout.activity_earn_deposit);
            sKeys.put("layout/activity_earn_history_0", com.mibenix.probe.R.layout.activity_earn_history);
            sKeys.put("layout/activity_earning_main_0", com.mibenix.probe.R.layout.activity_earning_main);
            sKeys.put("layout/activity_edite_coin_address_0", com.mibenix.probe.R.layout.activity_edite_coin_address);
            sKeys.put("layout/activity_everything_0", com.mibenix.probe.R.layout.activity_everything);
            sKeys.put("layout/activity_everything_host_0", com.mibenix.probe.R.layout.activity_everything_host);
            sKeys.put("layout/activity_fase_check_0", com.mibenix.probe.R.layout.activity_fase_check);
            sKeys.put("layout/activity_fiat_buy_check_0", com.mibenix.probe.R.layout.activity_fiat_buy_check);
            sKeys.put("layout/activity_fiat_order_cancel_0", com.mibenix.probe.R.layout.activity_fiat_order_cancel);
            sKeys.put("layout/activity_fiat_order_finish_0", com.mibenix.probe.R.layout.activity_fiat_order_finish);
            sKeys.put("layout/activity_fiat_order_paid_0", com.mibenix.probe.R.layout.activity_fiat_order_paid);
            sKeys.put("layout/activity_fiat_order_payment_0", com.mibenix.probe.R.layout.activity_fiat_order_payment);
            sKeys.put("layout/activity_flash_0", com.mibenix.probe.R.layout.activity_flash);
            sKeys.put("layout/activity_forget_assetes_psw_0", com.mibenix.probe.R.layout.activity_forget_assetes_psw);
            // A digit at the end of a name stays part of the name:
            // "layout/activity_forget_password2_0" maps to R.layout.activity_forget_password2,
            // with the "_0" appended after the 2.
            sKeys.put("layout/activity_forget_password2_0", com.mibenix.probe.R.layout.activity_forget_password2);
            sKeys.put("layout/activity_fullscreen_0", com.mibenix.probe.R.layout.activity_fullscreen);
            sKeys.put("layout/activity_funds_detail_0", com.mibenix.probe.R.layout.activity_funds_detail);
            sKeys.put("layout/activity_funds_sending_0", com.mibenix.probe.R.layout.activity_funds_sending);
            sKeys.put("layout/activity_future_0", com.mibenix.probe.R.layout.activity_future);
            sKeys.put("layout/activity_future_calculate_0", com.mibenix.probe.R.layout.activity_future_calculate);
            // The info layouts numbered in words are listed alphabetically by that word, giving
            // five, four, one, three, two; their position says nothing about numeric order, and
            // each is reached only through its own tag.
            sKeys.put("layout/activity_future_five_info_0", com.mibenix.probe.R.layout.activity_future_five_info);
            sKeys.put("layout/activity_future_four_info_0", com.mibenix.probe.R.layout.activity_future_four_info);
            sKeys.put("layout/activity_future_one_info_0", com.mibenix.probe.R.layout.activity_future_one_info);
            sKeys.put("layout/activity_future_order_0", com.mibenix.probe.R.layout.activity_future_order);
            sKeys.put("layout/activity_future_three_info_0", com.mibenix.probe.R.layout.activity_future_three_info);
            sKeys.put("layout/activity_future_two_info_0", com.mibenix.probe.R.layout.activity_future_two_info);
            sKeys.put("layout/activity_google_login_0", com.mibenix.probe.R.layout.activity_google_login);
            sKeys.put("layout/activity_helper_center_0", com.mibenix.probe.R.layout.activity_helper_center);
            sKeys.put("layout/activity_im_chat_0", com.mibenix.probe.R.layout.activity_im_chat);
            sKeys.put("layout/activity_im_contacts_0", com.mibenix.probe.R.layout.activity_im_contacts);
            sKeys.put("layout/activity_im_group_info_0", com.mibenix.probe.R.layout.activity_im_group_info);
            sKeys.put("layout/activity_in_coin_0", com.mibenix.probe.R.layout.activity_in_coin);
            sKeys.put("layout/activity_in_coin_new_0", com.mibenix.probe.R.layout.activity_in_coin_new);
            sKeys.put("layout/activity_in_coin_record_0", com.mibenix.probe.R.layout.activity_in_coin_record);
            sKeys.put("layout/activity_in_coin_record_detail_0", com.mibenix.probe.R.layout.activity_in_coin_record_detail);
            sKeys.put("layout/activity_information_detail_0", com.mibenix.probe.R.layout.activity_information_detail);
            sKeys.put("layout/activity_internal_record_0", com.mibenix.probe.R.layout.activity_internal_record);
            sKeys.put("layout/activity_internal_record_detail_0", com.mibenix.probe.R.layout.activity_internal_record_detail);
            sKeys.put("layout/activity_internal_turn_0", com.mibenix.probe.R.layout.activity_internal_turn);
            sKeys.put("layout/activity_invitation_amount_0", com.mibenix.probe.R.layout.activity_invitation_amount);
            sKeys.put("layout/activity_invitation_record_0", com.mibenix.probe.R.layout.activity_invitation_record);
            sKeys.put("layout/activity_invitation_return_0", com.mibenix.probe.R.layout.activity_invitation_return);
            // activity_kline and activity_kline_fullscreen map to two different resource ints;
            // asking for the second layout takes the second tag, since the first key is not a
            // prefix match for it.
            sKeys.put("layout/activity_kline_0", com.mibenix.probe.R.layout.activity_kline);
            sKeys.put("layout/activity_kline_fullscreen_0", com.mibenix.probe.R.layout.activity_kline_fullscreen);
            sKeys.put("layout/activity_legal_0", com.mibenix.probe.R.layout.activity_legal);
            sKeys.put("layout/activity_lock_view_0", com.mibenix.probe.R.layout.activity_lock_view);
            sKeys.put("layout/activity_login_0", com.mibenix.probe.R.layout.activity_login);
            sKeys.put("layout/activity_login_new_0", com.mibenix.probe.R.layout.activity_login_new);
            sKeys.put("layout/activity_look_assest_0", com.mibenix.probe.R.layout.activity_look_assest);
            sKeys.put("layout/activity_luxury_0", com.mibenix.probe.R.layout.activity_luxury);
            sKeys.put("layout/activity_luxury_detail_0", com.mibenix.probe.R.layout.activity_luxury_detail);
            sKeys.put("layout/activity_mach_result_0", com.mibenix.probe.R.layout.activity_mach_result);
            // Entry 90 of 339: "layout/activity_main_0" resolves to R.layout.activity_main. Its
            // neighbours activity_mach_result and activity_main_advert share the leading text
            // "activity_ma", which is why each needs its own full key.
            sKeys.put("layout/activity_main_0", com.mibenix.probe.R.layout.activity_main);
            sKeys.put("layout/activity_main_advert_0", com.mibenix.probe.R.layout.activity_main_advert);
            sKeys.put("layout/activity_manage_order_0", com.mibenix.probe.R.layout.activity_manage_order);
            sKeys.put("layout/activity_manage_order_detail_0", com.mibenix.probe.R.layout.activity_manage_order_detail);
            sKeys.put("layout/activity_message_item_0", com.mibenix.probe.R.layout.activity_message_item);
            sKeys.put("layout/activity_messages_0", com.mibenix.probe.R.layout.activity_messages);
            sKeys.put("layout/activity_messages_list_0", com.mibenix.probe.R.layout.activity_messages_list);
            sKeys.put("layout/activity_mint_history_0", com.mibenix.probe.R.layout.activity_mint_history);
            sKeys.put("layout/activity_mint_token_0", com.mibenix.probe.R.layout.activity_mint_token);
            sKeys.put("layout/activity_modify_assetes_psw_0", com.mibenix.probe.R.layout.activity_modify_assetes_psw);
            sKeys.put("layout/activity_modify_login_psw_0", com.mibenix.probe.R.layout.activity_modify_login_psw);
            sKeys.put("layout/activity_modify_nickname_0", com.mibenix.probe.R.layout.activity_modify_nickname);
            sKeys.put("layout/activity_modify_phone_0", com.mibenix.probe.R.layout.activity_modify_phone);
            // The listing follows layout names, not key strings: activity_modify_phone comes
            // before activity_modify_phone2 because it is a prefix of it, although as keys
            // "phone2_0" would sort first, since the character 2 (code 50) precedes underscore
            // (code 95) in ASCII. The map is unaffected either way.
            sKeys.put("layout/activity_modify_phone2_0", com.mibenix.probe.R.layout.activity_modify_phone2);
            sKeys.put("layout/activity_modify_phone_state_0", com.mibenix.probe.R.layout.activity_modify_phone_state);
            sKeys.put("layout/activity_modify_realname_0", com.mibenix.probe.R.layout.activity_modify_realname);
            sKeys.put("layout/activity_my_account_0", com.mibenix.probe.R.layout.activity_my_account);
            sKeys.put("layout/activity_my_advertise_0", com.mibenix.probe.R.layout.activity_my_advertise);
            sKeys.put("layout/activity_my_assetes_new_0", com.mibenix.probe.R.layout.activity_my_assetes_new);
            sKeys.put("layout/activity_my_order_0", com.mibenix.probe.R.layout.activity_my_order);
            sKeys.put("layout/activity_my_review_0", com.mibenix.probe.R.layout.activity_my_review);
            sKeys.put("layout/activity_my_review_info_0", com.mibenix.probe.R.layout.activity_my_review_info);
            sKeys.put("layout/activity_navigation_0", com.mibenix.probe.R.layout.activity_navigation);
            sKeys.put("layout/activity_news_0", com.mibenix.probe.R.layout.activity_news);
            sKeys.put("layout/activity_not_list_0", com.mibenix.probe.R.layout.activity_not_list);
            sKeys.put("layout/activity_order_manager_0", com.mibenix.probe.R.layout.activity_order_manager);
            sKeys.put("layout/activity_order_record_detail_0", com.mibenix.probe.R.layout.activity_order_record_detail);
            sKeys.put("layout/activity_out_address_0", com.mibenix.probe.R.layout.activity_out_address);
            sKeys.put("layout/activity_out_coin_0", com.mibenix.probe.R.layout.activity_out_coin);
            sKeys.put("layout/activity_out_coin_record_0", com.mibenix.probe.R.layout.activity_out_coin_record);
            sKeys.put("layout/activity_out_tip_0", com.mibenix.probe.R.layout.activity_out_tip);
            sKeys.put("layout/activity_oz_record_0", com.mibenix.probe.R.layout.activity_oz_record);
            // The digit inside a name is kept as written in the key, so
            // "layout/activity_p2p_transfer_0" maps to R.layout.activity_p2p_transfer and the
            // other p2p entries follow the same rule.
            sKeys.put("layout/activity_p2p_main_0", com.mibenix.probe.R.layout.activity_p2p_main);
            sKeys.put("layout/activity_p2p_record_0", com.mibenix.probe.R.layout.activity_p2p_record);
            sKeys.put("layout/activity_p2p_record_detail_0", com.mibenix.probe.R.layout.activity_p2p_record_detail);
            sKeys.put("layout/activity_p2p_transfer_0", com.mibenix.probe.R.layout.activity_p2p_transfer);
            sKeys.put("layout/activity_pdf_view_0", com.mibenix.probe.R.layout.activity_pdf_view);
            sKeys.put("layout/activity_phone_front_0", com.mibenix.probe.R.layout.activity_phone_front);
            sKeys.put("layout/activity_prediction_0", com.mibenix.probe.R.layout.activity_prediction);
            sKeys.put("layout/activity_procard_0", com.mibenix.probe.R.layout.activity_procard);
            sKeys.put("layout/activity_procard_apply_0", com.mibenix.probe.R.layout.activity_procard_apply);
            sKeys.put("layout/activity_procard_gold_0", com.mibenix.probe.R.layout.activity_procard_gold);
            sKeys.put("layout/activity_procard_manage_0", com.mibenix.probe.R.layout.activity_procard_manage);
            sKeys.put("layout/activity_procard_web_0", com.mibenix.probe.R.layout.activity_procard_web);
            sKeys.put("layout/activity_progold_agent_0", com.mibenix.probe.R.layout.activity_progold_agent);
            sKeys.put("layout/activity_qr_code_0", com.mibenix.probe.R.layout.activity_qr_code);
            // The quant entries each resolve one name to one id; bot_detail, grid_create, my_bots,
            // strategy and strategy_detail are five separate keys, and strategy_detail is not
            // reached by looking up strategy.
            sKeys.put("layout/activity_quant_bot_detail_0", com.mibenix.probe.R.layout.activity_quant_bot_detail);
            sKeys.put("layout/activity_quant_grid_create_0", com.mibenix.probe.R.layout.activity_quant_grid_create);
            sKeys.put("layout/activity_quant_my_bots_0", com.mibenix.probe.R.layout.activity_quant_my_bots);
            sKeys.put("layout/activity_quant_strategy_0", com.mibenix.probe.R.layout.activity_quant_strategy);
            sKeys.put("layout/activity_quant_strategy_detail_0", com.mibenix.probe.R.layout.activity_quant_strategy_detail);
            sKeys.put("layout/activity_quotes_0", com.mibenix.probe.R.layout.activity_quotes);
            sKeys.put("layout/activity_rebate_extract_0", com.mibenix.probe.R.layout.activity_rebate_extract);
            sKeys.put("layout/activity_receipt_type_0", com.mibenix.probe.R.layout.activity_receipt_type);
            sKeys.put("layout/activity_recharge_record_0", com.mibenix.probe.R.layout.activity_recharge_record);
            sKeys.put("layout/activity_register_0", com.mibenix.probe.R.layout.activity_register);
            sKeys.put("layout/activity_reset_password_0", com.mibenix.probe.R.layout.activity_reset_password);
            sKeys.put("layout/activity_review_all_0", com.mibenix.probe.R.layout.activity_review_all);
            sKeys.put("layout/activity_review_application_0", com.mibenix.probe.R.layout.activity_review_application);
            // The roa entries (balance, cal, list, main, rank) and the supers entries further on
            // follow the same per-screen pattern: each name yields one key and one id, and no id
            // is shared between entries.
            sKeys.put("layout/activity_roa_balance_0", com.mibenix.probe.R.layout.activity_roa_balance);
            sKeys.put("layout/activity_roa_cal_0", com.mibenix.probe.R.layout.activity_roa_cal);
            sKeys.put("layout/activity_roa_list_0", com.mibenix.probe.R.layout.activity_roa_list);
            sKeys.put("layout/activity_roa_main_0", com.mibenix.probe.R.layout.activity_roa_main);
            sKeys.put("layout/activity_roa_rank_0", com.mibenix.probe.R.layout.activity_roa_rank);
            sKeys.put("layout/activity_road_new_show_0", com.mibenix.probe.R.layout.activity_road_new_show);
            sKeys.put("layout/activity_scan_qr_code_0", com.mibenix.probe.R.layout.activity_scan_qr_code);
            sKeys.put("layout/activity_select_assest_0", com.mibenix.probe.R.layout.activity_select_assest);
            sKeys.put("layout/activity_select_language_0", com.mibenix.probe.R.layout.activity_select_language);
            sKeys.put("layout/activity_service_term_0", com.mibenix.probe.R.layout.activity_service_term);
            sKeys.put("layout/activity_set_password2_0", com.mibenix.probe.R.layout.activity_set_password2);
            sKeys.put("layout/activity_setting_0", com.mibenix.probe.R.layout.activity_setting);
            sKeys.put("layout/activity_setting_password_0", com.mibenix.probe.R.layout.activity_setting_password);
            sKeys.put("layout/activity_share_post_0", com.mibenix.probe.R.layout.activity_share_post);
            sKeys.put("layout/activity_status_adjustment_0", com.mibenix.probe.R.layout.activity_status_adjustment);
            // The sto entries appear alphabetically as finish, first, review_detail, three, two;
            // that order carries no step sequence, and each step is found only by its full tag.
            sKeys.put("layout/activity_sto_0", com.mibenix.probe.R.layout.activity_sto);
            sKeys.put("layout/activity_sto_finish_0", com.mibenix.probe.R.layout.activity_sto_finish);
            sKeys.put("layout/activity_sto_first_0", com.mibenix.probe.R.layout.activity_sto_first);
            sKeys.put("layout/activity_sto_review_detail_0", com.mibenix.probe.R.layout.activity_sto_review_detail);
            sKeys.put("layout/activity_sto_three_0", com.mibenix.probe.R.layout.activity_sto_three);
            sKeys.put("layout/activity_sto_two_0", com.mibenix.probe.R.layout.activity_sto_two);
            sKeys.put("layout/activity_super_rank_0", com.mibenix.probe.R.layout.activity_super_rank);
            sKeys.put("layout/activity_supers_balance_0", com.mibenix.probe.R.layout.activity_supers_balance);
            sKeys.put("layout/activity_supers_cal_0", com.mibenix.probe.R.layout.activity_supers_cal);
            sKeys.put("layout/activity_supers_list_0", com.mibenix.probe.R.layout.activity_supers_list);
            sKeys.put("layout/activity_supers_main_0", com.mibenix.probe.R.layout.activity_supers_main);
            sKeys.put("layout/activity_swap_token_0", com.mibenix.probe.R.layout.activity_swap_token);
            sKeys.put("layout/activity_transfer_0", com.mibenix.probe.R.layout.activity_transfer);
            sKeys.put("layout/activity_transfer_assest2_0", com.mibenix.probe.R.layout.activity_transfer_assest2);
            sKeys.put("layout/activity_transfer_fiat_0", com.mibenix.probe.R.layout.activity_transfer_fiat);
            sKeys.put("layout/activity_transfer_new_0", com.mibenix.probe.R.layout.activity_transfer_new);
            sKeys.put("layout/activity_transfer_record_0", com.mibenix.probe.R.layout.activity_transfer_record);
            sKeys.put("layout/activity_transfer_record_detail_0", com.mibenix.probe.R.layout.activity_transfer_record_detail);
            sKeys.put("layout/activity_verify_state_0", com.mibenix.probe.R.layout.activity_verify_state);
            sKeys.put("layout/activity_view_image_0", com.mibenix.probe.R.layout.activity_view_image);
            sKeys.put("layout/activity_view_pager_new_0", com.mibenix.probe.R.layout.activity_view_pager_new);
            // activity_web_common and activity_web_title_common are distinct entries; the words
            // their names share do not make one fall back to the other, because HashMap compares
            // whole strings with equals.
            sKeys.put("layout/activity_web_common_0", com.mibenix.probe.R.layout.activity_web_common);
            sKeys.put("layout/activity_web_title_common_0", com.mibenix.probe.R.layout.activity_web_title_common);
            sKeys.put("layout/activity_welcome_0", com.mibenix.probe.R.layout.activity_welcome);
            sKeys.put("layout/activity_wind_main_0", com.mibenix.probe.R.layout.activity_wind_main);
            sKeys.put("layout/activity_wind_order_0", com.mibenix.probe.R.layout.activity_wind_order);
            sKeys.put("layout/activity_wind_order_info_0", com.mibenix.probe.R.layout.activity_wind_order_info);
            // Last of the 188 "activity_" keys and entry 191 of 339; the remaining 148 entries
            // cover item, dialog, fragment and toolbar layouts.
            sKeys.put("layout/activity_yeild_main_0", com.mibenix.probe.R.layout.activity_yeild_main);
            // Item layouts begin here. The next line shows that an inner "_1" belongs to the
            // resource name while "_0" is the fixed suffix: "layout/assets_operate_item_1_0" maps
            // to R.layout.assets_operate_item_1, not to assets_operate_item.
            sKeys.put("layout/assets_operate_item_0", com.mibenix.probe.R.layout.assets_operate_item);
            sKeys.put("layout/assets_operate_item_1_0", com.mibenix.probe.R.layout.assets_operate_item_1);
            sKeys.put("layout/coin_record_item_0", com.mibenix.probe.R.layout.coin_record_item);
            sKeys.put("layout/coin_transation_item_1_0", com.mibenix.probe.R.layout.coin_transation_item_1);
            sKeys.put("layout/contract_banner_item_0", com.mibenix.probe.R.layout.contract_banner_item);
            // The 27 entries from here through dialog_yield_upgrade carry the "dialog_" prefix and
            // resolve exactly like activity layouts; the map draws no line between screens and
            // dialogs.
            sKeys.put("layout/dialog_add_pay_type_0", com.mibenix.probe.R.layout.dialog_add_pay_type);
            sKeys.put("layout/dialog_check_auth_0", com.mibenix.probe.R.layout.dialog_check_auth);
            sKeys.put("layout/dialog_check_tip_0", com.mibenix.probe.R.layout.dialog_check_tip);
            sKeys.put("layout/dialog_commit_subscribe_0", com.mibenix.probe.R.layout.dialog_commit_subscribe);
            sKeys.put("layout/dialog_cross_set_0", com.mibenix.probe.R.layout.dialog_cross_set);
            sKeys.put("layout/dialog_fast_recharge_0", com.mibenix.probe.R.layout.dialog_fast_recharge);
            sKeys.put("layout/dialog_fast_recharge_simulate_0", com.mibenix.probe.R.layout.dialog_fast_recharge_simulate);
            sKeys.put("layout/dialog_fiat_tip_0", com.mibenix.probe.R.layout.dialog_fiat_tip);
            sKeys.put("layout/dialog_future_six_info_0", com.mibenix.probe.R.layout.dialog_future_six_info);
            // Entry 206: "layout/dialog_limit_price_0" resolves to R.layout.dialog_limit_price.
            // Each value is read from the R.layout constants of this package, so the table always
            // points at the resources built with it.
            sKeys.put("layout/dialog_limit_price_0", com.mibenix.probe.R.layout.dialog_limit_price);
            sKeys.put("layout/dialog_mark_set_0", com.mibenix.probe.R.layout.dialog_mark_set);
            sKeys.put("layout/dialog_reset_nums_0", com.mibenix.probe.R.layout.dialog_reset_nums);
            sKeys.put("layout/dialog_roa_buy_0", com.mibenix.probe.R.layout.dialog_roa_buy);
            sKeys.put("layout/dialog_roa_info_0", com.mibenix.probe.R.layout.dialog_roa_info);
            sKeys.put("layout/dialog_select_chain_0", com.mibenix.probe.R.layout.dialog_select_chain);
            sKeys.put("layout/dialog_select_coin_0", com.mibenix.probe.R.layout.dialog_select_coin);
            sKeys.put("layout/dialog_sell_probe_order_0", com.mibenix.probe.R.layout.dialog_sell_probe_order);
            sKeys.put("layout/dialog_share_poster_0", com.mibenix.probe.R.layout.dialog_share_poster);
            sKeys.put("layout/dialog_station_coin_0", com.mibenix.probe.R.layout.dialog_station_coin);
            // dialog_station_coin2 has its own key beside dialog_station_coin; the tag
            // "layout/dialog_station_coin_0" returns only the first id, never the numbered one.
            sKeys.put("layout/dialog_station_coin2_0", com.mibenix.probe.R.layout.dialog_station_coin2);
            sKeys.put("layout/dialog_subscribe_more_0", com.mibenix.probe.R.layout.dialog_subscribe_more);
            sKeys.put("layout/dialog_subscribe_yeild_0", com.mibenix.probe.R.layout.dialog_subscribe_yeild);
            sKeys.put("layout/dialog_supers_buy_0", com.mibenix.probe.R.layout.dialog_supers_buy);
            sKeys.put("layout/dialog_tp_change_0", com.mibenix.probe.R.layout.dialog_tp_change);
            sKeys.put("layout/dialog_transfer_robot_0", com.mibenix.probe.R.layout.dialog_transfer_robot);
            sKeys.put("layout/dialog_wind_info_0", com.mibenix.probe.R.layout.dialog_wind_info);
            sKeys.put("layout/dialog_yield_upgrade_0", com.mibenix.probe.R.layout.dialog_yield_upgrade);
            // The 73 keys from here through fragment_yeild_three begin with "layout/fragment_";
            // the fragment layouts sit in the same map as activities and dialogs, so the prefix
            // inside the name is the only thing that tells these groups apart.
            sKeys.put("layout/fragment_accountant_0", com.mibenix.probe.R.layout.fragment_accountant);
            sKeys.put("layout/fragment_advisory_0", com.mibenix.probe.R.layout.fragment_advisory);
            sKeys.put("layout/fragment_arena_0", com.mibenix.probe.R.layout.fragment_arena);
            sKeys.put("layout/fragment_assest_internal_0", com.mibenix.probe.R.layout.fragment_assest_internal);
            sKeys.put("layout/fragment_assest_recharge_0", com.mibenix.probe.R.layout.fragment_assest_recharge);
            sKeys.put("layout/fragment_assest_transfer_0", com.mibenix.probe.R.layout.fragment_assest_transfer);
            sKeys.put("layout/fragment_assets_child_0", com.mibenix.probe.R.layout.fragment_assets_child);
            sKeys.put("layout/fragment_buy_legal_0", com.mibenix.probe.R.layout.fragment_buy_legal);
            sKeys.put("layout/fragment_buy_legal_item_0", com.mibenix.probe.R.layout.fragment_buy_legal_item);
            // fragment_buy_legal_item_copy is a separate resource with a separate key; a lookup
            // for the fragment_buy_legal_item tag never returns it.
            sKeys.put("layout/fragment_buy_legal_item_copy_0", com.mibenix.probe.R.layout.fragment_buy_legal_item_copy);
            sKeys.put("layout/fragment_chain_bussiness_0", com.mibenix.probe.R.layout.fragment_chain_bussiness);
            sKeys.put("layout/fragment_coming_soon_0", com.mibenix.probe.R.layout.fragment_coming_soon);
            sKeys.put("layout/fragment_commission_item_0", com.mibenix.probe.R.layout.fragment_commission_item);
            sKeys.put("layout/fragment_disclosure_0", com.mibenix.probe.R.layout.fragment_disclosure);
            sKeys.put("layout/fragment_everything_0", com.mibenix.probe.R.layout.fragment_everything);
            sKeys.put("layout/fragment_express_0", com.mibenix.probe.R.layout.fragment_express);
            sKeys.put("layout/fragment_extract_record_0", com.mibenix.probe.R.layout.fragment_extract_record);
            sKeys.put("layout/fragment_fast_select_0", com.mibenix.probe.R.layout.fragment_fast_select);
            sKeys.put("layout/fragment_fiat_order_0", com.mibenix.probe.R.layout.fragment_fiat_order);
            sKeys.put("layout/fragment_future_asset_0", com.mibenix.probe.R.layout.fragment_future_asset);
            // Any tag not listed here, such as one built from a layout name outside this table,
            // makes get return null rather than throw, so a caller can tell a known layout by a
            // non-null result.
            sKeys.put("layout/fragment_future_cal_four_0", com.mibenix.probe.R.layout.fragment_future_cal_four);
            sKeys.put("layout/fragment_future_cal_one_0", com.mibenix.probe.R.layout.fragment_future_cal_one);
            sKeys.put("layout/fragment_future_cal_three_0", com.mibenix.probe.R.layout.fragment_future_cal_three);
            sKeys.put("layout/fragment_future_main_0", com.mibenix.probe.R.layout.fragment_future_main);
            sKeys.put("layout/fragment_future_one_item_0", com.mibenix.probe.R.layout.fragment_future_one_item);
            sKeys.put("layout/fragment_future_three_item_0", com.mibenix.probe.R.layout.fragment_future_three_item);
            sKeys.put("layout/fragment_gold_item_0", com.mibenix.probe.R.layout.fragment_gold_item);
            sKeys.put("layout/fragment_gold_model_0", com.mibenix.probe.R.layout.fragment_gold_model);
            // fragment_im_conversations and the activity_im layouts above share the word im but
            // nothing inside the map; each has its own key and id.
            sKeys.put("layout/fragment_im_conversations_0", com.mibenix.probe.R.layout.fragment_im_conversations);
            sKeys.put("layout/fragment_insider_0", com.mibenix.probe.R.layout.fragment_insider);
            sKeys.put("layout/fragment_internal_brt_0", com.mibenix.probe.R.layout.fragment_internal_brt);
            sKeys.put("layout/fragment_invite_record_0", com.mibenix.probe.R.layout.fragment_invite_record);
            sKeys.put("layout/fragment_kline_item_0", com.mibenix.probe.R.layout.fragment_kline_item);
            sKeys.put("layout/fragment_lawyer_0", com.mibenix.probe.R.layout.fragment_lawyer);
            sKeys.put("layout/fragment_legal_0", com.mibenix.probe.R.layout.fragment_legal);
            sKeys.put("layout/fragment_legal_currency_0", com.mibenix.probe.R.layout.fragment_legal_currency);
            sKeys.put("layout/fragment_main_0", com.mibenix.probe.R.layout.fragment_main);
            sKeys.put("layout/fragment_main_item_0", com.mibenix.probe.R.layout.fragment_main_item);
            sKeys.put("layout/fragment_main_new_0", com.mibenix.probe.R.layout.fragment_main_new);
            sKeys.put("layout/fragment_main_two_0", com.mibenix.probe.R.layout.fragment_main_two);
            sKeys.put("layout/fragment_manager_fiat_0", com.mibenix.probe.R.layout.fragment_manager_fiat);
            sKeys.put("layout/fragment_manager_purchase_0", com.mibenix.probe.R.layout.fragment_manager_purchase);
            sKeys.put("layout/fragment_market_new_0", com.mibenix.probe.R.layout.fragment_market_new);
            sKeys.put("layout/fragment_market_prediction_old_0", com.mibenix.probe.R.layout.fragment_market_prediction_old);
            sKeys.put("layout/fragment_mine_0", com.mibenix.probe.R.layout.fragment_mine);
            sKeys.put("layout/fragment_news_0", com.mibenix.probe.R.layout.fragment_news);
            sKeys.put("layout/fragment_news_events_0", com.mibenix.probe.R.layout.fragment_news_events);
            // fragment_option_buy and fragment_option_sell are two entries; which one a caller
            // gets depends only on the exact tag string passed to get.
            sKeys.put("layout/fragment_option_buy_0", com.mibenix.probe.R.layout.fragment_option_buy);
            sKeys.put("layout/fragment_option_sell_0", com.mibenix.probe.R.layout.fragment_option_sell);
            sKeys.put("layout/fragment_optional_buy_item_0", com.mibenix.probe.R.layout.fragment_optional_buy_item);
            sKeys.put("layout/fragment_optional_select_0", com.mibenix.probe.R.layout.fragment_optional_select);
            sKeys.put("layout/fragment_out_coin_normal_0", com.mibenix.probe.R.layout.fragment_out_coin_normal);
            sKeys.put("layout/fragment_p2p_main_0", com.mibenix.probe.R.layout.fragment_p2p_main);
            sKeys.put("layout/fragment_p2p_order_0", com.mibenix.probe.R.layout.fragment_p2p_order);
            sKeys.put("layout/fragment_p2p_profile_0", com.mibenix.probe.R.layout.fragment_p2p_profile);
            sKeys.put("layout/fragment_pp_two_0", com.mibenix.probe.R.layout.fragment_pp_two);
            sKeys.put("layout/fragment_price_prediction_0", com.mibenix.probe.R.layout.fragment_price_prediction);
            sKeys.put("layout/fragment_purchase_record_0", com.mibenix.probe.R.layout.fragment_purchase_record);
            sKeys.put("layout/fragment_rebate_record_0", com.mibenix.probe.R.layout.fragment_rebate_record);
            sKeys.put("layout/fragment_regulator_0", com.mibenix.probe.R.layout.fragment_regulator);
            sKeys.put("layout/fragment_road_show_0", com.mibenix.probe.R.layout.fragment_road_show);
            sKeys.put("layout/fragment_sell_legal_0", com.mibenix.probe.R.layout.fragment_sell_legal);
            sKeys.put("layout/fragment_sell_legal_item_0", com.mibenix.probe.R.layout.fragment_sell_legal_item);
            sKeys.put("layout/fragment_then_perps_0", com.mibenix.probe.R.layout.fragment_then_perps);
            sKeys.put("layout/fragment_trade_0", com.mibenix.probe.R.layout.fragment_trade);
            sKeys.put("layout/fragment_trade_future_0", com.mibenix.probe.R.layout.fragment_trade_future);
            sKeys.put("layout/fragment_trade_spot_0", com.mibenix.probe.R.layout.fragment_trade_spot);
            sKeys.put("layout/fragment_transaction_0", com.mibenix.probe.R.layout.fragment_transaction);
            sKeys.put("layout/fragment_transation_record_0", com.mibenix.probe.R.layout.fragment_transation_record);
            sKeys.put("layout/fragment_transfer_record_new_0", com.mibenix.probe.R.layout.fragment_transfer_record_new);
            sKeys.put("layout/fragment_worldcup_prediction_0", com.mibenix.probe.R.layout.fragment_worldcup_prediction);
            sKeys.put("layout/fragment_yeild_one_0", com.mibenix.probe.R.layout.fragment_yeild_one);
            sKeys.put("layout/fragment_yeild_three_0", com.mibenix.probe.R.layout.fragment_yeild_three);
            // Entry 297 of 339; the rest of the table holds item and widget layouts, keyed the
            // same way as the screens above.
            sKeys.put("layout/insider_info_item_0", com.mibenix.probe.R.layout.insider_info_item);
            sKeys.put("layout/item_quant_overview_row_0", com.mibenix.probe.R.layout.item_quant_overview_row);
            sKeys.put("layout/item_quant_stat_0", com.mibenix.probe.R.layout.item_quant_stat);
            sKeys.put("layout/kline_botton_item_0", com.mibenix.probe.R.layout.kline_botton_item);
            sKeys.put("layout/kline_top_item_0", com.mibenix.probe.R.layout.kline_top_item);
            sKeys.put("layout/lawyer_info_item_0", com.mibenix.probe.R.layout.lawyer_info_item);
            // The name here starts with "layout_", separate from the key prefix "layout/", so the
            // full key reads "layout/layout_toolbar_0" and maps to R.layout.layout_toolbar; the
            // search and withicon toolbars below each have their own key.
            sKeys.put("layout/layout_toolbar_0", com.mibenix.probe.R.layout.layout_toolbar);
            sKeys.put("layout/layout_toolbar_search_0", com.mibenix.probe.R.layout.layout_toolbar_search);
            sKeys.put("layout/layout_toolbar_withicon_0", com.mibenix.probe.R.layout.layout_toolbar_withicon);
            sKeys.put("layout/load_view_layout_0", com.mibenix.probe.R.layout.load_view_layout);
            // The key repeats the resource name exactly as written, so "layout/main_coint_tiem_0"
            // resolves to R.layout.main_coint_tiem.
            sKeys.put("layout/main_coint_tiem_0", com.mibenix.probe.R.layout.main_coint_tiem);
            sKeys.put("layout/main_other_item_0", com.mibenix.probe.R.layout.main_other_item);
            sKeys.put("layout/main_page_top_item_0", com.mibenix.probe.R.layout.main_page_top_item);
            sKeys.put("layout/main_transation_item_2_0", com.mibenix.probe.R.layout.main_transation_item_2);
            // manage_order_item and manage_order_paytype_item are separate keys; the second is
            // never reached through the first, because HashMap lookup matches whole keys, never
            // prefixes.
            sKeys.put("layout/manage_order_item_0", com.mibenix.probe.R.layout.manage_order_item);
            sKeys.put("layout/manage_order_paytype_item_0", com.mibenix.probe.R.layout.manage_order_paytype_item);
            sKeys.put("layout/market_contract_item_0", com.mibenix.probe.R.layout.market_contract_item);
            sKeys.put("layout/market_prediction_item_0", com.mibenix.probe.R.layout.market_prediction_item);
            sKeys.put("layout/market_purchase_item_0", com.mibenix.probe.R.layout.market_purchase_item);
            sKeys.put("layout/market_subscribe_layout_item_0", com.mibenix.probe.R.layout.market_subscribe_layout_item);
            sKeys.put("layout/market_top_item_layout_0", com.mibenix.probe.R.layout.market_top_item_layout);
            sKeys.put("layout/market_transaction_item_0", com.mibenix.probe.R.layout.market_transaction_item);
            // Entry 319 of 339: "layout/mine_assets_item_0" resolves to R.layout.mine_assets_item,
            // following the same "layout/" plus name plus "_0" pattern as every other key.
            sKeys.put("layout/mine_assets_item_0", com.mibenix.probe.R.layout.mine_assets_item);
            sKeys.put("layout/mine_invitation_item_0", com.mibenix.probe.R.layout.mine_invitation_item);
            sKeys.put("layout/order_payfor_infor_item_0", com.mibenix.probe.R.layout.order_payfor_infor_item);
            sKeys.put("layout/purchase_order_item_3_0", com.mibenix.probe.R.layout.purchase_order_item_3);
            sKeys.put("layout/regulator_info_item_0", com.mibenix.probe.R.layout.regulator_info_item);
            sKeys.put("layout/select_ads_layout_state_item_0", com.mibenix.probe.R.layout.select_ads_layout_state_item);
            sKeys.put("layout/select_layout_state_item_0", com.mibenix.probe.R.layout.select_layout_state_item);
            sKeys.put("layout/simulation_transaction_item_0", com.mibenix.probe.R.layout.simulation_transaction_item);
            sKeys.put("layout/smart_tab_layout_0", com.mibenix.probe.R.layout.smart_tab_layout);
            // The sto_first_step items and the sto_top items further down are keyed one per
            // layout; the words one, two and three in their names are part of each key and imply
            // no order among entries.
            sKeys.put("layout/sto_first_step_one_item_0", com.mibenix.probe.R.layout.sto_first_step_one_item);
            sKeys.put("layout/sto_first_step_two_item_0", com.mibenix.probe.R.layout.sto_first_step_two_item);
            // sto_has_company and sto_no_company are alternative layouts with separate ids;
            // choosing between them means choosing which tag to look up.
            sKeys.put("layout/sto_has_company_0", com.mibenix.probe.R.layout.sto_has_company);
            sKeys.put("layout/sto_no_company_0", com.mibenix.probe.R.layout.sto_no_company);
            sKeys.put("layout/sto_review_detail_item_0", com.mibenix.probe.R.layout.sto_review_detail_item);
            sKeys.put("layout/sto_top_first_item_0", com.mibenix.probe.R.layout.sto_top_first_item);
            sKeys.put("layout/sto_top_item_0", com.mibenix.probe.R.layout.sto_top_item);
            sKeys.put("layout/sto_top_three_item_0", com.mibenix.probe.R.layout.sto_top_three_item);
            sKeys.put("layout/sto_top_two_item_0", com.mibenix.probe.R.layout.sto_top_two_item);
            sKeys.put("layout/transfer_fiat_item_0", com.mibenix.probe.R.layout.transfer_fiat_item);
            sKeys.put("layout/transfer_item_0", com.mibenix.probe.R.layout.transfer_item);
            // Final put, entry 339, bringing the size to exactly the capacity hint and below the
            // 384 resize threshold; once this block returns the class is initialized, and every
            // later read of sKeys sees all 339 entries.
            sKeys.put("layout/transfer_new_item_0", com.mibenix.probe.R.layout.transfer_new_item);
        }
    }
}
