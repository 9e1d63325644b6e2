/*
 * Builds a paging config under the code's own names. RetryPolicyBuilder collects values in its
 * public fields and through withRetries. build writes them onto a
 * paging.DataState.RetryPolicy.RetryPolicyBuilder and wraps the resulting config.
 */
package network;

import androidx.paging.PagedList;

/**
 * Paging's PagedList.Config under another name the code uses: enabled = enablePlaceholders, withRetries = setPageSize,
 * retries = prefetchDistance, backoff = initialLoadSize.
 */
public final class NetworkConfig {

    private NetworkConfig() {
    }

    /** PagedList.Config. */
    public static final class RetryPolicy extends paging.DataState.RetryPolicy {

        /**
         * The constructor is package-private, so outside this package a RetryPolicy comes only
         * from the builder.
         */
        RetryPolicy(PagedList.Config config) {
            super(config);
        }

        /** PagedList.Config.Builder. */
        public static final class RetryPolicyBuilder {

            private final paging.DataState.RetryPolicy.RetryPolicyBuilder builder =
                    new paging.DataState.RetryPolicy.RetryPolicyBuilder();

            /**
             * The defaults are placeholders on and -1 for retries and backoff. They are passed on
             * unchanged unless a caller sets them.
             */
            public boolean enabled = true;

            public int retries = -1;

            public int backoff = -1;

            public RetryPolicyBuilder withRetries(int pageSize) {
                builder.setPageSize(pageSize);
                return this;
            }

            /**
             * build copies the three fields just before building, so they may be set before or
             * after withRetries. withRetries writes the page size at once, and the last call wins.
             */
            public RetryPolicy build() {
                builder.enablePlaceholders = enabled;
                builder.prefetchDistance = retries;
                builder.initialLoadSize = backoff;
                return new RetryPolicy(builder.build().config);
            }
        }
    }
}
