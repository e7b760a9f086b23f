/*
 * Screen for creating or editing a flashcard set. It reads a name and description from bound
 * inputs, stores a SetsModel through the sets DAO, and hands the combined SetsCardsCombine model
 * back to the caller in the result intent. onCreate seeds the model from the saved category
 * preference, then initView reads the launching intent's flags, which may swap in an existing set
 * for editing. The save button saves and finishes. The add-cards button saves first and then opens
 * AddSubSetCardActivity with the set id; its result and the category picker's come back through
 * activityResultSet. CategoryId and SetsId are shared state that the category callbacks and the
 * save step read and write.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.studyflashcards.CallbackListener.DialogCallBackListener;
import com.lanletec.studyflashcards.DialogFragment.CategoryDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.Util.adBackScreenListener;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityAddSetsCardBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

public class AddSetsCardActivity extends AppCompatActivity implements DialogCallBackListener
{

    /**
     * Bound to the layout as its data. Edit mode replaces this object wholesale, so the binding
     * has to be set again after the swap.
     */
    SetsCardsCombine model;
    ActivityAddSetsCardBinding binding;

    AppDatabase database;
    /**
     * Holds a placeholder until onCreate reads the saved category id. The category picker and edit
     * mode overwrite it, and SaveSetsCards stores whatever value it holds at that moment.
     */
    String CategoryId = "0";
    /**
     * Set only in edit mode or by SaveSetsCards on insert, so it has a value to pass to
     * AddSubSetCardActivity only after a save.
     */
    String SetsId;
    /**
     * isMultiple turns true once the add-cards flow starts, which makes back navigation return the
     * model instead of finishing without a result.
     */
    boolean isUpdate=false,isImportCards=false,isMultiple=false;
    /**
     * Created in a field initializer, so registration happens when the activity is constructed,
     * before onCreate runs.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.activity_add_sets_card);

        database = AppDatabase.getAppDatabase(this);
        model=new SetsCardsCombine();
        // Starts from the last chosen category: its name comes from preferences and its color is
        // looked up in the database by the stored id.
        model.setCatname(AppPref.getCategoryName());
        CategoryId=AppPref.getCategoryID();
        model.setColor(database.category_dao().getAllcategoryColorById(CategoryId));
        binding.setData(model);

        setToolbar();
        initView();
        setViewListener();

    }

    public void setToolbar()
    {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String title=getResources().getString(R.string.add_sets);
        SpannableStringBuilder sb = new SpannableStringBuilder(title);
        // The bold span covers the whole title, from index 0 up to its length.
        final StyleSpan bss = new StyleSpan(Typeface.BOLD); // Span to make text bold
        sb.setSpan(bss, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(sb);
        getSupportActionBar().setElevation(0);

    }

    public void initView()
    {

        binding.txtInputDescription.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorText3)));
        // When cards are being imported, the add-cards button is hidden and only save remains.
        isImportCards=getIntent().getBooleanExtra("import_cards",false);
        if (isImportCards)
        {
            binding.fabAddCards.setVisibility(View.GONE);
        }
        isUpdate=getIntent().getBooleanExtra("isEdit",false);
        if (isUpdate)
        {
            // Edit mode replaces the fresh model with the parcelled one and rebinds it so the
            // inputs show the existing set. Its category and set ids then steer SaveSetsCards onto
            // the update path.
            model = getIntent().getParcelableExtra("updateSets");
            binding.setData(model);
            binding.fabAddCards.setVisibility(View.GONE);
            CategoryId = model.getSetsCardModel().getCategoryId();
            SetsId=model.getSetsCardModel().getSetId();
        }

    }

    public void setViewListener()
    {
        binding.fabSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Validation returns true on failure, so a blank name stops the save here.
                if (isCheckValidation())
                {
                    return;
                }
                SaveSetsCards();
                // The result intent is built only when BackScreen runs; it hands back the saved
                // model and whether it was an edit.
                adBackScreenListener backScreenListener=new adBackScreenListener()
                {
                    @Override
                    public void BackScreen()
                    {
                        Intent intent =getIntent();
                        intent.putExtra("setsCard",model);
                        intent.putExtra("isEdit",isUpdate);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                };
                MainActivity.BackPressedAd(AddSetsCardActivity.this,backScreenListener);

            }
        });
        binding.fabAddCards.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isCheckValidation())
                {
                    return;
                }
                // Set before saving, so that pressing back later still returns the saved set to
                // the caller.
                isMultiple=true;
                // Saving must come before the launch, because for a new set this is where SetsId
                // is generated, and that id is what the sub-card screen receives.
                SaveSetsCards();

                activityLauncher.launch(new Intent(getApplicationContext(),AddSubSetCardActivity.class)
                                .putExtra("SetsId",SetsId),
                        result -> activityResultSet(AppConstant.ADD_SUBSETS_CARD,result.getResultCode(),result.getData())
                );

            }
        });
        binding.mcvCategory.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the category list with its options hidden; the chosen category arrives
                // through activityResultSet.
                activityLauncher.launch(new Intent(getApplicationContext(), CategoryActivity.class)
                                .putExtra("isOptionVisible",false),
                        result -> activityResultSet(AppConstant.CATEGORY_LIST_CARDS,result.getResultCode(),result.getData())
                );
            }
        });
    }

    public void showCategoryDialog()
    {
        CategoryDialogFragment.newInstance(this,false)
                .show(getSupportFragmentManager(),"categories");
    }

    public void SaveSetsCards()
    {
        String name=binding.etName.getText().toString();
        String description=binding.etDescription.getText().toString();
        // The update path edits the existing SetsModel in place, keeping its id and any other
        // fields, then writes it back.
        if (isUpdate)
        {
            SetsModel setsModel=model.getSetsCardModel();
            setsModel.setSetName(name);
            setsModel.setDescription(description);
            setsModel.setCategoryId(CategoryId);
            model.setSetsCardModel(setsModel);
            database.sets_dao().updateData(model.getSetsCardModel());
        }
        else
        {
            // The insert path generates a new id and stores the current time in milliseconds with
            // the new row.
            SetsId=AppConstant.getUniqueId();
            model.setSetsCardModel(new SetsModel(SetsId,name,description,CategoryId,System.currentTimeMillis(),false,false));
            database.sets_dao().insertData(model.getSetsCardModel());
        }
        // The inputs and the category label are cleared after either path, while CategoryId keeps
        // its value.
        binding.etName.setText("");
        binding.etDescription.setText("");
        binding.txtCategory.setText("");
    }


    public boolean isCheckValidation()
    {

        // The name is trimmed, so a name of only spaces counts as empty. The error appears on the
        // name field and focus moves there.
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty())
        {
            binding.etName.requestFocus();
            binding.txtInputName.setErrorEnabled(true);
            binding.txtInputName.setError(getResources().getString(R.string.error_name_msg));
            return  true;
        }
        return  false;
    }


    @Override
    public void onBackPressed()
    {
        handleOnBackPressed();
    }

    public void handleOnBackPressed()
    {
        // Outside the add-cards flow no result is set, so the caller receives RESULT_CANCELED.
        if (isMultiple)
        {
            Intent intent =getIntent();
            intent.putExtra("setsCard",model);
            intent.putExtra("isEdit",isUpdate);
            setResult(RESULT_OK,intent);
        }
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up button behaves like back, and every item is reported as handled.
        if (item.getItemId() == android.R.id.home)
        {
            handleOnBackPressed();
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is added to the menu.
        return true;
    }

    /**
     * Tag selections are ignored on this screen.
     */
    @Override
    public void onSaveClicked(TagMasterModel tag) {

    }

    @Override
    public void onSaveClicked(CategoryModel category) {
        // Applies the same updates as the category-list result: name and color on the model, the
        // id used for saving, and the visible label.
        model.setCatname(category.getCatname());
        model.setColor(category.getColor());
        CategoryId=category.getCatId();
        binding.txtCategory.setText(category.getCatname());
    }


    public  void activityResultSet(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == RESULT_OK && requestCode==AppConstant.CATEGORY_LIST_CARDS)
        {
            // Reads the chosen category from the CategorySet extra. Results that are not RESULT_OK
            // fall through both branches and change nothing.
            CategoryModel   categoryModel=data.getParcelableExtra("CategorySet");
            model.setCatname(categoryModel.getCatname());
            model.setColor(categoryModel.getColor());
            CategoryId=categoryModel.getCatId();
            binding.txtCategory.setText(categoryModel.getCatname());
        }
        else if (resultCode == RESULT_OK && requestCode==AppConstant.ADD_SUBSETS_CARD)
        {
            // Adds the number of new cards to the not-memorized total; for example, 3 plus a count
            // of 5 gives 8, and a missing count adds 0. It then returns the model and finishes, as
            // the save button does.
            model.setNotMemorized(model.getNotMemorized()+data.getIntExtra("count",0));
            Intent intent =getIntent();
            intent.putExtra("setsCard",model);
            intent.putExtra("isEdit",isUpdate);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
