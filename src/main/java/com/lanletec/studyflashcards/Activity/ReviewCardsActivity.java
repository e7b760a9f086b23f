/*
 * Runs a flashcard review round: cards are loaded from the database according to the isEdit and
 * isNeedReview intent flags, shown in a pager, and graded one at a time by the user. Each grade
 * stores a review row, saves the card's memorized flag and moves to the next page. The round's
 * state lives in the Memorized/NotMemorized counters, historySetMap and the static
 * AppConstant.ONE_TIME_HISTORY, and all three are reset together when a round starts or is
 * repeated. Grading the last card opens a result dialog, from which the user can finish, open
 * ReviewResultActivity or repeat. When finishing after grading, the updated combine is sent back
 * to the caller with setResult.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.lanletec.studyflashcards.Adapter.SetsPagerAdapter;
import com.lanletec.studyflashcards.CallbackListener.ReviewCallBackListener;
import com.lanletec.studyflashcards.DialogFragment.ImageViewerDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.adBackScreenListener;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityReviewCardsBinding;
import com.lanletec.studyflashcards.databinding.LayoutExampleDialogBinding;
import com.lanletec.studyflashcards.databinding.LayoutReviewResultBinding;
import com.lanletec.studyflashcards.databinding.LayoutSubsetDialogBinding;
import com.lanletec.studyflashcards.model.ReviewsHistoryModel;
import com.lanletec.studyflashcards.model.ReviewsModel;
import com.lanletec.studyflashcards.model.SetsCardCountModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ReviewCardsActivity extends AppCompatActivity implements ReviewCallBackListener, TextToSpeech.OnInitListener {

    ActivityReviewCardsBinding binding;
    AppDatabase database;
    SetsCardsCombine combine;
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    SetsPagerAdapter adapter;
    TextToSpeech speech;
    LayoutSubsetDialogBinding subsetDialogBinding;
    LayoutExampleDialogBinding exampleDialogBinding;
    /**
     * isEdit means a single set was passed in as "SetsCombine", and its set id is used. isUpdate
     * becomes true on the first grade and decides whether leaving returns a result.
     */
    boolean isEdit = false, isUpdate = false, isNeedReview = false;
    AlertDialog dialog;
    /**
     * Per-round tallies, shown in the result dialog and copied into combine. A card adds to them
     * only on its first grade in a round.
     */
    int Memorized = 0, NotMemorized = 0;

    /**
     * Card id to whether it has already been graded in the current round. It is rebuilt by intView
     * and subSetsRepeatCards.
     */
    HashMap<String, Boolean> historySetMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(ReviewCardsActivity.this, R.layout.activity_review_cards);
        speech = new TextToSpeech(ReviewCardsActivity.this, this);
        database = AppDatabase.getAppDatabase(ReviewCardsActivity.this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isNeedReview = getIntent().getBooleanExtra("isNeedReview", false);
        combine = getIntent().getParcelableExtra("SetsCombine");
        intView();
        setViewListener();
        AdConstants.setBannerAd(ReviewCardsActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

    }

    /**
     * Picks one of four DAO queries: a single set versus all sets, crossed with needing review
     * versus the regular list. Both isEdit branches read combine, so they require the
     * "SetsCombine" extra.
     */
    public void intView() {
        if (isEdit) {
            if (isNeedReview) {
                subSetsDetailsModelList = database.setsDetails_dao().getNeedReviewSubSetsCards(combine.getSetsCardModel().getSetId());
            } else {
                subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(), AppPref.getReviewSettingsOnlyReviewFavorites());
            }

        } else {
            if (isNeedReview) {
                subSetsDetailsModelList = database.setsDetails_dao().getAllNeedReviewSubSetsCards();
            } else {

                // A stored category id of "0" swaps the category filter for the always-true "1 =1"
                // and passes no bind arguments.
                boolean allCategories = AppPref.getCategoryID().equals("0");
                // The favorites clause limits rows to isfav = 1 only when the setting is on and
                // more than one non-ignored card is a favorite. For example, with the setting on
                // and just one favorite, the sum is 1, which is not > 1, so every card is kept.
                // The group by gives one row per card, with its image names joined by
                // group_concat.
                String Str = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                        "            left join sets on sets.setsid = Setdetails.setid\n" +
                        "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                        "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                        "            where  1 = (case when (1 = " + (AppPref.getReviewSettingsOnlyReviewFavorites() ? 1 : 0) + " and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                        "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n" +
                        (allCategories ? " 1 =1 " : " sets.CategoryId = ? ") +

                        "            group by Setdetails.SetdetailId\n" +
                        "            order by createdtime desc";

                // The category id is passed as a bind argument rather than concatenated into the SQL
                subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(Str,
                        allCategories ? null : new Object[]{AppPref.getCategoryID()}));
            }

        }
        // The review filter is applied to the result of whichever of the four queries ran.
        subSetsDetailsModelList = AppConstant.getReviewFilter(subSetsDetailsModelList);
        // Clearing the static flag makes the first grade on this screen write a new review-session
        // history row.
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        adapter = new SetsPagerAdapter(ReviewCardsActivity.this, subSetsDetailsModelList, this);
        binding.subsetViewPager.setAdapter(adapter);

        // Every loaded card starts ungraded. Cards that share an id collapse into one key.
        for (SetsDetailsCombine combine : subSetsDetailsModelList) {
            historySetMap.put(combine.getSetsDetailsCardModel().getSetdetailId(), false);
        }
    }

    private void setViewListener()
    {
        // Easy and Good both count as memorized, and Hard as not memorized. insertReviewHistory
        // must run before updateReview, because updateReview moves the pager and both read the
        // current page.
        binding.mtvEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertReviewHistory(true);
                updateReview(true);
            }
        });
        binding.mtvGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertReviewHistory(true);
                updateReview(true);
            }
        });
        binding.mtvHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertReviewHistory(false);
                updateReview(false);
            }
        });
    }

    /**
     * Saves the grade for the current card in the list and in the database even when the card was
     * already counted, then advances one page. When the graded page is the last one, the result
     * dialog opens. For example, with 5 cards, grading page 4 gives 4 + 1 == 5.
     */
    public void updateReview(boolean b) {
        int currentPage = binding.subsetViewPager.getCurrentItem();
        subSetsDetailsModelList.get(currentPage).getSetsDetailsCardModel().setIsmemorized(b);

        database.setsDetails_dao().SubSetCardsMemorized(subSetsDetailsModelList.get(currentPage).getSetsDetailsCardModel().getSetdetailId(), b);

        binding.subsetViewPager.setCurrentItem(currentPage + 1);

        if (currentPage + 1 == subSetsDetailsModelList.size()) {

            showReviewResult();
        }

    }

    public void insertReviewHistory(boolean b) {

        // isUpdate is set even for a card that is graded a second time.
        isUpdate = true;
        int currentPage = binding.subsetViewPager.getCurrentItem();

        SetsDetailsModel item = subSetsDetailsModelList.get(currentPage).getSetsDetailsCardModel();

        // Each card is counted only once per review round
        if (historySetMap.get(item.getSetdetailId())) {
            return;
        }

        if (b) {
            Memorized++;
        } else {
            NotMemorized++;
        }

        historySetMap.put(item.getSetdetailId(), true);

        // One review row is written per card per round, holding the grade and the time.
        database.reviews_dao().insertData(new ReviewsModel(AppConstant.getUniqueId(), item.getSetdetailId(),
                System.currentTimeMillis(), b));
        // The static flag limits each round to a single ReviewsHistoryModel row, however many
        // cards are graded.
        if (!AppConstant.ONE_TIME_HISTORY) {
            AppConstant.ONE_TIME_HISTORY = true;
            database.reviewsHistory_dao().insertData(new ReviewsHistoryModel(AppConstant.getUniqueId(), System.currentTimeMillis()));
        }

    }

    /**
     * Returns true when the input is invalid. The term is checked before the definition. This
     * reads subsetDialogBinding, so it only works after showEditSubSetDialog has inflated it.
     */
    public boolean isCheckValidation() {
        if (subsetDialogBinding.etTerm.getText().toString().trim().isEmpty()) {
            subsetDialogBinding.etTerm.requestFocus();
            subsetDialogBinding.etTermError.setVisibility(View.VISIBLE);
            return true;
        } else if (subsetDialogBinding.etDefinition.getText().toString().trim().isEmpty()) {
            subsetDialogBinding.etDefinition.requestFocus();
            subsetDialogBinding.etTermError.setVisibility(View.GONE);
            subsetDialogBinding.etDefinitionError.setVisibility(View.VISIBLE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adapter callback carrying the clicked view's id. Every action applies to the card on the
     * current pager page.
     */
    @Override
    public void onItemClicked(int view) {

        int currentPage = binding.subsetViewPager.getCurrentItem();
        SetsDetailsModel item = subSetsDetailsModelList.get(currentPage).getSetsDetailsCardModel();

        switch (view) {
            case R.id.iv_edit_sets:
                showEditSubSetDialog(item);
                break;
            case R.id.iv_fav_sets:

                // Toggles the favorite flag, writes it back into the list entry and saves it to
                // the database.
                item.setIsfav(!item.isIsfav());
                subSetsDetailsModelList.get(currentPage).setSetsDetailsCardModel(item);
                database.setsDetails_dao().SubSetCardsFav(item.getSetdetailId(), item.isIsfav());
                break;
            case R.id.iv_view_image:
                ImageViewerDialogFragment imageViewerDialogFragment = ImageViewerDialogFragment.newInstance(subSetsDetailsModelList.get(currentPage));
                imageViewerDialogFragment.show(getSupportFragmentManager(), "imageDialog");
                break;
            case R.id.iv_speak_sets:
                SpeechPlay(item.getTerm());
                break;
            case R.id.iv_speak_answer:
                SpeechPlay(item.getDefination());
                break;
            case R.id.iv_view_example:
            case R.id.iv_view_example_ans:
                showExampleSubSetDialog(item);
                break;
        }
    }

    /**
     * Builds a full-screen result dialog that cannot be cancelled and is kept in the dialog field
     * so handleOnBackPressed can dismiss it. Speech is stopped first.
     */
    public void showReviewResult() {
        SpeechStop();
        LayoutReviewResultBinding reviewResultBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_review_result, null, false);
        View reviewResult = reviewResultBinding.getRoot();

        AlertDialog.Builder builder = new AlertDialog.Builder(ReviewCardsActivity.this, R.style.fullActivityDialog);

        builder.setView(reviewResult);
        builder.setCancelable(false);
        // Without a passed-in set there is no combine to update, so a new one is created to carry
        // this round's counts.
        if (!isEdit) {
            combine = new SetsCardsCombine();
        }

        combine.setMemorized(Memorized);
        combine.setNotMemorized(NotMemorized);

        dialog = builder.create();
        reviewResultBinding.mtvReviewCorrect.setText(String.valueOf(Memorized));
        reviewResultBinding.mtvReviewInCorrect.setText(String.valueOf(NotMemorized));

        reviewResultBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the user has already rated (stored preference or the static flag), Done
                // exits. Otherwise the flag is set and the rate dialog is shown, so the next press
                // of Done exits.
                if (AppPref.IsRateUsAction(ReviewCardsActivity.this) || SplashActivity.isRated) {
                    handleOnBackPressed();

                } else {
                    SplashActivity.isRated = true;
                    AppConstant.showDialogRateAction(ReviewCardsActivity.this);
                }

            }
        });

        reviewResultBinding.btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), ReviewResultActivity.class);
                in.putExtra("isEdit", isEdit);
                in.putExtra("SetsCombine", combine);
                // The full round list is passed, so the result screen can split it by each card's
                // memorized flag.
                in.putParcelableArrayListExtra("resultView", (ArrayList<? extends Parcelable>) subSetsDetailsModelList);
                startActivity(in);
            }
        });

        reviewResultBinding.repeatCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                subSetsRepeatCards();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Starts a new round on the same cards: returns to page 0, zeroes the counters, clears the
     * graded map and re-arms ONE_TIME_HISTORY so another history row is written. The cards' stored
     * memorized flags are kept until they are graded again.
     */
    public void subSetsRepeatCards() {
        binding.subsetViewPager.setCurrentItem(0);
        Memorized = 0;
        NotMemorized = 0;
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        for (SetsDetailsCombine combine : subSetsDetailsModelList) {
            historySetMap.put(combine.getSetsDetailsCardModel().getSetdetailId(), false);
        }
    }

    /**
     * Edits the term and definition of the given card. Save validates the input, writes the fields
     * into the model, updates the database, replaces the list entry at the current page and
     * refreshes the pager.
     */
    public void showEditSubSetDialog(SetsDetailsModel model) {
        subsetDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_subset_dialog, null, false);
        subsetDialogBinding.setData(model);
        View subsetView = subsetDialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(ReviewCardsActivity.this);
        builder.setView(subsetView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        subsetDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        subsetDialogBinding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckValidation()) {
                    return;
                }

                model.setTerm(subsetDialogBinding.etTerm.getText().toString());
                model.setDefination(subsetDialogBinding.etDefinition.getText().toString());
                database.setsDetails_dao().updateData(model);
                subSetsDetailsModelList.get(binding.subsetViewPager.getCurrentItem()).setSetsDetailsCardModel(model);
                adapter.notifyDataSetChanged();

                dialog.dismiss();
            }
        });

        dialog.show();
        // The window is resized to full width, with a transparent background, after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Shows the card's examples. Play reads them aloud, and the browser button opens the card's
     * URL.
     */
    public void showExampleSubSetDialog(SetsDetailsModel model) {
        exampleDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_example_dialog, null, false);
        exampleDialogBinding.setData(model);
        View exampleView = exampleDialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(ReviewCardsActivity.this);
        builder.setView(exampleView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        exampleDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpeechStop();
                dialog.dismiss();
            }
        });

        exampleDialogBinding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpeechPlay(model.getExamples());
            }
        });

        exampleDialogBinding.ivBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank URL does nothing.
                if (model.getUrl().trim().isEmpty()) {
                    return;
                }
                String url = model.getUrl();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        });

        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onInit(int status) {

        // English is set only after the engine reports success.
        if (status == TextToSpeech.SUCCESS) {
            speech.setLanguage(Locale.ENGLISH);
        }
    }

    @Override
    public void onBackPressed() {
        SpeechStop();
        // If no card was graded, the screen closes without setting a result. Otherwise the caller
        // receives the updated combine.
        if (!isUpdate) {
            finish();
        } else {
            handleOnBackPressed();
        }


    }

    private void handleOnBackPressed() {

        // For a single set, the counts are reloaded from the database for the whole set, replacing
        // the round counts that showReviewResult stored.
        if (isEdit) {
            getUpdateMemorizeCount();

        }
        MainActivity.BackPressedAd(ReviewCardsActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The launching intent is reused as the result data, with combine and isEdit
                // written into it.
                Intent in = getIntent();
                in.putExtra("SetsCombine", combine);
                in.putExtra("isEdit", isEdit);
                setResult(RESULT_OK, in);
                finish();
            }
        });
    }

    /**
     * Needs combine to hold a set model, so it is only called when isEdit is true.
     */
    public void getUpdateMemorizeCount() {
        SetsCardCountModel setCardCount = database.sets_dao().getSetsMemorizedCount(combine.getSetsCardModel().getSetId());
        combine.setNotMemorized(setCardCount.getNotMemorized());
        combine.setMemorized(setCardCount.getMemorized());
    }

    public void SpeechPlay(String text) {
        // Creates the engine on demand if there is none.
        if (speech == null) {
            speech = new TextToSpeech(ReviewCardsActivity.this, this);
        }

        AppConstant.getTextSpeech(speech, text);
    }

    public void SpeechStop() {

        if (speech != null) {
            speech.stop();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops and releases the speech engine when the screen is destroyed.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }


}
