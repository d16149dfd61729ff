/*
 * Feeds a RecyclerView one row per Category in the given list. Each view holder inflates the
 * category_item layout once, and every bind sets its text view to the title at that position. The
 * list is kept by reference, so its size and order decide the rows.
 */
package teldabex.banglarbhatiyaligan.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import teldabex.banglarbhatiyaligan.Model.Category;
import teldabex.banglarbhatiyaligan.R;

/**
 * Binds Category entries to cards showing their titles, in list order.
 */
public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.CategoryDetails> {
    private List<Category> categoryList;

    public CategoryItemAdapter(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public CategoryDetails onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching gives the card the parent's layout
        // params, and RecyclerView adds the view itself.
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item,viewGroup,false);
        return new CategoryDetails(v);
    }

    @Override
    public void onBindViewHolder(CategoryDetails categoryDetails, int i) {
        categoryDetails.categoryName.setText(categoryList.get(i).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor needs a list, even an empty one.
        return categoryList.size();
    }

    public static class CategoryDetails extends RecyclerView.ViewHolder{
        TextView categoryName;

        CategoryDetails(View itemView) {
            super(itemView);
            categoryName=itemView.findViewById(R.id.categoryname);
        }
    }
}
