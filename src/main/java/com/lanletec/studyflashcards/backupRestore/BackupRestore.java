/*
 * backupRestore picks one of three jobs from its flags, isList first, then isBackup, otherwise
 * restore, and hands it to run, which shows the progress dialog, executes the job on an io thread
 * and dismisses the dialog before calling back on both the success and the error path. A backup
 * zip holds the database file under its own name plus each image under PICTURE_STORE_DIR_NAME/,
 * and restore reads exactly that layout back, so backup and restore must change together. Errors
 * never reach the caller as exceptions: run passes an empty list or false instead.
 */
package com.lanletec.studyflashcards.backupRestore;

import android.app.Activity;
import android.database.Cursor;

import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Backs up the database and the images folder into one zip, lists the backups, and restores one.
 * Google Drive and its sign-in are not rebuilt: the remote store (isLocal false) is stood in by
 * the folder getExternalFilesDir(DB_BACKUP_DIRECTORY) on this device; isLocal true uses
 * AppConstant.getLocalFileDir(). Work runs off the main thread; callbacks arrive on it.
 */
public class BackupRestore {

    /**
     * Supplies the database, the app paths and the external files folder for every job.
     */
    private final Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    public String getBackupFolder(boolean isLocal) {
        return isLocal ? AppConstant.getLocalFileDir() : activity.getExternalFilesDir(AppConstant.DB_BACKUP_DIRECTORY).getAbsolutePath();
    }

    public void backupRestore(BackupRestoreProgress progress, boolean isLocal, boolean isBackup, RestoreRowModel restoreItem,
                              boolean isList, OnBackupRestore onBackupRestore) {
        if (isList) {
            run(progress, "Loading backups...", () -> getBackups(isLocal), onBackupRestore::getList, new ArrayList<>());
        } else if (isBackup) {
            run(progress, "Backing up...", () -> backup(isLocal), onBackupRestore::onSuccess, false);
        } else {
            run(progress, "Restoring...", () -> restore(restoreItem), onBackupRestore::onSuccess, false);
        }
    }

    /**
     * Generic over the job's result so one path serves both callbacks; failed is what done
     * receives if work throws, so the caller gets one answer either way.
     */
    private <T> void run(BackupRestoreProgress progress, String message, Callable<T> work, Consumer<T> done, T failed) {
        // Called on the caller's thread before the job is scheduled, so backupRestore must be
        // called from the main thread.
        progress.show(message);
        Observable.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progress.dismiss();
                    done.accept(result);
                }, e -> {
                    e.printStackTrace();
                    progress.dismiss();
                    done.accept(failed);
                });
    }

    private ArrayList<RestoreRowModel> getBackups(boolean isLocal) {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        File[] files = new File(getBackupFolder(isLocal)).listFiles();
        if (files != null) {
            // Newest first by modification time, so the list order follows file times, not names.
            Arrays.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            for (File file : files) {
                // Other files in the folder are ignored; only names with the backup prefix and a
                // .zip ending are offered for restore.
                if (file.getName().startsWith(AppConstant.DB_BACKUP_FILE_NAME_PRE) && file.getName().endsWith(".zip")) {
                    list.add(new RestoreRowModel(file.getName(), file.getAbsolutePath(), file.lastModified()));
                }
            }
        }
        return list;
    }

    private boolean backup(boolean isLocal) throws Exception {
        Cursor cursor = AppDatabase.getAppDatabase(activity).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)");
        cursor.moveToFirst();
        cursor.close();
        // The name from getBackupName has to start with DB_BACKUP_FILE_NAME_PRE and end in .zip
        // for getBackups to list this backup.
        File zip = new File(getBackupFolder(isLocal), AppConstant.getBackupName());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addEntry(out, AppDatabase.DATABASE_NAME, new File(AppConstant.getDatabsePath(activity), AppDatabase.DATABASE_NAME));
            File[] images = new File(AppConstant.getImageDir(activity)).listFiles();
            if (images != null) {
                for (File image : images) {
                    addEntry(out, AppConstant.PICTURE_STORE_DIR_NAME + "/" + image.getName(), image);
                }
            }
        } catch (Exception e) {
            // A partly written zip is removed so a failed backup does not appear in the list;
            // rethrowing lets run report false.
            zip.delete();
            throw e;
        }
        return true;
    }

    /**
     * Writes one file as one zip entry; the entry name decides where restore later puts it.
     */
    private static void addEntry(ZipOutputStream out, String name, File file) throws Exception {
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    private boolean restore(RestoreRowModel restoreItem) throws Exception {
        try (ZipFile zipFile = new ZipFile(restoreItem.getPath())) {
            // A zip without the database entry is rejected before anything is deleted, so current
            // data stays as it was.
            if (zipFile.getEntry(AppDatabase.DATABASE_NAME) == null) {
                return false;
            }
            // Called before the database files are deleted and replaced.
            AppDatabase.destroyInstance();
            String dbDir = AppConstant.getDatabsePath(activity);
            // Deletes the main file and its -wal, -shm and -journal companions so no leftover log
            // from the old database is applied to the restored one.
            for (String suffix : new String[]{"", "-wal", "-shm", "-journal"}) {
                new File(dbDir, AppDatabase.DATABASE_NAME + suffix).delete();
            }
            String imageDir = AppConstant.getImageDir(activity);
            // Existing images are cleared first, so afterwards the folder holds only the images
            // from the backup.
            File[] images = new File(imageDir).listFiles();
            if (images != null) {
                for (File image : images) {
                    image.delete();
                }
            }
            // Only the database entry and files under the pictures prefix are written; directories
            // and any other entries are skipped.
            for (ZipEntry entry : Collections.list(zipFile.entries())) {
                File target;
                if (entry.getName().equals(AppDatabase.DATABASE_NAME)) {
                    target = new File(dbDir, AppDatabase.DATABASE_NAME);
                } else if (entry.getName().startsWith(AppConstant.PICTURE_STORE_DIR_NAME + "/") && !entry.isDirectory()) {
                    // Only the last part of the entry name is kept, so each image lands directly
                    // in the image folder whatever folders the entry name contains.
                    target = new File(imageDir, new File(entry.getName()).getName());
                } else {
                    continue;
                }
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        // Copies in 8 KB chunks until read reports the end of the stream; this method closes
        // neither stream, so addEntry can keep the zip open for the next entry.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }
}
