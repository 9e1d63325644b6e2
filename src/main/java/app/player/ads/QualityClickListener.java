/*
 * Dialog click handler whose type picks one of two flows for the clicked item i. Type 0 treats
 * host as an episode view holder and payload as a Context: embed links open in EmbedActivity,
 * extractable links go through a QualityFetcher whose callback continues the flow, and the rest
 * are downloaded. Any other type treats host as a stream quality listener and payload as a list of
 * StreamOption: it casts to a connected Cast session, offers a player-choice sheet when enabled,
 * or starts the stream directly.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.listeners.ActionClickListener3;
import app.listeners.DismissDialogClickListener;
import app.listeners.ServerChoiceClickListener;
import app.search.EasyPlexChoiceListener;
import app.vallevo.ads.AnimeFragment;
import app.ui.handlers.DialogActionClickListener3;
import episodes.Episode;
import filelink.api.QualityFetcher;
import helpers.WindowUtils;
import streams.StreamOption;
import ug.AppConfig;

public final class QualityClickListener implements DialogInterface.OnClickListener
{
  /**
   * Selects the flow in onClick: 0 for the episode view holder flow, every other value for the
   * stream quality flow.
   */
  public final int type;
  /**
   * Cast in onClick to the type the chosen flow expects; a mismatch throws ClassCastException.
   */
  public final Object host;

  public final Episode stream;
  /**
   * A Context for type 0, a list of StreamOption for any other type.
   */
  public final Object payload;

  /**
   * Episode position handed on to the fetch, download and stream calls.
   */
  public final int index;

  /**
   * In type 0, i indexes the episode's videos; otherwise it indexes the StreamOption list, so it
   * must lie within that list's size.
   */
  public @Override void onClick(DialogInterface dialogInterface,final int i)
  {
    switch (type)
    {
      case 0:
        EpisodeAdapter.EpisodeViewHolder heroSliderViewHolder = (EpisodeAdapter.EpisodeViewHolder) host ;
        Context  context = (Context) payload;
        Episode episode = stream ;
        int in1 = index;
        // Embed links are handed to EmbedActivity through the "link" extra instead of being
        // resolved or downloaded.
        if (episode.getVideos().get(i).getEmbed() == 1) {
          String dlink = episode.getVideos().get(i).getLink();
          Intent intent = new Intent(heroSliderViewHolder.this$0.context, EmbedActivity.class);
          intent.putExtra("link", dlink);
          heroSliderViewHolder.this$0.context.startActivity(intent);
        } else {
          if (episode.getVideos().get(i).getExtractable() == 1) {
            // Resolve the available qualities before playing
            QualityFetcher qualityFetcher = new QualityFetcher(context);
            // The resolver token is copied only when settings supply one and the extra check
            // passes; otherwise the fetcher keeps its earlier static value.
            if ( heroSliderViewHolder.this$0.settingsManager.getSettings().getResolverToken() != null  && !android.support.v4.media.a_2.p(heroSliderViewHolder.this$0.settingsManager)){
              QualityFetcher.resolverToken = heroSliderViewHolder.this$0.settingsManager.getSettings().getResolverToken();
            }
            // Both tokens are static fields, so they apply to every QualityFetcher, not just this
            // instance.
            QualityFetcher.appToken = AppConfig.appToken;
            // The listener is set before find so the result reaches QualityChoiceCallback, which
            // receives the holder, context, episode, index and clicked item.
            qualityFetcher.listener = new QualityChoiceCallback(heroSliderViewHolder, context,episode,in1,i);
            qualityFetcher.find(episode.getVideos().get(i).getLink());
          } else {
            String link = episode.getVideos().get(i).getLink();
            // Links that are neither embedded nor extractable go straight to download with their
            // raw link.
            heroSliderViewHolder.startDownload(in1,episode,episode.getVideos().get(i),link);
          }
        }
        break;
      default:
        AnimeFragment.AdRewardFlags.StreamQualityListener qualityListener = (AnimeFragment.AdRewardFlags.StreamQualityListener) host ;
        Episode episode2 = stream ;
        ArrayList arrayList = (ArrayList) payload;
        int index = this.index;
        CastContext castContext = CastContext.getSharedInstance();
        // A null cast context yields no session, which falls through to local playback.
        CastSession castSession = castContext != null ? castContext.getSessionManager().getCurrentCastSession() : null;
        if (castSession != null && castSession.isConnected()) {
          String link = ((StreamOption) arrayList.get(i)).url;
          qualityListener.this$1.castEpisode(episode2,castSession,link);
        } else {
          // A value of 1 enables the player-choice sheet; any other value starts playback at once.
          if (qualityListener.this$1.this$0.settingsManager.getSettings().getPlayerChoiceEnabled() == 1) {
            // Let the user pick the player for the chosen quality
            Dialog subDialog = new Dialog(qualityListener.this$1.this$0.context);
            WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(subDialog, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.applyWindowAttributes(subDialog, lp);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
            // bottom and fills the window.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            LinearLayout btn = (LinearLayout) subDialog.findViewById(ViewIds.vlc);
            LinearLayout btnExo = (LinearLayout) subDialog.findViewById(ViewIds.mxPlayer);
            LinearLayout btnEasyPlex = (LinearLayout) subDialog.findViewById(ViewIds.easyplexPlayer);
            LinearLayout btnWebcast = (LinearLayout) subDialog.findViewById(ViewIds.webCast);


            // Each player button gets its own listener built from the same list, item, episode and
            // dialog, so every choice plays the selected quality.
            btn.setOnClickListener(new ActionClickListener3(qualityListener,arrayList,i,episode2,subDialog,10));

            btnExo.setOnClickListener(new ServerChoiceClickListener(qualityListener,arrayList,i,episode2,subDialog,10));

            btnWebcast.setOnClickListener(new DialogActionClickListener3(qualityListener,arrayList,i,episode2,subDialog,7));

            btnEasyPlex.setOnClickListener(new EasyPlexChoiceListener(qualityListener, episode2,index,arrayList,i,subDialog));

            subDialog.show();
            subDialog.getWindow().setAttributes(lp);

            subDialog.findViewById(ViewIds.bt_close).setOnClickListener(new DismissDialogClickListener(subDialog, 16));

            subDialog.show();
            subDialog.getWindow().setAttributes(lp);

          } else {
            String link = ((StreamOption) arrayList.get(i)).url;
            // Direct playback passes the episode's first video entry together with the selected
            // option's URL, so the URL decides what plays.
            qualityListener.this$1.startStream(index,episode2,episode2.getVideos().get(0),link);
          }

        }
        break;
    }
  }

  /**
   * Argument order differs from field order: i becomes the type and index the episode position.
   */
  public QualityClickListener(Object obj, Episode episode, Object pass, int index, int i)
  {
    this.type = i;
    this.host = obj;
    this.stream = episode;
    this.payload = pass;
    this.index = index;
  }
}
