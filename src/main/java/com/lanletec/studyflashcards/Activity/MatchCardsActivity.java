/*
 * Runs a matching round: each card's term and definition sit in two separately shuffled lists, and
 * the user pairs them. Cards come either from one set (edit mode) or from a query over every set,
 * optionally filtered by category and favourites. Taps go from onItemClicked to matchCardsAnswer,
 * which removes correct pairs after a short delay and flags wrong picks. insertReviewHistory
 * records only the first result per card per round; it updates the card and adds a review row,
 * plus one history row per round. When all pairs are gone, a result dialog offers results, a
 * repeat or exit, and exit returns the set and counts to the caller.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.lanletec.studyflashcards.Adapter.MatchDefinitionCardAdapter;
import com.lanletec.studyflashcards.Adapter.MatchTermCardAdapter;
import com.lanletec.studyflashcards.CallbackListener.MatchCardViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.adBackScreenListener;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityMatchCardsBinding;
import com.lanletec.studyflashcards.databinding.LayoutReviewResultBinding;
import com.lanletec.studyflashcards.model.ReviewsHistoryModel;
import com.lanletec.studyflashcards.model.ReviewsModel;
import com.lanletec.studyflashcards.model.SetsCardCountModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MatchCardsActivity extends AppCompatActivity implements MatchCardViewCallBackListener {


    ActivityMatchCardsBinding binding;
    AppDatabase database;
    /**
     * subSetsDetailsModelList keeps every card of the round in load order and matching never
     * empties it. The other two are the displayed term and definition lists, and matched cards are
     * removed from them.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList, subSetTermModelList, subSetDefinitionModelList;
    MatchTermCardAdapter termCardAdapter;
    AlertDialog dialog;
    // To get results
    SetsCardsCombine combine;
    /**
     * Maps card id to whether that card already has a result this round. Every card is reset to
     * false at the start of each round.
     */
    HashMap<String, Boolean> historySetMap;
    MatchDefinitionCardAdapter definitionCardAdapter;
    /**
     * The currently selected term and definition. Both are non-null only while a matched pair
     * waits for removal.
     */
    SetsDetailsCombine termModel = null, definitionModel = null;
    boolean isEdit = false;
    /**
     * Becomes true at the first judged answer. From then on, back press returns a result instead
     * of just closing.
     */
    boolean isUpdate = false;
    int Memorized = 0;
    int NotMemorized = 0;

    boolean memorize;
    /**
     * Records which side was picked first: 0 for term, 1 for definition, -1 for neither.
     * matchCardsAnswer uses it to decide which tapped card is the wrong one.
     */
    int MatchWith = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_cards);
        database = AppDatabase.getAppDatabase(this);
        subSetsDetailsModelList = new ArrayList<>();
        subSetTermModelList = new ArrayList<>();
        subSetDefinitionModelList = new ArrayList<>();

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Used as a set only in edit mode. Outside edit mode, the result dialog replaces it.
        combine = getIntent().getParcelableExtra("SetsCombine");

        intView();
        AdConstants.setBannerAd(MatchCardsActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

    }


    public void intView() {

        if (isEdit) {
            // Edit mode loads only the passed set's cards, and the only-favourites review setting
            // goes to the query.
            subSetTermModelList = database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(), AppPref.getReviewSettingsOnlyReviewFavorites());
        } else {
            // Category id "0" means all categories. The category condition then becomes always
            // true, and its placeholder is not bound.
            boolean allCategories = AppPref.getCategoryID().equals("0");
            // The first placeholder controls the favourites filter. When it is 1 and more than one
            // non-ignored card is a favourite, only favourite cards pass; otherwise the case
            // yields 1 and every card passes. Ignored cards and removed sets are always left out,
            // images are joined per card, and the newest cards come first.
            String query = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                    "            left join sets on sets.setsid = Setdetails.setid\n" +
                    "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                    "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                    "            where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                    "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n" +
                    (allCategories ? " 1 =1 " : " sets.CategoryId = ? ") +
                    "            group by Setdetails.SetdetailId\n" +
                    "            order by createdtime desc";
            // The setting is bound as 1 or 0, so SQLite compares it with the integer 1
            int onlyFavorites = AppPref.getReviewSettingsOnlyReviewFavorites() ? 1 : 0;
            // Arguments follow the placeholder order: the favourites flag first, then the category
            // id only when the category condition is present.
            Object[] args = allCategories
                    ? new Object[]{onlyFavorites}
                    : new Object[]{onlyFavorites, AppPref.getCategoryID()};
            subSetTermModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(query, args));
        }

        // A shared static flag. Clearing it lets the first answer of this round add one
        // review-history row.
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        for (SetsDetailsCombine card : subSetTermModelList) {
            historySetMap.put(card.getSetsDetailsCardModel().getSetdetailId(), false);
        }

        binding.rvTermMatchCards.setHasFixedSize(true);
        binding.rvDefinitionMatchCards.setHasFixedSize(true);
        binding.rvTermMatchCards.setLayoutManager(new LinearLayoutManager(MatchCardsActivity.this));
        binding.rvDefinitionMatchCards.setLayoutManager(new LinearLayoutManager(MatchCardsActivity.this));
        // A full-round copy taken before shuffling. It is later used for per-card results, the
        // result screen and repeats.
        subSetsDetailsModelList.addAll(subSetTermModelList);
        setRecyclerView();

    }

    public void setRecyclerView() {

        // The definition list is filled from the term list before either is shuffled. Both
        // therefore hold the same card objects in independent orders, which lets indexOf find the
        // matched card on each side.
        subSetDefinitionModelList.addAll(subSetTermModelList);
        Collections.shuffle(subSetTermModelList);
        termCardAdapter = new MatchTermCardAdapter(getApplicationContext(), subSetTermModelList, this);
        binding.rvTermMatchCards.setAdapter(termCardAdapter);

        Collections.shuffle(subSetDefinitionModelList);
        definitionCardAdapter = new MatchDefinitionCardAdapter(getApplicationContext(), subSetDefinitionModelList, this);
        binding.rvDefinitionMatchCards.setAdapter(definitionCardAdapter);

    }



    @Override
    public void onItemClicked(View view, int pos) {
        // Both sides stay selected only while a matched pair waits for its removal. Taps until then
        // are ignored, so they are not judged against that pair and cannot post its removal again.
        if (termModel != null && definitionModel != null) return;
        switch (view.getId()) {
            case R.id.mcv_match_term:
                termModel = subSetTermModelList.get(pos);
                matchCardsAnswer(view, termModel, definitionModel, pos);
                break;

            case R.id.mcv_match_definition:
                definitionModel = subSetDefinitionModelList.get(pos);
                matchCardsAnswer(view, termModel, definitionModel, pos);
                break;
        }
    }

    public void matchCardsAnswer(View view, SetsDetailsCombine termModel, SetsDetailsCombine definitionModel, int pos) {
        // First pick of a pair: record which side was chosen and wait. For example, tapping a term
        // with no definition selected leaves MatchWith at 0.
        if (termModel == null) {
            MatchWith = 1;
            return;
        } else if (definitionModel == null) {
            MatchWith = 0;
            return;
        }


        // The same card id on both sides is a match. Removal runs after 500 ms so the selection
        // stays visible, and the early return in onItemClicked blocks taps meanwhile.
        if (termModel.getSetsDetailsCardModel().getSetdetailId().equals(definitionModel.getSetsDetailsCardModel().getSetdetailId())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    memorize = true;
                    // indexOf runs when the removal fires, since earlier removals may have shifted
                    // positions after the tap.
                    termCardAdapter.removeItem(subSetTermModelList.indexOf(termModel));
                    definitionCardAdapter.removeItem(subSetDefinitionModelList.indexOf(definitionModel));
                    // The matched card itself, not whatever the field holds by now.
                    insertReviewHistory(termModel, memorize);

                    MatchCardsActivity.this.termModel = null;
                    MatchCardsActivity.this.definitionModel = null;
                    MatchWith = -1;

                    // An empty term list means every pair is matched, which ends the round.
                    if (subSetTermModelList.size() == 0) {
                        showReviewResult();
                    }
                }

            }, 500);


        } else {
            memorize = false;
            // A wrong pair flags and deselects the side tapped second, while the first pick stays
            // selected for another try and gets a not-memorized result. For example, term A is
            // picked, then a wrong definition B is tapped: B is marked wrong, A is recorded as
            // missed, and A stays selected.
            if (MatchWith == 0) {
                definitionCardAdapter.setWrongAnswer(view, pos);
                insertReviewHistory(termModel, memorize);
                MatchCardsActivity.this.definitionModel = null;
            } else if (MatchWith == 1) {
                termCardAdapter.setWrongAnswer(view, pos);
                insertReviewHistory(definitionModel, memorize);
                MatchCardsActivity.this.termModel = null;
            }

        }
    }

    public void insertReviewHistory(SetsDetailsCombine combine, boolean memorize) {

        // Set even when the card already has a result, so any judged tap makes back press return a
        // result.
        isUpdate = true;
        SetsDetailsModel modelDetails = combine.getSetsDetailsCardModel();
        // Only a card's first result per round counts, so a card missed once and matched later
        // stays not memorized. With three cards and one miss, the round ends with Memorized 2 and
        // NotMemorized 1.
        if (historySetMap.get(modelDetails.getSetdetailId())) {
            return;
        }
        if (memorize)
            Memorized = Memorized + 1;
        else
            NotMemorized = NotMemorized + 1;


        historySetMap.put(modelDetails.getSetdetailId(), true);


        // The flag is set on the entry in the full list, which is the list later passed to
        // ReviewResultActivity.
        int index = subSetsDetailsModelList.indexOf(combine);
        subSetsDetailsModelList.get(index).getSetsDetailsCardModel().setIsmemorized(memorize);

        // Each first result stores the card's memorized state and adds a timestamped review row.
        database.setsDetails_dao().SubSetCardsMemorized(combine.getSetsDetailsCardModel().getSetdetailId(), memorize);

        database.reviews_dao().insertData(new ReviewsModel(AppConstant.getUniqueId(), modelDetails.getSetdetailId(), System.currentTimeMillis(), memorize));

        // Only the round's first recorded answer adds a review-history row.
        if (!AppConstant.ONE_TIME_HISTORY) {
            AppConstant.ONE_TIME_HISTORY = true;
            database.reviewsHistory_dao().insertData(new ReviewsHistoryModel(AppConstant.getUniqueId(), System.currentTimeMillis()));
        }

    }


    public void showReviewResult() {
        LayoutReviewResultBinding resultBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_review_result, null, false);
        View view1 = resultBinding.getRoot();

        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar);
        builder.setView(view1);
        builder.setCancelable(false);

        // Outside edit mode, a new combine replaces any passed one and carries only this round's
        // counts.
        if (!isEdit)
            combine = new SetsCardsCombine();

        combine.setMemorized(Memorized);
        combine.setNotMemorized(NotMemorized);

        dialog = builder.create();
        resultBinding.mtvReviewCorrect.setText(String.valueOf(Memorized));
        resultBinding.mtvReviewInCorrect.setText(String.valueOf(NotMemorized));
        resultBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rate Us
                if (AppPref.IsRateUsAction(MatchCardsActivity.this) || SplashActivity.isRated) {
                    handleOnBackPressed();
                } else {
                    SplashActivity.isRated = true;
                    AppConstant.showDialogRateAction(MatchCardsActivity.this);
                }
            }
        });

        resultBinding.btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ReviewResultActivity.class);
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("SetsCombine", combine);
                // The cast holds because this list was created as an ArrayList in onCreate.
                intent.putParcelableArrayListExtra("resultView", (ArrayList<? extends Parcelable>) subSetsDetailsModelList);
                startActivity(intent);
            }
        });


        resultBinding.repeatCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                subSetsRepeatCards();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public void subSetsRepeatCards() {
        // The counters and per-card flags are reset so the repeat is scored as a new round.
        Memorized = 0;
        NotMemorized = 0;


        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        // The term list is empty here, because the dialog appears only then. Refilling it from the
        // full list restores every card.
        subSetTermModelList.addAll(subSetsDetailsModelList);
        for (SetsDetailsCombine card : subSetTermModelList) {
            historySetMap.put(card.getSetsDetailsCardModel().getSetdetailId(), false);
        }

        setRecyclerView();
    }


    @Override
    public void onBackPressed() {

        // Nothing has been answered yet, so the activity closes without a result.
        if (!isUpdate) {
            finish();
            return;
        }

        handleOnBackPressed();

    }


    private void handleOnBackPressed() {

        // In edit mode, the returned counts are reloaded from the database for the whole set and
        // replace this round's counts.
        if (isEdit)
            getUpdateMemorizeCount();

        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if (dialog != null)
                    dialog.dismiss();


                // The original intent is reused as the result, carrying the set combine and the
                // mode back to the caller.
                Intent intent = getIntent();
                intent.putExtra("SetsCombine", combine);
                intent.putExtra("isEdit", isEdit);
                setResult(RESULT_OK, intent);

                finish();
            }

        });
    }


    public void getUpdateMemorizeCount() {
        // Needs combine with its set model, which edit mode receives through the intent.
        SetsCardCountModel cardCountModel = database.sets_dao().getSetsMemorizedCount(combine.getSetsCardModel().getSetId());
        combine.setNotMemorized(cardCountModel.getNotMemorized());
        combine.setMemorized(cardCountModel.getMemorized());
    }


}
