/*
 * Save callback overloaded for CategoryModel and TagMasterModel; the argument's static type
 * decides which method runs.
 */
package com.lanletec.studyflashcards.CallbackListener;

import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

public interface DialogCallBackListener {
    public void onSaveClicked(CategoryModel data);
    public void onSaveClicked(TagMasterModel data);


}
