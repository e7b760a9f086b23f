/*
 * Builds typed view binding objects for the app's 85 data-bound layouts, and maps tag strings and
 * numeric ids back to names. getDataBinder takes an R.layout value and looks it up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a compact internal id from 1 to 85. It rejects a view with no
 * tag, then calls one of two helper switches chosen by id block. Each helper builds the matching
 * BindingImpl only when the view's tag equals that layout's exact string. getLayoutId and
 * convertBrIdToString read static tables in nested classes, which are built on first use, and
 * collectDependencies returns one mapper from the androidx base adapters library. All three tables
 * are static and filled once in static initialisers, and the class has no instance fields.
 */
package com.lanletec.studyflashcards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.databinding.ActivityAddSetsCardBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityAddSubSetCardBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityAllCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityAudioReviewBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityCategoryBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityCategoryInputOnSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityExportCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityImportCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityImportSubSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityMainBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityManageCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityMatchCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityMergeCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityMoveCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityNeedReviewBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityProgressBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityRecycleBinBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityRestoreListBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityReviewCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityReviewResultBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivitySelectDefinitionBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivitySettingsBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivitySplashBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivitySubSetCardsDetailBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityTagBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityTagInputOnSubSetBindingImpl;
import com.lanletec.studyflashcards.databinding.ActivityWritingReviewBindingImpl;
import com.lanletec.studyflashcards.databinding.AppBarMainBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetCategoryLayoutBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetListTextReviewBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetNumberOfCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetPracticeLayoutBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetProgressDrawerLayoutBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetProgressLayoutBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetSetcardsLayoutBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetSetsOrderBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetSpeechSpeedBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetSubSetcardsLayoutBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetTagsLayoutBindingImpl;
import com.lanletec.studyflashcards.databinding.BottomsheetTextSizeBindingImpl;
import com.lanletec.studyflashcards.databinding.DialogAddSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.DialogAudioFilterdataBindingImpl;
import com.lanletec.studyflashcards.databinding.DialogCategoryListBindingImpl;
import com.lanletec.studyflashcards.databinding.DialogFilterdataBindingImpl;
import com.lanletec.studyflashcards.databinding.DialogTagListBindingImpl;
import com.lanletec.studyflashcards.databinding.FragmentImageviewerDialogBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemAddBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemAllsubsetsBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemBinBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemCategoryBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemCategoryInputBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemColorBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemExportSubsetBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemImageBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemImageviewerBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemImportResultBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemManageCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemMatchDefinitionBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemMatchTermBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemMergeSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemMoveCardsBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemMoveSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemNavigationBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemNeedReviewBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemNoneBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemReviewBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemReviewResultBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemSubsetsBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemTagBindingImpl;
import com.lanletec.studyflashcards.databinding.ItemTagInputBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutCategoryDialogBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutCategoryInputSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutDefinitionViewDialogBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutExampleDialogBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutNoDataBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutNoSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutProVersionBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutReviewResultBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutSetsMoveInDialogBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutSubsetDialogBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutTagDialogBindingImpl;
import com.lanletec.studyflashcards.databinding.LayoutTagInputSetsBindingImpl;
import com.lanletec.studyflashcards.databinding.ReviewFilterDialogBindingImpl;
import com.lanletec.studyflashcards.databinding.RowPostAdsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods; since every table it reads is static
 * and there are no instance fields, separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 85 with no gaps, one per layout, listed in alphabetical order of
   * layout name. They start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout. The value also picks the
   * helper: ids 1 to 50 go to internalGetViewDataBinding0 and ids 51 to 85 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDSETSCARD = 1;

  private static final int LAYOUT_ACTIVITYADDSUBSETCARD = 2;

  private static final int LAYOUT_ACTIVITYALLCARDS = 3;

  private static final int LAYOUT_ACTIVITYAUDIOREVIEW = 4;

  private static final int LAYOUT_ACTIVITYCATEGORY = 5;

  private static final int LAYOUT_ACTIVITYCATEGORYINPUTONSETS = 6;

  private static final int LAYOUT_ACTIVITYEXPORTCARDS = 7;

  private static final int LAYOUT_ACTIVITYIMPORTCARDS = 8;

  private static final int LAYOUT_ACTIVITYIMPORTSUBSETS = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMANAGECARDS = 11;

  private static final int LAYOUT_ACTIVITYMATCHCARDS = 12;

  private static final int LAYOUT_ACTIVITYMERGECARDS = 13;

  private static final int LAYOUT_ACTIVITYMOVECARDS = 14;

  private static final int LAYOUT_ACTIVITYNEEDREVIEW = 15;

  private static final int LAYOUT_ACTIVITYPROGRESS = 16;

  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 17;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 18;

  private static final int LAYOUT_ACTIVITYREVIEWCARDS = 19;

  private static final int LAYOUT_ACTIVITYREVIEWRESULT = 20;

  private static final int LAYOUT_ACTIVITYSELECTDEFINITION = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSUBSETCARDSDETAIL = 24;

  private static final int LAYOUT_ACTIVITYTAG = 25;

  private static final int LAYOUT_ACTIVITYTAGINPUTONSUBSET = 26;

  private static final int LAYOUT_ACTIVITYWRITINGREVIEW = 27;

  private static final int LAYOUT_APPBARMAIN = 28;

  /**
   * The twelve bottomsheet layouts take ids 29 to 40; since (40 - 1) / 50 = 0, all of them are
   * handled by the first helper.
   */
  private static final int LAYOUT_BOTTOMSHEETCATEGORYLAYOUT = 29;

  private static final int LAYOUT_BOTTOMSHEETLISTTEXTREVIEW = 30;

  private static final int LAYOUT_BOTTOMSHEETNUMBEROFCARDS = 31;

  private static final int LAYOUT_BOTTOMSHEETPRACTICELAYOUT = 32;

  private static final int LAYOUT_BOTTOMSHEETPROGRESSDRAWERLAYOUT = 33;

  private static final int LAYOUT_BOTTOMSHEETPROGRESSLAYOUT = 34;

  private static final int LAYOUT_BOTTOMSHEETSETCARDSLAYOUT = 35;

  private static final int LAYOUT_BOTTOMSHEETSETSORDER = 36;

  private static final int LAYOUT_BOTTOMSHEETSPEECHSPEED = 37;

  private static final int LAYOUT_BOTTOMSHEETSUBSETCARDSLAYOUT = 38;

  private static final int LAYOUT_BOTTOMSHEETTAGSLAYOUT = 39;

  private static final int LAYOUT_BOTTOMSHEETTEXTSIZE = 40;

  /**
   * The five dialog layouts take ids 41 to 45, all in the first block.
   */
  private static final int LAYOUT_DIALOGADDSETS = 41;

  private static final int LAYOUT_DIALOGAUDIOFILTERDATA = 42;

  private static final int LAYOUT_DIALOGCATEGORYLIST = 43;

  private static final int LAYOUT_DIALOGFILTERDATA = 44;

  private static final int LAYOUT_DIALOGTAGLIST = 45;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWERDIALOG = 46;

  /**
   * The item layouts span ids 47 to 71 and cross the block boundary: item_add to item_category (47
   * to 50) are handled by the first helper, and item_category_input onward by the second.
   */
  private static final int LAYOUT_ITEMADD = 47;

  private static final int LAYOUT_ITEMALLSUBSETS = 48;

  private static final int LAYOUT_ITEMBIN = 49;

  /**
   * Id 50 is the last one sent to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMCATEGORY = 50;

  /**
   * Id 51 is the first one sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMCATEGORYINPUT = 51;

  private static final int LAYOUT_ITEMCOLOR = 52;

  private static final int LAYOUT_ITEMEXPORTSUBSET = 53;

  private static final int LAYOUT_ITEMIMAGE = 54;

  private static final int LAYOUT_ITEMIMAGEVIEWER = 55;

  private static final int LAYOUT_ITEMIMPORTRESULT = 56;

  private static final int LAYOUT_ITEMMANAGECARDS = 57;

  private static final int LAYOUT_ITEMMATCHDEFINITION = 58;

  private static final int LAYOUT_ITEMMATCHTERM = 59;

  private static final int LAYOUT_ITEMMERGESETS = 60;

  private static final int LAYOUT_ITEMMOVECARDS = 61;

  private static final int LAYOUT_ITEMMOVESETS = 62;

  private static final int LAYOUT_ITEMNAVIGATION = 63;

  private static final int LAYOUT_ITEMNEEDREVIEW = 64;

  private static final int LAYOUT_ITEMNONE = 65;

  private static final int LAYOUT_ITEMREVIEW = 66;

  private static final int LAYOUT_ITEMREVIEWRESULT = 67;

  private static final int LAYOUT_ITEMSETS = 68;

  private static final int LAYOUT_ITEMSUBSETS = 69;

  private static final int LAYOUT_ITEMTAG = 70;

  private static final int LAYOUT_ITEMTAGINPUT = 71;

  /**
   * The twelve layout_ layouts take ids 72 to 83 and all fall in the second block.
   */
  private static final int LAYOUT_LAYOUTCATEGORYDIALOG = 72;

  private static final int LAYOUT_LAYOUTCATEGORYINPUTSETS = 73;

  private static final int LAYOUT_LAYOUTDEFINITIONVIEWDIALOG = 74;

  private static final int LAYOUT_LAYOUTEXAMPLEDIALOG = 75;

  private static final int LAYOUT_LAYOUTNODATA = 76;

  private static final int LAYOUT_LAYOUTNOSETS = 77;

  private static final int LAYOUT_LAYOUTPROVERSION = 78;

  private static final int LAYOUT_LAYOUTREVIEWRESULT = 79;

  private static final int LAYOUT_LAYOUTSETSMOVEINDIALOG = 80;

  private static final int LAYOUT_LAYOUTSUBSETDIALOG = 81;

  private static final int LAYOUT_LAYOUTTAGDIALOG = 82;

  private static final int LAYOUT_LAYOUTTAGINPUTSETS = 83;

  private static final int LAYOUT_REVIEWFILTERDIALOG = 84;

  /**
   * Id 85 is the highest; (85 - 1) / 50 = 1, so every id in this table lands in one of the two
   * helpers and no methodIndex of 2 or more can come from it.
   */
  private static final int LAYOUT_ROWPOSTADSLAYOUT = 85;

  /**
   * Keys are the R.layout values passed to getDataBinder, and values are the internal ids above.
   * The initial capacity of 85 equals the number of entries put in the static block. A layout id
   * that is absent reads back as 0, which getDataBinder turns into a null result rather than an
   * exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Fills the lookup once, during class initialisation, before any getDataBinder call can read
    // it. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
    // these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sets_card, LAYOUT_ACTIVITYADDSETSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sub_set_card, LAYOUT_ACTIVITYADDSUBSETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_cards, LAYOUT_ACTIVITYALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_review, LAYOUT_ACTIVITYAUDIOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_input_on_sets, LAYOUT_ACTIVITYCATEGORYINPUTONSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_cards, LAYOUT_ACTIVITYEXPORTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_cards, LAYOUT_ACTIVITYIMPORTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_sub_sets, LAYOUT_ACTIVITYIMPORTSUBSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_cards, LAYOUT_ACTIVITYMANAGECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_cards, LAYOUT_ACTIVITYMATCHCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge_cards, LAYOUT_ACTIVITYMERGECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_cards, LAYOUT_ACTIVITYMOVECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_need_review, LAYOUT_ACTIVITYNEEDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress, LAYOUT_ACTIVITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_bin, LAYOUT_ACTIVITYRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_cards, LAYOUT_ACTIVITYREVIEWCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_result, LAYOUT_ACTIVITYREVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_definition, LAYOUT_ACTIVITYSELECTDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_set_cards_detail, LAYOUT_ACTIVITYSUBSETCARDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag, LAYOUT_ACTIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_input_on_sub_set, LAYOUT_ACTIVITYTAGINPUTONSUBSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writing_review, LAYOUT_ACTIVITYWRITINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_category_layout, LAYOUT_BOTTOMSHEETCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_list_text_review, LAYOUT_BOTTOMSHEETLISTTEXTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_number_of_cards, LAYOUT_BOTTOMSHEETNUMBEROFCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_practice_layout, LAYOUT_BOTTOMSHEETPRACTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_progress_drawer_layout, LAYOUT_BOTTOMSHEETPROGRESSDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_progress_layout, LAYOUT_BOTTOMSHEETPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_setcards_layout, LAYOUT_BOTTOMSHEETSETCARDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_sets_order, LAYOUT_BOTTOMSHEETSETSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_speech_speed, LAYOUT_BOTTOMSHEETSPEECHSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_sub_setcards_layout, LAYOUT_BOTTOMSHEETSUBSETCARDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_tags_layout, LAYOUT_BOTTOMSHEETTAGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_text_size, LAYOUT_BOTTOMSHEETTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_sets, LAYOUT_DIALOGADDSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_filterdata, LAYOUT_DIALOGAUDIOFILTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_list, LAYOUT_DIALOGCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filterdata, LAYOUT_DIALOGFILTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag_list, LAYOUT_DIALOGTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imageviewer_dialog, LAYOUT_FRAGMENTIMAGEVIEWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add, LAYOUT_ITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allsubsets, LAYOUT_ITEMALLSUBSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bin, LAYOUT_ITEMBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_input, LAYOUT_ITEMCATEGORYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_export_subset, LAYOUT_ITEMEXPORTSUBSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imageviewer, LAYOUT_ITEMIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_result, LAYOUT_ITEMIMPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_cards, LAYOUT_ITEMMANAGECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_definition, LAYOUT_ITEMMATCHDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_term, LAYOUT_ITEMMATCHTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merge_sets, LAYOUT_ITEMMERGESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_cards, LAYOUT_ITEMMOVECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_sets, LAYOUT_ITEMMOVESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_need_review, LAYOUT_ITEMNEEDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none, LAYOUT_ITEMNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_result, LAYOUT_ITEMREVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sets, LAYOUT_ITEMSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsets, LAYOUT_ITEMSUBSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_input, LAYOUT_ITEMTAGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_dialog, LAYOUT_LAYOUTCATEGORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_input_sets, LAYOUT_LAYOUTCATEGORYINPUTSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_definition_view_dialog, LAYOUT_LAYOUTDEFINITIONVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_example_dialog, LAYOUT_LAYOUTEXAMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_sets, LAYOUT_LAYOUTNOSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pro_version, LAYOUT_LAYOUTPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_result, LAYOUT_LAYOUTREVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sets_move_in_dialog, LAYOUT_LAYOUTSETSMOVEINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subset_dialog, LAYOUT_LAYOUTSUBSETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_dialog, LAYOUT_LAYOUTTAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_input_sets, LAYOUT_LAYOUTTAGINPUTSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_filter_dialog, LAYOUT_REVIEWFILTERDIALOG);
    // The constants, this block and the switch cases have to stay in step: a layout with a
    // constant and a case but no put here would read back 0, and getDataBinder would return null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_ads_layout, LAYOUT_ROWPOSTADSLAYOUT);
  }

  /**
   * Handles internal ids 1 to 50. For the given id it compares the tag with the one exact string
   * for that layout. On a match it builds the binding from the component and view; on a mismatch
   * it throws IllegalArgumentException naming the layout and the tag it received. An id with no
   * case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Every case block has the same shape: accept the single tag string for this layout,
      // otherwise throw. Because every block ends in return or throw, control never falls through
      // into the next case.
      case  LAYOUT_ACTIVITYADDSETSCARD: {
        // Calling equals on the string literal rather than on tag means a non-String tag simply
        // compares false and leads to the exception below. A null tag would also compare false,
        // though getDataBinder rejects null before calling here.
        if ("layout/activity_add_sets_card_0".equals(tag)) {
          // A new binding object is built on every successful call; nothing is cached in this
          // class.
          return new ActivityAddSetsCardBindingImpl(component, view);
        }
        // The message is built by string concatenation, so the received tag appears through its
        // toString. That makes a wrong tag, such as another layout's string, visible in the error.
        throw new IllegalArgumentException("The tag for activity_add_sets_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSUBSETCARD: {
        if ("layout/activity_add_sub_set_card_0".equals(tag)) {
          return new ActivityAddSubSetCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sub_set_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCARDS: {
        if ("layout/activity_all_cards_0".equals(tag)) {
          return new ActivityAllCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOREVIEW: {
        if ("layout/activity_audio_review_0".equals(tag)) {
          return new ActivityAudioReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYINPUTONSETS: {
        if ("layout/activity_category_input_on_sets_0".equals(tag)) {
          return new ActivityCategoryInputOnSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_input_on_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORTCARDS: {
        if ("layout/activity_export_cards_0".equals(tag)) {
          return new ActivityExportCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTCARDS: {
        if ("layout/activity_import_cards_0".equals(tag)) {
          return new ActivityImportCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTSUBSETS: {
        if ("layout/activity_import_sub_sets_0".equals(tag)) {
          return new ActivityImportSubSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_sub_sets is invalid. Received: " + tag);
      }
      // Trace for activity_main: its R.layout value looks up to 10, and (10 - 1) / 50 = 0 sends it
      // here. Only the tag "layout/activity_main_0" yields an ActivityMainBindingImpl; any other
      // tag throws, including another layout's string.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGECARDS: {
        if ("layout/activity_manage_cards_0".equals(tag)) {
          return new ActivityManageCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHCARDS: {
        if ("layout/activity_match_cards_0".equals(tag)) {
          return new ActivityMatchCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERGECARDS: {
        if ("layout/activity_merge_cards_0".equals(tag)) {
          return new ActivityMergeCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merge_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVECARDS: {
        if ("layout/activity_move_cards_0".equals(tag)) {
          return new ActivityMoveCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEEDREVIEW: {
        if ("layout/activity_need_review_0".equals(tag)) {
          return new ActivityNeedReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_need_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESS: {
        if ("layout/activity_progress_0".equals(tag)) {
          return new ActivityProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLEBIN: {
        if ("layout/activity_recycle_bin_0".equals(tag)) {
          return new ActivityRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORELIST: {
        if ("layout/activity_restore_list_0".equals(tag)) {
          return new ActivityRestoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWCARDS: {
        if ("layout/activity_review_cards_0".equals(tag)) {
          return new ActivityReviewCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWRESULT: {
        if ("layout/activity_review_result_0".equals(tag)) {
          return new ActivityReviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDEFINITION: {
        if ("layout/activity_select_definition_0".equals(tag)) {
          return new ActivitySelectDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSETCARDSDETAIL: {
        if ("layout/activity_sub_set_cards_detail_0".equals(tag)) {
          return new ActivitySubSetCardsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_set_cards_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAG: {
        if ("layout/activity_tag_0".equals(tag)) {
          return new ActivityTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGINPUTONSUBSET: {
        if ("layout/activity_tag_input_on_sub_set_0".equals(tag)) {
          return new ActivityTagInputOnSubSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_input_on_sub_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITINGREVIEW: {
        if ("layout/activity_writing_review_0".equals(tag)) {
          return new ActivityWritingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_writing_review is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCATEGORYLAYOUT: {
        if ("layout/bottomsheet_category_layout_0".equals(tag)) {
          return new BottomsheetCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLISTTEXTREVIEW: {
        if ("layout/bottomsheet_list_text_review_0".equals(tag)) {
          return new BottomsheetListTextReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_list_text_review is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNUMBEROFCARDS: {
        if ("layout/bottomsheet_number_of_cards_0".equals(tag)) {
          return new BottomsheetNumberOfCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_number_of_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRACTICELAYOUT: {
        if ("layout/bottomsheet_practice_layout_0".equals(tag)) {
          return new BottomsheetPracticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_practice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPROGRESSDRAWERLAYOUT: {
        if ("layout/bottomsheet_progress_drawer_layout_0".equals(tag)) {
          return new BottomsheetProgressDrawerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_progress_drawer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPROGRESSLAYOUT: {
        if ("layout/bottomsheet_progress_layout_0".equals(tag)) {
          return new BottomsheetProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETCARDSLAYOUT: {
        if ("layout/bottomsheet_setcards_layout_0".equals(tag)) {
          return new BottomsheetSetcardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_setcards_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETSORDER: {
        if ("layout/bottomsheet_sets_order_0".equals(tag)) {
          return new BottomsheetSetsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_sets_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSPEECHSPEED: {
        if ("layout/bottomsheet_speech_speed_0".equals(tag)) {
          return new BottomsheetSpeechSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_speech_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSUBSETCARDSLAYOUT: {
        if ("layout/bottomsheet_sub_setcards_layout_0".equals(tag)) {
          return new BottomsheetSubSetcardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_sub_setcards_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTAGSLAYOUT: {
        if ("layout/bottomsheet_tags_layout_0".equals(tag)) {
          return new BottomsheetTagsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_tags_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTEXTSIZE: {
        if ("layout/bottomsheet_text_size_0".equals(tag)) {
          return new BottomsheetTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_text_size is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDSETS: {
        if ("layout/dialog_add_sets_0".equals(tag)) {
          return new DialogAddSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOFILTERDATA: {
        if ("layout/dialog_audio_filterdata_0".equals(tag)) {
          return new DialogAudioFilterdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_filterdata is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCATEGORYLIST: {
        if ("layout/dialog_category_list_0".equals(tag)) {
          return new DialogCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERDATA: {
        if ("layout/dialog_filterdata_0".equals(tag)) {
          return new DialogFilterdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filterdata is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAGLIST: {
        if ("layout/dialog_tag_list_0".equals(tag)) {
          return new DialogTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEVIEWERDIALOG: {
        if ("layout/fragment_imageviewer_dialog_0".equals(tag)) {
          return new FragmentImageviewerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imageviewer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADD: {
        if ("layout/item_add_0".equals(tag)) {
          return new ItemAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSUBSETS: {
        if ("layout/item_allsubsets_0".equals(tag)) {
          return new ItemAllsubsetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allsubsets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIN: {
        if ("layout/item_bin_0".equals(tag)) {
          return new ItemBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bin is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. Any id above it has no case in this switch, which is why
      // getDataBinder sends 51 and up to the second helper.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50. getDataBinder never passes such ids here, because its
    // division sends only ids 1 to 50 to this method.
    return null;
  }

  /**
   * Handles internal ids 51 to 85 with the same tag check and exception shape as
   * internalGetViewDataBinding0. Which helper an id reaches depends only on the arithmetic in
   * getDataBinder, so the case lists here must agree with the block size of 50.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this method: item_category_input has internal id 51, and (51 - 1) / 50 = 1
      // selects this helper.
      case  LAYOUT_ITEMCATEGORYINPUT: {
        if ("layout/item_category_input_0".equals(tag)) {
          return new ItemCategoryInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPORTSUBSET: {
        if ("layout/item_export_subset_0".equals(tag)) {
          return new ItemExportSubsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_export_subset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIEWER: {
        if ("layout/item_imageviewer_0".equals(tag)) {
          return new ItemImageviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imageviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPORTRESULT: {
        if ("layout/item_import_result_0".equals(tag)) {
          return new ItemImportResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGECARDS: {
        if ("layout/item_manage_cards_0".equals(tag)) {
          return new ItemManageCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDEFINITION: {
        if ("layout/item_match_definition_0".equals(tag)) {
          return new ItemMatchDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHTERM: {
        if ("layout/item_match_term_0".equals(tag)) {
          return new ItemMatchTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERGESETS: {
        if ("layout/item_merge_sets_0".equals(tag)) {
          return new ItemMergeSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merge_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVECARDS: {
        if ("layout/item_move_cards_0".equals(tag)) {
          return new ItemMoveCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVESETS: {
        if ("layout/item_move_sets_0".equals(tag)) {
          return new ItemMoveSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVIGATION: {
        if ("layout/item_navigation_0".equals(tag)) {
          return new ItemNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEEDREVIEW: {
        if ("layout/item_need_review_0".equals(tag)) {
          return new ItemNeedReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_need_review is invalid. Received: " + tag);
      }
      // Trace for item_none: id 65, and (65 - 1) / 50 = 1, so getDataBinder calls this method. The
      // tag must equal "layout/item_none_0" for an ItemNoneBindingImpl to be built.
      case  LAYOUT_ITEMNONE: {
        if ("layout/item_none_0".equals(tag)) {
          return new ItemNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWRESULT: {
        if ("layout/item_review_result_0".equals(tag)) {
          return new ItemReviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETS: {
        if ("layout/item_sets_0".equals(tag)) {
          return new ItemSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSETS: {
        if ("layout/item_subsets_0".equals(tag)) {
          return new ItemSubsetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGINPUT: {
        if ("layout/item_tag_input_0".equals(tag)) {
          return new ItemTagInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYDIALOG: {
        if ("layout/layout_category_dialog_0".equals(tag)) {
          return new LayoutCategoryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYINPUTSETS: {
        if ("layout/layout_category_input_sets_0".equals(tag)) {
          return new LayoutCategoryInputSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_input_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEFINITIONVIEWDIALOG: {
        if ("layout/layout_definition_view_dialog_0".equals(tag)) {
          return new LayoutDefinitionViewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_definition_view_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMPLEDIALOG: {
        if ("layout/layout_example_dialog_0".equals(tag)) {
          return new LayoutExampleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_example_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNODATA: {
        if ("layout/layout_no_data_0".equals(tag)) {
          return new LayoutNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOSETS: {
        if ("layout/layout_no_sets_0".equals(tag)) {
          return new LayoutNoSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROVERSION: {
        if ("layout/layout_pro_version_0".equals(tag)) {
          return new LayoutProVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pro_version is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWRESULT: {
        if ("layout/layout_review_result_0".equals(tag)) {
          return new LayoutReviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETSMOVEINDIALOG: {
        if ("layout/layout_sets_move_in_dialog_0".equals(tag)) {
          return new LayoutSetsMoveInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sets_move_in_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSETDIALOG: {
        if ("layout/layout_subset_dialog_0".equals(tag)) {
          return new LayoutSubsetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subset_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGDIALOG: {
        if ("layout/layout_tag_dialog_0".equals(tag)) {
          return new LayoutTagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGINPUTSETS: {
        if ("layout/layout_tag_input_sets_0".equals(tag)) {
          return new LayoutTagInputSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_input_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWFILTERDIALOG: {
        if ("layout/review_filter_dialog_0".equals(tag)) {
          return new ReviewFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_dialog is invalid. Received: " + tag);
      }
      // Highest id, 85: (85 - 1) / 50 = 1, which still falls within this method.
      case  LAYOUT_ROWPOSTADSLAYOUT: {
        if ("layout/row_post_ads_layout_0".equals(tag)) {
          return new RowPostAdsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_post_ads_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 85. From getDataBinder that cannot happen: it sends only
    // ids whose (id - 1) / 50 is 1, and the table holds nothing above 85.
    return null;
  }

  /**
   * Creates the binding for a single root view. Returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Throws RuntimeException when the layout is known but the view has
   * no tag. Throws IllegalArgumentException from a helper when the tag is present but is not the
   * layout's expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unknown layoutId gives 0 here rather
    // than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so 0 always means a layout this mapper does not know, and the
    // method goes straight to returning null.
    if(localizedLayoutId > 0) {
      // The tag is read and checked before dispatch, so a missing tag fails with its own message
      // instead of the helpers' tag-mismatch message.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException, so a caller that catches
        // only IllegalArgumentException for a wrong tag will not catch a missing one.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split across the helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have cases. Any other index skips both and reaches the null return
      // below, so an id above 100 would reach no helper at all.
      switch(methodIndex) {
        case 0: {
          // The tag already read is passed along, so the helper does not call getTag again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown, or when methodIndex matches neither case.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array. When the layout is known it reads the first view's tag and throws if that tag is
   * missing. In the code shown, no path builds a binding: when the tag is present, the method
   * still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and empty first means views[0] below can be read without an index or null
    // failure.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so the two paths fail the
        // same way on a missing tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout value. It returns 0 for a null tag and
   * for any string not in the table, so callers can treat 0 as no match. The tag must match
   * exactly: "layout/item_tag_0" gives R.layout.item_tag, while "layout/item_tag" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the table is touched also means a null tag never triggers initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 85-entry map is built
    // on the first getLayoutId call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check turns a missing
    // key into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id to its name from InnerBrLookup. Ids 0 to 4 give "_all", "arrayList",
   * "category", "data" and "model". Any other id gives null, because SparseArray.get returns null
   * for a missing key and the method passes that through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on. The list always holds exactly one element: a new
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl, created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class it is
   * initialised only on first use, so the table is not built until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 5 matches the five entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys run from 0 to 4 with no gaps, so every id in that range has a name and every id
      // outside it gets null.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "category");
      sKeys.put(3, "data");
      sKeys.put(4, "model");
    }
  }

  /**
   * Holds the tag-string-to-layout table read by getLayoutId, built only when that method first
   * touches it. Its keys are the same strings the helper switches accept, so a tag that
   * getLayoutId resolves is also one the matching helper case will accept for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 85 rounds up to a 128-slot table. With the default 0.75 load factor
     * its resize threshold is 96, so all 85 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is the literal tag string the switches compare against, paired with the same
      // R.layout value used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to the other
      // tables but not this one would bind normally, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/activity_add_sets_card_0", R.layout.activity_add_sets_card);
      sKeys.put("layout/activity_add_sub_set_card_0", R.layout.activity_add_sub_set_card);
      sKeys.put("layout/activity_all_cards_0", R.layout.activity_all_cards);
      sKeys.put("layout/activity_audio_review_0", R.layout.activity_audio_review);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_category_input_on_sets_0", R.layout.activity_category_input_on_sets);
      sKeys.put("layout/activity_export_cards_0", R.layout.activity_export_cards);
      sKeys.put("layout/activity_import_cards_0", R.layout.activity_import_cards);
      sKeys.put("layout/activity_import_sub_sets_0", R.layout.activity_import_sub_sets);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_cards_0", R.layout.activity_manage_cards);
      sKeys.put("layout/activity_match_cards_0", R.layout.activity_match_cards);
      sKeys.put("layout/activity_merge_cards_0", R.layout.activity_merge_cards);
      sKeys.put("layout/activity_move_cards_0", R.layout.activity_move_cards);
      sKeys.put("layout/activity_need_review_0", R.layout.activity_need_review);
      sKeys.put("layout/activity_progress_0", R.layout.activity_progress);
      sKeys.put("layout/activity_recycle_bin_0", R.layout.activity_recycle_bin);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_review_cards_0", R.layout.activity_review_cards);
      sKeys.put("layout/activity_review_result_0", R.layout.activity_review_result);
      sKeys.put("layout/activity_select_definition_0", R.layout.activity_select_definition);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_set_cards_detail_0", R.layout.activity_sub_set_cards_detail);
      sKeys.put("layout/activity_tag_0", R.layout.activity_tag);
      sKeys.put("layout/activity_tag_input_on_sub_set_0", R.layout.activity_tag_input_on_sub_set);
      sKeys.put("layout/activity_writing_review_0", R.layout.activity_writing_review);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/bottomsheet_category_layout_0", R.layout.bottomsheet_category_layout);
      sKeys.put("layout/bottomsheet_list_text_review_0", R.layout.bottomsheet_list_text_review);
      sKeys.put("layout/bottomsheet_number_of_cards_0", R.layout.bottomsheet_number_of_cards);
      sKeys.put("layout/bottomsheet_practice_layout_0", R.layout.bottomsheet_practice_layout);
      sKeys.put("layout/bottomsheet_progress_drawer_layout_0", R.layout.bottomsheet_progress_drawer_layout);
      sKeys.put("layout/bottomsheet_progress_layout_0", R.layout.bottomsheet_progress_layout);
      sKeys.put("layout/bottomsheet_setcards_layout_0", R.layout.bottomsheet_setcards_layout);
      sKeys.put("layout/bottomsheet_sets_order_0", R.layout.bottomsheet_sets_order);
      sKeys.put("layout/bottomsheet_speech_speed_0", R.layout.bottomsheet_speech_speed);
      sKeys.put("layout/bottomsheet_sub_setcards_layout_0", R.layout.bottomsheet_sub_setcards_layout);
      sKeys.put("layout/bottomsheet_tags_layout_0", R.layout.bottomsheet_tags_layout);
      sKeys.put("layout/bottomsheet_text_size_0", R.layout.bottomsheet_text_size);
      sKeys.put("layout/dialog_add_sets_0", R.layout.dialog_add_sets);
      sKeys.put("layout/dialog_audio_filterdata_0", R.layout.dialog_audio_filterdata);
      sKeys.put("layout/dialog_category_list_0", R.layout.dialog_category_list);
      sKeys.put("layout/dialog_filterdata_0", R.layout.dialog_filterdata);
      sKeys.put("layout/dialog_tag_list_0", R.layout.dialog_tag_list);
      sKeys.put("layout/fragment_imageviewer_dialog_0", R.layout.fragment_imageviewer_dialog);
      sKeys.put("layout/item_add_0", R.layout.item_add);
      sKeys.put("layout/item_allsubsets_0", R.layout.item_allsubsets);
      sKeys.put("layout/item_bin_0", R.layout.item_bin);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_input_0", R.layout.item_category_input);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_export_subset_0", R.layout.item_export_subset);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_imageviewer_0", R.layout.item_imageviewer);
      sKeys.put("layout/item_import_result_0", R.layout.item_import_result);
      sKeys.put("layout/item_manage_cards_0", R.layout.item_manage_cards);
      sKeys.put("layout/item_match_definition_0", R.layout.item_match_definition);
      sKeys.put("layout/item_match_term_0", R.layout.item_match_term);
      sKeys.put("layout/item_merge_sets_0", R.layout.item_merge_sets);
      sKeys.put("layout/item_move_cards_0", R.layout.item_move_cards);
      sKeys.put("layout/item_move_sets_0", R.layout.item_move_sets);
      sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
      sKeys.put("layout/item_need_review_0", R.layout.item_need_review);
      sKeys.put("layout/item_none_0", R.layout.item_none);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_review_result_0", R.layout.item_review_result);
      sKeys.put("layout/item_sets_0", R.layout.item_sets);
      sKeys.put("layout/item_subsets_0", R.layout.item_subsets);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_tag_input_0", R.layout.item_tag_input);
      sKeys.put("layout/layout_category_dialog_0", R.layout.layout_category_dialog);
      sKeys.put("layout/layout_category_input_sets_0", R.layout.layout_category_input_sets);
      sKeys.put("layout/layout_definition_view_dialog_0", R.layout.layout_definition_view_dialog);
      sKeys.put("layout/layout_example_dialog_0", R.layout.layout_example_dialog);
      sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
      sKeys.put("layout/layout_no_sets_0", R.layout.layout_no_sets);
      sKeys.put("layout/layout_pro_version_0", R.layout.layout_pro_version);
      sKeys.put("layout/layout_review_result_0", R.layout.layout_review_result);
      sKeys.put("layout/layout_sets_move_in_dialog_0", R.layout.layout_sets_move_in_dialog);
      sKeys.put("layout/layout_subset_dialog_0", R.layout.layout_subset_dialog);
      sKeys.put("layout/layout_tag_dialog_0", R.layout.layout_tag_dialog);
      sKeys.put("layout/layout_tag_input_sets_0", R.layout.layout_tag_input_sets);
      sKeys.put("layout/review_filter_dialog_0", R.layout.review_filter_dialog);
      // Last of the 85 entries; it pairs with LAYOUT_ROWPOSTADSLAYOUT, the highest internal id.
      sKeys.put("layout/row_post_ads_layout_0", R.layout.row_post_ads_layout);
    }
  }
}
