package com.lanletec.studyflashcards.CallbackListener;

import com.lanletec.studyflashcards.model.SetsDetailsCombine;

/**
 * Reports the clicked view's id plus the clicked row's SetsDetailsCombine data.
 */
public interface AllCardsCallBackListener {
    public void onItemClicked(int id, SetsDetailsCombine data);
}
