package androidx.recyclerview.widget;

/**
 * RecyclerView's DiffUtil under the name the code uses; e_2 is DiffUtil.ItemCallback with a = areContentsTheSame and
 * b = areItemsTheSame.
 */
public final class i_2 {

    private i_2() {
    }

    /** DiffUtil.ItemCallback: a = areContentsTheSame, b = areItemsTheSame. */
    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {

        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
