/*
 * Lists all tags from the tag table and lets the user pick, add, edit or remove them, or assign
 * one to sub-sets. The caller's DialogCallBackListener receives every outcome through
 * onSaveClicked. It gets a picked tag, a newly saved tag, an empty model when adding is cancelled
 * in option mode, or, on back in option mode, a blank model carrying the isRefresh flag. The
 * fragment is its own row listener and its own listener for the tag menu sheet. It shares
 * tagModelsList, editModel, tagColor and Name between the add/edit dialog, the remove confirmation
 * and the sub-set dialog.
 */
package com.lanletec.studyflashcards.DialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.SubSetsTagAdapter;
import com.lanletec.studyflashcards.Adapter.TagAdapter;
import com.lanletec.studyflashcards.Adapter.TagColorAdapter;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.CallbackListener.DialogCallBackListener;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.DialogTagListBinding;
import com.lanletec.studyflashcards.databinding.LayoutTagDialogBinding;
import com.lanletec.studyflashcards.databinding.LayoutTagInputSetsBinding;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen tag list. Tapping a tag returns it through the callback and closes the list.
 * A row's option menu leads to edit, assign-to-subsets or remove.
 */
public class TagDialogFragment extends DialogFragment implements RecycleViewCallBackListener, BottomSheetActionListener {

    /**
     * Held by this dialog alone. A dialog that the system recreates has none, and closes.
     */
    DialogCallBackListener callBackListener;
    DialogTagListBinding binding;
    AppDatabase database;
    /**
     * Same list handed to TagAdapter; every position from a row or menu callback is used to index
     * it.
     */
    List<TagMasterModel> tagModelsList = new ArrayList<>();
    TagAdapter adapter;
    /**
     * Set from the menu callback before the edit or sub-set dialog opens; both dialogs read it.
     */
    TagMasterModel editModel;
    /**
     * White is the default colour for the seed tag and for new tags. It is restored after every
     * save and cancel.
     */
    String tagColor = "#FFFFFF";
    /**
     * Last name typed into the add/edit dialog; until the first save it is the name given to the
     * seeded tag.
     */
    String Name = "None";

    /**
     * Copied from the isOptionVisible argument. When true, back and cancel report to the caller,
     * saving keeps the list open, and row 0 is hidden.
     */
    boolean isVisible = false;
    /**
     * Raised by the sub-set dialog's save and reported only through handleOnBackPressed.
     */
    boolean isRefresh = false;

    public TagDialogFragment() {
    }

    public static TagDialogFragment newInstance(DialogCallBackListener listener, boolean isShowOption) {
        TagDialogFragment frag = new TagDialogFragment();
        frag.callBackListener = listener;
        Bundle args = new Bundle();
        args.putBoolean("isOptionVisible", isShowOption);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Also stores setsId for AddSetsTagDialog; with the first factory, getString returns null
     * there.
     */
    public static TagDialogFragment newInstance(DialogCallBackListener listener, boolean isShowOption, String setsId) {
        TagDialogFragment frag = new TagDialogFragment();
        frag.callBackListener = listener;
        Bundle args = new Bundle();
        args.putBoolean("isOptionVisible", isShowOption);
        args.putString("setsId", setsId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callBackListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tag_list, container, false);
        View view = binding.getRoot();
        database = AppDatabase.getAppDatabase(getActivity());
        // Read before initView because setTagAdapter uses it to hide row 0.
        isVisible = getArguments().getBoolean("isOptionVisible");

        initView();
        setViewListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only outside taps are blocked; back is routed through handleOnBackPressed by
        // onCreateDialog.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onBackPressed replaces the default cancel, so back follows the same path as
        // the close icon.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                handleOnBackPressed();
            }
        };
    }

    public void handleOnBackPressed() {
        // The blank model carries only the refresh flag, which tells the caller whether sub-set
        // tags changed while the list was open.
        if (isVisible) {
            TagMasterModel model = new TagMasterModel();
            model.setRefresh(isRefresh);
            callBackListener.onSaveClicked(model);
        }
        getDialog().dismiss();
    }

    public void initView() {
        binding.rvTag.setHasFixedSize(true);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(getActivity()));
        setTagAdapter();
    }

    public void setViewListener() {

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleOnBackPressed();
            }
        });

        binding.fabTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddTagDialog(false);
            }
        });
    }

    public void setTagAdapter() {
        tagModelsList = database.tag_dao().getAlltag();
        adapter = new TagAdapter(getActivity(), tagModelsList, isVisible, this);
        binding.rvTag.setAdapter(adapter);
        // Seeding happens after the adapter exists, because defaultTag adds the new row through
        // it.
        if (tagModelsList.size() == 0) {
            defaultTag();
        }

        // Runs after seeding, so on an empty table in option mode the seed is inserted and then
        // dropped from view: addItem puts it at index 0 and removeItem(0) takes it out. Row 0 goes
        // whatever it holds.
        if (isVisible) {
            adapter.removeItem(0);
        }
    }


    public void defaultTag() {
        // Id "0" is the same value AddSetsTagDialog writes when a sub-set loses its tag.
        TagMasterModel tagModel = new TagMasterModel("0", Name, tagColor);
        database.tag_dao().insertData(tagModel);
        adapter.addItem(tagModelsList.size(), tagModel);
    }

    public void showAddTagDialog(boolean isEdit) {
        // This local binding and the local adapter below shadow the fields; the outer adapter is
        // reached as TagDialogFragment.this.adapter.
        LayoutTagDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_tag_dialog, null, false);
        if (isEdit) {
            binding.setData(editModel);
            // When adding, tagColor keeps its current value, which is white after any earlier save
            // or cancel.
            tagColor = editModel.getColor();
        }
        binding.rvTagColor.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTagColor.setLayoutManager(layoutManager);
        final String[] tagColorList = getResources().getStringArray(R.array.category_color);
        TagColorAdapter adapter = new TagColorAdapter(getActivity(), tagColorList, new RecycleViewCallBackListener() {
            @Override
            public void onItemClicked(int id, int pos) {
                // Stores the hex string at the tapped position of the category_color array as the
                // colour to save.
                tagColor = tagColorList[pos];
                if (tagColor.equals("#FFFFFF")) {

                }
            }
        });
        binding.rvTagColor.setAdapter(adapter);
        View addCardsView = binding.getRoot();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(addCardsView);
        // Not cancelable, so the dialog closes only through cancel or save, and both of them reset
        // tagColor.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        binding.fabCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVisible) {
                    // In option mode an empty model tells the caller that adding was abandoned.
                    callBackListener.onSaveClicked(new TagMasterModel());
                }
                tagColor = "#FFFFFF";
                dialog.dismiss();
            }
        });

        binding.fabSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed first, so a name of only spaces becomes empty and shows the error
                // instead of saving.
                Name = binding.etName.getText().toString().trim();
                if (Name.isEmpty()) {
                    binding.etName.requestFocus();
                    binding.txtInputName.setErrorEnabled(true);
                    binding.txtInputName.setError(getResources().getString(R.string.error_name_msg));
                } else {
                    if (isEdit) {
                        editModel.setTagName(Name);
                        editModel.setColor(tagColor);
                        database.tag_dao().updateData(editModel);
                        // editModel is an element taken from tagModelsList, so indexOf finds its
                        // row for the in-place refresh.
                        int index = tagModelsList.indexOf(editModel);
                        tagModelsList.set(index, editModel);
                        TagDialogFragment.this.adapter.notifyItemChanged(index);
                    } else {
                        // A new tag gets a generated id, is appended at the end of the list, and
                        // is then reported to the caller.
                        TagMasterModel tagModel = new TagMasterModel(AppConstant.getUniqueId(), Name, tagColor);
                        database.tag_dao().insertData(tagModel);
                        TagDialogFragment.this.adapter.addItem(tagModelsList.size(), tagModel);
                        callBackListener.onSaveClicked(tagModel);
                    }
                    binding.etName.setText("");
                    tagColor = "#FFFFFF";
                    // Outside option mode a save also closes the whole tag list; in option mode
                    // the list stays open for more picks.
                    if (!isVisible) {
                        getDialog().dismiss();
                    }
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    @Override
    public void onItemClicked(int id, int pos) {
        // The card body picks the tag. The option icon opens the menu sheet, whose choice comes
        // back to BottomSheetCallBackListener with the same position.
        if (id == R.id.mcv_tag) {
            callBackListener.onSaveClicked(tagModelsList.get(pos));
            getDialog().dismiss();
        } else if (id == R.id.tag_option) {
            TagsBottomSheetDialog bottomSheetDialog = TagsBottomSheetDialog.newInstance(this, pos);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
        }
    }

    @Override
    public void BottomSheetCallBackListener(int id, int pos) {
        // mtv_cards opens sub-set assignment, mtv_edit opens the edit dialog and mtv_remove opens
        // the confirmation; other ids are ignored.
        if (id == R.id.mtv_cards) {
            editModel = tagModelsList.get(pos);
            AddSetsTagDialog();
        } else if (id == R.id.mtv_edit) {
            editModel = tagModelsList.get(pos);
            showAddTagDialog(true);
        } else if (id == R.id.mtv_remove) {
            ConfirmationDialog(pos);
        }
    }

    public void ConfirmationDialog(final int pos) {
        new MaterialAlertDialogBuilder(getActivity(), R.style.RoundShapeTheme)
                .setTitle(R.string.remove_tag)
                .setMessage(R.string.delete_tag_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Removal spans four places: tag references in cards, the tag row, the
                        // visible row and the saved filter entry for this tag id.
                        TagMasterModel model = tagModelsList.get(pos);
                        database.tag_dao().deleteTagInCards(model.getTagid());
                        database.tag_dao().deleteData(model);
                        adapter.removeItem(pos);
                        AppPref.removeFilterTag(getActivity(), model.getTagid());
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    public void AddSetsTagDialog() {
        LayoutTagInputSetsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_tag_input_sets, null, false);
        binding.rvSubset.setHasFixedSize(true);
        binding.rvSubset.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Null when the fragment was built by the factory without setsId.
        String setsId = getArguments().getString("setsId");
        // The adapter gets editModel along with the sub-sets so it can tell which of them carry
        // this tag.
        SubSetsTagAdapter subSetsTagAdapter = new SubSetsTagAdapter(getActivity(), database.setsDetails_dao().getAllSubSetsCardsForTag(setsId), editModel, this);
        binding.rvSubset.setAdapter(subSetsTagAdapter);

        View addCardsView = binding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(addCardsView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();

        dialog.show();
        // Widens the shown dialog to fill the screen; copyFrom keeps its other window attributes.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each returned sub-set that was ticked before and is now unticked is reset to tag
                // "0". Every other returned one is set to editModel's tag. isRefresh goes true
                // whenever the list holds any entry.
                List<SetsDetailsModel> modelsList = subSetsTagAdapter.getSelected();
                for (SetsDetailsModel model : modelsList) {
                    if (model.isCheckedOld() && !model.isChecked()) {
                        isRefresh = true;
                        database.setsDetails_dao().updateSetCardsTag(model.getSetdetailId(), "0");
                    } else {
                        isRefresh = true;
                        database.setsDetails_dao().updateSetCardsTag(model.getSetdetailId(), editModel.getTagid());
                    }
                }
                dialog.dismiss();
            }
        });
    }
}
