package results;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * A check on each value of a stream (RxJava's Predicate): the merged callback com.applovin.exoplayer2.e.b.d_2 keeps the
 * search screen's non-empty queries and the downloads with a url through it.
 */
public interface ResultCallback extends Predicate<Object> {
}
