/*
 * Routes view clicks to one of many actions picked by the integer code given at construction,
 * casting the two captured objects to whatever that action needs. Many branches take a Movie and
 * start a details or ValleVo screen with it under the "movie" extra, and four take a Dialog, open
 * SettingsActivity and then dismiss it. Three branches start an Rx request on the io scheduler and
 * hand the result on the main thread to an observer built from the holder. The fallback either
 * opens an image picker in profile edit mode or saves the chosen profile and moves to
 * BaseActivity.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.vallevo.ads.AnimeFragment
import com.applovin.impl.mediation.j_2
import com.selsania.R
import com.selsania.ui.animes.AnimeDetailsActivity
import com.selsania.ui.base.BaseActivity
import com.selsania.ui.casts.CastDetailsActivity
import com.selsania.ui.moviedetails.MovieDetailsActivity
import com.selsania.ui.player.activities.EasyPlexMainPlayer
import com.selsania.ui.player.activities.EmbedActivity
import com.selsania.ui.vallevo.ValleVoActivity
import com.selsania.ui.settings.SettingsActivity
import com.selsania.ui.users.ProfileAdapter as ProfilesAdapter
import com.selsania.ui.users.UserProfiles
import playback.PlayerController
import di.MainThreadSchedulers
import filelink.api.QualityFetcher
import app.ui.handlers.DialogActionClickListener
import app.ui.handlers.EpisodeAdapter
import app.ui.handlers.MediaItemAdapter
import app.ui.handlers.MediaListAdapter
import app.ui.handlers.MovieListAdapter
import app.ui.handlers.PinnedAdapter
import app.ui.handlers.ValleVoOpener
import helpers.EpisodeIds
import helpers.WindowUtils
import id.SimilarAnimeModel
import media.picker.PickerSource
import app.listeners.DialogDismissClickListener
import app.listeners.DialogDismissListener2
import app.listeners.ItemListAdapter
import model.Movie
import models.ReviewItem
import movie.model.MovieItem
import picker.PhotoPicker
import playback.PlaybackParams
import app.player.ads.MovieSelectObserver
import app.player.ads.MoviesAdapter
import app.player.ads.PlaybackCheckObserver
import app.player.ads.PlayerSkipController
import app.player.ads.MovieListAdapter as StreamListAdapter
import responses.ProfileItem
import app.search.LibraryPresenter
import streams.StreamInfo
import ui.BackgroundSchedulers
import ug.AppConfig
import ug.AppUtils
import ug.DialogHelper
import util.NetworkUtils

/** Shared click listener; [c] selects which action runs with the two captured objects [d] and [e]. */
class c_2(val c: Int, val d: Any?, val e: Any?) : View.OnClickListener {
    /**
     * The listener keeps no state of its own, so clicking again repeats the same action with the
     * same two objects.
     */
    override fun onClick(view: View) {
        val payload = e
        val target = d
        // The value of c fixes the types d and e must have. A mismatch throws ClassCastException
        // when the view is clicked. Every c outside 3..22 falls to the profile branch.
        when (c) {
            // Branches 3, 5, 7, 8 and 9 differ only in the holder type and the activity opened;
            // each launches from the adapter's outer context.
            3 -> with(target as ItemListAdapter.ItemViewHolder) {
                val item = payload as Movie
                val context = outer.context
                val intent = Intent(context, AnimeDetailsActivity::class.java)
                intent.putExtra("movie", item)
                context.startActivity(intent)
            }
            4 -> with(target as CastDetailsActivity) {
                val item = payload as SimilarAnimeModel
                // When a Facebook value is present, an ACTION_VIEW intent hands the built page URL
                // to whatever app handles it; otherwise only a short toast appears.
                if (item.facebook != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + item.facebookId)))
                } else {
                    Toast.makeText(this, "No Facebook Found", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> with(target as MediaItemAdapter.ItemViewHolder) {
                val item = payload as Movie
                val context = outer.context
                val intent = Intent(context, MovieDetailsActivity::class.java)
                intent.putExtra("movie", item)
                context.startActivity(intent)
            }
            6 -> with(target as EpisodeAdapter.EpisodesLoader) {
                // The featured id is turned into a string because getSerieDetail takes the id as
                // text.
                val item = payload as MovieItem
                // The detail request runs on the io scheduler. ValleVoOpener gets the loaded
                // serie.
                EpisodeIds.observeOnMain(outer.mediaRepository.getSerieDetail("${item.featuredId}").subscribeOn(BackgroundSchedulers.io)).subscribe(ValleVoOpener(this))
            }
            7 -> with(target as MovieListAdapter.ItemViewHolder) {
                val item = payload as Movie
                val context = outer.context
                val intent = Intent(context, MovieDetailsActivity::class.java)
                intent.putExtra("movie", item)
                context.startActivity(intent)
            }
            8 -> with(target as MediaListAdapter.MediaViewHolder) {
                val item = payload as Movie
                val context = outer.context
                val intent = Intent(context, ValleVoActivity::class.java)
                intent.putExtra("movie", item)
                context.startActivity(intent)
            }
            9 -> with(target as PinnedAdapter.PinnedViewHolder) {
                val item = payload as Movie
                val context = outer.context
                val intent = Intent(context, AnimeDetailsActivity::class.java)
                intent.putExtra("movie", item)
                context.startActivity(intent)
            }
            // The Context must also be an Activity, or the cast to Activity throws. finish() only
            // marks the activity to close, so the launch that follows still runs from the same
            // context.
            11 -> with(target as Context) {
                val item = payload as Movie
                (this as Activity).finish()
                val intent = Intent(this, MovieDetailsActivity::class.java)
                intent.putExtra("movie", item)
                startActivity(intent)
            }
            15 -> with(target as StreamListAdapter.MovieViewHolder) {
                val item = payload as Movie
                // The movie is fetched again by id off the main thread, and PlaybackCheckObserver
                // gets both the holder and the clicked Movie.
                outer.movieUseCase.getMovie(item.id).subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(PlaybackCheckObserver(this, item))
            }
            // Branches 16, 19, 20 and 22 do the same thing from different owners: open settings
            // first, then dismiss the dialog passed in e.
            16 -> with(target as Context) {
                val dialog = payload as Dialog
                startActivity(Intent(this, SettingsActivity::class.java))
                dialog.dismiss()
            }
            18 -> with(target as MoviesAdapter.MovieViewHolder) {
                val item = payload as Movie
                // The view is tracked with the movie id and the id from the stored settings, and
                // MovieSelectObserver gets the result on the main thread.
                EpisodeIds.observeOnMain(outer.analytics.trackMovieView("${item.id}", outer.settings.settings.id).subscribeOn(BackgroundSchedulers.io)).subscribe(MovieSelectObserver(this))
            }
            19 -> with(target as LibraryPresenter.LibraryHolder) {
                val dialog = payload as Dialog
                outer.context.startActivity(Intent(outer.context, SettingsActivity::class.java))
                dialog.dismiss()
            }
            20 -> with(target as AnimeFragment.AdRewardFlags) {
                val dialog = payload as Dialog
                outer.context.startActivity(Intent(outer.context, SettingsActivity::class.java))
                dialog.dismiss()
            }
            21 -> with(target as ValleVoActivity) {
                val item = payload as Movie
                val movieId = item.trailerUrl
                val description = item.title
                val releaseDate = item.imdbId
                val backdropUrl = item.trailerType
                // The wifi_check preference defaults to false, so the Wi-Fi dialog appears only
                // when the user turned the check on and NetworkUtils reports no Wi-Fi. Otherwise
                // playTrailer gets the four Movie fields read above plus this activity's mediaKey.
                if (sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(this)) {
                    DialogHelper.showWifiDialog(this)
                } else {
                    AppUtils.playTrailer(this, movieId, description, releaseDate, mediaKey, backdropUrl)
                }
            }
            22 -> with(target as ValleVoActivity) {
                val dialog = payload as Dialog
                startActivity(Intent(this, SettingsActivity::class.java))
                dialog.dismiss()
            }
            else -> with(target as ProfilesAdapter.ProfileViewHolder) {
                val item = payload as ProfileItem
                // Comparing with true treats a null editMode value as false, so an unset mode
                // takes the select-profile path.
                if (true == outer.viewModel.editMode.value) {
                    (outer.context as UserProfiles).selectedProfileId = item.id.toString()
                    val picker = PhotoPicker((outer.context as UserProfiles))
                    picker.crop = true
                    picker.source = PickerSource.GALLERY
                    // The picker accepts PNG and JPEG images from the gallery, caps them at 1080
                    // by 1920, and crops to a square because cropX and cropY are both 1.0.
                    picker.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    picker.maxWidth = 1080
                    picker.maxHeight = 1920
                    picker.cropX = 1.0f
                    picker.cropY = 1.0f
                    picker.crop = true
                    picker.start()
                } else {
                    val preferences = outer.preferences
                    val profileId = item.id
                    val editor = preferences.editor
                    // Each commit() writes to disk synchronously, so the profile id, name and
                    // avatar are already saved when BaseActivity starts and reads them.
                    editor.putInt("profile_id", profileId).commit()
                    editor.putString("profile_name", item.name).commit()
                    editor.putString("profile_avatar", item.avatar).commit()
                    editor.apply()
                    // UserProfiles is finished right after BaseActivity is launched, so Back does
                    // not return to the profile list.
                    outer.context.startActivity(Intent(outer.context, BaseActivity::class.java))
                    (outer.context as UserProfiles).finish()
                }
            }
        }
    }
}
