/*
 * Collects app-wide static values and helpers used across screens: request codes, display text,
 * shared date formatters, and small utilities for files, toasts, vibration, speech, sharing, email
 * and rating prompts. Most file helpers build paths from the app files directory or from the
 * folder holding the flashcard_database database file, and they create missing folders on demand;
 * getLocalFileDir instead uses external storage. Backup names embed the current time, so each call
 * of getBackupName or the zip-path helpers can return a different name. The rating helpers read
 * and write AppPref and a private SharedPreferences flag, so that a rating or submitted feedback
 * suppresses later prompts. Several fields are public and non-final, so any class can change them
 * while the app runs.
 */
package com.lanletec.studyflashcards.Util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * Every member is static, so the class is used without creating an instance.
 */
public class AppConstant {


    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Mutable shared value that starts at 0 and is not read anywhere in this class.
     */
    public static int RANDOM_DEFINITION = 0;
    public static String MEMORIZE_SUBSETS_CARD="All";
    public static boolean ONE_TIME_HISTORY=false;

    /**
     * Mutable request codes that let an activity-result handler match a result to the call that
     * started it; FROM_GALLERY and MANAGE_SUBSETS_CARD are declared further down.
     */
    public static int OPEN_CSV=210,IMPORT_SUBSETS_CARD = 220,IMPORT_SUBSETS_MANUAL_CARD = 230
    ,ADD_SUBSETS_CARD = 110,ADD_SETS_CARD = 100
            ,RESULT_LOAD_IMAGE = 140,TAG_ADD_ON_SUBSET = 250,TAG_LIST_CARDS = 251
            ,CATEGORY_ADD_ON_SETS = 250,CATEGORY_LIST_CARDS = 240,ADD_SETS_CARD_MEMORIZED=120,RESTORE_SETS_CARD=170
            ,UPDATE_REVIEW_CARD_MEMORIZED=130,DOCUMENTS_REQUEST_CODE=160,ALL_SUBSETS_CARD=200,RESULT_SETS_CARD=180;

    public static final int REQUEST_CODE_DETAIL = 1002;
    public static int REQUEST_CODE_SIGN_IN = 1005;

     //     Notification
     public static final int REQUEST_CODE_REMIND_3 = 1103;
     public static final int REQUEST_CODE_REMIND_24 = 1124;
     public static final int REQUEST_CODE_ALARM_ID = 11104;
     /**
      * Both keys hold a string equal to their own name.
      */
     public final static String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
     public final static String REQUEST_CODE_ALARM_NAME_ID    ="REQUEST_CODE_ALARM_NAME_ID";
     public static final int REQUEST_CODE_SET_ALARM = 1111;

    /**
     * getImageDir hard-codes the same "images" folder name instead of reading this field.
     */
    public static String PICTURE_STORE_DIR_NAME = "images";
    public static String WORD_SEPARATOR = ",";

    public static String TERMS_OF_SERVICE_URL = "https://terms.example/";
      public static String PRIVACY_POLICY_URL = "https://privacy.example/";
      public static String EMAIL = "feedback@studyapp.example";
      public static String APP_TITLE ="Study Flashcards \u2013 Review and Practice cards";
      /**
       * shareapp places this text between APP_TITLE and the store link.
       */
      public static String SHARE_TEXT ="\n- Create an unlimited amount of study sets for any subject\n" +
              "- Manage your all cards and share cars in CSV format\n" +
              "- Challenge your memory by shuffling cards\n" +
              "- Great for anyone studying for exams, practicing for homework\n" +
              "- Track your progress as you study\n\n";


    public final static int  CLICK_TYPE_ROW            = 1;
    public final static int  CLICK_TYPE_BTN            = 2;
    /**
     * Both rating dialogs show this as their title.
     */
    public static final String RATTING_BAR_TITLE = "We are always trying to improve what we do and your feedback invaluable.";
    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'\n\n" +
            "To save your flashcard images into your phone, allow access to storage permission.\n\n" +
            "We store your data on your device only, we don\u2019t store them on our server.";


    /**
     * Lets callers reuse one of the static formatters below; DateFormat is not synchronized, so a
     * shared formatter must not be used from several threads at once.
     */
    public static String getFormattedDate(long date, DateFormat format){
        Date date_ = new Date(date);
        return format.format(date_);
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    public static String getFormattedDate(long date, String pattern){
        Date date_ = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date_);
    }

    /**
     * Returns a random 36-character UUID string, such as one used as a record key.
     */
    public static String getUniqueId(){
        return UUID.randomUUID().toString();
    }

    public static void getVibrate() {
        // Uses the application context from App, so no Activity is needed.
        Vibrator vibrator = (Vibrator) App.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect requires API 26. Both branches vibrate for 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(500);
        }
    }

    public static void getTextSpeech(final TextToSpeech textToSpeech ,String speak) {
        // QUEUE_FLUSH drops any speech still queued before speaking the new text; no parameters or
        // utterance id are passed.
        textToSpeech.speak(speak, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    public static void showLog(String Message) {
        // Logs at error level under the tag "Test : ".
        Log.e("Test : ", Message);
    }


    public static void showToast(String Msg) {
        // Uses the application context; like any Toast, it must be called on a thread with a
        // Looper, normally the main thread.
        Toast.makeText(App.getContext(), Msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the "temp" folder inside the app files directory and creates it if missing; the
     * result of mkdirs is not checked.
     */
    public static String getTemp(Context context) {
        File mFile = new File(context.getFilesDir(), "temp");
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        return mFile.getAbsolutePath();
    }

    public static String getImageDir(Context context) {
        // Places images beside the database file, i.e. in the databases folder, so the image
        // folder sits next to flashcard_database.
        File file = new File(context.getDatabasePath("flashcard_database").getParent(), "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static final String DB_BACKUP_DIRECTORY = "FlashCardsbackup";

    public static String getRemoteZipFilePath(Context context) {
        // Combines the temp folder with a freshly built backup name, e.g.
        // .../files/temp/Backup_dd_MM_yyyy_hh_mm_ss.zip.
        return getTempDirectory(context) + File.separator + getBackupName();
    }

    public static String getDatabsePath(Context context){
        // Returns the folder containing the database, not the database file itself.
        File databaseFile = new File(context.getDatabasePath("flashcard_database").getParent());
        return databaseFile.getAbsolutePath();
    }

    /**
     * Deletes only the direct children of the temp folder; a subfolder that still has content
     * stays, because File.delete fails on a non-empty folder.
     */
    public static void DeleteTempFile(Context context) {
        String Path = AppConstant.getTemp(context);
        File dir = new File(Path);
        File[] filesName = dir.listFiles();
        // listFiles returns null when the path cannot be listed, so nothing is deleted in that
        // case.
        if (filesName != null) {
            if (filesName.length > 0) {
                for (int i = 0; i < filesName.length; i++) {
                    filesName[i].delete();
                }
            }
        }
    }

    public static String getLocalFileDir() {
        // Uses mkdir, not mkdirs, so only the last folder level is created.
        File mFile = new File(Environment.getExternalStorageDirectory() + "/" + DB_BACKUP_DIRECTORY);
        if (!mFile.exists()) {
            mFile.mkdir();
        }
        return mFile.getAbsolutePath();
    }

    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + "_" + getFileNameCurrentDateTime() + ".zip";
    }

    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Each entry is a file name relative to the image folder; delete results are ignored, so a
     * missing file is skipped silently.
     */
    public static void DeleteDirFile(Context context,String[] ImageName) {

        for (String ImagePath : ImageName) {
            new File(getImageDir(context)+ "/" +ImagePath).delete();
        }

    }

    public static int getCountLowestCards(SetsCardsCombine modelObject){
        // Subtracts the card total from 5; e.g. 2 not memorized plus 1 memorized gives 2, and 7
        // cards in total give -2.
        return 5 - (modelObject.getNotMemorized() + modelObject.getMemorized());
    }

    /**
     * Shared formatters built once with the default locale; e.g. DATE_FORMAT_TIME renders 14:05 as
     * "02:05 PM".
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

    /**
     * Gives the two-digit month followed by the four-digit year; e.g. month 7 yields "07" plus the
     * year.
     */
    public static String getMonthYear(Long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMyyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public static String getLongToStringDate(Long nextDateLong){
        String dateFormat = "dd/MM/yyyy";
        // A null input falls back to the current time, so the result is never built from a null
        // value.
        if (nextDateLong == null)
            nextDateLong = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nextDateLong);
        return formatter.format(calendar.getTime());
    }

    /**
     * DateTime must not be null, since it is unboxed. true moves the time one day later and false
     * one day earlier; Calendar rolls the month over, so the last day of a month plus one becomes
     * the first of the next.
     */
    public static long getDateUpdate(Long DateTime,boolean noMemorize){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(DateTime);
        if(noMemorize) {
            cal.add(Calendar.DATE, 1);
        }else {
            cal.add(Calendar.DATE, -1);
        }
        return cal.getTimeInMillis();
    }


    /**
     * Sorts the given list in place and returns that same list. The comparator reads the
     * preferences on every comparison, so changing a setting mid-sort would mix orders.
     */
    public static List<SetsDetailsCombine> getReviewFilter(List<SetsDetailsCombine> modelList){
        Collections.sort(modelList, new Comparator<SetsDetailsCombine>() {
            @Override
            public int compare(SetsDetailsCombine cd1, SetsDetailsCombine cd2) {
                if (!AppPref.getReviewSettingsSpacedRepetition()) {
                    String SelectPractice = AppPref.getReviewSettingsPracticeCardOrder();
                    if (SelectPractice.equalsIgnoreCase("Show new cards first")) {
                        // Newest first: the arguments are swapped so that larger creation times
                        // come earlier.
                        return new CompareToBuilder()
                                .append(cd2.getSetsDetailsCardModel().getCreatedtime(), cd1.getSetsDetailsCardModel().getCreatedtime())
                                .toComparison();
                    } else if (SelectPractice.equalsIgnoreCase("Show old cards first")) {
                        return new CompareToBuilder()
                                .append(cd1.getSetsDetailsCardModel().getCreatedtime(), cd2.getSetsDetailsCardModel().getCreatedtime())
                                .toComparison();
                    } else if (SelectPractice.equalsIgnoreCase("Show difficult cards first")) {
                        // CompareToBuilder orders false before true, so cards not yet memorized
                        // come first.
                        return new CompareToBuilder()
                                .append(cd1.getSetsDetailsCardModel().isIsmemorized(), cd2.getSetsDetailsCardModel().isIsmemorized())
                                .toComparison();
                    } else if (SelectPractice.equalsIgnoreCase("Random Order")) {
                        Collections.shuffle(modelList);
                        return 0;
                    } else {
                        // Any other setting falls back to newest first, the same order used when
                        // spaced repetition is on.
                        return Long.compare(cd2.getSetsDetailsCardModel().getCreatedtime(),
                                cd1.getSetsDetailsCardModel().getCreatedtime());
                    }
                } else {
                    return Long.compare(cd2.getSetsDetailsCardModel().getCreatedtime(),
                            cd1.getSetsDetailsCardModel().getCreatedtime());
                }
            }});
        return  modelList;
    }

    public static int getRandomViewFlipper(){
        // Returns 0 or 1 with equal chance, using a new Random on each call.
        Random random = new Random();
        return (random.nextBoolean()) ? 1 : 0;
    }

    /**
     * Same result as getTemp: the "temp" folder under the files directory, created if missing.
     */
    public static String getTempDirectory(Context context) {
        File mFile = new File(context.getFilesDir(), "temp");
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        return mFile.getAbsolutePath();
    }

    public static void deleteTempFile() {
        // Removes the whole temp folder, including the folder itself; any exception is printed and
        // swallowed, and the next getTempDirectory call recreates it.
        try {
            deleteFolder(new File(getTempDirectory(App.getContext())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteTempFile(Context context) {
        try {
            // getRootPath is the app data folder, so this deletes <data>/temp, not the files/temp
            // folder that getTempDirectory returns.
            deleteFolder(new File(getRootPath(context)+"/temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth first: the contents of each subfolder are removed before the folder, because
     * File.delete fails on a non-empty folder.
     */
    public static void deleteFolder(File dir) {
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFolder(file);
            } else {
                file.delete();
            }
        }
        dir.delete();
    }

    public static String getRootPath(Context context) {
        // Goes two levels up from the database file, past the databases folder, to the app data
        // folder.
        return new File(context.getDatabasePath("flashcard_database").getParent()).getParent();
    }

    /**
     * Truncates to local midnight of the same day, so two times on one calendar day give equal
     * values.
     */
    public static long getOnlyDate(long timeInMilli) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilli);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

     public static String getFileNameCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        Date d = new Date(calendar.getTimeInMillis());
        // hh is the 12-hour clock with no AM/PM marker, so the hour 01 can mean morning or
        // afternoon.
        String dateFormat = "dd_MM_yyyy_hh_mm_ss";
         SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
         return formatter.format(d);
     }

    public static boolean checkIfStringNull(String strngToCheck) {
        // Treats null, blank text and the word "null" in any case as empty; e.g. " NULL " returns
        // true.
        return strngToCheck == null || strngToCheck.trim().equals("") || strngToCheck.trim().equalsIgnoreCase("Null");
    }

    public static boolean checkIfStringNotNull(String s) {
        return !checkIfStringNull(s);
    }

    /**
     * Maps a setting name to a speech-rate multiplier: "Slow" gives 0.5 and "Fast" gives 1.8, and
     * any other value gives 1.0. A null argument throws.
     */
    public static float getSpeechSpeed(String Speed){
        if(Speed.equalsIgnoreCase("Slow")){
            return  0.5f;
        }else if(Speed.equalsIgnoreCase("Fast")){
            return  1.8f;
        }else {
            return  1.0f;
        }
    }

    public static int  FROM_GALLERY = 150,MANAGE_SUBSETS_CARD=190;

    public static void ShowRatingDialog(final Activity _context) {
        // The prompt appears only if no rating action is stored in AppPref and the static
        // SplashActivity.isRated flag is still false, so it shows at most once per process.
        boolean rateUs = AppPref.IsRateUsAction(_context);
        if (!rateUs) {
            if (!SplashActivity.isRated) {
                SplashActivity.isRated = true;
                showDialogRateAction(_context);
            }
        }
    }

    /*Rating Dialog*/
    public static void showDialogRateAction(final Activity _context) {

        // The preferences file is named after the package and holds the "shownever" flag that
        // showDialogRate checks.
        SharedPreferences sharedpreferences = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        // Selecting a rating stores the rate-us action; submitting the feedback form emails it,
        // stores that action and sets "shownever". The threshold here is 5, while showDialogRate
        // uses 4.
        RatingDialog ratingDialog = new RatingDialog.Builder(_context).session(1).title(RATTING_BAR_TITLE).threshold(5)
                .icon(_context.getResources().getDrawable(R.mipmap.ic_launcher_flash)).titleTextColor(R.color.toolbar_icon)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white).negativeButtonTextColor(R.color.toolbar_icon)
                .feedbackTextColor(R.color.toolbar_icon).formTitle("Submit Feedback")
                .formHint("Tell us where we can improve").formSubmitText("Submit").formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor).ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(APP_PLAY_STORE_URL + _context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setRateUsAction(_context, true);
                    }}).onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        EmailUs(feedback,_context);
                        AppPref.setRateUsAction(_context, true);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        // commit writes synchronously, so the flag is stored before the callback
                        // returns.
                        editor.commit();
                    }}).build();
        ratingDialog.show();

    }


    /*Rating Dialog*/
    public static void showDialogRate(final Activity _context) {
        // Unlike showDialogRateAction, this checks "shownever" and shows a toast instead of the
        // dialog once feedback has been submitted; the dialog is built in either case.
        SharedPreferences sharedpreferences = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        RatingDialog ratingDialog = new RatingDialog.Builder(_context).session(1).title(RATTING_BAR_TITLE).threshold(4)
                .icon(_context.getResources().getDrawable(R.mipmap.ic_launcher_flash))
                .titleTextColor(R.color.toolbar_icon)
                .negativeButtonText("Never").positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.toolbar_icon)
                .feedbackTextColor(R.color.toolbar_icon).formTitle("Submit Feedback")
                .formHint("Tell us where we can improve").formSubmitText("Submit").formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor).ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(APP_PLAY_STORE_URL + _context.getPackageName()).onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setRateUsAction(_context, true);
                    }
                }).onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        EmailUs(feedback,_context);
                        AppPref.setRateUsAction(_context, true);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                }).build();
        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(_context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Opens a chooser with the title, the feature list and the store link for this package; any
     * exception is swallowed, so a failure shows nothing.
     */
    public static void shareapp(Context _context) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, APP_TITLE);
            i.putExtra(Intent.EXTRA_TEXT, APP_TITLE+"\n"+SHARE_TEXT+APP_PLAY_STORE_URL + _context.getPackageName());
            _context.startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
        }
    }

    /**
     * The mailto selector limits the chooser to email apps, while the real intent carries the
     * recipient, subject and body. Device details are appended to the feedback, and request code 9
     * is used for the result.
     */
    public static void EmailUs(String feedback,Activity _context) {
        try {
            String appVersion = "1.4";
            String ModelName = Build.MODEL;
            String Manufacturer = Build.MANUFACTURER;
            String AndroidVersion = Build.VERSION.RELEASE;
            Intent forMail = new Intent(Intent.ACTION_SENDTO);
            forMail.setData(Uri.parse("mailto:"));
            final Intent i = new Intent(Intent.ACTION_SENDTO);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            i.putExtra(Intent.EXTRA_SUBJECT, APP_TITLE+"(" + _context.getPackageName() + ")");
            i.putExtra(Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + Manufacturer + "\nDevice Model : " + ModelName + "\nAndroid Version : " + AndroidVersion + "\nApp Version : " + appVersion);
            i.setSelector(forMail);
            ActivityCompat.startActivityForResult(_context, i, 9, null);
        } catch (Exception e) {
        }
    }

    public static void openUrl(Context _context, String url) {
        Uri uri = Uri.parse(url);
        Intent goToWebsite = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the page as a separate task that is not kept in history.
        goToWebsite.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            _context.startActivity(goToWebsite);
        } catch (ActivityNotFoundException e) {
            // When no app can open the given URL, the privacy policy page is opened instead.
            _context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
        }
    }

}
