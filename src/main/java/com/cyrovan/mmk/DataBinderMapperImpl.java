/*
 * Maps Android layout resource ids and root-view tags to binding objects for 89 layouts, so the
 * data binding library can build the right ViewDataBinding for an inflated view. A layout id is
 * first turned into a dense internal number from 1 to 89 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks that the root view has a tag and routes the number to one of two
 * switch methods. Each of those methods constructs the matching BindingImpl only when the tag text
 * matches exactly. InnerLayoutIdLookup answers the reverse question, from tag string to layout id,
 * and InnerBrLookup turns binding variable ids into their names. All tables are static and filled
 * once by static initializers, so instances carry no state of their own.
 */
package com.cyrovan.mmk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.databinding.ActivityAbousBindingImpl;
import com.cyrovan.mmk.databinding.ActivityAdvancedSettingBindingImpl;
import com.cyrovan.mmk.databinding.ActivityBluetoothSearchBindingImpl;
import com.cyrovan.mmk.databinding.ActivityCityListBindingImpl;
import com.cyrovan.mmk.databinding.ActivityCreateGestureBindingImpl;
import com.cyrovan.mmk.databinding.ActivityEditAppointmentBindingImpl;
import com.cyrovan.mmk.databinding.ActivityFbkfTrainingBindingImpl;
import com.cyrovan.mmk.databinding.ActivityFindPasswordBindingImpl;
import com.cyrovan.mmk.databinding.ActivityFrequentlyAskedQuestionsBindingImpl;
import com.cyrovan.mmk.databinding.ActivityGestureLoginBindingImpl;
import com.cyrovan.mmk.databinding.ActivityHtmlShowBindingImpl;
import com.cyrovan.mmk.databinding.ActivityJdcfTrainingIngBindingImpl;
import com.cyrovan.mmk.databinding.ActivityKfqFreeChooseTempletBindingImpl;
import com.cyrovan.mmk.databinding.ActivityKfqFreeSetTempletBindingImpl;
import com.cyrovan.mmk.databinding.ActivityKfqFreeTrainingIngBindingImpl;
import com.cyrovan.mmk.databinding.ActivityKfqYsReadyTrainingBindingImpl;
import com.cyrovan.mmk.databinding.ActivityKfqYsTrainingContentBindingImpl;
import com.cyrovan.mmk.databinding.ActivityKfqYsTrainingFinishBindingImpl;
import com.cyrovan.mmk.databinding.ActivityKfqYsTrainingIngBindingImpl;
import com.cyrovan.mmk.databinding.ActivityLeaseManagementBindingImpl;
import com.cyrovan.mmk.databinding.ActivityLoginBindingImpl;
import com.cyrovan.mmk.databinding.ActivityMainBindingImpl;
import com.cyrovan.mmk.databinding.ActivityNearShopBindingImpl;
import com.cyrovan.mmk.databinding.ActivityNewAppointmentBindingImpl;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentContrastReportBindingImpl;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentFinishBindingImpl;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentReportBindingImpl;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentTrainingIngBindingImpl;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentTrendBindingImpl;
import com.cyrovan.mmk.databinding.ActivityPdjkfPSeriesTrainingBindingImpl;
import com.cyrovan.mmk.databinding.ActivityPdjkfZdyTrainingBindingImpl;
import com.cyrovan.mmk.databinding.ActivityPersonalProfileBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRecordFbkfListBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRecordJdcfListBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRecordKfqListBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRecordPdjkfListBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRecordPdjpgListBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRecordSomeProjectBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRecordSwfkListBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRecordXbkfListBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRegisterBindingImpl;
import com.cyrovan.mmk.databinding.ActivityRehabilitationReservationBindingImpl;
import com.cyrovan.mmk.databinding.ActivitySettingBindingImpl;
import com.cyrovan.mmk.databinding.ActivityShareGiftBindingImpl;
import com.cyrovan.mmk.databinding.ActivitySplashBindingImpl;
import com.cyrovan.mmk.databinding.ActivitySuggentionBindingImpl;
import com.cyrovan.mmk.databinding.ActivitySwfkFreeChooseTempletBindingImpl;
import com.cyrovan.mmk.databinding.ActivitySwfkFreeTrainingIngBindingImpl;
import com.cyrovan.mmk.databinding.ActivitySwfkFreeZdyBindingImpl;
import com.cyrovan.mmk.databinding.ActivitySwfkYsTrainingContentBindingImpl;
import com.cyrovan.mmk.databinding.ActivitySwfkYsTrainingIngBindingImpl;
import com.cyrovan.mmk.databinding.ActivityTestBindingImpl;
import com.cyrovan.mmk.databinding.ActivityUpdatePwdBindingImpl;
import com.cyrovan.mmk.databinding.ActivityWelcomeBindingImpl;
import com.cyrovan.mmk.databinding.ActivityXbkfTrainingBindingImpl;
import com.cyrovan.mmk.databinding.DialogAgreementBindingImpl;
import com.cyrovan.mmk.databinding.DialogCourseChooseBindingImpl;
import com.cyrovan.mmk.databinding.DialogExitTrainingBindingImpl;
import com.cyrovan.mmk.databinding.DialogFinishTrainingBindingImpl;
import com.cyrovan.mmk.databinding.DialogHowToUseBindingImpl;
import com.cyrovan.mmk.databinding.DialogIKnowItBindingImpl;
import com.cyrovan.mmk.databinding.DialogPasterBindingImpl;
import com.cyrovan.mmk.databinding.DialogTrainingFinishBindingImpl;
import com.cyrovan.mmk.databinding.DialogTrainingPauseBindingImpl;
import com.cyrovan.mmk.databinding.DialogVolumeBindingImpl;
import com.cyrovan.mmk.databinding.FragmentDearcareBindingImpl;
import com.cyrovan.mmk.databinding.FragmentPersonalCenterBindingImpl;
import com.cyrovan.mmk.databinding.FragmentProjectsBindingImpl;
import com.cyrovan.mmk.databinding.FragmentRehabilitationCircleBindingImpl;
import com.cyrovan.mmk.databinding.FragmentTrainingRecordBindingImpl;
import com.cyrovan.mmk.databinding.ItemBluetoothListBindingImpl;
import com.cyrovan.mmk.databinding.ItemDearcareProductIntroductionBindingImpl;
import com.cyrovan.mmk.databinding.ItemDearcareUseBookBindingImpl;
import com.cyrovan.mmk.databinding.ItemDearcareVideoBindingImpl;
import com.cyrovan.mmk.databinding.ItemDialogChooseAppointTimeBindingImpl;
import com.cyrovan.mmk.databinding.ItemDialogChooseCourseBindingImpl;
import com.cyrovan.mmk.databinding.ItemDialogChooseStageBindingImpl;
import com.cyrovan.mmk.databinding.ItemHistoryHeadBindingImpl;
import com.cyrovan.mmk.databinding.ItemHistoryList0BindingImpl;
import com.cyrovan.mmk.databinding.ItemHistoryList1BindingImpl;
import com.cyrovan.mmk.databinding.ItemHistoryList2BindingImpl;
import com.cyrovan.mmk.databinding.ItemKfqTempletBindingImpl;
import com.cyrovan.mmk.databinding.ItemLeaseHistoryList0BindingImpl;
import com.cyrovan.mmk.databinding.ItemNearShopBindingImpl;
import com.cyrovan.mmk.databinding.ItemProjectBindingImpl;
import com.cyrovan.mmk.databinding.ItemProjectTimesBindingImpl;
import com.cyrovan.mmk.databinding.ItemRehabilitationReservationBindingImpl;
import com.cyrovan.mmk.databinding.ItemSwfkTempletBindingImpl;
import com.cyrovan.mmk.databinding.ViewStageProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and rise by one with no gaps, following the alphabetical order of
   * the layout names, up to 89 at the end. Zero is left unused because SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder reads 0 as a layout this class does not
   * handle. Giving any layout the number 0 would make it look unknown, and it would never get a
   * binding.
   */
  private static final int LAYOUT_ACTIVITYABOUS = 1;

  private static final int LAYOUT_ACTIVITYADVANCEDSETTING = 2;

  private static final int LAYOUT_ACTIVITYBLUETOOTHSEARCH = 3;

  private static final int LAYOUT_ACTIVITYCITYLIST = 4;

  private static final int LAYOUT_ACTIVITYCREATEGESTURE = 5;

  private static final int LAYOUT_ACTIVITYEDITAPPOINTMENT = 6;

  private static final int LAYOUT_ACTIVITYFBKFTRAINING = 7;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS = 9;

  private static final int LAYOUT_ACTIVITYGESTURELOGIN = 10;

  private static final int LAYOUT_ACTIVITYHTMLSHOW = 11;

  private static final int LAYOUT_ACTIVITYJDCFTRAININGING = 12;

  private static final int LAYOUT_ACTIVITYKFQFREECHOOSETEMPLET = 13;

  private static final int LAYOUT_ACTIVITYKFQFREESETTEMPLET = 14;

  private static final int LAYOUT_ACTIVITYKFQFREETRAININGING = 15;

  private static final int LAYOUT_ACTIVITYKFQYSREADYTRAINING = 16;

  private static final int LAYOUT_ACTIVITYKFQYSTRAININGCONTENT = 17;

  private static final int LAYOUT_ACTIVITYKFQYSTRAININGFINISH = 18;

  private static final int LAYOUT_ACTIVITYKFQYSTRAININGING = 19;

  private static final int LAYOUT_ACTIVITYLEASEMANAGEMENT = 20;

  /**
   * Each number here appears twice more in this class: as the value stored for its R.layout id in
   * the static block, and as a case label in one of the two switch methods. Renumbering a constant
   * is safe only if its case stays in the method that the (n - 1) / 50 split in getDataBinder
   * selects for the new number.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYNEARSHOP = 23;

  private static final int LAYOUT_ACTIVITYNEWAPPOINTMENT = 24;

  private static final int LAYOUT_ACTIVITYPDJASSESSMENTCONTRASTREPORT = 25;

  private static final int LAYOUT_ACTIVITYPDJASSESSMENTFINISH = 26;

  private static final int LAYOUT_ACTIVITYPDJASSESSMENTREPORT = 27;

  private static final int LAYOUT_ACTIVITYPDJASSESSMENTTRAININGING = 28;

  private static final int LAYOUT_ACTIVITYPDJASSESSMENTTREND = 29;

  private static final int LAYOUT_ACTIVITYPDJKFPSERIESTRAINING = 30;

  private static final int LAYOUT_ACTIVITYPDJKFZDYTRAINING = 31;

  private static final int LAYOUT_ACTIVITYPERSONALPROFILE = 32;

  private static final int LAYOUT_ACTIVITYRECORDFBKFLIST = 33;

  private static final int LAYOUT_ACTIVITYRECORDJDCFLIST = 34;

  private static final int LAYOUT_ACTIVITYRECORDKFQLIST = 35;

  private static final int LAYOUT_ACTIVITYRECORDPDJKFLIST = 36;

  private static final int LAYOUT_ACTIVITYRECORDPDJPGLIST = 37;

  private static final int LAYOUT_ACTIVITYRECORDSOMEPROJECT = 38;

  private static final int LAYOUT_ACTIVITYRECORDSWFKLIST = 39;

  private static final int LAYOUT_ACTIVITYRECORDXBKFLIST = 40;

  private static final int LAYOUT_ACTIVITYREGISTER = 41;

  private static final int LAYOUT_ACTIVITYREHABILITATIONRESERVATION = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSHAREGIFT = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYSUGGENTION = 46;

  private static final int LAYOUT_ACTIVITYSWFKFREECHOOSETEMPLET = 47;

  private static final int LAYOUT_ACTIVITYSWFKFREETRAININGING = 48;

  private static final int LAYOUT_ACTIVITYSWFKFREEZDY = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_ACTIVITYSWFKYSTRAININGCONTENT = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Its
   * case sits at the top of that method.
   */
  private static final int LAYOUT_ACTIVITYSWFKYSTRAININGING = 51;

  private static final int LAYOUT_ACTIVITYTEST = 52;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 53;

  private static final int LAYOUT_ACTIVITYWELCOME = 54;

  private static final int LAYOUT_ACTIVITYXBKFTRAINING = 55;

  /**
   * The dialog_ layouts take 56 to 65, the fragment_ layouts 66 to 70, the item_ layouts 71 to 88,
   * and the single view_ layout 89. All of them fall in the second block and are built by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 56;

  private static final int LAYOUT_DIALOGCOURSECHOOSE = 57;

  private static final int LAYOUT_DIALOGEXITTRAINING = 58;

  private static final int LAYOUT_DIALOGFINISHTRAINING = 59;

  private static final int LAYOUT_DIALOGHOWTOUSE = 60;

  private static final int LAYOUT_DIALOGIKNOWIT = 61;

  private static final int LAYOUT_DIALOGPASTER = 62;

  private static final int LAYOUT_DIALOGTRAININGFINISH = 63;

  private static final int LAYOUT_DIALOGTRAININGPAUSE = 64;

  private static final int LAYOUT_DIALOGVOLUME = 65;

  private static final int LAYOUT_FRAGMENTDEARCARE = 66;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 67;

  private static final int LAYOUT_FRAGMENTPROJECTS = 68;

  private static final int LAYOUT_FRAGMENTREHABILITATIONCIRCLE = 69;

  private static final int LAYOUT_FRAGMENTTRAININGRECORD = 70;

  private static final int LAYOUT_ITEMBLUETOOTHLIST = 71;

  private static final int LAYOUT_ITEMDEARCAREPRODUCTINTRODUCTION = 72;

  private static final int LAYOUT_ITEMDEARCAREUSEBOOK = 73;

  private static final int LAYOUT_ITEMDEARCAREVIDEO = 74;

  private static final int LAYOUT_ITEMDIALOGCHOOSEAPPOINTTIME = 75;

  private static final int LAYOUT_ITEMDIALOGCHOOSECOURSE = 76;

  private static final int LAYOUT_ITEMDIALOGCHOOSESTAGE = 77;

  private static final int LAYOUT_ITEMHISTORYHEAD = 78;

  private static final int LAYOUT_ITEMHISTORYLIST0 = 79;

  private static final int LAYOUT_ITEMHISTORYLIST1 = 80;

  private static final int LAYOUT_ITEMHISTORYLIST2 = 81;

  private static final int LAYOUT_ITEMKFQTEMPLET = 82;

  private static final int LAYOUT_ITEMLEASEHISTORYLIST0 = 83;

  private static final int LAYOUT_ITEMNEARSHOP = 84;

  private static final int LAYOUT_ITEMPROJECT = 85;

  private static final int LAYOUT_ITEMPROJECTTIMES = 86;

  private static final int LAYOUT_ITEMREHABILITATIONRESERVATION = 87;

  private static final int LAYOUT_ITEMSWFKTEMPLET = 88;

  /**
   * 89 is the highest number, so the second block covers 51 to 89 and has room up to 100. A number
   * of 101 or more gives (n - 1) / 50 of at least 2, and the switch in getDataBinder has no case
   * for that.
   */
  private static final int LAYOUT_VIEWSTAGEPROGRESS = 89;

  /**
   * Maps an R.layout resource id to the internal number declared above. The initial capacity of 89
   * equals the number of pairs put in the static block, so the array is sized for them from the
   * start. Only the static block writes to it; afterwards both getDataBinder overloads only read
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Pairs each R.layout id with its internal number. A resource id not listed here yields 0 from
    // get and is treated as not handled. The same layouts, keyed by tag text, appear again in
    // InnerLayoutIdLookup, and the two tables must list the same set for the tag lookup and
    // binding creation to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abous, LAYOUT_ACTIVITYABOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_setting, LAYOUT_ACTIVITYADVANCEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_search, LAYOUT_ACTIVITYBLUETOOTHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_gesture, LAYOUT_ACTIVITYCREATEGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_appointment, LAYOUT_ACTIVITYEDITAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbkf_training, LAYOUT_ACTIVITYFBKFTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequently_asked_questions, LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_login, LAYOUT_ACTIVITYGESTURELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_show, LAYOUT_ACTIVITYHTMLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jdcf_training_ing, LAYOUT_ACTIVITYJDCFTRAININGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kfq_free_choose_templet, LAYOUT_ACTIVITYKFQFREECHOOSETEMPLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kfq_free_set_templet, LAYOUT_ACTIVITYKFQFREESETTEMPLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kfq_free_training_ing, LAYOUT_ACTIVITYKFQFREETRAININGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kfq_ys_ready_training, LAYOUT_ACTIVITYKFQYSREADYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kfq_ys_training_content, LAYOUT_ACTIVITYKFQYSTRAININGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kfq_ys_training_finish, LAYOUT_ACTIVITYKFQYSTRAININGFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kfq_ys_training_ing, LAYOUT_ACTIVITYKFQYSTRAININGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lease_management, LAYOUT_ACTIVITYLEASEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_shop, LAYOUT_ACTIVITYNEARSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_appointment, LAYOUT_ACTIVITYNEWAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdj_assessment_contrast_report, LAYOUT_ACTIVITYPDJASSESSMENTCONTRASTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdj_assessment_finish, LAYOUT_ACTIVITYPDJASSESSMENTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdj_assessment_report, LAYOUT_ACTIVITYPDJASSESSMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdj_assessment_training_ing, LAYOUT_ACTIVITYPDJASSESSMENTTRAININGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdj_assessment_trend, LAYOUT_ACTIVITYPDJASSESSMENTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdjkf_p_series_training, LAYOUT_ACTIVITYPDJKFPSERIESTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdjkf_zdy_training, LAYOUT_ACTIVITYPDJKFZDYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_profile, LAYOUT_ACTIVITYPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_fbkf_list, LAYOUT_ACTIVITYRECORDFBKFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_jdcf_list, LAYOUT_ACTIVITYRECORDJDCFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_kfq_list, LAYOUT_ACTIVITYRECORDKFQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_pdjkf_list, LAYOUT_ACTIVITYRECORDPDJKFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_pdjpg_list, LAYOUT_ACTIVITYRECORDPDJPGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_some_project, LAYOUT_ACTIVITYRECORDSOMEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_swfk_list, LAYOUT_ACTIVITYRECORDSWFKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_xbkf_list, LAYOUT_ACTIVITYRECORDXBKFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rehabilitation_reservation, LAYOUT_ACTIVITYREHABILITATIONRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_gift, LAYOUT_ACTIVITYSHAREGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggention, LAYOUT_ACTIVITYSUGGENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swfk_free_choose_templet, LAYOUT_ACTIVITYSWFKFREECHOOSETEMPLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swfk_free_training_ing, LAYOUT_ACTIVITYSWFKFREETRAININGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swfk_free_zdy, LAYOUT_ACTIVITYSWFKFREEZDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swfk_ys_training_content, LAYOUT_ACTIVITYSWFKYSTRAININGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swfk_ys_training_ing, LAYOUT_ACTIVITYSWFKYSTRAININGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xbkf_training, LAYOUT_ACTIVITYXBKFTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_choose, LAYOUT_DIALOGCOURSECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_training, LAYOUT_DIALOGEXITTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finish_training, LAYOUT_DIALOGFINISHTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_how_to_use, LAYOUT_DIALOGHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_i_know_it, LAYOUT_DIALOGIKNOWIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paster, LAYOUT_DIALOGPASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_training_finish, LAYOUT_DIALOGTRAININGFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_training_pause, LAYOUT_DIALOGTRAININGPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_volume, LAYOUT_DIALOGVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dearcare, LAYOUT_FRAGMENTDEARCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rehabilitation_circle, LAYOUT_FRAGMENTREHABILITATIONCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_record, LAYOUT_FRAGMENTTRAININGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_list, LAYOUT_ITEMBLUETOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dearcare_product_introduction, LAYOUT_ITEMDEARCAREPRODUCTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dearcare_use_book, LAYOUT_ITEMDEARCAREUSEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dearcare_video, LAYOUT_ITEMDEARCAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_choose_appoint_time, LAYOUT_ITEMDIALOGCHOOSEAPPOINTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_choose_course, LAYOUT_ITEMDIALOGCHOOSECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_choose_stage, LAYOUT_ITEMDIALOGCHOOSESTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_head, LAYOUT_ITEMHISTORYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_list_0, LAYOUT_ITEMHISTORYLIST0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_list_1, LAYOUT_ITEMHISTORYLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_list_2, LAYOUT_ITEMHISTORYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kfq_templet, LAYOUT_ITEMKFQTEMPLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lease_history_list_0, LAYOUT_ITEMLEASEHISTORYLIST0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_shop, LAYOUT_ITEMNEARSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_times, LAYOUT_ITEMPROJECTTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rehabilitation_reservation, LAYOUT_ITEMREHABILITATIONRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swfk_templet, LAYOUT_ITEMSWFKTEMPLET);
    // This entry completes the 89 pairs. A further layout needs a line here, a constant, a case in
    // the right switch method and an InnerLayoutIdLookup entry, all using the same number and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stage_progress, LAYOUT_VIEWSTAGEPROGRESS);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. getDataBinder calls it only after turning the
   * layout id into a nonzero number and confirming that the tag is not null. For each number the
   * tag must be exactly "layout/", then the layout name, then "_0". On a match it constructs the
   * corresponding BindingImpl with the given component and root view. Any other tag text throws
   * IllegalArgumentException naming the layout and the received tag. A number with no case here
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the dense internal number, not on the R.layout id, so its case labels are
    // the small constants 1 to 50 declared above.
    switch(internalId) {
      // Each case body is a block that either returns or throws, so control never falls through
      // into the next case. A case body that did neither would run the following layout's tag
      // check as well.
      case  LAYOUT_ACTIVITYABOUS: {
        // equals is called on the literal, not on the tag, so a null tag would simply fail to
        // match rather than throw NullPointerException. getDataBinder has already rejected null
        // tags before this point.
        if ("layout/activity_abous_0".equals(tag)) {
          return new ActivityAbousBindingImpl(component, view);
        }
        // Any tag other than "layout/activity_abous_0", including a tag that other code set on the
        // root view, throws here instead of building a binding. The received value is joined into
        // the message by string concatenation, so a tag that is not a String appears as its
        // toString text.
        throw new IllegalArgumentException("The tag for activity_abous is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCEDSETTING: {
        if ("layout/activity_advanced_setting_0".equals(tag)) {
          return new ActivityAdvancedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanced_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLUETOOTHSEARCH: {
        if ("layout/activity_bluetooth_search_0".equals(tag)) {
          return new ActivityBluetoothSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bluetooth_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYLIST: {
        if ("layout/activity_city_list_0".equals(tag)) {
          return new ActivityCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGESTURE: {
        if ("layout/activity_create_gesture_0".equals(tag)) {
          return new ActivityCreateGestureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_gesture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITAPPOINTMENT: {
        if ("layout/activity_edit_appointment_0".equals(tag)) {
          return new ActivityEditAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFBKFTRAINING: {
        if ("layout/activity_fbkf_training_0".equals(tag)) {
          return new ActivityFbkfTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fbkf_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS: {
        if ("layout/activity_frequently_asked_questions_0".equals(tag)) {
          return new ActivityFrequentlyAskedQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequently_asked_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGESTURELOGIN: {
        if ("layout/activity_gesture_login_0".equals(tag)) {
          return new ActivityGestureLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLSHOW: {
        if ("layout/activity_html_show_0".equals(tag)) {
          return new ActivityHtmlShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJDCFTRAININGING: {
        if ("layout/activity_jdcf_training_ing_0".equals(tag)) {
          return new ActivityJdcfTrainingIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jdcf_training_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKFQFREECHOOSETEMPLET: {
        if ("layout/activity_kfq_free_choose_templet_0".equals(tag)) {
          return new ActivityKfqFreeChooseTempletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kfq_free_choose_templet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKFQFREESETTEMPLET: {
        if ("layout/activity_kfq_free_set_templet_0".equals(tag)) {
          return new ActivityKfqFreeSetTempletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kfq_free_set_templet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKFQFREETRAININGING: {
        if ("layout/activity_kfq_free_training_ing_0".equals(tag)) {
          return new ActivityKfqFreeTrainingIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kfq_free_training_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKFQYSREADYTRAINING: {
        if ("layout/activity_kfq_ys_ready_training_0".equals(tag)) {
          return new ActivityKfqYsReadyTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kfq_ys_ready_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKFQYSTRAININGCONTENT: {
        if ("layout/activity_kfq_ys_training_content_0".equals(tag)) {
          return new ActivityKfqYsTrainingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kfq_ys_training_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKFQYSTRAININGFINISH: {
        if ("layout/activity_kfq_ys_training_finish_0".equals(tag)) {
          return new ActivityKfqYsTrainingFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kfq_ys_training_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKFQYSTRAININGING: {
        if ("layout/activity_kfq_ys_training_ing_0".equals(tag)) {
          return new ActivityKfqYsTrainingIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kfq_ys_training_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEASEMANAGEMENT: {
        if ("layout/activity_lease_management_0".equals(tag)) {
          return new ActivityLeaseManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lease_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARSHOP: {
        if ("layout/activity_near_shop_0".equals(tag)) {
          return new ActivityNearShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWAPPOINTMENT: {
        if ("layout/activity_new_appointment_0".equals(tag)) {
          return new ActivityNewAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDJASSESSMENTCONTRASTREPORT: {
        if ("layout/activity_pdj_assessment_contrast_report_0".equals(tag)) {
          return new ActivityPdjAssessmentContrastReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdj_assessment_contrast_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDJASSESSMENTFINISH: {
        if ("layout/activity_pdj_assessment_finish_0".equals(tag)) {
          return new ActivityPdjAssessmentFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdj_assessment_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDJASSESSMENTREPORT: {
        if ("layout/activity_pdj_assessment_report_0".equals(tag)) {
          return new ActivityPdjAssessmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdj_assessment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDJASSESSMENTTRAININGING: {
        if ("layout/activity_pdj_assessment_training_ing_0".equals(tag)) {
          return new ActivityPdjAssessmentTrainingIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdj_assessment_training_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDJASSESSMENTTREND: {
        if ("layout/activity_pdj_assessment_trend_0".equals(tag)) {
          return new ActivityPdjAssessmentTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdj_assessment_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDJKFPSERIESTRAINING: {
        if ("layout/activity_pdjkf_p_series_training_0".equals(tag)) {
          return new ActivityPdjkfPSeriesTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdjkf_p_series_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDJKFZDYTRAINING: {
        if ("layout/activity_pdjkf_zdy_training_0".equals(tag)) {
          return new ActivityPdjkfZdyTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdjkf_zdy_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALPROFILE: {
        if ("layout/activity_personal_profile_0".equals(tag)) {
          return new ActivityPersonalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDFBKFLIST: {
        if ("layout/activity_record_fbkf_list_0".equals(tag)) {
          return new ActivityRecordFbkfListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_fbkf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDJDCFLIST: {
        if ("layout/activity_record_jdcf_list_0".equals(tag)) {
          return new ActivityRecordJdcfListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_jdcf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDKFQLIST: {
        if ("layout/activity_record_kfq_list_0".equals(tag)) {
          return new ActivityRecordKfqListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_kfq_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPDJKFLIST: {
        if ("layout/activity_record_pdjkf_list_0".equals(tag)) {
          return new ActivityRecordPdjkfListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_pdjkf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPDJPGLIST: {
        if ("layout/activity_record_pdjpg_list_0".equals(tag)) {
          return new ActivityRecordPdjpgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_pdjpg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDSOMEPROJECT: {
        if ("layout/activity_record_some_project_0".equals(tag)) {
          return new ActivityRecordSomeProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_some_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDSWFKLIST: {
        if ("layout/activity_record_swfk_list_0".equals(tag)) {
          return new ActivityRecordSwfkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_swfk_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDXBKFLIST: {
        if ("layout/activity_record_xbkf_list_0".equals(tag)) {
          return new ActivityRecordXbkfListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_xbkf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREHABILITATIONRESERVATION: {
        if ("layout/activity_rehabilitation_reservation_0".equals(tag)) {
          return new ActivityRehabilitationReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rehabilitation_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREGIFT: {
        if ("layout/activity_share_gift_0".equals(tag)) {
          return new ActivityShareGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGENTION: {
        if ("layout/activity_suggention_0".equals(tag)) {
          return new ActivitySuggentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWFKFREECHOOSETEMPLET: {
        if ("layout/activity_swfk_free_choose_templet_0".equals(tag)) {
          return new ActivitySwfkFreeChooseTempletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swfk_free_choose_templet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWFKFREETRAININGING: {
        if ("layout/activity_swfk_free_training_ing_0".equals(tag)) {
          return new ActivitySwfkFreeTrainingIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swfk_free_training_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWFKFREEZDY: {
        if ("layout/activity_swfk_free_zdy_0".equals(tag)) {
          return new ActivitySwfkFreeZdyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swfk_free_zdy is invalid. Received: " + tag);
      }
      // This is the last case of the first block, number 50. Number 51 is handled in
      // internalGetViewDataBinding1. A case moved between the methods must follow the (n - 1) / 50
      // split, or its layout falls through to the null return.
      case  LAYOUT_ACTIVITYSWFKYSTRAININGCONTENT: {
        if ("layout/activity_swfk_ys_training_content_0".equals(tag)) {
          return new ActivitySwfkYsTrainingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swfk_ys_training_content is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case in this method. getDataBinder routes just 1 to 50
    // here, and every one of them has a case above, so on that path this line is reached only if
    // the constants and the cases stop matching.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for internal numbers 51 to 89. The
   * tag must match "layout/<name>_0" exactly or IllegalArgumentException is thrown, and a number
   * without a case returns null. Which numbers arrive here is fixed by the division in
   * getDataBinder, not by anything in this method.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, number 51. It lands here because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSWFKYSTRAININGING: {
        if ("layout/activity_swfk_ys_training_ing_0".equals(tag)) {
          return new ActivitySwfkYsTrainingIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swfk_ys_training_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPWD: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXBKFTRAINING: {
        if ("layout/activity_xbkf_training_0".equals(tag)) {
          return new ActivityXbkfTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xbkf_training is invalid. Received: " + tag);
      }
      // Numbers 56 to 65 are the dialog_ layouts. Their tags follow the same form, here
      // "layout/dialog_agreement_0", and a mismatch throws just as it does for the activity
      // layouts.
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSECHOOSE: {
        if ("layout/dialog_course_choose_0".equals(tag)) {
          return new DialogCourseChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITTRAINING: {
        if ("layout/dialog_exit_training_0".equals(tag)) {
          return new DialogExitTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_training is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINISHTRAINING: {
        if ("layout/dialog_finish_training_0".equals(tag)) {
          return new DialogFinishTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finish_training is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOWTOUSE: {
        if ("layout/dialog_how_to_use_0".equals(tag)) {
          return new DialogHowToUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_how_to_use is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIKNOWIT: {
        if ("layout/dialog_i_know_it_0".equals(tag)) {
          return new DialogIKnowItBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_i_know_it is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASTER: {
        if ("layout/dialog_paster_0".equals(tag)) {
          return new DialogPasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRAININGFINISH: {
        if ("layout/dialog_training_finish_0".equals(tag)) {
          return new DialogTrainingFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_training_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRAININGPAUSE: {
        if ("layout/dialog_training_pause_0".equals(tag)) {
          return new DialogTrainingPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_training_pause is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOLUME: {
        if ("layout/dialog_volume_0".equals(tag)) {
          return new DialogVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_volume is invalid. Received: " + tag);
      }
      // Numbers 66 to 70 are the fragment_ layouts, checked against tags in the same
      // "layout/<name>_0" form.
      case  LAYOUT_FRAGMENTDEARCARE: {
        if ("layout/fragment_dearcare_0".equals(tag)) {
          return new FragmentDearcareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dearcare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALCENTER: {
        if ("layout/fragment_personal_center_0".equals(tag)) {
          return new FragmentPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTS: {
        if ("layout/fragment_projects_0".equals(tag)) {
          return new FragmentProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREHABILITATIONCIRCLE: {
        if ("layout/fragment_rehabilitation_circle_0".equals(tag)) {
          return new FragmentRehabilitationCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rehabilitation_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGRECORD: {
        if ("layout/fragment_training_record_0".equals(tag)) {
          return new FragmentTrainingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_record is invalid. Received: " + tag);
      }
      // Numbers 71 to 88 are the item_ layouts. Their bindings are built through the same exact
      // tag comparison as every other case.
      case  LAYOUT_ITEMBLUETOOTHLIST: {
        if ("layout/item_bluetooth_list_0".equals(tag)) {
          return new ItemBluetoothListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEARCAREPRODUCTINTRODUCTION: {
        if ("layout/item_dearcare_product_introduction_0".equals(tag)) {
          return new ItemDearcareProductIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dearcare_product_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEARCAREUSEBOOK: {
        if ("layout/item_dearcare_use_book_0".equals(tag)) {
          return new ItemDearcareUseBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dearcare_use_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEARCAREVIDEO: {
        if ("layout/item_dearcare_video_0".equals(tag)) {
          return new ItemDearcareVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dearcare_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCHOOSEAPPOINTTIME: {
        if ("layout/item_dialog_choose_appoint_time_0".equals(tag)) {
          return new ItemDialogChooseAppointTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_choose_appoint_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCHOOSECOURSE: {
        if ("layout/item_dialog_choose_course_0".equals(tag)) {
          return new ItemDialogChooseCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_choose_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCHOOSESTAGE: {
        if ("layout/item_dialog_choose_stage_0".equals(tag)) {
          return new ItemDialogChooseStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_choose_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYHEAD: {
        if ("layout/item_history_head_0".equals(tag)) {
          return new ItemHistoryHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_head is invalid. Received: " + tag);
      }
      // The layout name already ends in "_0", and the tag appends another "_0", giving
      // "layout/item_history_list_0_0". Comparing against "layout/item_history_list_0" would never
      // match, and every call would throw.
      case  LAYOUT_ITEMHISTORYLIST0: {
        if ("layout/item_history_list_0_0".equals(tag)) {
          return new ItemHistoryList0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_list_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYLIST1: {
        if ("layout/item_history_list_1_0".equals(tag)) {
          return new ItemHistoryList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_list_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYLIST2: {
        if ("layout/item_history_list_2_0".equals(tag)) {
          return new ItemHistoryList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_list_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKFQTEMPLET: {
        if ("layout/item_kfq_templet_0".equals(tag)) {
          return new ItemKfqTempletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kfq_templet is invalid. Received: " + tag);
      }
      // item_lease_history_list_0 has the same doubled suffix, so its tag is
      // "layout/item_lease_history_list_0_0".
      case  LAYOUT_ITEMLEASEHISTORYLIST0: {
        if ("layout/item_lease_history_list_0_0".equals(tag)) {
          return new ItemLeaseHistoryList0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lease_history_list_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARSHOP: {
        if ("layout/item_near_shop_0".equals(tag)) {
          return new ItemNearShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECT: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTTIMES: {
        if ("layout/item_project_times_0".equals(tag)) {
          return new ItemProjectTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_times is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREHABILITATIONRESERVATION: {
        if ("layout/item_rehabilitation_reservation_0".equals(tag)) {
          return new ItemRehabilitationReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rehabilitation_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWFKTEMPLET: {
        if ("layout/item_swfk_templet_0".equals(tag)) {
          return new ItemSwfkTempletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swfk_templet is invalid. Received: " + tag);
      }
      // Number 89 is the highest internal number and the last case. A layout numbered 90 to 100
      // would need its case in this method. One numbered above 100 would also need a third method
      // and a matching case in getDataBinder.
      case  LAYOUT_VIEWSTAGEPROGRESS: {
        if ("layout/view_stage_progress_0".equals(tag)) {
          return new ViewStageProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stage_progress is invalid. Received: " + tag);
      }
    }
    // Reached for numbers outside 51 to 89. getDataBinder never routes those here, and each number
    // it does send has a case above.
    return null;
  }

  /**
   * Resolves a layout id and its inflated root view into a binding. The id is first mapped to the
   * internal number. An id not in the table gives 0, and the method returns null without reading
   * the tag. For a known id the root view must carry a tag, and the number selects which switch
   * method builds the binding. Example: R.layout.activity_main maps to 22, and (22 - 1) / 50 = 0.
   * internalGetViewDataBinding0 then checks for "layout/activity_main_0" and constructs
   * ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default value returns 0 for a missing key, which is why no
    // layout uses 0 as its internal number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 89, so this test only separates known layouts from
    // unknown ones; a negative number cannot come out of the table.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in. For a known layout, the check below
      // rejects null before any string comparison takes place.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws RuntimeException, while a wrong non-null
      // tag throws IllegalArgumentException inside the switch methods. Callers therefore see
      // different exception types for these two cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the two lookup methods in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 give (n - 1) / 50 = 0. For example, 50 gives 49 / 50 = 0, so
        // activity_swfk_ys_training_content is built by the first method. Subtracting 1 first
        // keeps 50 in this block; 50 / 50 alone would give 1.
        case  0 : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 give 1, and with 89 layouts, 51 to 89 land here. For example, 89 gives
        // 88 / 50 = 1 for view_stage_progress.
        case  1 : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP. It is also returned for a known
    // number whose block index is neither 0 nor 1, which cannot occur while numbers stop at 89.
    return null;
  }

  /**
   * Handles the form of the call that passes several root views for one layout. It returns null
   * for a null or empty array and for a layout id not in the table. For a known layout it reads
   * only the first view's tag and throws RuntimeException if that tag is null. When a tag is
   * present it still returns null, because no layout in this class is built from an array of
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking null and length first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown id skips the tag check entirely
    // and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whatever tag the first view carries.
    return null;
  }

  /**
   * Answers the reverse question, from tag text to R.layout id. A tag present in
   * InnerLayoutIdLookup returns its layout id; for example, "layout/activity_login_0" gives
   * R.layout.activity_login. Any other text returns 0, including a layout name without the
   * "layout/" prefix or the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0, the same result an unknown tag gets below, so the return value alone cannot
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup loads that nested class and runs its static
    // block. The 89-entry map is therefore built on the first call here, not when the outer class
    // is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integer values, and a missing key yields null. That null is turned into
    // 0 before unboxing, so no NullPointerException can arise here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 7 have names; any
   * other id returns null, since SparseArray.get returns null for a missing key. For example, 1
   * gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here triggers InnerBrLookup's static block, so the names
    // are filled in only when first needed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted alongside this one. Every call builds a new list
   * holding two new mapper instances, so a caller can keep or change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the data binding library's baseAdapters package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper with the same class name in another package of this program. Both that class and
    // the one above share the simple name DataBinderMapperImpl with this class, so they are
    // written with fully qualified names and need no imports.
    result.add(new com.cyrovan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids, keyed by the small int ids that convertBrIdToString
   * receives. As a static nested class, it creates its table only when first used.
   */
  private static class InnerBrLookup {
    /**
     * 9 is only the initial capacity; eight keys, 0 to 7, are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Key 0 holds "_all", and keys 1 to 7 hold the variable names. Putting the same key twice
      // would replace the earlier name, since SparseArray keeps one value per key.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "model2");
      sKeys.put(3, "string");
      sKeys.put(4, "bean1");
      sKeys.put(5, "model");
      sKeys.put(6, "user");
      sKeys.put(7, "bean");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag checks in the two switch
   * methods. Every key here equals the literal that the matching case compares against. A tag that
   * getLayoutId resolves therefore also passes the check in getDataBinder for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 89 up to 128. With the default load factor of 0.75,
     * the resize threshold is 96, so all 89 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys are the full tag text: "layout/", then the layout name, then "_0". Values come from
      // the fully qualified R class of this package. Each key and value must stay paired the same
      // way as the corresponding constant in the outer static block.
      sKeys.put("layout/activity_abous_0", com.cyrovan.mmk.R.layout.activity_abous);
      sKeys.put("layout/activity_advanced_setting_0", com.cyrovan.mmk.R.layout.activity_advanced_setting);
      sKeys.put("layout/activity_bluetooth_search_0", com.cyrovan.mmk.R.layout.activity_bluetooth_search);
      sKeys.put("layout/activity_city_list_0", com.cyrovan.mmk.R.layout.activity_city_list);
      sKeys.put("layout/activity_create_gesture_0", com.cyrovan.mmk.R.layout.activity_create_gesture);
      sKeys.put("layout/activity_edit_appointment_0", com.cyrovan.mmk.R.layout.activity_edit_appointment);
      sKeys.put("layout/activity_fbkf_training_0", com.cyrovan.mmk.R.layout.activity_fbkf_training);
      sKeys.put("layout/activity_find_password_0", com.cyrovan.mmk.R.layout.activity_find_password);
      sKeys.put("layout/activity_frequently_asked_questions_0", com.cyrovan.mmk.R.layout.activity_frequently_asked_questions);
      sKeys.put("layout/activity_gesture_login_0", com.cyrovan.mmk.R.layout.activity_gesture_login);
      sKeys.put("layout/activity_html_show_0", com.cyrovan.mmk.R.layout.activity_html_show);
      sKeys.put("layout/activity_jdcf_training_ing_0", com.cyrovan.mmk.R.layout.activity_jdcf_training_ing);
      sKeys.put("layout/activity_kfq_free_choose_templet_0", com.cyrovan.mmk.R.layout.activity_kfq_free_choose_templet);
      sKeys.put("layout/activity_kfq_free_set_templet_0", com.cyrovan.mmk.R.layout.activity_kfq_free_set_templet);
      sKeys.put("layout/activity_kfq_free_training_ing_0", com.cyrovan.mmk.R.layout.activity_kfq_free_training_ing);
      sKeys.put("layout/activity_kfq_ys_ready_training_0", com.cyrovan.mmk.R.layout.activity_kfq_ys_ready_training);
      sKeys.put("layout/activity_kfq_ys_training_content_0", com.cyrovan.mmk.R.layout.activity_kfq_ys_training_content);
      sKeys.put("layout/activity_kfq_ys_training_finish_0", com.cyrovan.mmk.R.layout.activity_kfq_ys_training_finish);
      sKeys.put("layout/activity_kfq_ys_training_ing_0", com.cyrovan.mmk.R.layout.activity_kfq_ys_training_ing);
      sKeys.put("layout/activity_lease_management_0", com.cyrovan.mmk.R.layout.activity_lease_management);
      sKeys.put("layout/activity_login_0", com.cyrovan.mmk.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.cyrovan.mmk.R.layout.activity_main);
      sKeys.put("layout/activity_near_shop_0", com.cyrovan.mmk.R.layout.activity_near_shop);
      sKeys.put("layout/activity_new_appointment_0", com.cyrovan.mmk.R.layout.activity_new_appointment);
      sKeys.put("layout/activity_pdj_assessment_contrast_report_0", com.cyrovan.mmk.R.layout.activity_pdj_assessment_contrast_report);
      sKeys.put("layout/activity_pdj_assessment_finish_0", com.cyrovan.mmk.R.layout.activity_pdj_assessment_finish);
      sKeys.put("layout/activity_pdj_assessment_report_0", com.cyrovan.mmk.R.layout.activity_pdj_assessment_report);
      sKeys.put("layout/activity_pdj_assessment_training_ing_0", com.cyrovan.mmk.R.layout.activity_pdj_assessment_training_ing);
      sKeys.put("layout/activity_pdj_assessment_trend_0", com.cyrovan.mmk.R.layout.activity_pdj_assessment_trend);
      sKeys.put("layout/activity_pdjkf_p_series_training_0", com.cyrovan.mmk.R.layout.activity_pdjkf_p_series_training);
      sKeys.put("layout/activity_pdjkf_zdy_training_0", com.cyrovan.mmk.R.layout.activity_pdjkf_zdy_training);
      sKeys.put("layout/activity_personal_profile_0", com.cyrovan.mmk.R.layout.activity_personal_profile);
      sKeys.put("layout/activity_record_fbkf_list_0", com.cyrovan.mmk.R.layout.activity_record_fbkf_list);
      sKeys.put("layout/activity_record_jdcf_list_0", com.cyrovan.mmk.R.layout.activity_record_jdcf_list);
      sKeys.put("layout/activity_record_kfq_list_0", com.cyrovan.mmk.R.layout.activity_record_kfq_list);
      sKeys.put("layout/activity_record_pdjkf_list_0", com.cyrovan.mmk.R.layout.activity_record_pdjkf_list);
      sKeys.put("layout/activity_record_pdjpg_list_0", com.cyrovan.mmk.R.layout.activity_record_pdjpg_list);
      sKeys.put("layout/activity_record_some_project_0", com.cyrovan.mmk.R.layout.activity_record_some_project);
      sKeys.put("layout/activity_record_swfk_list_0", com.cyrovan.mmk.R.layout.activity_record_swfk_list);
      sKeys.put("layout/activity_record_xbkf_list_0", com.cyrovan.mmk.R.layout.activity_record_xbkf_list);
      sKeys.put("layout/activity_register_0", com.cyrovan.mmk.R.layout.activity_register);
      sKeys.put("layout/activity_rehabilitation_reservation_0", com.cyrovan.mmk.R.layout.activity_rehabilitation_reservation);
      sKeys.put("layout/activity_setting_0", com.cyrovan.mmk.R.layout.activity_setting);
      sKeys.put("layout/activity_share_gift_0", com.cyrovan.mmk.R.layout.activity_share_gift);
      sKeys.put("layout/activity_splash_0", com.cyrovan.mmk.R.layout.activity_splash);
      sKeys.put("layout/activity_suggention_0", com.cyrovan.mmk.R.layout.activity_suggention);
      sKeys.put("layout/activity_swfk_free_choose_templet_0", com.cyrovan.mmk.R.layout.activity_swfk_free_choose_templet);
      sKeys.put("layout/activity_swfk_free_training_ing_0", com.cyrovan.mmk.R.layout.activity_swfk_free_training_ing);
      sKeys.put("layout/activity_swfk_free_zdy_0", com.cyrovan.mmk.R.layout.activity_swfk_free_zdy);
      sKeys.put("layout/activity_swfk_ys_training_content_0", com.cyrovan.mmk.R.layout.activity_swfk_ys_training_content);
      sKeys.put("layout/activity_swfk_ys_training_ing_0", com.cyrovan.mmk.R.layout.activity_swfk_ys_training_ing);
      sKeys.put("layout/activity_test_0", com.cyrovan.mmk.R.layout.activity_test);
      sKeys.put("layout/activity_update_pwd_0", com.cyrovan.mmk.R.layout.activity_update_pwd);
      sKeys.put("layout/activity_welcome_0", com.cyrovan.mmk.R.layout.activity_welcome);
      sKeys.put("layout/activity_xbkf_training_0", com.cyrovan.mmk.R.layout.activity_xbkf_training);
      sKeys.put("layout/dialog_agreement_0", com.cyrovan.mmk.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_course_choose_0", com.cyrovan.mmk.R.layout.dialog_course_choose);
      sKeys.put("layout/dialog_exit_training_0", com.cyrovan.mmk.R.layout.dialog_exit_training);
      sKeys.put("layout/dialog_finish_training_0", com.cyrovan.mmk.R.layout.dialog_finish_training);
      sKeys.put("layout/dialog_how_to_use_0", com.cyrovan.mmk.R.layout.dialog_how_to_use);
      sKeys.put("layout/dialog_i_know_it_0", com.cyrovan.mmk.R.layout.dialog_i_know_it);
      sKeys.put("layout/dialog_paster_0", com.cyrovan.mmk.R.layout.dialog_paster);
      sKeys.put("layout/dialog_training_finish_0", com.cyrovan.mmk.R.layout.dialog_training_finish);
      sKeys.put("layout/dialog_training_pause_0", com.cyrovan.mmk.R.layout.dialog_training_pause);
      sKeys.put("layout/dialog_volume_0", com.cyrovan.mmk.R.layout.dialog_volume);
      sKeys.put("layout/fragment_dearcare_0", com.cyrovan.mmk.R.layout.fragment_dearcare);
      sKeys.put("layout/fragment_personal_center_0", com.cyrovan.mmk.R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_projects_0", com.cyrovan.mmk.R.layout.fragment_projects);
      sKeys.put("layout/fragment_rehabilitation_circle_0", com.cyrovan.mmk.R.layout.fragment_rehabilitation_circle);
      sKeys.put("layout/fragment_training_record_0", com.cyrovan.mmk.R.layout.fragment_training_record);
      sKeys.put("layout/item_bluetooth_list_0", com.cyrovan.mmk.R.layout.item_bluetooth_list);
      sKeys.put("layout/item_dearcare_product_introduction_0", com.cyrovan.mmk.R.layout.item_dearcare_product_introduction);
      sKeys.put("layout/item_dearcare_use_book_0", com.cyrovan.mmk.R.layout.item_dearcare_use_book);
      sKeys.put("layout/item_dearcare_video_0", com.cyrovan.mmk.R.layout.item_dearcare_video);
      sKeys.put("layout/item_dialog_choose_appoint_time_0", com.cyrovan.mmk.R.layout.item_dialog_choose_appoint_time);
      sKeys.put("layout/item_dialog_choose_course_0", com.cyrovan.mmk.R.layout.item_dialog_choose_course);
      sKeys.put("layout/item_dialog_choose_stage_0", com.cyrovan.mmk.R.layout.item_dialog_choose_stage);
      sKeys.put("layout/item_history_head_0", com.cyrovan.mmk.R.layout.item_history_head);
      // For the layout item_history_list_0, the tag is "layout/item_history_list_0_0", so the key
      // carries two "_0" suffixes.
      sKeys.put("layout/item_history_list_0_0", com.cyrovan.mmk.R.layout.item_history_list_0);
      sKeys.put("layout/item_history_list_1_0", com.cyrovan.mmk.R.layout.item_history_list_1);
      sKeys.put("layout/item_history_list_2_0", com.cyrovan.mmk.R.layout.item_history_list_2);
      sKeys.put("layout/item_kfq_templet_0", com.cyrovan.mmk.R.layout.item_kfq_templet);
      sKeys.put("layout/item_lease_history_list_0_0", com.cyrovan.mmk.R.layout.item_lease_history_list_0);
      sKeys.put("layout/item_near_shop_0", com.cyrovan.mmk.R.layout.item_near_shop);
      sKeys.put("layout/item_project_0", com.cyrovan.mmk.R.layout.item_project);
      sKeys.put("layout/item_project_times_0", com.cyrovan.mmk.R.layout.item_project_times);
      sKeys.put("layout/item_rehabilitation_reservation_0", com.cyrovan.mmk.R.layout.item_rehabilitation_reservation);
      sKeys.put("layout/item_swfk_templet_0", com.cyrovan.mmk.R.layout.item_swfk_templet);
      // This is the last of the 89 entries. A tag added here without a matching table entry and
      // switch case would let getLayoutId return an id for which getDataBinder returns null.
      sKeys.put("layout/view_stage_progress_0", com.cyrovan.mmk.R.layout.view_stage_progress);
    }
  }
}
