/*
 * Built by BackupRestore.getBackups from one file: the name is shown in the list, the path is what
 * restore opens, and the modification time is kept raw and formatted only when getDate is called.
 */
package com.lanletec.studyflashcards.backupRestore;

import com.lanletec.studyflashcards.Util.AppConstant;

/**
 * One backup zip found in the backup folder.
 */
public class RestoreRowModel {
    private final String name;
    private final String path;
    private final long modified;

    public RestoreRowModel(String name, String path, long modified) {
        this.name = name;
        this.path = path;
        this.modified = modified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDate() {
        return AppConstant.getFormattedDate(modified, AppConstant.FILE_DATE_FORMAT);
    }
}
