/*
 * Holds three values for data binding: whether the list has rows and the two empty-state texts.
 * Each setter stores its value and then calls notifyChange, so the bound layout re-reads every
 * getter, not only the changed one.
 */
package com.lanletec.studyflashcards.backupRestore;

import androidx.databinding.BaseObservable;

/**
 * State of the restore list screen. Setters notify a whole-object change, which is what
 * ActivityRestoreListBindingImpl listens to.
 */
public class RestoreListModel extends BaseObservable {
    private boolean listData;
    private String noDataText;
    private String noDataDetail;

    public boolean isListData() {
        return listData;
    }

    public void setListData(boolean listData) {
        this.listData = listData;
        notifyChange();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        notifyChange();
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
        notifyChange();
    }
}
