/*
 * Wraps one ProgressDialog that is reused for each job: BackupRestore.run sets the message and
 * shows it before the job and dismisses it when the job ends.
 */
package com.lanletec.studyflashcards.backupRestore;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Non-cancelable progress dialog shown while a backup or restore runs.
 */
public class BackupRestoreProgress {
    private final ProgressDialog progressDialog;

    public BackupRestoreProgress(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
    }

    public void show(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismiss() {
        // The check makes dismiss do nothing when the dialog is not showing, such as before any
        // show.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
