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
import episodes.EpisodeListAdapter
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
import player.QualityResultListener
import player.StreamListAdapter
import responses.ProfileItem
import app.search.LibraryPresenter
import seasons.SeasonAdapter
import seasons.SeasonClickObserver
import seasons.SeasonFavoriteAdapter
import seasons.TrailerScreen
import seasons.VlcClickListener
import streams.StreamInfo
import ui.BackgroundSchedulers
import ug.AppConfig
import ug.AppUtils
import ug.DialogHelper
import util.NetworkUtils

/** Shared click listener; [c] selects which action runs with the two captured objects [d] and [e]. */
class c_2(val c: Int, val d: Any?, val e: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        val payload = e
        val target = d
        // The value of c fixes the types d and e must have. A mismatch throws ClassCastException
        // when the view is clicked. Every c outside 3..22 falls to the profile branch.
        when (c) {
            3 -> with(target as ItemListAdapter.ItemViewHolder) {
                val item = payload as Movie
                val context = outer.context
                val intent = Intent(context, AnimeDetailsActivity::class.java)
                intent.putExtra("movie", item)
                context.startActivity(intent)
            }
            4 -> with(target as CastDetailsActivity) {
                val item = payload as SimilarAnimeModel
                if (item.facebook != null) {
                    // Opens the profile with ACTION_VIEW. A toast is shown instead when facebook
                    // is null.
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
            10 -> with(target as EpisodeListAdapter.EpisodeViewHolderActions) {
                // Passes null and false as the last two arguments to startStreaming.
                AppUtils.startStreaming(outer.context, (payload as StreamInfo).link, outer.media, outer.settingsManager, null, false)
            }
            11 -> with(target as Context) {
                val item = payload as Movie
                (this as Activity).finish()
                val intent = Intent(this, MovieDetailsActivity::class.java)
                intent.putExtra("movie", item)
                startActivity(intent)
            }
            12 -> with(target as SeasonAdapter.SeasonClickHandler) {
                // The request runs on io and SeasonClickObserver is called on the main thread, so
                // it may touch views.
                outer.mediaRepository.getMovieDetail((payload as Movie).id).subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(SeasonClickObserver(this))
            }
            13 -> with(target as SeasonFavoriteAdapter.SeasonFavoriteClickHandler) {
                val item = payload as Movie
                // Loads the movie for the current user's settings id and not a shared copy.
                outer.mediaRepository.getUserMovieDetail(item.id, outer.settingsManager.settings.id).subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(VlcClickListener(this))
            }
            14 -> with(target as TrailerScreen.TrailerHandler) {
                val item = payload as ReviewItem
                val holder = this
                with(outer) {
                    val dialog = Dialog(context)
                    val window = j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_remove_movie_from_history, false))
                    WindowUtils.copyAttributes(dialog, window)
                    window.gravity = Gravity.BOTTOM
                    window.width = ViewGroup.LayoutParams.MATCH_PARENT
                    window.height = ViewGroup.LayoutParams.MATCH_PARENT
                    val titleView = dialog.findViewById<TextView>(R.id.movietitle)
                    val labelView = dialog.findViewById<TextView>(R.id.text_overview_label)
                    titleView.text = item.title
                    labelView.text = context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.title + context.getString(R.string.from_your_history)
                    // Action 1 in DialogActionClickListener gets the holder, the review and the
                    // dialog so the dialog can be closed after the delete.
                    dialog.findViewById<View>(R.id.view_delete_from_history).setOnClickListener(DialogActionClickListener(holder, item, dialog, 1))
                    dialog.findViewById<View>(R.id.text_view_cancel).setOnClickListener(DialogDismissClickListener(dialog, 12))
                    dialog.show()
                    // The gravity and the match-parent size are written after show(), so they
                    // replace the layout the window first took.
                    dialog.window!!.attributes = window
                    dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DialogDismissListener2(dialog, 8))
                    dialog.show()
                    dialog.window!!.attributes = window
                }
            }
            15 -> with(target as StreamListAdapter.StreamItemHolder) {
                val item = payload as Movie
                outer.movieUseCase.getMovie(item.id).subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(PlaybackCheckObserver(this, item))
            }
            16 -> with(target as Context) {
                val dialog = payload as Dialog
                // The settings screen is started before the dialog is dismissed, so the dialog's
                // context is still live for the start.
                startActivity(Intent(this, SettingsActivity::class.java))
                dialog.dismiss()
            }
            17 -> with(target as PlayerSkipController.ServerViewHolder) {
                val stream = payload as StreamInfo
                val embed = stream.embed
                // embed is checked first, so a stream with both embed and extractable set to 1
                // opens in EmbedActivity. Any other value falls through to direct playback.
                if (embed == 1) {
                    val link = stream.link
                    val intent = Intent(outer.context, EmbedActivity::class.java)
                    intent.putExtra("link", link)
                    outer.context.startActivity(intent)
                } else if (stream.extractable == 1) {
                    val fetcher = QualityFetcher(outer.context)
                    // userAgent and referer are set on QualityFetcher itself, not on this fetcher,
                    // so every fetcher shares them. The user agent is replaced only when one is
                    // set and the check on the settings manager returns false.
                    if (outer.settingsManager.settings.userAgent != null && !android.support.v4.media.a_2.p(outer.settingsManager)) {
                        QualityFetcher.userAgent = outer.settingsManager.settings.userAgent
                    }
                    QualityFetcher.referer = AppConfig.referer
                    // The listener is attached before fetch() so that a result delivered during
                    // the call is not lost.
                    fetcher.listener = QualityResultListener(this, stream)
                    fetcher.fetch(stream.link)
                } else {
                    // This branch needs outer.context to be an EasyPlexMainPlayer whose
                    // playerController is a PlayerController. Otherwise the cast throws.
                    val controller = (outer.context as EasyPlexMainPlayer).playerController as PlayerController
                    val mediaId = controller.mediaId
                    val subtitle = controller.currentSubtitle
                    val quality = controller.currentQuality
                    val mediaType = controller.mediaType
                    val artwork = "${controller.artwork}"
                    // Copies the title, subtitle, quality and episode position from the running
                    // controller. Only the link and the server come from the clicked stream, so
                    // the same episode plays from another server.
                    val params = PlaybackParams.create(mediaId, subtitle, mediaType, quality, controller.mediaTitle,
                        stream.link, artwork, null, null, null, null, null, null, null, null, null,
                        controller.mediaGenre, stream.server, controller.seasonId, controller.episodeName,
                        controller.currentEpisodeNumber.value, controller.currentSeasonNumber.value,
                        controller.episodePosition, null, controller.serieTitle.value, controller.serieCover,
                        controller.episodeId, controller.currentTvShowId.value)
                    // Stored before loadMedia so the holder keeps the parameters of what is now
                    // playing.
                    outer.playbackParams = params
                    (outer.context as EasyPlexMainPlayer).loadMedia(params)
                    (outer.playerActivity as EasyPlexMainPlayer).hideServerList()
                }
            }
            18 -> with(target as MoviesAdapter.MovieViewHolder) {
                val item = payload as Movie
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
                val movieId = item.movieId
                val description = item.description
                val releaseDate = item.releaseDate
                val backdropUrl = item.backdropUrl
                // The warning is shown only when the user turned on wifi_check (off by default)
                // and the device is not on wifi. Otherwise the trailer plays at once.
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
                // Compared against true so that a null editMode value counts as not editing.
                if (true == outer.viewModel.editMode.value) {
                    val picker = PhotoPicker((outer.context as UserProfiles))
                    picker.crop = true
                    picker.source = PickerSource.GALLERY
                    // The picker accepts only PNG and JPEG images from the gallery. Results are
                    // limited to 1080 by 1920, and cropX and cropY are equal.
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
                    // commit() writes synchronously, so the id, name and avatar are saved before
                    // BaseActivity starts.
                    editor.putInt("profile_id", profileId).commit()
                    editor.putString("profile_name", item.name).commit()
                    editor.putString("profile_avatar", item.avatar).commit()
                    editor.apply()
                    // UserProfiles is finished after the start, so Back does not return to the
                    // profile list.
                    outer.context.startActivity(Intent(outer.context, BaseActivity::class.java))
                    (outer.context as UserProfiles).finish()
                }
            }
        }
    }
}
