/*
 * Runs audio review end to end. Cards are seeded, the review is started from the practice sheet
 * through the audio filter dialog, and the TextToSpeech shadow shows what is spoken, in what order
 * and with what pause. main must be assigned before startFromFilter is called. spokenOnceReady
 * must run after the activity starts, because it takes the most recently created TextToSpeech.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.lanletec.studyflashcards.Activity.AudioReviewActivity;
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioReviewActivityTest {
    MainActivity main;
    TextToSpeech tts;

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /** Practice sheet "Audio review" for the set at pos (-1: all sets), then Start in the audio filter. */
    Intent startFromFilter(int pos) {
        // Calls the sheet callback directly with the audio item id and position, then returns the
        // intent from Start without launching it.
        main.BottomSheetCallBackListener(R.id.mtv_audio_review, pos);
        idle();
        clickInDialog(R.id.btn_start_review);
        return shadowOf(main).getNextStartedActivity();
    }

    List<String> spokenOnceReady() {
        tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports a successful engine init, since nothing is spoken before it.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        return spoken();
    }

    List<String> spoken() {
        return shadowOf(tts).getSpokenTextList();
    }

    @Test
    public void speaksTheSetsCardsInOrderWithTheChosenDelay() {
        SetsModel set = TestData.set("Animals", "0");
        // Five cards whose definitions are their terms in upper case.
        for (String t : new String[]{"dog", "cat", "cow", "pig", "hen"}) TestData.card(set, t, t.toUpperCase());
        AppPref.setAudioReviewAudioDelay("2 Seconds");
        main = home();
        Intent started = startFromFilter(0);
        // Starting for one set (pos 0) passes isEdit true; starting for all sets passes false.
        assertTrue(started.getBooleanExtra("isEdit", false));
        AudioReviewActivity audio = start(AudioReviewActivity.class, started);
        // Speech begins with the last card created, saying the term and then the definition.
        assertEquals(Arrays.asList("hen", "HEN"), spokenOnceReady());
        // With a 2-second delay, one card is still all that has been spoken at 1900 ms, and the
        // next card is spoken by 2100 ms.
        idleFor(1900);
        assertEquals(2, spoken().size());
        idleFor(200);
        assertEquals(Arrays.asList("hen", "HEN", "pig", "PIG"), spoken());
        // 6200 more ms covers the last three cards at 2000 ms each.
        idleFor(6200);
        assertEquals(Arrays.asList("hen", "HEN", "pig", "PIG", "cow", "COW", "cat", "CAT", "dog", "DOG"), spoken());
        assertEquals("5/5", ((TextView) audio.findViewById(R.id.mtv_review_progress)).getText().toString());
        audio.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(audio).getResultCode());
        // Back returns the reviewed set inside the SetsCombine result.
        assertEquals(set.getSetId(), ((SetsCardsCombine) shadowOf(audio).getResultIntent().getParcelableExtra("SetsCombine")).getSetsCardModel().getSetId());
        deliverResult(main, audio);
        assertEquals(Arrays.asList("Animals"), shownSets(main));
    }

    @Test
    public void termSwitchedOffReadsTheDefinitionThenTheExample() {
        SetsModel set = TestData.set("Animals", "0");
        long now = System.currentTimeMillis();
        TestData.db().setsDetails_dao().insertData(new SetsDetailsModel("e1", set.getSetId(), "dog", "Hund", "0", now, now,
                false, false, false, "Der Hund bellt", "", 1));
        // With term reading off and example on, only the definition and then the example are
        // spoken.
        AppPref.setAudioReviewReadTerm(false);
        AppPref.setAudioReviewIncludeExample(true);
        main = home();
        Intent started = startFromFilter(-1);
        assertFalse(started.getBooleanExtra("isEdit", true));
        start(AudioReviewActivity.class, started);
        assertEquals(Arrays.asList("Hund", "Der Hund bellt"), spokenOnceReady());
    }

    @Test
    public void noCardsSaysSoAndCloses() {
        main = home();
        AudioReviewActivity audio = start(AudioReviewActivity.class, startFromFilter(-1));
        // With no cards, the screen shows a toast and finishes itself.
        assertEquals("No cards to review", ShadowToast.getTextOfLatestToast());
        assertTrue(audio.isFinishing());
    }
}
