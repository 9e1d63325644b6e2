package dd;

/**
 * The media record of an episode download (app.listeners.EpisodeAdapter): what the downloads list shows of it and what
 * plays it again, filled in under the names the episode rows use: x0 id, J0 poster, Z0/F0 title and name, h0 backdrop,
 * H0 overview, a1 media id, y0 external id, L0 premium, w0 TMDB id, u0 season id, R0 series id, and the fields Q2
 * episode number, P2 show title, R2 position, J2 kind, E2 episode id, S2 episode name, W2 episode TMDB id, V2 series
 * media id, U2 series name, T2 season number, O2 image, G2 stream tag.
 */
public final class b_2 {
    public String id, tmdbId, poster, title, name, backdrop, overview, mediaId, externalId, seasonId;
    public int premium;
    public Integer serieId;
    public int Q2, R2;
    public String P2, J2, E2, S2, W2, V2, U2, T2, O2, G2;

    public b_2(String id, String tmdbId, String backdrop, String title, String overview) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdrop = backdrop;
        this.title = title;
        this.overview = overview;
    }

    public void x0(String id) {
        this.id = id;
    }

    public void J0(String poster) {
        this.poster = poster;
    }

    public void Z0(String title) {
        this.title = title;
    }

    public void F0(String name) {
        this.name = name;
    }

    public void h0(String backdrop) {
        this.backdrop = backdrop;
    }

    public void H0(String overview) {
        this.overview = overview;
    }

    public void a1(String mediaId) {
        this.mediaId = mediaId;
    }

    public void y0(String externalId) {
        this.externalId = externalId;
    }

    public void L0(int premium) {
        this.premium = premium;
    }

    public void w0(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void u0(String seasonId) {
        this.seasonId = seasonId;
    }

    public void R0(Integer serieId) {
        this.serieId = serieId;
    }
}
