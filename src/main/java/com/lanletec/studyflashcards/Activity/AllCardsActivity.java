/*
 * Android screen that lists every sub-set card from the database in a RecyclerView and lets the
 * user filter, search, sort and act on the cards. The header counts and the card list are read
 * synchronously from AppDatabase in onCreate. The memorized tabs write the shared static
 * AppConstant.MEMORIZE_SUBSETS_CARD and then redraw the adapter, so the adapter's output depends
 * on that value being set first. Favourite, ignore, edit and delete actions update both the
 * database and the adapter's list, and set isUpdate. isUpdate decides whether leaving the screen
 * reports RESULT_OK. A native ad is requested at startup and handed to the adapter, which redraws
 * row 1.
 */
package com.lanletec.studyflashcards.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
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
import com.lanletec.studyflashcards.Adapter.SubSetAllCardAdapter;
import com.lanletec.studyflashcards.CallbackListener.AllCardsCallBackListener;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.CallbackListener.FilterCallBackListener;
import com.lanletec.studyflashcards.DialogFragment.ProgressBottomSheetDialog;
import com.lanletec.studyflashcards.DialogFragment.SubSetCardsBottomSheetDialog;
import com.lanletec.studyflashcards.FilterDialogFragment.FilterDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityAllCardsBinding;
import com.lanletec.studyflashcards.model.SetsCardCountModel;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself as the listener to the adapter, the filter dialog, the card bottom
 * sheet and the radio group, so all their callbacks return to the methods below.
 */
public class AllCardsActivity extends AppCompatActivity implements AllCardsCallBackListener, FilterCallBackListener, BottomSheetActionListener, RadioGroup.OnCheckedChangeListener {
    ActivityAllCardsBinding binding;

    AppDatabase database;
    SetsCardCountModel modelCount;
    /**
     * Holds the list loaded in initView and reloaded after a manage result; edits are copied into
     * it as well as into adapter.getList(), which is a separate reference the adapter owns.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    SubSetAllCardAdapter adapter;

    /**
     * 0 means a LinearLayoutManager is installed and 1 a staggered grid; getGridLinearLayoutView
     * compares it with the preference so the manager is only replaced when the choice really
     * changes.
     */
    int CurrentLayoutManger = 0;
    /**
     * Set by every favourite, ignore, edit, manage or delete action; handleOnBackPressed turns it
     * into RESULT_OK for the caller.
     */
    boolean isUpdate = false;

    /**
     * Set true when the user is ad-free or the ad load fails, and false while a load is pending.
     */
    public boolean isFailed = false;
    /**
     * Created as a field initializer, so the launcher exists at construction, before onCreate
     * runs.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Collects the delete subscriptions started from ConfirmationDialog so onDestroy can cancel
     * any still running.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_cards);
        database = AppDatabase.getAppDatabase(this);

        // The model object is kept, and getUpdateMemorizeCount later copies fresh totals into this
        // same instance.
        modelCount = database.sets_dao().getAllSetsMemorizedCount();
        binding.setModel(modelCount);

        // Resets the shared filter to match rbAll, which initView checks, before the adapter is
        // created.
        AppConstant.MEMORIZE_SUBSETS_CARD = "All";
        setToolbar();
        initView();

        refreshAd();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String title = getResources().getString(R.string.all_cards);
        SpannableStringBuilder builderActionBarTitle = new SpannableStringBuilder(title);
        StyleSpan spanTitleFontStyle = new StyleSpan(Typeface.BOLD);
        builderActionBarTitle.setSpan(spanTitleFontStyle, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(builderActionBarTitle);
    }

    public void initView() {
        // The radio button is checked before the listener is attached, so onCheckedChanged does
        // not fire for the initial state.
        binding.rbAll.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(this);

        binding.rvAllSubSetCard.setHasFixedSize(true);
        // When the display-grid preference is on, a two-column vertical staggered grid is used;
        // otherwise a single-column list.
        binding.rvAllSubSetCard.setLayoutManager(!AppPref.getDisplayGrid() ? new LinearLayoutManager(this) : new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAllWithIgnore(false);
        adapter = new SubSetAllCardAdapter(this, subSetsDetailsModelList, this);
        // The initial sort is applied before the adapter is attached, so the first layout is
        // already ordered.
        adapter.setSortingByCards();
        binding.rvAllSubSetCard.setAdapter(adapter);

        // Records which manager was installed above, so a later filter save can detect a change of
        // preference.
        CurrentLayoutManger = AppPref.getDisplayGrid() ? 1 : 0;

    }

    private void subSetFilterByMemorizeList(String filter) {
        AppConstant.MEMORIZE_SUBSETS_CARD = filter;
        // A full redraw is used because changing the filter can affect every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Each tab sets the filter and colours the two divider views: All gives vw1 selected and
        // vw2 unselected, Memorized the reverse, and Not Memorized gives both the selected colour.
        if (id == R.id.rb_all) {
            subSetFilterByMemorizeList("All");
            binding.vw1.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_selected));
            binding.vw2.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_unselected));
        } else if (id == R.id.rb_memorized) {
            subSetFilterByMemorizeList("Memorized");
            binding.vw1.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_unselected));
            binding.vw2.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_selected));
        } else if (id == R.id.rb_not_memorized) {
            subSetFilterByMemorizeList("Not Memorized");
            binding.vw1.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_selected));
            binding.vw2.setBackgroundColor(getResources().getColor(R.color.tab_stroke_text_selected));
        }
    }

    @Override
    public void onItemClicked(int id, SetsDetailsCombine modelObj) {
        // pos indexes the adapter's current list, which can differ from subSetsDetailsModelList
        // after search or filtering.
        int pos = adapter.getList().indexOf(modelObj);
        int adapPos;
        if (id == R.id.fav_subsets) {
            isUpdate = true;
            // Flips the favourite flag in memory and saves the new value to the database by the
            // card's id.
            modelObj.getSetsDetailsCardModel().setIsfav(!modelObj.getSetsDetailsCardModel().isIsfav());
            database.setsDetails_dao().SubSetCardsFav(modelObj.getSetsDetailsCardModel().getSetdetailId(), modelObj.getSetsDetailsCardModel().isIsfav());

            // Any favourite toggle also clears the ignore flag, in memory and in the database; the
            // ignore action in BottomSheetCallBackListener mirrors this by clearing the favourite
            // flag.
            if (modelObj.getSetsDetailsCardModel().isIgnored()) {
                modelObj.getSetsDetailsCardModel().setIgnored(false);
                database.setsDetails_dao().SubSetCardsIgnore(modelObj.getSetsDetailsCardModel().getSetdetailId(), false);

            }
            adapPos = adapter.getList().indexOf(modelObj);
            adapter.getList().set(adapPos, modelObj);
            // The row is refreshed at the position adapter.getForActivityResult derives from the
            // list index, not at the raw index.
            adapter.notifyItemChanged(adapter.getForActivityResult(adapPos));

        } else if (id == R.id.menu_option) {
            showBottomSheetDialog(pos);

        }
    }

    public void showBottomSheetDialog(int pos) {
        // pos indexes adapter.getList(), and BottomSheetCallBackListener reads its position
        // argument from that same list.
        SubSetCardsBottomSheetDialog dialogActionFragment = SubSetCardsBottomSheetDialog.newInstance(this, pos, adapter.getList().get(pos));
        dialogActionFragment.setCancelable(true);
        dialogActionFragment.show(getSupportFragmentManager(), "SubSetCardsActionBottomSheet");


    }

    /**
     * Without isUpdate the activity finishes with no result set, so the caller receives
     * RESULT_CANCELED.
     */
    public void handleOnBackPressed() {
        if (!isUpdate) {
            finish();
            return;
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.allsubset_menu, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The FilterListener lambda runs after filtering completes, so the empty check
                // sees the filtered list and shows the toast only when nothing matched.
                adapter.getFilter().filter(query, count -> {
                    if (adapter.getList().isEmpty())
                        AppConstant.showToast("Not found");
                });
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke; returning false leaves the SearchView's default
                // handling in place.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow takes the same path as the back button, so the isUpdate result
            // is kept.
            case android.R.id.home:
                handleOnBackPressed();
                break;

            case R.id.menu_filter:
                // The dialog gets this activity as its callback, and saving in it calls
                // onSaveClicked.
                FilterDialogFragment fragment = FilterDialogFragment.newInstance(this, "AllCards");
                fragment.show(getSupportFragmentManager(), "filter");
                break;

        }
        // Returns true for every item, including ids not handled in the switch.
        return true;
    }


    /**
     * Apply Filter
     */

    @Override
    public void onSaveClicked() {
        setFilterOnSubSetList();
    }

    /**
     * Re-sorts with the current filter settings, redraws, then switches the layout manager if the
     * grid preference changed.
     */
    public void setFilterOnSubSetList() {
        adapter.setSortingByCards();
        adapter.notifyDataSetChanged();
        getGridLinearLayoutView();
    }

    /**
     * Example: with CurrentLayoutManger 0 and grid turned on, a staggered grid is installed and
     * the field becomes 1. If the preference already matches the field, nothing is replaced. The
     * adapter is set again after each swap.
     */
    public void getGridLinearLayoutView() {
        if (AppPref.getDisplayGrid()) {
            if (CurrentLayoutManger == 0) {
                CurrentLayoutManger = 1;
                binding.rvAllSubSetCard.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.rvAllSubSetCard.setAdapter(adapter);
            }
        } else {
            if (CurrentLayoutManger == 1) {
                CurrentLayoutManger = 0;
                binding.rvAllSubSetCard.setLayoutManager(new LinearLayoutManager(this));
                binding.rvAllSubSetCard.setAdapter(adapter);
            }
        }
    }


    /**
     * This for SubSets card Bottom sheet
     */
    @Override
    public void BottomSheetCallBackListener(int id, int position) {
        // position indexes adapter.getList(), as passed by showBottomSheetDialog.
        switch (id) {

            case R.id.mtv_add_ignore:
                isUpdate = true;
                SetsDetailsCombine ignoreObj = adapter.getList().get(position);
                // Flips the ignore flag and saves it; ignoring a favourite card also clears its
                // favourite flag, in memory and in the database.
                ignoreObj.getSetsDetailsCardModel().setIgnored(!ignoreObj.getSetsDetailsCardModel().isIgnored());
                database.setsDetails_dao().SubSetCardsIgnore(ignoreObj.getSetsDetailsCardModel().getSetdetailId(), ignoreObj.getSetsDetailsCardModel().isIgnored());
                if (ignoreObj.getSetsDetailsCardModel().isIsfav()) {
                    ignoreObj.getSetsDetailsCardModel().setIsfav(false);
                    database.setsDetails_dao().SubSetCardsFav(ignoreObj.getSetsDetailsCardModel().getSetdetailId(), false);
                }
                int adpPos1 = adapter.getList().indexOf(ignoreObj);
                adapter.getList().set(adpPos1, ignoreObj);
                adapter.notifyItemChanged(adapter.getForActivityResult(adpPos1));
                break;

            case R.id.mtv_edit:

                Intent intent = new Intent(getApplicationContext(), AddSubSetCardActivity.class);
                intent.putExtra("isEdit", true);
                // The card travels as a Parcelable extra, so the editor works on a copy rather
                // than on this list's object.
                intent.putExtra("updateSetsDetail", adapter.getList().get(position));
                activityLauncher.launch(intent, new BetterActivityResult.OnActivityResult<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                isUpdate = true;
                                SetsDetailsCombine EditObj = data.getParcelableExtra("subsetCard");
                                if (data.getBooleanExtra("isEdit", false)) {

                                    // The edited card comes back as a new unparceled object, so
                                    // this lookup relies on SetsDetailsCombine.equals to find the
                                    // matching entry.
                                    int adpPos = adapter.getList().indexOf(EditObj);
                                    adapter.getList().set(adpPos, EditObj);
                                    adapter.notifyItemChanged(adapter.getForActivityResult(adpPos));
                                    // The activity's own list is also updated, but only when the
                                    // card is found in it, because pos is -1 otherwise.
                                    int pos = subSetsDetailsModelList.indexOf(EditObj);
                                    if (pos != -1) {
                                        subSetsDetailsModelList.set(pos, EditObj);
                                    }
                                }

                            }
                        }
                    }
                });

                break;

            case R.id.mtv_progress:
                // The progress sheet is opened with just the card's setdetailId.
                ProgressBottomSheetDialog dialogFragment = ProgressBottomSheetDialog.newInstance(adapter.getList().get(position).getSetsDetailsCardModel().getSetdetailId());
                dialogFragment.setCancelable(true);
                dialogFragment.show(getSupportFragmentManager(), "ProgressBottomSheet");
                break;

            case R.id.mtv_remove:
                ConfirmationDialog(adapter.getList().get(position));
                break;

        }
    }

    public void ConfirmationDialog(SetsDetailsCombine setModel) {

        // Not cancelable, so the dialog closes only through REMOVE or CANCEL.
        AlertDialog.Builder AlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setMessage(R.string.delete_subset_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        isUpdate = true;
                        dialog.dismiss();

                        // The delete runs on the io scheduler. Exceptions are caught and false is
                        // returned, so the card leaves the list, on the main thread, only when its
                        // delete succeeded. Adding the subscription to disposable lets onDestroy
                        // cancel it.
                        disposable.add(Observable
                                .fromCallable(() -> {
                                    try {
                                        deleteSubSetCard(setModel);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return false;
                                    }
                                    return true;

                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(b -> {
                                    if (b) {
                                        adapter.removeItem(setModel);
                                        getUpdateMemorizeCount();
                                    }
                                    // The list is redrawn whether or not the delete succeeded.
                                    adapter.notifyDataSetChanged();

                                }));

                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                });

        AlertDialog alertDialog = AlertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Runs on the io scheduler from ConfirmationDialog. Image rows and their files are removed
     * before the card row itself, and only when the card has images.
     */
    public void deleteSubSetCard(SetsDetailsCombine setModel) {
        if (setModel.getImages() != null) {
            database.setsImages_dao().deleteAllDataImages(setModel.getImages());
            AppConstant.DeleteDirFile(this, setModel.getImages());
        }

        database.setsDetails_dao().deleteData(setModel.getSetsDetailsCardModel());

    }

    /**
     * Result path for requests started with request codes: an edit replaces one card, while a
     * manage result reloads the whole list from the database.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == AppConstant.ADD_SUBSETS_CARD) {

            isUpdate = true;
            // Assumes data is present whenever RESULT_OK arrives with one of these request codes.
            SetsDetailsCombine EditObj = data.getParcelableExtra("subsetCard");
            if (data.getBooleanExtra("isEdit", false)) {

                int adpPos = adapter.getList().indexOf(EditObj);
                adapter.getList().set(adpPos, EditObj);
                adapter.notifyItemChanged(adapter.getForActivityResult(adpPos));
                int pos = subSetsDetailsModelList.indexOf(EditObj);
                if (pos != -1) {
                    subSetsDetailsModelList.set(pos, EditObj);
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == AppConstant.MANAGE_SUBSETS_CARD) {
            isUpdate = true;
            // The old list is emptied, replaced with a fresh query, and the new reference is given
            // to the adapter.
            subSetsDetailsModelList.clear();
            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAllWithIgnore(false);
            adapter.updateData(subSetsDetailsModelList);
        }

    }

    /**
     * Re-queries the totals after a delete and copies them into the bound model, then rebinds so
     * the header shows the new counts.
     */
    public void getUpdateMemorizeCount() {

        SetsCardCountModel updCount = database.sets_dao().getAllSetsMemorizedCount();
        modelCount.setTotalSets(updCount.getTotalSets());
        modelCount.setNotMemorized(updCount.getNotMemorized());
        modelCount.setMemorized(updCount.getMemorized());
        binding.setModel(modelCount);
    }

    public void refreshAd() {

        // Ad-free users never request an ad; isFailed is set true for them.
        if (AppPref.getIsAdfree(this)) {
            isFailed = true;
            return;
        }

        isFailed = false;
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                Log.d("onAdFailedToLoad", "called");
                // If the activity was destroyed while the ad was loading, the ad is destroyed at
                // once instead of being given to the adapter.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // Any earlier ad is destroyed before it is replaced, so only one loaded ad is held
                // at a time.
                if (adapter.nativeAd != null) {
                    adapter.nativeAd.destroy();
                }
                adapter.nativeAd = unifiedNativeAd;
                // Row 1 is redrawn after the ad is set on the adapter.
                adapter.notifyItemChanged(1);

            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // Video ads start muted, and the AdChoices icon is placed in the top-right corner.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                Log.d("onAdFailedToLoad", "" + errorCode);
                // Row 1 is redrawn on failure too, after isFailed is set.
                isFailed = true;
                if (adapter != null) {
                    adapter.notifyItemChanged(1);
                }

            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onDestroy() {

        // The native ad is released and pending delete subscriptions are disposed, so their
        // callbacks cannot touch the adapter after the screen is gone.
        if (adapter.nativeAd != null) {
            adapter.nativeAd.destroy();
        }

        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
