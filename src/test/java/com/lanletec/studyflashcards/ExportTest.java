/*
 * Checks that a set's cards are exported as CSV. The export screen is opened from the home set
 * menu or started directly for a set. Sharing must start a chooser that wraps an ACTION_SEND of a
 * text/csv FileProvider Uri. The file written under the app's temp folder is then read back line
 * by line. setUp fixes the separator to "," and seeds Biology with one card whose term has outer
 * spaces and one card carrying examples and a URL, so the expected lines show both field counts.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.ExportCardsActivity;
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    @Before
    public void setUp() throws Exception {
        reset();
        // WORD_SEPARATOR is static, so it is reset to "," before every test rather than relying on
        // a value an earlier test left.
        AppConstant.WORD_SEPARATOR = ",";
        SetsModel s = TestData.set("Biology", "0");
        // The spaces around "cell" are expected to be trimmed in the written line.
        TestData.card(s, " cell ", "unit of life");
        SetsDetailsModel gene = TestData.card(s, "gene", "heredity unit");
        // Only this card has examples and a URL, so its line has four fields while cell's has two.
        gene.setExamples("DNA part");
        gene.setUrl("gene.example");
        TestData.db().setsDetails_dao().updateData(gene);
    }

    /**
     * Reaches the export screen the way a user does, through the Biology row's set menu.
     */
    private static ExportCardsActivity openFromHome() {
        MainActivity home = home();
        setMenu(home, "Biology", R.id.mtv_export_cards);
        return next(home, ExportCardsActivity.class);
    }

    /** Shares, checks the share intent and its provider Uri, and returns the written file's lines. */
    private static List<String> share(ExportCardsActivity exp) throws Exception {
        // The share item is sent straight to onOptionsItemSelected, with no toolbar click
        // involved.
        exp.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        Intent[] chooser = new Intent[1];
        // The chooser may start after this call returns, so the test polls until one is queued;
        // the one-slot array lets the lambda hand the intent out. Peeking leaves the intent
        // queued.
        waitFor(() -> (chooser[0] = shadowOf(exp).peekNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/csv", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lanletec.studyflashcards.provider", uri.getAuthority());
        // Querying the Uri returns the display name that a receiving app would see.
        try (Cursor c = exp.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("Biology.csv", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
        return Files.readAllLines(new File(exp.getFilesDir(), "temp/Biology.csv").toPath());
    }

    /**
     * The newest card, gene, is written before cell.
     */
    @Test
    public void setIsSharedAsCsvThroughTheFileProvider() throws Exception {
        ExportCardsActivity exp = openFromHome();
        assertEquals(List.of("gene,heredity unit,DNA part,gene.example", "cell,unit of life"), share(exp));
    }

    /**
     * 40 added cards plus the two seeded ones give 42 lines, and every term differs, so 42
     * distinct lines show that no card was dropped or written twice.
     */
    @Test
    public void everyCardOfALongSetIsWritten() throws Exception {
        SetsModel s = TestData.db().sets_dao().getAllSetsCards().get(0).getSetsCardModel();
        for (int i = 0; i < 40; i++) TestData.card(s, "t" + i, "d" + i);
        List<String> lines = share(openFromHome());
        assertEquals(42, lines.size());
        assertEquals(42, new java.util.HashSet<>(lines).size());
    }

    @Test
    public void appliedCustomSeparatorIsUsedInTheFile() throws Exception {
        ExportCardsActivity exp = openFromHome();
        ((CompoundButton) exp.findViewById(R.id.sw_custom_separators)).setChecked(true);
        ((EditText) exp.findViewById(R.id.et_word_separators)).setText(" ; ");
        // The separator " ; " keeps its spaces in the output, as the expected lines show.
        exp.findViewById(R.id.btn_apply).performClick();
        idle();
        assertEquals(List.of("gene ; heredity unit ; DNA part ; gene.example", "cell ; unit of life"), share(exp));
    }

    /**
     * Rebinding the first two rows before layout must leave the output at exactly the two expected
     * lines.
     */
    @Test
    public void rowsBoundAgainAreWrittenOnce() throws Exception {
        ExportCardsActivity exp = openFromHome();
        RecyclerView list = exp.findViewById(R.id.rv_export_sets_cards);
        list.getAdapter().notifyItemRangeChanged(0, 2);
        layout(list);
        assertEquals(List.of("gene,heredity unit,DNA part,gene.example", "cell,unit of life"), share(exp));
    }

    /**
     * "Cells/Genes" is written as Cells_Genes.csv, with the slash replaced by an underscore. A
     * 300-character name instead shows the file-format error text, and no activity is started.
     */
    @Test
    public void setNameThatNoFileCanTakeIsMendedOrSaysWhy() throws Exception {
        SetsModel slash = TestData.set("Cells/Genes", "0");
        TestData.card(slash, "cell", "unit");
        ExportCardsActivity exp = start(ExportCardsActivity.class, intentForSet(ExportCardsActivity.class, slash));
        exp.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        // getNextStartedActivity takes the intent off the queue, unlike the peek used in share.
        waitFor(() -> shadowOf(exp).getNextStartedActivity() != null);
        assertEquals(List.of("cell,unit"), Files.readAllLines(new File(exp.getFilesDir(), "temp/Cells_Genes.csv").toPath()));

        SetsModel tooLong = TestData.set("x".repeat(300), "0");
        ExportCardsActivity failing = start(ExportCardsActivity.class, intentForSet(ExportCardsActivity.class, tooLong));
        failing.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        waitFor(() -> texts(failing.getWindow().getDecorView()).contains("Something went wrong with file formats"));
        assertNull(shadowOf(failing).peekNextStartedActivity());
    }
}
