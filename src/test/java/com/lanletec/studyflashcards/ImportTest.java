/*
 * Drives the card import screen through Robolectric, from typed text or from a picked file into a
 * new or an existing set, and checks the stored cards with SQL counts. Each test fills the screen
 * through open or pickFile. It then picks a destination through one of two helpers: pickNew saves
 * a named set from the add screen, and pickExisting chooses row 0 of the set picker. The chosen
 * screen's result is delivered back to the import screen, which is expected to end with RESULT_OK.
 * cards() then counts the matching rows by set name. setUp runs reset() and restores the static
 * word separator before each test.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lanletec.studyflashcards.Activity.AddSetsCardActivity;
import com.lanletec.studyflashcards.Activity.ImportCardsActivity;
import com.lanletec.studyflashcards.Activity.ImportSubSetsActivity;
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.ItemSetsBinding;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    @Before
    public void setUp() throws Exception {
        reset();
        // WORD_SEPARATOR is a static field, so a value assigned while another test ran in the same
        // JVM would otherwise carry over; each test starts from a comma.
        AppConstant.WORD_SEPARATOR = ",";
    }

    /**
     * Starts the import screen with the given intent and types the text. With custom set, it turns
     * on custom separators, with ':' between a card's fields and '#' between cards, as the tests'
     * inputs assume.
     */
    private static ImportCardsActivity open(Intent launch, boolean custom, String text) {
        ImportCardsActivity imp = start(ImportCardsActivity.class, launch);
        if (custom) {
            ((CompoundButton) imp.findViewById(R.id.sw_custom_separators)).setChecked(true);
            ((EditText) imp.findViewById(R.id.et_word_separators)).setText(":");
            ((EditText) imp.findViewById(R.id.et_card_separators)).setText("#");
        }
        ((EditText) imp.findViewById(R.id.et_word)).setText(text);
        return imp;
    }

    /**
     * Uses a plain explicit intent, for tests that do not start from home.
     */
    private static ImportCardsActivity open(boolean custom, String text) {
        return open(new Intent(TestData.context(), ImportCardsActivity.class), custom, text);
    }

    /** Answers the set picker with the set in row 0. */
    private static void pickExisting(ImportCardsActivity imp, int button) {
        imp.findViewById(button).performClick();
        // The button is expected to start the set picker, and its intent is replayed into a real
        // ImportSubSetsActivity so the picker gets the same extras.
        Intent toPick = shadowOf(imp).getNextStartedActivity();
        ImportSubSetsActivity pick = start(ImportSubSetsActivity.class, toPick);
        // Every test that uses this helper creates exactly one set, so row 0 is always the
        // intended destination.
        row(pick.findViewById(R.id.rv_import_sets_cards), 0).findViewById(R.id.mcv_merge_sets).performClick();
        pick.findViewById(R.id.select_set).performClick();
        // The picker's result goes back to the import screen, after which the tests expect the
        // cards in that set.
        deliverResult(imp, pick);
    }

    private static void pickNew(ImportCardsActivity imp, int button, String name) {
        imp.findViewById(button).performClick();
        Intent toAdd = shadowOf(imp).getNextStartedActivity();
        // The add screen is expected to be launched with import_cards set to true; the test fails
        // here otherwise.
        assertTrue(toAdd.getBooleanExtra("import_cards", false));
        AddSetsCardActivity add = start(AddSetsCardActivity.class, toAdd);
        ((TextInputLayout) add.findViewById(R.id.txtInput_name)).getEditText().setText(name);
        add.findViewById(R.id.fab_save).performClick();
        deliverResult(imp, add);
    }

    /** Answers the document picker with a content Uri of a file the test writes. */
    private static void pickFile(ImportCardsActivity imp, String name, String content) throws Exception {
        // The file goes under filesDir/temp so FileProvider can give out a content Uri for it
        // under the app's provider authority.
        File dir = new File(TestData.context().getFilesDir(), "temp");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileWriter w = new FileWriter(f)) {
            w.write(content);
        }
        Uri uri = FileProvider.getUriForFile(TestData.context(), "com.lanletec.studyflashcards.provider", f);
        // The open menu item is expected to start a chooser wrapping an ACTION_OPEN_DOCUMENT
        // intent; the test answers that chooser itself with the file's Uri.
        imp.onOptionsItemSelected(new RoboMenuItem(R.id.menu_open));
        Intent chooser = shadowOf(imp).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(imp).receiveResult(chooser, RESULT_OK, new Intent().setData(uri));
        RecyclerView rv = imp.findViewById(R.id.rv_import_card_list);
        // Waits until the card list has an adapter before any test inspects its rows.
        waitFor(() -> rv.getAdapter() != null);
    }

    /**
     * The set name is bound as a parameter, but where is pasted into the query as written, so
     * callers quote their own literals; column names such as Defination are used as the schema
     * spells them.
     */
    private static long cards(String setName, String where) {
        return count("select count(*) from Setdetails d join Sets s on s.Setsid = d.SetId where s.SetName = ? and " + where, setName);
    }

    @Test
    public void typedTextWithCustomSeparatorsGoesIntoANewSetAndHomeReloads() {
        MainActivity home = home();
        drawer(home, R.id.nav_import_cards);
        // The home drawer item is expected to start the import screen. Here '#' splits the text
        // into two cards and ':' splits each card into fields, and the spaces in ' dog : perro' do
        // not reach the stored term or definition.
        ImportCardsActivity imp = open(shadowOf(home).getNextStartedActivity(), true, "cat:gato:el gato# dog : perro");
        pickNew(imp, R.id.btn_new_set, "Animals");
        assertEquals(RESULT_OK, shadowOf(imp).getResultCode());
        assertEquals(1, cards("Animals", "Term = 'cat' and Defination = 'gato' and Examples = 'el gato'"));
        assertEquals(1, cards("Animals", "Term = 'dog' and Defination = 'perro'"));
        // Handing the import result back to home makes it list Animals with 0 of 2 cards
        // memorized.
        deliverResult(home, imp);
        ItemSetsBinding row = setRows(home).get(0);
        assertEquals("Animals", text(row.mtvSetTitle));
        assertEquals("0/2", text(row.mtvSetMemorizedCount));
    }

    @Test
    public void typedTextIntoAnExistingSetSkipsDuplicateTerms() {
        SetsModel s = TestData.set("Animals", "0");
        // Animals already holds cat with the definition old.
        TestData.card(s, "cat", "old");
        ImportCardsActivity imp = open(true, "cat:gato#dog:perro");
        pickExisting(imp, R.id.btn_existing);
        assertEquals(RESULT_OK, shadowOf(imp).getResultCode());
        assertEquals(1, cards("Animals", "Term = 'cat'"));
        // The imported cat is neither added twice nor allowed to overwrite the old definition;
        // only dog is new.
        assertEquals(1, cards("Animals", "Term = 'cat' and Defination = 'old'"));
        assertEquals(1, cards("Animals", "Term = 'dog' and Defination = 'perro'"));
    }

    @Test
    public void separatorsThatMeanSomethingInARegexSplitAsTyped() {
        TestData.set("Animals", "0");
        // '|' and '?' are special in a regular expression; they replace the separators set by open
        // and must still split literally into two cards.
        ImportCardsActivity imp = open(true, "cat|gato?dog|perro");
        ((EditText) imp.findViewById(R.id.et_word_separators)).setText("|");
        ((EditText) imp.findViewById(R.id.et_card_separators)).setText("?");
        pickExisting(imp, R.id.btn_existing);
        assertEquals(1, cards("Animals", "Term = 'cat' and Defination = 'gato'"));
        assertEquals(1, cards("Animals", "Term = 'dog' and Defination = 'perro'"));
    }

    @Test
    public void blankTextIsRefused() {
        // Whitespace-only text counts as empty: neither button starts an activity, and the text
        // field shows the empty-text error.
        ImportCardsActivity imp = open(false, "  ");
        imp.findViewById(R.id.btn_new_set).performClick();
        imp.findViewById(R.id.btn_existing).performClick();
        assertNull(shadowOf(imp).getNextStartedActivity());
        assertEquals(imp.getString(R.string.text_cannot_be_empty), ((TextInputLayout) imp.findViewById(R.id.txtInput_word)).getError());
    }

    @Test
    public void setPickerRefusesToReturnWithoutAChoice() {
        TestData.set("Animals", "0");
        // The picker is started directly, and no row is chosen before select, so it must stay open
        // and show a toast.
        ImportSubSetsActivity pick = start(ImportSubSetsActivity.class, new Intent(TestData.context(), ImportSubSetsActivity.class));
        pick.findViewById(R.id.select_set).performClick();
        assertFalse(pick.isFinishing());
        assertEquals("Please Select cards first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void csvFileImportsColumnsIntoANewSet() throws Exception {
        ImportCardsActivity imp = open(false, "");
        // CSV columns map to term, definition, examples and url, and the quoted field keeps its
        // comma. 'lonely' has only one column and is dropped, so the list shows 2 rows.
        pickFile(imp, "words.csv", "cat,gato,el gato,cat.example\n\"dog, big\",perro\nlonely\n");
        assertEquals(2, ((RecyclerView) imp.findViewById(R.id.rv_import_card_list)).getAdapter().getItemCount());
        pickNew(imp, R.id.btn_new_set_import, "Animals");
        assertEquals(RESULT_OK, shadowOf(imp).getResultCode());
        assertEquals(1, cards("Animals", "Term = 'cat' and Defination = 'gato' and Examples = 'el gato' and Url = 'cat.example'"));
        assertEquals(1, cards("Animals", "Term = 'dog, big' and Defination = 'perro'"));
        assertEquals(2, cards("Animals", "1"));
    }

    @Test
    public void txtFileImportsSeparatedLinesIntoAnExistingSet() throws Exception {
        SetsModel s = TestData.set("Sky", "0");
        TestData.card(s, "sun", "old");
        ImportCardsActivity imp = open(true, "");
        // With ':' as separator, 'sun:sol' repeats an existing term and is skipped, and 'no
        // separator' has no field break and is dropped. Only moon is added, with an example, so
        // Sky ends with 2 cards.
        pickFile(imp, "sky.txt", "sun:sol\nno separator\nmoon:luna:la luna\n");
        pickExisting(imp, R.id.btn_existing_import);
        assertEquals(RESULT_OK, shadowOf(imp).getResultCode());
        assertEquals(1, cards("Sky", "Term = 'sun' and Defination = 'old'"));
        assertEquals(1, cards("Sky", "Term = 'moon' and Defination = 'luna' and Examples = 'la luna'"));
        assertEquals(2, cards("Sky", "1"));
    }

    @Test
    public void fileWithoutUsableLinesCannotMakeANewSet() throws Exception {
        ImportCardsActivity imp = open(false, "");
        // Lines without a comma give no cards, yet no format error text is shown; the new-set
        // button then refuses with a toast instead of starting the add screen.
        pickFile(imp, "bad.csv", "one\ntwo\n");
        assertFalse(texts(imp.getWindow().getDecorView()).contains("Something went wrong with file formats"));
        imp.findViewById(R.id.btn_new_set_import).performClick();
        assertNull(shadowOf(imp).getNextStartedActivity());
        assertEquals(imp.getString(R.string.text_cannot_be_empty), ShadowToast.getTextOfLatestToast());
    }
}
