/*
 * Turns an inflated layout's root view into its data-binding object, and translates between layout
 * tags, layout ids and binding-variable ids. getDataBinder first checks the layout id against the
 * values of a static tag-to-id map and reads the root view's tag. A switch on the id then picks
 * the binding class whose expected tag string equals that tag exactly. getLayoutId answers the
 * reverse question from the same map, and convertBrIdToString indexes a static name array by id.
 * All lookup state lives in two static nested tables that are filled once and never written again
 * here, so the mapper itself holds no state and its methods may be called in any order.
 */
package android.databinding;

import android.view.View;

import com.pelmebex.android.R;
import com.pelmebex.android.databinding.AboutViewBindingImpl;
import com.pelmebex.android.databinding.AboutViewBindingSw600dpImpl;
import com.pelmebex.android.databinding.AboutViewBindingSw720dpImpl;
import com.pelmebex.android.databinding.ActivityAutoplayBinding;
import com.pelmebex.android.databinding.ActivityContactSupportBinding;
import com.pelmebex.android.databinding.ActivityCoursesBinding;
import com.pelmebex.android.databinding.ActivityDialectListBinding;
import com.pelmebex.android.databinding.ActivityEslCoursesBinding;
import com.pelmebex.android.databinding.ActivityFindOrgAccessMangoBinding;
import com.pelmebex.android.databinding.ActivityFindOrgInfoBinding;
import com.pelmebex.android.databinding.ActivityFindOrgLibraryDetailsBinding;
import com.pelmebex.android.databinding.ActivityFindOrgSearchBinding;
import com.pelmebex.android.databinding.ActivityFindOrgWebViewBinding;
import com.pelmebex.android.databinding.ActivityFindOrgWebpageBinding;
import com.pelmebex.android.databinding.ActivityLauncherBinding;
import com.pelmebex.android.databinding.ActivityLinkedAccounts2Binding;
import com.pelmebex.android.databinding.ActivityListeningBinding;
import com.pelmebex.android.databinding.ActivityLoginBinding;
import com.pelmebex.android.databinding.ActivityPathwayBinding;
import com.pelmebex.android.databinding.ActivityReadingBinding;
import com.pelmebex.android.databinding.ActivityResetPasswordBinding;
import com.pelmebex.android.databinding.ActivityRlCompletedBinding;
import com.pelmebex.android.databinding.ActivityRlFrontpageBinding;
import com.pelmebex.android.databinding.ActivityRlPopupBinding;
import com.pelmebex.android.databinding.ActivitySelectSubscriptionBinding;
import com.pelmebex.android.databinding.ActivitySignupBinding;
import com.pelmebex.android.databinding.ActivitySignupSuccessOrFailBinding;
import com.pelmebex.android.databinding.ActivitySubscriptionDetailsBinding;
import com.pelmebex.android.databinding.ActivityTermsAndConditionsBinding;
import com.pelmebex.android.databinding.ActivityTestSlidesBinding;
import com.pelmebex.android.databinding.ActivityUpdateBinding;
import com.pelmebex.android.databinding.ActivityViewSubscriptionBinding;
import com.pelmebex.android.databinding.CardOverlayBinding;
import com.pelmebex.android.databinding.CourseSettingsDialogBinding;
import com.pelmebex.android.databinding.FragmentCourseCardBinding;
import com.pelmebex.android.databinding.FragmentForgotPasswordBinding;
import com.pelmebex.android.databinding.FragmentRecorderBinding;
import com.pelmebex.android.databinding.FragmentSlideConversationBindingImpl;
import com.pelmebex.android.databinding.FragmentSlideConversationBindingLandImpl;
import com.pelmebex.android.databinding.FragmentSlideCoverBindingImpl;
import com.pelmebex.android.databinding.FragmentSlideLessonComplete2Binding;
import com.pelmebex.android.databinding.FragmentSlideNote2Binding;
import com.pelmebex.android.databinding.FragmentSlideTestPresentationBinding;
import com.pelmebex.android.databinding.FragmentUnitBinding;
import com.pelmebex.android.databinding.IncludeLoginBinding;
import com.pelmebex.android.databinding.IncludeRlStatsBinding;
import com.pelmebex.android.databinding.IncludeSignupBinding;
import com.pelmebex.android.databinding.ItemAccountSpinnerBinding;
import com.pelmebex.android.databinding.ItemAccountSpinnerDropdownBinding;
import com.pelmebex.android.databinding.ItemCardStatsBinding;
import com.pelmebex.android.databinding.ItemChapterBinding;
import com.pelmebex.android.databinding.ItemDialectBinding;
import com.pelmebex.android.databinding.ItemDialectHeaderBinding;
import com.pelmebex.android.databinding.ItemDrawerOptionBinding;
import com.pelmebex.android.databinding.ItemEslCourseBinding;
import com.pelmebex.android.databinding.ItemLessonNewBinding;
import com.pelmebex.android.databinding.ItemLinkedAccountBinding;
import com.pelmebex.android.databinding.ItemListeningBinding;
import com.pelmebex.android.databinding.ItemOrganizationBinding;
import com.pelmebex.android.databinding.ItemRlFooterBinding;
import com.pelmebex.android.databinding.LayoutRlPhoneticPopupBinding;

import java.util.HashMap;

/**
 * Covers 58 layouts, and every answer comes from the switch in getDataBinder and the two nested
 * lookup tables. A layout that is added or renamed must change in the switch, the imports and
 * InnerLayoutIdLookup together, or getDataBinder and getLayoutId will disagree about it.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields; all lookups go through static tables, so separate instances return identical
   * results.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one root view: the id selects a case, the view's tag selects the
   * variant inside it, and the chosen class's constructor receives the component and the view
   * unchanged. For example, id R.layout.about_view with tag "layout-sw720dp/about_view_0" yields
   * an AboutViewBindingSw720dpImpl, while the same id with tag "layout/about_view_0" yields an
   * AboutViewBindingImpl. A new object is built on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Starts as null so that, for an id this mapper does not know, the view's tag is never read
    // and the switch below falls through to return null.
    Object tag = null;
    // Only layouts handled by this mapper require a tag; unknown layouts yield null.
    if(InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
      // The tag is an Object; below it is only ever the argument of String.equals on literals, so
      // a non-String tag never matches any case.
      tag = view.getTag();
      // A known id with an untagged root fails here with a RuntimeException. Without this check it
      // would reach its case, where every literal comparison is false and the message would read
      // "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Each case either returns a new binding or throws, so only an id with no case reaches the
    // final return. The switch and the map must stay in step. An id added to the map but not the
    // switch passes the tag check and then returns null. An id added to the switch but not the map
    // skips the tag read, keeps tag null and always throws IllegalArgumentException.
    switch(layoutId) {
      // Three screen-width variants, each bound by its own class.
      case  R.layout.about_view: {
        // Putting the literal first means the comparison never dereferences the tag. Matching is
        // whole-string and case-sensitive, so a tag differing by any character goes on to the next
        // check.
        if ("layout/about_view_0".equals(tag)) {
          return new AboutViewBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/about_view_0".equals(tag)) {
          return new AboutViewBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout-sw720dp/about_view_0".equals(tag)) {
          return new AboutViewBindingSw720dpImpl(bindingComponent, view);
        }
        // Reached when the tag belongs to another layout or to an unlisted variant, for example
        // "layout/activity_login_0" on a view passed with this id. The message builds the text by
        // string concatenation, so a non-String tag appears through its toString.
        throw new IllegalArgumentException("The tag for about_view is invalid. Received: " + tag);
      }
      // From here most layouts have a single accepted tag and one binding class: one equals check,
      // then a throw.
      case  R.layout.activity_autoplay: {
        if ("layout/activity_autoplay_0".equals(tag)) {
          return new ActivityAutoplayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_autoplay is invalid. Received: " + tag);
      }
      case  R.layout.activity_contact_support: {
        if ("layout/activity_contact_support_0".equals(tag)) {
          return new ActivityContactSupportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_support is invalid. Received: " + tag);
      }
      case  R.layout.activity_courses: {
        if ("layout/activity_courses_0".equals(tag)) {
          return new ActivityCoursesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_courses is invalid. Received: " + tag);
      }
      case  R.layout.activity_dialect_list: {
        if ("layout/activity_dialect_list_0".equals(tag)) {
          return new ActivityDialectListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialect_list is invalid. Received: " + tag);
      }
      case  R.layout.activity_esl_courses: {
        if ("layout/activity_esl_courses_0".equals(tag)) {
          return new ActivityEslCoursesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_esl_courses is invalid. Received: " + tag);
      }
      // The six layouts whose names begin with activity_find_org each have their own case and
      // class; a shared name prefix never lets one tag match another's case.
      case  R.layout.activity_find_org_access_mango: {
        if ("layout/activity_find_org_access_mango_0".equals(tag)) {
          return new ActivityFindOrgAccessMangoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_org_access_mango is invalid. Received: " + tag);
      }
      case  R.layout.activity_find_org_info: {
        if ("layout/activity_find_org_info_0".equals(tag)) {
          return new ActivityFindOrgInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_org_info is invalid. Received: " + tag);
      }
      case  R.layout.activity_find_org_library_details: {
        if ("layout/activity_find_org_library_details_0".equals(tag)) {
          return new ActivityFindOrgLibraryDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_org_library_details is invalid. Received: " + tag);
      }
      case  R.layout.activity_find_org_search: {
        if ("layout/activity_find_org_search_0".equals(tag)) {
          return new ActivityFindOrgSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_org_search is invalid. Received: " + tag);
      }
      case  R.layout.activity_find_org_web_view: {
        if ("layout/activity_find_org_web_view_0".equals(tag)) {
          return new ActivityFindOrgWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_org_web_view is invalid. Received: " + tag);
      }
      case  R.layout.activity_find_org_webpage: {
        if ("layout/activity_find_org_webpage_0".equals(tag)) {
          return new ActivityFindOrgWebpageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_org_webpage is invalid. Received: " + tag);
      }
      case  R.layout.activity_launcher: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  R.layout.activity_linked_accounts2: {
        if ("layout/activity_linked_accounts2_0".equals(tag)) {
          return new ActivityLinkedAccounts2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_linked_accounts2 is invalid. Received: " + tag);
      }
      case  R.layout.activity_listening: {
        if ("layout/activity_listening_0".equals(tag)) {
          return new ActivityListeningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_listening is invalid. Received: " + tag);
      }
      case  R.layout.activity_login: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  R.layout.activity_pathway: {
        if ("layout/activity_pathway_0".equals(tag)) {
          return new ActivityPathwayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pathway is invalid. Received: " + tag);
      }
      case  R.layout.activity_reading: {
        if ("layout/activity_reading_0".equals(tag)) {
          return new ActivityReadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reading is invalid. Received: " + tag);
      }
      // Passing this id with a view inflated from another layout fails in this case rather than
      // later: the id alone picks the case, and the other view's tag cannot equal this literal.
      case  R.layout.activity_reset_password: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  R.layout.activity_rl_completed: {
        if ("layout/activity_rl_completed_0".equals(tag)) {
          return new ActivityRlCompletedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rl_completed is invalid. Received: " + tag);
      }
      case  R.layout.activity_rl_frontpage: {
        if ("layout/activity_rl_frontpage_0".equals(tag)) {
          return new ActivityRlFrontpageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rl_frontpage is invalid. Received: " + tag);
      }
      case  R.layout.activity_rl_popup: {
        if ("layout/activity_rl_popup_0".equals(tag)) {
          return new ActivityRlPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rl_popup is invalid. Received: " + tag);
      }
      case  R.layout.activity_select_subscription: {
        if ("layout/activity_select_subscription_0".equals(tag)) {
          return new ActivitySelectSubscriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_subscription is invalid. Received: " + tag);
      }
      case  R.layout.activity_signup: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  R.layout.activity_signup_success_or_fail: {
        if ("layout/activity_signup_success_or_fail_0".equals(tag)) {
          return new ActivitySignupSuccessOrFailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_success_or_fail is invalid. Received: " + tag);
      }
      case  R.layout.activity_subscription_details: {
        if ("layout/activity_subscription_details_0".equals(tag)) {
          return new ActivitySubscriptionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_details is invalid. Received: " + tag);
      }
      case  R.layout.activity_terms_and_conditions: {
        if ("layout/activity_terms_and_conditions_0".equals(tag)) {
          return new ActivityTermsAndConditionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
      }
      case  R.layout.activity_test_slides: {
        if ("layout/activity_test_slides_0".equals(tag)) {
          return new ActivityTestSlidesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_slides is invalid. Received: " + tag);
      }
      case  R.layout.activity_update: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  R.layout.activity_view_subscription: {
        if ("layout/activity_view_subscription_0".equals(tag)) {
          return new ActivityViewSubscriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_subscription is invalid. Received: " + tag);
      }
      // The order of cases has no effect on the result; dispatch depends only on the id value, so
      // a new case can go anywhere as long as its constant differs from every other label.
      case  R.layout.card_overlay: {
        if ("layout/card_overlay_0".equals(tag)) {
          return new CardOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_overlay is invalid. Received: " + tag);
      }
      case  R.layout.course_settings_dialog: {
        if ("layout/course_settings_dialog_0".equals(tag)) {
          return new CourseSettingsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_settings_dialog is invalid. Received: " + tag);
      }
      case  R.layout.fragment_course_card: {
        if ("layout/fragment_course_card_0".equals(tag)) {
          return new FragmentCourseCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_card is invalid. Received: " + tag);
      }
      case  R.layout.fragment_forgot_password: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // This layout has two variants with the same views, so both tags build FragmentRecorderBinding.
      case  R.layout.fragment_recorder: {
        // Within a case the checks are independent because each tag string is unique, so the order
        // of the two ifs only decides which comparison runs first.
        if ("layout-land/fragment_recorder_0".equals(tag)) {
          return new FragmentRecorderBinding(bindingComponent, view);
        }
        if ("layout/fragment_recorder_0".equals(tag)) {
          return new FragmentRecorderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
      }
      // The "layout-land/" and "layout/" tags lead to different classes for the same layout id.
      case  R.layout.fragment_slide_conversation: {
        // Swapping the two constructors would still compile, since both are returned as
        // ViewDataBinding, but it would bind a landscape view with the portrait class and vice
        // versa. The tag prefix is the only thing telling them apart.
        if ("layout-land/fragment_slide_conversation_0".equals(tag)) {
          return new FragmentSlideConversationBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_slide_conversation_0".equals(tag)) {
          return new FragmentSlideConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_conversation is invalid. Received: " + tag);
      }
      // Both variants have the same views and are bound by FragmentSlideCoverBindingImpl.
      case  R.layout.fragment_slide_cover: {
        // Here the plain tag is tested before the landscape one, the reverse of fragment_recorder
        // above; as both return the same class, the order changes nothing.
        if ("layout/fragment_slide_cover_0".equals(tag)) {
          return new FragmentSlideCoverBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_slide_cover_0".equals(tag)) {
          return new FragmentSlideCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_cover is invalid. Received: " + tag);
      }
      case  R.layout.fragment_slide_lesson_complete2: {
        if ("layout/fragment_slide_lesson_complete2_0".equals(tag)) {
          return new FragmentSlideLessonComplete2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_lesson_complete2 is invalid. Received: " + tag);
      }
      case  R.layout.fragment_slide_note2: {
        if ("layout/fragment_slide_note2_0".equals(tag)) {
          return new FragmentSlideNote2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_note2 is invalid. Received: " + tag);
      }
      case  R.layout.fragment_slide_test_presentation: {
        if ("layout/fragment_slide_test_presentation_0".equals(tag)) {
          return new FragmentSlideTestPresentationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_test_presentation is invalid. Received: " + tag);
      }
      case  R.layout.fragment_unit: {
        if ("layout/fragment_unit_0".equals(tag)) {
          return new FragmentUnitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unit is invalid. Received: " + tag);
      }
      // The include_ layouts are matched exactly like the screens above: only the id and the tag
      // of the view passed in decide the class, and no enclosing layout is consulted.
      case  R.layout.include_login: {
        if ("layout/include_login_0".equals(tag)) {
          return new IncludeLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_login is invalid. Received: " + tag);
      }
      case  R.layout.include_rl_stats: {
        if ("layout/include_rl_stats_0".equals(tag)) {
          return new IncludeRlStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_rl_stats is invalid. Received: " + tag);
      }
      case  R.layout.include_signup: {
        if ("layout/include_signup_0".equals(tag)) {
          return new IncludeSignupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_signup is invalid. Received: " + tag);
      }
      // item_account_spinner and item_account_spinner_dropdown map to separate classes; passing
      // the dropdown view with the plain spinner's id ends at the throw below because the tags
      // differ.
      case  R.layout.item_account_spinner: {
        if ("layout/item_account_spinner_0".equals(tag)) {
          return new ItemAccountSpinnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_account_spinner is invalid. Received: " + tag);
      }
      case  R.layout.item_account_spinner_dropdown: {
        if ("layout/item_account_spinner_dropdown_0".equals(tag)) {
          return new ItemAccountSpinnerDropdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_account_spinner_dropdown is invalid. Received: " + tag);
      }
      case  R.layout.item_card_stats: {
        if ("layout/item_card_stats_0".equals(tag)) {
          return new ItemCardStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_stats is invalid. Received: " + tag);
      }
      case  R.layout.item_chapter: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  R.layout.item_dialect: {
        if ("layout/item_dialect_0".equals(tag)) {
          return new ItemDialectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialect is invalid. Received: " + tag);
      }
      case  R.layout.item_dialect_header: {
        if ("layout/item_dialect_header_0".equals(tag)) {
          return new ItemDialectHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialect_header is invalid. Received: " + tag);
      }
      case  R.layout.item_drawer_option: {
        if ("layout/item_drawer_option_0".equals(tag)) {
          return new ItemDrawerOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_option is invalid. Received: " + tag);
      }
      case  R.layout.item_esl_course: {
        if ("layout/item_esl_course_0".equals(tag)) {
          return new ItemEslCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_esl_course is invalid. Received: " + tag);
      }
      case  R.layout.item_lesson_new: {
        if ("layout/item_lesson_new_0".equals(tag)) {
          return new ItemLessonNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lesson_new is invalid. Received: " + tag);
      }
      case  R.layout.item_linked_account: {
        if ("layout/item_linked_account_0".equals(tag)) {
          return new ItemLinkedAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_linked_account is invalid. Received: " + tag);
      }
      case  R.layout.item_listening: {
        if ("layout/item_listening_0".equals(tag)) {
          return new ItemListeningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_listening is invalid. Received: " + tag);
      }
      case  R.layout.item_organization: {
        if ("layout/item_organization_0".equals(tag)) {
          return new ItemOrganizationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_organization is invalid. Received: " + tag);
      }
      case  R.layout.item_rl_footer: {
        if ("layout/item_rl_footer_0".equals(tag)) {
          return new ItemRlFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rl_footer is invalid. Received: " + tag);
      }
      // The last case. After it only an id with no case is left, and that reaches the return null
      // below.
      case  R.layout.layout_rl_phonetic_popup: {
        if ("layout/layout_rl_phonetic_popup_0".equals(tag)) {
          return new LayoutRlPhoneticPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rl_phonetic_popup is invalid. Received: " + tag);
      }
    }
    // Returned for any id with no case. No tag was read on this path, so an untagged view of an
    // unrelated layout does not throw.
    return null;
  }

  /**
   * The overload for several root views returns null for every id, so none of these layouts is
   * bound from more than one root view through this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the layout id it belongs
   * to, with 0 as the answer for both a null and an unknown tag. For example,
   * "layout-land/fragment_recorder_0" and "layout/fragment_recorder_0" both give
   * R.layout.fragment_recorder, so the id alone cannot say which variant a view came from.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without a lookup. HashMap.get(null) would also find nothing, since no null key is
    // ever put, so the result is the same either way.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and get returns null for a missing key, so the null test must
    // come before unboxing. Returning get's result directly as an int would throw
    // NullPointerException for any unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name by array position: id 0 gives "_all", id 1 gives
   * "account", id 13 gives "lessonVM", and id 26, the last, gives "unitVM".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so negative ids and ids of 27 or more return null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Holds the id-to-name table; as a nested static class it is initialized on the first call to
   * convertBrIdToString, not when the mapper class itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * 27 names, and a name's index is its id. After "_all" at index 0 they run in case-sensitive
     * alphabetical order, so inserting or removing one shifts the id of every name after it.
     */
    static String[] sKeys = new String[]{
      "_all",
      "account",
      "baseCardVM",
      "chapterItemVM",
      "courseActivityVM",
      "dialectVM",
      "displayNumTextVisibility",
      "drawerOption",
      "eslCourseVM",
      "findOrgAccessMangoVM",
      "findOrgInfoVM",
      "findOrgLibraryDetailsActivityVM",
      "getReviewText",
      "lessonVM",
      "miniIconBgDrawable",
      "miniIconDrawable",
      "organizationModel",
      "pathwayActivityVM",
      "progressBackground",
      "reviewIconVisibility",
      "reviewRLIconDrawable",
      "reviewRLIconVisible",
      "reviewTextVisibility",
      "signupSuccessOrFailVM",
      "slide",
      "subscriptionVM",
      "unitVM"};
  }

  /**
   * Tag-to-layout-id table shared by both lookups: getDataBinder asks whether an id appears among
   * its values, and getLayoutId reads the value for a tag. It is filled in the static initializer,
   * which the JVM completes before any thread can read sKeys, and nothing here writes to it
   * afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 63 entries are put below. An initial capacity of 71 rounds up to a table of 128 buckets,
     * with a resize threshold of 96 at the default 0.75 load factor, so filling it never triggers
     * a resize.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // The three about_view keys share one id, so getLayoutId returns the same number for each.
      // Only getDataBinder, which compares the tag itself, tells the sw600dp and sw720dp variants
      // apart.
      sKeys.put("layout/about_view_0", com.pelmebex.android.R.layout.about_view);
      sKeys.put("layout-sw600dp/about_view_0", com.pelmebex.android.R.layout.about_view);
      sKeys.put("layout-sw720dp/about_view_0", com.pelmebex.android.R.layout.about_view);
      // From here each key maps to a layout of its own until the fragment_recorder pair. Put order
      // does not affect lookups, since HashMap places keys by hash, but a repeated key would
      // silently replace the earlier value.
      sKeys.put("layout/activity_autoplay_0", com.pelmebex.android.R.layout.activity_autoplay);
      sKeys.put("layout/activity_contact_support_0", com.pelmebex.android.R.layout.activity_contact_support);
      sKeys.put("layout/activity_courses_0", com.pelmebex.android.R.layout.activity_courses);
      sKeys.put("layout/activity_dialect_list_0", com.pelmebex.android.R.layout.activity_dialect_list);
      sKeys.put("layout/activity_esl_courses_0", com.pelmebex.android.R.layout.activity_esl_courses);
      sKeys.put("layout/activity_find_org_access_mango_0", com.pelmebex.android.R.layout.activity_find_org_access_mango);
      sKeys.put("layout/activity_find_org_info_0", com.pelmebex.android.R.layout.activity_find_org_info);
      sKeys.put("layout/activity_find_org_library_details_0", com.pelmebex.android.R.layout.activity_find_org_library_details);
      sKeys.put("layout/activity_find_org_search_0", com.pelmebex.android.R.layout.activity_find_org_search);
      sKeys.put("layout/activity_find_org_web_view_0", com.pelmebex.android.R.layout.activity_find_org_web_view);
      sKeys.put("layout/activity_find_org_webpage_0", com.pelmebex.android.R.layout.activity_find_org_webpage);
      sKeys.put("layout/activity_launcher_0", com.pelmebex.android.R.layout.activity_launcher);
      sKeys.put("layout/activity_linked_accounts2_0", com.pelmebex.android.R.layout.activity_linked_accounts2);
      sKeys.put("layout/activity_listening_0", com.pelmebex.android.R.layout.activity_listening);
      sKeys.put("layout/activity_login_0", com.pelmebex.android.R.layout.activity_login);
      sKeys.put("layout/activity_pathway_0", com.pelmebex.android.R.layout.activity_pathway);
      sKeys.put("layout/activity_reading_0", com.pelmebex.android.R.layout.activity_reading);
      sKeys.put("layout/activity_reset_password_0", com.pelmebex.android.R.layout.activity_reset_password);
      sKeys.put("layout/activity_rl_completed_0", com.pelmebex.android.R.layout.activity_rl_completed);
      sKeys.put("layout/activity_rl_frontpage_0", com.pelmebex.android.R.layout.activity_rl_frontpage);
      sKeys.put("layout/activity_rl_popup_0", com.pelmebex.android.R.layout.activity_rl_popup);
      sKeys.put("layout/activity_select_subscription_0", com.pelmebex.android.R.layout.activity_select_subscription);
      sKeys.put("layout/activity_signup_0", com.pelmebex.android.R.layout.activity_signup);
      sKeys.put("layout/activity_signup_success_or_fail_0", com.pelmebex.android.R.layout.activity_signup_success_or_fail);
      sKeys.put("layout/activity_subscription_details_0", com.pelmebex.android.R.layout.activity_subscription_details);
      sKeys.put("layout/activity_terms_and_conditions_0", com.pelmebex.android.R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_test_slides_0", com.pelmebex.android.R.layout.activity_test_slides);
      sKeys.put("layout/activity_update_0", com.pelmebex.android.R.layout.activity_update);
      sKeys.put("layout/activity_view_subscription_0", com.pelmebex.android.R.layout.activity_view_subscription);
      sKeys.put("layout/card_overlay_0", com.pelmebex.android.R.layout.card_overlay);
      sKeys.put("layout/course_settings_dialog_0", com.pelmebex.android.R.layout.course_settings_dialog);
      sKeys.put("layout/fragment_course_card_0", com.pelmebex.android.R.layout.fragment_course_card);
      sKeys.put("layout/fragment_forgot_password_0", com.pelmebex.android.R.layout.fragment_forgot_password);
      // Two keys share one layout id here, and likewise for fragment_slide_conversation and
      // fragment_slide_cover. That is why the entry count of 63 exceeds the number of distinct
      // layouts, which is 58.
      sKeys.put("layout-land/fragment_recorder_0", com.pelmebex.android.R.layout.fragment_recorder);
      sKeys.put("layout/fragment_recorder_0", com.pelmebex.android.R.layout.fragment_recorder);
      sKeys.put("layout-land/fragment_slide_conversation_0", com.pelmebex.android.R.layout.fragment_slide_conversation);
      // Both conversation keys give the same id, although getDataBinder builds different classes
      // for them; a caller holding only the id from getLayoutId has lost which of the two applies.
      sKeys.put("layout/fragment_slide_conversation_0", com.pelmebex.android.R.layout.fragment_slide_conversation);
      sKeys.put("layout/fragment_slide_cover_0", com.pelmebex.android.R.layout.fragment_slide_cover);
      sKeys.put("layout-land/fragment_slide_cover_0", com.pelmebex.android.R.layout.fragment_slide_cover);
      // One key per layout again for the remaining entries. Each value must be the same constant
      // used in the matching case label, or containsValue and the switch will disagree for that
      // layout.
      sKeys.put("layout/fragment_slide_lesson_complete2_0", com.pelmebex.android.R.layout.fragment_slide_lesson_complete2);
      sKeys.put("layout/fragment_slide_note2_0", com.pelmebex.android.R.layout.fragment_slide_note2);
      sKeys.put("layout/fragment_slide_test_presentation_0", com.pelmebex.android.R.layout.fragment_slide_test_presentation);
      sKeys.put("layout/fragment_unit_0", com.pelmebex.android.R.layout.fragment_unit);
      sKeys.put("layout/include_login_0", com.pelmebex.android.R.layout.include_login);
      sKeys.put("layout/include_rl_stats_0", com.pelmebex.android.R.layout.include_rl_stats);
      sKeys.put("layout/include_signup_0", com.pelmebex.android.R.layout.include_signup);
      sKeys.put("layout/item_account_spinner_0", com.pelmebex.android.R.layout.item_account_spinner);
      sKeys.put("layout/item_account_spinner_dropdown_0", com.pelmebex.android.R.layout.item_account_spinner_dropdown);
      sKeys.put("layout/item_card_stats_0", com.pelmebex.android.R.layout.item_card_stats);
      sKeys.put("layout/item_chapter_0", com.pelmebex.android.R.layout.item_chapter);
      sKeys.put("layout/item_dialect_0", com.pelmebex.android.R.layout.item_dialect);
      sKeys.put("layout/item_dialect_header_0", com.pelmebex.android.R.layout.item_dialect_header);
      sKeys.put("layout/item_drawer_option_0", com.pelmebex.android.R.layout.item_drawer_option);
      sKeys.put("layout/item_esl_course_0", com.pelmebex.android.R.layout.item_esl_course);
      sKeys.put("layout/item_lesson_new_0", com.pelmebex.android.R.layout.item_lesson_new);
      sKeys.put("layout/item_linked_account_0", com.pelmebex.android.R.layout.item_linked_account);
      sKeys.put("layout/item_listening_0", com.pelmebex.android.R.layout.item_listening);
      sKeys.put("layout/item_organization_0", com.pelmebex.android.R.layout.item_organization);
      sKeys.put("layout/item_rl_footer_0", com.pelmebex.android.R.layout.item_rl_footer);
      // A new key must be spelled exactly as the tag the view carries: resource directory, slash,
      // layout name and suffix. Neither lookup trims or lowercases it, so any difference makes the
      // tag unknown.
      sKeys.put("layout/layout_rl_phonetic_popup_0", com.pelmebex.android.R.layout.layout_rl_phonetic_popup);
    }
  }
}
