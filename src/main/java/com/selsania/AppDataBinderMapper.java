package com.selsania;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the data-binding plug-in would generate: the binding class of each of the app's bound layouts.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_search:
                return new databinding.FragmentSearchBinding(component, view);
            case R.layout.movie_details:
                return new databinding.MovieDetailsBinding(component, view);
            case R.layout.streaming_details:
                return new databinding.StreamingDetailsBinding(component, view);
            case R.layout.serie_details:
                return new databinding.SerieDetailsBinding(component, view);
            case R.layout.episode_details:
                return new databinding.ActivityEpisodeDetailsBinding(component, view);
            case R.layout.anime_details:
                return new databinding.AnimeDetailsBinding(component, view);
            case R.layout.layout_episodes_fragment:
                return new bindings.EpisodesBinding(component, view);
            case R.layout.row_seasons2:
                return new databinding.RowSeasonsBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
