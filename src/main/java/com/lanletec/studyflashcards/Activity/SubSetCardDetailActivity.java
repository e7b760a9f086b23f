/*
 * Shows the cards of one set, received as the "SetsCombine" extra, in a list or two-column grid,
 * and lets the user hear, favourite, ignore, edit, delete, filter and sort them. Cards are read
 * from the database into subSetsDetailsModelList, sorted by the stored sort preference and handed
 * to SubSetCardAdapter, whose tagsWiseFiltering is rerun after each reload or re-sort. The
 * memorized tabs write their choice to a static field before a redraw. The add, edit, manage-cards
 * and tag screens are opened through activityLauncher, and their results come back through
 * activityResultSet, which reloads or patches the lists and rereads the set's counts. Card changes
 * set isUpdate so the back path returns the updated set to the caller, and a native ad is loaded
 * into the adapter unless the user is ad-free.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.SubSetCardAdapter;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.CallbackListener.DialogCallBackListener;
import com.lanletec.studyflashcards.CallbackListener.FilterCallBackListener;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.DialogFragment.ProgressBottomSheetDialog;
import com.lanletec.studyflashcards.DialogFragment.SubSetCardsBottomSheetDialog;
import com.lanletec.studyflashcards.FilterDialogFragment.FilterDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivitySubSetCardsDetailBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardCountModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.TagMasterModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * Registered as the listener for its own adapter, the action sheet, the radio group, the filter
 * dialog and the speech engine, so every callback lands in this class and works on the same
 * fields.
 */
public class SubSetCardDetailActivity extends AppCompatActivity implements RecycleViewCallBackListener, TextToSpeech.OnInitListener, BottomSheetActionListener, RadioGroup.OnCheckedChangeListener, DialogCallBackListener, FilterCallBackListener {

    ActivitySubSetCardsDetailBinding binding;
    AppDatabase database;
    SetsCardsCombine combine;
    /**
     * Cards of this set as read from the database and sorted in place by setSortingByCards; the
     * result handlers clear and refill this same list instead of assigning a new one.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    SubSetCardAdapter adapter;
    TextToSpeech speech;
    /**
     * 0 while a LinearLayoutManager is set on the list, 1 while a two-column staggered grid is;
     * getGridLinearLayoutView compares it with the grid preference to decide whether to swap.
     */
    int CurrentLayoutManger = 0;
    /**
     * Once true, handleOnBackPressed returns the set to the caller with RESULT_OK instead of just
     * finishing.
     */
    boolean isUpdate = false;
    /**
     * True when no ad will be shown, either because the user is ad-free or because loading failed.
     */
    public boolean isFailed = false;
    /**
     * Created while the activity is constructed, as result launchers must be registered before the
     * activity starts; each launch passes its own callback that forwards to activityResultSet with
     * a request code.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Holds the delete tasks started from ConfirmationDialog so onDestroy can cancel them.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_set_cards_detail);
        database = AppDatabase.getAppDatabase(this);
        // The set arrives as a parcel; this same combine object is bound to the layout, updated
        // with new counts and finally returned to the caller.
        combine = getIntent().getParcelableExtra("SetsCombine");
        binding.setModel(combine);
        // Resets the shared memorize filter to match the All tab that initView checks, since a
        // static field keeps its value across screens.
        AppConstant.MEMORIZE_SUBSETS_CARD = "All";
        // Order matters: setToolbar and initView need combine, setViewListener and the filtering
        // call need the adapter that initView creates, and refreshAd comes last because its
        // callbacks touch the adapter.
        setToolbar();
        initView();
        setViewListener();
        adapter.tagsWiseFiltering();
        refreshAd();

    }

    /**
     * Shows the set name in bold as the title by spanning its full length, from 0 to length().
     */
    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        Spannable sb = new SpannableStringBuilder(combine.getSetsCardModel().getSetName());
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        sb.setSpan(b, 0, combine.getSetsCardModel().getSetName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(sb);

    }

    public void initView() {
        speech = new TextToSpeech(this, this);
        // The All tab is checked before the listener is attached, so this first check does not
        // trigger a filter redraw.
        binding.rbAll.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.rvSubSetCard.setHasFixedSize(true);
        // The layout follows the grid preference; CurrentLayoutManger is set to match at the end
        // of this method.
        binding.rvSubSetCard.setLayoutManager(!AppPref.getDisplayGrid() ? new LinearLayoutManager(this) : new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
        subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false);
        // The list is sorted before the adapter is built over it, so the first display is already
        // in the preferred order.
        setSortingByCards();
        adapter = new SubSetCardAdapter(this,  subSetsDetailsModelList, this);
        binding.rvSubSetCard.setAdapter(adapter);
        if (AppPref.getDisplayGrid()) {
            CurrentLayoutManger = 1;
        } else {
            CurrentLayoutManger = 0;
        }

    }

    public void setViewListener() {
        binding.btnAddSubset.setOnClickListener(view -> {

            // The new card's order is one past the current count, for example 6 when the set holds
            // 5 cards.
            activityLauncher.launch(new Intent(getApplicationContext(), AddSubSetCardActivity.class)
                    .putExtra("SetsId", combine.getSetsCardModel().getSetId()).putExtra("Order",subSetsDetailsModelList.size()+1), result -> {
                        activityResultSet(AppConstant.ADD_SUBSETS_CARD, result.getResultCode(), result.getData());
                    });

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.subset_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_filter:
                // The filter dialog is given this activity and the "Subcard" string.
                FilterDialogFragment.newInstance(SubSetCardDetailActivity.this, "Subcard").show(getSupportFragmentManager(), "filter");
                break;
            case R.id.menu_manage_cards:
                activityLauncher.launch(new Intent(getApplicationContext(), ManageCardsActivity.class)
                        .putExtra("SetsId", combine.getSetsCardModel().getSetId()), result -> {
                            activityResultSet(AppConstant.MANAGE_SUBSETS_CARD, result.getResultCode(), result.getData());
                        });
                break;
            case R.id.menu_manage_tags:
                activityLauncher.launch(new Intent(getApplicationContext(), TagActivity.class).putExtra("isOptionVisible",true)
                .putExtra("setsId", combine.getSetsCardModel().getSetId()), result -> {
                    activityResultSet(AppConstant.TAG_LIST_CARDS, result.getResultCode(), result.getData());
                });
                break;
            // The toolbar up arrow takes the same path as the back key, so results are returned
            // either way.
            case android.R.id.home:
                handleOnBackPressed();
                break;


        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    @Override
    public void onItemClicked(int id, int pos) {
        // pos indexes the adapter's own list, which is also where the changed card is written back
        // below.
        SetsDetailsCombine model = adapter.getList().get(pos);
        switch (id) {
            case R.id.mcv_subsets:
                SpeechPlay(model);
                break;
            case R.id.fav_subsets:
                // Favourite and ignore exclude each other: favouriting an ignored card also clears
                // its ignore flag in memory and in the database. Only that path sets isUpdate and
                // rereads the counts; toggling favourite alone leaves isUpdate as it is.
                model.getSetsDetailsCardModel().setIsfav(!model.getSetsDetailsCardModel().isIsfav());
                database.setsDetails_dao().SubSetCardsFav(model.getSetsDetailsCardModel().getSetdetailId(), model.getSetsDetailsCardModel().isIsfav());
                if(model.getSetsDetailsCardModel().isIgnored()) {
                    model.getSetsDetailsCardModel().setIgnored(false);
                    database.setsDetails_dao().SubSetCardsIgnore(model.getSetsDetailsCardModel().getSetdetailId(), false);
                    isUpdate = true;
                    getUpdateMemorizeCount();
                }
                adapter.getList().set(pos, model);
                adapter.notifyItemChanged(adapter.getForActivityResult(pos));
                break;
            case R.id.menu_option:
                showBottomSheetDialog(pos);
                break;

        }
    }

    /**
     * Any speech is stopped before the card's action sheet opens; the sheet is given this
     * activity, pos and the card at pos.
     */
    public void showBottomSheetDialog(int pos) {
        SpeechStop();
        SubSetCardsBottomSheetDialog b = SubSetCardsBottomSheetDialog.newInstance(this, pos,adapter.getList().get(pos));
        b.setCancelable(true);
        b.show(getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
    }

    @Override
    public void onInit(int status) {
        // The English locale is set only when the engine reports SUCCESS.
        if (status == TextToSpeech.SUCCESS) {
            speech.setLanguage(Locale.ENGLISH);
        }
    }


    /**
     * pos is the adapter position that showBottomSheetDialog received for this sheet.
     */
    @Override
    public void BottomSheetCallBackListener(int id, int pos) {

        switch (id) {
            case R.id.mtv_progress:
                ProgressBottomSheetDialog b = ProgressBottomSheetDialog.newInstance(adapter.getList().get(pos).getSetsDetailsCardModel().getSetdetailId());
                b.setCancelable(true);
                b.show(getSupportFragmentManager(), "ProgressBottomSheet");
                break;
            case R.id.mtv_add_ignore:
                // Mirror of the favourite rule in onItemClicked: ignoring a favourite clears its
                // favourite flag, and here isUpdate is set and the counts are reread on every
                // toggle.
                isUpdate = true;
                SetsDetailsCombine model = adapter.getList().get(pos);
                model.getSetsDetailsCardModel().setIgnored(!model.getSetsDetailsCardModel().isIgnored());
                database.setsDetails_dao().SubSetCardsIgnore(model.getSetsDetailsCardModel().getSetdetailId(), model.getSetsDetailsCardModel().isIgnored());
                if (model.getSetsDetailsCardModel().isIsfav()) {
                    model.getSetsDetailsCardModel().setIsfav(false);
                    database.setsDetails_dao().SubSetCardsFav(model.getSetsDetailsCardModel().getSetdetailId(), model.getSetsDetailsCardModel().isIsfav());
                }
                adapter.getList().set(pos, model);
                adapter.notifyItemChanged(adapter.getForActivityResult(pos));
                getUpdateMemorizeCount();
                break;
            case R.id.mtv_edit:
                // Edits use the same ADD_SUBSETS_CARD code as adds; activityResultSet tells them
                // apart by the "isEdit" extra of the returned data.
                Intent intent = new Intent(getApplicationContext(), AddSubSetCardActivity.class);
                intent.putExtra("isEdit", true);
                // The result side reads the card back with getParcelableExtra.
                intent.putExtra("updateSetsDetail", adapter.getList().get(pos));
                activityLauncher.launch(intent, result -> {
                    activityResultSet(AppConstant.ADD_SUBSETS_CARD, result.getResultCode(), result.getData());
                });
                break;
            case R.id.mtv_remove:
                ConfirmationDialog(adapter.getList().get(pos));
                break;


        }

    }

    /**
     * The combine parameter is the card to delete and hides the field of the same name, so inside
     * this method combine never refers to the set.
     */
    public void ConfirmationDialog(SetsDetailsCombine combine) {
        new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setMessage(R.string.delete_subset_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // isUpdate is set as soon as REMOVE is tapped, whether or not the delete
                        // then succeeds.
                        isUpdate = true;
                        dialogInterface.dismiss();
                        // The delete runs on the io scheduler. Any exception is only printed and
                        // false is emitted, so the card leaves the list, on the main thread, only
                        // when its delete succeeded.
                        disposable.add(
                                Observable.fromCallable(() -> {
                                    try {
                                        deleteSubSetCard(combine);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return false;
                                    }

                                    return true;
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(b -> {
                                            if (b) {
                                                adapter.removeItem(combine);
                                                getUpdateMemorizeCount();
                                            }
                                            // The adapter is redrawn in both cases, but the card
                                            // is removed from it only when the delete returned
                                            // true.
                                            adapter.notifyDataSetChanged();
                                        }));
                    }
                }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        }).create().show();
    }

    /**
     * Each tab stores its memorize filter and colours the two indicator views; Not Memorized
     * colours both views as selected.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {

            case R.id.rb_all:
                subSetFilterByMemorizeList("All");
                binding.vw1.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_selected));
                binding.vw2.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_unselected));
                break;
            case R.id.rb_memorized:
                subSetFilterByMemorizeList("Memorized");
                binding.vw1.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_unselected));
                binding.vw2.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_selected));
                break;
            case R.id.rb_not_memorized:
                subSetFilterByMemorizeList("Not Memorized");
                binding.vw1.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_selected));
                binding.vw2.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_selected));
                break;
        }


    }

    /**
     * Only the static field changes here, followed by a redraw of every row; the list is not
     * reloaded or re-sorted.
     */
    private void subSetFilterByMemorizeList(String type) {
        AppConstant.MEMORIZE_SUBSETS_CARD = type;
        adapter.notifyDataSetChanged();
    }

    /**
     * Rereads the set's cards from the database before sorting, filtering and laying out, whereas
     * onSaveClicked() below reuses the list already in memory.
     */
    @Override
    public void onSaveClicked(TagMasterModel model) {
        subSetsDetailsModelList.clear();
        subSetsDetailsModelList.addAll(database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false));
        setFilterOnSubSetList();
    }

    @Override
    public void onSaveClicked(CategoryModel model) {

    }

    @Override
    public void onSaveClicked() {
        setFilterOnSubSetList();
    }

    /**
     * The backing list is sorted before tagsWiseFiltering runs, and the layout manager is swapped
     * last, only if the grid preference changed.
     */
    public void setFilterOnSubSetList() {
        setSortingByCards();
        adapter.tagsWiseFiltering();
        getGridLinearLayoutView();

    }

    /**
     * Every named mode except Random Order puts favourites first, then non-ignored before ignored
     * cards, then applies its own key. CompareToBuilder orders false before true, so appending
     * s2's favourite flag before s1's reverses that: with s1 a favourite and s2 not, it compares
     * false with true, gets a negative result and keeps s1 first.
     */
    public void setSortingByCards() {
        // Random order is shuffled once before the sort. Its comparator then keeps that order, as
        // the sort is stable.
        if (AppPref.getSortCardsBy().equalsIgnoreCase("Random Order")) {
            Collections.shuffle(subSetsDetailsModelList);
        }
        Collections.sort(subSetsDetailsModelList, new Comparator<SetsDetailsCombine>() {
            @Override
            public int compare(SetsDetailsCombine s1, SetsDetailsCombine s2) {
                // The preference is read again on every comparison; a value matching none of the
                // named modes falls to the last branch.
                String type = AppPref.getSortCardsBy();
                if (type.equalsIgnoreCase("Alphabetical order")) {
                    return new CompareToBuilder()
                            .append(s2.getSetsDetailsCardModel().isIsfav(), s1.getSetsDetailsCardModel().isIsfav())
                            .append(s1.getSetsDetailsCardModel().isIgnored(), s2.getSetsDetailsCardModel().isIgnored())
                            .append(s1.getSetsDetailsCardModel().getTerm(), s2.getSetsDetailsCardModel().getTerm())
                            .toComparison();
                } else if (type.equalsIgnoreCase("Show new cards first")) {
                    // Creation times are compared s2 against s1, so a later time sorts earlier and
                    // new cards lead.
                    return new CompareToBuilder()
                            .append(s2.getSetsDetailsCardModel().isIsfav(), s1.getSetsDetailsCardModel().isIsfav())
                            .append(s1.getSetsDetailsCardModel().isIgnored(), s2.getSetsDetailsCardModel().isIgnored())
                            .append(s2.getSetsDetailsCardModel().getCreatedtime(), s1.getSetsDetailsCardModel().getCreatedtime())
                            .toComparison();

                } else if (type.equalsIgnoreCase("Show old cards first")) {
                    return new CompareToBuilder()
                            .append(s2.getSetsDetailsCardModel().isIsfav(), s1.getSetsDetailsCardModel().isIsfav())
                            .append(s1.getSetsDetailsCardModel().isIgnored(), s2.getSetsDetailsCardModel().isIgnored())
                            .append(s1.getSetsDetailsCardModel().getCreatedtime(), s2.getSetsDetailsCardModel().getCreatedtime())
                            .toComparison();


                } else if (type.equalsIgnoreCase("Sort by tags")) {
                    // Tag names are compared with compareTo, and CompareToBuilder places a null
                    // name before any non-null one.
                    return new CompareToBuilder()
                            .append(s2.getSetsDetailsCardModel().isIsfav(), s1.getSetsDetailsCardModel().isIsfav())
                            .append(s1.getSetsDetailsCardModel().isIgnored(), s2.getSetsDetailsCardModel().isIgnored())
                            .append(s1.getTagname(), s2.getTagname())
                            .toComparison();


                } else if (type.equalsIgnoreCase("Show difficult cards first")) {
                    // As false sorts before true, cards not yet memorized come before memorized
                    // ones.
                    return new CompareToBuilder()
                            .append(s2.getSetsDetailsCardModel().isIsfav(), s1.getSetsDetailsCardModel().isIsfav())
                            .append(s1.getSetsDetailsCardModel().isIgnored(), s2.getSetsDetailsCardModel().isIgnored())
                            .append(s1.getSetsDetailsCardModel().isIsmemorized(), s2.getSetsDetailsCardModel().isIsmemorized())
                            .toComparison();


                } else if (type.equalsIgnoreCase("Random Order")) {
                    return 0;
                } else {
                    // Fallback for any other preference value: newest first by creation time,
                    // without the favourite and ignore keys.
                    return Long.compare(s2.getSetsDetailsCardModel().getCreatedtime(), s1.getSetsDetailsCardModel().getCreatedtime());
                }
            }
        });
    }

    /**
     * Swaps only when the preference and CurrentLayoutManger disagree, so a call with no change
     * leaves the current layout manager in place. After a swap the adapter is set again on the
     * list.
     */
    public void getGridLinearLayoutView() {

        if (AppPref.getDisplayGrid()) {
            if (CurrentLayoutManger == 0) {
                CurrentLayoutManger = 1;
                binding.rvSubSetCard.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
                binding.rvSubSetCard.setAdapter(adapter);

            }
        } else {
            if (CurrentLayoutManger == 1) {
                CurrentLayoutManger = 0;
                binding.rvSubSetCard.setLayoutManager(new LinearLayoutManager(this));
                binding.rvSubSetCard.setAdapter(adapter);

            }
        }

    }

    /**
     * Runs on the io thread from ConfirmationDialog. Image rows and their files are removed before
     * the card row, and any exception reaches the caller, which treats it as a failed delete.
     */
    public void deleteSubSetCard(SetsDetailsCombine model) {
        if (model.getImages() != null) {
            database.setsImages_dao().deleteAllDataImages(model.getImages());
            AppConstant.DeleteDirFile(this, model.getImages());
        }
        database.setsDetails_dao().deleteData(model.getSetsDetailsCardModel());

    }

    /**
     * Called from each launcher callback with the request code chosen at launch; nothing happens
     * unless the result is RESULT_OK.
     */
    private void activityResultSet(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK && requestCode == AppConstant.ADD_SUBSETS_CARD) {
            isUpdate = true;
            // A multi-card add rereads the whole set; a single add or edit patches the lists with
            // the returned card instead.
            if (data.getBooleanExtra("isMultiple", false)) {
                subSetsDetailsModelList.clear();
                subSetsDetailsModelList.addAll(database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false));
                setFilterOnSubSetList();
            } else {
                // On edit the returned card is looked up with indexOf, so it must equal a card
                // already in the list.
                SetsDetailsCombine model = data.getParcelableExtra("subsetCard");
                if (data.getBooleanExtra("isEdit", false)) {
                    // With a tag filter stored, subSetsDetailsModelList is patched as well; the
                    // adapter's list is patched in every case.
                    if (AppPref.getFilterTags(this).length() > 0) {
                        subSetsDetailsModelList.set(subSetsDetailsModelList.indexOf(model), model);
                    }
                    int index = adapter.getList().indexOf(model);
                    adapter.getList().set(index, model);
                    adapter.notifyItemChanged(adapter.getForActivityResult(index));
                } else {
                    if (AppPref.getFilterTags(this).length() > 0) {
                        subSetsDetailsModelList.add(model);
                    }
                    // A new card is appended after the last card in the adapter's list, whatever
                    // the sort order.
                    adapter.getList().add(adapter.getList().size(), model);
                    adapter.notifyItemInserted(adapter.getList().size());

                }
                adapter.tagsWiseFiltering();
            }
            // Every successful add or edit rereads the counts and returns here, so the branches
            // below are not checked.
            getUpdateMemorizeCount();
            return;
        }
        // After managing cards the whole set is reread, the counts refreshed and the list
        // re-sorted, filtered and laid out again.
        if (resultCode == RESULT_OK && requestCode == AppConstant.MANAGE_SUBSETS_CARD) {
            isUpdate = true;
            subSetsDetailsModelList.clear();
            subSetsDetailsModelList.addAll(database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false));
            getUpdateMemorizeCount();
            setFilterOnSubSetList();

        }
        if (resultCode == RESULT_OK && requestCode == AppConstant.TAG_LIST_CARDS) {
            // Tag screen results reload only when "isRefreshAll" is true, and they neither set
            // isUpdate nor reread the counts.
            if (data.getBooleanExtra("isRefreshAll", false)) {
                subSetsDetailsModelList.clear();
                subSetsDetailsModelList.addAll(database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false));
                setFilterOnSubSetList();
            }

        }


    }

    /**
     * The totals come from one query for the set id and are copied into combine; setting the model
     * again rebinds the layout, and handleOnBackPressed returns this same combine.
     */
    public void getUpdateMemorizeCount() {
        SetsCardCountModel model = database.sets_dao().getSetsMemorizedSetsDetailCount(combine.getSetsCardModel().getSetId());
        combine.setTotalCards(model.getTotalSets());
        combine.setNotMemorized(model.getNotMemorized());
        combine.setMemorized(model.getMemorized());
        binding.setModel(combine);
    }

    /**
     * The caller gets its own launch intent back with the updated set under "setsCard", so the
     * extras it sent, such as "SetsCombine", come back with it.
     */
    public void handleOnBackPressed() {
        SpeechStop();
        if (!isUpdate) {
            finish();
        } else {
            Intent data = getIntent();
            data.putExtra("setsCard", combine);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void SpeechStop() {
        if (speech != null) {
            speech.stop();
        }

    }

    /**
     * Recreates the engine if missing. With only the term enabled it flushes the queue and reads
     * the term; with only the definition it queues the definition after anything still playing;
     * with both it reads the term, then the definition; with neither it reads both with a 500 ms
     * pause between them.
     */
    public void SpeechPlay(SetsDetailsCombine combine) {
        if (speech == null) {
            speech = new TextToSpeech(this, this);
        }

        if (AppPref.getAudioReviewReadTerm()) {
            speech.speak(combine.getSetsDetailsCardModel().getTerm(), TextToSpeech.QUEUE_FLUSH, null, null);
        }
        if (AppPref.getAudioReviewReadDefinition()) {
            speech.speak(combine.getSetsDetailsCardModel().getDefination(), TextToSpeech.QUEUE_ADD, null, null);
        }
        if (!AppPref.getAudioReviewReadTerm() && !AppPref.getAudioReviewReadDefinition()) {
            speech.speak(combine.getSetsDetailsCardModel().getTerm(), TextToSpeech.QUEUE_FLUSH, null, null);
            speech.playSilentUtterance(500, TextToSpeech.QUEUE_ADD, null);
            speech.speak(combine.getSetsDetailsCardModel().getDefination(), TextToSpeech.QUEUE_ADD, null, null);
        }

    }

    /**
     * Ad-free users skip loading and isFailed is set to true. Otherwise one native ad request is
     * made, and both its load and failure callbacks redraw adapter position 1.
     */
    public void refreshAd() {
        if (AppPref.getIsAdfree(this)) {
            isFailed = true;
        } else {
            isFailed = false;

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            Log.d("onAdFailedToLoad", "called");

                            // An ad that arrives after the activity is destroyed is released at
                            // once instead of being attached.
                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }
                            // Clean up any existing ads
                            if (adapter.nativeAd != null) {
                                adapter.nativeAd.destroy();
                            }
                            adapter.nativeAd = unifiedNativeAd;
                            adapter.notifyItemChanged(1);

                        }

                    });

            // Video ads start muted, and the AdChoices icon is placed in the top right corner.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.d("onAdFailedToLoad", "" + adError);
                            isFailed = true;
                            if (adapter != null) {
                                adapter.notifyItemChanged(1);
                            }
                        }
                    }).build();
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the native ad and the speech engine, and cancels any delete still running so
        // its callback does not touch the adapter after the screen is gone.
        if (adapter.nativeAd != null) {
            adapter.nativeAd.destroy();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }
}
