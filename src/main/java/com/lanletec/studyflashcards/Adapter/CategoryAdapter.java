/*
 * Shows a list of categories in a RecyclerView, with position 0 drawn as a fixed "None" or "All
 * Sets" row in place of the list element there, and every other position bound to its
 * CategoryModel through data binding. The caller supplies the list, which addItem and removeItem
 * change in place, and one RecycleViewCallBackListener that hears every tap as a view id plus
 * adapter position. The isVisibleOption flag set at construction decides both the label of the
 * first row and whether category rows show their option control.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemCategoryBinding;
import com.lanletec.studyflashcards.databinding.ItemNoneBinding;
import com.lanletec.studyflashcards.model.CategoryModel;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private static int TYPE_NONE = 1;
    private static int TYPE_CATEGORY = 2;
    /**
     * Held by reference, so addItem and removeItem change the caller's list itself. Its element at
     * index 0 is never shown as a category, since that position renders the fixed row.
     */
    List<CategoryModel> CategoryModelList;
    RecycleViewCallBackListener callBackListener;
    boolean isVisibleOption;

    public CategoryAdapter(Context context, List<CategoryModel> categoryList, boolean isOptionVisible, RecycleViewCallBackListener listener) {
        this.context = context;
        this.CategoryModelList = categoryList;
        this.callBackListener = listener;
        this.isVisibleOption = isOptionVisible;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CATEGORY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            return new Dataholder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_none, parent, false);
            return new Noneholder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CATEGORY) {
            CategoryModel categoryModel = CategoryModelList.get(position);
            // The flag is written into the model before binding so the layout can read it from the
            // same object; this changes the caller's model on each bind.
            categoryModel.setOptionVisible(isVisibleOption);
            Dataholder dataholder = (Dataholder) holder;
            dataholder.binding.setData(categoryModel);
        } else {
            Noneholder noneholder = (Noneholder) holder;
            // The fixed row has no model, so its text comes only from the flag.
            noneholder.noneBinding.txtNone.setText(isVisibleOption ? "All Sets" : "None");
        }
    }

    public void addItem(int index, CategoryModel item) {
        CategoryModelList.add(index, item);
        notifyItemInserted(index);
    }

    public void removeItem(int index) {
        CategoryModelList.remove(index);
        notifyItemRemoved(index);
        // Rows after the removed one move up by one; re-notifying from index onward makes them
        // rebind so their content matches the shifted positions.
        notifyItemRangeChanged(index, CategoryModelList.size());
    }

    @Override
    public int getItemCount() {
        return CategoryModelList.size();
    }

    // The first row is the "None" / "All Sets" entry.
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_NONE;
        else
            return TYPE_CATEGORY;
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ItemCategoryBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            // Both the card and its option button go to the same onClick; the listener tells them
            // apart by the view id it receives.
            binding.mcvCategory.setOnClickListener(this);
            binding.categoriesOption.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects inserts or removals made since
            // this holder was bound.
            callBackListener.onItemClicked(v.getId(), getAdapterPosition());
        }
    }

    class Noneholder extends RecyclerView.ViewHolder {
        View itemView;
        ItemNoneBinding noneBinding;

        public Noneholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            noneBinding = DataBindingUtil.bind(itemView);
            noneBinding.mcvNone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the id of the none card, so it can tell this row from
                    // a category card tap.
                    callBackListener.onItemClicked(v.getId(), getAdapterPosition());
                }
            });
        }
    }
}
