package com.lanletec.studyflashcards.CallbackListener;

import com.lanletec.studyflashcards.model.SetsDetailsCombine;

/**
 * Reports a clicked item as its list position plus its SetsDetailsCombine data.
 */
public interface AllCardsCallBackListener {
    public void onItemClicked(int pos, SetsDetailsCombine data);
}
