package loading

/** A loaded page list of titles, as the paged adapters take it (paging's PagedList). */
typealias DataState = androidx.paging.PagedList<model.Movie>
