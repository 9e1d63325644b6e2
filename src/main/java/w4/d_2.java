package w4;

import androidx.paging.DataSource;

/**
 * Paging's DataSource under the name the code uses (implemented by x_2); b_2 is DataSource.Factory with a = create.
 */
public interface d_2 {

    /** DataSource.Factory: subclasses make each new source in a(). */
    abstract class b_2<K, V> extends DataSource.Factory<K, V> {

        public abstract d_2 a();

        @Override
        @SuppressWarnings("unchecked")
        public DataSource<K, V> create() {
            return (DataSource<K, V>) a();
        }
    }
}
