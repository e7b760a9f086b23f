/*
 * Shows the home list of card sets, sends the user's actions on them to other screens, and folds
 * the results back into the list. Sets are read from AppDatabase into a SetsCardAdapter. Row taps,
 * bottom-sheet choices, drawer items and toolbar buttons launch screens through activityLauncher,
 * and each launch tags its result with a request code for activityResultSet, which patches one
 * entry or reloads the list and then calls setReviewButtons. The selected category id and the
 * archive toggle are kept in AppPref and decide what is listed. Static members hold one shared
 * interstitial ad that screens show through BackPressedAd, while refreshAd loads a native ad into
 * the adapter.
 */
package com.lanletec.studyflashcards.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.lanletec.studyflashcards.Adapter.SetsCardAdapter;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.CallbackListener.DialogCallBackListener;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.DialogFragment.CategoryDialogFragment;
import com.lanletec.studyflashcards.DialogFragment.PracticeBottomSheetDialog;
import com.lanletec.studyflashcards.DialogFragment.SetCardsBottomSheetDialog;
import com.lanletec.studyflashcards.FilterDialogFragment.AudioFilterDialogFragment;
import com.lanletec.studyflashcards.FilterDialogFragment.ReviewFilterDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.Util.CustomTypefaceSpan;
import com.lanletec.studyflashcards.Util.adBackScreenListener;
import com.lanletec.studyflashcards.dailyAlarm.AlarmUtil;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityMainBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements RecycleViewCallBackListener, BottomSheetActionListener, DialogCallBackListener, NavigationView.OnNavigationItemSelectedListener, EasyPermissions.PermissionCallbacks {

   ActivityMainBinding binding;
   AppDatabase database;
   LinearLayoutManager layoutManager;
   SetsCardAdapter adapter;
    /**
     * Scratch index shared by the archive, remove and result paths; each use is preceded by a
     * fresh indexOf in the same method, so it carries nothing between calls.
     */
    int mPosition;
    /**
     * Starts as the list read in initView and given to the adapter. While a category is selected,
     * edits are mirrored into it as well as into adapter.getList(), and full reloads clear it
     * before updateData.
     */
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    /**
     * True when the saved category id is anything other than "0". It is recomputed when the
     * category or archive view changes, and the archive and remove paths read it to decide whether
     * setsModelList also gets the edited entry.
     */
    boolean isFilter = false;

    /**
     * Set true when the native ad is skipped for an ad-free user or fails to load, and false when
     * a load starts. It is public, so code outside this class can read it.
     */
    public boolean isFailed = false;
    /**
     * Latest MainActivity instance, kept static because the static ad methods need a Context and
     * have no instance of their own.
     */
    private static Context mainContext;
    /**
     * Listener from the last BackPressedAd caller; BackScreen calls it when the ad is dismissed,
     * fails to show or is skipped.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * The single preloaded interstitial shared by all static ad methods. Null means none is ready:
     * loading failed, the ad has already been shown, or LoadAd returned early for an ad-free user.
     */
    private static InterstitialAd admob_interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        database = AppDatabase.getAppDatabase(this);
        MainActivity.mainContext = this;
        MainActivity.LoadAd();
        refreshAd();
        setToolbar();
        initView();
        setViewListener();
        if (AppPref.isFirstLaunch(this)) {
            AlarmUtil.setAllAlarm(this);
            AppPref.setFirstLaunch(this, false);
        }
        CheckNotificationPermission();

    }

    /**
     * Asks for the notification permission only when it is not already held. Request code 100
     * returns through onRequestPermissionsResult to EasyPermissions, which then calls
     * onPermissionsGranted or onPermissionsDenied.
     */
    private void CheckNotificationPermission() {

        if (!EasyPermissions.hasPermissions(this,Manifest.permission.POST_NOTIFICATIONS)) {
            EasyPermissions.requestPermissions (this,"Allow "+getString(R.string.app_name)+" to send you notifications?",
                    100,Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult (requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (!EasyPermissions.hasPermissions(this,Manifest.permission.POST_NOTIFICATIONS)) {
            new AppSettingsDialog.Builder (this).build ().show ();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Ties the toolbar to the drawer. The toggle is registered as a drawer listener, and syncState
     * makes its icon match the drawer's current state before the home indicator is replaced by the
     * hamburger drawable. Passing null to setItemIconTintList keeps the menu icons in their own
     * colours, and drawer item taps come to onNavigationItemSelected.
     */
    public void setToolbar() {
        setSupportActionBar(binding.mainContain.toolbar);
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, binding.drawerLayout, binding.mainContain.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.hamburger);
        binding.navigation.setItemIconTintList(null);
        binding.navigation.setNavigationItemSelectedListener(this);

    }

    /**
     * Builds the list from every set in the database, sorts it, then narrows it to the saved
     * category, so the first screen shows the last choice. setReviewButtons runs last because it
     * counts what the adapter holds after filtering.
     */
    public void initView() {
        binding.mainContain.rvSetsCard.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        binding.mainContain.rvSetsCard.setLayoutManager(layoutManager);
        setsModelList = database.sets_dao().getAllSetsCards();
        adapter = new SetsCardAdapter(MainActivity.this, setsModelList, MainActivity.this);
        binding.mainContain.rvSetsCard.setAdapter(adapter);
        binding.mainContain.setCategory(new CategoryModel());
        isFilter = !AppPref.getCategoryID().equals("0");
        adapter.SortRecords();
        adapter.categoryWiseFiltering(AppPref.getCategoryID());
        setReviewButtons();
    }

    /**
     * Rebuilds the item's title as a SpannableString that carries the bundled bold font across its
     * full length. The span is inclusive at both ends, so text added at either edge would also
     * take the font.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        Typeface font = ResourcesCompat.getFont(this, R.font.aller_bd);
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Each launch passes a lambda that hands the result to activityResultSet with a fixed request
     * code, so the launching code, not the launched screen, chooses the handling branch. Review
     * all uses the saved review method over all sets. Practice all opens the practice sheet with
     * position -1, which BottomSheetCallBackListener reads as all sets.
     */
    public void setViewListener() {
        binding.mainContain.categories.setOnClickListener(view -> {
            activityLauncher.launch(new Intent(getApplicationContext(), CategoryActivity.class)
                    .putExtra("isOptionVisible",true), result ->
                    activityResultSet(AppConstant.CATEGORY_LIST_CARDS,result.getResultCode(),result.getData()));
        });


        binding.mainContain.btnCreateSets.setOnClickListener(view -> {
            activityLauncher.launch(new Intent(getApplicationContext(), AddSetsCardActivity.class)
                    .putExtra("isOptionVisible",true), result ->
                    activityResultSet(AppConstant.ADD_SETS_CARD,result.getResultCode(),result.getData()));
        });

        binding.mainContain.reviewAll.setOnClickListener(view -> {
            displayReviewMethod(true,0);
        });

        binding.mainContain.practiceAll.setOnClickListener(view ->{
            showPracticeBottomSheetDialog(-1);
        });

    }



    @Override
    public void onItemClicked(int id, int position) {
        if (id == R.id.iv_option) {
            showBottomSheetDialog(position);
        } else if (id == R.id.mcv_sets || id == R.id.addSub_Cards) {

            activityLauncher.launch(new Intent(getApplicationContext(), SubSetCardDetailActivity.class)
                    .putExtra("SetsCombine", adapter.getList().get(position)), result ->
                    activityResultSet(AppConstant.ADD_SUBSETS_CARD,result.getResultCode(),result.getData()));

        } else if (id == R.id.review_Cards) {

            displayReviewMethod(false,position);

        } else if (id == R.id.practice_cards) {
            showPracticeBottomSheetDialog(position);
        }

    }

    /**
     * Picks the review screen by the method name saved in AppPref; a name that matches none of the
     * four cases starts nothing. With AllReview the screen gets isEdit false and no set, so it
     * works over all sets. Otherwise it gets isEdit true, isNeedReview true and the set at
     * itemPosition. Every branch reports back as UPDATE_REVIEW_CARD_MEMORIZED, whose handler reads
     * isEdit to choose between patching one row and reloading.
     */
    public void displayReviewMethod(boolean AllReview, int itemPosition){
        switch (AppPref.getReviewSettingsReviewMethod()){
            case "Basic Review":
                if(AllReview)
                    activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class)
                            .putExtra("isEdit",false), result ->
                            activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                else
                    activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class)
                            .putExtra("isEdit",true)
                            .putExtra("isNeedReview",true)
                            .putExtra("SetsCombine", adapter.getList().get(itemPosition)), result ->
                            activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                break;

            case "Match Cards":
                if(AllReview)
                    activityLauncher.launch(new Intent(getApplicationContext(), MatchCardsActivity.class)
                            .putExtra("isEdit",false), result ->
                            activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                else
                    activityLauncher.launch(new Intent(getApplicationContext(), MatchCardsActivity.class)
                            .putExtra("isEdit",true)
                            .putExtra("isNeedReview",true)
                            .putExtra("SetsCombine", adapter.getList().get(itemPosition)), result ->
                            activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                break;

            case "Select Definition":
                if(AllReview)
                    activityLauncher.launch(new Intent(getApplicationContext(), SelectDefinitionActivity.class)
                            .putExtra("isEdit",false), result ->
                            activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                else
                    activityLauncher.launch(new Intent(getApplicationContext(), SelectDefinitionActivity.class)
                            .putExtra("isEdit",true)
                            .putExtra("isNeedReview",true)
                            .putExtra("SetsCombine", adapter.getList().get(itemPosition)), result ->
                            activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                break;

            case "Writing Review":
                if(AllReview)
                    activityLauncher.launch(new Intent(getApplicationContext(), WritingReviewActivity.class)
                            .putExtra("isEdit",false), result ->
                            activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                else
                    activityLauncher.launch(new Intent(getApplicationContext(), WritingReviewActivity.class)
                            .putExtra("isEdit",true)
                            .putExtra("isNeedReview",true)
                            .putExtra("SetsCombine", adapter.getList().get(itemPosition)), result ->
                            activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                break;
        }
    }

    public void showCategoryDialog() {
        // Opens the category picker with this activity passed in; a chosen category arrives
        // through onSaveClicked(CategoryModel).
        CategoryDialogFragment dialog = CategoryDialogFragment.newInstance(this, true);
        dialog.show(getSupportFragmentManager(), "categories");
    }

    /**
     * Hands over both the row index into adapter.getList() and the set at that index.
     */
    public void showBottomSheetDialog(int position) {
        @NonNull SetCardsBottomSheetDialog setCardsBottomSheetDialog = SetCardsBottomSheetDialog.newInstance(this, position, adapter.getList().get(position));
        setCardsBottomSheetDialog.setCancelable(true);
        setCardsBottomSheetDialog.show(getSupportFragmentManager(), "SetCardsActionBottomSheet");
    }

    /**
     * A position of -1 stands for all sets; any other value is a row index.
     */
    public void showPracticeBottomSheetDialog(int position) {
        @NonNull PracticeBottomSheetDialog practiceBottomSheetDialog = PracticeBottomSheetDialog.newInstance(this, position);
        practiceBottomSheetDialog.setCancelable(true);
        practiceBottomSheetDialog.show(getSupportFragmentManager(), "practiceBottomSheetDialog");
    }


    @Override
    public void BottomSheetCallBackListener(int id, int position) {
        if (id == R.id.mtv_edit) {
            activityLauncher.launch(new Intent(getApplicationContext(), AddSetsCardActivity.class)
                    .putExtra("isEdit",true)
                    .putExtra("updateSets",adapter.getList().get(position)), result ->
                    activityResultSet(AppConstant.ADD_SETS_CARD,result.getResultCode(),result.getData()));
        } else if (id == R.id.mtv_add_cards) {
            activityLauncher.launch(new Intent(getApplicationContext(), SubSetCardDetailActivity.class)
                    .putExtra("SetsCombine", adapter.getList().get(position)), result
                    -> activityResultSet(AppConstant.ADD_SUBSETS_CARD,result.getResultCode(),result.getData()));
        } else if (id == R.id.mtv_archive) {
            // Flips the archive flag in memory and writes the new value to the database. The same
            // object is then put back into both lists and only its row is redrawn.
            // setReviewButtons follows because an archived set stops counting unless archived sets
            // are shown.
            SetsCardsCombine setsCardsCombine = adapter.getList().get(position);
            setsCardsCombine.getSetsCardModel().setArchive(!setsCardsCombine.getSetsCardModel().isArchive());
            database.sets_dao().SetsCardsArchive(setsCardsCombine.getSetsCardModel().getSetId(),setsCardsCombine.getSetsCardModel().isArchive());
            if (isFilter){
                mPosition = setsModelList.indexOf(setsCardsCombine);
                setsModelList.set(mPosition, setsCardsCombine);
            }
            mPosition = adapter.getList().indexOf(setsCardsCombine);
            adapter.getList().set(mPosition, setsCardsCombine);
            adapter.notifyItemChanged(adapter.getForActivityResult( position));
            setReviewButtons();
        }else if (id == R.id.mtv_review_cards) {
    
            displayReviewMethod(false,position);
        } else if (id == R.id.mtv_merge_sets) {
            activityLauncher.launch(new Intent(getApplicationContext(), MergeSetsCardsActivity.class)
                    .putExtra("SetsCombine", adapter.getList().get(position)), result ->
                    activityResultSet(AppConstant.RESTORE_SETS_CARD,result.getResultCode(),result.getData()));
        } else if (id == R.id.mtv_move_cards) {
            activityLauncher.launch(new Intent(getApplicationContext(), MoveCardsActivity.class)
                    .putExtra("SetsCombine", adapter.getList().get(position)), result ->
                    activityResultSet(AppConstant.RESTORE_SETS_CARD,result.getResultCode(),result.getData()));
        } else if (id == R.id.mtv_remove) {
            ConfirmationDialog(position);
        } else if (id == R.id.mtv_export_cards) {
            startActivity(new Intent(getApplicationContext(), ExportCardsActivity.class)
                    .putExtra("SetsCombine", adapter.getList().get(position)));
        }else if (id == R.id.mtv_basic_review) {
            // -1 reviews across all sets, so no set is attached and the row checks are skipped.
            // The early return keeps adapter.getList().get(-1) from running.
            if(position == -1){
                activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class)
                        .putExtra("isEdit",false), result ->
                        activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                return;
            }
            // When the set's getDisplayAddButton flag is true, the review does not start; the
            // alert offers to add cards to that set instead. Unlike displayReviewMethod, these
            // per-set launches send no isNeedReview extra.
            if(adapter.getList().get(position).getDisplayAddButton())
                showAlertNotifySubSetsDialog(adapter.getList().get(position));
            else {
                activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class)
                        .putExtra("isEdit",true)
                        .putExtra("SetsCombine", adapter.getList().get(position)), result ->
                        activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
            }
        } else if (id == R.id.mtv_select_definition) {
            // Same pattern as basic review: -1 opens the all-sets screen, and otherwise the
            // add-button flag decides between the alert and the set's own screen.
            if(position == -1){
                activityLauncher.launch(new Intent(getApplicationContext(), SelectDefinitionActivity.class)
                        .putExtra("isEdit",false), result ->
                        activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                return;
            }
                    
            if(adapter.getList().get(position).getDisplayAddButton())
                showAlertNotifySubSetsDialog(adapter.getList().get(position));
            else {
                activityLauncher.launch(new Intent(getApplicationContext(), SelectDefinitionActivity.class)
                        .putExtra("isEdit",true)
                        .putExtra("SetsCombine", adapter.getList().get(position)), result ->
                        activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
            }
        } else if (id == R.id.mtv_match_cards) {
            // Same pattern again for match cards: all sets on -1, otherwise the alert or the set's
            // screen.
            if(position == -1){
                activityLauncher.launch(new Intent(getApplicationContext(), MatchCardsActivity.class)
                        .putExtra("isEdit",false), result ->
                        activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                return;
            }
            if(adapter.getList().get(position).getDisplayAddButton())
                showAlertNotifySubSetsDialog(adapter.getList().get(position));
            else {
                activityLauncher.launch(new Intent(getApplicationContext(), MatchCardsActivity.class)
                        .putExtra("isEdit",true)
                        .putExtra("SetsCombine", adapter.getList().get(position)), result ->
                        activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
            }
        }else if (id == R.id.mtv_writings_review) {
            // Same pattern for writing review, with the same result code and extras.
            if(position == -1){
                activityLauncher.launch(new Intent(getApplicationContext(), WritingReviewActivity.class)
                        .putExtra("isEdit",false), result ->
                        activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                return;
            }
                    
            if(adapter.getList().get(position).getDisplayAddButton())
                showAlertNotifySubSetsDialog(adapter.getList().get(position));
            else {
                activityLauncher.launch(new Intent(getApplicationContext(), WritingReviewActivity.class)
                        .putExtra("isEdit",true)
                        .putExtra("SetsCombine", adapter.getList().get(position)), result ->
                        activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
            }
        } else if (id == R.id.mtv_audio_review) {
          // The add-button check runs only for a real row, because -1 has no set. The screen is
          // started from the lambda given to the audio filter dialog, so nothing launches until
          // the dialog invokes it.
          if(position != -1)
              if(adapter.getList().get(position).getDisplayAddButton()){
                  showAlertNotifySubSetsDialog(adapter.getList().get(position));
                  return;
              }
          AudioFilterDialogFragment.newInstance(() -> {
              if(position == -1){
                  activityLauncher.launch(new Intent(getApplicationContext(), AudioReviewActivity.class)
                          .putExtra("isEdit",false), result ->
                          activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
                  return;
              }
              
              activityLauncher.launch(new Intent(getApplicationContext(), AudioReviewActivity.class)
                      .putExtra("isEdit",true)
                      .putExtra("SetsCombine", adapter.getList().get(position)), result ->
                      activityResultSet(AppConstant.UPDATE_REVIEW_CARD_MEMORIZED,result.getResultCode(),result.getData()));
          }).show(getSupportFragmentManager(),"AudioFilter");
      }
    }

    @Override
    public void onSaveClicked(CategoryModel category) {
        AppPref.setCategoryID(category.getCatId());
        AppPref.setCategoryName(category.getCatname());
        binding.mainContain.setCategory(category);
        if(category.isRefreshAll()){
            setsModelList.clear();
            adapter.updateData(database.sets_dao().getAllSetsCards());
        }
        isFilter = !AppPref.getCategoryID().equals("0");
        adapter.categoryWiseFiltering(AppPref.getCategoryID());
        setReviewButtons();
    }

    @Override
    public void onSaveClicked(TagMasterModel tag) {

    }

    /**
     * The message joins the first string, the count from getCountLowestCards and the second string
     * without adding spaces. The dialog cannot be cancelled from outside, so the user must pick a
     * button. ADD CARDS opens the set's detail screen, which returns as ADD_SUBSETS_CARD.
     */
    public void showAlertNotifySubSetsDialog(SetsCardsCombine setsCardsCombine){
        String message = getResources().getString(R.string.warning_lowest_card_msg1)+ AppConstant.getCountLowestCards(setsCardsCombine) +getResources().getString(R.string.warning_lowest_card_msg2);
        new MaterialAlertDialogBuilder(MainActivity.this, R.style.RoundShapeTheme)
                .setTitle(R.string.begin_review)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("ADD CARDS",(dialog, which) -> {
                    dialog.dismiss();
                    activityLauncher.launch(new Intent(getApplicationContext(), SubSetCardDetailActivity.class)
                            .putExtra("SetsCombine", setsCardsCombine), result -> activityResultSet(AppConstant.ADD_SUBSETS_CARD,result.getResultCode(),result.getData()));
                }).setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss()).create().show();

    }

    /**
     * Removing flips the set's removed flag in memory and deletes the set by id in the database.
     * The object stays in the lists, and setReviewButtons then leaves it out of the counts because
     * it is marked removed.
     */
    public void ConfirmationDialog(int pos) {

        new MaterialAlertDialogBuilder(MainActivity.this, R.style.RoundShapeTheme)
                .setTitle(R.string.remove_set)
                .setMessage(R.string.delete_set_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE",(dialog, which) -> {
                    dialog.dismiss();
                    SetsCardsCombine setsCardsCombine = adapter.getList().get(pos);
                    setsCardsCombine.getSetsCardModel().setRemoved(!setsCardsCombine.getSetsCardModel().isRemoved());
                    database.sets_dao().deleteSetsCards(setsCardsCombine.getSetsCardModel().getSetId());
                    if (isFilter) {
                        mPosition = setsModelList.indexOf(setsCardsCombine);
                        setsModelList.set(mPosition, setsCardsCombine);
                    }
                    mPosition = adapter.getList().indexOf(setsCardsCombine);
                    adapter.getList().set(mPosition, setsCardsCombine);
                    // The set stays listed with its flag set, so only its row changes: it hides.
                    adapter.notifyItemChanged(adapter.getForActivityResult(pos));
                    setReviewButtons();
                }).setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss()).create().show();

    }


    /**
     * Created as a field initializer, so it is registered while the activity is being constructed,
     * before onCreate. The AndroidX result API requires launchers to be registered before the
     * activity starts. Every screen opened for a result goes through it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Dispatches on the request code the launching lambda supplied. Each branch runs only for
     * RESULT_OK, so a cancelled screen changes nothing. A single set is found with indexOf, which
     * compares with SetsCardsCombine.equals because the parcelled result is a new object. Bulk
     * results reload everything with updateData.
     */
    public void activityResultSet(int requestCode,int resultCode,Intent data){
        if(resultCode == RESULT_OK && requestCode == AppConstant.ADD_SETS_CARD){
            SetsCardsCombine result = data.getParcelableExtra("setsCard");
            // An edited set replaces its old entry. When a category is active and the set's
            // category no longer matches, it is removed from the shown list: with category "5"
            // selected, a set changed to "7" disappears.
            if(data.getBooleanExtra("isEdit",false)){
                if (!AppPref.getCategoryID().equals("0")) {
                    mPosition = setsModelList.indexOf(result);
                    setsModelList.set(mPosition, result);
                }
                mPosition = adapter.getList().indexOf(result);
                adapter.getList().set(mPosition, result);
                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                if (!AppPref.getCategoryID().equals("0"))
                {
                    if (!result.getSetsCardModel().getCategoryId().equals(AppPref.getCategoryID()))
                    {

                        adapter.getList().remove(mPosition);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            else
            {
                // A new set is appended, the list is sorted and fully redrawn, and only then is
                // its sorted index looked up, so it can be removed again if it belongs to a
                // category other than the one shown.
                if(!AppPref.getCategoryID().equals("0"))
                    setsModelList.add(result);
                adapter.getList().add(result);
                adapter.SortRecords();
                adapter.notifyDataSetChanged();
                if (!AppPref.getCategoryID().equals("0"))
                {
                    if (!result.getSetsCardModel().getCategoryId().equals(AppPref.getCategoryID()))
                    {
                        mPosition = adapter.getList().indexOf(result);
                        adapter.getList().remove(mPosition);
                        adapter.notifyItemRemoved(adapter.getForActivityResult( mPosition));
                    }

                }

            }
            setReviewButtons();
        }
        // The drawer screens can change any number of sets, so the whole list is reloaded rather
        // than patched.
        if (resultCode==RESULT_OK&&requestCode==AppConstant.ALL_SUBSETS_CARD){
            setsModelList.clear();
            adapter.updateData(database.sets_dao().getAllSetsCards());
            setReviewButtons();
        }if (resultCode==RESULT_OK&&requestCode==AppConstant.ADD_SUBSETS_CARD){
            SetsCardsCombine result =data.getParcelableExtra("setsCard");
            if(!AppPref.getCategoryID().equals("0")) {
                mPosition = setsModelList.indexOf(result);
                setsModelList.set(mPosition, result);
            }
            mPosition = adapter.getList().indexOf(result);
            adapter.getList().set(mPosition, result);
            adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
            setReviewButtons();
        }
       if (resultCode==RESULT_OK&&requestCode==AppConstant.RESTORE_SETS_CARD){
            // A multiple restore reloads everything, and a single restore patches one entry. If
            // the set is not in the shown list, its index in setsModelList is used for the row
            // notify, and the method returns before setReviewButtons.
            if(data.getBooleanExtra("isMultipleRestore",false)){
                setsModelList.clear();
                adapter.updateData(database.sets_dao().getAllSetsCards());
            }else{

                SetsCardsCombine result = data.getParcelableExtra("setsCard");
                if (!AppPref.getCategoryID().equals("0")) {
                    mPosition = setsModelList.indexOf(result);
                    setsModelList.set(mPosition, result);
                }
                mPosition = adapter.getList().indexOf(result);
                if(mPosition == -1) {
                    mPosition = setsModelList.indexOf(result);
                    adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                    return;
                }
                adapter.getList().set(mPosition, result);
                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
            }

            setReviewButtons();
        }
        if (resultCode == RESULT_OK && requestCode == AppConstant.UPDATE_REVIEW_CARD_MEMORIZED){

            // isEdit in the returned data marks a single-set review, which is patched in place. A
            // review over all sets reloads the list because it may have changed many sets.
            if(data.getBooleanExtra("isEdit",false)){
                SetsCardsCombine result = data.getParcelableExtra("SetsCombine");
                if (!AppPref.getCategoryID().equals("0")) {
                    mPosition = setsModelList.indexOf(result);
                    setsModelList.set(mPosition, result);
                }
                mPosition = adapter.getList().indexOf(result);
                adapter.getList().set(mPosition, result);
                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
            }else{
                setsModelList.clear();
                adapter.updateData(database.sets_dao().getAllSetsCards());
            }
            setReviewButtons();
        }
        // Same bookkeeping as onSaveClicked, but isRefreshAll comes from the intent, and a refresh
        // replaces the category filtering instead of running before it.
        if(resultCode == RESULT_OK && requestCode == AppConstant.CATEGORY_LIST_CARDS){
            CategoryModel categoryModel = data.getParcelableExtra("CategorySet");
            AppPref.setCategoryID(categoryModel.getCatId());
            AppPref.setCategoryName(categoryModel.getCatname());
            binding.mainContain.setCategory(categoryModel);
            if(data.getBooleanExtra("isRefreshAll",false))
                adapter.updateData(database.sets_dao().getAllSetsCards());
            else
                adapter.categoryWiseFiltering(AppPref.getCategoryID());
            if (!AppPref.getCategoryID().equals("0"))
                isFilter = true;
            else
                isFilter = false;
            setReviewButtons();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main_menu, menu);

        // Load the saved state
        MenuItem item = menu.findItem(R.id.menu_archived);
        item.setChecked(AppPref.getArchive());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_archived){
            if(item.isChecked())
                AppPref.setArchive(false);
            else
                AppPref.setArchive(true);
            item.setChecked(AppPref.getArchive());
            updateArchive();
        }else if (id == R.id.menu_review_settings){
            ReviewFilterDialogFragment.newInstance(() -> {

            }).show(getSupportFragmentManager(),"ReviewFilter");
        }else if (id == R.id.menu_pro_version){
            startActivity(new Intent(this, ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        return true;
    }

    /**
     * Reloads all sets and refilters by category. setReviewButtons then reads AppPref.getArchive
     * to decide whether archived sets count.
     */
    public void updateArchive(){
        adapter.updateData(database.sets_dao().getAllSetsCards());
        isFilter = !AppPref.getCategoryID().equals("0");
        adapter.categoryWiseFiltering(AppPref.getCategoryID());
        setReviewButtons();
    }

    @Override
    public void onBackPressed() {
        if(binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (!AppPref.IsRateUs(this) && !SplashActivity.isRated) {
            AppConstant.showDialogRate(this);
            AppPref.setIsRateus(this, true);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        // handle navigation view item clicks

        if (id == R.id.nav_recycle_bin) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                activityLauncher.launch(new Intent(getApplicationContext(), RecycleBinActivity.class), result ->
                        activityResultSet(AppConstant.RESTORE_SETS_CARD,result.getResultCode(),result.getData()));
            }, 400);
        } else if (id == R.id.nav_progress) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                startActivity(new Intent(getApplicationContext(), ProgressActivity.class));
            }, 400);

        } else if (id == R.id.nav_all_cards) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                activityLauncher.launch(new Intent(getApplicationContext(), AllCardsActivity.class), result -> activityResultSet(AppConstant.ALL_SUBSETS_CARD,result.getResultCode(),result.getData()));
            }, 200);

        } else if (id == R.id.nav_need_review) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                activityLauncher.launch(new Intent(getApplicationContext(), NeedReviewActivity.class), result -> activityResultSet(AppConstant.ALL_SUBSETS_CARD,result.getResultCode(),result.getData()));
            }, 200);

        } else if (id == R.id.nav_settings) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                activityLauncher.launch(new Intent(getApplicationContext(), SettingsActivity.class), result -> activityResultSet(AppConstant.ALL_SUBSETS_CARD,result.getResultCode(),result.getData()));
            }, 200);

        } else if (id == R.id.nav_import_cards) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                activityLauncher.launch(new Intent(getApplicationContext(), ImportCardsActivity.class), result -> activityResultSet(AppConstant.ALL_SUBSETS_CARD,result.getResultCode(),result.getData()));
            }, 200);

        } else if (id == R.id.nav_rate_us) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            AppConstant.showDialogRate(this);
        } else if (id == R.id.nav_share) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            AppConstant.shareapp(this);
        } else if (id == R.id.nav_privacy) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            AppConstant.openUrl(this, AppConstant.PRIVACY_POLICY_URL);
        } else if (id == R.id.nav_terms) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            AppConstant.openUrl(this, AppConstant.TERMS_OF_SERVICE_URL);
        }
        return true;
    }

    /**
     * Counts the sets the user can see (not removed, and not archived unless archived sets are
     * shown) and sums their totalCards. With no visible set, the empty icon is shown. The all-sets
     * review and practice buttons need at least 4 cards in total: sets of 2 and 1 cards give 3 and
     * hide them, and one more card shows them.
     */
    public void setReviewButtons() {
        int count = 0, totalCard = 0;
        for (int i =0; i< adapter.getList().size(); i++){
            if (!adapter.getList().get(i).getSetsCardModel().isRemoved() && (!adapter.getList().get(i).getSetsCardModel().isArchive() || AppPref.getArchive()) ) {
                totalCard = totalCard + adapter.getList().get(i).totalCards;
                count++;
            }
        }

        if (count == 0) {
            binding.mainContain.noDataIcon.setVisibility(View.VISIBLE);
        } else {
            binding.mainContain.noDataIcon.setVisibility(View.GONE);
        }
        if(totalCard < 4){
            binding.mainContain.reviewAll.setVisibility(View.GONE);
            binding.mainContain.practiceAll.setVisibility(View.GONE);
        }else {
            binding.mainContain.reviewAll.setVisibility(View.VISIBLE);
            binding.mainContain.practiceAll.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Loads one interstitial into admob_interstitial unless the user is ad-free. The content
     * callback clears the reference once the ad shows, so the same ad is not shown again. On
     * dismissal or a show failure it calls BackScreen, which lets the waiting screen go on and may
     * start the next load. Exceptions during setup are printed and swallowed, leaving no ad
     * loaded.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree(mainContext)) {
                return;
            }
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("Full_load", "onAdFailedToShowFullScreenContent");
                    MainActivity.admob_interstitial = null;
                    MainActivity.BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    MainActivity.BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("Full_load", "onAdShowedFullScreenContent");
                    MainActivity.admob_interstitial = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, AdConstants.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Log.d("Full_load", "onAdLoaded: " + "loaded");
                            // The content callback can be attached only here, because the ad
                            // object exists only after loading succeeds.
                            MainActivity.admob_interstitial = interstitialAd;
                            MainActivity.admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d("Full_load", "onAdLoaded: " + "failed" + ":" + loadAdError.getCode());
                            MainActivity.admob_interstitial = null;
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the caller continue through its listener, then loads a new interstitial while fewer
     * than adLimit ads have been shown and none is waiting. Once adCount reaches the limit, no
     * more are loaded.
     */
    private static void BackScreen() {
        if (MainActivity.mAdBackScreenListener != null) {
            MainActivity.mAdBackScreenListener.BackScreen();
        }
        if (AdConstants.adCount < AdConstants.adLimit && MainActivity.admob_interstitial == null) {
            LoadAd();
        }
    }

    /**
     * Used by screens that may show an interstitial before moving on. It stores the listener, then
     * shows the ad only when one is loaded and adShown is even, so at most every other call shows
     * one: adShown 0 shows, 1 skips, 2 shows again if an ad is loaded. After a show, BackScreen
     * runs later from the dismiss or failure callback; after a skip, it runs at once.
     */
    public static void BackPressedAd(Activity mContext, adBackScreenListener pAdBackScreenListener) {
        MainActivity.mAdBackScreenListener = pAdBackScreenListener;
        Log.d("Full_load", "onAdLoaded: " + "backpress called");
        if (MainActivity.admob_interstitial != null && AdConstants.adShown % 2 == 0) {
            try {
                Log.d("Full_load", "onAdLoaded: " + "show call");
                // If show throws, BackScreen runs immediately so the caller still continues. The
                // counters below are still incremented in that case.
                MainActivity.admob_interstitial.show(mContext);
            } catch (Exception e) {
                Log.d("Full_load", "onAdLoaded: " + "show call error");
                MainActivity.BackScreen();
            }
            AdConstants.adShown++;
            AdConstants.adCount++;
        } else {
            Log.d("Full_load", " else" + AdConstants.adCount + " : " + AdConstants.adLimit);
            AdConstants.adShown++;
            MainActivity.BackScreen();
        }
    }

    /**
     * Requests a native ad with video starting muted and the ad-choices icon at the top right,
     * then hands it to the adapter. Ad-free users get isFailed true and no request. Both success
     * and failure redraw adapter position 1, and on failure isFailed is set before that redraw.
     */
    public void refreshAd() {

        if (AppPref.getIsAdfree(this)) {
            isFailed = true;
            return;
        }
        isFailed = false;
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // If this callback occurs after the activity is destroyed, you must call
                        // destroy and return or you may get a memory leak.
                        Log.d("onAdFailedToLoad","called");
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // The previous ad is destroyed before the adapter's reference is replaced.
                        if (adapter.nativeAd != null) {
                            adapter.nativeAd.destroy();
                        }
                        adapter.nativeAd = unifiedNativeAd;
                        adapter.notifyItemChanged(1);

                    }
                });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError errorCode) {
                // Handle the failure by logging, altering the UI, and so on.
                Log.d("onAdFailedToLoad",errorCode+"");
                isFailed = true;

                if(adapter != null )   adapter.notifyItemChanged(1);

            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    @Override
    protected void onDestroy() {
        if (adapter.nativeAd != null) {
            adapter.nativeAd.destroy();
        }

        super.onDestroy();
    }
}
