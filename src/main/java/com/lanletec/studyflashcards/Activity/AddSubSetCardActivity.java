/*
 * Screen for adding flashcards to one set, or editing one existing card, with a term, a
 * definition, an optional example and link, a tag and images. onCreate reads the set id and order
 * from the intent, and initView switches to edit mode when a parcelled card is passed. Picked
 * images are compressed, appended to upload_imageList and shown by ImageDataAdapter. Saving first
 * validates, then SaveSetsCards writes the card row and image rows, and finally moves the new
 * image files off the main thread. The next button saves and keeps the screen open for another
 * card. The save menu item and back return model, count and mode flags to the caller through the
 * launching intent.
 */
package com.lanletec.studyflashcards.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.ImageDataAdapter;
import com.lanletec.studyflashcards.CallbackListener.DialogCallBackListener;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.DialogFragment.TagDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.Util.ImageCompressAsync;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityAddSubSetCardBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.ImageFile;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsImagesModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class AddSubSetCardActivity extends AppCompatActivity implements DialogCallBackListener, RecycleViewCallBackListener {

    ActivityAddSubSetCardBinding binding;
    /**
     * Parent set id, read from the intent; in edit mode initView replaces it with the edited
     * card's set id.
     */
    String SetsId;
    ImageDataAdapter dataAdapter;
    /**
     * Holds both images already stored (isfrom false) and newly picked ones waiting in the temp
     * folder (isfrom true). Removal only sets a delete flag; SaveSetsCards and copyFile act on
     * that flag, and the list is cleared after each save.
     */
    ArrayList<ImageFile> upload_imageList = new ArrayList<>();
    AppDatabase database;
    /**
     * "0" means no tag; initView checks for it and tapping the tag label resets to it.
     */
    String TagId = "0";
    SetsDetailsCombine model;
    /**
     * Filled from the fields only when the advanced switch is on, and reset by ClearData, so a
     * save with the switch off stores empty strings.
     */
    String example = "", url = "";
    /**
     * ord is the card's position in the set and grows by one after each next save; count counts
     * inserted cards only, not updates.
     */
    int ord = 0, count = 0;
    /**
     * isMultiple records that the next button was used. isUpdate selects update over insert and is
     * cleared after a next save, so later saves insert.
     */
    boolean isMultiple = false, isUpdate = false;

    private static final int REQUEST_WRITE_PERMISSION = 222;
    private EasyImage easyImage;
    /**
     * Created while the activity is constructed, before onCreate runs; the tag picker result comes
     * back through it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_sub_set_card);
        database = AppDatabase.getAppDatabase(this);
        model = new SetsDetailsCombine();
        binding.setData(model);

        SetsId = getIntent().getStringExtra("SetsId");
        ord = getIntent().getIntExtra("Order", 0);

        setToolbar();
        // Must run after the extras are read, because edit mode overwrites SetsId and ord from the
        // parcelled card.
        initView();
        setViewListener();
    }

    @Override
    protected void onDestroy() {
        // Drops any subscription still held. The image copy is not held, so it finishes after the
        // screen is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String str = getResources().getString(R.string.add_cards);
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(ssb);
        getSupportActionBar().setElevation(0);
    }

    public void initView() {
        isUpdate = getIntent().getBooleanExtra("isEdit", false);

        // In edit mode the next button is hidden, so only this one card is saved before leaving,
        // and the layout is rebound to the parcelled model.
        if (isUpdate) {
            binding.btnNextCards.setVisibility(View.GONE);
            model = getIntent().getParcelableExtra("updateSetsDetail");
            binding.setData(model);
            TagId = model.getSetsDetailsCardModel().getTagId();
            SetsId = model.getSetsDetailsCardModel().getSetId();
            ord = model.getSetsDetailsCardModel().getOrd();
            // The tag label is shown only when the card already has a tag.
            if (!TagId.equalsIgnoreCase("0")) {
                binding.tagNameLabel.setVisibility(View.VISIBLE);
            }
            if (model.getImages() != null) {
                for (String img : model.getImages()) {
                    // Existing images are flagged isfrom false, so copyFile never copies them and
                    // deletes them from the image folder rather than the temp folder.
                    upload_imageList.add(new ImageFile(img, false));
                }
            }
        }
        easyImage = new EasyImage.Builder(this)
                .allowMultiple(true)
                .build();

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this);
        horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSubSetCardImage.setLayoutManager(horizontalLayoutManagaer);
        binding.rvSubSetCardImage.setHasFixedSize(true);
        setImageAdapter();

    }

    public void setImageAdapter() {
        dataAdapter = new ImageDataAdapter(this, upload_imageList, AddSubSetCardActivity.this);
        binding.rvSubSetCardImage.setAdapter(dataAdapter);
    }

    public void setViewListener() {
        binding.ivBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etUrl.getText().toString().trim().isEmpty()) {
                    return;
                }
                String url = binding.etUrl.getText().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        binding.btnNextCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCheckValidation returns true when input is invalid, so a true result stops the
                // save.
                if (isCheckValidation()) {
                    return;
                }
                isMultiple = true;
                // SaveSetsCards uses the current ord; only afterwards is ord incremented and the
                // advanced fields hidden, ready for the next card.
                SaveSetsCards();
                isUpdate = false;
                binding.scAdvanceEnable.setChecked(false);
                ord++;
            }
        });

        binding.scAdvanceEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AddSubSetCardActivity.this.setAdvanceEnableView(isChecked);
            }
        });

        binding.tagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tag list with its options hidden. Only a RESULT_OK reply carrying data
                // updates TagId, the model's tag name and colour, and the label.
                activityLauncher.launch(new Intent(getApplicationContext(), TagActivity.class).putExtra("isOptionVisible", false), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            TagMasterModel tagMasterModel = data.getParcelableExtra("tagSet");
                            TagId = tagMasterModel.getTagid();
                            model.setTagname(tagMasterModel.getTagName());
                            model.setColor(tagMasterModel.getColor());
                            binding.tagNameLabel.setVisibility(View.VISIBLE);
                            binding.tagNameLabel.setText(tagMasterModel.getTagName());
                        }
                    }
                });
            }
        });
        // Tapping the label removes the tag, restoring "0", "None" and white, the same no-tag
        // state initView tests for.
        binding.tagNameLabel.setOnClickListener(v -> {
            TagId = "0";
            model.setTagname("None");
            model.setColor("#FFFFFF");
            binding.tagNameLabel.setVisibility(View.GONE);
        });

    }

    private void requestPermission() {
        // On API 32 and lower it asks for storage and camera permissions, and the chooser opens
        // only from onRequestPermissionsResult. Newer versions go straight to the chooser.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, REQUEST_WRITE_PERMISSION);
        } else {
            selectImage();
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty term, a term already used in this
     * set (skipped when editing), then empty definition. A whitespace-only term such as "  " fails
     * the first check; the duplicate lookup uses the untrimmed text.
     */
    public boolean isCheckValidation() {
        if (binding.etTerm.getText().toString().trim().isEmpty()) {
            binding.etTerm.requestFocus();
            binding.etTermError.setVisibility(View.VISIBLE);
            binding.etTermError.setText("Please enter a term");
            return true;
        } else if (database.setsDetails_dao().SubSetTermCheck(SetsId, binding.etTerm.getText().toString()) != 0 && !isUpdate) {
            binding.etTerm.requestFocus();
            binding.etTermError.setVisibility(View.VISIBLE);
            binding.etTermError.setText(getResources().getString(R.string.error_term_msg_exist));
            return true;
        } else if (binding.etDefinition.getText().toString().trim().isEmpty()) {
            binding.etDefinition.requestFocus();
            binding.etTermError.setVisibility(View.GONE);
            binding.etDefinitionError.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    public void SaveSetsCards() {
        // Read before ClearData empties the fields further down.
        String Term = binding.etTerm.getText().toString(), Definition = binding.etDefinition.getText().toString();
        SetsDetailsModel setsDetailsCardModel;

        if (binding.scAdvanceEnable.isChecked()) {
            example = binding.etExample.getText().toString();
            url = binding.etUrl.getText().toString();
        }
        if (isUpdate) {
            // Update keeps the card's id and creation time and overwrites the editable fields, tag
            // and order.
            setsDetailsCardModel = model.getSetsDetailsCardModel();
            setsDetailsCardModel.setTerm(Term);
            setsDetailsCardModel.setDefination(Definition);
            setsDetailsCardModel.setExamples(example);
            setsDetailsCardModel.setUrl(url);
            setsDetailsCardModel.setTagId(TagId);
            setsDetailsCardModel.setOrd(ord);
            model.setSetsDetailsCardModel(setsDetailsCardModel);
            database.setsDetails_dao().updateData(model.getSetsDetailsCardModel());

        } else {
            // A new card gets a fresh unique id, the current time as both timestamps, three false
            // flags, and the current ord.
            setsDetailsCardModel = new SetsDetailsModel(AppConstant.getUniqueId(), SetsId, Term, Definition, TagId, System.currentTimeMillis(), System.currentTimeMillis(), false, false, false, example, url, ord);
            model.setSetsDetailsCardModel(setsDetailsCardModel);
            database.setsDetails_dao().insertData(model.getSetsDetailsCardModel());
            count++;
        }
        ClearData();
        if (upload_imageList.size() > 0) {
            Set<String> images = new HashSet<String>();
            for (int i = 0; i < upload_imageList.size(); i++) {
                // New images not flagged for deletion get a row linked to this card's id. That id
                // is the existing one when editing and the fresh one when inserting.
                if (upload_imageList.get(i).isIsfrom() && !upload_imageList.get(i).isDelete()) {
                    SetsImagesModel setsImagesModel = new SetsImagesModel();
                    setsImagesModel.setSetdetailId(setsDetailsCardModel.getSetdetailId());
                    setsImagesModel.setImageName(upload_imageList.get(i).getName());
                    database.setsImages_dao().insertData(setsImagesModel);
                    images.add(setsImagesModel.getImageName());
                }
                // Surviving names go into the set, and flagged ones lose their database row by
                // name. A new image is added twice, once above and once here, but the HashSet
                // keeps one copy. Example: existing a.jpg, new b.jpg and flagged c.jpg give one
                // inserted row for b, one deleted row for c, and "a.jpg,b.jpg" in set order, which
                // may differ from list order.
                if (!upload_imageList.get(i).isDelete()) {
                    images.add(upload_imageList.get(i).getName());
                } else {
                    database.setsImages_dao().deleteRecordImageByName(upload_imageList.get(i).getName());
                }
            }
            String result = TextUtils.join(",", images);
            model.setImages(result);
        }
        // The file work runs on the io scheduler. The list is cleared only after it finishes, on
        // the main thread, so the adapter is never told about a half-processed list. It is not
        // held by disposable: the card's rows are already written, so the copy must finish even
        // when a save closes the screen.
        Observable.fromCallable(() -> {
                    try {
                        copyFile(upload_imageList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isDone -> {
                    upload_imageList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void ClearData() {
        binding.etTerm.requestFocus();
        binding.etTerm.setText("");
        binding.etDefinition.setText("");
        binding.etExample.setText("");
        binding.etUrl.setText("");
        binding.etTermError.setVisibility(View.GONE);
        binding.etDefinitionError.setVisibility(View.GONE);
        example = "";
        url = "";
    }

    public void setAdvanceEnableView(boolean isEnable) {
        // setChecked with the value the switch already has does not call the change listener
        // again, so calling this from the listener does not loop.
        binding.scAdvanceEnable.setChecked(isEnable);
        if (isEnable) {
            binding.llExample.setVisibility(View.VISIBLE);
        } else {
            binding.llExample.setVisibility(View.GONE);
        }
    }

    public void showTagDialog() {
        TagDialogFragment.newInstance(this, false).show(getSupportFragmentManager(), "categories");
    }

    @Override
    public void onSaveClicked(CategoryModel categoryModel) {

    }

    private void selectImage() {
        // The item index drives the switch below: 0 camera, 1 gallery, 2 documents, 3 cancel.
        final CharSequence[] items = new CharSequence[]{"Take Photo", "Choose from Gallery", "Choose from document",
                "Cancel"};
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.CustomMaterialDialog);
        builder.setTitle("Upload Images").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                String[] permission;
                switch (item) {
                    case 0:
                        permission = new String[]{Manifest.permission.CAMERA};

                        if (arePermissionsGranted(permission)) {
                            easyImage.openCameraForImage(AddSubSetCardActivity.this);
                        } else {
                            // Requested with a code that onRequestPermissionsResult ignores, so
                            // after granting the user must pick the option again.
                            requestPermissionsCompat(permission, AppConstant.RESULT_LOAD_IMAGE);
                        }
                        break;
                    case 1:
                        permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

                        // On API 33 and above the storage permission is never asked for and the
                        // gallery opens directly.
                        if (!arePermissionsGranted(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            requestPermissionsCompat(permission, AppConstant.FROM_GALLERY);
                        } else {
                            easyImage.openGallery(AddSubSetCardActivity.this);
                        }

                        break;
                    case 2:
                        permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

                        if (!arePermissionsGranted(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            requestPermissionsCompat(permission, AppConstant.DOCUMENTS_REQUEST_CODE);
                        } else {
                            easyImage.openDocuments(AddSubSetCardActivity.this);
                        }
                        break;
                    case 3:
                        dialog.dismiss();
                        break;
                }
            }
        });
        builder.show();
    }
    /**
     * True only if every permission is granted; an empty array gives true.
     */
    private boolean arePermissionsGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AddSubSetCardActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissionsCompat(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(AddSubSetCardActivity.this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request from requestPermission reopens the chooser, and only its first result,
        // the storage write permission, is checked.
        if (requestCode == REQUEST_WRITE_PERMISSION && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            selectImage();
        }
    }

    @Override
    public void onSaveClicked(TagMasterModel tagMasterModel) {
        // Callback from the tag dialog. It fills the tagName view rather than the tagNameLabel
        // used by the tag picker.
        TagId = tagMasterModel.getTagid();
        model.setTagname(tagMasterModel.getTagName());
        model.setColor(tagMasterModel.getColor());
        binding.tagName.setText(tagMasterModel.getTagName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to EasyImage. Picked files go to onPhotosReturned, while picker
        // errors and cancels are ignored.
        easyImage.handleActivityResult(requestCode, resultCode, data, AddSubSetCardActivity.this, new EasyImage.Callbacks() {
            @Override
            public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source) {
                onPhotosReturned(mediaFiles);
            }

            @Override
            public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
            }

            @Override
            public void onCanceled(@NonNull MediaSource source) {
            }
        });
    }

    private void onPhotosReturned(MediaFile[] mediaFiles) {
        new ImageCompressAsync(mediaFiles, this, new ImageCompressAsync.OnImageCompress() {
            @Override
            public void OnImageCompress(ArrayList<ImageFile> imageFiles) {
                // Compressed files are appended, and the list scrolls to the last one so the
                // newest image is visible.
                upload_imageList.addAll(imageFiles);
                dataAdapter.notifyDataSetChanged();
                binding.rvSubSetCardImage.scrollToPosition(upload_imageList.size() - 1);
            }
        });
    }
    @Override
    public void onItemClicked(int resId, int position) {
        // The add tile starts the permission and chooser flow. Close only flags the image, which
        // stays in the list until the next save.
        if (resId == R.id.mcv_Add) {
            requestPermission();
        } else if (resId == R.id.close) {
            upload_imageList.get(position).setDelete(true);
            dataAdapter.notifyDataSetChanged();
        }
    }

    private void copyFile(ArrayList<ImageFile> image_list) {
        // Walks backwards so remove(i) never shifts an index not yet visited. With three items,
        // removing index 2 and then index 1 leaves index 0 untouched.
        for (int i = image_list.size() - 1; i >= 0; i--) {
            if (image_list.get(i).isDelete()) {
                // Flagged new images live in the temp folder and flagged stored images in the
                // image folder. The entry is removed only if the file was really deleted.
                String path = image_list.get(i).isIsfrom() ? AppConstant.getTemp(this) : AppConstant.getImageDir(this);
                File file = new File(path + "/" + image_list.get(i).getName());
                boolean deleted = file.delete();
                if (deleted) {
                    image_list.remove(i);
                }
            } else if (image_list.get(i).isIsfrom()) {
                try {
                    // New images are copied under the same name into the image folder and then
                    // marked as stored, so a repeat pass does not copy them again.
                    copyFileUsingChannel(new File(AppConstant.getTemp(this) + "/" + image_list.get(i).getName()), new File(AppConstant.getImageDir(this) + "/" + image_list.get(i).getName()));
                    image_list.get(i).setIsfrom(false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs once, after all copies, so no temp file is removed before it has been copied.
        AppConstant.DeleteTempFile(this);
    }

    private static void copyFileUsingChannel(File source, File dest) throws IOException {
        // The output stream creates or truncates the destination, and try-with-resources closes
        // both channels even when the transfer throws.
        try (FileChannel sourceChannel = new FileInputStream(source).getChannel();
             FileChannel destChannel = new FileOutputStream(dest).getChannel()) {
            destChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
        }
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    public void handleOnBackPressed() {
        // A result is set only after a next save. Otherwise the activity finishes without
        // setResult, which the caller receives as RESULT_CANCELED.
        if (isMultiple) {
            Intent intent = getIntent();
            intent.putExtra("isMultiple", isMultiple);
            intent.putExtra("isEdit", isUpdate);
            intent.putExtra("subsetCard", model);
            intent.putExtra("count", count);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves exactly like back.
        if (id == android.R.id.home) {
            handleOnBackPressed();
        } else if (id == R.id.menu_save) {
            // A failed validation consumes the click and keeps the screen open with the error
            // shown.
            if (isCheckValidation()) {
                return true;
            }
            SaveSetsCards();
            // The result reuses the launching intent, adding the last saved model, the mode flags
            // and the insert count.
            Intent intent = getIntent();
            intent.putExtra("isMultiple", isMultiple);
            intent.putExtra("isEdit", isUpdate);
            intent.putExtra("subsetCard", model);
            intent.putExtra("count", count);
            setResult(RESULT_OK, intent);
            finish();
        }
        return true;
    }

}
