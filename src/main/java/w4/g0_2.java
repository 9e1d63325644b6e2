package w4;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging's PagedListAdapter under the name the code uses: c = getItem.
 */
public abstract class g0_2<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    protected g0_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public T c(int position) {
        return getItem(position);
    }
}
