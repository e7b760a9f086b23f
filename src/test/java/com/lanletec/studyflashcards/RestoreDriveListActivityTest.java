/*
 * Robolectric tests of restoring a backup through the settings screen. setUp stores Kept with one
 * card and opens Settings; openRestore clicks the restore entry and launches the intent it
 * captures. One test takes a backup in Settings, changes the data and restores it. It expects the
 * old data back and a restart of the splash screen with the task cleared. The other tests show the
 * empty notice when no backup exists and check that a zip without a database fails the import and
 * leaves the data as it was. waitFor is used where an outcome appears later rather than right
 * after a click.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.SettingsActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.backupRestore.RestoreDriveListActivity;
import com.lanletec.studyflashcards.databinding.ActivityRestoreListBinding;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RestoreDriveListActivityTest {
    SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        reset();
        SetsModel kept = TestData.set("Kept", "0");
        TestData.card(kept, "dog", "Hund");
        settings = openFromDrawer(home(), R.id.nav_settings, SettingsActivity.class);
    }

    /**
     * Backups are looked for in the app's external files folder for the backup directory; the
     * failing test writes its fake zip there.
     */
    File backupFolder() {
        return settings.getExternalFilesDir(AppConstant.DB_BACKUP_DIRECTORY);
    }

    RestoreDriveListActivity openRestore() {
        settings.findViewById(R.id.restore_backup).performClick();
        return start(RestoreDriveListActivity.class, shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void restoreBringsBackTheDataOfABackupTakenInSettings() throws Exception {
        settings.findViewById(R.id.tak_backup).performClick();
        // The export's success toast is the signal that the backup exists before the data is
        // changed.
        waitFor(() -> settings.getString(R.string.export_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // Deleting Kept and adding Later makes the current data differ from the backup both ways,
        // so the restore has to drop Later and bring Kept back.
        TestData.db().sets_dao().deleteSetPermanently(TestData.db().sets_dao().getAllSetsCards().get(0).getSetsCardModel().getSetId());
        TestData.set("Later", "0");
        RestoreDriveListActivity restore = openRestore();
        RecyclerView list = restore.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        idle();
        confirm();
        waitFor(() -> shadowOf(restore).peekNextStartedActivity() != null);
        Intent restart = shadowOf(restore).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Masking one bit of the flags means other flags set alongside it do not affect the check.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(Arrays.asList("Kept"), storedSetNames());
        assertEquals(1, count("select count(*) from Setdetails"));
    }

    @Test
    public void noBackupShowsTheEmptyNotice() throws Exception {
        RestoreDriveListActivity restore = openRestore();
        // The loading dialog closing is taken as the end of the search for backups.
        waitFor(() -> !dialog().isShowing());
        ActivityRestoreListBinding binding = binding(restore);
        assertEquals(View.GONE, binding.linData.getVisibility());
        assertEquals(View.VISIBLE, binding.linNoData.getVisibility());
        assertEquals("No backup found", ((TextView) binding.linNoData.getChildAt(0)).getText().toString());
    }

    @Test
    public void backupWithoutDatabaseFailsAndKeepsTheData() throws Exception {
        // The zip gets a backup name but holds one empty, unrelated entry, so it is listed while
        // the import finds no database in it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(backupFolder(), AppConstant.getBackupName())))) {
            zip.putNextEntry(new ZipEntry("other.txt"));
            zip.closeEntry();
        }
        RestoreDriveListActivity restore = openRestore();
        RecyclerView list = restore.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        idle();
        confirm();
        waitFor(() -> settings.getString(R.string.failed_to_import).equals(ShadowToast.getTextOfLatestToast()));
        // A failed import starts no restart.
        assertNull(shadowOf(restore).getNextStartedActivity());
        assertEquals(Arrays.asList("Kept"), storedSetNames());
    }
}
