package com.selsania.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import com.selsania.R;
import com.selsania.ui.viewmodels.MovieDetailViewModel;

import app.listeners.SwitchClickListener;
import app.ui.ObserverDispatcher;
import bindings.ActivityCastDetailsBinding;
import credits.CastDetails;
import id.SimilarAnimeModel;
import settings.PlayerSettings;
import startup.AppInitializer;

/**
 * A cast member's screen: photo, name, role, details and biography above the member's paged filmography
 * (ObserverDispatcher case 12 binds them); the social buttons open the member's Twitter, Instagram or Facebook page.
 * Open it with the extra "cast" (credits.CastDetails).
 */
public class CastDetailsActivity extends AppCompatActivity {

    public static final int defaultFlags = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public PlayerSettings settingsManager;
    public ActivityCastDetailsBinding binding;
    public MovieDetailViewModel viewModel;
    public CastDetails cast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_cast_details, this);
        cast = getIntent().getParcelableExtra("cast");
        binding.closeButton.setOnClickListener(v -> finish());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel.castDetail.observe(this, new ObserverDispatcher(this, 12));
        viewModel.externalIds.observe(this, this::onExternalIds);
        viewModel.loadCastDetail(cast.getId());
        viewModel.loadExternalIds(cast.getId());
    }

    /** The member's social ids: each button opens its page, or says that there is none. */
    void onExternalIds(SimilarAnimeModel ids) {
        binding.twitterButton.setOnClickListener(new SwitchClickListener(2, this, ids));
        binding.instagramButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(3, this, ids));
        binding.facebookButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(4, this, ids));
    }
}
