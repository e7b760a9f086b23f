/*
 * onCreate sets up the list and at once asks BackupRestore for the backups in list mode; the
 * answer arrives in getList, which swaps the adapter data and flips the empty-state flag. Tapping
 * a row opens a confirm dialog whose RESTORE button runs BackupRestore in restore mode, and
 * onSuccess then either shows a failure toast or clears the task and starts SplashActivity. Each
 * call passes isLocal false, so the folder shown at the top is the one listed and restored from.
 */
package com.lanletec.studyflashcards.backupRestore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.ActivityRestoreListBinding;

import java.util.ArrayList;

/**
 * Lists the backups in the backup folder and restores the one tapped, then restarts the app so
 * the restored database is opened.
 */
public class RestoreDriveListActivity extends AppCompatActivity implements OnBackupRestore {

    ActivityRestoreListBinding binding;
    /**
     * Bound to the layout in onCreate; each of its setters notifies the binding.
     */
    RestoreListModel model = new RestoreListModel();
    BackupRestore backupRestore;
    BackupRestoreProgress progressDialog;
    /**
     * The adapter reads this field directly; getList replaces the whole list rather than adding to
     * it.
     */
    ArrayList<RestoreRowModel> restoreList = new ArrayList<>();
    RestoreAdapter adapter = new RestoreAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Restore");
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        model.setNoDataText("No backup found");
        model.setNoDataDetail("Backups taken from Settings appear here.");
        binding.setModel(model);
        // Shows the same folder the list call below reads, since both pass isLocal false.
        binding.txtPath.setText(backupRestore.getBackupFolder(false));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // Flags here are isLocal false, isBackup false, no row and isList true, so this only lists
        // backups.
        backupRestore.backupRestore(progressDialog, false, false, null, true, this);
    }

    public void showRestoreDialog(RestoreRowModel row) {
        new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setTitle("Restore")
                .setMessage("Replace all current data with " + row.getName() + "?")
                .setPositiveButton("RESTORE", (dialog, which) -> backupRestore.backupRestore(progressDialog, false, false, row, false, this))
                .setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void onSuccess(boolean success) {
        // False comes either from restore finding no database entry in the zip or from any
        // exception during the job.
        if (!success) {
            AppConstant.toastShort(this, getString(R.string.failed_to_import));
            return;
        }
        AppConstant.toastShort(this, "Restored successfully");
        // Clearing the task closes every screen still holding data from before the restore, and
        // the splash screen starts the app again.
        startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void getList(ArrayList<RestoreRowModel> restoreRowModels) {
        restoreList = restoreRowModels;
        // A full refresh, because the whole list object was replaced.
        adapter.notifyDataSetChanged();
        // False for an empty list switches the binding to the no-data state with the texts set in
        // onCreate.
        model.setListData(!restoreList.isEmpty());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so the event counts as handled even when it is not home.
        return true;
    }

    class RestoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform two-line row, text1 for the name and text2 for the date; the empty
            // anonymous subclass is needed because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RestoreRowModel row = restoreList.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(row.getName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(row.getDate());
            // The row captured here is the one the dialog restores, so no position is looked up
            // after the tap.
            holder.itemView.setOnClickListener(v -> showRestoreDialog(row));
        }

        @Override
        public int getItemCount() {
            return restoreList.size();
        }
    }
}
