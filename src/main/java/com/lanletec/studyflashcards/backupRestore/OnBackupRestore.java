package com.lanletec.studyflashcards.backupRestore;

import java.util.ArrayList;

/**
 * Result of BackupRestore.backupRestore, delivered on the main thread: onSuccess for backup and
 * restore, getList for list mode.
 */
public interface OnBackupRestore {
    void onSuccess(boolean success);

    void getList(ArrayList<RestoreRowModel> restoreRowModels);
}
