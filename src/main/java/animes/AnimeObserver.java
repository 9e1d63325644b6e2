package animes;

import org.jetbrains.annotations.NotNull;

import app.response.HomeData;
import app.vallevo.ads.AnimeFragment;
import disposables.Disposable;
import observers.Observer;

/**
 * Reloads an anime episode's comments into the open comments list after a comment action
 * (com.applovin.exoplayer2.callbacks.y_2 11), as the list's first load (CommentsBindObserver) fills it.
 */
public final class AnimeObserver implements Observer<HomeData> {
    public final AnimeFragment fragment;

    public AnimeObserver(AnimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(HomeData homeData) {
        fragment.commentsAdapter.setData(homeData.getComments(), fragment.context, fragment.adConfigProvider,
                fragment.episodeRepository);
    }
}
