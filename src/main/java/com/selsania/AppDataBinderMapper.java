/*
 * Maps a layout resource id to the data-binding class that wraps an inflated view of that layout,
 * so each bound screen and row gets its binding object. The single-view lookup holds all the
 * mapping. The multi-view lookup hands its first view to it, and the tag and resource-name lookups
 * return fixed values.
 */
package com.selsania;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the data-binding plug-in would generate: the binding class of each of the app's bound layouts.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Each case builds a fresh binding over the given view. The class comes from the databinding
     * or the bindings package, depending on the layout.
     */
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
            case R.layout.item_episodes_genres:
                return new bindings.ItemEpisodesGenresBinding(component, view);
            case R.layout.layout_episodes_fragment:
                return new bindings.EpisodesBinding(component, view);
            case R.layout.activity_embed:
                return new bindings.ActivityEmbedBinding(component, view);
            case R.layout.row_player_episodes:
                return new databinding.RowPlayerEpisodesBinding(component, view);
            case R.layout.row_player_movies_list:
                return new bindings.MovieRowBinding(component, view);
            case R.layout.row_seasons2:
                return new databinding.RowSeasonsBinding(component, view);
            case R.layout.activity_setting:
                return new bindings.ActivitySettingBinding(component, view);
            case R.layout.activity_login:
                return new bindings.ActivityLoginBinding(component, view);
            case R.layout.activity_password_forget:
                return new bindings.ActivityPasswordForgetBinding(component, view);
            case R.layout.activity_phone_auth:
                return new bindings.ActivityPhoneAuthBinding(component, view);
            // The signup layout is bound by AdController.
            case R.layout.activity_signup:
                return new bindings.AdController(component, view);
            case R.layout.registration_sucess:
                return new bindings.RegistrationSucessBinding(component, view);
            case R.layout.activity_edit_profile:
                return new bindings.ActivityEditProfileBinding(component, view);
            case R.layout.activity_user_profiles:
                return new bindings.ActivityUserProfilesBinding(component, view);
            case R.layout.activity_devices:
                return new bindings.ActivityDevicesBinding(component, view);
            // The three payment layouts fall through to one case, so each of them gets an
            // ActivityPaymentBinding.
            case R.layout.activity_payment:
            case R.layout.activity_payment_stripe:
            case R.layout.activity_payment_paypal:
                return new bindings.ActivityPaymentBinding(component, view);
            case R.layout.activity_cast_details:
                return new bindings.ActivityCastDetailsBinding(component, view);
            case R.layout.item_filmographie:
                return new bindings.ItemFilmographieBinding(component, view);
            case R.layout.fragment_upcoming:
                return new bindings.FragmentUpcomingBinding(component, view);
            case R.layout.item_upcoming:
                return new bindings.ItemUpcomingBinding(component, view);
        }
        // Reached for any layout id that has no case above, including 0.
        return null;
    }

    /**
     * Only views[0] is bound, and any further root views in the array are ignored. An empty array
     * throws ArrayIndexOutOfBoundsException before the switch is reached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder(component, views[0], layoutId);
    }

    /**
     * Every tag yields 0, so no layout is found by tag through this mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
