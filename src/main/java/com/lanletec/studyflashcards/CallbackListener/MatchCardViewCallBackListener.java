/*
 * Click callback that hands over the clicked child View and its position.
 */
package com.lanletec.studyflashcards.CallbackListener;

import android.view.View;

public interface MatchCardViewCallBackListener {
    void onItemClicked(View child, int Pos);
}
