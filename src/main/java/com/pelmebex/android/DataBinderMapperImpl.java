package com.pelmebex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.databinding.ActivityAssessmentBindingImpl;
import com.pelmebex.android.databinding.ActivityAutoplayBindingImpl;
import com.pelmebex.android.databinding.ActivityConfirmEmailBindingImpl;
import com.pelmebex.android.databinding.ActivityContactSupportBindingImpl;
import com.pelmebex.android.databinding.ActivityCourseWebviewBindingImpl;
import com.pelmebex.android.databinding.ActivityDialectListBindingImpl;
import com.pelmebex.android.databinding.ActivityFamilyProfileBindingImpl;
import com.pelmebex.android.databinding.ActivityFindOrgAccessMangoBindingImpl;
import com.pelmebex.android.databinding.ActivityFindOrgInfoBindingImpl;
import com.pelmebex.android.databinding.ActivityFindOrgLibraryDetailsBindingImpl;
import com.pelmebex.android.databinding.ActivityFindOrgMissingLanguageBindingImpl;
import com.pelmebex.android.databinding.ActivityFindOrgSearchBindingImpl;
import com.pelmebex.android.databinding.ActivityFindOrgWebViewBindingImpl;
import com.pelmebex.android.databinding.ActivityLanguageContentNavBindingImpl;
import com.pelmebex.android.databinding.ActivityLauncherBindingImpl;
import com.pelmebex.android.databinding.ActivityLinkedAccountsBindingImpl;
import com.pelmebex.android.databinding.ActivityLittlePimBindingImpl;
import com.pelmebex.android.databinding.ActivityLoginBindingImpl;
import com.pelmebex.android.databinding.ActivityLtrBindingImpl;
import com.pelmebex.android.databinding.ActivityMyVocabBindingImpl;
import com.pelmebex.android.databinding.ActivityRecentLanguagesBindingImpl;
import com.pelmebex.android.databinding.ActivityResetPasswordBindingImpl;
import com.pelmebex.android.databinding.ActivityRlBindingImpl;
import com.pelmebex.android.databinding.ActivitySelectSubscriptionBindingImpl;
import com.pelmebex.android.databinding.ActivitySignupBindingImpl;
import com.pelmebex.android.databinding.ActivitySignupSuccessOrFailBindingImpl;
import com.pelmebex.android.databinding.ActivityStudyReminderBindingImpl;
import com.pelmebex.android.databinding.ActivitySubscriptionDetailsBindingImpl;
import com.pelmebex.android.databinding.ActivityTermsAndConditionsBindingImpl;
import com.pelmebex.android.databinding.ActivityTestSlidesBindingImpl;
import com.pelmebex.android.databinding.ActivityTutorialBindingImpl;
import com.pelmebex.android.databinding.ActivityUpdateBindingImpl;
import com.pelmebex.android.databinding.ActivityUserActivityBindingImpl;
import com.pelmebex.android.databinding.ActivityVocabBindingImpl;
import com.pelmebex.android.databinding.ActivityYourProfileBindingImpl;
import com.pelmebex.android.databinding.ButtonSpinnerBindingImpl;
import com.pelmebex.android.databinding.ComponentActivityHeaderBindingImpl;
import com.pelmebex.android.databinding.ComponentCtaBannerBindingImpl;
import com.pelmebex.android.databinding.ComponentEmailStatusBindingImpl;
import com.pelmebex.android.databinding.ComponentMyVocabBottomBarBindingImpl;
import com.pelmebex.android.databinding.CourseSettingsDialogBindingImpl;
import com.pelmebex.android.databinding.FragmentActivityBindingImpl;
import com.pelmebex.android.databinding.FragmentAssessmentEndBindingImpl;
import com.pelmebex.android.databinding.FragmentAssignListBindingImpl;
import com.pelmebex.android.databinding.FragmentConfirmationModalBindingImpl;
import com.pelmebex.android.databinding.FragmentContainerBindingImpl;
import com.pelmebex.android.databinding.FragmentConversationIntroBindingImpl;
import com.pelmebex.android.databinding.FragmentConversationQuestionBindingImpl;
import com.pelmebex.android.databinding.FragmentDateRangeSheetBindingImpl;
import com.pelmebex.android.databinding.FragmentEditMyVocabBindingImpl;
import com.pelmebex.android.databinding.FragmentEndBindingImpl;
import com.pelmebex.android.databinding.FragmentFamilyProfileBindingImpl;
import com.pelmebex.android.databinding.FragmentForgotPasswordBindingImpl;
import com.pelmebex.android.databinding.FragmentFreeLanguagesBindingImpl;
import com.pelmebex.android.databinding.FragmentHighlightModalBindingImpl;
import com.pelmebex.android.databinding.FragmentLanguageSwitcherSheetBindingImpl;
import com.pelmebex.android.databinding.FragmentLearnTabRvBindingImpl;
import com.pelmebex.android.databinding.FragmentListDialogBindingImpl;
import com.pelmebex.android.databinding.FragmentListeningBindingImpl;
import com.pelmebex.android.databinding.FragmentLittlePimTabBindingImpl;
import com.pelmebex.android.databinding.FragmentMemorizeBindingImpl;
import com.pelmebex.android.databinding.FragmentMemoryIndicatorExplanationBindingImpl;
import com.pelmebex.android.databinding.FragmentMoveToListBindingImpl;
import com.pelmebex.android.databinding.FragmentMyVocabBindingImpl;
import com.pelmebex.android.databinding.FragmentMyVocabListsBindingImpl;
import com.pelmebex.android.databinding.FragmentNotificationsBindingImpl;
import com.pelmebex.android.databinding.FragmentPlacementSummaryBindingImpl;
import com.pelmebex.android.databinding.FragmentProfileFormBindingImpl;
import com.pelmebex.android.databinding.FragmentReadingBindingImpl;
import com.pelmebex.android.databinding.FragmentRecentLanguageBindingImpl;
import com.pelmebex.android.databinding.FragmentRecorderBindingImpl;
import com.pelmebex.android.databinding.FragmentResetReviewBindingImpl;
import com.pelmebex.android.databinding.FragmentReviewCardsBindingImpl;
import com.pelmebex.android.databinding.FragmentReviewProgressBindingImpl;
import com.pelmebex.android.databinding.FragmentReviewSlideBindingImpl;
import com.pelmebex.android.databinding.FragmentReviewStartBindingImpl;
import com.pelmebex.android.databinding.FragmentReviewTabBindingImpl;
import com.pelmebex.android.databinding.FragmentRlContentQuestionBindingImpl;
import com.pelmebex.android.databinding.FragmentRlNewVocabBindingImpl;
import com.pelmebex.android.databinding.FragmentRlPopupBindingImpl;
import com.pelmebex.android.databinding.FragmentRlQuestionTypeInfoBindingImpl;
import com.pelmebex.android.databinding.FragmentRlQuestionsBindingImpl;
import com.pelmebex.android.databinding.FragmentRlSeeAnswersBindingImpl;
import com.pelmebex.android.databinding.FragmentSentenceBuilderBindingImpl;
import com.pelmebex.android.databinding.FragmentSettingsSheetBindingImpl;
import com.pelmebex.android.databinding.FragmentSlideConversationBindingImpl;
import com.pelmebex.android.databinding.FragmentSlideConversationBindingLandImpl;
import com.pelmebex.android.databinding.FragmentSlideCoverBindingImpl;
import com.pelmebex.android.databinding.FragmentSlideLessonComplete2BindingImpl;
import com.pelmebex.android.databinding.FragmentSlideListeningBindingImpl;
import com.pelmebex.android.databinding.FragmentSlideNote2BindingImpl;
import com.pelmebex.android.databinding.FragmentSlideReadingBindingImpl;
import com.pelmebex.android.databinding.FragmentSlideTestPresentationBindingImpl;
import com.pelmebex.android.databinding.FragmentStartBindingImpl;
import com.pelmebex.android.databinding.FragmentStartSlideCombinedGoalsBindingImpl;
import com.pelmebex.android.databinding.FragmentStartSlideCombinedGoalsBindingSw600dpImpl;
import com.pelmebex.android.databinding.FragmentStartSlideGoalsBindingImpl;
import com.pelmebex.android.databinding.FragmentStartSlideOptionsBindingImpl;
import com.pelmebex.android.databinding.FragmentTutorialBindingImpl;
import com.pelmebex.android.databinding.FragmentVocabAddEditBindingImpl;
import com.pelmebex.android.databinding.FragmentVocabBindingImpl;
import com.pelmebex.android.databinding.FragmentVocabCardDetailsBindingImpl;
import com.pelmebex.android.databinding.FragmentVocabCompleteBindingImpl;
import com.pelmebex.android.databinding.FragmentVocabImageSearchBindingImpl;
import com.pelmebex.android.databinding.FragmentVocabListBindingImpl;
import com.pelmebex.android.databinding.FragmentWebviewBindingImpl;
import com.pelmebex.android.databinding.ItemActivityBindingImpl;
import com.pelmebex.android.databinding.ItemActivityBindingSw720dpImpl;
import com.pelmebex.android.databinding.ItemActivityContainerBindingImpl;
import com.pelmebex.android.databinding.ItemActivityContainerBindingSw720dpImpl;
import com.pelmebex.android.databinding.ItemAssessmentConvoQuestionBindingImpl;
import com.pelmebex.android.databinding.ItemAssessmentDetailBindingImpl;
import com.pelmebex.android.databinding.ItemCardReviewBindingImpl;
import com.pelmebex.android.databinding.ItemCardSlideBackingBindingImpl;
import com.pelmebex.android.databinding.ItemCardSlideBindingImpl;
import com.pelmebex.android.databinding.ItemCardSlideInvisBindingImpl;
import com.pelmebex.android.databinding.ItemContactSupportBindingImpl;
import com.pelmebex.android.databinding.ItemCourseVocabBindingImpl;
import com.pelmebex.android.databinding.ItemDialectBindingImpl;
import com.pelmebex.android.databinding.ItemDialectHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemDrawerOptionBindingImpl;
import com.pelmebex.android.databinding.ItemEditMyVocabListNameBindingImpl;
import com.pelmebex.android.databinding.ItemEmptyActivityContainerBindingImpl;
import com.pelmebex.android.databinding.ItemEslCourseBindingImpl;
import com.pelmebex.android.databinding.ItemExerciseBadgeBindingImpl;
import com.pelmebex.android.databinding.ItemFamProfileAddBindingImpl;
import com.pelmebex.android.databinding.ItemFamProfileChildBindingImpl;
import com.pelmebex.android.databinding.ItemFamProfileLockedBindingImpl;
import com.pelmebex.android.databinding.ItemFamProfileNoneBindingImpl;
import com.pelmebex.android.databinding.ItemFreeLanguageBindingImpl;
import com.pelmebex.android.databinding.ItemGoalsAndTitleBindingImpl;
import com.pelmebex.android.databinding.ItemGoalsBodyBindingImpl;
import com.pelmebex.android.databinding.ItemImageSearchResultBindingImpl;
import com.pelmebex.android.databinding.ItemLanguageBindingImpl;
import com.pelmebex.android.databinding.ItemLinkedAccountBindingImpl;
import com.pelmebex.android.databinding.ItemListDialogBindingImpl;
import com.pelmebex.android.databinding.ItemListeningBindingImpl;
import com.pelmebex.android.databinding.ItemLpHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLpThemeEpisodeBindingImpl;
import com.pelmebex.android.databinding.ItemLtAssessmentBindingImpl;
import com.pelmebex.android.databinding.ItemLtChapterBindingImpl;
import com.pelmebex.android.databinding.ItemLtChapterHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLtDialectHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLtExerciseWithTitleBindingImpl;
import com.pelmebex.android.databinding.ItemLtLearningExerciseListBindingImpl;
import com.pelmebex.android.databinding.ItemLtMainUnitHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLtUnitHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLtUnitTestBindingImpl;
import com.pelmebex.android.databinding.ItemLtrProgressBindingImpl;
import com.pelmebex.android.databinding.ItemMemorizationCardReviewBindingImpl;
import com.pelmebex.android.databinding.ItemMetaDataCardReviewBindingImpl;
import com.pelmebex.android.databinding.ItemMetaDataReviewBindingImpl;
import com.pelmebex.android.databinding.ItemMetadataCategoryBindingImpl;
import com.pelmebex.android.databinding.ItemMyVocabBindingImpl;
import com.pelmebex.android.databinding.ItemMyVocabEmptyBindingImpl;
import com.pelmebex.android.databinding.ItemMyVocabListNameBindingImpl;
import com.pelmebex.android.databinding.ItemMyVocabListTableHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemNotificationBindingImpl;
import com.pelmebex.android.databinding.ItemOrganizationBindingImpl;
import com.pelmebex.android.databinding.ItemOrganizationUnlistedBindingImpl;
import com.pelmebex.android.databinding.ItemPlayBothBindingImpl;
import com.pelmebex.android.databinding.ItemRlAnswersBindingImpl;
import com.pelmebex.android.databinding.ItemRlCompleteBindingImpl;
import com.pelmebex.android.databinding.ItemRlFooterBindingImpl;
import com.pelmebex.android.databinding.ItemRlHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemRlNewVocabBindingImpl;
import com.pelmebex.android.databinding.ItemRlQuestionsBindingImpl;
import com.pelmebex.android.databinding.ItemRlSeeAnswersAnswerViewBindingImpl;
import com.pelmebex.android.databinding.ItemRlSeeAnswersQuestionBindingImpl;
import com.pelmebex.android.databinding.ItemRlStartBindingImpl;
import com.pelmebex.android.databinding.ItemSeeAnswersResultsBindingImpl;
import com.pelmebex.android.databinding.ItemSettingButtonBindingImpl;
import com.pelmebex.android.databinding.ItemSettingCounterBindingImpl;
import com.pelmebex.android.databinding.ItemSettingSwitchBindingImpl;
import com.pelmebex.android.databinding.ItemSharedVocabListsHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemSlideContentButtonsBindingImpl;
import com.pelmebex.android.databinding.ItemSlideContentTextBindingImpl;
import com.pelmebex.android.databinding.ItemSubscriptionFindOrgBindingImpl;
import com.pelmebex.android.databinding.ItemSubscriptionGenericBindingImpl;
import com.pelmebex.android.databinding.ItemSubscriptionGoogleBindingImpl;
import com.pelmebex.android.databinding.ItemSubscriptionSupportBindingImpl;
import com.pelmebex.android.databinding.ItemSummaryContainerBindingImpl;
import com.pelmebex.android.databinding.ItemSummaryContainerBindingSw720dpImpl;
import com.pelmebex.android.databinding.ItemUnitBindingImpl;
import com.pelmebex.android.databinding.ItemUserVocabListBindingImpl;
import com.pelmebex.android.databinding.ItemVocabBannerBindingImpl;
import com.pelmebex.android.databinding.ItemVocabChapterBindingImpl;
import com.pelmebex.android.databinding.ItemVocabChooseGroupBindingImpl;
import com.pelmebex.android.databinding.ItemVocabCollectionBindingImpl;
import com.pelmebex.android.databinding.ItemVocabCollectionListBindingImpl;
import com.pelmebex.android.databinding.ItemVocabDialectToggleBindingImpl;
import com.pelmebex.android.databinding.ItemVocabDialectToggleBindingSw600dpImpl;
import com.pelmebex.android.databinding.ItemVocabGroupHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemVocabHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemVocabHeaderImageBindingImpl;
import com.pelmebex.android.databinding.ItemVocabHeaderImageBindingSw600dpImpl;
import com.pelmebex.android.databinding.ItemVocabLineBindingImpl;
import com.pelmebex.android.databinding.ItemVocabListBindingImpl;
import com.pelmebex.android.databinding.ItemVocabListHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemVocabListNameBindingImpl;
import com.pelmebex.android.databinding.ItemVocabSelectAndCreateListBindingImpl;
import com.pelmebex.android.databinding.ItemVocabSelectListBindingImpl;
import com.pelmebex.android.databinding.ItemVocabStatusBannerBindingImpl;
import com.pelmebex.android.databinding.ItemVocabUnitBindingImpl;
import com.pelmebex.android.databinding.ItemWaveformProvidedBindingImpl;
import com.pelmebex.android.databinding.LayoutRlPhoneticPopupBindingImpl;
import com.pelmebex.android.databinding.LayoutVoiceCompareBindingImpl;
import com.pelmebex.android.databinding.MangoActionButtonBindingImpl;
import com.pelmebex.android.databinding.MangoExerciseNavBindingImpl;
import com.pelmebex.android.databinding.MangoNavViewBindingImpl;
import com.pelmebex.android.databinding.MangoTitleViewBindingImpl;
import com.pelmebex.android.databinding.MetadataSelectorBindingImpl;
import com.pelmebex.android.databinding.MyVocabEditBottomBarBindingImpl;
import com.pelmebex.android.databinding.MyVocabHeaderTvsBindingImpl;
import com.pelmebex.android.databinding.StatsSummaryViewBindingImpl;
import com.pelmebex.android.databinding.VocabBottomBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what SparseIntArray.get returns for a missing key. They rise
   * by 1 in the same order as the static block and the switch cases, and getDataBinder relies on
   * that to group them in blocks of 50.
   */
  private static final int LAYOUT_ACTIVITYASSESSMENT = 1;
  private static final int LAYOUT_ACTIVITYAUTOPLAY = 2;
  private static final int LAYOUT_ACTIVITYCONFIRMEMAIL = 3;
  private static final int LAYOUT_ACTIVITYCONTACTSUPPORT = 4;
  private static final int LAYOUT_ACTIVITYCOURSEWEBVIEW = 5;
  private static final int LAYOUT_ACTIVITYDIALECTLIST = 6;
  private static final int LAYOUT_ACTIVITYFAMILYPROFILE = 7;
  private static final int LAYOUT_ACTIVITYFINDORGACCESSMANGO = 8;
  private static final int LAYOUT_ACTIVITYFINDORGINFO = 9;
  private static final int LAYOUT_ACTIVITYFINDORGLIBRARYDETAILS = 10;
  private static final int LAYOUT_ACTIVITYFINDORGMISSINGLANGUAGE = 11;
  private static final int LAYOUT_ACTIVITYFINDORGSEARCH = 12;
  private static final int LAYOUT_ACTIVITYFINDORGWEBVIEW = 13;
  private static final int LAYOUT_ACTIVITYLANGUAGECONTENTNAV = 14;
  private static final int LAYOUT_ACTIVITYLAUNCHER = 15;
  private static final int LAYOUT_ACTIVITYLINKEDACCOUNTS = 16;
  private static final int LAYOUT_ACTIVITYLITTLEPIM = 17;
  private static final int LAYOUT_ACTIVITYLOGIN = 18;
  private static final int LAYOUT_ACTIVITYLTR = 19;
  private static final int LAYOUT_ACTIVITYMYVOCAB = 20;
  private static final int LAYOUT_ACTIVITYRECENTLANGUAGES = 21;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 22;
  private static final int LAYOUT_ACTIVITYRL = 23;
  private static final int LAYOUT_ACTIVITYSELECTSUBSCRIPTION = 24;
  private static final int LAYOUT_ACTIVITYSIGNUP = 25;
  private static final int LAYOUT_ACTIVITYSIGNUPSUCCESSORFAIL = 26;
  private static final int LAYOUT_ACTIVITYSTUDYREMINDER = 27;
  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONDETAILS = 28;
  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 29;
  private static final int LAYOUT_ACTIVITYTESTSLIDES = 30;
  private static final int LAYOUT_ACTIVITYTUTORIAL = 31;
  private static final int LAYOUT_ACTIVITYUPDATE = 32;
  private static final int LAYOUT_ACTIVITYUSERACTIVITY = 33;
  private static final int LAYOUT_ACTIVITYVOCAB = 34;
  private static final int LAYOUT_ACTIVITYYOURPROFILE = 35;
  private static final int LAYOUT_BUTTONSPINNER = 36;
  private static final int LAYOUT_COMPONENTACTIVITYHEADER = 37;
  private static final int LAYOUT_COMPONENTCTABANNER = 38;
  private static final int LAYOUT_COMPONENTEMAILSTATUS = 39;
  private static final int LAYOUT_COMPONENTMYVOCABBOTTOMBAR = 40;
  private static final int LAYOUT_COURSESETTINGSDIALOG = 41;
  private static final int LAYOUT_FRAGMENTACTIVITY = 42;
  private static final int LAYOUT_FRAGMENTASSESSMENTEND = 43;
  private static final int LAYOUT_FRAGMENTASSIGNLIST = 44;
  private static final int LAYOUT_FRAGMENTCONFIRMATIONMODAL = 45;
  private static final int LAYOUT_FRAGMENTCONTAINER = 46;
  private static final int LAYOUT_FRAGMENTCONVERSATIONINTRO = 47;
  private static final int LAYOUT_FRAGMENTCONVERSATIONQUESTION = 48;
  private static final int LAYOUT_FRAGMENTDATERANGESHEET = 49;
  private static final int LAYOUT_FRAGMENTEDITMYVOCAB = 50;
  private static final int LAYOUT_FRAGMENTEND = 51;
  private static final int LAYOUT_FRAGMENTFAMILYPROFILE = 52;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 53;
  private static final int LAYOUT_FRAGMENTFREELANGUAGES = 54;
  private static final int LAYOUT_FRAGMENTHIGHLIGHTMODAL = 55;
  private static final int LAYOUT_FRAGMENTLANGUAGESWITCHERSHEET = 56;
  private static final int LAYOUT_FRAGMENTLEARNTABRV = 57;
  private static final int LAYOUT_FRAGMENTLISTDIALOG = 58;
  private static final int LAYOUT_FRAGMENTLISTENING = 59;
  private static final int LAYOUT_FRAGMENTLITTLEPIMTAB = 60;
  private static final int LAYOUT_FRAGMENTMEMORIZE = 61;
  private static final int LAYOUT_FRAGMENTMEMORYINDICATOREXPLANATION = 62;
  private static final int LAYOUT_FRAGMENTMOVETOLIST = 63;
  private static final int LAYOUT_FRAGMENTMYVOCAB = 64;
  private static final int LAYOUT_FRAGMENTMYVOCABLISTS = 65;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 66;
  private static final int LAYOUT_FRAGMENTPLACEMENTSUMMARY = 67;
  private static final int LAYOUT_FRAGMENTPROFILEFORM = 68;
  private static final int LAYOUT_FRAGMENTREADING = 69;
  private static final int LAYOUT_FRAGMENTRECENTLANGUAGE = 70;
  private static final int LAYOUT_FRAGMENTRECORDER = 71;
  private static final int LAYOUT_FRAGMENTRESETREVIEW = 72;
  private static final int LAYOUT_FRAGMENTREVIEWCARDS = 73;
  private static final int LAYOUT_FRAGMENTREVIEWPROGRESS = 74;
  private static final int LAYOUT_FRAGMENTREVIEWSLIDE = 75;
  private static final int LAYOUT_FRAGMENTREVIEWSTART = 76;
  private static final int LAYOUT_FRAGMENTREVIEWTAB = 77;
  private static final int LAYOUT_FRAGMENTRLCONTENTQUESTION = 78;
  private static final int LAYOUT_FRAGMENTRLNEWVOCAB = 79;
  private static final int LAYOUT_FRAGMENTRLPOPUP = 80;
  private static final int LAYOUT_FRAGMENTRLQUESTIONTYPEINFO = 81;
  private static final int LAYOUT_FRAGMENTRLQUESTIONS = 82;
  private static final int LAYOUT_FRAGMENTRLSEEANSWERS = 83;
  private static final int LAYOUT_FRAGMENTSENTENCEBUILDER = 84;
  private static final int LAYOUT_FRAGMENTSETTINGSSHEET = 85;
  private static final int LAYOUT_FRAGMENTSLIDECONVERSATION = 86;
  private static final int LAYOUT_FRAGMENTSLIDECOVER = 87;
  private static final int LAYOUT_FRAGMENTSLIDELESSONCOMPLETE2 = 88;
  private static final int LAYOUT_FRAGMENTSLIDELISTENING = 89;
  private static final int LAYOUT_FRAGMENTSLIDENOTE2 = 90;
  private static final int LAYOUT_FRAGMENTSLIDEREADING = 91;
  private static final int LAYOUT_FRAGMENTSLIDETESTPRESENTATION = 92;
  private static final int LAYOUT_FRAGMENTSTART = 93;
  private static final int LAYOUT_FRAGMENTSTARTSLIDECOMBINEDGOALS = 94;
  private static final int LAYOUT_FRAGMENTSTARTSLIDEGOALS = 95;
  private static final int LAYOUT_FRAGMENTSTARTSLIDEOPTIONS = 96;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 97;
  private static final int LAYOUT_FRAGMENTVOCAB = 98;
  private static final int LAYOUT_FRAGMENTVOCABADDEDIT = 99;
  private static final int LAYOUT_FRAGMENTVOCABCARDDETAILS = 100;
  private static final int LAYOUT_FRAGMENTVOCABCOMPLETE = 101;
  private static final int LAYOUT_FRAGMENTVOCABIMAGESEARCH = 102;
  private static final int LAYOUT_FRAGMENTVOCABLIST = 103;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 104;
  private static final int LAYOUT_ITEMACTIVITY = 105;
  private static final int LAYOUT_ITEMACTIVITYCONTAINER = 106;
  private static final int LAYOUT_ITEMASSESSMENTCONVOQUESTION = 107;
  private static final int LAYOUT_ITEMASSESSMENTDETAIL = 108;
  private static final int LAYOUT_ITEMCARDREVIEW = 109;
  private static final int LAYOUT_ITEMCARDSLIDE = 110;
  private static final int LAYOUT_ITEMCARDSLIDEBACKING = 111;
  private static final int LAYOUT_ITEMCARDSLIDEINVIS = 112;
  private static final int LAYOUT_ITEMCONTACTSUPPORT = 113;
  private static final int LAYOUT_ITEMCOURSEVOCAB = 114;
  private static final int LAYOUT_ITEMDIALECT = 115;
  private static final int LAYOUT_ITEMDIALECTHEADER = 116;
  private static final int LAYOUT_ITEMDRAWEROPTION = 117;
  private static final int LAYOUT_ITEMEDITMYVOCABLISTNAME = 118;
  private static final int LAYOUT_ITEMEMPTYACTIVITYCONTAINER = 119;
  private static final int LAYOUT_ITEMESLCOURSE = 120;
  private static final int LAYOUT_ITEMEXERCISEBADGE = 121;
  private static final int LAYOUT_ITEMFAMPROFILEADD = 122;
  private static final int LAYOUT_ITEMFAMPROFILECHILD = 123;
  private static final int LAYOUT_ITEMFAMPROFILELOCKED = 124;
  private static final int LAYOUT_ITEMFAMPROFILENONE = 125;
  private static final int LAYOUT_ITEMFREELANGUAGE = 126;
  private static final int LAYOUT_ITEMGOALSANDTITLE = 127;
  private static final int LAYOUT_ITEMGOALSBODY = 128;
  private static final int LAYOUT_ITEMIMAGESEARCHRESULT = 129;
  private static final int LAYOUT_ITEMLANGUAGE = 130;
  private static final int LAYOUT_ITEMLINKEDACCOUNT = 131;
  private static final int LAYOUT_ITEMLISTDIALOG = 132;
  private static final int LAYOUT_ITEMLISTENING = 133;
  private static final int LAYOUT_ITEMLPHEADER = 134;
  private static final int LAYOUT_ITEMLPTHEMEEPISODE = 135;
  private static final int LAYOUT_ITEMLTASSESSMENT = 136;
  private static final int LAYOUT_ITEMLTCHAPTER = 137;
  private static final int LAYOUT_ITEMLTCHAPTERHEADER = 138;
  private static final int LAYOUT_ITEMLTDIALECTHEADER = 139;
  private static final int LAYOUT_ITEMLTEXERCISEWITHTITLE = 140;
  private static final int LAYOUT_ITEMLTLEARNINGEXERCISELIST = 141;
  private static final int LAYOUT_ITEMLTMAINUNITHEADER = 142;
  private static final int LAYOUT_ITEMLTUNITHEADER = 143;
  private static final int LAYOUT_ITEMLTUNITTEST = 144;
  private static final int LAYOUT_ITEMLTRPROGRESS = 145;
  private static final int LAYOUT_ITEMMEMORIZATIONCARDREVIEW = 146;
  private static final int LAYOUT_ITEMMETADATACARDREVIEW = 147;
  private static final int LAYOUT_ITEMMETADATAREVIEW = 148;
  private static final int LAYOUT_ITEMMETADATACATEGORY = 149;
  private static final int LAYOUT_ITEMMYVOCAB = 150;
  private static final int LAYOUT_ITEMMYVOCABEMPTY = 151;
  private static final int LAYOUT_ITEMMYVOCABLISTNAME = 152;
  private static final int LAYOUT_ITEMMYVOCABLISTTABLEHEADER = 153;
  private static final int LAYOUT_ITEMNOTIFICATION = 154;
  private static final int LAYOUT_ITEMORGANIZATION = 155;
  private static final int LAYOUT_ITEMORGANIZATIONUNLISTED = 156;
  private static final int LAYOUT_ITEMPLAYBOTH = 157;
  private static final int LAYOUT_ITEMRLANSWERS = 158;
  private static final int LAYOUT_ITEMRLCOMPLETE = 159;
  private static final int LAYOUT_ITEMRLFOOTER = 160;
  private static final int LAYOUT_ITEMRLHEADER = 161;
  private static final int LAYOUT_ITEMRLNEWVOCAB = 162;
  private static final int LAYOUT_ITEMRLQUESTIONS = 163;
  private static final int LAYOUT_ITEMRLSEEANSWERSANSWERVIEW = 164;
  private static final int LAYOUT_ITEMRLSEEANSWERSQUESTION = 165;
  private static final int LAYOUT_ITEMRLSTART = 166;
  private static final int LAYOUT_ITEMSEEANSWERSRESULTS = 167;
  private static final int LAYOUT_ITEMSETTINGBUTTON = 168;
  private static final int LAYOUT_ITEMSETTINGCOUNTER = 169;
  private static final int LAYOUT_ITEMSETTINGSWITCH = 170;
  private static final int LAYOUT_ITEMSHAREDVOCABLISTSHEADER = 171;
  private static final int LAYOUT_ITEMSLIDECONTENTBUTTONS = 172;
  private static final int LAYOUT_ITEMSLIDECONTENTTEXT = 173;
  private static final int LAYOUT_ITEMSUBSCRIPTIONFINDORG = 174;
  private static final int LAYOUT_ITEMSUBSCRIPTIONGENERIC = 175;
  private static final int LAYOUT_ITEMSUBSCRIPTIONGOOGLE = 176;
  private static final int LAYOUT_ITEMSUBSCRIPTIONSUPPORT = 177;
  private static final int LAYOUT_ITEMSUMMARYCONTAINER = 178;
  private static final int LAYOUT_ITEMUNIT = 179;
  private static final int LAYOUT_ITEMUSERVOCABLIST = 180;
  private static final int LAYOUT_ITEMVOCABBANNER = 181;
  private static final int LAYOUT_ITEMVOCABCHAPTER = 182;
  private static final int LAYOUT_ITEMVOCABCHOOSEGROUP = 183;
  private static final int LAYOUT_ITEMVOCABCOLLECTION = 184;
  private static final int LAYOUT_ITEMVOCABCOLLECTIONLIST = 185;
  private static final int LAYOUT_ITEMVOCABDIALECTTOGGLE = 186;
  private static final int LAYOUT_ITEMVOCABGROUPHEADER = 187;
  private static final int LAYOUT_ITEMVOCABHEADER = 188;
  private static final int LAYOUT_ITEMVOCABHEADERIMAGE = 189;
  private static final int LAYOUT_ITEMVOCABLINE = 190;
  private static final int LAYOUT_ITEMVOCABLIST = 191;
  private static final int LAYOUT_ITEMVOCABLISTHEADER = 192;
  private static final int LAYOUT_ITEMVOCABLISTNAME = 193;
  private static final int LAYOUT_ITEMVOCABSELECTANDCREATELIST = 194;
  private static final int LAYOUT_ITEMVOCABSELECTLIST = 195;
  private static final int LAYOUT_ITEMVOCABSTATUSBANNER = 196;
  private static final int LAYOUT_ITEMVOCABUNIT = 197;
  private static final int LAYOUT_ITEMWAVEFORMPROVIDED = 198;
  private static final int LAYOUT_LAYOUTRLPHONETICPOPUP = 199;
  private static final int LAYOUT_LAYOUTVOICECOMPARE = 200;
  private static final int LAYOUT_MANGOACTIONBUTTON = 201;
  private static final int LAYOUT_MANGOEXERCISENAV = 202;
  private static final int LAYOUT_MANGONAVVIEW = 203;
  private static final int LAYOUT_MANGOTITLEVIEW = 204;
  private static final int LAYOUT_METADATASELECTOR = 205;
  private static final int LAYOUT_MYVOCABEDITBOTTOMBAR = 206;
  private static final int LAYOUT_MYVOCABHEADERTVS = 207;
  private static final int LAYOUT_STATSSUMMARYVIEW = 208;
  /**
   * The highest local id. The grouping in getDataBinder sends 201 to 209 to bindLayouts201To209.
   */
  private static final int LAYOUT_VOCABBOTTOMBAR = 209;

  /**
   * Sized for the 209 layouts put in the static block. The values are the local ids 1 to 209,
   * which must stay unique and contiguous for the grouping in getDataBinder to hold.
   */
  private static final SparseIntArray resourceToLocalId = new SparseIntArray(209);

  static {
    resourceToLocalId.put(R.layout.activity_assessment, LAYOUT_ACTIVITYASSESSMENT);
    resourceToLocalId.put(R.layout.activity_autoplay, LAYOUT_ACTIVITYAUTOPLAY);
    resourceToLocalId.put(R.layout.activity_confirm_email, LAYOUT_ACTIVITYCONFIRMEMAIL);
    resourceToLocalId.put(R.layout.activity_contact_support, LAYOUT_ACTIVITYCONTACTSUPPORT);
    resourceToLocalId.put(R.layout.activity_course_webview, LAYOUT_ACTIVITYCOURSEWEBVIEW);
    resourceToLocalId.put(R.layout.activity_dialect_list, LAYOUT_ACTIVITYDIALECTLIST);
    resourceToLocalId.put(R.layout.activity_family_profile, LAYOUT_ACTIVITYFAMILYPROFILE);
    resourceToLocalId.put(R.layout.activity_find_org_access_mango, LAYOUT_ACTIVITYFINDORGACCESSMANGO);
    resourceToLocalId.put(R.layout.activity_find_org_info, LAYOUT_ACTIVITYFINDORGINFO);
    resourceToLocalId.put(R.layout.activity_find_org_library_details, LAYOUT_ACTIVITYFINDORGLIBRARYDETAILS);
    resourceToLocalId.put(R.layout.activity_find_org_missing_language, LAYOUT_ACTIVITYFINDORGMISSINGLANGUAGE);
    resourceToLocalId.put(R.layout.activity_find_org_search, LAYOUT_ACTIVITYFINDORGSEARCH);
    resourceToLocalId.put(R.layout.activity_find_org_web_view, LAYOUT_ACTIVITYFINDORGWEBVIEW);
    resourceToLocalId.put(R.layout.activity_language_content_nav, LAYOUT_ACTIVITYLANGUAGECONTENTNAV);
    resourceToLocalId.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    resourceToLocalId.put(R.layout.activity_linked_accounts, LAYOUT_ACTIVITYLINKEDACCOUNTS);
    resourceToLocalId.put(R.layout.activity_little_pim, LAYOUT_ACTIVITYLITTLEPIM);
    resourceToLocalId.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    resourceToLocalId.put(R.layout.activity_ltr, LAYOUT_ACTIVITYLTR);
    resourceToLocalId.put(R.layout.activity_my_vocab, LAYOUT_ACTIVITYMYVOCAB);
    resourceToLocalId.put(R.layout.activity_recent_languages, LAYOUT_ACTIVITYRECENTLANGUAGES);
    resourceToLocalId.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    resourceToLocalId.put(R.layout.activity_rl, LAYOUT_ACTIVITYRL);
    resourceToLocalId.put(R.layout.activity_select_subscription, LAYOUT_ACTIVITYSELECTSUBSCRIPTION);
    resourceToLocalId.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    resourceToLocalId.put(R.layout.activity_signup_success_or_fail, LAYOUT_ACTIVITYSIGNUPSUCCESSORFAIL);
    resourceToLocalId.put(R.layout.activity_study_reminder, LAYOUT_ACTIVITYSTUDYREMINDER);
    resourceToLocalId.put(R.layout.activity_subscription_details, LAYOUT_ACTIVITYSUBSCRIPTIONDETAILS);
    resourceToLocalId.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    resourceToLocalId.put(R.layout.activity_test_slides, LAYOUT_ACTIVITYTESTSLIDES);
    resourceToLocalId.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    resourceToLocalId.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    resourceToLocalId.put(R.layout.activity_user_activity, LAYOUT_ACTIVITYUSERACTIVITY);
    resourceToLocalId.put(R.layout.activity_vocab, LAYOUT_ACTIVITYVOCAB);
    resourceToLocalId.put(R.layout.activity_your_profile, LAYOUT_ACTIVITYYOURPROFILE);
    resourceToLocalId.put(R.layout.button_spinner, LAYOUT_BUTTONSPINNER);
    resourceToLocalId.put(R.layout.component_activity_header, LAYOUT_COMPONENTACTIVITYHEADER);
    resourceToLocalId.put(R.layout.component_cta_banner, LAYOUT_COMPONENTCTABANNER);
    resourceToLocalId.put(R.layout.component_email_status, LAYOUT_COMPONENTEMAILSTATUS);
    resourceToLocalId.put(R.layout.component_my_vocab_bottom_bar, LAYOUT_COMPONENTMYVOCABBOTTOMBAR);
    resourceToLocalId.put(R.layout.course_settings_dialog, LAYOUT_COURSESETTINGSDIALOG);
    resourceToLocalId.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    resourceToLocalId.put(R.layout.fragment_assessment_end, LAYOUT_FRAGMENTASSESSMENTEND);
    resourceToLocalId.put(R.layout.fragment_assign_list, LAYOUT_FRAGMENTASSIGNLIST);
    resourceToLocalId.put(R.layout.fragment_confirmation_modal, LAYOUT_FRAGMENTCONFIRMATIONMODAL);
    resourceToLocalId.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    resourceToLocalId.put(R.layout.fragment_conversation_intro, LAYOUT_FRAGMENTCONVERSATIONINTRO);
    resourceToLocalId.put(R.layout.fragment_conversation_question, LAYOUT_FRAGMENTCONVERSATIONQUESTION);
    resourceToLocalId.put(R.layout.fragment_date_range_sheet, LAYOUT_FRAGMENTDATERANGESHEET);
    resourceToLocalId.put(R.layout.fragment_edit_my_vocab, LAYOUT_FRAGMENTEDITMYVOCAB);
    resourceToLocalId.put(R.layout.fragment_end, LAYOUT_FRAGMENTEND);
    resourceToLocalId.put(R.layout.fragment_family_profile, LAYOUT_FRAGMENTFAMILYPROFILE);
    resourceToLocalId.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    resourceToLocalId.put(R.layout.fragment_free_languages, LAYOUT_FRAGMENTFREELANGUAGES);
    resourceToLocalId.put(R.layout.fragment_highlight_modal, LAYOUT_FRAGMENTHIGHLIGHTMODAL);
    resourceToLocalId.put(R.layout.fragment_language_switcher_sheet, LAYOUT_FRAGMENTLANGUAGESWITCHERSHEET);
    resourceToLocalId.put(R.layout.fragment_learn_tab_rv, LAYOUT_FRAGMENTLEARNTABRV);
    resourceToLocalId.put(R.layout.fragment_list_dialog, LAYOUT_FRAGMENTLISTDIALOG);
    resourceToLocalId.put(R.layout.fragment_listening, LAYOUT_FRAGMENTLISTENING);
    resourceToLocalId.put(R.layout.fragment_little_pim_tab, LAYOUT_FRAGMENTLITTLEPIMTAB);
    resourceToLocalId.put(R.layout.fragment_memorize, LAYOUT_FRAGMENTMEMORIZE);
    resourceToLocalId.put(R.layout.fragment_memory_indicator_explanation, LAYOUT_FRAGMENTMEMORYINDICATOREXPLANATION);
    resourceToLocalId.put(R.layout.fragment_move_to_list, LAYOUT_FRAGMENTMOVETOLIST);
    resourceToLocalId.put(R.layout.fragment_my_vocab, LAYOUT_FRAGMENTMYVOCAB);
    resourceToLocalId.put(R.layout.fragment_my_vocab_lists, LAYOUT_FRAGMENTMYVOCABLISTS);
    resourceToLocalId.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    resourceToLocalId.put(R.layout.fragment_placement_summary, LAYOUT_FRAGMENTPLACEMENTSUMMARY);
    resourceToLocalId.put(R.layout.fragment_profile_form, LAYOUT_FRAGMENTPROFILEFORM);
    resourceToLocalId.put(R.layout.fragment_reading, LAYOUT_FRAGMENTREADING);
    resourceToLocalId.put(R.layout.fragment_recent_language, LAYOUT_FRAGMENTRECENTLANGUAGE);
    resourceToLocalId.put(R.layout.fragment_recorder, LAYOUT_FRAGMENTRECORDER);
    resourceToLocalId.put(R.layout.fragment_reset_review, LAYOUT_FRAGMENTRESETREVIEW);
    resourceToLocalId.put(R.layout.fragment_review_cards, LAYOUT_FRAGMENTREVIEWCARDS);
    resourceToLocalId.put(R.layout.fragment_review_progress, LAYOUT_FRAGMENTREVIEWPROGRESS);
    resourceToLocalId.put(R.layout.fragment_review_slide, LAYOUT_FRAGMENTREVIEWSLIDE);
    resourceToLocalId.put(R.layout.fragment_review_start, LAYOUT_FRAGMENTREVIEWSTART);
    resourceToLocalId.put(R.layout.fragment_review_tab, LAYOUT_FRAGMENTREVIEWTAB);
    resourceToLocalId.put(R.layout.fragment_rl_content_question, LAYOUT_FRAGMENTRLCONTENTQUESTION);
    resourceToLocalId.put(R.layout.fragment_rl_new_vocab, LAYOUT_FRAGMENTRLNEWVOCAB);
    resourceToLocalId.put(R.layout.fragment_rl_popup, LAYOUT_FRAGMENTRLPOPUP);
    resourceToLocalId.put(R.layout.fragment_rl_question_type_info, LAYOUT_FRAGMENTRLQUESTIONTYPEINFO);
    resourceToLocalId.put(R.layout.fragment_rl_questions, LAYOUT_FRAGMENTRLQUESTIONS);
    resourceToLocalId.put(R.layout.fragment_rl_see_answers, LAYOUT_FRAGMENTRLSEEANSWERS);
    resourceToLocalId.put(R.layout.fragment_sentence_builder, LAYOUT_FRAGMENTSENTENCEBUILDER);
    resourceToLocalId.put(R.layout.fragment_settings_sheet, LAYOUT_FRAGMENTSETTINGSSHEET);
    resourceToLocalId.put(R.layout.fragment_slide_conversation, LAYOUT_FRAGMENTSLIDECONVERSATION);
    resourceToLocalId.put(R.layout.fragment_slide_cover, LAYOUT_FRAGMENTSLIDECOVER);
    resourceToLocalId.put(R.layout.fragment_slide_lesson_complete2, LAYOUT_FRAGMENTSLIDELESSONCOMPLETE2);
    resourceToLocalId.put(R.layout.fragment_slide_listening, LAYOUT_FRAGMENTSLIDELISTENING);
    resourceToLocalId.put(R.layout.fragment_slide_note2, LAYOUT_FRAGMENTSLIDENOTE2);
    resourceToLocalId.put(R.layout.fragment_slide_reading, LAYOUT_FRAGMENTSLIDEREADING);
    resourceToLocalId.put(R.layout.fragment_slide_test_presentation, LAYOUT_FRAGMENTSLIDETESTPRESENTATION);
    resourceToLocalId.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    resourceToLocalId.put(R.layout.fragment_start_slide_combined_goals, LAYOUT_FRAGMENTSTARTSLIDECOMBINEDGOALS);
    resourceToLocalId.put(R.layout.fragment_start_slide_goals, LAYOUT_FRAGMENTSTARTSLIDEGOALS);
    resourceToLocalId.put(R.layout.fragment_start_slide_options, LAYOUT_FRAGMENTSTARTSLIDEOPTIONS);
    resourceToLocalId.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    resourceToLocalId.put(R.layout.fragment_vocab, LAYOUT_FRAGMENTVOCAB);
    resourceToLocalId.put(R.layout.fragment_vocab_add_edit, LAYOUT_FRAGMENTVOCABADDEDIT);
    resourceToLocalId.put(R.layout.fragment_vocab_card_details, LAYOUT_FRAGMENTVOCABCARDDETAILS);
    resourceToLocalId.put(R.layout.fragment_vocab_complete, LAYOUT_FRAGMENTVOCABCOMPLETE);
    resourceToLocalId.put(R.layout.fragment_vocab_image_search, LAYOUT_FRAGMENTVOCABIMAGESEARCH);
    resourceToLocalId.put(R.layout.fragment_vocab_list, LAYOUT_FRAGMENTVOCABLIST);
    resourceToLocalId.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    resourceToLocalId.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    resourceToLocalId.put(R.layout.item_activity_container, LAYOUT_ITEMACTIVITYCONTAINER);
    resourceToLocalId.put(R.layout.item_assessment_convo_question, LAYOUT_ITEMASSESSMENTCONVOQUESTION);
    resourceToLocalId.put(R.layout.item_assessment_detail, LAYOUT_ITEMASSESSMENTDETAIL);
    resourceToLocalId.put(R.layout.item_card_review, LAYOUT_ITEMCARDREVIEW);
    resourceToLocalId.put(R.layout.item_card_slide, LAYOUT_ITEMCARDSLIDE);
    resourceToLocalId.put(R.layout.item_card_slide_backing, LAYOUT_ITEMCARDSLIDEBACKING);
    resourceToLocalId.put(R.layout.item_card_slide_invis, LAYOUT_ITEMCARDSLIDEINVIS);
    resourceToLocalId.put(R.layout.item_contact_support, LAYOUT_ITEMCONTACTSUPPORT);
    resourceToLocalId.put(R.layout.item_course_vocab, LAYOUT_ITEMCOURSEVOCAB);
    resourceToLocalId.put(R.layout.item_dialect, LAYOUT_ITEMDIALECT);
    resourceToLocalId.put(R.layout.item_dialect_header, LAYOUT_ITEMDIALECTHEADER);
    resourceToLocalId.put(R.layout.item_drawer_option, LAYOUT_ITEMDRAWEROPTION);
    resourceToLocalId.put(R.layout.item_edit_my_vocab_list_name, LAYOUT_ITEMEDITMYVOCABLISTNAME);
    resourceToLocalId.put(R.layout.item_empty_activity_container, LAYOUT_ITEMEMPTYACTIVITYCONTAINER);
    resourceToLocalId.put(R.layout.item_esl_course, LAYOUT_ITEMESLCOURSE);
    resourceToLocalId.put(R.layout.item_exercise_badge, LAYOUT_ITEMEXERCISEBADGE);
    resourceToLocalId.put(R.layout.item_fam_profile_add, LAYOUT_ITEMFAMPROFILEADD);
    resourceToLocalId.put(R.layout.item_fam_profile_child, LAYOUT_ITEMFAMPROFILECHILD);
    resourceToLocalId.put(R.layout.item_fam_profile_locked, LAYOUT_ITEMFAMPROFILELOCKED);
    resourceToLocalId.put(R.layout.item_fam_profile_none, LAYOUT_ITEMFAMPROFILENONE);
    resourceToLocalId.put(R.layout.item_free_language, LAYOUT_ITEMFREELANGUAGE);
    resourceToLocalId.put(R.layout.item_goals_and_title, LAYOUT_ITEMGOALSANDTITLE);
    resourceToLocalId.put(R.layout.item_goals_body, LAYOUT_ITEMGOALSBODY);
    resourceToLocalId.put(R.layout.item_image_search_result, LAYOUT_ITEMIMAGESEARCHRESULT);
    resourceToLocalId.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    resourceToLocalId.put(R.layout.item_linked_account, LAYOUT_ITEMLINKEDACCOUNT);
    resourceToLocalId.put(R.layout.item_list_dialog, LAYOUT_ITEMLISTDIALOG);
    resourceToLocalId.put(R.layout.item_listening, LAYOUT_ITEMLISTENING);
    resourceToLocalId.put(R.layout.item_lp_header, LAYOUT_ITEMLPHEADER);
    resourceToLocalId.put(R.layout.item_lp_theme_episode, LAYOUT_ITEMLPTHEMEEPISODE);
    resourceToLocalId.put(R.layout.item_lt_assessment, LAYOUT_ITEMLTASSESSMENT);
    resourceToLocalId.put(R.layout.item_lt_chapter, LAYOUT_ITEMLTCHAPTER);
    resourceToLocalId.put(R.layout.item_lt_chapter_header, LAYOUT_ITEMLTCHAPTERHEADER);
    resourceToLocalId.put(R.layout.item_lt_dialect_header, LAYOUT_ITEMLTDIALECTHEADER);
    resourceToLocalId.put(R.layout.item_lt_exercise_with_title, LAYOUT_ITEMLTEXERCISEWITHTITLE);
    resourceToLocalId.put(R.layout.item_lt_learning_exercise_list, LAYOUT_ITEMLTLEARNINGEXERCISELIST);
    resourceToLocalId.put(R.layout.item_lt_main_unit_header, LAYOUT_ITEMLTMAINUNITHEADER);
    resourceToLocalId.put(R.layout.item_lt_unit_header, LAYOUT_ITEMLTUNITHEADER);
    resourceToLocalId.put(R.layout.item_lt_unit_test, LAYOUT_ITEMLTUNITTEST);
    resourceToLocalId.put(R.layout.item_ltr_progress, LAYOUT_ITEMLTRPROGRESS);
    resourceToLocalId.put(R.layout.item_memorization_card_review, LAYOUT_ITEMMEMORIZATIONCARDREVIEW);
    resourceToLocalId.put(R.layout.item_meta_data_card_review, LAYOUT_ITEMMETADATACARDREVIEW);
    resourceToLocalId.put(R.layout.item_meta_data_review, LAYOUT_ITEMMETADATAREVIEW);
    resourceToLocalId.put(R.layout.item_metadata_category, LAYOUT_ITEMMETADATACATEGORY);
    resourceToLocalId.put(R.layout.item_my_vocab, LAYOUT_ITEMMYVOCAB);
    resourceToLocalId.put(R.layout.item_my_vocab_empty, LAYOUT_ITEMMYVOCABEMPTY);
    resourceToLocalId.put(R.layout.item_my_vocab_list_name, LAYOUT_ITEMMYVOCABLISTNAME);
    resourceToLocalId.put(R.layout.item_my_vocab_list_table_header, LAYOUT_ITEMMYVOCABLISTTABLEHEADER);
    resourceToLocalId.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    resourceToLocalId.put(R.layout.item_organization, LAYOUT_ITEMORGANIZATION);
    resourceToLocalId.put(R.layout.item_organization_unlisted, LAYOUT_ITEMORGANIZATIONUNLISTED);
    resourceToLocalId.put(R.layout.item_play_both, LAYOUT_ITEMPLAYBOTH);
    resourceToLocalId.put(R.layout.item_rl_answers, LAYOUT_ITEMRLANSWERS);
    resourceToLocalId.put(R.layout.item_rl_complete, LAYOUT_ITEMRLCOMPLETE);
    resourceToLocalId.put(R.layout.item_rl_footer, LAYOUT_ITEMRLFOOTER);
    resourceToLocalId.put(R.layout.item_rl_header, LAYOUT_ITEMRLHEADER);
    resourceToLocalId.put(R.layout.item_rl_new_vocab, LAYOUT_ITEMRLNEWVOCAB);
    resourceToLocalId.put(R.layout.item_rl_questions, LAYOUT_ITEMRLQUESTIONS);
    resourceToLocalId.put(R.layout.item_rl_see_answers_answer_view, LAYOUT_ITEMRLSEEANSWERSANSWERVIEW);
    resourceToLocalId.put(R.layout.item_rl_see_answers_question, LAYOUT_ITEMRLSEEANSWERSQUESTION);
    resourceToLocalId.put(R.layout.item_rl_start, LAYOUT_ITEMRLSTART);
    resourceToLocalId.put(R.layout.item_see_answers_results, LAYOUT_ITEMSEEANSWERSRESULTS);
    resourceToLocalId.put(R.layout.item_setting_button, LAYOUT_ITEMSETTINGBUTTON);
    resourceToLocalId.put(R.layout.item_setting_counter, LAYOUT_ITEMSETTINGCOUNTER);
    resourceToLocalId.put(R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    resourceToLocalId.put(R.layout.item_shared_vocab_lists_header, LAYOUT_ITEMSHAREDVOCABLISTSHEADER);
    resourceToLocalId.put(R.layout.item_slide_content_buttons, LAYOUT_ITEMSLIDECONTENTBUTTONS);
    resourceToLocalId.put(R.layout.item_slide_content_text, LAYOUT_ITEMSLIDECONTENTTEXT);
    resourceToLocalId.put(R.layout.item_subscription_find_org, LAYOUT_ITEMSUBSCRIPTIONFINDORG);
    resourceToLocalId.put(R.layout.item_subscription_generic, LAYOUT_ITEMSUBSCRIPTIONGENERIC);
    resourceToLocalId.put(R.layout.item_subscription_google, LAYOUT_ITEMSUBSCRIPTIONGOOGLE);
    resourceToLocalId.put(R.layout.item_subscription_support, LAYOUT_ITEMSUBSCRIPTIONSUPPORT);
    resourceToLocalId.put(R.layout.item_summary_container, LAYOUT_ITEMSUMMARYCONTAINER);
    resourceToLocalId.put(R.layout.item_unit, LAYOUT_ITEMUNIT);
    resourceToLocalId.put(R.layout.item_user_vocab_list, LAYOUT_ITEMUSERVOCABLIST);
    resourceToLocalId.put(R.layout.item_vocab_banner, LAYOUT_ITEMVOCABBANNER);
    resourceToLocalId.put(R.layout.item_vocab_chapter, LAYOUT_ITEMVOCABCHAPTER);
    resourceToLocalId.put(R.layout.item_vocab_choose_group, LAYOUT_ITEMVOCABCHOOSEGROUP);
    resourceToLocalId.put(R.layout.item_vocab_collection, LAYOUT_ITEMVOCABCOLLECTION);
    resourceToLocalId.put(R.layout.item_vocab_collection_list, LAYOUT_ITEMVOCABCOLLECTIONLIST);
    resourceToLocalId.put(R.layout.item_vocab_dialect_toggle, LAYOUT_ITEMVOCABDIALECTTOGGLE);
    resourceToLocalId.put(R.layout.item_vocab_group_header, LAYOUT_ITEMVOCABGROUPHEADER);
    resourceToLocalId.put(R.layout.item_vocab_header, LAYOUT_ITEMVOCABHEADER);
    resourceToLocalId.put(R.layout.item_vocab_header_image, LAYOUT_ITEMVOCABHEADERIMAGE);
    resourceToLocalId.put(R.layout.item_vocab_line, LAYOUT_ITEMVOCABLINE);
    resourceToLocalId.put(R.layout.item_vocab_list, LAYOUT_ITEMVOCABLIST);
    resourceToLocalId.put(R.layout.item_vocab_list_header, LAYOUT_ITEMVOCABLISTHEADER);
    resourceToLocalId.put(R.layout.item_vocab_list_name, LAYOUT_ITEMVOCABLISTNAME);
    resourceToLocalId.put(R.layout.item_vocab_select_and_create_list, LAYOUT_ITEMVOCABSELECTANDCREATELIST);
    resourceToLocalId.put(R.layout.item_vocab_select_list, LAYOUT_ITEMVOCABSELECTLIST);
    resourceToLocalId.put(R.layout.item_vocab_status_banner, LAYOUT_ITEMVOCABSTATUSBANNER);
    resourceToLocalId.put(R.layout.item_vocab_unit, LAYOUT_ITEMVOCABUNIT);
    resourceToLocalId.put(R.layout.item_waveform_provided, LAYOUT_ITEMWAVEFORMPROVIDED);
    resourceToLocalId.put(R.layout.layout_rl_phonetic_popup, LAYOUT_LAYOUTRLPHONETICPOPUP);
    resourceToLocalId.put(R.layout.layout_voice_compare, LAYOUT_LAYOUTVOICECOMPARE);
    resourceToLocalId.put(R.layout.mango_action_button, LAYOUT_MANGOACTIONBUTTON);
    resourceToLocalId.put(R.layout.mango_exercise_nav, LAYOUT_MANGOEXERCISENAV);
    resourceToLocalId.put(R.layout.mango_nav_view, LAYOUT_MANGONAVVIEW);
    resourceToLocalId.put(R.layout.mango_title_view, LAYOUT_MANGOTITLEVIEW);
    resourceToLocalId.put(R.layout.metadata_selector, LAYOUT_METADATASELECTOR);
    resourceToLocalId.put(R.layout.my_vocab_edit_bottom_bar, LAYOUT_MYVOCABEDITBOTTOMBAR);
    resourceToLocalId.put(R.layout.my_vocab_header_tvs, LAYOUT_MYVOCABHEADERTVS);
    resourceToLocalId.put(R.layout.stats_summary_view, LAYOUT_STATSSUMMARYVIEW);
    resourceToLocalId.put(R.layout.vocab_bottom_bar, LAYOUT_VOCABBOTTOMBAR);
  }

  /**
   * Lists the mappers to consult alongside this one. Layouts that resolve to 0 here, and so return
   * null from getDataBinder, can be bound by the base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so an unknown layout resource id
    // comes back as 0. That is why local ids start at 1 and the check below is "> 0", not ">= 0".
    int localizedLayoutId = resourceToLocalId.get(layoutId);
    // A layout not listed in resourceToLocalId skips all binding and falls through to the final
    // return null. That lets another mapper, such as the one from collectDependencies, try it
    // instead.
    if(localizedLayoutId > 0) {
      // The tag is set on the root view of each layout variant and names the exact file the view
      // came from. The switch below compares it against the known variant names to pick the
      // binding class.
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a variant. This fails with a RuntimeException
      // rather than an IllegalArgumentException, so the two errors can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local ids 1 to 50 are handled in this switch. Ids 51 and above fall out of it
      // unmatched and go to the grouped helpers below.
      switch(localizedLayoutId) {
        // Each case accepts only the tag string of its own layout. Any other tag, including a
        // non-String tag object, makes equals return false and reaches the throw.
        case  LAYOUT_ACTIVITYASSESSMENT: {
          if ("layout/activity_assessment_0".equals(tag)) {
            return new ActivityAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOPLAY: {
          if ("layout/activity_autoplay_0".equals(tag)) {
            return new ActivityAutoplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_autoplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMEMAIL: {
          if ("layout/activity_confirm_email_0".equals(tag)) {
            return new ActivityConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSUPPORT: {
          if ("layout/activity_contact_support_0".equals(tag)) {
            return new ActivityContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEWEBVIEW: {
          if ("layout/activity_course_webview_0".equals(tag)) {
            return new ActivityCourseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALECTLIST: {
          if ("layout/activity_dialect_list_0".equals(tag)) {
            return new ActivityDialectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYPROFILE: {
          if ("layout/activity_family_profile_0".equals(tag)) {
            return new ActivityFamilyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDORGACCESSMANGO: {
          if ("layout/activity_find_org_access_mango_0".equals(tag)) {
            return new ActivityFindOrgAccessMangoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_org_access_mango is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDORGINFO: {
          if ("layout/activity_find_org_info_0".equals(tag)) {
            return new ActivityFindOrgInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_org_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDORGLIBRARYDETAILS: {
          if ("layout/activity_find_org_library_details_0".equals(tag)) {
            return new ActivityFindOrgLibraryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_org_library_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDORGMISSINGLANGUAGE: {
          if ("layout/activity_find_org_missing_language_0".equals(tag)) {
            return new ActivityFindOrgMissingLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_org_missing_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDORGSEARCH: {
          if ("layout/activity_find_org_search_0".equals(tag)) {
            return new ActivityFindOrgSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_org_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDORGWEBVIEW: {
          if ("layout/activity_find_org_web_view_0".equals(tag)) {
            return new ActivityFindOrgWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_org_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGECONTENTNAV: {
          if ("layout/activity_language_content_nav_0".equals(tag)) {
            return new ActivityLanguageContentNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_content_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKEDACCOUNTS: {
          if ("layout/activity_linked_accounts_0".equals(tag)) {
            return new ActivityLinkedAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linked_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLITTLEPIM: {
          if ("layout/activity_little_pim_0".equals(tag)) {
            return new ActivityLittlePimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_little_pim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLTR: {
          if ("layout/activity_ltr_0".equals(tag)) {
            return new ActivityLtrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ltr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVOCAB: {
          if ("layout/activity_my_vocab_0".equals(tag)) {
            return new ActivityMyVocabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_vocab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTLANGUAGES: {
          if ("layout/activity_recent_languages_0".equals(tag)) {
            return new ActivityRecentLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRL: {
          if ("layout/activity_rl_0".equals(tag)) {
            return new ActivityRlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSUBSCRIPTION: {
          if ("layout/activity_select_subscription_0".equals(tag)) {
            return new ActivitySelectSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPSUCCESSORFAIL: {
          if ("layout/activity_signup_success_or_fail_0".equals(tag)) {
            return new ActivitySignupSuccessOrFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_success_or_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYREMINDER: {
          if ("layout/activity_study_reminder_0".equals(tag)) {
            return new ActivityStudyReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONDETAILS: {
          if ("layout/activity_subscription_details_0".equals(tag)) {
            return new ActivitySubscriptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTSLIDES: {
          if ("layout/activity_test_slides_0".equals(tag)) {
            return new ActivityTestSlidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_slides is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERACTIVITY: {
          if ("layout/activity_user_activity_0".equals(tag)) {
            return new ActivityUserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOCAB: {
          if ("layout/activity_vocab_0".equals(tag)) {
            return new ActivityVocabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vocab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOURPROFILE: {
          if ("layout/activity_your_profile_0".equals(tag)) {
            return new ActivityYourProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_your_profile is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a
        // one-element array. The View[] overload of getDataBinder reaches the same constructor
        // with every root.
        case  LAYOUT_BUTTONSPINNER: {
          if ("layout/button_spinner_0".equals(tag)) {
            return new ButtonSpinnerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for button_spinner is invalid. Received: " + tag);
        }
        // Like button_spinner, this binding is built from a View array, and the single view is
        // wrapped.
        case  LAYOUT_COMPONENTACTIVITYHEADER: {
          if ("layout/component_activity_header_0".equals(tag)) {
            return new ComponentActivityHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_activity_header is invalid. Received: " + tag);
        }
        // Built from a View array. The single root is wrapped so both getDataBinder overloads
        // share one constructor.
        case  LAYOUT_COMPONENTCTABANNER: {
          if ("layout/component_cta_banner_0".equals(tag)) {
            return new ComponentCtaBannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_cta_banner is invalid. Received: " + tag);
        }
        // Built from a View array, with the single root wrapped.
        case  LAYOUT_COMPONENTEMAILSTATUS: {
          if ("layout/component_email_status_0".equals(tag)) {
            return new ComponentEmailStatusBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_email_status is invalid. Received: " + tag);
        }
        // Unlike the component_* layouts just above, this one takes a single View, and it has no
        // case in the View[] overload.
        case  LAYOUT_COMPONENTMYVOCABBOTTOMBAR: {
          if ("layout/component_my_vocab_bottom_bar_0".equals(tag)) {
            return new ComponentMyVocabBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_my_vocab_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESETTINGSDIALOG: {
          if ("layout/course_settings_dialog_0".equals(tag)) {
            return new CourseSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_settings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSESSMENTEND: {
          if ("layout/fragment_assessment_end_0".equals(tag)) {
            return new FragmentAssessmentEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assessment_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNLIST: {
          if ("layout/fragment_assign_list_0".equals(tag)) {
            return new FragmentAssignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONMODAL: {
          if ("layout/fragment_confirmation_modal_0".equals(tag)) {
            return new FragmentConfirmationModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINER: {
          if ("layout/fragment_container_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONINTRO: {
          if ("layout/fragment_conversation_intro_0".equals(tag)) {
            return new FragmentConversationIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONQUESTION: {
          if ("layout/fragment_conversation_question_0".equals(tag)) {
            return new FragmentConversationQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATERANGESHEET: {
          if ("layout/fragment_date_range_sheet_0".equals(tag)) {
            return new FragmentDateRangeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_range_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMYVOCAB: {
          if ("layout/fragment_edit_my_vocab_0".equals(tag)) {
            return new FragmentEditMyVocabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_my_vocab is invalid. Received: " + tag);
        }
      }
      // The remaining layouts are handled in groups of 50 local ids each
      int group = (localizedLayoutId - 1) / 50;
      // The group is (localizedLayoutId - 1) / 50. For example, id 51 gives 50 / 50 = 1 and id 100
      // gives 99 / 50 = 1, so both go here. Id 101 gives 2 and goes to the next helper. A case
      // must live in the helper whose range contains its constant, or it is never reached and the
      // call returns null.
      if (group == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers local ids 101 to 150. For example, (150 - 1) / 50 = 2 and (151 - 1) / 50 =
      // 3.
      if (group == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers local ids 151 to 200.
      if (group == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 covers local ids 201 to 209, the last ids defined. A new constant of 210 or more
      // would still compute group 4. Its case must be added to that helper, or to a new group
      // branch once it passes 250.
      if (group == 4) {
        return bindLayouts201To209(component, view, localizedLayoutId, tag);
      }
    }
    // Reached both for ids unknown to this mapper and for any local id that no case or group
    // branch handles.
    return null;
  }

  /**
   * Handles local ids 51 to 100 for the single-view overload. The caller has already checked that
   * the tag is not null, so only tag equality is tested here. It returns null if no case matches
   * the id.
   */
  private ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId,
                            Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTEND: {
        if ("layout/fragment_end_0".equals(tag)) {
          return new FragmentEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYPROFILE: {
        if ("layout/fragment_family_profile_0".equals(tag)) {
          return new FragmentFamilyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREELANGUAGES: {
        if ("layout/fragment_free_languages_0".equals(tag)) {
          return new FragmentFreeLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIGHLIGHTMODAL: {
        if ("layout/fragment_highlight_modal_0".equals(tag)) {
          return new FragmentHighlightModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_highlight_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGESWITCHERSHEET: {
        if ("layout/fragment_language_switcher_sheet_0".equals(tag)) {
          return new FragmentLanguageSwitcherSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_switcher_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNTABRV: {
        if ("layout/fragment_learn_tab_rv_0".equals(tag)) {
          return new FragmentLearnTabRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_tab_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTDIALOG: {
        if ("layout/fragment_list_dialog_0".equals(tag)) {
          return new FragmentListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTENING: {
        if ("layout/fragment_listening_0".equals(tag)) {
          return new FragmentListeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listening is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLITTLEPIMTAB: {
        if ("layout/fragment_little_pim_tab_0".equals(tag)) {
          return new FragmentLittlePimTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_little_pim_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMORIZE: {
        if ("layout/fragment_memorize_0".equals(tag)) {
          return new FragmentMemorizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_memorize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMORYINDICATOREXPLANATION: {
        if ("layout/fragment_memory_indicator_explanation_0".equals(tag)) {
          return new FragmentMemoryIndicatorExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_memory_indicator_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVETOLIST: {
        if ("layout/fragment_move_to_list_0".equals(tag)) {
          return new FragmentMoveToListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_to_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVOCAB: {
        if ("layout/fragment_my_vocab_0".equals(tag)) {
          return new FragmentMyVocabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_vocab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVOCABLISTS: {
        if ("layout/fragment_my_vocab_lists_0".equals(tag)) {
          return new FragmentMyVocabListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_vocab_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACEMENTSUMMARY: {
        if ("layout/fragment_placement_summary_0".equals(tag)) {
          return new FragmentPlacementSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_placement_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEFORM: {
        if ("layout/fragment_profile_form_0".equals(tag)) {
          return new FragmentProfileFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADING: {
        if ("layout/fragment_reading_0".equals(tag)) {
          return new FragmentReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTLANGUAGE: {
        if ("layout/fragment_recent_language_0".equals(tag)) {
          return new FragmentRecentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDER: {
        if ("layout/fragment_recorder_0".equals(tag)) {
          return new FragmentRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETREVIEW: {
        if ("layout/fragment_reset_review_0".equals(tag)) {
          return new FragmentResetReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWCARDS: {
        if ("layout/fragment_review_cards_0".equals(tag)) {
          return new FragmentReviewCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWPROGRESS: {
        if ("layout/fragment_review_progress_0".equals(tag)) {
          return new FragmentReviewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWSLIDE: {
        if ("layout/fragment_review_slide_0".equals(tag)) {
          return new FragmentReviewSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWSTART: {
        if ("layout/fragment_review_start_0".equals(tag)) {
          return new FragmentReviewStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWTAB: {
        if ("layout/fragment_review_tab_0".equals(tag)) {
          return new FragmentReviewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRLCONTENTQUESTION: {
        if ("layout/fragment_rl_content_question_0".equals(tag)) {
          return new FragmentRlContentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rl_content_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRLNEWVOCAB: {
        if ("layout/fragment_rl_new_vocab_0".equals(tag)) {
          return new FragmentRlNewVocabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rl_new_vocab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRLPOPUP: {
        if ("layout/fragment_rl_popup_0".equals(tag)) {
          return new FragmentRlPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rl_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRLQUESTIONTYPEINFO: {
        if ("layout/fragment_rl_question_type_info_0".equals(tag)) {
          return new FragmentRlQuestionTypeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rl_question_type_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRLQUESTIONS: {
        if ("layout/fragment_rl_questions_0".equals(tag)) {
          return new FragmentRlQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rl_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRLSEEANSWERS: {
        if ("layout/fragment_rl_see_answers_0".equals(tag)) {
          return new FragmentRlSeeAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rl_see_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENTENCEBUILDER: {
        if ("layout/fragment_sentence_builder_0".equals(tag)) {
          return new FragmentSentenceBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sentence_builder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSSHEET: {
        if ("layout/fragment_settings_sheet_0".equals(tag)) {
          return new FragmentSettingsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_sheet is invalid. Received: " + tag);
      }
      // fragment_slide_conversation has a landscape variant and a default variant, each with its
      // own binding class. The tag decides which one is built. Both tags map to the same resource
      // id in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTSLIDECONVERSATION: {
        // The landscape tag is checked first. The two strings differ, so the order does not change
        // the result, but both checks must stay before the throw.
        if ("layout-land/fragment_slide_conversation_0".equals(tag)) {
          return new FragmentSlideConversationBindingLandImpl(component, view);
        }
        if ("layout/fragment_slide_conversation_0".equals(tag)) {
          return new FragmentSlideConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDECOVER: {
        if ("layout/fragment_slide_cover_0".equals(tag)) {
          return new FragmentSlideCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDELESSONCOMPLETE2: {
        if ("layout/fragment_slide_lesson_complete2_0".equals(tag)) {
          return new FragmentSlideLessonComplete2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_lesson_complete2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDELISTENING: {
        if ("layout/fragment_slide_listening_0".equals(tag)) {
          return new FragmentSlideListeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_listening is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDENOTE2: {
        if ("layout/fragment_slide_note2_0".equals(tag)) {
          return new FragmentSlideNote2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_note2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEREADING: {
        if ("layout/fragment_slide_reading_0".equals(tag)) {
          return new FragmentSlideReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDETESTPRESENTATION: {
        if ("layout/fragment_slide_test_presentation_0".equals(tag)) {
          return new FragmentSlideTestPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_test_presentation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      // This layout has a default variant and an sw600dp variant. A view inflated from either file
      // must reach its own binding class, and a tag matching neither throws.
      case  LAYOUT_FRAGMENTSTARTSLIDECOMBINEDGOALS: {
        if ("layout/fragment_start_slide_combined_goals_0".equals(tag)) {
          return new FragmentStartSlideCombinedGoalsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_start_slide_combined_goals_0".equals(tag)) {
          return new FragmentStartSlideCombinedGoalsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_slide_combined_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTSLIDEGOALS: {
        if ("layout/fragment_start_slide_goals_0".equals(tag)) {
          return new FragmentStartSlideGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_slide_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTSLIDEOPTIONS: {
        if ("layout/fragment_start_slide_options_0".equals(tag)) {
          return new FragmentStartSlideOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_slide_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOCAB: {
        if ("layout/fragment_vocab_0".equals(tag)) {
          return new FragmentVocabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOCABADDEDIT: {
        if ("layout/fragment_vocab_add_edit_0".equals(tag)) {
          return new FragmentVocabAddEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocab_add_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOCABCARDDETAILS: {
        if ("layout/fragment_vocab_card_details_0".equals(tag)) {
          return new FragmentVocabCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocab_card_details is invalid. Received: " + tag);
      }
    }
    // Only reached when no case in this helper matches, which happens when the grouping above and
    // the case list disagree.
    return null;
  }

  /**
   * Handles local ids 101 to 150 for the single-view overload. Same contract as
   * bindLayouts51To100: a matching tag builds a binding, a wrong tag throws, and an unknown id
   * returns null.
   */
  private ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId,
                            Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTVOCABCOMPLETE: {
        if ("layout/fragment_vocab_complete_0".equals(tag)) {
          return new FragmentVocabCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocab_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOCABIMAGESEARCH: {
        if ("layout/fragment_vocab_image_search_0".equals(tag)) {
          return new FragmentVocabImageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocab_image_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOCABLIST: {
        if ("layout/fragment_vocab_list_0".equals(tag)) {
          return new FragmentVocabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // item_activity has an sw720dp variant and a default variant, each with its own binding
      // class.
      case  LAYOUT_ITEMACTIVITY: {
        if ("layout-sw720dp/item_activity_0".equals(tag)) {
          return new ItemActivityBindingSw720dpImpl(component, view);
        }
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      // item_activity_container also has default and sw720dp variants. The order of the checks
      // here is the reverse of item_activity's, which is harmless because the tags are distinct.
      case  LAYOUT_ITEMACTIVITYCONTAINER: {
        if ("layout/item_activity_container_0".equals(tag)) {
          return new ItemActivityContainerBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_activity_container_0".equals(tag)) {
          return new ItemActivityContainerBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSESSMENTCONVOQUESTION: {
        if ("layout/item_assessment_convo_question_0".equals(tag)) {
          return new ItemAssessmentConvoQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assessment_convo_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSESSMENTDETAIL: {
        if ("layout/item_assessment_detail_0".equals(tag)) {
          return new ItemAssessmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assessment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDREVIEW: {
        if ("layout/item_card_review_0".equals(tag)) {
          return new ItemCardReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSLIDE: {
        if ("layout/item_card_slide_0".equals(tag)) {
          return new ItemCardSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSLIDEBACKING: {
        if ("layout/item_card_slide_backing_0".equals(tag)) {
          return new ItemCardSlideBackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_slide_backing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSLIDEINVIS: {
        if ("layout/item_card_slide_invis_0".equals(tag)) {
          return new ItemCardSlideInvisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_slide_invis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSUPPORT: {
        if ("layout/item_contact_support_0".equals(tag)) {
          return new ItemContactSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEVOCAB: {
        if ("layout/item_course_vocab_0".equals(tag)) {
          return new ItemCourseVocabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_vocab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALECT: {
        if ("layout/item_dialect_0".equals(tag)) {
          return new ItemDialectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALECTHEADER: {
        if ("layout/item_dialect_header_0".equals(tag)) {
          return new ItemDialectHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialect_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWEROPTION: {
        if ("layout/item_drawer_option_0".equals(tag)) {
          return new ItemDrawerOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITMYVOCABLISTNAME: {
        if ("layout/item_edit_my_vocab_list_name_0".equals(tag)) {
          return new ItemEditMyVocabListNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_my_vocab_list_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYACTIVITYCONTAINER: {
        if ("layout/item_empty_activity_container_0".equals(tag)) {
          return new ItemEmptyActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESLCOURSE: {
        if ("layout/item_esl_course_0".equals(tag)) {
          return new ItemEslCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esl_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISEBADGE: {
        if ("layout/item_exercise_badge_0".equals(tag)) {
          return new ItemExerciseBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMPROFILEADD: {
        if ("layout/item_fam_profile_add_0".equals(tag)) {
          return new ItemFamProfileAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fam_profile_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMPROFILECHILD: {
        if ("layout/item_fam_profile_child_0".equals(tag)) {
          return new ItemFamProfileChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fam_profile_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMPROFILELOCKED: {
        if ("layout/item_fam_profile_locked_0".equals(tag)) {
          return new ItemFamProfileLockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fam_profile_locked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMPROFILENONE: {
        if ("layout/item_fam_profile_none_0".equals(tag)) {
          return new ItemFamProfileNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fam_profile_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELANGUAGE: {
        if ("layout/item_free_language_0".equals(tag)) {
          return new ItemFreeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALSANDTITLE: {
        if ("layout/item_goals_and_title_0".equals(tag)) {
          return new ItemGoalsAndTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goals_and_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALSBODY: {
        if ("layout/item_goals_body_0".equals(tag)) {
          return new ItemGoalsBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goals_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESEARCHRESULT: {
        if ("layout/item_image_search_result_0".equals(tag)) {
          return new ItemImageSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKEDACCOUNT: {
        if ("layout/item_linked_account_0".equals(tag)) {
          return new ItemLinkedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linked_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTDIALOG: {
        if ("layout/item_list_dialog_0".equals(tag)) {
          return new ItemListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTENING: {
        if ("layout/item_listening_0".equals(tag)) {
          return new ItemListeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listening is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLPHEADER: {
        if ("layout/item_lp_header_0".equals(tag)) {
          return new ItemLpHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lp_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLPTHEMEEPISODE: {
        if ("layout/item_lp_theme_episode_0".equals(tag)) {
          return new ItemLpThemeEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lp_theme_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTASSESSMENT: {
        if ("layout/item_lt_assessment_0".equals(tag)) {
          return new ItemLtAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTCHAPTER: {
        if ("layout/item_lt_chapter_0".equals(tag)) {
          return new ItemLtChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTCHAPTERHEADER: {
        if ("layout/item_lt_chapter_header_0".equals(tag)) {
          return new ItemLtChapterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_chapter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTDIALECTHEADER: {
        if ("layout/item_lt_dialect_header_0".equals(tag)) {
          return new ItemLtDialectHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_dialect_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTEXERCISEWITHTITLE: {
        if ("layout/item_lt_exercise_with_title_0".equals(tag)) {
          return new ItemLtExerciseWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_exercise_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTLEARNINGEXERCISELIST: {
        if ("layout/item_lt_learning_exercise_list_0".equals(tag)) {
          return new ItemLtLearningExerciseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_learning_exercise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTMAINUNITHEADER: {
        if ("layout/item_lt_main_unit_header_0".equals(tag)) {
          return new ItemLtMainUnitHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_main_unit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTUNITHEADER: {
        if ("layout/item_lt_unit_header_0".equals(tag)) {
          return new ItemLtUnitHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_unit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTUNITTEST: {
        if ("layout/item_lt_unit_test_0".equals(tag)) {
          return new ItemLtUnitTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lt_unit_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLTRPROGRESS: {
        if ("layout/item_ltr_progress_0".equals(tag)) {
          return new ItemLtrProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ltr_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMORIZATIONCARDREVIEW: {
        if ("layout/item_memorization_card_review_0".equals(tag)) {
          return new ItemMemorizationCardReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memorization_card_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETADATACARDREVIEW: {
        if ("layout/item_meta_data_card_review_0".equals(tag)) {
          return new ItemMetaDataCardReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meta_data_card_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETADATAREVIEW: {
        if ("layout/item_meta_data_review_0".equals(tag)) {
          return new ItemMetaDataReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meta_data_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETADATACATEGORY: {
        if ("layout/item_metadata_category_0".equals(tag)) {
          return new ItemMetadataCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metadata_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVOCAB: {
        if ("layout/item_my_vocab_0".equals(tag)) {
          return new ItemMyVocabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_vocab is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 151 to 200 for the single-view overload, with the same throw and null rules
   * as the other helpers.
   */
  private ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId,
                            Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMMYVOCABEMPTY: {
        if ("layout/item_my_vocab_empty_0".equals(tag)) {
          return new ItemMyVocabEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_vocab_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVOCABLISTNAME: {
        if ("layout/item_my_vocab_list_name_0".equals(tag)) {
          return new ItemMyVocabListNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_vocab_list_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVOCABLISTTABLEHEADER: {
        if ("layout/item_my_vocab_list_table_header_0".equals(tag)) {
          return new ItemMyVocabListTableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_vocab_list_table_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORGANIZATION: {
        if ("layout/item_organization_0".equals(tag)) {
          return new ItemOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORGANIZATIONUNLISTED: {
        if ("layout/item_organization_unlisted_0".equals(tag)) {
          return new ItemOrganizationUnlistedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_unlisted is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYBOTH: {
        if ("layout/item_play_both_0".equals(tag)) {
          return new ItemPlayBothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_both is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLANSWERS: {
        if ("layout/item_rl_answers_0".equals(tag)) {
          return new ItemRlAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLCOMPLETE: {
        if ("layout/item_rl_complete_0".equals(tag)) {
          return new ItemRlCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLFOOTER: {
        if ("layout/item_rl_footer_0".equals(tag)) {
          return new ItemRlFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLHEADER: {
        if ("layout/item_rl_header_0".equals(tag)) {
          return new ItemRlHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLNEWVOCAB: {
        if ("layout/item_rl_new_vocab_0".equals(tag)) {
          return new ItemRlNewVocabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_new_vocab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLQUESTIONS: {
        if ("layout/item_rl_questions_0".equals(tag)) {
          return new ItemRlQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLSEEANSWERSANSWERVIEW: {
        if ("layout/item_rl_see_answers_answer_view_0".equals(tag)) {
          return new ItemRlSeeAnswersAnswerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_see_answers_answer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLSEEANSWERSQUESTION: {
        if ("layout/item_rl_see_answers_question_0".equals(tag)) {
          return new ItemRlSeeAnswersQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_see_answers_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLSTART: {
        if ("layout/item_rl_start_0".equals(tag)) {
          return new ItemRlStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEEANSWERSRESULTS: {
        if ("layout/item_see_answers_results_0".equals(tag)) {
          return new ItemSeeAnswersResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_answers_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGBUTTON: {
        if ("layout/item_setting_button_0".equals(tag)) {
          return new ItemSettingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGCOUNTER: {
        if ("layout/item_setting_counter_0".equals(tag)) {
          return new ItemSettingCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSWITCH: {
        if ("layout/item_setting_switch_0".equals(tag)) {
          return new ItemSettingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDVOCABLISTSHEADER: {
        if ("layout/item_shared_vocab_lists_header_0".equals(tag)) {
          return new ItemSharedVocabListsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shared_vocab_lists_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLIDECONTENTBUTTONS: {
        if ("layout/item_slide_content_buttons_0".equals(tag)) {
          return new ItemSlideContentButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_content_buttons is invalid. Received: " + tag);
      }
      // This binding takes a View array. The single view is wrapped so that it matches the View[]
      // overload, which also has a case for this layout.
      case  LAYOUT_ITEMSLIDECONTENTTEXT: {
        if ("layout/item_slide_content_text_0".equals(tag)) {
          return new ItemSlideContentTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_slide_content_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONFINDORG: {
        if ("layout/item_subscription_find_org_0".equals(tag)) {
          return new ItemSubscriptionFindOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_find_org is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONGENERIC: {
        if ("layout/item_subscription_generic_0".equals(tag)) {
          return new ItemSubscriptionGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONGOOGLE: {
        if ("layout/item_subscription_google_0".equals(tag)) {
          return new ItemSubscriptionGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_google is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONSUPPORT: {
        if ("layout/item_subscription_support_0".equals(tag)) {
          return new ItemSubscriptionSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_support is invalid. Received: " + tag);
      }
      // item_summary_container has default and sw720dp variants, matched by tag.
      case  LAYOUT_ITEMSUMMARYCONTAINER: {
        if ("layout/item_summary_container_0".equals(tag)) {
          return new ItemSummaryContainerBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_summary_container_0".equals(tag)) {
          return new ItemSummaryContainerBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_summary_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNIT: {
        if ("layout/item_unit_0".equals(tag)) {
          return new ItemUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERVOCABLIST: {
        if ("layout/item_user_vocab_list_0".equals(tag)) {
          return new ItemUserVocabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_vocab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABBANNER: {
        if ("layout/item_vocab_banner_0".equals(tag)) {
          return new ItemVocabBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABCHAPTER: {
        if ("layout/item_vocab_chapter_0".equals(tag)) {
          return new ItemVocabChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABCHOOSEGROUP: {
        if ("layout/item_vocab_choose_group_0".equals(tag)) {
          return new ItemVocabChooseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_choose_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABCOLLECTION: {
        if ("layout/item_vocab_collection_0".equals(tag)) {
          return new ItemVocabCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABCOLLECTIONLIST: {
        if ("layout/item_vocab_collection_list_0".equals(tag)) {
          return new ItemVocabCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_collection_list is invalid. Received: " + tag);
      }
      // item_vocab_dialect_toggle has sw600dp and default variants. Each tag builds its own
      // binding class.
      case  LAYOUT_ITEMVOCABDIALECTTOGGLE: {
        if ("layout-sw600dp/item_vocab_dialect_toggle_0".equals(tag)) {
          return new ItemVocabDialectToggleBindingSw600dpImpl(component, view);
        }
        if ("layout/item_vocab_dialect_toggle_0".equals(tag)) {
          return new ItemVocabDialectToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_dialect_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABGROUPHEADER: {
        if ("layout/item_vocab_group_header_0".equals(tag)) {
          return new ItemVocabGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABHEADER: {
        if ("layout/item_vocab_header_0".equals(tag)) {
          return new ItemVocabHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_header is invalid. Received: " + tag);
      }
      // item_vocab_header_image has sw600dp and default variants, chosen the same way.
      case  LAYOUT_ITEMVOCABHEADERIMAGE: {
        if ("layout-sw600dp/item_vocab_header_image_0".equals(tag)) {
          return new ItemVocabHeaderImageBindingSw600dpImpl(component, view);
        }
        if ("layout/item_vocab_header_image_0".equals(tag)) {
          return new ItemVocabHeaderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_header_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABLINE: {
        if ("layout/item_vocab_line_0".equals(tag)) {
          return new ItemVocabLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABLIST: {
        if ("layout/item_vocab_list_0".equals(tag)) {
          return new ItemVocabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABLISTHEADER: {
        if ("layout/item_vocab_list_header_0".equals(tag)) {
          return new ItemVocabListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABLISTNAME: {
        if ("layout/item_vocab_list_name_0".equals(tag)) {
          return new ItemVocabListNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_list_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABSELECTANDCREATELIST: {
        if ("layout/item_vocab_select_and_create_list_0".equals(tag)) {
          return new ItemVocabSelectAndCreateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_select_and_create_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABSELECTLIST: {
        if ("layout/item_vocab_select_list_0".equals(tag)) {
          return new ItemVocabSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABSTATUSBANNER: {
        if ("layout/item_vocab_status_banner_0".equals(tag)) {
          return new ItemVocabStatusBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_status_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABUNIT: {
        if ("layout/item_vocab_unit_0".equals(tag)) {
          return new ItemVocabUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAVEFORMPROVIDED: {
        if ("layout/item_waveform_provided_0".equals(tag)) {
          return new ItemWaveformProvidedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waveform_provided is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRLPHONETICPOPUP: {
        if ("layout/layout_rl_phonetic_popup_0".equals(tag)) {
          return new LayoutRlPhoneticPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rl_phonetic_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICECOMPARE: {
        if ("layout/layout_voice_compare_0".equals(tag)) {
          return new LayoutVoiceCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_compare is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 201 to 209, the end of the id range. The same throw and null rules apply.
   */
  private ViewDataBinding bindLayouts201To209(DataBindingComponent component, View view, int localizedLayoutId,
                            Object tag) {
    switch(localizedLayoutId) {
      // This binding takes a View array, so the single root is wrapped. The View[] overload below
      // has a matching case.
      case  LAYOUT_MANGOACTIONBUTTON: {
        if ("layout/mango_action_button_0".equals(tag)) {
          return new MangoActionButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mango_action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MANGOEXERCISENAV: {
        if ("layout/mango_exercise_nav_0".equals(tag)) {
          return new MangoExerciseNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mango_exercise_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_MANGONAVVIEW: {
        if ("layout/mango_nav_view_0".equals(tag)) {
          return new MangoNavViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mango_nav_view is invalid. Received: " + tag);
      }
      // This binding is built from a View array, and the single root is wrapped.
      case  LAYOUT_MANGOTITLEVIEW: {
        if ("layout/mango_title_view_0".equals(tag)) {
          return new MangoTitleViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mango_title_view is invalid. Received: " + tag);
      }
      // This binding is built from a View array, and the single root is wrapped.
      case  LAYOUT_METADATASELECTOR: {
        if ("layout/metadata_selector_0".equals(tag)) {
          return new MetadataSelectorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for metadata_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_MYVOCABEDITBOTTOMBAR: {
        if ("layout/my_vocab_edit_bottom_bar_0".equals(tag)) {
          return new MyVocabEditBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_vocab_edit_bottom_bar is invalid. Received: " + tag);
      }
      // This binding is built from a View array, and the single root is wrapped.
      case  LAYOUT_MYVOCABHEADERTVS: {
        if ("layout/my_vocab_header_tvs_0".equals(tag)) {
          return new MyVocabHeaderTvsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_vocab_header_tvs is invalid. Received: " + tag);
      }
      case  LAYOUT_STATSSUMMARYVIEW: {
        if ("layout/stats_summary_view_0".equals(tag)) {
          return new StatsSummaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_summary_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VOCABBOTTOMBAR: {
        if ("layout/vocab_bottom_bar_0".equals(tag)) {
          return new VocabBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vocab_bottom_bar is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * The overload for layouts whose content is passed as several root views. Only the layouts whose
   * bindings take a View array have cases here. Every other known layout falls through and returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = resourceToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All nine cases here also appear in the single-view overload, where they wrap one view into
      // an array. A new array-based layout needs a case in both places.
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONSPINNER: {
          if ("layout/button_spinner_0".equals(tag)) {
            return new ButtonSpinnerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for button_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTACTIVITYHEADER: {
          if ("layout/component_activity_header_0".equals(tag)) {
            return new ComponentActivityHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_activity_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCTABANNER: {
          if ("layout/component_cta_banner_0".equals(tag)) {
            return new ComponentCtaBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_cta_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEMAILSTATUS: {
          if ("layout/component_email_status_0".equals(tag)) {
            return new ComponentEmailStatusBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_email_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDECONTENTTEXT: {
          if ("layout/item_slide_content_text_0".equals(tag)) {
            return new ItemSlideContentTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_slide_content_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MANGOACTIONBUTTON: {
          if ("layout/mango_action_button_0".equals(tag)) {
            return new MangoActionButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mango_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MANGOTITLEVIEW: {
          if ("layout/mango_title_view_0".equals(tag)) {
            return new MangoTitleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mango_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_METADATASELECTOR: {
          if ("layout/metadata_selector_0".equals(tag)) {
            return new MetadataSelectorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for metadata_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_MYVOCABHEADERTVS: {
          if ("layout/my_vocab_header_tvs_0".equals(tag)) {
            return new MyVocabHeaderTvsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_vocab_header_tvs is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts unknown to this mapper and for known layouts that take a single View.
    return null;
  }

  /**
   * Turns a root-view tag back into the layout resource id. Every variant tag of a layout, such as
   * "layout-land/..." or "layout-sw600dp/...", maps to the same resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which avoids loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading layoutIds here is the first use of InnerLayoutIdLookup, so its static map is filled
    // only on the first call that gets this far.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // An unknown tag also returns 0, so callers must treat 0 as "no layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in its own nested class so that the 216-entry map is built when first needed rather than
   * when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 216 entries: 209 default tags, plus one land, three sw600dp and three sw720dp
     * variant tags.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(216);

    static {
      layoutIds.put("layout/activity_assessment_0", R.layout.activity_assessment);
      layoutIds.put("layout/activity_autoplay_0", R.layout.activity_autoplay);
      layoutIds.put("layout/activity_confirm_email_0", R.layout.activity_confirm_email);
      layoutIds.put("layout/activity_contact_support_0", R.layout.activity_contact_support);
      layoutIds.put("layout/activity_course_webview_0", R.layout.activity_course_webview);
      layoutIds.put("layout/activity_dialect_list_0", R.layout.activity_dialect_list);
      layoutIds.put("layout/activity_family_profile_0", R.layout.activity_family_profile);
      layoutIds.put("layout/activity_find_org_access_mango_0", R.layout.activity_find_org_access_mango);
      layoutIds.put("layout/activity_find_org_info_0", R.layout.activity_find_org_info);
      layoutIds.put("layout/activity_find_org_library_details_0", R.layout.activity_find_org_library_details);
      layoutIds.put("layout/activity_find_org_missing_language_0", R.layout.activity_find_org_missing_language);
      layoutIds.put("layout/activity_find_org_search_0", R.layout.activity_find_org_search);
      layoutIds.put("layout/activity_find_org_web_view_0", R.layout.activity_find_org_web_view);
      layoutIds.put("layout/activity_language_content_nav_0", R.layout.activity_language_content_nav);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_linked_accounts_0", R.layout.activity_linked_accounts);
      layoutIds.put("layout/activity_little_pim_0", R.layout.activity_little_pim);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_ltr_0", R.layout.activity_ltr);
      layoutIds.put("layout/activity_my_vocab_0", R.layout.activity_my_vocab);
      layoutIds.put("layout/activity_recent_languages_0", R.layout.activity_recent_languages);
      layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutIds.put("layout/activity_rl_0", R.layout.activity_rl);
      layoutIds.put("layout/activity_select_subscription_0", R.layout.activity_select_subscription);
      layoutIds.put("layout/activity_signup_0", R.layout.activity_signup);
      layoutIds.put("layout/activity_signup_success_or_fail_0", R.layout.activity_signup_success_or_fail);
      layoutIds.put("layout/activity_study_reminder_0", R.layout.activity_study_reminder);
      layoutIds.put("layout/activity_subscription_details_0", R.layout.activity_subscription_details);
      layoutIds.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      layoutIds.put("layout/activity_test_slides_0", R.layout.activity_test_slides);
      layoutIds.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      layoutIds.put("layout/activity_update_0", R.layout.activity_update);
      layoutIds.put("layout/activity_user_activity_0", R.layout.activity_user_activity);
      layoutIds.put("layout/activity_vocab_0", R.layout.activity_vocab);
      layoutIds.put("layout/activity_your_profile_0", R.layout.activity_your_profile);
      layoutIds.put("layout/button_spinner_0", R.layout.button_spinner);
      layoutIds.put("layout/component_activity_header_0", R.layout.component_activity_header);
      layoutIds.put("layout/component_cta_banner_0", R.layout.component_cta_banner);
      layoutIds.put("layout/component_email_status_0", R.layout.component_email_status);
      layoutIds.put("layout/component_my_vocab_bottom_bar_0", R.layout.component_my_vocab_bottom_bar);
      layoutIds.put("layout/course_settings_dialog_0", R.layout.course_settings_dialog);
      layoutIds.put("layout/fragment_activity_0", R.layout.fragment_activity);
      layoutIds.put("layout/fragment_assessment_end_0", R.layout.fragment_assessment_end);
      layoutIds.put("layout/fragment_assign_list_0", R.layout.fragment_assign_list);
      layoutIds.put("layout/fragment_confirmation_modal_0", R.layout.fragment_confirmation_modal);
      layoutIds.put("layout/fragment_container_0", R.layout.fragment_container);
      layoutIds.put("layout/fragment_conversation_intro_0", R.layout.fragment_conversation_intro);
      layoutIds.put("layout/fragment_conversation_question_0", R.layout.fragment_conversation_question);
      layoutIds.put("layout/fragment_date_range_sheet_0", R.layout.fragment_date_range_sheet);
      layoutIds.put("layout/fragment_edit_my_vocab_0", R.layout.fragment_edit_my_vocab);
      layoutIds.put("layout/fragment_end_0", R.layout.fragment_end);
      layoutIds.put("layout/fragment_family_profile_0", R.layout.fragment_family_profile);
      layoutIds.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      layoutIds.put("layout/fragment_free_languages_0", R.layout.fragment_free_languages);
      layoutIds.put("layout/fragment_highlight_modal_0", R.layout.fragment_highlight_modal);
      layoutIds.put("layout/fragment_language_switcher_sheet_0", R.layout.fragment_language_switcher_sheet);
      layoutIds.put("layout/fragment_learn_tab_rv_0", R.layout.fragment_learn_tab_rv);
      layoutIds.put("layout/fragment_list_dialog_0", R.layout.fragment_list_dialog);
      layoutIds.put("layout/fragment_listening_0", R.layout.fragment_listening);
      layoutIds.put("layout/fragment_little_pim_tab_0", R.layout.fragment_little_pim_tab);
      layoutIds.put("layout/fragment_memorize_0", R.layout.fragment_memorize);
      layoutIds.put("layout/fragment_memory_indicator_explanation_0", R.layout.fragment_memory_indicator_explanation);
      layoutIds.put("layout/fragment_move_to_list_0", R.layout.fragment_move_to_list);
      layoutIds.put("layout/fragment_my_vocab_0", R.layout.fragment_my_vocab);
      layoutIds.put("layout/fragment_my_vocab_lists_0", R.layout.fragment_my_vocab_lists);
      layoutIds.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      layoutIds.put("layout/fragment_placement_summary_0", R.layout.fragment_placement_summary);
      layoutIds.put("layout/fragment_profile_form_0", R.layout.fragment_profile_form);
      layoutIds.put("layout/fragment_reading_0", R.layout.fragment_reading);
      layoutIds.put("layout/fragment_recent_language_0", R.layout.fragment_recent_language);
      layoutIds.put("layout/fragment_recorder_0", R.layout.fragment_recorder);
      layoutIds.put("layout/fragment_reset_review_0", R.layout.fragment_reset_review);
      layoutIds.put("layout/fragment_review_cards_0", R.layout.fragment_review_cards);
      layoutIds.put("layout/fragment_review_progress_0", R.layout.fragment_review_progress);
      layoutIds.put("layout/fragment_review_slide_0", R.layout.fragment_review_slide);
      layoutIds.put("layout/fragment_review_start_0", R.layout.fragment_review_start);
      layoutIds.put("layout/fragment_review_tab_0", R.layout.fragment_review_tab);
      layoutIds.put("layout/fragment_rl_content_question_0", R.layout.fragment_rl_content_question);
      layoutIds.put("layout/fragment_rl_new_vocab_0", R.layout.fragment_rl_new_vocab);
      layoutIds.put("layout/fragment_rl_popup_0", R.layout.fragment_rl_popup);
      layoutIds.put("layout/fragment_rl_question_type_info_0", R.layout.fragment_rl_question_type_info);
      layoutIds.put("layout/fragment_rl_questions_0", R.layout.fragment_rl_questions);
      layoutIds.put("layout/fragment_rl_see_answers_0", R.layout.fragment_rl_see_answers);
      layoutIds.put("layout/fragment_sentence_builder_0", R.layout.fragment_sentence_builder);
      layoutIds.put("layout/fragment_settings_sheet_0", R.layout.fragment_settings_sheet);
      // The landscape and default tags both resolve to fragment_slide_conversation. getDataBinder
      // then uses the tag again to pick between the two binding classes.
      layoutIds.put("layout-land/fragment_slide_conversation_0", R.layout.fragment_slide_conversation);
      layoutIds.put("layout/fragment_slide_conversation_0", R.layout.fragment_slide_conversation);
      layoutIds.put("layout/fragment_slide_cover_0", R.layout.fragment_slide_cover);
      layoutIds.put("layout/fragment_slide_lesson_complete2_0", R.layout.fragment_slide_lesson_complete2);
      layoutIds.put("layout/fragment_slide_listening_0", R.layout.fragment_slide_listening);
      layoutIds.put("layout/fragment_slide_note2_0", R.layout.fragment_slide_note2);
      layoutIds.put("layout/fragment_slide_reading_0", R.layout.fragment_slide_reading);
      layoutIds.put("layout/fragment_slide_test_presentation_0", R.layout.fragment_slide_test_presentation);
      layoutIds.put("layout/fragment_start_0", R.layout.fragment_start);
      layoutIds.put("layout/fragment_start_slide_combined_goals_0", R.layout.fragment_start_slide_combined_goals);
      // Both variant tags share one resource id. Only the tag distinguishes the sw600dp binding.
      layoutIds.put("layout-sw600dp/fragment_start_slide_combined_goals_0", R.layout.fragment_start_slide_combined_goals);
      layoutIds.put("layout/fragment_start_slide_goals_0", R.layout.fragment_start_slide_goals);
      layoutIds.put("layout/fragment_start_slide_options_0", R.layout.fragment_start_slide_options);
      layoutIds.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      layoutIds.put("layout/fragment_vocab_0", R.layout.fragment_vocab);
      layoutIds.put("layout/fragment_vocab_add_edit_0", R.layout.fragment_vocab_add_edit);
      layoutIds.put("layout/fragment_vocab_card_details_0", R.layout.fragment_vocab_card_details);
      layoutIds.put("layout/fragment_vocab_complete_0", R.layout.fragment_vocab_complete);
      layoutIds.put("layout/fragment_vocab_image_search_0", R.layout.fragment_vocab_image_search);
      layoutIds.put("layout/fragment_vocab_list_0", R.layout.fragment_vocab_list);
      layoutIds.put("layout/fragment_webview_0", R.layout.fragment_webview);
      // The sw720dp and default tags share the item_activity resource id.
      layoutIds.put("layout-sw720dp/item_activity_0", R.layout.item_activity);
      layoutIds.put("layout/item_activity_0", R.layout.item_activity);
      layoutIds.put("layout/item_activity_container_0", R.layout.item_activity_container);
      layoutIds.put("layout-sw720dp/item_activity_container_0", R.layout.item_activity_container);
      layoutIds.put("layout/item_assessment_convo_question_0", R.layout.item_assessment_convo_question);
      layoutIds.put("layout/item_assessment_detail_0", R.layout.item_assessment_detail);
      layoutIds.put("layout/item_card_review_0", R.layout.item_card_review);
      layoutIds.put("layout/item_card_slide_0", R.layout.item_card_slide);
      layoutIds.put("layout/item_card_slide_backing_0", R.layout.item_card_slide_backing);
      layoutIds.put("layout/item_card_slide_invis_0", R.layout.item_card_slide_invis);
      layoutIds.put("layout/item_contact_support_0", R.layout.item_contact_support);
      layoutIds.put("layout/item_course_vocab_0", R.layout.item_course_vocab);
      layoutIds.put("layout/item_dialect_0", R.layout.item_dialect);
      layoutIds.put("layout/item_dialect_header_0", R.layout.item_dialect_header);
      layoutIds.put("layout/item_drawer_option_0", R.layout.item_drawer_option);
      layoutIds.put("layout/item_edit_my_vocab_list_name_0", R.layout.item_edit_my_vocab_list_name);
      layoutIds.put("layout/item_empty_activity_container_0", R.layout.item_empty_activity_container);
      layoutIds.put("layout/item_esl_course_0", R.layout.item_esl_course);
      layoutIds.put("layout/item_exercise_badge_0", R.layout.item_exercise_badge);
      layoutIds.put("layout/item_fam_profile_add_0", R.layout.item_fam_profile_add);
      layoutIds.put("layout/item_fam_profile_child_0", R.layout.item_fam_profile_child);
      layoutIds.put("layout/item_fam_profile_locked_0", R.layout.item_fam_profile_locked);
      layoutIds.put("layout/item_fam_profile_none_0", R.layout.item_fam_profile_none);
      layoutIds.put("layout/item_free_language_0", R.layout.item_free_language);
      layoutIds.put("layout/item_goals_and_title_0", R.layout.item_goals_and_title);
      layoutIds.put("layout/item_goals_body_0", R.layout.item_goals_body);
      layoutIds.put("layout/item_image_search_result_0", R.layout.item_image_search_result);
      layoutIds.put("layout/item_language_0", R.layout.item_language);
      layoutIds.put("layout/item_linked_account_0", R.layout.item_linked_account);
      layoutIds.put("layout/item_list_dialog_0", R.layout.item_list_dialog);
      layoutIds.put("layout/item_listening_0", R.layout.item_listening);
      layoutIds.put("layout/item_lp_header_0", R.layout.item_lp_header);
      layoutIds.put("layout/item_lp_theme_episode_0", R.layout.item_lp_theme_episode);
      layoutIds.put("layout/item_lt_assessment_0", R.layout.item_lt_assessment);
      layoutIds.put("layout/item_lt_chapter_0", R.layout.item_lt_chapter);
      layoutIds.put("layout/item_lt_chapter_header_0", R.layout.item_lt_chapter_header);
      layoutIds.put("layout/item_lt_dialect_header_0", R.layout.item_lt_dialect_header);
      layoutIds.put("layout/item_lt_exercise_with_title_0", R.layout.item_lt_exercise_with_title);
      layoutIds.put("layout/item_lt_learning_exercise_list_0", R.layout.item_lt_learning_exercise_list);
      layoutIds.put("layout/item_lt_main_unit_header_0", R.layout.item_lt_main_unit_header);
      layoutIds.put("layout/item_lt_unit_header_0", R.layout.item_lt_unit_header);
      layoutIds.put("layout/item_lt_unit_test_0", R.layout.item_lt_unit_test);
      layoutIds.put("layout/item_ltr_progress_0", R.layout.item_ltr_progress);
      layoutIds.put("layout/item_memorization_card_review_0", R.layout.item_memorization_card_review);
      layoutIds.put("layout/item_meta_data_card_review_0", R.layout.item_meta_data_card_review);
      layoutIds.put("layout/item_meta_data_review_0", R.layout.item_meta_data_review);
      layoutIds.put("layout/item_metadata_category_0", R.layout.item_metadata_category);
      layoutIds.put("layout/item_my_vocab_0", R.layout.item_my_vocab);
      layoutIds.put("layout/item_my_vocab_empty_0", R.layout.item_my_vocab_empty);
      layoutIds.put("layout/item_my_vocab_list_name_0", R.layout.item_my_vocab_list_name);
      layoutIds.put("layout/item_my_vocab_list_table_header_0", R.layout.item_my_vocab_list_table_header);
      layoutIds.put("layout/item_notification_0", R.layout.item_notification);
      layoutIds.put("layout/item_organization_0", R.layout.item_organization);
      layoutIds.put("layout/item_organization_unlisted_0", R.layout.item_organization_unlisted);
      layoutIds.put("layout/item_play_both_0", R.layout.item_play_both);
      layoutIds.put("layout/item_rl_answers_0", R.layout.item_rl_answers);
      layoutIds.put("layout/item_rl_complete_0", R.layout.item_rl_complete);
      layoutIds.put("layout/item_rl_footer_0", R.layout.item_rl_footer);
      layoutIds.put("layout/item_rl_header_0", R.layout.item_rl_header);
      layoutIds.put("layout/item_rl_new_vocab_0", R.layout.item_rl_new_vocab);
      layoutIds.put("layout/item_rl_questions_0", R.layout.item_rl_questions);
      layoutIds.put("layout/item_rl_see_answers_answer_view_0", R.layout.item_rl_see_answers_answer_view);
      layoutIds.put("layout/item_rl_see_answers_question_0", R.layout.item_rl_see_answers_question);
      layoutIds.put("layout/item_rl_start_0", R.layout.item_rl_start);
      layoutIds.put("layout/item_see_answers_results_0", R.layout.item_see_answers_results);
      layoutIds.put("layout/item_setting_button_0", R.layout.item_setting_button);
      layoutIds.put("layout/item_setting_counter_0", R.layout.item_setting_counter);
      layoutIds.put("layout/item_setting_switch_0", R.layout.item_setting_switch);
      layoutIds.put("layout/item_shared_vocab_lists_header_0", R.layout.item_shared_vocab_lists_header);
      layoutIds.put("layout/item_slide_content_buttons_0", R.layout.item_slide_content_buttons);
      layoutIds.put("layout/item_slide_content_text_0", R.layout.item_slide_content_text);
      layoutIds.put("layout/item_subscription_find_org_0", R.layout.item_subscription_find_org);
      layoutIds.put("layout/item_subscription_generic_0", R.layout.item_subscription_generic);
      layoutIds.put("layout/item_subscription_google_0", R.layout.item_subscription_google);
      layoutIds.put("layout/item_subscription_support_0", R.layout.item_subscription_support);
      layoutIds.put("layout/item_summary_container_0", R.layout.item_summary_container);
      layoutIds.put("layout-sw720dp/item_summary_container_0", R.layout.item_summary_container);
      layoutIds.put("layout/item_unit_0", R.layout.item_unit);
      layoutIds.put("layout/item_user_vocab_list_0", R.layout.item_user_vocab_list);
      layoutIds.put("layout/item_vocab_banner_0", R.layout.item_vocab_banner);
      layoutIds.put("layout/item_vocab_chapter_0", R.layout.item_vocab_chapter);
      layoutIds.put("layout/item_vocab_choose_group_0", R.layout.item_vocab_choose_group);
      layoutIds.put("layout/item_vocab_collection_0", R.layout.item_vocab_collection);
      layoutIds.put("layout/item_vocab_collection_list_0", R.layout.item_vocab_collection_list);
      // The sw600dp and default tags share the item_vocab_dialect_toggle resource id.
      layoutIds.put("layout-sw600dp/item_vocab_dialect_toggle_0", R.layout.item_vocab_dialect_toggle);
      layoutIds.put("layout/item_vocab_dialect_toggle_0", R.layout.item_vocab_dialect_toggle);
      layoutIds.put("layout/item_vocab_group_header_0", R.layout.item_vocab_group_header);
      layoutIds.put("layout/item_vocab_header_0", R.layout.item_vocab_header);
      layoutIds.put("layout-sw600dp/item_vocab_header_image_0", R.layout.item_vocab_header_image);
      layoutIds.put("layout/item_vocab_header_image_0", R.layout.item_vocab_header_image);
      layoutIds.put("layout/item_vocab_line_0", R.layout.item_vocab_line);
      layoutIds.put("layout/item_vocab_list_0", R.layout.item_vocab_list);
      layoutIds.put("layout/item_vocab_list_header_0", R.layout.item_vocab_list_header);
      layoutIds.put("layout/item_vocab_list_name_0", R.layout.item_vocab_list_name);
      layoutIds.put("layout/item_vocab_select_and_create_list_0", R.layout.item_vocab_select_and_create_list);
      layoutIds.put("layout/item_vocab_select_list_0", R.layout.item_vocab_select_list);
      layoutIds.put("layout/item_vocab_status_banner_0", R.layout.item_vocab_status_banner);
      layoutIds.put("layout/item_vocab_unit_0", R.layout.item_vocab_unit);
      layoutIds.put("layout/item_waveform_provided_0", R.layout.item_waveform_provided);
      layoutIds.put("layout/layout_rl_phonetic_popup_0", R.layout.layout_rl_phonetic_popup);
      layoutIds.put("layout/layout_voice_compare_0", R.layout.layout_voice_compare);
      layoutIds.put("layout/mango_action_button_0", R.layout.mango_action_button);
      layoutIds.put("layout/mango_exercise_nav_0", R.layout.mango_exercise_nav);
      layoutIds.put("layout/mango_nav_view_0", R.layout.mango_nav_view);
      layoutIds.put("layout/mango_title_view_0", R.layout.mango_title_view);
      layoutIds.put("layout/metadata_selector_0", R.layout.metadata_selector);
      layoutIds.put("layout/my_vocab_edit_bottom_bar_0", R.layout.my_vocab_edit_bottom_bar);
      layoutIds.put("layout/my_vocab_header_tvs_0", R.layout.my_vocab_header_tvs);
      layoutIds.put("layout/stats_summary_view_0", R.layout.stats_summary_view);
      layoutIds.put("layout/vocab_bottom_bar_0", R.layout.vocab_bottom_bar);
    }
  }

  /**
   * Maps each binding variable id to its name. Id 0 is "_all" and ids 1 to 37 follow in
   * alphabetical order of the names.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the 38 keys put below, ids 0 to 37.
     */
    static final SparseArray<String> keys = new SparseArray<String>(38);

    static {
      keys.put(0, "_all");
      keys.put(1, "answer");
      keys.put(2, "answerVM");
      keys.put(3, "badgeInnerText");
      keys.put(4, "badgeInnerTextVisibility");
      keys.put(5, "badgeLabelText");
      keys.put(6, "badgeLabelVisibility");
      keys.put(7, "badgeVM");
      keys.put(8, "dialectVM");
      keys.put(9, "drawerOption");
      keys.put(10, "enabled");
      keys.put(11, "eslCourseVM");
      keys.put(12, "exerciseIconDrawable");
      keys.put(13, "exerciseIconVisibility");
      keys.put(14, "exerciseLockedAlpha");
      keys.put(15, "exerciseStateIconBgDrawable");
      keys.put(16, "exerciseStateIconDrawable");
      keys.put(17, "exerciseStateIconVisibility");
      keys.put(18, "findOrgAccessMangoVM");
      keys.put(19, "findOrgInfoVM");
      keys.put(20, "findOrgLibraryDetailsActivityVM");
      keys.put(21, "findOrgMissingLanguageVM");
      keys.put(22, "fullContentDescription");
      keys.put(23, "horizontalMargin");
      keys.put(24, "inProgressIconVisibility");
      keys.put(25, "listeningItem");
      keys.put(26, "listeningItemVM");
      keys.put(27, "organizationModel");
      keys.put(28, "progressBackground");
      keys.put(29, "questionVM");
      keys.put(30, "recentLanguageVM");
      keys.put(31, "reviewRLIconDrawable");
      keys.put(32, "reviewRLIconVisible");
      keys.put(33, "signupSuccessOrFailVM");
      keys.put(34, "slide");
      keys.put(35, "studyRemindersEnabled");
      keys.put(36, "vocabListCheckBoxEnabled");
      keys.put(37, "word");
    }
  }
}
