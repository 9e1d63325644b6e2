package datasource;

/**
 * Paging's DataSource under the name the code uses (implemented by PageKeyedDataSource); Base is the factory that
 * makes each new source in create().
 */
public interface DataSourceFactory {

    /** DataSource.Factory. */
    abstract class Base {

        public abstract DataSourceFactory create();
    }
}
