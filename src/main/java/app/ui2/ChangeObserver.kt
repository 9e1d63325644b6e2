/*
 * Routes LiveData updates to one of several screens by the kind code fixed at construction:
 * related titles on a details screen, a resume position in a player, a season list, a profile-save
 * result, or, by default, a genre adapter's list. Each branch casts target and value to the types
 * it expects, so a kind paired with the wrong target fails with a ClassCastException at the first
 * change.
 */
package app.ui2

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.Toast
import com.google.android.exoplayer2.BasePlayer
import com.selsania.R
import com.selsania.ui.moviedetails.MovieDetailsActivity
import com.selsania.ui.player.activities.EasyPlexMainPlayer
import com.selsania.ui.player.activities.SeasonDataObserverTwo
import com.selsania.ui.profile.EditProfileActivity
import auth.AuthSession
import app.ui.handlers.GenreAdapter
import app.model.Filters
import app.player.PlayerActivityBase
import playback.PlayerController
import app.response.HomeData
import playback.DownloadProgress
import ug.GridSpacingDecoration
import ug.AppUtils
import loading.DataState
import app.data.api.Resource

// Observer shared by several call sites; kind selects what is done with target when the value changes.
open class ChangeObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    /**
     * Only kind picks the branch; the value's runtime type is never checked before its cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            19 -> {
                val activity = target as MovieDetailsActivity
                val home = value as HomeData?
                val adapter = activity.relatedsAdapter
                // The !! throws a NullPointerException if the live data emits null.
                adapter.items = home!!.getRelateds()
                adapter.notifyDataSetChanged()
                // When the stored preference equals the missing value, finishAffinity is called,
                // but the rest of this branch still runs.
                if (activity.sharedPreferences.getString(AuthSession.prefKey(), AuthSession.missingValue()) == AuthSession.missingValue()) {
                    activity.finishAffinity()
                }
                activity.binding.relatedRecyclerView.setAdapter(activity.relatedsAdapter)
                activity.binding.relatedRecyclerView.setHasFixedSize(true)
                activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false)
                // Orientation 0 is horizontal, not reversed.
                activity.binding.relatedRecyclerView.setLayoutManager(LinearLayoutManager(activity, 0, false))
                activity.binding.relatedRecyclerView.addItemDecoration(GridSpacingDecoration(1, AppUtils.getSpacing(activity, 0)))
                // Visibility 0 is VISIBLE and 8 is GONE, so the empty view shows only when the
                // adapter holds no items.
                if (activity.relatedsAdapter.getItemCount() == 0) activity.binding.noRelatedView.setVisibility(0) else activity.binding.noRelatedView.setVisibility(8)
            }
            20 -> {
                val activity: PlayerActivityBase = target as EasyPlexMainPlayer
                // A null value leaves the player untouched. Example: title and profile id both
                // match and position is 12000, so it seeks to 12000. Position -5 with a match, a
                // different title, or a null title all seek to 0.
                val state = value as DownloadProgress?
                if (state != null) {
                    if (state.getTitle() != null) {
                        if (state.getTitle() == (activity.getController() as PlayerController).getMediaTitle() && AppUtils.getProfileId(activity) == state.getProfileId()) {
                            if (state.getPosition().toInt() < 0) (activity.player as BasePlayer).seekTo(0L) else (activity.player as BasePlayer).seekTo(state.getPosition().toInt().toLong())
                        } else {
                            (activity.player as BasePlayer).seekTo(0L)
                        }
                    } else {
                        (activity.player as BasePlayer).seekTo(0L)
                    }
                }
            }
            21 -> {
                val outer = target as SeasonDataObserverTwo
                val state = value as DataState?
                val data = outer.parent
                // A null state skips the layout manager, the decoration and submitList, but
                // adsManager is still attached.
                if (state != null) {
                    // Every binder in this branch resolves through the same outer.owner.player
                    // chain.
                    val binder = data.outer.owner.player
                    binder.binding.seriesList.setLayoutManager(LinearLayoutManager(binder, 0, false))
                    val o = data.outer
                    val binder1 = o.owner.player
                    binder1.binding.seriesList.addItemDecoration(GridSpacingDecoration(1, AppUtils.getSpacing(binder1, 0)))
                    // submitList runs before setAdapter, so the adapter already holds the list
                    // when it is attached.
                    o.owner.player.adsManager.submitList(state)
                    val binder2 = data.outer.owner.player
                    binder2.binding.seriesList.setAdapter(binder2.adsManager)
                } else {
                    val binder = data.outer.owner.player
                    binder.binding.seriesList.setAdapter(binder.adsManager)
                }
            }
            22 -> {
                val activity = target as EditProfileActivity
                val state = value as Resource<*>?
                if (state!!.status == Resource.Status2.SUCCESS) {
                    // The stored user takes the answer (its new avatar).
                    activity.factory.saveUser(state.data as account.UserData)
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, R.string.profile_updated, 0).show()
                } else {
                    // Any status other than SUCCESS lands here and shows the error message.
                    Toast.makeText(activity, R.string.profile_update_error, 0).show()
                }
            }
            else -> {
                // Any kind other than 19 to 22 falls here and submits the value, null included, to
                // a GenreAdapter.
                val adapter = target as GenreAdapter
                val state = value as DataState?
                adapter.submitList(state)
            }
        }
    }
}
