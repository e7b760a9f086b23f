/*
 * Loads the cards to read, puts them in order, then reads them one text at a time through
 * Android's TextToSpeech. onCreate fills subSetsDetailsModelList with intView, shows the first
 * card with readCard and creates the engine. onInit marks the engine ready and calls speakNext.
 * Each finished utterance comes back through onDone, which advances textIndex and calls speakNext
 * again. After a card's last text, the next readCard is posted to handler with the delay.
 * setPaused and the lifecycle methods stop speech and clear handler, so position, textIndex and
 * texts together record where reading picks up again.
 */
package com.lanletec.studyflashcards.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityAudioReviewBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Reads the cards aloud one after another, with the audio review settings chosen in
 * AudioFilterDialogFragment and Settings. Reading starts once the speech engine is ready.
 */
public class AudioReviewActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ActivityAudioReviewBinding binding;
    AppDatabase database;
    SetsCardsCombine combine;
    /**
     * Cards in reading order; position indexes into it.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    /**
     * Texts queued for the card at position; textIndex is the next one to speak.
     */
    List<String> texts = new ArrayList<>();
    TextToSpeech speech;
    /**
     * Main-thread handler for the delayed next-card posts and for onDone work; clearing it cancels
     * a pending next card.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * isReady becomes true only in onInit after a successful start; until then speakNext does
     * nothing.
     */
    boolean isEdit = false, isReady = false, isPaused = false;
    /**
     * delay is in milliseconds: the pause between a card's last text and the next card.
     */
    int position = 0, textIndex = 0, delay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_review);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Audio Review");
        database = AppDatabase.getAppDatabase(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        combine = getIntent().getParcelableExtra("SetsCombine");
        intView();
        // With an empty list, readCard(0) would throw on get(0), so the screen closes before
        // reaching it.
        if (subSetsDetailsModelList.isEmpty()) {
            AppConstant.showToast("No cards to review");
            finish();
            return;
        }
        // "none" has no delay; the other entries start with their number of seconds.
        String audioDelay = AppPref.getAudioReviewAudioDelay();
        // For example, an entry "2 seconds" splits to "2" and gives 2000 ms.
        delay = audioDelay.equals("none") ? 0 : Integer.parseInt(audioDelay.split(" ")[0]) * 1000;
        binding.ivPlayPause.setOnClickListener(v -> setPaused(!isPaused));
        // Shows the first card before the engine exists; speakNext returns at once because isReady
        // is still false, so the null speech field is never used.
        readCard(0);
        // The activity is its own init listener, so onInit starts reading once the engine is up.
        speech = new TextToSpeech(this, this);
    }

    /**
     * Fills subSetsDetailsModelList from one set when isEdit is set, or from every set through a
     * raw query, then orders it by the audio card order preference.
     */
    public void intView() {
        if (isEdit) {
            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(), AppPref.getReviewSettingsOnlyReviewFavorites());
        } else {
            // Category id "0" drops both the category filter and its placeholder.
            boolean allCategories = AppPref.getCategoryID().equals("0");
            // The first placeholder is the favorites flag: cards are limited to favorites only
            // when it is 1 and more than one non-ignored card is a favorite; otherwise every card
            // passes. group_concat joins a card's image names into images, and the group by keeps
            // one row per card.
            String query = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                    "            left join sets on sets.setsid = Setdetails.setid\n" +
                    "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                    "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                    "            where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                    "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n" +
                    (allCategories ? " 1 =1 " : " sets.CategoryId = ? ") +
                    "            group by Setdetails.SetdetailId\n" +
                    "            order by createdtime desc";
            int onlyFavorites = AppPref.getReviewSettingsOnlyReviewFavorites() ? 1 : 0;
            // Arguments must match the placeholders in order: one for all categories, two when a
            // category id is added.
            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(query,
                    allCategories ? new Object[]{onlyFavorites} : new Object[]{onlyFavorites, AppPref.getCategoryID()}));
        }
        // Same four orders as the practice filter, but read from the audio review preference.
        String order = AppPref.getAudioReviewCardOrder();
        if (order.equalsIgnoreCase("Random order")) {
            Collections.shuffle(subSetsDetailsModelList);
        } else {
            // Collections.sort is stable, so cards that compare equal keep their query order.
            Collections.sort(subSetsDetailsModelList, (cd1, cd2) -> {
                SetsDetailsModel m1 = cd1.getSetsDetailsCardModel(), m2 = cd2.getSetsDetailsCardModel();
                // Boolean.compare puts false before true, so cards not yet memorized come first.
                if (order.equalsIgnoreCase("Show difficult cards first"))
                    return Boolean.compare(m1.isIsmemorized(), m2.isIsmemorized());
                if (order.equalsIgnoreCase("Show old cards first"))
                    return Long.compare(m1.getCreatedtime(), m2.getCreatedtime());
                // Any other order value falls back to newest first.
                return Long.compare(m2.getCreatedtime(), m1.getCreatedtime());
            });
        }
    }

    /**
     * Shows the card and queues what is to be read: term and/or definition (both when both
     * settings are off), then the example when it is included and present.
     */
    public void readCard(int pos) {
        // position and textIndex are reset before speakNext, so its checks and the increment in
        // onDone refer to this card.
        position = pos;
        textIndex = 0;
        texts.clear();
        SetsDetailsModel item = subSetsDetailsModelList.get(pos).getSetsDetailsCardModel();
        boolean includeExample = AppPref.getAudioReviewIncludeExample() && AppConstant.checkIfStringNotNull(item.getExamples());
        binding.mtvReviewProgress.setText((pos + 1) + "/" + subSetsDetailsModelList.size());
        binding.mtvTerm.setText(item.getTerm());
        binding.mtvDefinition.setText(item.getDefination());
        // Cleared when the example is skipped, so the previous card's example does not stay on
        // screen.
        binding.mtvExample.setText(includeExample ? item.getExamples() : "");
        // Term on and definition off gives [term]; both on gives [term, definition].
        if (AppPref.getAudioReviewReadTerm() || !AppPref.getAudioReviewReadDefinition())
            texts.add(item.getTerm());
        if (AppPref.getAudioReviewReadDefinition() || !AppPref.getAudioReviewReadTerm())
            texts.add(item.getDefination());
        if (includeExample)
            texts.add(item.getExamples());
        speakNext();
    }

    /**
     * Speaks the current text; after the card's last text, waits the audio delay and moves on.
     * After the last card reading pauses, and play starts again from the first card.
     */
    public void speakNext() {
        // Returning here holds reading where it is; setPaused(false) or onInit calls back in to go
        // on from textIndex.
        if (!isReady || isPaused) {
            return;
        }
        if (textIndex < texts.size()) {
            // QUEUE_FLUSH drops anything still queued, and the utterance id makes the engine
            // report onDone to the listener set in onInit.
            speech.speak(texts.get(textIndex), TextToSpeech.QUEUE_FLUSH, null, "audioReview");
        } else if (position + 1 < subSetsDetailsModelList.size()) {
            // Posted through handler rather than run at once, so the delay applies and setPaused
            // or onDestroy can cancel it.
            handler.postDelayed(() -> readCard(position + 1), delay);
        } else {
            setPaused(true);
        }
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
        binding.ivPlayPause.setImageResource(paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        // Clears any pending next-card post in both directions: pausing cancels it, and resuming
        // does not schedule a second one.
        handler.removeCallbacksAndMessages(null);
        if (paused) {
            // When onCreate finishes early on an empty list, onStop still calls here while speech
            // was never created.
            if (speech != null) {
                speech.stop();
            }
        } else if (textIndex >= texts.size() && position + 1 == subSetsDetailsModelList.size()) {
            // Resuming after the last card's texts have all been read starts over at the first
            // card.
            readCard(0);
        } else {
            // Otherwise the text at textIndex is spoken again from its start, since onDone does
            // not advance the index while paused.
            speakNext();
        }
    }

    @Override
    public void onInit(int status) {
        // On any other status isReady stays false and nothing is spoken.
        if (status == TextToSpeech.SUCCESS) {
            speech.setLanguage(Locale.ENGLISH);
            speech.setSpeechRate(AppConstant.getSpeechSpeed(AppPref.getAudioReviewSpeechSpeed()));
            speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // onDone arrives off the main thread; posting to handler keeps textIndex,
                    // texts and the views on the main thread.
                    handler.post(() -> {
                        // A pause that lands between the end of speech and this post must not
                        // advance, or resuming would skip a text.
                        if (!isPaused) {
                            textIndex++;
                            speakNext();
                        }
                    });
                }

                @Override
                public void onError(String utteranceId) {
                }
            });
            isReady = true;
            speakNext();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unless the run-in-background preference is on, leaving the screen pauses reading and
        // cancels any pending card.
        if (!AppPref.getAudioReviewRunInBackground()) {
            setPaused(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending posts are removed before shutdown, so a delayed readCard cannot call speak on a
        // released engine.
        handler.removeCallbacksAndMessages(null);
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed so the same result is set; true is returned for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Nothing is changed here, so the caller gets back its own extras ("isEdit", "SetsCombine").
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
