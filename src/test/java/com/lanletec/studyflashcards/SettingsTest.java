/*
 * Robolectric tests of the settings screen, opened from home's drawer. They check that each picker
 * saves its value and updates its label, and that the switches are stored only when the screen is
 * left. They also check that the saved values change the set list order, set rows and review
 * cards, and that backup writes a zip holding the database. Each test starts after reset() with
 * sets Alpha then Beta, which home lists as Beta, Alpha until alphabetical order is chosen.
 * settings() keeps home in a field so results can be delivered back to it.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.ReviewCardsActivity;
import com.lanletec.studyflashcards.Activity.SettingsActivity;
import com.lanletec.studyflashcards.Activity.SubSetCardDetailActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivitySettingsBinding;
import com.lanletec.studyflashcards.databinding.ItemSubsetsBinding;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import com.google.android.material.switchmaterial.SwitchMaterial;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    MainActivity home;
    SetsModel alpha;

    @Before
    public void setUp() throws Exception {
        reset();
        alpha = TestData.set("Alpha", "0");
        TestData.set("Beta", "0");
    }

    private SettingsActivity settings() {
        home = home();
        return openFromDrawer(home, R.id.nav_settings, SettingsActivity.class);
    }

    @Test
    public void eachPickerSavesAndItsLabelFollows() {
        SettingsActivity s = settings();
        assertEquals(Arrays.asList("Beta", "Alpha"), shownSets(home));
        // Each row lists the view that opens a picker, the option to click in it and the label
        // that should change. The same option ids are reused across pickers, and labels gives the
        // text each one maps to.
        int[][] picks = {{R.id.ll_sets_order, R.id.rb_alphabetical, R.id.mtv_set_order}, {R.id.ll_number_of_cards, R.id.rb_25cards, R.id.mtv_number_of_cards},
                {R.id.ll_list_review, R.id.rb_old_first, R.id.mtvreview_text_size}, {R.id.ll_text_size, R.id.rb_alphabetical, R.id.mtv_basic_review_text_size},
                {R.id.ll_speech_speed, R.id.rb_old_first, R.id.mtv_audio_speech_speed}};
        String[] labels = {"Alphabetical order", "25 Cards", "Large", "Small", "Slow"};
        for (int i = 0; i < picks.length; i++) {
            s.findViewById(picks[i][0]).performClick();
            idle();
            clickInDialog(picks[i][1]);
            assertEquals(labels[i], ((TextView) s.findViewById(picks[i][2])).getText().toString());
        }
        // The stored number of cards is "25" while its label reads "25 Cards".
        assertEquals(Arrays.asList("Alphabetical order", "25", "Large", "Small", "Slow"), Arrays.asList(AppPref.getSettingsSetsOrder(),
                AppPref.getReviewSettingsNumberOfCardsEachRound(), AppPref.getReviewSettingsListReviewTextSize(), AppPref.getBasicReviewTextSize(), AppPref.getAudioReviewSpeechSpeed()));
        s.onBackPressed();
        // Once the result reaches home, alphabetical order lists Alpha before Beta.
        deliverResult(home, s);
        assertEquals(Arrays.asList("Alpha", "Beta"), shownSets(home));
    }

    @Test
    public void switchesAreSavedOnLeaving() {
        SettingsActivity s = settings();
        ActivitySettingsBinding b = binding(s);
        SwitchMaterial[] sw = {b.swCardsToReviewNotification, b.swRevealCardDefinitions, b.swAlignCenter, b.swWritingTerm,
                b.swValidateSingle, b.swReadTerms, b.swReadDefinition, b.swShowDueTo};
        boolean[] was = new boolean[sw.length];
        for (int i = 0; i < sw.length; i++) {
            was[i] = sw[i].isChecked();
            sw[i].performClick();
        }
        // Before leaving, the reveal-definitions preference still holds its old value, so the
        // switches are not saved on click.
        assertEquals(was[1], AppPref.getReviewSettingsRevealCardDefinitions());
        s.onBackPressed();
        assertTrue(s.isFinishing());
        boolean[] now = {AppPref.getSettingsCardToReviewNotification(), AppPref.getReviewSettingsRevealCardDefinitions(), AppPref.getBasicReviewAlignTextCenter(),
                AppPref.getWritingReviewWriteTerm(), AppPref.getWritingReviewSingleWordCorrect(), AppPref.getAudioReviewReadTerm(),
                AppPref.getAudioReviewReadDefinition(), AppPref.getSettingsDisplayDueToReview()};
        // After back, every preference holds the opposite of its switch's starting state, matched
        // by index to sw.
        for (int i = 0; i < sw.length; i++) assertEquals("switch " + i, !was[i], now[i]);
    }

    /** The review card's term and answer views of the pages the review screen has built. */
    private static List<TextView> reviewTexts(ReviewCardsActivity review) {
        ArrayList<View> found = new ArrayList<>();
        // Collects pager views whose text contains "Alpha" (terms Alpha1..Alpha4) or "def "
        // (definitions "def 1".. "def 4").
        for (String text : new String[]{"Alpha", "def "}) review.findViewById(R.id.subsetViewPager).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        List<TextView> out = new ArrayList<>();
        for (View v : found) out.add((TextView) v);
        return out;
    }

    @Test
    public void dueDateLineAndReviewTextFollowSettings() {
        for (int i = 1; i <= 4; i++) TestData.card(alpha, "Alpha" + i, "def " + i);
        SettingsActivity s = settings();
        ActivitySettingsBinding b = binding(s);
        // Turns on the due-date line and centred text, and picks the text-size option labelled
        // "Small" in the first test.
        b.swShowDueTo.performClick();
        b.swAlignCenter.performClick();
        s.findViewById(R.id.ll_text_size).performClick();
        idle();
        clickInDialog(R.id.rb_alphabetical);
        s.onBackPressed();
        deliverResult(home, s);
        setRow(home, "Alpha").mcvSets.performClick();
        SubSetCardDetailActivity set = next(home, SubSetCardDetailActivity.class);
        ItemSubsetsBinding row = DataBindingUtil.getBinding(rowWithText(set.findViewById(R.id.rv_SubSetCard), "Alpha1"));
        assertEquals(View.VISIBLE, row.mtvSubsetDueDate.getVisibility());
        setRow(home, "Alpha").reviewCards.performClick();
        List<TextView> texts = reviewTexts(next(home, ReviewCardsActivity.class));
        assertTrue(texts.size() >= 2);
        // Small is expected to be 14sp, converted to pixels with the screen's metrics.
        float small = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, s.getResources().getDisplayMetrics());
        for (TextView t : texts) {
            assertEquals(small, t.getTextSize(), 0.01);
            assertEquals(Gravity.CENTER, t.getGravity());
        }
        s = openFromDrawer(home, R.id.nav_settings, SettingsActivity.class);
        ((ActivitySettingsBinding) binding(s)).swAlignCenter.performClick();
        s.onBackPressed();
        setRow(home, "Alpha").reviewCards.performClick();
        for (TextView t : reviewTexts(next(home, ReviewCardsActivity.class)))
            assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, t.getGravity());
    }

    @Test
    public void backupWritesAZipOfTheDatabase() throws Exception {
        SettingsActivity s = settings();
        s.findViewById(R.id.tak_backup).performClick();
        // The backup reports success by toast once its work completes, so the test waits for a
        // toast first.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(s.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        File[] zips = s.getExternalFilesDir(AppConstant.DB_BACKUP_DIRECTORY).listFiles();
        // Exactly one backup file, named with the backup prefix and ending in .zip.
        assertEquals(1, zips.length);
        assertTrue(zips[0].getName().startsWith(AppConstant.DB_BACKUP_FILE_NAME_PRE) && zips[0].getName().endsWith(".zip"));
        // The database entry is copied to a temp file, because SQLiteDatabase opens a path and not
        // a stream.
        File db = File.createTempFile("backup", ".db");
        try (ZipFile zip = new ZipFile(zips[0]); InputStream in = zip.getInputStream(zip.getEntry(AppDatabase.DATABASE_NAME))) {
            Files.copy(in, db.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = copy.rawQuery("SELECT SetName FROM Sets ORDER BY SetName", null)) {
            // The copy holds both sets, with Alpha first by name.
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("Alpha", c.getString(0));
        } finally {
            copy.close();
        }
    }
}
