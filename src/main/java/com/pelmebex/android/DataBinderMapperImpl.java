/*
 * Turns a layout id plus the tag on an inflated root view into an instance of the matching
 * generated ViewDataBinding class for the androidx data-binding runtime. A layoutId is first
 * mapped to a small local id through resourceToLocalId. getDataBinder then switches on that local
 * id, checks the root tag string, and constructs the binding, handing ids above 50 to one of four
 * helpers chosen by (id - 1) / 50. The View[] overload covers bindings built from several root
 * views, getLayoutId turns a tag back into a layoutId, and convertBrIdToString reads names from a
 * fixed table.
 */
package com.pelmebex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.databinding.ActivityAssessmentBindingImpl;
import com.pelmebex.android.databinding.ActivityConfirmEmailBindingImpl;
import com.pelmebex.android.databinding.ActivityCourseWebviewBindingImpl;
import com.pelmebex.android.databinding.ActivityFamilyProfileBindingImpl;
import com.pelmebex.android.databinding.ActivityLinkedAccountsBindingImpl;
import com.pelmebex.android.databinding.ActivityLtrBindingImpl;
import com.pelmebex.android.databinding.ActivityMyVocabBindingImpl;
import com.pelmebex.android.databinding.ActivityRlBindingImpl;
import com.pelmebex.android.databinding.ButtonMultistatePrimaryBindingImpl;
import com.pelmebex.android.databinding.ActivityStudyReminderBindingImpl;
import com.pelmebex.android.databinding.ActivityTutorialBindingImpl;
import com.pelmebex.android.databinding.ActivityUserActivityBindingImpl;
import com.pelmebex.android.databinding.ActivityVocabBindingImpl;
import com.pelmebex.android.databinding.ActivityYourProfileBindingImpl;
import com.pelmebex.android.databinding.ButtonSpinnerBindingImpl;
import com.pelmebex.android.databinding.ComponentActivityHeaderBindingImpl;
import com.pelmebex.android.databinding.ComponentCtaBannerBindingImpl;
import com.pelmebex.android.databinding.ComponentEmailStatusBindingImpl;
import com.pelmebex.android.databinding.ComponentMyVocabBottomBarBindingImpl;
import com.pelmebex.android.databinding.FragmentActivityBindingImpl;
import com.pelmebex.android.databinding.FragmentAssessmentEndBindingImpl;
import com.pelmebex.android.databinding.FragmentNewFeatureModalBindingImpl;
import com.pelmebex.android.databinding.FragmentAssignListBindingImpl;
import com.pelmebex.android.databinding.FragmentNotificationsBindingImpl;
import com.pelmebex.android.databinding.FragmentPlacementSummaryBindingImpl;
import com.pelmebex.android.databinding.FragmentProfileFormBindingImpl;
import com.pelmebex.android.databinding.FragmentResetReviewBindingImpl;
import com.pelmebex.android.databinding.FragmentReviewCardsBindingImpl;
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
import com.pelmebex.android.databinding.ItemFamProfileAddBindingImpl;
import com.pelmebex.android.databinding.ItemFamProfileChildBindingImpl;
import com.pelmebex.android.databinding.ItemFamProfileLockedBindingImpl;
import com.pelmebex.android.databinding.ItemFamProfileNoneBindingImpl;
import com.pelmebex.android.databinding.ItemFreeLanguageBindingImpl;
import com.pelmebex.android.databinding.ItemLtChapterHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLtDialectHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLtLearningExerciseListBindingImpl;
import com.pelmebex.android.databinding.ItemLtMainUnitHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLtUnitHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemLtUnitTestBindingImpl;
import com.pelmebex.android.databinding.ItemLtrProgressBindingImpl;
import com.pelmebex.android.databinding.ItemMemorizationCardReviewBindingImpl;
import com.pelmebex.android.databinding.ItemMetaDataCardReviewBindingImpl;
import com.pelmebex.android.databinding.ItemMetaDataReviewBindingImpl;
import com.pelmebex.android.databinding.ItemMetadataCategoryBindingImpl;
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
import com.pelmebex.android.databinding.ItemVocabLineBindingImpl;
import com.pelmebex.android.databinding.ItemVocabListBindingImpl;
import com.pelmebex.android.databinding.ItemVocabListHeaderBindingImpl;
import com.pelmebex.android.databinding.ItemVocabListNameBindingImpl;
import com.pelmebex.android.databinding.ItemVocabSelectAndCreateListBindingImpl;
import com.pelmebex.android.databinding.ItemVocabSelectListBindingImpl;
import com.pelmebex.android.databinding.ItemVocabStatusBannerBindingImpl;
import com.pelmebex.android.databinding.ItemVocabUnitBindingImpl;
import com.pelmebex.android.databinding.ItemWaveformProvidedBindingImpl;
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

/**
 * Every table here is static and filled during class initialisation, so all instances answer
 * identically. The runtime reaches this class through the DataBinderMapper methods it overrides:
 * two getDataBinder overloads, getLayoutId, convertBrIdToString and collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any result that is not above 0 as an unknown layout. Each constant must therefore stay
   * positive and unique. The value also decides dispatch, because (id - 1) / 50 picks the helper
   * method that holds the case.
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
  /**
   * This is the last id of group 0: (50 - 1) / 50 = 0, and no helper takes group 0. Any layout
   * with an id from 1 to 50 needs its case inside getDataBinder's own switch, or the call returns
   * null.
   */
  private static final int LAYOUT_FRAGMENTEDITMYVOCAB = 50;
  /**
   * This is the first id of group 1: (51 - 1) / 50 = 1, so ids from 51 to 100 are bound in
   * bindLayouts51To100.
   */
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
  /**
   * With value 100, (100 - 1) / 50 = 1, which is why fragment_vocab_card_details is handled in
   * bindLayouts51To100 and not in the helper for the next hundred.
   */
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
  /**
   * With value 150, (150 - 1) / 50 = 2, so 150 is still in the bindLayouts101To150 group; 151
   * gives 3 and starts the next group.
   */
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
  /**
   * This is the first id of group 4: (201 - 1) / 50 = 4. From here up to 250, every id dispatches
   * to bindLayouts201To209, whatever the helper's name says.
   */
  private static final int LAYOUT_MANGOACTIONBUTTON = 201;
  private static final int LAYOUT_MANGOEXERCISENAV = 202;
  private static final int LAYOUT_MANGONAVVIEW = 203;
  private static final int LAYOUT_MANGOTITLEVIEW = 204;
  private static final int LAYOUT_METADATASELECTOR = 205;
  private static final int LAYOUT_MYVOCABEDITBOTTOMBAR = 206;
  private static final int LAYOUT_MYVOCABHEADERTVS = 207;
  private static final int LAYOUT_STATSSUMMARYVIEW = 208;
  private static final int LAYOUT_VOCABBOTTOMBAR = 209;
  // Bindings of this tree whose layouts the list above lacks; ButtonMultistatePrimary and
  // NewFeatureFragment inflate them through DataBindingUtil.
  private static final int LAYOUT_BUTTONMULTISTATEPRIMARY = 210;
  /**
   * With value 211, (211 - 1) / 50 = 4, so this id still dispatches to bindLayouts201To209, which
   * carries a case for it. A new constant of 251 or more would match no group branch, and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_FRAGMENTNEWFEATUREMODAL = 211;

  /**
   * Maps each registered R.layout entry to its local id. The 209 is only an initial capacity and
   * the array grows as entries are put. A layoutId that was never put reads back as 0, and both
   * getDataBinder overloads answer that with null rather than an exception.
   */
  private static final SparseIntArray resourceToLocalId = new SparseIntArray(209);

  static {
    // A layout can be bound only after its R.layout entry is put here, because the case labels
    // below are reached solely through the local ids this block stores. The block runs once, when
    // the class is initialised, so the table is complete before any getDataBinder call reads it.
    resourceToLocalId.put(R.layout.activity_assessment, LAYOUT_ACTIVITYASSESSMENT);
    resourceToLocalId.put(R.layout.activity_confirm_email, LAYOUT_ACTIVITYCONFIRMEMAIL);
    resourceToLocalId.put(R.layout.activity_course_webview, LAYOUT_ACTIVITYCOURSEWEBVIEW);
    resourceToLocalId.put(R.layout.activity_family_profile, LAYOUT_ACTIVITYFAMILYPROFILE);
    resourceToLocalId.put(R.layout.activity_linked_accounts, LAYOUT_ACTIVITYLINKEDACCOUNTS);
    resourceToLocalId.put(R.layout.activity_ltr, LAYOUT_ACTIVITYLTR);
    resourceToLocalId.put(R.layout.activity_my_vocab, LAYOUT_ACTIVITYMYVOCAB);
    resourceToLocalId.put(R.layout.activity_rl, LAYOUT_ACTIVITYRL);
    resourceToLocalId.put(R.layout.activity_study_reminder, LAYOUT_ACTIVITYSTUDYREMINDER);
    resourceToLocalId.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    resourceToLocalId.put(R.layout.activity_user_activity, LAYOUT_ACTIVITYUSERACTIVITY);
    resourceToLocalId.put(R.layout.activity_vocab, LAYOUT_ACTIVITYVOCAB);
    resourceToLocalId.put(R.layout.activity_your_profile, LAYOUT_ACTIVITYYOURPROFILE);
    // button_spinner and the three component layouts after it have bindings built from a View
    // array. Both getDataBinder overloads therefore carry a case for each of them.
    resourceToLocalId.put(R.layout.button_spinner, LAYOUT_BUTTONSPINNER);
    resourceToLocalId.put(R.layout.component_activity_header, LAYOUT_COMPONENTACTIVITYHEADER);
    resourceToLocalId.put(R.layout.component_cta_banner, LAYOUT_COMPONENTCTABANNER);
    resourceToLocalId.put(R.layout.component_email_status, LAYOUT_COMPONENTEMAILSTATUS);
    // component_my_vocab_bottom_bar is registered like its neighbours, but its binding takes a
    // single View, so only the single-view overload can build it.
    resourceToLocalId.put(R.layout.component_my_vocab_bottom_bar, LAYOUT_COMPONENTMYVOCABBOTTOMBAR);
    resourceToLocalId.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    resourceToLocalId.put(R.layout.fragment_assessment_end, LAYOUT_FRAGMENTASSESSMENTEND);
    resourceToLocalId.put(R.layout.fragment_assign_list, LAYOUT_FRAGMENTASSIGNLIST);
    resourceToLocalId.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    resourceToLocalId.put(R.layout.fragment_placement_summary, LAYOUT_FRAGMENTPLACEMENTSUMMARY);
    resourceToLocalId.put(R.layout.fragment_profile_form, LAYOUT_FRAGMENTPROFILEFORM);
    resourceToLocalId.put(R.layout.fragment_reset_review, LAYOUT_FRAGMENTRESETREVIEW);
    resourceToLocalId.put(R.layout.fragment_review_cards, LAYOUT_FRAGMENTREVIEWCARDS);
    resourceToLocalId.put(R.layout.fragment_vocab_card_details, LAYOUT_FRAGMENTVOCABCARDDETAILS);
    resourceToLocalId.put(R.layout.fragment_vocab_complete, LAYOUT_FRAGMENTVOCABCOMPLETE);
    resourceToLocalId.put(R.layout.fragment_vocab_image_search, LAYOUT_FRAGMENTVOCABIMAGESEARCH);
    resourceToLocalId.put(R.layout.fragment_vocab_list, LAYOUT_FRAGMENTVOCABLIST);
    resourceToLocalId.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // item_activity has two binding classes but only one entry here. The single local id serves
    // both variants, and the root tag later decides which class is constructed.
    resourceToLocalId.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    resourceToLocalId.put(R.layout.item_activity_container, LAYOUT_ITEMACTIVITYCONTAINER);
    resourceToLocalId.put(R.layout.item_assessment_convo_question, LAYOUT_ITEMASSESSMENTCONVOQUESTION);
    resourceToLocalId.put(R.layout.item_assessment_detail, LAYOUT_ITEMASSESSMENTDETAIL);
    resourceToLocalId.put(R.layout.item_fam_profile_add, LAYOUT_ITEMFAMPROFILEADD);
    resourceToLocalId.put(R.layout.item_fam_profile_child, LAYOUT_ITEMFAMPROFILECHILD);
    resourceToLocalId.put(R.layout.item_fam_profile_locked, LAYOUT_ITEMFAMPROFILELOCKED);
    resourceToLocalId.put(R.layout.item_fam_profile_none, LAYOUT_ITEMFAMPROFILENONE);
    resourceToLocalId.put(R.layout.item_free_language, LAYOUT_ITEMFREELANGUAGE);
    resourceToLocalId.put(R.layout.item_lt_chapter_header, LAYOUT_ITEMLTCHAPTERHEADER);
    resourceToLocalId.put(R.layout.item_lt_dialect_header, LAYOUT_ITEMLTDIALECTHEADER);
    resourceToLocalId.put(R.layout.item_lt_learning_exercise_list, LAYOUT_ITEMLTLEARNINGEXERCISELIST);
    resourceToLocalId.put(R.layout.item_lt_main_unit_header, LAYOUT_ITEMLTMAINUNITHEADER);
    resourceToLocalId.put(R.layout.item_lt_unit_header, LAYOUT_ITEMLTUNITHEADER);
    resourceToLocalId.put(R.layout.item_lt_unit_test, LAYOUT_ITEMLTUNITTEST);
    resourceToLocalId.put(R.layout.item_ltr_progress, LAYOUT_ITEMLTRPROGRESS);
    resourceToLocalId.put(R.layout.item_memorization_card_review, LAYOUT_ITEMMEMORIZATIONCARDREVIEW);
    resourceToLocalId.put(R.layout.item_meta_data_card_review, LAYOUT_ITEMMETADATACARDREVIEW);
    resourceToLocalId.put(R.layout.item_meta_data_review, LAYOUT_ITEMMETADATAREVIEW);
    resourceToLocalId.put(R.layout.item_metadata_category, LAYOUT_ITEMMETADATACATEGORY);
    resourceToLocalId.put(R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    resourceToLocalId.put(R.layout.item_shared_vocab_lists_header, LAYOUT_ITEMSHAREDVOCABLISTSHEADER);
    resourceToLocalId.put(R.layout.item_slide_content_buttons, LAYOUT_ITEMSLIDECONTENTBUTTONS);
    resourceToLocalId.put(R.layout.item_slide_content_text, LAYOUT_ITEMSLIDECONTENTTEXT);
    resourceToLocalId.put(R.layout.item_subscription_find_org, LAYOUT_ITEMSUBSCRIPTIONFINDORG);
    resourceToLocalId.put(R.layout.item_subscription_generic, LAYOUT_ITEMSUBSCRIPTIONGENERIC);
    resourceToLocalId.put(R.layout.item_subscription_google, LAYOUT_ITEMSUBSCRIPTIONGOOGLE);
    resourceToLocalId.put(R.layout.item_subscription_support, LAYOUT_ITEMSUBSCRIPTIONSUPPORT);
    // As with item_activity, one put covers both the layout/ and the layout-sw720dp/ variant of
    // item_summary_container, and the tag tells them apart.
    resourceToLocalId.put(R.layout.item_summary_container, LAYOUT_ITEMSUMMARYCONTAINER);
    resourceToLocalId.put(R.layout.item_unit, LAYOUT_ITEMUNIT);
    resourceToLocalId.put(R.layout.item_vocab_line, LAYOUT_ITEMVOCABLINE);
    resourceToLocalId.put(R.layout.item_vocab_list, LAYOUT_ITEMVOCABLIST);
    resourceToLocalId.put(R.layout.item_vocab_list_header, LAYOUT_ITEMVOCABLISTHEADER);
    resourceToLocalId.put(R.layout.item_vocab_list_name, LAYOUT_ITEMVOCABLISTNAME);
    resourceToLocalId.put(R.layout.item_vocab_select_and_create_list, LAYOUT_ITEMVOCABSELECTANDCREATELIST);
    resourceToLocalId.put(R.layout.item_vocab_select_list, LAYOUT_ITEMVOCABSELECTLIST);
    resourceToLocalId.put(R.layout.item_vocab_status_banner, LAYOUT_ITEMVOCABSTATUSBANNER);
    resourceToLocalId.put(R.layout.item_vocab_unit, LAYOUT_ITEMVOCABUNIT);
    resourceToLocalId.put(R.layout.item_waveform_provided, LAYOUT_ITEMWAVEFORMPROVIDED);
    // mango_action_button, mango_title_view, metadata_selector and my_vocab_header_tvs from this
    // stretch also take View arrays. Each needs a case in the View[] overload as well as in
    // bindLayouts201To209.
    resourceToLocalId.put(R.layout.mango_action_button, LAYOUT_MANGOACTIONBUTTON);
    resourceToLocalId.put(R.layout.mango_exercise_nav, LAYOUT_MANGOEXERCISENAV);
    resourceToLocalId.put(R.layout.mango_nav_view, LAYOUT_MANGONAVVIEW);
    resourceToLocalId.put(R.layout.mango_title_view, LAYOUT_MANGOTITLEVIEW);
    resourceToLocalId.put(R.layout.metadata_selector, LAYOUT_METADATASELECTOR);
    resourceToLocalId.put(R.layout.my_vocab_edit_bottom_bar, LAYOUT_MYVOCABEDITBOTTOMBAR);
    resourceToLocalId.put(R.layout.my_vocab_header_tvs, LAYOUT_MYVOCABHEADERTVS);
    resourceToLocalId.put(R.layout.stats_summary_view, LAYOUT_STATSSUMMARYVIEW);
    resourceToLocalId.put(R.layout.vocab_bottom_bar, LAYOUT_VOCABBOTTOMBAR);
    // These two entries use local ids 210 and 211, past 209. They still reach bindLayouts201To209,
    // because 209 / 50 and 210 / 50 both equal 4.
    resourceToLocalId.put(R.layout.button_multistate_primary, LAYOUT_BUTTONMULTISTATEPRIMARY);
    resourceToLocalId.put(R.layout.fragment_new_feature_modal, LAYOUT_FRAGMENTNEWFEATUREMODAL);
  }

  /**
   * Returns the other mappers the data-binding runtime consults alongside this one; here that is
   * only the mapper from the androidx base adapters library. A new list is built on every call,
   * sized for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered layoutId, so the test below fails and the
    // method falls through to return null without reading the tag.
    int localizedLayoutId = resourceToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is a string such as "layout/activity_assessment_0". It is read once here and
      // passed to the helpers, so every comparison for this call uses the same value.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to a binding class. This
      // is reported as an unchecked RuntimeException, unlike the null returned for an unregistered
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds the cases for local ids 1 to 50. Every case either returns a binding or
      // throws, so control passes beyond the switch only for an id that has no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSESSMENT: {
          // Calling equals on the literal compares exactly, so a tag from another layout or from
          // another resource folder fails. The IllegalArgumentException below then reports the tag
          // it received.
          if ("layout/activity_assessment_0".equals(tag)) {
            return new ActivityAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMEMAIL: {
          if ("layout/activity_confirm_email_0".equals(tag)) {
            return new ActivityConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEWEBVIEW: {
          if ("layout/activity_course_webview_0".equals(tag)) {
            return new ActivityCourseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYPROFILE: {
          if ("layout/activity_family_profile_0".equals(tag)) {
            return new ActivityFamilyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_profile is invalid. Received: " + tag);
        }
        // Local ids jump from 7 to 16 between these cases. Gaps are harmless, because the switch
        // matches values, not positions, and the grouping arithmetic depends only on each value.
        case  LAYOUT_ACTIVITYLINKEDACCOUNTS: {
          if ("layout/activity_linked_accounts_0".equals(tag)) {
            return new ActivityLinkedAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linked_accounts is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYRL: {
          if ("layout/activity_rl_0".equals(tag)) {
            return new ActivityRlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYREMINDER: {
          if ("layout/activity_study_reminder_0".equals(tag)) {
            return new ActivityStudyReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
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
        // The single root view is wrapped in a one-element array, so ButtonSpinnerBindingImpl
        // needs only its array constructor to serve this overload and the View[] overload.
        case  LAYOUT_BUTTONSPINNER: {
          if ("layout/button_spinner_0".equals(tag)) {
            return new ButtonSpinnerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for button_spinner is invalid. Received: " + tag);
        }
        // Like button_spinner, this binding is built from an array; the View[] overload passes the
        // caller's array straight through instead.
        case  LAYOUT_COMPONENTACTIVITYHEADER: {
          if ("layout/component_activity_header_0".equals(tag)) {
            return new ComponentActivityHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_activity_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCTABANNER: {
          if ("layout/component_cta_banner_0".equals(tag)) {
            return new ComponentCtaBannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_cta_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEMAILSTATUS: {
          if ("layout/component_email_status_0".equals(tag)) {
            return new ComponentEmailStatusBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_email_status is invalid. Received: " + tag);
        }
        // Unlike the four component layouts above it, this binding takes a single View. The View[]
        // overload has no case for it and would return null.
        case  LAYOUT_COMPONENTMYVOCABBOTTOMBAR: {
          if ("layout/component_my_vocab_bottom_bar_0".equals(tag)) {
            return new ComponentMyVocabBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_my_vocab_bottom_bar is invalid. Received: " + tag);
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
        // Local id 44 is the highest case in this switch, so any registered id above it goes to
        // the group helpers below.
        case  LAYOUT_FRAGMENTASSIGNLIST: {
          if ("layout/fragment_assign_list_0".equals(tag)) {
            return new FragmentAssignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_list is invalid. Received: " + tag);
        }
      }
      // The remaining layouts are handled in groups of 50 local ids each
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_review_cards has local id 73, so group = 72 / 50 = 1 and
      // bindLayouts51To100 builds it. A group of 0 means an id from 1 to 50 with no case above,
      // and it ends at return null.
      if (group == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers ids 101 to 150. For 101, 100 / 50 = 2, and for 150, 149 / 50 is still 2.
      if (group == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Worked example: item_summary_container has id 178, so 177 / 50 = 3 and the third helper
      // handles it, including its choice between variants.
      if (group == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 spans ids 201 to 250. That is how ids 210 and 211 reach a helper whose name ends
      // at 209.
      if (group == 4) {
        return bindLayouts201To209(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unregistered layoutId, or for a registered id that matches no group branch. A
    // null returned by a helper is passed back from that helper's branch above instead.
    return null;
  }

  /**
   * Binds local ids 51 to 100 and is called only from getDataBinder, after the tag has been
   * checked for null. Each case returns a binding or throws, and an id in the range with no case
   * returns null.
   */
  private ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId,
                            Object tag) {
    switch(localizedLayoutId) {
      // Local id 66 reaches this helper because (66 - 1) / 50 = 1.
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
      // Local id 100 lands here. If this constant were renumbered to 101, dispatch would move to
      // bindLayouts101To150, which has no case for it, and the call would quietly return null.
      case  LAYOUT_FRAGMENTVOCABCARDDETAILS: {
        if ("layout/fragment_vocab_card_details_0".equals(tag)) {
          return new FragmentVocabCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocab_card_details is invalid. Received: " + tag);
      }
    }
    // Null here means the id fell between 51 and 100 but matched no case; getDataBinder returns it
    // unchanged.
    return null;
  }

  /**
   * Binds local ids 101 to 150, including the two layouts here with a layout-sw720dp/ variant. It
   * relies on the non-null tag already checked in getDataBinder.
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
      // item_activity has two binding classes behind one layoutId, and the tag's folder prefix
      // chooses between them. Both tests are exact matches on different strings, so checking the
      // sw720dp tag first does not change the outcome.
      case  LAYOUT_ITEMACTIVITY: {
        if ("layout-sw720dp/item_activity_0".equals(tag)) {
          return new ItemActivityBindingSw720dpImpl(component, view);
        }
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      // The order is the reverse of item_activity, with the default tag tested first. Since each
      // tag can equal at most one literal, either order builds the same binding.
      case  LAYOUT_ITEMACTIVITYCONTAINER: {
        if ("layout/item_activity_container_0".equals(tag)) {
          return new ItemActivityContainerBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_activity_container_0".equals(tag)) {
          return new ItemActivityContainerBindingSw720dpImpl(component, view);
        }
        // A tag naming any folder other than the two tested ones is rejected here, even though the
        // layout name matches.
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
      // Local ids jump from 108 to 122 between these cases. Only the entries put in
      // resourceToLocalId can reach these labels.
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
      // Local id 149 is the last case in this helper. Id 150 belongs to the same group but has no
      // case, so it would return null.
      case  LAYOUT_ITEMMETADATACATEGORY: {
        if ("layout/item_metadata_category_0".equals(tag)) {
          return new ItemMetadataCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metadata_category is invalid. Received: " + tag);
      }
    }
    // Null means the id fell between 101 and 150 without a matching case.
    return null;
  }

  /**
   * Binds local ids 151 to 200. Its lowest case is 170 and its highest is 198, so any other id in
   * the range returns null.
   */
  private ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId,
                            Object tag) {
    switch(localizedLayoutId) {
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
      // item_slide_content_text is the only binding in this helper built from a View array. The
      // single root is wrapped, and the View[] overload carries the same case for callers that
      // pass an array.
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
      // This is the third layout with two binding classes. The default tag builds
      // ItemSummaryContainerBindingImpl and the layout-sw720dp/ tag builds the Sw720dp class.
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
      // Local id 198 is the highest case here. Ids 199 and 200 have no case and would return null.
      case  LAYOUT_ITEMWAVEFORMPROVIDED: {
        if ("layout/item_waveform_provided_0".equals(tag)) {
          return new ItemWaveformProvidedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waveform_provided is invalid. Received: " + tag);
      }
    }
    // Null means the id fell between 151 and 200 without a matching case.
    return null;
  }

  /**
   * Receives every id that computes to group 4, from 201 up to 250, so its cases run from 201 to
   * 211 despite the name.
   */
  private ViewDataBinding bindLayouts201To209(DataBindingComponent component, View view, int localizedLayoutId,
                            Object tag) {
    switch(localizedLayoutId) {
      // mango_action_button's binding takes an array; wrapping the single root keeps one
      // constructor for both getDataBinder overloads.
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
      // Like mango_action_button, mango_title_view, metadata_selector and my_vocab_header_tvs
      // below are wrapped in one-element arrays. Each is mirrored by a case in the View[]
      // overload.
      case  LAYOUT_MANGOTITLEVIEW: {
        if ("layout/mango_title_view_0".equals(tag)) {
          return new MangoTitleViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mango_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_METADATASELECTOR: {
        if ("layout/metadata_selector_0".equals(tag)) {
          return new MetadataSelectorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for metadata_selector is invalid. Received: " + tag);
      }
      // This binding takes a single View and so has no counterpart in the View[] overload.
      case  LAYOUT_MYVOCABEDITBOTTOMBAR: {
        if ("layout/my_vocab_edit_bottom_bar_0".equals(tag)) {
          return new MyVocabEditBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_vocab_edit_bottom_bar is invalid. Received: " + tag);
      }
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
      // Local id 210: (210 - 1) / 50 = 4, so this case must stay in this helper. Placing it
      // anywhere else would leave the layout unbindable.
      case  LAYOUT_BUTTONMULTISTATEPRIMARY: {
        if ("layout/button_multistate_primary_0".equals(tag)) {
          return new ButtonMultistatePrimaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_multistate_primary is invalid. Received: " + tag);
      }
      // Local id 211 follows the same rule: 210 / 50 = 4 keeps it in group 4.
      case  LAYOUT_FRAGMENTNEWFEATUREMODAL: {
        if ("layout/fragment_new_feature_modal_0".equals(tag)) {
          return new FragmentNewFeatureModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_feature_modal is invalid. Received: " + tag);
      }
    }
    // Null means an id in group 4 had no case here.
    return null;
  }

  /**
   * Builds bindings from several root views. Only the nine layouts whose bindings take a View
   * array have cases. Any other registered layout falls through the switch and returns null
   * instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would fail on
    // either input.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: an unregistered layoutId gives 0 and ends at
    // return null.
    int localizedLayoutId = resourceToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. The remaining views in the array go to the
      // constructor unchecked.
      final Object tag = views[0].getTag();
      // A missing tag on the first root throws, exactly as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no grouping here. The nine cases, with local ids from 36 up to 207, share one
      // switch, because no helper methods exist for this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONSPINNER: {
          if ("layout/button_spinner_0".equals(tag)) {
            // The caller's array is passed through as it is, where the single-view overload builds
            // a one-element array.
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
    // Reached for a null or empty array, an unregistered layoutId, or a registered layout whose
    // binding takes a single View.
    return null;
  }

  /**
   * The reverse of the tag check: it maps a root tag string back to its R.layout entry and answers
   * 0 when it finds nothing. Both variant tags of a layout resolve to the same value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same answer an unknown tag gets below, without touching
    // the lookup table.
    if (tag == null) {
      return 0;
    }
    // The table lives in a nested class, so it is built the first time getLayoutId runs, not when
    // this class is initialised.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the string stored under localId, for example 34 gives "slide" and 0 gives "_all". Any
   * id outside 0 to 37 returns null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.keys triggers that nested class's initialisation on first use, as with
    // InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.keys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the tag-to-layout table for getLayoutId and is initialised on first access. Its 84
   * entries are the 81 layouts put in resourceToLocalId plus three extra layout-sw720dp/ tags,
   * each pointing at its default layout's entry. The 216 is only the initial capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(216);

    static {
      // Keys must equal the literals getDataBinder compares against. If one side is edited without
      // the other, getLayoutId can resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      layoutIds.put("layout/activity_assessment_0", R.layout.activity_assessment);
      layoutIds.put("layout/activity_confirm_email_0", R.layout.activity_confirm_email);
      layoutIds.put("layout/activity_course_webview_0", R.layout.activity_course_webview);
      layoutIds.put("layout/activity_family_profile_0", R.layout.activity_family_profile);
      layoutIds.put("layout/activity_linked_accounts_0", R.layout.activity_linked_accounts);
      layoutIds.put("layout/activity_ltr_0", R.layout.activity_ltr);
      layoutIds.put("layout/activity_my_vocab_0", R.layout.activity_my_vocab);
      layoutIds.put("layout/activity_rl_0", R.layout.activity_rl);
      layoutIds.put("layout/activity_study_reminder_0", R.layout.activity_study_reminder);
      layoutIds.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      layoutIds.put("layout/activity_user_activity_0", R.layout.activity_user_activity);
      layoutIds.put("layout/activity_vocab_0", R.layout.activity_vocab);
      layoutIds.put("layout/activity_your_profile_0", R.layout.activity_your_profile);
      layoutIds.put("layout/button_spinner_0", R.layout.button_spinner);
      layoutIds.put("layout/component_activity_header_0", R.layout.component_activity_header);
      layoutIds.put("layout/component_cta_banner_0", R.layout.component_cta_banner);
      layoutIds.put("layout/component_email_status_0", R.layout.component_email_status);
      layoutIds.put("layout/component_my_vocab_bottom_bar_0", R.layout.component_my_vocab_bottom_bar);
      layoutIds.put("layout/fragment_activity_0", R.layout.fragment_activity);
      layoutIds.put("layout/fragment_assessment_end_0", R.layout.fragment_assessment_end);
      layoutIds.put("layout/fragment_assign_list_0", R.layout.fragment_assign_list);
      layoutIds.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      layoutIds.put("layout/fragment_placement_summary_0", R.layout.fragment_placement_summary);
      layoutIds.put("layout/fragment_profile_form_0", R.layout.fragment_profile_form);
      layoutIds.put("layout/fragment_reset_review_0", R.layout.fragment_reset_review);
      layoutIds.put("layout/fragment_review_cards_0", R.layout.fragment_review_cards);
      // The landscape and default tags both resolve to fragment_slide_conversation. getDataBinder
      // then uses the tag again to pick between the two binding classes.
      // Both variant tags share one resource id. Only the tag distinguishes the sw600dp binding.
      layoutIds.put("layout/fragment_vocab_card_details_0", R.layout.fragment_vocab_card_details);
      layoutIds.put("layout/fragment_vocab_complete_0", R.layout.fragment_vocab_complete);
      layoutIds.put("layout/fragment_vocab_image_search_0", R.layout.fragment_vocab_image_search);
      layoutIds.put("layout/fragment_vocab_list_0", R.layout.fragment_vocab_list);
      layoutIds.put("layout/fragment_webview_0", R.layout.fragment_webview);
      // Both item_activity tags map to R.layout.item_activity. getLayoutId cannot tell them apart,
      // and only getDataBinder's tag check selects ItemActivityBindingSw720dpImpl or
      // ItemActivityBindingImpl.
      layoutIds.put("layout-sw720dp/item_activity_0", R.layout.item_activity);
      layoutIds.put("layout/item_activity_0", R.layout.item_activity);
      layoutIds.put("layout/item_activity_container_0", R.layout.item_activity_container);
      // Like item_activity, both container tags share one layout entry, and the tag alone picks
      // between ItemActivityContainerBindingImpl and its Sw720dp counterpart.
      layoutIds.put("layout-sw720dp/item_activity_container_0", R.layout.item_activity_container);
      layoutIds.put("layout/item_assessment_convo_question_0", R.layout.item_assessment_convo_question);
      layoutIds.put("layout/item_assessment_detail_0", R.layout.item_assessment_detail);
      layoutIds.put("layout/item_fam_profile_add_0", R.layout.item_fam_profile_add);
      layoutIds.put("layout/item_fam_profile_child_0", R.layout.item_fam_profile_child);
      layoutIds.put("layout/item_fam_profile_locked_0", R.layout.item_fam_profile_locked);
      layoutIds.put("layout/item_fam_profile_none_0", R.layout.item_fam_profile_none);
      layoutIds.put("layout/item_free_language_0", R.layout.item_free_language);
      layoutIds.put("layout/item_lt_chapter_header_0", R.layout.item_lt_chapter_header);
      layoutIds.put("layout/item_lt_dialect_header_0", R.layout.item_lt_dialect_header);
      layoutIds.put("layout/item_lt_learning_exercise_list_0", R.layout.item_lt_learning_exercise_list);
      layoutIds.put("layout/item_lt_main_unit_header_0", R.layout.item_lt_main_unit_header);
      layoutIds.put("layout/item_lt_unit_header_0", R.layout.item_lt_unit_header);
      layoutIds.put("layout/item_lt_unit_test_0", R.layout.item_lt_unit_test);
      layoutIds.put("layout/item_ltr_progress_0", R.layout.item_ltr_progress);
      layoutIds.put("layout/item_memorization_card_review_0", R.layout.item_memorization_card_review);
      layoutIds.put("layout/item_meta_data_card_review_0", R.layout.item_meta_data_card_review);
      layoutIds.put("layout/item_meta_data_review_0", R.layout.item_meta_data_review);
      layoutIds.put("layout/item_metadata_category_0", R.layout.item_metadata_category);
      layoutIds.put("layout/item_setting_switch_0", R.layout.item_setting_switch);
      layoutIds.put("layout/item_shared_vocab_lists_header_0", R.layout.item_shared_vocab_lists_header);
      layoutIds.put("layout/item_slide_content_buttons_0", R.layout.item_slide_content_buttons);
      layoutIds.put("layout/item_slide_content_text_0", R.layout.item_slide_content_text);
      layoutIds.put("layout/item_subscription_find_org_0", R.layout.item_subscription_find_org);
      layoutIds.put("layout/item_subscription_generic_0", R.layout.item_subscription_generic);
      layoutIds.put("layout/item_subscription_google_0", R.layout.item_subscription_google);
      layoutIds.put("layout/item_subscription_support_0", R.layout.item_subscription_support);
      layoutIds.put("layout/item_summary_container_0", R.layout.item_summary_container);
      // This is the third and last layout-sw720dp/ key, which brings the table to three more
      // entries than resourceToLocalId.
      layoutIds.put("layout-sw720dp/item_summary_container_0", R.layout.item_summary_container);
      layoutIds.put("layout/item_unit_0", R.layout.item_unit);
      layoutIds.put("layout/item_vocab_line_0", R.layout.item_vocab_line);
      layoutIds.put("layout/item_vocab_list_0", R.layout.item_vocab_list);
      layoutIds.put("layout/item_vocab_list_header_0", R.layout.item_vocab_list_header);
      layoutIds.put("layout/item_vocab_list_name_0", R.layout.item_vocab_list_name);
      layoutIds.put("layout/item_vocab_select_and_create_list_0", R.layout.item_vocab_select_and_create_list);
      layoutIds.put("layout/item_vocab_select_list_0", R.layout.item_vocab_select_list);
      layoutIds.put("layout/item_vocab_status_banner_0", R.layout.item_vocab_status_banner);
      layoutIds.put("layout/item_vocab_unit_0", R.layout.item_vocab_unit);
      layoutIds.put("layout/item_waveform_provided_0", R.layout.item_waveform_provided);
      layoutIds.put("layout/mango_action_button_0", R.layout.mango_action_button);
      layoutIds.put("layout/mango_exercise_nav_0", R.layout.mango_exercise_nav);
      layoutIds.put("layout/mango_nav_view_0", R.layout.mango_nav_view);
      layoutIds.put("layout/mango_title_view_0", R.layout.mango_title_view);
      layoutIds.put("layout/metadata_selector_0", R.layout.metadata_selector);
      layoutIds.put("layout/my_vocab_edit_bottom_bar_0", R.layout.my_vocab_edit_bottom_bar);
      layoutIds.put("layout/my_vocab_header_tvs_0", R.layout.my_vocab_header_tvs);
      layoutIds.put("layout/stats_summary_view_0", R.layout.stats_summary_view);
      layoutIds.put("layout/vocab_bottom_bar_0", R.layout.vocab_bottom_bar);
      // The last two keys match the layouts with local ids 210 and 211, so getLayoutId resolves
      // them just like the rest.
      layoutIds.put("layout/button_multistate_primary_0", R.layout.button_multistate_primary);
      layoutIds.put("layout/fragment_new_feature_modal_0", R.layout.fragment_new_feature_modal);
    }
  }

  /**
   * Holds the names returned by convertBrIdToString, filled once on first access and only read
   * afterwards.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 equals the number of entries put below, keys 0 to 37 with no gaps, so
     * every id in that range has a name.
     */
    static final SparseArray<String> keys = new SparseArray<String>(38);

    static {
      // Key 0 is "_all" and the rest follow in ascending numeric order; convertBrIdToString
      // returns whichever string is stored under the id it is given.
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
