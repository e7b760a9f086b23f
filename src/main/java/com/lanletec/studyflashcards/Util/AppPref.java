/*
 * Stores user settings as typed values in one private SharedPreferences file, and each getter
 * passes its own default for a key that was never written. Most accessors reach the file through
 * App.getContext, so they work only after the Application's onCreate has run. The filter-tag,
 * first-launch, rate-us and ad-free accessors take a Context from the caller instead. Setters use
 * apply, which changes the in-memory value at once and writes to disk in the background, so a
 * getter right after a setter already sees the new value. Keys are string literals repeated in
 * each getter and setter, so renaming a key means changing both.
 */
package com.lanletec.studyflashcards.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppPref {

    /**
     * Name of the preferences file. Renaming it would open a new, empty file, and every getter
     * would then return its default.
     */
    private static final String PREF_NAME = "AppPref";

    /**
     * Most accessors use this variant without a Context. It dereferences App's static context, so
     * a call made before App.onCreate throws NullPointerException.
     */
    private static SharedPreferences prefs() {
        return prefs(App.getContext());
    }

    /**
     * The file is looked up on each call. Android returns the same SharedPreferences object for
     * the same name within a process, so the file is not reopened every time.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "0" until an id is saved. The category name is a separate key that defaults to
     * "None", so setting only one of them leaves the pair out of step.
     */
    public static String getCategoryID() {
        return prefs().getString("CategoryID", "0");
    }

    public static void setCategoryID(String value) {
        prefs().edit().putString("CategoryID", value).apply();
    }

    public static String getCategoryName() {
        return prefs().getString("CategoryName", "None");
    }

    public static void setCategoryName(String value) {
        prefs().edit().putString("CategoryName", value).apply();
    }

    public static boolean getArchive() {
        return prefs().getBoolean("Archive", false);
    }

    public static void setArchive(boolean value) {
        prefs().edit().putBoolean("Archive", value).apply();
    }

    /**
     * Free text with a default of "New First". Nothing here checks the value, so whatever string a
     * setter stores comes back unchanged.
     */
    public static String getSettingsSetsOrder() {
        return prefs().getString("SettingsSetsOrder", "New First");
    }

    public static void setSettingsSetsOrder(String value) {
        prefs().edit().putString("SettingsSetsOrder", value).apply();
    }

    public static String getReviewSettingsReviewMethod() {
        return prefs().getString("ReviewSettingsReviewMethod", "Basic Review");
    }

    public static void setReviewSettingsReviewMethod(String value) {
        prefs().edit().putString("ReviewSettingsReviewMethod", value).apply();
    }

    public static String getReviewSettingsPracticeCardOrder() {
        return prefs().getString("ReviewSettingsPracticeCardOrder", "Show new cards first");
    }

    public static void setReviewSettingsPracticeCardOrder(String value) {
        prefs().edit().putString("ReviewSettingsPracticeCardOrder", value).apply();
    }

    public static boolean getReviewSettingsSpacedRepetition() {
        return prefs().getBoolean("ReviewSettingsSpacedRepetition", false);
    }

    public static void setReviewSettingsSpacedRepetition(boolean value) {
        prefs().edit().putBoolean("ReviewSettingsSpacedRepetition", value).apply();
    }

    public static boolean getReviewSettingsRevealCardDefinitions() {
        return prefs().getBoolean("ReviewSettingsRevealCardDefinitions", false);
    }

    public static void setReviewSettingsRevealCardDefinitions(boolean value) {
        prefs().edit().putBoolean("ReviewSettingsRevealCardDefinitions", value).apply();
    }

    public static boolean getReviewSettingsRevealRandomSide() {
        return prefs().getBoolean("ReviewSettingsRevealRandomSide", false);
    }

    public static void setReviewSettingsRevealRandomSide(boolean value) {
        prefs().edit().putBoolean("ReviewSettingsRevealRandomSide", value).apply();
    }

    public static boolean getReviewSettingsOnlyReviewFavorites() {
        return prefs().getBoolean("ReviewSettingsOnlyReviewFavorites", false);
    }

    public static void setReviewSettingsOnlyReviewFavorites(boolean value) {
        prefs().edit().putBoolean("ReviewSettingsOnlyReviewFavorites", value).apply();
    }

    /**
     * Stored as text with a default of "10", so a caller that needs a number must parse it.
     * Nothing stops a non-numeric value from being saved.
     */
    public static String getReviewSettingsNumberOfCardsEachRound() {
        return prefs().getString("ReviewSettingsNumberOfCardsEachRound", "10");
    }

    public static void setReviewSettingsNumberOfCardsEachRound(String value) {
        prefs().edit().putString("ReviewSettingsNumberOfCardsEachRound", value).apply();
    }

    public static String getReviewSettingsListReviewTextSize() {
        return prefs().getString("ReviewSettingsListReviewTextSize", "Normal");
    }

    public static void setReviewSettingsListReviewTextSize(String value) {
        prefs().edit().putString("ReviewSettingsListReviewTextSize", value).apply();
    }

    public static String getBasicReviewTextSize() {
        return prefs().getString("BasicReviewTextSize", "Normal");
    }

    public static void setBasicReviewTextSize(String value) {
        prefs().edit().putString("BasicReviewTextSize", value).apply();
    }

    public static boolean getBasicReviewAlignTextCenter() {
        return prefs().getBoolean("BasicReviewAlignTextCenter", false);
    }

    public static void setBasicReviewAlignTextCenter(boolean value) {
        prefs().edit().putBoolean("BasicReviewAlignTextCenter", value).apply();
    }

    public static boolean getWritingReviewWriteTerm() {
        return prefs().getBoolean("WritingReviewWriteTerm", false);
    }

    public static void setWritingReviewWriteTerm(boolean value) {
        prefs().edit().putBoolean("WritingReviewWriteTerm", value).apply();
    }

    public static boolean getWritingReviewSingleWordCorrect() {
        return prefs().getBoolean("WritingReviewSingleWordCorrect", false);
    }

    public static void setWritingReviewSingleWordCorrect(boolean value) {
        prefs().edit().putBoolean("WritingReviewSingleWordCorrect", value).apply();
    }

    /**
     * Defaults to true, as do AudioReviewReadDefinition, SettingsCardToReviewNotification,
     * DisplayImages and FirstLaunch; every other boolean key here defaults to false.
     */
    public static boolean getAudioReviewReadTerm() {
        return prefs().getBoolean("AudioReviewReadTerm", true);
    }

    public static void setAudioReviewReadTerm(boolean value) {
        prefs().edit().putBoolean("AudioReviewReadTerm", value).apply();
    }

    public static boolean getAudioReviewReadDefinition() {
        return prefs().getBoolean("AudioReviewReadDefinition", true);
    }

    public static void setAudioReviewReadDefinition(boolean value) {
        prefs().edit().putBoolean("AudioReviewReadDefinition", value).apply();
    }

    public static String getAudioReviewSpeechSpeed() {
        return prefs().getString("AudioReviewSpeechSpeed", "Normal");
    }

    public static void setAudioReviewSpeechSpeed(String value) {
        prefs().edit().putString("AudioReviewSpeechSpeed", value).apply();
    }

    public static String getAudioReviewCardOrder() {
        return prefs().getString("AudioReviewCardOrder", "Show new cards first");
    }

    public static void setAudioReviewCardOrder(String value) {
        prefs().edit().putString("AudioReviewCardOrder", value).apply();
    }

    /**
     * The default is lower-case "none", while the size and speed keys default to capitalised
     * "Normal". String.equals is case-sensitive, so a caller must match this exact spelling.
     */
    public static String getAudioReviewAudioDelay() {
        return prefs().getString("AudioReviewAudioDelay", "none");
    }

    public static void setAudioReviewAudioDelay(String value) {
        prefs().edit().putString("AudioReviewAudioDelay", value).apply();
    }

    public static boolean getAudioReviewIncludeExample() {
        return prefs().getBoolean("AudioReviewIncludeExample", false);
    }

    public static void setAudioReviewIncludeExample(boolean value) {
        prefs().edit().putBoolean("AudioReviewIncludeExample", value).apply();
    }

    public static boolean getAudioReviewRunInBackground() {
        return prefs().getBoolean("AudioReviewRunInBackground", false);
    }

    public static void setAudioReviewRunInBackground(boolean value) {
        prefs().edit().putBoolean("AudioReviewRunInBackground", value).apply();
    }

    public static boolean getSettingsCardToReviewNotification() {
        return prefs().getBoolean("SettingsCardToReviewNotification", true);
    }

    public static void setSettingsCardToReviewNotification(boolean value) {
        prefs().edit().putBoolean("SettingsCardToReviewNotification", value).apply();
    }

    public static boolean getSettingsDisplayDueToReview() {
        return prefs().getBoolean("SettingsDisplayDueToReview", false);
    }

    public static void setSettingsDisplayDueToReview(boolean value) {
        prefs().edit().putBoolean("SettingsDisplayDueToReview", value).apply();
    }

    public static String getSortCardsBy() {
        return prefs().getString("SortCardsBy", "Show new cards first");
    }

    public static void setSortCardsBy(String value) {
        prefs().edit().putString("SortCardsBy", value).apply();
    }

    public static boolean getFavoriteOnTop() {
        return prefs().getBoolean("FavoriteOnTop", false);
    }

    public static void setFavoriteOnTop(boolean value) {
        prefs().edit().putBoolean("FavoriteOnTop", value).apply();
    }

    public static boolean getHideIgnore() {
        return prefs().getBoolean("HideIgnore", false);
    }

    public static void setHideIgnore(boolean value) {
        prefs().edit().putBoolean("HideIgnore", value).apply();
    }

    public static boolean getMoveIgnoreToBottom() {
        return prefs().getBoolean("MoveIgnoreToBottom", false);
    }

    public static void setMoveIgnoreToBottom(boolean value) {
        prefs().edit().putBoolean("MoveIgnoreToBottom", value).apply();
    }

    public static boolean getShowExamples() {
        return prefs().getBoolean("ShowExamples", false);
    }

    public static void setShowExamples(boolean value) {
        prefs().edit().putBoolean("ShowExamples", value).apply();
    }

    public static boolean getDisplayGrid() {
        return prefs().getBoolean("DisplayGrid", false);
    }

    public static void setDisplayGrid(boolean value) {
        prefs().edit().putBoolean("DisplayGrid", value).apply();
    }

    public static boolean getDisplayImages() {
        return prefs().getBoolean("DisplayImages", true);
    }

    public static void setDisplayImages(boolean value) {
        prefs().edit().putBoolean("DisplayImages", value).apply();
    }

    public static boolean getHideTerm() {
        return prefs().getBoolean("HideTerm", false);
    }

    public static void setHideTerm(boolean value) {
        prefs().edit().putBoolean("HideTerm", value).apply();
    }

    public static boolean getHideDefinition() {
        return prefs().getBoolean("HideDefinition", false);
    }

    public static void setHideDefinition(boolean value) {
        prefs().edit().putBoolean("HideDefinition", value).apply();
    }

    /**
     * The default comes from AppConstant.WORD_SEPARATOR whenever this key is absent, so changing
     * that constant changes the result for users who never saved a separator.
     */
    public static String getWordSeparator() {
        return prefs().getString("WordSeparator", AppConstant.WORD_SEPARATOR);
    }

    public static void setWordSeparator(String value) {
        prefs().edit().putString("WordSeparator", value).apply();
    }

    /**
     * The default card separator is a semicolon.
     */
    public static String getCardSeparator() {
        return prefs().getString("CardSeparator", ";");
    }

    public static void setCardSeparator(String value) {
        prefs().edit().putString("CardSeparator", value).apply();
    }

    /**
     * No method in this class writes IsCustomSeparator, so through this class it always reads
     * false.
     */
    public static boolean getIsCustomSeparator() {
        return prefs().getBoolean("IsCustomSeparator", false);
    }

    /**
     * Holds tag ids joined with commas, which is the format removeFilterTag splits. An empty
     * string means no ids are saved.
     */
    public static String getFilterTags(Context context) {
        return prefs(context).getString("FilterTags", "");
    }

    public static void setFilterTags(Context context, String value) {
        prefs(context).edit().putString("FilterTags", value).apply();
    }

    /** Takes a removed tag's id out of the saved tag filter. */
    public static void removeFilterTag(Context context, String tagId) {
        // Arrays.asList returns a fixed-size list, so the ArrayList copy is what makes remove
        // possible, and split drops trailing empty strings. remove deletes only the first equal
        // entry: "3,7,9" minus "7" gives "3,9", and "7,7" minus "7" gives "7". An empty filter
        // splits to [""] and is written back as "". An id that is not in the list leaves it
        // unchanged, but the value is still rewritten.
        List<String> filterTags = new ArrayList<>(Arrays.asList(getFilterTags(context).split(",")));
        filterTags.remove(tagId);
        setFilterTags(context, TextUtils.join(",", filterTags));
    }

    /**
     * Defaults to true, so this reports a first launch until false has been stored.
     */
    public static boolean isFirstLaunch(Context context) {
        return prefs(context).getBoolean("FirstLaunch", true);
    }

    public static void setFirstLaunch(Context context, boolean value) {
        prefs(context).edit().putBoolean("FirstLaunch", value).apply();
    }

    /**
     * IsRateUs and IsRateUsAction are separate keys: setIsRateus writes only the first, and
     * setRateUsAction writes only the second.
     */
    public static boolean IsRateUs(Context context) {
        return prefs(context).getBoolean("IsRateUs", false);
    }

    public static void setIsRateus(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsRateUs", value).apply();
    }

    public static boolean IsRateUsAction(Context context) {
        return prefs(context).getBoolean("IsRateUsAction", false);
    }

    public static void setRateUsAction(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsRateUsAction", value).apply();
    }

    /**
     * This class has no setter for IsAdfree, so through it the value always reads false.
     */
    public static boolean getIsAdfree(Context context) {
        return prefs(context).getBoolean("IsAdfree", false);
    }
}
