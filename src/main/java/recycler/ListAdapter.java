package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ListAdapter under the name the code uses.
 */
public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends androidx.recyclerview.widget.ListAdapter<T, VH> {

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
