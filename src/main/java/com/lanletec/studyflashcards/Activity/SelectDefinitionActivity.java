/*
 * Runs a multiple-choice review: each card's question is shown with four answer buttons, one
 * holding its answer and the others holding answers of random other cards, and the cards are
 * walked in list order until a result dialog appears. Cards come either from one set passed in the
 * launching intent (isEdit) or from a raw query over all sets, and both are then passed through a
 * shared review filter. A tap is judged by comparing the button text with the current card's
 * answer. Only the first tap per card is recorded; it updates the card's memorized flag, adds a
 * review row and, once per round, adds a history row. Leaving after any recorded answer returns
 * the set combine with memorized counts to the caller through setResult.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.material.button.MaterialButton;
import com.lanletec.studyflashcards.DialogFragment.ImageViewerDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.adBackScreenListener;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivitySelectDefinitionBinding;
import com.lanletec.studyflashcards.databinding.LayoutExampleDialogBinding;
import com.lanletec.studyflashcards.databinding.LayoutReviewResultBinding;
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
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener, so the engine language is set once the engine is
 * ready.
 */
public class SelectDefinitionActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ActivitySelectDefinitionBinding binding;
    AppDatabase database;
    LayoutExampleDialogBinding exampleDialogBinding;
    /**
     * Set passed by the caller when reviewing one set. When not editing, it is replaced by a fresh
     * instance at the result screen. It carries the memorized counts back in the result intent.
     */
    SetsCardsCombine combine;
    /**
     * True when a single set is reviewed: the cards come from that set, and the counts returned
     * are re-read from the database for it.
     */
    boolean isEdit = false;
    /**
     * Set by the first recorded answer; until then, back just finishes without returning a result.
     */
    boolean isUpdate = false;
    boolean isNeedReview = false;
    /**
     * Cards of the round in display order; pos indexes it, and its card models carry the
     * first-answer memorized flag to the result screen.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    SetsDetailsCombine model;
    /**
     * Setdetail ids already placed on the current card's buttons, the correct one first; cleared
     * between cards so wrong options never repeat on one screen.
     */
    List<String> answerId = new ArrayList<>();
    TextToSpeech speech;
    /**
     * pos is the index of the card on screen. randomPosition picks which side variant is used for
     * question and answers when random side reveal is on, and is redrawn per card.
     */
    int pos = 0, randomPosition = 0;
    /**
     * First-answer tallies for this round, shown in the result dialog.
     */
    int Memorized = 0;
    int NotMemorized = 0;
    Random randomValue;
    /**
     * The result dialog, kept so it can be dismissed before finishing.
     */
    AlertDialog dialog;
    /**
     * Per card id, whether its first answer has been recorded; rebuilt with all false at the start
     * of each round.
     */
    HashMap<String, Boolean> historySetMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_definition);

        database = AppDatabase.getAppDatabase(this);
        speech = new TextToSpeech(this, this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Only edit-mode paths read this before showReviewResult replaces it when not editing.
        combine = getIntent().getParcelableExtra("SetsCombine");
        isNeedReview = getIntent().getBooleanExtra("isNeedReview", false);

        randomValue = new Random();

        intView();
        setViewListener();

        AdConstants.setBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    /**
     * Loads the round's cards, resets first-answer tracking and shows the first card. The list
     * must hold at least one card, because get(pos) with pos 0 is called unconditionally.
     */
    public void intView() {
        if (isEdit) {
            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(), AppPref.getReviewSettingsOnlyReviewFavorites());
        } else {
            // Non-edit mode reviews every non-ignored card of every non-removed set, or only those
            // of the chosen category when the category preference isn't "0". The favourites-only
            // setting narrows to favourite cards only when more than one non-ignored card is a
            // favourite; with zero or one, the case yields 1 and all cards pass. Image names are
            // joined per card by group_concat, which is why rows are grouped by SetdetailId, and
            // the newest cards come first.
            String query = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                    "            left join sets on sets.setsid = Setdetails.setid\n" +
                    "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                    "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                    "            where  1 = (case when (1 = " + (AppPref.getReviewSettingsOnlyReviewFavorites() ? 1 : 0) + " and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                    "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n" +
                    (AppPref.getCategoryID().equals("0") ? " 1 =1 " : " sets.CategoryId = '" + AppPref.getCategoryID() + "' ")
                    + "            group by Setdetails.SetdetailId\n" +
                    "            order by createdtime desc";

            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(query));
        }

        subSetsDetailsModelList = AppConstant.getReviewFilter(subSetsDetailsModelList);

        // Static flag shared through AppConstant; clearing it makes the first recorded answer of
        // this round write a new history row.
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        for (SetsDetailsCombine detailsCombine : subSetsDetailsModelList) {
            historySetMap.put(detailsCombine.getSetsDetailsCardModel().getSetdetailId(), false);
        }

        // Picks one side variant for the first card; showNextTerm draws a new one for each later
        // card.
        if (AppPref.getReviewSettingsRevealRandomSide()) {
            randomPosition = AppConstant.getRandomViewFlipper();
        }
        setDataDefinition(subSetsDetailsModelList.get(pos));

    }

    /**
     * Shows a card: sets the question text, then puts the correct answer on a random one of four
     * buttons and fills the other three with other cards' answers through anySubSetItem. answerId
     * must be empty on entry, as ClearData leaves it, so that only this card and the options
     * already placed are excluded.
     */
    public void setDataDefinition(SetsDetailsCombine card) {
        model = card;
        binding.setModel(card);
        binding.mtvQuestionTitle.setText(model.getDefTerm());

        // Later assignments win: with both settings on, getDefTerm is shown, because the
        // reveal-definitions check runs last.
        if (AppPref.getReviewSettingsRevealRandomSide())
            binding.mtvQuestionTitle.setText(model.getDefTermRandom(randomPosition));
        if (AppPref.getReviewSettingsRevealCardDefinitions())
            binding.mtvQuestionTitle.setText(model.getDefTerm());

        // Registered first so anySubSetItem can't pick the correct card as a wrong option.
        answerId.add(model.getSetsDetailsCardModel().getSetdetailId());
        int randomAnswerPosition = getRandomAnswerPosition();
        // Example: a draw of 3 puts the answer on button 3 and fills buttons 2, 1 and 4 in that
        // order; in a two-card round, only button 2 gets a wrong option.
        switch (randomAnswerPosition) {
            case 1:
                binding.btnAnswer1.setText(model.getDefTermAns());
                if (AppPref.getReviewSettingsRevealRandomSide()) {
                    binding.btnAnswer1.setText(model.getDefTermRandomAns(randomPosition));
                }
                anySubSetItem(binding.btnAnswer2);
                anySubSetItem(binding.btnAnswer3);
                anySubSetItem(binding.btnAnswer4);
                break;
            case 2:
                binding.btnAnswer2.setText(model.getDefTermAns());
                if (AppPref.getReviewSettingsRevealRandomSide()) {
                    binding.btnAnswer2.setText(model.getDefTermRandomAns(randomPosition));
                }
                anySubSetItem(binding.btnAnswer1);
                anySubSetItem(binding.btnAnswer3);
                anySubSetItem(binding.btnAnswer4);
                break;
            case 3:
                binding.btnAnswer3.setText(model.getDefTermAns());
                if (AppPref.getReviewSettingsRevealRandomSide()) {
                    binding.btnAnswer3.setText(model.getDefTermRandomAns(randomPosition));
                }
                anySubSetItem(binding.btnAnswer2);
                anySubSetItem(binding.btnAnswer1);
                anySubSetItem(binding.btnAnswer4);
                break;
            case 4:
                binding.btnAnswer4.setText(model.getDefTermAns());
                if (AppPref.getReviewSettingsRevealRandomSide()) {
                    binding.btnAnswer4.setText(model.getDefTermRandomAns(randomPosition));
                }
                anySubSetItem(binding.btnAnswer2);
                anySubSetItem(binding.btnAnswer3);
                anySubSetItem(binding.btnAnswer1);
                break;
        }
    }

    /**
     * Returns 1 to 4, one value per answer button, using a new Random on each call.
     */
    public int getRandomAnswerPosition() {
        Random rand = new Random();
        return rand.nextInt(4) + 1;
    }

    /**
     * Fills one wrong option with a random card not yet on screen, and retries by recursion until
     * it finds one. A round of fewer than four cards (the favourites setting can give one of two)
     * has none left for some buttons, and those stay empty.
     */
    public void anySubSetItem(MaterialButton btnAnswer) {
        // This guard is what ends the retry recursion: once every card id of the round is in
        // answerId there is nothing left to pick, so the button keeps the empty text ClearData
        // gave it.
        if (answerId.size() == subSetsDetailsModelList.size()) return;
        // A pick already on screen recurses, so several draws may be needed; with three of four
        // cards used, each draw has one chance in four to hit the unused card.
        int nextInt = randomValue.nextInt(subSetsDetailsModelList.size());
        SetsDetailsModel sub = subSetsDetailsModelList.get(nextInt).getSetsDetailsCardModel();
        if (answerId.contains(sub.getSetdetailId())) {
            anySubSetItem(btnAnswer);
        } else {
            answerId.add(sub.getSetdetailId());
            btnAnswer.setText(subSetsDetailsModelList.get(nextInt).getDefTermAns());
            if (AppPref.getReviewSettingsRevealRandomSide()) {
                btnAnswer.setText(subSetsDetailsModelList.get(nextInt).getDefTermRandomAns(randomPosition));
            }
        }
    }

    /**
     * Wires the four answer buttons to checkAnswer, and the example and image icons to dialogs for
     * whichever card is in model at the time of the tap.
     */
    public void setViewListener() {
        binding.btnAnswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(binding.btnAnswer1);
            }
        });
        binding.btnAnswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(binding.btnAnswer2);
            }
        });
        binding.btnAnswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(binding.btnAnswer3);
            }
        });
        binding.btnAnswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(binding.btnAnswer4);
            }
        });
        binding.ivViewExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExampleSubSetDialog(model.getSetsDetailsCardModel());
            }
        });
        binding.ivViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewerDialogFragment.newInstance(model).show(getSupportFragmentManager(), "imageDialog");
            }
        });
    }

    /**
     * Judges a tap by comparing the button's text with the current card's answer for the side in
     * use, so it must use the same getter that setDataDefinition used to fill the button.
     */
    public void checkAnswer(MaterialButton btnAnswer) {
        boolean memorize = true;
        // Keeps the index of the card being answered, because a right answer advances this.pos
        // before the history is written.
        int pos = this.pos;
        String correctAns = model.getDefTermAns();
        if (AppPref.getReviewSettingsRevealRandomSide()) {
            correctAns = model.getDefTermRandomAns(randomPosition);
        }
        if (btnAnswer.getText().toString().equals(correctAns)) {
            // Disabling all buttons during the 800 ms delay stops extra taps from advancing pos
            // again or recording more answers for this card.
            setAnswersEnabled(false);
            btnAnswer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerRight)));
            this.pos++;
            showNextTerm();
        } else {
            // A wrong tap leaves the card on screen so the user can try again. Only this first
            // miss is stored, so a card missed once and then answered right counts as not
            // memorized.
            onShake(btnAnswer);
            memorize = false;
        }
        insertReviewHistory(pos, memorize);
    }

    /**
     * After 800 ms, resets the buttons and shows the card at pos. When pos has reached the list
     * size, meaning the last card was answered right, it shows the result dialog instead.
     */
    public void showNextTerm() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ClearData();

                if (subSetsDetailsModelList.size() != pos) {
                    if (AppPref.getReviewSettingsRevealRandomSide()) {
                        randomPosition = AppConstant.getRandomViewFlipper();
                    }
                    setDataDefinition(subSetsDetailsModelList.get(pos));
                } else {
                    showReviewResult();
                }

            }
        }, 800);
    }

    /**
     * Marks a wrong option with a shake animation, a vibration through AppConstant and the
     * wrong-answer tint, which stays until ClearData.
     */
    public void onShake(MaterialButton btnAnswer) {
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        AppConstant.getVibrate();
        btnAnswer.startAnimation(shake);
        btnAnswer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerWrong)));
    }

    /**
     * Records the first answer given for the card at pos; later taps on the same card return early
     * through historySetMap. The result is stored on the in-memory card, in the session tallies,
     * as the card's memorized flag in the database and as a timestamped review row.
     */
    public void insertReviewHistory(int pos, boolean memorize) {
        // Set before the early return, so any tap counts as progress for onBackPressed.
        isUpdate = true;
        SetsDetailsModel sub = subSetsDetailsModelList.get(pos).getSetsDetailsCardModel();
        if (historySetMap.get(sub.getSetdetailId())) return;
        historySetMap.put(sub.getSetdetailId(), true);

        subSetsDetailsModelList.get(pos).getSetsDetailsCardModel().setIsmemorized(memorize);

        if (memorize) {
            Memorized++;
        } else {
            NotMemorized++;
        }

        database.setsDetails_dao().SubSetCardsMemorized(sub.getSetdetailId(), memorize);
        database.reviews_dao().insertData(new ReviewsModel(AppConstant.getUniqueId(), sub.getSetdetailId(), System.currentTimeMillis(), memorize));
        // ONE_TIME_HISTORY is static, so one history row is written per round, on its first
        // recorded answer.
        if (!AppConstant.ONE_TIME_HISTORY) {
            AppConstant.ONE_TIME_HISTORY = true;
            database.reviewsHistory_dao().insertData(new ReviewsHistoryModel(AppConstant.getUniqueId(), System.currentTimeMillis()));
        }
    }

    /**
     * Readies the buttons for the next card: re-enables them, forgets the ids shown, and clears
     * text and tint, so buttons that a small round can't fill stay blank.
     */
    public void ClearData() {
        setAnswersEnabled(true);
        answerId.clear();
        binding.btnAnswer1.setText("");
        binding.btnAnswer1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerOption)));
        binding.btnAnswer2.setText("");
        binding.btnAnswer2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerOption)));
        binding.btnAnswer3.setText("");
        binding.btnAnswer3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerOption)));
        binding.btnAnswer4.setText("");
        binding.btnAnswer4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAnswerOption)));

    }

    public void setAnswersEnabled(boolean enabled) {
        binding.btnAnswer1.setEnabled(enabled);
        binding.btnAnswer2.setEnabled(enabled);
        binding.btnAnswer3.setEnabled(enabled);
        binding.btnAnswer4.setEnabled(enabled);
    }

    /**
     * Shows the round's tallies in a full-screen dialog that back can't dismiss, offering done,
     * detailed results and repeat.
     */
    public void showReviewResult() {
        SpeechStop();
        LayoutReviewResultBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_review_result, null, false);
        View view = binding.getRoot();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar);
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        // Without a set from the caller, a new combine is made so the tallies can still be handed
        // to the result screen and the caller.
        if (!isEdit) {
            combine = new SetsCardsCombine();
        }
        combine.setMemorized(Memorized);
        combine.setNotMemorized(NotMemorized);

        dialog = alertDialog.create();
        binding.mtvReviewCorrect.setText(String.valueOf(Memorized));
        binding.mtvReviewInCorrect.setText(String.valueOf(NotMemorized));

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rate prompt appears at most once per process, tracked by the static
                // SplashActivity.isRated, and only while the rate action isn't recorded in
                // preferences. When it appears, this tap doesn't leave; a later tap does.
                if (!AppPref.IsRateUsAction(SelectDefinitionActivity.this) && !SplashActivity.isRated) {
                    SplashActivity.isRated = true;
                    AppConstant.showDialogRateAction(SelectDefinitionActivity.this);
                } else {
                    handleOnBackPressed();
                }
            }
        });
        binding.btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ReviewResultActivity.class);
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("SetsCombine", combine);
                // Passes the cards whose models hold each first-answer result; the cast requires
                // the list to be an ArrayList.
                intent.putParcelableArrayListExtra("resultView", (ArrayList<? extends Parcelable>) subSetsDetailsModelList);
                startActivity(intent);
            }
        });
        binding.repeatCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed after the first card of the new round is already shown.
                subSetsRepeatCards();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Restarts the same cards in the same order. Tallies, index and first-answer flags are reset,
     * and clearing ONE_TIME_HISTORY gives the new round its own history row. answerId is already
     * empty, because showNextTerm ran ClearData before the result dialog.
     */
    public void subSetsRepeatCards() {
        Memorized = 0;
        NotMemorized = 0;
        randomPosition = 0;
        pos = 0;
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        for (SetsDetailsCombine detailsCombine : subSetsDetailsModelList) {
            historySetMap.put(detailsCombine.getSetsDetailsCardModel().getSetdetailId(), false);
        }

        if (AppPref.getReviewSettingsRevealRandomSide()) {
            randomPosition = AppConstant.getRandomViewFlipper();
        }
        setDataDefinition(subSetsDetailsModelList.get(pos));
    }

    /**
     * Shows the card's example in a dialog that only its close icon dismisses, with speech of the
     * example text and a browser link.
     */
    public void showExampleSubSetDialog(SetsDetailsModel model) {
        exampleDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_example_dialog, null, false);
        exampleDialogBinding.setData(model);
        View view = exampleDialogBinding.getRoot();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(view);
        alertDialog.setCancelable(false);

        final AlertDialog dialog = alertDialog.create();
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
                if (model.getUrl().trim().isEmpty()) return;
                String webSiteUrl = model.getUrl();
                if (!(webSiteUrl.startsWith("http://") || webSiteUrl.startsWith("https://"))) {
                    webSiteUrl = "http://" + webSiteUrl;
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webSiteUrl));
                startActivity(browserIntent);
            }
        });
        dialog.show();

        // Sizes the shown dialog to full width and content height, and makes the window background
        // transparent so only the inflated layout's background is drawn.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onBackPressed() {
        SpeechStop();
        if (!isUpdate) {
            finish();
            return;
        }
        handleOnBackPressed();
    }

    /**
     * In edit mode, the combine's counts are replaced by the set's totals from the database rather
     * than this round's tallies. The result is set and the activity finished only in the callback
     * of MainActivity.BackPressedAd, with the result dialog dismissed first.
     */
    private void handleOnBackPressed() {
        if (isEdit) getUpdateMemorizeCount();

        MainActivity.BackPressedAd(SelectDefinitionActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if (dialog != null) dialog.dismiss();
                // Reuses the launching intent as the result, adding the combine and the mode.
                Intent intent = getIntent();
                intent.putExtra("SetsCombine", combine);
                intent.putExtra("isEdit", isEdit);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Reads memorized and not memorized counts for the whole set. It needs combine from the
     * intent, so it is only called in edit mode.
     */
    public void getUpdateMemorizeCount() {
        SetsCardCountModel countModel = database.sets_dao().getSetsMemorizedCount(combine.getSetsCardModel().getSetId());
        combine.setNotMemorized(countModel.getNotMemorized());
        combine.setMemorized(countModel.getMemorized());
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            speech.setLanguage(Locale.ENGLISH);
        }
    }

    /**
     * Speaks through AppConstant.getTextSpeech, creating an engine first if none exists.
     */
    public void SpeechPlay(String msg) {
        if (speech == null) {
            speech = new TextToSpeech(this, this);
        }
        AppConstant.getTextSpeech(speech, msg);
    }

    /**
     * Stops any speech in progress; called on back, when the result dialog opens and when the
     * example dialog closes.
     */
    public void SpeechStop() {
        if (speech != null) speech.stop();
    }

    @Override
    protected void onDestroy() {
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }
}
