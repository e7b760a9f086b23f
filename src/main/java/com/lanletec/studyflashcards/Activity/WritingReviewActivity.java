/*
 * Runs a typing drill over flashcards: it loads either one set's cards (edit mode) or every
 * non-ignored card of non-removed sets, optionally narrowed by favorites and category, then
 * shuffles them and shows one at a time by index. The user types the term and submits; a match
 * records the card as memorized at once, while a miss reveals the answer and waits for either "set
 * as correct" or Next, which records it as not memorized. Each recorded verdict updates the card's
 * memorized flag, inserts a review row and, on a session's first verdict, a history row. After the
 * last card a result dialog offers done, view result or repeat, and leaving returns the launching
 * intent with the set data as the result.
 */
package com.lanletec.studyflashcards.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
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

import com.lanletec.studyflashcards.DialogFragment.ImageViewerDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.adBackScreenListener;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityWritingReviewBinding;
import com.lanletec.studyflashcards.databinding.LayoutDefinitionViewDialogBinding;
import com.lanletec.studyflashcards.databinding.LayoutExampleDialogBinding;
import com.lanletec.studyflashcards.databinding.LayoutReviewResultBinding;
import com.lanletec.studyflashcards.model.ReviewsHistoryModel;
import com.lanletec.studyflashcards.model.ReviewsModel;
import com.lanletec.studyflashcards.model.SetsCardCountModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WritingReviewActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ActivityWritingReviewBinding binding;
    AppDatabase database;
    TextToSpeech speech;
    /**
     * Verdict for the current card, read by Next so a card already recorded as correct is not
     * recorded a second time as wrong.
     */
    boolean memorize;
    AlertDialog dialog;

    /**
     * isUpdate turns true on the first recorded verdict; back navigation uses it to choose between
     * a plain finish and returning a result.
     */
    boolean isEdit = false,isUpdate = false;
    /**
     * Set data from the launching intent; in edit mode its set id selects the cards, and
     * showReviewResult replaces it with a fresh object outside edit mode.
     */
    SetsCardsCombine combine;
    List<SetsDetailsCombine> subSetDetailModelList  = new ArrayList<>();

    SetsDetailsCombine detailsCombine;


    LayoutExampleDialogBinding exampleDialogBinding;

    /**
     * pos indexes the shuffled card list; the two counters hold this session's verdict totals and
     * are reset only by subSetsRepeatCards.
     */
    int pos = 0,Memorized = 0,NotMemorized = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_writing_review);
        database = AppDatabase.getAppDatabase(this);
        // The engine initialises asynchronously; onInit sets the language only once initialisation
        // reports success.
        speech = new TextToSpeech(this, this);

        isEdit = getIntent().getBooleanExtra("isEdit",false);
        // Outside edit mode this extra may be absent, so intView dereferences combine only on the
        // edit branch.
        combine =  getIntent().getParcelableExtra("SetsCombine");
        intView();
        setViewListener();

        AdConstants.setBannerAd(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    public void intView(){

        if(isEdit){
            // Edit mode reads only the chosen set's cards, passing the favorites-only preference
            // to the DAO.
            subSetDetailModelList = database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(),AppPref.getReviewSettingsOnlyReviewFavorites());
        }else {

            // The favorites filter only applies when more than one favorite card exists
            String query = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                    "            left join sets on sets.setsid = Setdetails.setid\n" +
                    "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                    "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                    "            where  1 = (case when (1 = "+(AppPref.getReviewSettingsOnlyReviewFavorites() ? 1 : 0)+" and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                    "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n"+(AppPref.getCategoryID().equals("0") ? " 1 =1 ":" sets.CategoryId = '"+AppPref.getCategoryID()+"' ")+
                    "            group by Setdetails.SetdetailId\n" +
                    "            order by createdtime desc";

            // A category id of "0" adds an always-true clause, so cards of every category are
            // used; otherwise only sets in the saved category qualify. Rows are grouped per card
            // so each card's image names are concatenated into one column, and the creation-time
            // order is discarded by the shuffle below.
            subSetDetailModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(query));
        }

        subSetDetailModelList = AppConstant.getReviewFilter(subSetDetailModelList);

        // Cleared so the first verdict of this session writes a history row.
        AppConstant.ONE_TIME_HISTORY = false;
        Collections.shuffle(subSetDetailModelList);
        // The list must hold at least one card here, since get(0) on an empty list throws.
        binding.setModel(detailsCombine = subSetDetailModelList.get(pos));
    }


    private void setViewListener() {
        binding.ivSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpeechPlay(detailsCombine.getSetsDetailsCardModel().getTerm());
            }
        });

        binding.btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label decides the mode: after a wrong submit it comes from
                // R.string.set_as_correct, so this literal check depends on that resource's text
                // matching. In that mode the card is recorded as memorized and the drill advances
                // without Next.
                if (binding.btnShow.getText().toString().equalsIgnoreCase("set as correct")) {
                    memorize = true;
                    insertReviewHistory(detailsCombine,true);
                    showNextDefinition();
                } else {

                    // Otherwise the button toggles the answer, keeping the card's checked flag,
                    // the answer's visibility and the label in step.
                    if(detailsCombine.getSetsDetailsCardModel().isChecked()){
                        detailsCombine.getSetsDetailsCardModel().setChecked(false);
                        binding.mtvWriteTerm.setVisibility(View.GONE);
                        binding.btnShow.setText(R.string.show_answer);
                    }else {
                        detailsCombine.getSetsDetailsCardModel().setChecked(true);
                        binding.mtvWriteTerm.setVisibility(View.VISIBLE);
                        binding.btnShow.setText(R.string.hide_answer);
                    }
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First test: the trimmed input equals the trimmed term, ignoring case.
                if(!binding.etTerm.getText().toString().trim().isEmpty() &&
                        binding.etTerm.getText().toString().trim().equalsIgnoreCase(binding.mtvWriteTerm.getText().toString().trim())){
                    checkCorrectWriteWord();
                }else if(AppPref.getWritingReviewSingleWordCorrect() && !binding.etTerm.getText().toString().trim().isEmpty() &&
                        (" " + binding.mtvWriteTerm.getText().toString().trim().toLowerCase() + " ").contains(" " + binding.etTerm.getText().toString().toLowerCase().trim() + " ")){
                    checkCorrectWriteWord();
                }else{
                    // A miss records nothing yet: it reveals the term and swaps Submit for Next,
                    // and the verdict is written by Next or by "set as correct".
                    memorize = false;
                    binding.btnShow.setText(R.string.set_as_correct);

                    detailsCombine.getSetsDetailsCardModel().setChecked(true);
                    binding.mtvWriteTerm.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct answers were already recorded by checkCorrectWriteWord, so only a miss
                // is written here.
                if(!memorize){
                    insertReviewHistory(detailsCombine,false);
                }
                showNextDefinition();
            }
        });

        binding.ivViewExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExampleSubSetDialog(detailsCombine.getSetsDetailsCardModel());
            }
        });

        binding.ivViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageViewerDialogFragment imageViewerDialogFragment = ImageViewerDialogFragment.newInstance(detailsCombine);
                imageViewerDialogFragment.show(getSupportFragmentManager(),"imageDialog");
            }
        });

        binding.mcvWriteDefinition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                definitionVewDialog(detailsCombine.getSetsDetailsCardModel());
            }
        });


    }

    /**
     * Records the verdict immediately and tints Next with the right-answer colour; ClearData
     * restores the wrong-answer tint for the following card.
     */
    public void checkCorrectWriteWord(){
        memorize = true;
        binding.btnNext.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerRight)));

        binding.btnSubmit.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.VISIBLE);

        insertReviewHistory(detailsCombine,memorize);
    }

    /**
     * The parameters shadow the combine and memorize fields, and the local pos below shadows the
     * field, so none of those fields are read or changed here.
     */
    public void insertReviewHistory(SetsDetailsCombine combine ,boolean memorize){
        isUpdate = true;
        SetsDetailsModel model = combine.getSetsDetailsCardModel();

        if(memorize){
            Memorized++;
        }else{
            NotMemorized++;
        }

        // indexOf finds the card in the shuffled list so its in-memory memorized flag matches what
        // is stored; the result screen later receives this list.
        int pos = subSetDetailModelList.indexOf(combine);
        subSetDetailModelList.get(pos).getSetsDetailsCardModel().setIsmemorized(memorize);

        // Persists the card's memorized flag, then adds a review row with a fresh id, the card id,
        // the current time and the verdict.
        database.setsDetails_dao().SubSetCardsMemorized(combine.getSetsDetailsCardModel().getSetdetailId(),memorize);
        ReviewsModel reviewsModel = new ReviewsModel(AppConstant.getUniqueId(),model.getSetdetailId(),System.currentTimeMillis(),memorize);
        database.reviews_dao().insertData(reviewsModel);

        // Only one history entry is recorded per review session
        if(!AppConstant.ONE_TIME_HISTORY){
            // The flag is static, so it outlives this activity and is reset only by intView and
            // subSetsRepeatCards.
            AppConstant.ONE_TIME_HISTORY = true;
            database.reviewsHistory_dao().insertData(new ReviewsHistoryModel(AppConstant.getUniqueId(),System.currentTimeMillis()));
        }
    }

    /**
     * Returns the card view to its unanswered state: answer hidden, Submit shown, Next hidden with
     * the wrong-answer tint that checkCorrectWriteWord overrides on a correct answer.
     */
    public void ClearData(){
        binding.etTerm.setText("");
        binding.btnSubmit.setText(R.string.submit);
        binding.mtvWriteTerm.setVisibility(View.GONE);
        binding.btnShow.setText(R.string.show_answer);

        binding.btnSubmit.setVisibility(View.VISIBLE);
        binding.btnNext.setVisibility(View.GONE);

        binding.btnSubmit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerOption)));
        binding.btnNext.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerWrong)));

    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            speech.setLanguage(Locale.ENGLISH);
        }
    }

    /**
     * Recreates the engine if it was released; a new engine speaks only after its own asynchronous
     * initialisation.
     */
    public void SpeechPlay(String text){
        if(speech == null){
            speech = new TextToSpeech(this, this);
        }
        AppConstant.getTextSpeech(speech,text);
    }

    public void SpeechStop(){

        if(speech!=null){
            speech.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // stop ends current speech and shutdown releases the engine before the activity goes away.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }



    /**
     * Speech is stopped first so a term being read does not keep playing over the results.
     */
    public void showReviewResult() {
        SpeechStop();
        LayoutReviewResultBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_review_result, null, false);
        View view = dialogBinding.getRoot();
        // A full-screen, non-cancelable dialog, so the user must leave through one of its buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar);
        builder.setView(view);
        builder.setCancelable(false);

        if(!isEdit){
            // Outside edit mode a blank set object is created only to carry this session's counts
            // to the result screen and back to the caller.
            combine = new SetsCardsCombine();
        }
        combine.setMemorized(Memorized);
        combine.setNotMemorized(NotMemorized);
        dialog = builder.create();

        dialogBinding.mtvReviewCorrect.setText(String.valueOf(Memorized));
        dialogBinding.mtvReviewInCorrect.setText(String.valueOf(NotMemorized));

        dialogBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The rating prompt appears at most once per process because the static flag is
                // set before it is shown; after that, Done leaves the screen.
                if(!AppPref.IsRateUsAction(WritingReviewActivity.this) && !SplashActivity.isRated){
                    SplashActivity.isRated = true;
                    AppConstant.showDialogRateAction(WritingReviewActivity.this);
                }else{
                    handleOnBackPressed();
                }
            }
        });

        dialogBinding.btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewResultIntent = new Intent(getApplicationContext(), ReviewResultActivity.class);
                viewResultIntent.putExtra("isEdit", isEdit);
                viewResultIntent.putExtra("SetsCombine",combine);
                // The whole shuffled list, with each card's memorized flag from this session, is
                // handed to the result screen.
                viewResultIntent.putParcelableArrayListExtra("resultView", (ArrayList<? extends Parcelable>) subSetDetailModelList);
                startActivity(viewResultIntent);
            }
        });

        dialogBinding.repeatCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subSetsRepeatCards();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Starts the same cards over: counters, position and the history flag are reset, so the repeat
     * writes its own history row.
     */
    public void subSetsRepeatCards() {
        Memorized = 0;
        NotMemorized = 0;
        pos = 0;
        AppConstant.ONE_TIME_HISTORY = false;

        ClearData();
        // Clears the revealed state of every card before the list is reshuffled.
        for (SetsDetailsCombine card : subSetDetailModelList) card.getSetsDetailsCardModel().setChecked(false);
        Collections.shuffle(subSetDetailModelList);
        binding.setModel(detailsCombine = subSetDetailModelList.get(pos));

    }


    public void showExampleSubSetDialog(SetsDetailsModel model){
        exampleDialogBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_example_dialog, null, false);
        exampleDialogBinding.setData(model);
        View view = exampleDialogBinding.getRoot();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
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

                // A blank link makes the browser button do nothing.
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
        // The window exists only after show, so the width change and transparent background are
        // applied afterwards.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lWindowParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Advances after stopping speech; with three cards, moving from the third sets pos to 3, which
     * equals the size and opens the results instead of reading past the end.
     */
    public void showNextDefinition() {
        SpeechStop();
        pos++;
        if (subSetDetailModelList.size() == pos) {
            showReviewResult();
        } else {
            ClearData();
            binding.setModel(detailsCombine = subSetDetailModelList.get(pos));
        }

    }

    /**
     * Shows the card's definition in a dialog that can be dismissed by tapping outside or pressing
     * back.
     */
    public void definitionVewDialog(SetsDetailsModel model){

        LayoutDefinitionViewDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_definition_view_dialog, null, false);
        View view = dialogBinding.getRoot();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);
        builder.setCancelable(true);
        dialogBinding.setData(model);
        final AlertDialog dialog = builder.create();
        dialog.show();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onBackPressed() {
        SpeechStop();
        // If no verdict was recorded, the activity finishes without setting a result; otherwise
        // the caller gets updated set data.
        if(!isUpdate){
            finish();
        }else{
            handleOnBackPressed();
        }
    }

    private void handleOnBackPressed() {

        // In edit mode the counts sent back are the stored totals for the whole set, not just this
        // session's counts.
        if(isEdit){
            getUpdateMemorizeCount();
        }

        // The result is set and the activity closed only in the listener's callback, after the
        // back-screen ad step.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {

                if(dialog!=null){
                    dialog.dismiss();
                }

                Intent mIntent = getIntent();
                // The launching intent is reused as the result, carrying the set object and edit
                // flag back to the caller.
                mIntent.putExtra("SetsCombine",combine);
                mIntent.putExtra("isEdit", isEdit);
                setResult(Activity.RESULT_OK, mIntent);

                finish();
            }
        });
    }

    /**
     * Replaces the set's counts with the memorized and not-memorized totals read from the database
     * for its set id.
     */
    public void getUpdateMemorizeCount(){
        SetsCardCountModel countModel = database.sets_dao().getSetsMemorizedCount(combine.getSetsCardModel().getSetId());
        combine.setNotMemorized(countModel.getNotMemorized());
        combine.setMemorized(countModel.getMemorized());
    }
}
