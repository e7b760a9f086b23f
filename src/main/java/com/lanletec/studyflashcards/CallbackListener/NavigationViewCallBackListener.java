package com.lanletec.studyflashcards.CallbackListener;

public interface NavigationViewCallBackListener {
    /**
     * Selection reports the clicked view's id and the row position.
     */
    public void onNavigationItemSelected(int id,int position);
}
