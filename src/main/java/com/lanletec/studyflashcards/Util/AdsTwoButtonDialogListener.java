/*
 * Callback for a two-button dialog: onOk carries a checkbox state, onCancel carries nothing.
 */
package com.lanletec.studyflashcards.Util;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean isCheck);
    void onCancel();
}
