package com.lanletec.studyflashcards.CallbackListener;

public interface NavigationViewCallBackListener {
    /**
     * Selection reports two int ids, and implementers depend on their order.
     */
    public void onNavigationItemSelected(int id,int id2);
}
