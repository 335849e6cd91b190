/*
 * Resolves the data-binding object for each of this app's layouts: given a layout resource id and
 * an inflated root view, it picks the matching binding class and constructs it. A static
 * SparseIntArray first turns each R.layout id into a dense local number from 1 to 88.
 * getDataBinder then switches on that number, split across two methods, and checks that the view's
 * tag names the same layout before building the binding. getLayoutId does the reverse step, from
 * tag string to R.layout id, through a HashMap built on first use. convertBrIdToString and
 * collectDependencies answer the remaining DataBinderMapper queries from small fixed tables.
 */
package dratenia.app.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dratenia.app.com.databinding.ActAudioDetailsBindingImpl;
import dratenia.app.com.databinding.ActAudioDetailsInfoBindingImpl;
import dratenia.app.com.databinding.ActAudioFitterBindingImpl;
import dratenia.app.com.databinding.ActCommonTitleBindingImpl;
import dratenia.app.com.databinding.ActEmptyBindingImpl;
import dratenia.app.com.databinding.ActLiveEditBottomBindingImpl;
import dratenia.app.com.databinding.ActLivePlayBackBindingImpl;
import dratenia.app.com.databinding.ActLiveRecommendBindingImpl;
import dratenia.app.com.databinding.ActLiveTitleBindingImpl;
import dratenia.app.com.databinding.ActLiveTitleLBindingImpl;
import dratenia.app.com.databinding.ActMyCoursePageBindingImpl;
import dratenia.app.com.databinding.ActMyLiveItemBindingImpl;
import dratenia.app.com.databinding.ActMyLiveListBindingImpl;
import dratenia.app.com.databinding.ActPcAudienceBindingImpl;
import dratenia.app.com.databinding.ActPublishLiveBindingImpl;
import dratenia.app.com.databinding.ActTeacherApplyBindingImpl;
import dratenia.app.com.databinding.ActUnifiedSearchBindingImpl;
import dratenia.app.com.databinding.ActUserInfoHeaderOtherBindingImpl;
import dratenia.app.com.databinding.ActUserInfoHeaderSelfBindingImpl;
import dratenia.app.com.databinding.AddTeacherItemPicBindingImpl;
import dratenia.app.com.databinding.ApplyMikeDialogBindingImpl;
import dratenia.app.com.databinding.ApplyMikeLDialogBindingImpl;
import dratenia.app.com.databinding.AtcLinkMicBindingImpl;
import dratenia.app.com.databinding.AudioCommentListMoreBindingImpl;
import dratenia.app.com.databinding.AudioDetailsCommentChildItemBindingImpl;
import dratenia.app.com.databinding.AudioDetailsCommentItemBindingImpl;
import dratenia.app.com.databinding.AudioFitterFragmentBindingImpl;
import dratenia.app.com.databinding.AudioHeaderSearchBindingImpl;
import dratenia.app.com.databinding.AudioLikeHeaderBindingImpl;
import dratenia.app.com.databinding.AudioLikeItemBindingImpl;
import dratenia.app.com.databinding.AudioPageFitterFragmentBindingImpl;
import dratenia.app.com.databinding.AudioRecommendChildItemBindingImpl;
import dratenia.app.com.databinding.AudioRecommendItemBindingImpl;
import dratenia.app.com.databinding.AudioWorksListItemBindingImpl;
import dratenia.app.com.databinding.BaseAffirmDialogBindingImpl;
import dratenia.app.com.databinding.CommonHintDialogBindingImpl;
import dratenia.app.com.databinding.CommonListViewBindingImpl;
import dratenia.app.com.databinding.CourseTabItemBindingImpl;
import dratenia.app.com.databinding.CourseTypeChildItemBindingImpl;
import dratenia.app.com.databinding.CourseTypeFragmentBindingImpl;
import dratenia.app.com.databinding.DialogSelectBottomBindingImpl;
import dratenia.app.com.databinding.EditInputDialogBindingImpl;
import dratenia.app.com.databinding.ExamInfoPageBindingImpl;
import dratenia.app.com.databinding.ExamPageListHeaderBindingImpl;
import dratenia.app.com.databinding.ExamPageListItemBindingImpl;
import dratenia.app.com.databinding.GameOverLiveEndBindingImpl;
import dratenia.app.com.databinding.HomeCourseItemBindingImpl;
import dratenia.app.com.databinding.HomeCourseTypeItemBindingImpl;
import dratenia.app.com.databinding.HomeFreeCourseHeadBindingImpl;
import dratenia.app.com.databinding.HomeFreeCourseItemBindingImpl;
import dratenia.app.com.databinding.HomeNewCourseItemBindingImpl;
import dratenia.app.com.databinding.HomePageBannerBindingImpl;
import dratenia.app.com.databinding.HomePageFragment2BindingImpl;
import dratenia.app.com.databinding.HomePageSearchBindingImpl;
import dratenia.app.com.databinding.HomeRecommendItemBindingImpl;
import dratenia.app.com.databinding.LinkMicDialogBindingImpl;
import dratenia.app.com.databinding.LinkMicDialogItemBindingImpl;
import dratenia.app.com.databinding.LinkMicItemBindingImpl;
import dratenia.app.com.databinding.LinkMicLItemBindingImpl;
import dratenia.app.com.databinding.LinkMicLandscapeFragmentBindingImpl;
import dratenia.app.com.databinding.LinkMicPortraitFragmentBindingImpl;
import dratenia.app.com.databinding.ListMoreBindingImpl;
import dratenia.app.com.databinding.LiveHintDialogBindingImpl;
import dratenia.app.com.databinding.LiveHomeHeaderBindingImpl;
import dratenia.app.com.databinding.LiveListItemBindingImpl;
import dratenia.app.com.databinding.LivePlayBackLBindingImpl;
import dratenia.app.com.databinding.LivePlayBackPBindingImpl;
import dratenia.app.com.databinding.LiveSummaryDialogBindingImpl;
import dratenia.app.com.databinding.LiveSummaryLDialogBindingImpl;
import dratenia.app.com.databinding.LiveUserListDialogBindingImpl;
import dratenia.app.com.databinding.LiveUserListItemBindingImpl;
import dratenia.app.com.databinding.MyCourseListItemBindingImpl;
import dratenia.app.com.databinding.MyCourseSubPageBindingImpl;
import dratenia.app.com.databinding.MyCourseVideoListItemBindingImpl;
import dratenia.app.com.databinding.OrganizationSelectDialogBindingImpl;
import dratenia.app.com.databinding.PcLiveAudienceLBindingImpl;
import dratenia.app.com.databinding.PcLiveAudiencePBindingImpl;
import dratenia.app.com.databinding.ShopHomePageHeaderBindingImpl;
import dratenia.app.com.databinding.ShopHomePageItemBindingImpl;
import dratenia.app.com.databinding.SongMenuDialogBindingImpl;
import dratenia.app.com.databinding.SpeedDialogBindingImpl;
import dratenia.app.com.databinding.TeacherApplySuccessBindingImpl;
import dratenia.app.com.databinding.TrtcliveroomActivityAnchorBindingImpl;
import dratenia.app.com.databinding.TrtcliveroomActivityAudienceBindingImpl;
import dratenia.app.com.databinding.TrtcliveroomItemMsgBindingImpl;
import dratenia.app.com.databinding.ZpFragmentBindingImpl;
import dratenia.app.com.databinding.ZpPageItemBindingImpl;
import dratenia.app.com.databinding.ZpPageListBindingImpl;

/**
 * Holds no instance state: every table is a static field filled in a static initializer, and no
 * method here writes to them afterwards. Any number of instances therefore answer every query
 * identically. Four parallel structures must stay in step for each layout: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case that checks the tag and constructs the
 * binding, and an entry in InnerLayoutIdLookup. A layout missing from any one of them either
 * resolves to null or fails with an exception at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run densely to 88; zero must stay unused. SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as "not one of this app's layouts". Each value
   * also serves as a switch case label, so two constants sharing a value would not compile once
   * both are used as cases in the same switch.
   */
  private static final int LAYOUT_ACTAUDIODETAILS = 1;

  private static final int LAYOUT_ACTAUDIODETAILSINFO = 2;

  private static final int LAYOUT_ACTAUDIOFITTER = 3;

  private static final int LAYOUT_ACTCOMMONTITLE = 4;

  private static final int LAYOUT_ACTEMPTY = 5;

  private static final int LAYOUT_ACTLIVEEDITBOTTOM = 6;

  private static final int LAYOUT_ACTLIVEPLAYBACK = 7;

  private static final int LAYOUT_ACTLIVERECOMMEND = 8;

  private static final int LAYOUT_ACTLIVETITLE = 9;

  private static final int LAYOUT_ACTLIVETITLEL = 10;

  private static final int LAYOUT_ACTMYCOURSEPAGE = 11;

  private static final int LAYOUT_ACTMYLIVEITEM = 12;

  private static final int LAYOUT_ACTMYLIVELIST = 13;

  private static final int LAYOUT_ACTPCAUDIENCE = 14;

  private static final int LAYOUT_ACTPUBLISHLIVE = 15;

  private static final int LAYOUT_ACTTEACHERAPPLY = 16;

  private static final int LAYOUT_ACTUNIFIEDSEARCH = 17;

  private static final int LAYOUT_ACTUSERINFOHEADEROTHER = 18;

  private static final int LAYOUT_ACTUSERINFOHEADERSELF = 19;

  private static final int LAYOUT_ADDTEACHERITEMPIC = 20;

  private static final int LAYOUT_APPLYMIKEDIALOG = 21;

  private static final int LAYOUT_APPLYMIKELDIALOG = 22;

  private static final int LAYOUT_ATCLINKMIC = 23;

  private static final int LAYOUT_AUDIOCOMMENTLISTMORE = 24;

  private static final int LAYOUT_AUDIODETAILSCOMMENTCHILDITEM = 25;

  private static final int LAYOUT_AUDIODETAILSCOMMENTITEM = 26;

  private static final int LAYOUT_AUDIOFITTERFRAGMENT = 27;

  private static final int LAYOUT_AUDIOHEADERSEARCH = 28;

  private static final int LAYOUT_AUDIOLIKEHEADER = 29;

  private static final int LAYOUT_AUDIOLIKEITEM = 30;

  private static final int LAYOUT_AUDIOPAGEFITTERFRAGMENT = 31;

  private static final int LAYOUT_AUDIORECOMMENDCHILDITEM = 32;

  private static final int LAYOUT_AUDIORECOMMENDITEM = 33;

  private static final int LAYOUT_AUDIOWORKSLISTITEM = 34;

  private static final int LAYOUT_BASEAFFIRMDIALOG = 35;

  private static final int LAYOUT_COMMONHINTDIALOG = 36;

  private static final int LAYOUT_COMMONLISTVIEW = 37;

  private static final int LAYOUT_COURSETABITEM = 38;

  private static final int LAYOUT_COURSETYPECHILDITEM = 39;

  private static final int LAYOUT_COURSETYPEFRAGMENT = 40;

  private static final int LAYOUT_DIALOGSELECTBOTTOM = 41;

  private static final int LAYOUT_EDITINPUTDIALOG = 42;

  private static final int LAYOUT_EXAMINFOPAGE = 43;

  private static final int LAYOUT_EXAMPAGELISTHEADER = 44;

  private static final int LAYOUT_EXAMPAGELISTITEM = 45;

  private static final int LAYOUT_GAMEOVERLIVEEND = 46;

  private static final int LAYOUT_HOMECOURSEITEM = 47;

  private static final int LAYOUT_HOMECOURSETYPEITEM = 48;

  private static final int LAYOUT_HOMEFREECOURSEHEAD = 49;

  /**
   * Value 50 is the highest local id that has a case in getDataBinder's own switch. Every other
   * value, 51 through 88, is matched only after control falls through to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMEFREECOURSEITEM = 50;

  /**
   * First value whose case sits in internalGetViewDataBinding1 rather than in getDataBinder. Which
   * switch holds a case is what matters, not the number itself: the first switch has no default,
   * so any unmatched local id is handed on to the second method.
   */
  private static final int LAYOUT_HOMENEWCOURSEITEM = 51;

  private static final int LAYOUT_HOMEPAGEBANNER = 52;

  private static final int LAYOUT_HOMEPAGEFRAGMENT2 = 53;

  private static final int LAYOUT_HOMEPAGESEARCH = 54;

  private static final int LAYOUT_HOMERECOMMENDITEM = 55;

  private static final int LAYOUT_LINKMICDIALOG = 56;

  private static final int LAYOUT_LINKMICDIALOGITEM = 57;

  private static final int LAYOUT_LINKMICITEM = 58;

  /**
   * This constant is declared before LAYOUT_LINKMICLITEM but holds 60, while that one holds 59.
   * The values follow the order of the underscored layout names: in link_mic_l_item versus
   * link_mic_landscape_fragment, '_' sorts before 'a', so the item comes first. The declarations
   * follow the constant names, where "LA" sorts before "LI". Only the values matter to the
   * lookups, so the declaration order has no effect.
   */
  private static final int LAYOUT_LINKMICLANDSCAPEFRAGMENT = 60;

  /**
   * Holds 59, one below the constant declared just above it; the put calls and both switches list
   * the two in numeric order, 59 then 60.
   */
  private static final int LAYOUT_LINKMICLITEM = 59;

  private static final int LAYOUT_LINKMICPORTRAITFRAGMENT = 61;

  private static final int LAYOUT_LISTMORE = 62;

  private static final int LAYOUT_LIVEHINTDIALOG = 63;

  private static final int LAYOUT_LIVEHOMEHEADER = 64;

  private static final int LAYOUT_LIVELISTITEM = 65;

  private static final int LAYOUT_LIVEPLAYBACKL = 66;

  private static final int LAYOUT_LIVEPLAYBACKP = 67;

  private static final int LAYOUT_LIVESUMMARYDIALOG = 68;

  private static final int LAYOUT_LIVESUMMARYLDIALOG = 69;

  private static final int LAYOUT_LIVEUSERLISTDIALOG = 70;

  private static final int LAYOUT_LIVEUSERLISTITEM = 71;

  private static final int LAYOUT_MYCOURSELISTITEM = 72;

  private static final int LAYOUT_MYCOURSESUBPAGE = 73;

  private static final int LAYOUT_MYCOURSEVIDEOLISTITEM = 74;

  private static final int LAYOUT_ORGANIZATIONSELECTDIALOG = 75;

  private static final int LAYOUT_PCLIVEAUDIENCEL = 76;

  private static final int LAYOUT_PCLIVEAUDIENCEP = 77;

  private static final int LAYOUT_SHOPHOMEPAGEHEADER = 78;

  private static final int LAYOUT_SHOPHOMEPAGEITEM = 79;

  private static final int LAYOUT_SONGMENUDIALOG = 80;

  private static final int LAYOUT_SPEEDDIALOG = 81;

  private static final int LAYOUT_TEACHERAPPLYSUCCESS = 82;

  private static final int LAYOUT_TRTCLIVEROOMACTIVITYANCHOR = 83;

  private static final int LAYOUT_TRTCLIVEROOMACTIVITYAUDIENCE = 84;

  private static final int LAYOUT_TRTCLIVEROOMITEMMSG = 85;

  private static final int LAYOUT_ZPFRAGMENT = 86;

  private static final int LAYOUT_ZPPAGEITEM = 87;

  /**
   * 88 is both the highest local id and the number of LAYOUT_ constants. It also matches the
   * initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup's map, which were
   * sized for exactly this many entries.
   */
  private static final int LAYOUT_ZPPAGELIST = 88;

  /**
   * Maps an R.layout resource id (the key) to the dense local id (the value) that the switches
   * test. SparseIntArray keeps its int keys sorted and finds them by binary search, so neither
   * side is boxed. Its initial capacity of 88 equals the number of put calls below, so filling it
   * needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // The static block runs once, during class initialization and before any method of this class
    // can execute, so getDataBinder always sees the full table. Example: the key is the resource
    // id R.layout.act_audio_details and the value is 1. A later getDataBinder call with that
    // resource id therefore reaches case LAYOUT_ACTAUDIODETAILS.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_audio_details, LAYOUT_ACTAUDIODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_audio_details_info, LAYOUT_ACTAUDIODETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_audio_fitter, LAYOUT_ACTAUDIOFITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_common_title, LAYOUT_ACTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_empty, LAYOUT_ACTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_live_edit_bottom, LAYOUT_ACTLIVEEDITBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_live_play_back, LAYOUT_ACTLIVEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_live_recommend, LAYOUT_ACTLIVERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_live_title, LAYOUT_ACTLIVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_live_title_l, LAYOUT_ACTLIVETITLEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_my_course_page, LAYOUT_ACTMYCOURSEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_my_live_item, LAYOUT_ACTMYLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_my_live_list, LAYOUT_ACTMYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_pc_audience, LAYOUT_ACTPCAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_publish_live, LAYOUT_ACTPUBLISHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_teacher_apply, LAYOUT_ACTTEACHERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_unified_search, LAYOUT_ACTUNIFIEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_user_info_header_other, LAYOUT_ACTUSERINFOHEADEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.act_user_info_header_self, LAYOUT_ACTUSERINFOHEADERSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.add_teacher_item_pic, LAYOUT_ADDTEACHERITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.apply_mike_dialog, LAYOUT_APPLYMIKEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.apply_mike_l_dialog, LAYOUT_APPLYMIKELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.atc_link_mic, LAYOUT_ATCLINKMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_comment_list_more, LAYOUT_AUDIOCOMMENTLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_details_comment_child_item, LAYOUT_AUDIODETAILSCOMMENTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_details_comment_item, LAYOUT_AUDIODETAILSCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_fitter_fragment, LAYOUT_AUDIOFITTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_header_search, LAYOUT_AUDIOHEADERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_like_header, LAYOUT_AUDIOLIKEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_like_item, LAYOUT_AUDIOLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_page_fitter_fragment, LAYOUT_AUDIOPAGEFITTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_recommend_child_item, LAYOUT_AUDIORECOMMENDCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_recommend_item, LAYOUT_AUDIORECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.audio_works_list_item, LAYOUT_AUDIOWORKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.base_affirm_dialog, LAYOUT_BASEAFFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.common_hint_dialog, LAYOUT_COMMONHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.common_list_view, LAYOUT_COMMONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.course_tab_item, LAYOUT_COURSETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.course_type_child_item, LAYOUT_COURSETYPECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.course_type_fragment, LAYOUT_COURSETYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.dialog_select_bottom, LAYOUT_DIALOGSELECTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.edit_input_dialog, LAYOUT_EDITINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.exam_info_page, LAYOUT_EXAMINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.exam_page_list_header, LAYOUT_EXAMPAGELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.exam_page_list_item, LAYOUT_EXAMPAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.game_over_live_end, LAYOUT_GAMEOVERLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_course_item, LAYOUT_HOMECOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_course_type_item, LAYOUT_HOMECOURSETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_free_course_head, LAYOUT_HOMEFREECOURSEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_free_course_item, LAYOUT_HOMEFREECOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_new_course_item, LAYOUT_HOMENEWCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_page_banner, LAYOUT_HOMEPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_page_fragment2, LAYOUT_HOMEPAGEFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_page_search, LAYOUT_HOMEPAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.home_recommend_item, LAYOUT_HOMERECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.link_mic_dialog, LAYOUT_LINKMICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.link_mic_dialog_item, LAYOUT_LINKMICDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.link_mic_item, LAYOUT_LINKMICITEM);
    // link_mic_l_item gets local id 59 and the next line gives link_mic_landscape_fragment 60.
    // That matches the numeric order of the constants even though their declarations above run the
    // other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.link_mic_l_item, LAYOUT_LINKMICLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.link_mic_landscape_fragment, LAYOUT_LINKMICLANDSCAPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.link_mic_portrait_fragment, LAYOUT_LINKMICPORTRAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.list_more, LAYOUT_LISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_hint_dialog, LAYOUT_LIVEHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_home_header, LAYOUT_LIVEHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_list_item, LAYOUT_LIVELISTITEM);
    // The _l and _p layouts are separate resources with separate local ids, 66 and 67, and
    // separate binding classes. A view inflated from one of them cannot be bound under the other's
    // resource id, because the tag check in the switch would reject it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_play_back_l, LAYOUT_LIVEPLAYBACKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_play_back_p, LAYOUT_LIVEPLAYBACKP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_summary_dialog, LAYOUT_LIVESUMMARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_summary_l_dialog, LAYOUT_LIVESUMMARYLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_user_list_dialog, LAYOUT_LIVEUSERLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.live_user_list_item, LAYOUT_LIVEUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.my_course_list_item, LAYOUT_MYCOURSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.my_course_sub_page, LAYOUT_MYCOURSESUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.my_course_video_list_item, LAYOUT_MYCOURSEVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.organization_select_dialog, LAYOUT_ORGANIZATIONSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.pc_live_audience_l, LAYOUT_PCLIVEAUDIENCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.pc_live_audience_p, LAYOUT_PCLIVEAUDIENCEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.shop_home_page_header, LAYOUT_SHOPHOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.shop_home_page_item, LAYOUT_SHOPHOMEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.song_menu_dialog, LAYOUT_SONGMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.speed_dialog, LAYOUT_SPEEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.teacher_apply_success, LAYOUT_TEACHERAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.trtcliveroom_activity_anchor, LAYOUT_TRTCLIVEROOMACTIVITYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.trtcliveroom_activity_audience, LAYOUT_TRTCLIVEROOMACTIVITYAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.trtcliveroom_item_msg, LAYOUT_TRTCLIVEROOMITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.zp_fragment, LAYOUT_ZPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.zp_page_item, LAYOUT_ZPPAGEITEM);
    // Last of 88 puts, one per LAYOUT_ constant. A resource id never put here returns 0 from the
    // lookup, so getDataBinder returns null for it without looking at the view at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dratenia.app.com.R.layout.zp_page_list, LAYOUT_ZPPAGELIST);
  }

  /**
   * Builds the binding for a single root view. Result: null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. RuntimeException when the layout is known but the view has no tag.
   * IllegalArgumentException when the tag names a different layout. Otherwise a new binding
   * constructed from component and view. Example: R.layout.live_list_item looks up to 65. No case
   * in the first switch matches, so control reaches internalGetViewDataBinding1, which, given the
   * tag "layout/live_list_item_0", returns a new LiveListItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense local id. Any id not stored, including 0 and
    // negative ids, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag check. Unknown ids skip straight to the null
    // return at the end, so a view that belongs to some other layout is never inspected or
    // rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed on to internalGetViewDataBinding1, so both switches test
      // the same object. It is compared, not cast, so a tag of any type can reach the switch
      // safely.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any binding. This
      // throws before any switch runs, so the rule holds equally for all 88 layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local ids 1 to 50 only and has no default. Any value not matched here falls out of
      // the switch and is passed to internalGetViewDataBinding1.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. The string literal's equals is called with the tag
        // as its argument, so a tag that is not a String, or is a differently spelled string,
        // compares false rather than throwing. A match returns a freshly constructed binding; a
        // mismatch throws instead of falling through to another case.
        case  LAYOUT_ACTAUDIODETAILS: {
          if ("layout/act_audio_details_0".equals(tag)) {
            return new ActAudioDetailsBindingImpl(component, view);
          }
          // Example message for a view tagged "layout/list_more_0" passed with
          // R.layout.act_audio_details: "The tag for act_audio_details is invalid. Received:
          // layout/list_more_0". The expected layout name and the tag actually found appear
          // together, which shows which side of a mismatch is wrong.
          throw new IllegalArgumentException("The tag for act_audio_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIODETAILSINFO: {
          if ("layout/act_audio_details_info_0".equals(tag)) {
            return new ActAudioDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIOFITTER: {
          if ("layout/act_audio_fitter_0".equals(tag)) {
            return new ActAudioFitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_fitter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMONTITLE: {
          if ("layout/act_common_title_0".equals(tag)) {
            return new ActCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEMPTY: {
          if ("layout/act_empty_0".equals(tag)) {
            return new ActEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVEEDITBOTTOM: {
          if ("layout/act_live_edit_bottom_0".equals(tag)) {
            return new ActLiveEditBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_edit_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVEPLAYBACK: {
          if ("layout/act_live_play_back_0".equals(tag)) {
            return new ActLivePlayBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_play_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVERECOMMEND: {
          if ("layout/act_live_recommend_0".equals(tag)) {
            return new ActLiveRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVETITLE: {
          if ("layout/act_live_title_0".equals(tag)) {
            return new ActLiveTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVETITLEL: {
          if ("layout/act_live_title_l_0".equals(tag)) {
            // act_live_title and act_live_title_l are distinct layouts with distinct tags and
            // binding classes. Passing a view inflated from one together with the other's resource
            // id ends in the IllegalArgumentException below.
            return new ActLiveTitleLBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_title_l is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYCOURSEPAGE: {
          if ("layout/act_my_course_page_0".equals(tag)) {
            return new ActMyCoursePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_course_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYLIVEITEM: {
          if ("layout/act_my_live_item_0".equals(tag)) {
            return new ActMyLiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_live_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYLIVELIST: {
          if ("layout/act_my_live_list_0".equals(tag)) {
            return new ActMyLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPCAUDIENCE: {
          if ("layout/act_pc_audience_0".equals(tag)) {
            return new ActPcAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pc_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPUBLISHLIVE: {
          if ("layout/act_publish_live_0".equals(tag)) {
            return new ActPublishLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_publish_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEACHERAPPLY: {
          if ("layout/act_teacher_apply_0".equals(tag)) {
            return new ActTeacherApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_teacher_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUNIFIEDSEARCH: {
          if ("layout/act_unified_search_0".equals(tag)) {
            return new ActUnifiedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_unified_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERINFOHEADEROTHER: {
          if ("layout/act_user_info_header_other_0".equals(tag)) {
            return new ActUserInfoHeaderOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_info_header_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERINFOHEADERSELF: {
          if ("layout/act_user_info_header_self_0".equals(tag)) {
            return new ActUserInfoHeaderSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_info_header_self is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTEACHERITEMPIC: {
          if ("layout/add_teacher_item_pic_0".equals(tag)) {
            return new AddTeacherItemPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_teacher_item_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYMIKEDIALOG: {
          if ("layout/apply_mike_dialog_0".equals(tag)) {
            return new ApplyMikeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_mike_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYMIKELDIALOG: {
          if ("layout/apply_mike_l_dialog_0".equals(tag)) {
            return new ApplyMikeLDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_mike_l_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ATCLINKMIC: {
          if ("layout/atc_link_mic_0".equals(tag)) {
            return new AtcLinkMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atc_link_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOCOMMENTLISTMORE: {
          if ("layout/audio_comment_list_more_0".equals(tag)) {
            return new AudioCommentListMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_comment_list_more is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIODETAILSCOMMENTCHILDITEM: {
          if ("layout/audio_details_comment_child_item_0".equals(tag)) {
            return new AudioDetailsCommentChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_details_comment_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIODETAILSCOMMENTITEM: {
          if ("layout/audio_details_comment_item_0".equals(tag)) {
            return new AudioDetailsCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_details_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOFITTERFRAGMENT: {
          if ("layout/audio_fitter_fragment_0".equals(tag)) {
            return new AudioFitterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_fitter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOHEADERSEARCH: {
          if ("layout/audio_header_search_0".equals(tag)) {
            return new AudioHeaderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_header_search is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOLIKEHEADER: {
          if ("layout/audio_like_header_0".equals(tag)) {
            return new AudioLikeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_like_header is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOLIKEITEM: {
          if ("layout/audio_like_item_0".equals(tag)) {
            return new AudioLikeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_like_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOPAGEFITTERFRAGMENT: {
          if ("layout/audio_page_fitter_fragment_0".equals(tag)) {
            return new AudioPageFitterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_page_fitter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIORECOMMENDCHILDITEM: {
          if ("layout/audio_recommend_child_item_0".equals(tag)) {
            return new AudioRecommendChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_recommend_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIORECOMMENDITEM: {
          if ("layout/audio_recommend_item_0".equals(tag)) {
            return new AudioRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOWORKSLISTITEM: {
          if ("layout/audio_works_list_item_0".equals(tag)) {
            return new AudioWorksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_works_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEAFFIRMDIALOG: {
          if ("layout/base_affirm_dialog_0".equals(tag)) {
            return new BaseAffirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_affirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHINTDIALOG: {
          if ("layout/common_hint_dialog_0".equals(tag)) {
            return new CommonHintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLISTVIEW: {
          if ("layout/common_list_view_0".equals(tag)) {
            return new CommonListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSETABITEM: {
          if ("layout/course_tab_item_0".equals(tag)) {
            return new CourseTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSETYPECHILDITEM: {
          if ("layout/course_type_child_item_0".equals(tag)) {
            return new CourseTypeChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_type_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSETYPEFRAGMENT: {
          if ("layout/course_type_fragment_0".equals(tag)) {
            return new CourseTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_type_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTBOTTOM: {
          if ("layout/dialog_select_bottom_0".equals(tag)) {
            return new DialogSelectBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITINPUTDIALOG: {
          if ("layout/edit_input_dialog_0".equals(tag)) {
            return new EditInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMINFOPAGE: {
          if ("layout/exam_info_page_0".equals(tag)) {
            return new ExamInfoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_info_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPAGELISTHEADER: {
          if ("layout/exam_page_list_header_0".equals(tag)) {
            return new ExamPageListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_page_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPAGELISTITEM: {
          if ("layout/exam_page_list_item_0".equals(tag)) {
            return new ExamPageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_page_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEOVERLIVEEND: {
          if ("layout/game_over_live_end_0".equals(tag)) {
            return new GameOverLiveEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_over_live_end is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOURSEITEM: {
          if ("layout/home_course_item_0".equals(tag)) {
            return new HomeCourseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_course_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOURSETYPEITEM: {
          if ("layout/home_course_type_item_0".equals(tag)) {
            return new HomeCourseTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_course_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFREECOURSEHEAD: {
          if ("layout/home_free_course_head_0".equals(tag)) {
            return new HomeFreeCourseHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_free_course_head is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFREECOURSEITEM: {
          if ("layout/home_free_course_item_0".equals(tag)) {
            return new HomeFreeCourseItemBindingImpl(component, view);
          }
          // Local id 50, the last value this switch handles. For tag
          // "layout/home_free_course_item_0" it returns a HomeFreeCourseItemBindingImpl; any other
          // tag throws.
          throw new IllegalArgumentException("The tag for home_free_course_item is invalid. Received: " + tag);
        }
      }
      // Layouts 51 and above are handled by the second lookup method
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup returned 0, meaning the resource id is not one of the 88
    // layouts listed above. Returning null instead of throwing tells the caller that this mapper
    // has no binding for that id.
    return null;
  }

  /**
   * Second half of the single-view dispatch, for local ids 51 to 88. The tag it receives has
   * already been checked for null in getDataBinder, so this method does not check it again. It
   * returns the same results as the first switch: a new binding when the tag matches, an
   * IllegalArgumentException when it does not, and null when internalId has no case.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any local id that the first switch did not match arrives here. Adding a case for a new
    // layout to either switch is therefore enough for it to be reached.
    switch(internalId) {
      // Local id 51 is the first case here. For tag "layout/home_new_course_item_0" it returns a
      // HomeNewCourseItemBindingImpl.
      case  LAYOUT_HOMENEWCOURSEITEM: {
        if ("layout/home_new_course_item_0".equals(tag)) {
          return new HomeNewCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_new_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEBANNER: {
        if ("layout/home_page_banner_0".equals(tag)) {
          return new HomePageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEFRAGMENT2: {
        if ("layout/home_page_fragment2_0".equals(tag)) {
          return new HomePageFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGESEARCH: {
        if ("layout/home_page_search_0".equals(tag)) {
          return new HomePageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMENDITEM: {
        if ("layout/home_recommend_item_0".equals(tag)) {
          return new HomeRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKMICDIALOG: {
        if ("layout/link_mic_dialog_0".equals(tag)) {
          return new LinkMicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_mic_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKMICDIALOGITEM: {
        if ("layout/link_mic_dialog_item_0".equals(tag)) {
          return new LinkMicDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_mic_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKMICITEM: {
        if ("layout/link_mic_item_0".equals(tag)) {
          return new LinkMicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_mic_item is invalid. Received: " + tag);
      }
      // Case 59 comes before case 60 below, matching numeric order. Switch case order does not
      // change which case is chosen, only how the cases read.
      case  LAYOUT_LINKMICLITEM: {
        if ("layout/link_mic_l_item_0".equals(tag)) {
          return new LinkMicLItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_mic_l_item is invalid. Received: " + tag);
      }
      // Local id 60. As with every case, the tag must equal "layout/link_mic_landscape_fragment_0"
      // exactly; the similar link_mic_l_item tag is rejected here.
      case  LAYOUT_LINKMICLANDSCAPEFRAGMENT: {
        if ("layout/link_mic_landscape_fragment_0".equals(tag)) {
          return new LinkMicLandscapeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_mic_landscape_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKMICPORTRAITFRAGMENT: {
        if ("layout/link_mic_portrait_fragment_0".equals(tag)) {
          return new LinkMicPortraitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_mic_portrait_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMORE: {
        if ("layout/list_more_0".equals(tag)) {
          return new ListMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHINTDIALOG: {
        if ("layout/live_hint_dialog_0".equals(tag)) {
          return new LiveHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_hint_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHOMEHEADER: {
        if ("layout/live_home_header_0".equals(tag)) {
          return new LiveHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVELISTITEM: {
        if ("layout/live_list_item_0".equals(tag)) {
          return new LiveListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_list_item is invalid. Received: " + tag);
      }
      // live_play_back_l and live_play_back_p, ids 66 and 67, are separate cases with separate
      // tags. A view tagged for one and passed under the other's resource id throws rather than
      // producing the wrong binding class.
      case  LAYOUT_LIVEPLAYBACKL: {
        if ("layout/live_play_back_l_0".equals(tag)) {
          return new LivePlayBackLBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_play_back_l is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPLAYBACKP: {
        if ("layout/live_play_back_p_0".equals(tag)) {
          return new LivePlayBackPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_play_back_p is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESUMMARYDIALOG: {
        if ("layout/live_summary_dialog_0".equals(tag)) {
          return new LiveSummaryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_summary_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESUMMARYLDIALOG: {
        if ("layout/live_summary_l_dialog_0".equals(tag)) {
          return new LiveSummaryLDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_summary_l_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEUSERLISTDIALOG: {
        if ("layout/live_user_list_dialog_0".equals(tag)) {
          return new LiveUserListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_user_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEUSERLISTITEM: {
        if ("layout/live_user_list_item_0".equals(tag)) {
          return new LiveUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_user_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOURSELISTITEM: {
        if ("layout/my_course_list_item_0".equals(tag)) {
          return new MyCourseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_course_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOURSESUBPAGE: {
        if ("layout/my_course_sub_page_0".equals(tag)) {
          return new MyCourseSubPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_course_sub_page is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOURSEVIDEOLISTITEM: {
        if ("layout/my_course_video_list_item_0".equals(tag)) {
          return new MyCourseVideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_course_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORGANIZATIONSELECTDIALOG: {
        if ("layout/organization_select_dialog_0".equals(tag)) {
          return new OrganizationSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_select_dialog is invalid. Received: " + tag);
      }
      // pc_live_audience_l and pc_live_audience_p follow the same pairing as the other _l and _p
      // layouts: two local ids, 76 and 77, two tags and two binding classes.
      case  LAYOUT_PCLIVEAUDIENCEL: {
        if ("layout/pc_live_audience_l_0".equals(tag)) {
          return new PcLiveAudienceLBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pc_live_audience_l is invalid. Received: " + tag);
      }
      case  LAYOUT_PCLIVEAUDIENCEP: {
        if ("layout/pc_live_audience_p_0".equals(tag)) {
          return new PcLiveAudiencePBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pc_live_audience_p is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHOMEPAGEHEADER: {
        if ("layout/shop_home_page_header_0".equals(tag)) {
          return new ShopHomePageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_home_page_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHOMEPAGEITEM: {
        if ("layout/shop_home_page_item_0".equals(tag)) {
          return new ShopHomePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_home_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SONGMENUDIALOG: {
        if ("layout/song_menu_dialog_0".equals(tag)) {
          return new SongMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for song_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDDIALOG: {
        if ("layout/speed_dialog_0".equals(tag)) {
          return new SpeedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERAPPLYSUCCESS: {
        if ("layout/teacher_apply_success_0".equals(tag)) {
          return new TeacherApplySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_apply_success is invalid. Received: " + tag);
      }
      // The trtcliveroom layouts, local ids 83 to 85, are resolved exactly like the rest; the tag
      // string carries the full layout name.
      case  LAYOUT_TRTCLIVEROOMACTIVITYANCHOR: {
        if ("layout/trtcliveroom_activity_anchor_0".equals(tag)) {
          return new TrtcliveroomActivityAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trtcliveroom_activity_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_TRTCLIVEROOMACTIVITYAUDIENCE: {
        if ("layout/trtcliveroom_activity_audience_0".equals(tag)) {
          return new TrtcliveroomActivityAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trtcliveroom_activity_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_TRTCLIVEROOMITEMMSG: {
        if ("layout/trtcliveroom_item_msg_0".equals(tag)) {
          return new TrtcliveroomItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trtcliveroom_item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ZPFRAGMENT: {
        if ("layout/zp_fragment_0".equals(tag)) {
          return new ZpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zp_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ZPPAGEITEM: {
        if ("layout/zp_page_item_0".equals(tag)) {
          return new ZpPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zp_page_item is invalid. Received: " + tag);
      }
      // Local id 88, the highest value in the table and the last case of either switch.
      case  LAYOUT_ZPPAGELIST: {
        if ("layout/zp_page_list_0".equals(tag)) {
          return new ZpPageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zp_page_list is invalid. Received: " + tag);
      }
    }
    // With the current tables, every value from 1 to 88 has a case in one of the two switches.
    // Called from getDataBinder, this null is reached only if a local id is put into the lookup
    // without a matching case.
    return null;
  }

  /**
   * Multi-view form of getDataBinder. Returns null for a null or empty array and for an unknown
   * layout id. For a known layout it only checks that the first view has a tag, throwing
   * RuntimeException if it does not, and then still returns null. No layout in this table produces
   * a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from a null or empty array,
    // which would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view form; 0 means the layout is not one of
    // the 88 and no view is inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. Tags on views[1] onward are never read, and a
      // non-null first tag passes whatever its value.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so callers always get null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. Returns 0 for a null
   * tag or for any tag not in InnerLayoutIdLookup. A caller can therefore test for 0 to tell that
   * the tag names none of this app's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits a null tag to 0 without touching InnerLayoutIdLookup, so no lookup or class
    // initialization happens for it. A HashMap would also return null for a null key that was
    // never stored, so the result matches the general path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, which fills the
    // map; later calls reuse it. Keys must match exactly. Example: "layout/zp_page_list_0" gives
    // R.layout.zp_page_list, while "layout/zp_page_list" or "zp_page_list_0" gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is stored, as "_all". Every other id returns
   * null, because SparseArray.get yields null for a missing key and the value is passed through
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one. Each call builds a new list holding a
   * new mapper instance, so callers may modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this dependency has the same simple name,
    // DataBinderMapperImpl, as the enclosing class; written unqualified, the name would refer to
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static class, so Java initializes it, and builds its table, only when
   * convertBrIdToString first reads sKeys. Loading the outer class alone does not build it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2, though only one entry is stored; capacity sets the starting storage size
     * only and does not limit how many keys may be put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only binding-variable id this mapper can name; it maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to the R.layout resource id, not to the local id, so getLayoutId returns
   * an id that can be passed straight back into getDataBinder. Being a nested static class, it
   * fills its map on the first getLayoutId call with a non-null tag rather than when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 88 equals the number of put calls below. Keys are compared with
     * String.equals, so the lookup is case-sensitive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key here is the same literal that the matching switch case compares with the view's
      // tag. Changing one without the other means getLayoutId finds a layout whose binding
      // getDataBinder then rejects, or the reverse. Example: "layout/act_audio_details_0" maps to
      // R.layout.act_audio_details, whose local id is 1.
      sKeys.put("layout/act_audio_details_0", dratenia.app.com.R.layout.act_audio_details);
      sKeys.put("layout/act_audio_details_info_0", dratenia.app.com.R.layout.act_audio_details_info);
      sKeys.put("layout/act_audio_fitter_0", dratenia.app.com.R.layout.act_audio_fitter);
      sKeys.put("layout/act_common_title_0", dratenia.app.com.R.layout.act_common_title);
      sKeys.put("layout/act_empty_0", dratenia.app.com.R.layout.act_empty);
      sKeys.put("layout/act_live_edit_bottom_0", dratenia.app.com.R.layout.act_live_edit_bottom);
      sKeys.put("layout/act_live_play_back_0", dratenia.app.com.R.layout.act_live_play_back);
      sKeys.put("layout/act_live_recommend_0", dratenia.app.com.R.layout.act_live_recommend);
      sKeys.put("layout/act_live_title_0", dratenia.app.com.R.layout.act_live_title);
      sKeys.put("layout/act_live_title_l_0", dratenia.app.com.R.layout.act_live_title_l);
      sKeys.put("layout/act_my_course_page_0", dratenia.app.com.R.layout.act_my_course_page);
      sKeys.put("layout/act_my_live_item_0", dratenia.app.com.R.layout.act_my_live_item);
      sKeys.put("layout/act_my_live_list_0", dratenia.app.com.R.layout.act_my_live_list);
      sKeys.put("layout/act_pc_audience_0", dratenia.app.com.R.layout.act_pc_audience);
      sKeys.put("layout/act_publish_live_0", dratenia.app.com.R.layout.act_publish_live);
      sKeys.put("layout/act_teacher_apply_0", dratenia.app.com.R.layout.act_teacher_apply);
      sKeys.put("layout/act_unified_search_0", dratenia.app.com.R.layout.act_unified_search);
      sKeys.put("layout/act_user_info_header_other_0", dratenia.app.com.R.layout.act_user_info_header_other);
      sKeys.put("layout/act_user_info_header_self_0", dratenia.app.com.R.layout.act_user_info_header_self);
      sKeys.put("layout/add_teacher_item_pic_0", dratenia.app.com.R.layout.add_teacher_item_pic);
      sKeys.put("layout/apply_mike_dialog_0", dratenia.app.com.R.layout.apply_mike_dialog);
      sKeys.put("layout/apply_mike_l_dialog_0", dratenia.app.com.R.layout.apply_mike_l_dialog);
      sKeys.put("layout/atc_link_mic_0", dratenia.app.com.R.layout.atc_link_mic);
      sKeys.put("layout/audio_comment_list_more_0", dratenia.app.com.R.layout.audio_comment_list_more);
      sKeys.put("layout/audio_details_comment_child_item_0", dratenia.app.com.R.layout.audio_details_comment_child_item);
      sKeys.put("layout/audio_details_comment_item_0", dratenia.app.com.R.layout.audio_details_comment_item);
      sKeys.put("layout/audio_fitter_fragment_0", dratenia.app.com.R.layout.audio_fitter_fragment);
      sKeys.put("layout/audio_header_search_0", dratenia.app.com.R.layout.audio_header_search);
      sKeys.put("layout/audio_like_header_0", dratenia.app.com.R.layout.audio_like_header);
      sKeys.put("layout/audio_like_item_0", dratenia.app.com.R.layout.audio_like_item);
      sKeys.put("layout/audio_page_fitter_fragment_0", dratenia.app.com.R.layout.audio_page_fitter_fragment);
      sKeys.put("layout/audio_recommend_child_item_0", dratenia.app.com.R.layout.audio_recommend_child_item);
      sKeys.put("layout/audio_recommend_item_0", dratenia.app.com.R.layout.audio_recommend_item);
      sKeys.put("layout/audio_works_list_item_0", dratenia.app.com.R.layout.audio_works_list_item);
      sKeys.put("layout/base_affirm_dialog_0", dratenia.app.com.R.layout.base_affirm_dialog);
      sKeys.put("layout/common_hint_dialog_0", dratenia.app.com.R.layout.common_hint_dialog);
      sKeys.put("layout/common_list_view_0", dratenia.app.com.R.layout.common_list_view);
      sKeys.put("layout/course_tab_item_0", dratenia.app.com.R.layout.course_tab_item);
      sKeys.put("layout/course_type_child_item_0", dratenia.app.com.R.layout.course_type_child_item);
      sKeys.put("layout/course_type_fragment_0", dratenia.app.com.R.layout.course_type_fragment);
      sKeys.put("layout/dialog_select_bottom_0", dratenia.app.com.R.layout.dialog_select_bottom);
      sKeys.put("layout/edit_input_dialog_0", dratenia.app.com.R.layout.edit_input_dialog);
      sKeys.put("layout/exam_info_page_0", dratenia.app.com.R.layout.exam_info_page);
      sKeys.put("layout/exam_page_list_header_0", dratenia.app.com.R.layout.exam_page_list_header);
      sKeys.put("layout/exam_page_list_item_0", dratenia.app.com.R.layout.exam_page_list_item);
      sKeys.put("layout/game_over_live_end_0", dratenia.app.com.R.layout.game_over_live_end);
      sKeys.put("layout/home_course_item_0", dratenia.app.com.R.layout.home_course_item);
      sKeys.put("layout/home_course_type_item_0", dratenia.app.com.R.layout.home_course_type_item);
      sKeys.put("layout/home_free_course_head_0", dratenia.app.com.R.layout.home_free_course_head);
      sKeys.put("layout/home_free_course_item_0", dratenia.app.com.R.layout.home_free_course_item);
      sKeys.put("layout/home_new_course_item_0", dratenia.app.com.R.layout.home_new_course_item);
      sKeys.put("layout/home_page_banner_0", dratenia.app.com.R.layout.home_page_banner);
      sKeys.put("layout/home_page_fragment2_0", dratenia.app.com.R.layout.home_page_fragment2);
      sKeys.put("layout/home_page_search_0", dratenia.app.com.R.layout.home_page_search);
      sKeys.put("layout/home_recommend_item_0", dratenia.app.com.R.layout.home_recommend_item);
      sKeys.put("layout/link_mic_dialog_0", dratenia.app.com.R.layout.link_mic_dialog);
      sKeys.put("layout/link_mic_dialog_item_0", dratenia.app.com.R.layout.link_mic_dialog_item);
      sKeys.put("layout/link_mic_item_0", dratenia.app.com.R.layout.link_mic_item);
      // The link_mic_l_item and link_mic_landscape_fragment entries map to distinct resource ids.
      // Their put order here, like the other lines, has no effect on HashMap lookups.
      sKeys.put("layout/link_mic_l_item_0", dratenia.app.com.R.layout.link_mic_l_item);
      sKeys.put("layout/link_mic_landscape_fragment_0", dratenia.app.com.R.layout.link_mic_landscape_fragment);
      sKeys.put("layout/link_mic_portrait_fragment_0", dratenia.app.com.R.layout.link_mic_portrait_fragment);
      sKeys.put("layout/list_more_0", dratenia.app.com.R.layout.list_more);
      sKeys.put("layout/live_hint_dialog_0", dratenia.app.com.R.layout.live_hint_dialog);
      sKeys.put("layout/live_home_header_0", dratenia.app.com.R.layout.live_home_header);
      sKeys.put("layout/live_list_item_0", dratenia.app.com.R.layout.live_list_item);
      // The _l and _p play-back tags map to different resource ids. A tag ending in one suffix can
      // never resolve to the other layout.
      sKeys.put("layout/live_play_back_l_0", dratenia.app.com.R.layout.live_play_back_l);
      sKeys.put("layout/live_play_back_p_0", dratenia.app.com.R.layout.live_play_back_p);
      sKeys.put("layout/live_summary_dialog_0", dratenia.app.com.R.layout.live_summary_dialog);
      sKeys.put("layout/live_summary_l_dialog_0", dratenia.app.com.R.layout.live_summary_l_dialog);
      sKeys.put("layout/live_user_list_dialog_0", dratenia.app.com.R.layout.live_user_list_dialog);
      sKeys.put("layout/live_user_list_item_0", dratenia.app.com.R.layout.live_user_list_item);
      sKeys.put("layout/my_course_list_item_0", dratenia.app.com.R.layout.my_course_list_item);
      sKeys.put("layout/my_course_sub_page_0", dratenia.app.com.R.layout.my_course_sub_page);
      sKeys.put("layout/my_course_video_list_item_0", dratenia.app.com.R.layout.my_course_video_list_item);
      sKeys.put("layout/organization_select_dialog_0", dratenia.app.com.R.layout.organization_select_dialog);
      sKeys.put("layout/pc_live_audience_l_0", dratenia.app.com.R.layout.pc_live_audience_l);
      sKeys.put("layout/pc_live_audience_p_0", dratenia.app.com.R.layout.pc_live_audience_p);
      sKeys.put("layout/shop_home_page_header_0", dratenia.app.com.R.layout.shop_home_page_header);
      sKeys.put("layout/shop_home_page_item_0", dratenia.app.com.R.layout.shop_home_page_item);
      sKeys.put("layout/song_menu_dialog_0", dratenia.app.com.R.layout.song_menu_dialog);
      sKeys.put("layout/speed_dialog_0", dratenia.app.com.R.layout.speed_dialog);
      sKeys.put("layout/teacher_apply_success_0", dratenia.app.com.R.layout.teacher_apply_success);
      sKeys.put("layout/trtcliveroom_activity_anchor_0", dratenia.app.com.R.layout.trtcliveroom_activity_anchor);
      sKeys.put("layout/trtcliveroom_activity_audience_0", dratenia.app.com.R.layout.trtcliveroom_activity_audience);
      sKeys.put("layout/trtcliveroom_item_msg_0", dratenia.app.com.R.layout.trtcliveroom_item_msg);
      sKeys.put("layout/zp_fragment_0", dratenia.app.com.R.layout.zp_fragment);
      sKeys.put("layout/zp_page_item_0", dratenia.app.com.R.layout.zp_page_item);
      // Last of 88 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
      // without a line here still binds through getDataBinder, but getLayoutId returns 0 for its
      // tag.
      sKeys.put("layout/zp_page_list_0", dratenia.app.com.R.layout.zp_page_list);
    }
  }
}
