/*
 * Builds the paging library's PagedList.Config from plain settings: a RetryPolicyBuilder collects
 * page size, placeholders, prefetch distance and initial load size, and build() turns them into
 * the Config that a RetryPolicy holds.
 */
package paging;

import androidx.paging.PagedList;

/**
 * Paging's PagedList under the name the code uses: RetryPolicy is PagedList.Config, RetryPolicyBuilder its Builder
 * with the settings as fields.
 */
public final class DataState {

    private DataState() {
    }

    /** PagedList.Config. */
    public static class RetryPolicy {

        public final PagedList.Config config;

        protected RetryPolicy(PagedList.Config config) {
            this.config = config;
        }

        /** PagedList.Config.Builder: fields enablePlaceholders, prefetchDistance, initialLoadSize; setPageSize. */
        public static class RetryPolicyBuilder {

            public boolean enablePlaceholders = true;

            /**
             * Stays -1 unless setPageSize is called, and the paging Config builder rejects a page
             * size below 1 when it builds.
             */
            public int pageSize = -1;

            public int prefetchDistance = -1;

            public int initialLoadSize = -1;

            public RetryPolicyBuilder setPageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public RetryPolicy build() {
                return new RetryPolicy(config());
            }

            protected PagedList.Config config() {
                PagedList.Config.Builder builder = new PagedList.Config.Builder()
                        .setPageSize(pageSize)
                        .setEnablePlaceholders(enablePlaceholders);
                // A negative value, such as the -1 default, leaves paging's own default in place,
                // so only settings the caller gives override it.
                if (prefetchDistance >= 0) {
                    builder.setPrefetchDistance(prefetchDistance);
                }
                if (initialLoadSize >= 0) {
                    builder.setInitialLoadSizeHint(initialLoadSize);
                }
                return builder.build();
            }
        }
    }
}
