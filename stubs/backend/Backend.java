package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own server, which can't be had here (and for the movie-database, subtitle and licence hosts
 * that the app calls): an HTTP server on localhost, on a free port, over the made-up catalogue in catalogue.json. It
 * serves ApiService's paths under the base URL that start() returns. Pages, filters, sorting and search are computed
 * from the catalogue; users, tokens, comments, ratings, favourites, profiles, uploaded avatars, devices, resume
 * positions, reports and suggestions live in memory until stop(). The purchase-code (licence) check always refuses;
 * payments are never confirmed, so users stay unpaid unless a test's own call to setPremium says otherwise. The {code}
 * path segment is accepted as given.
 */
public final class Backend {

    private static final int PER_PAGE = 12;
    private static final Gson GSON = new Gson();
    /** A 1x1 PNG served for every image path. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M/wHwAEBgIApD5fRAAAAABJRU5ErkJggg==");

    private static HttpServer server;
    private static Backend backend;

    private final String root;
    private final JsonObject catalogue;
    private final List<Route> routes = new ArrayList<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> resetTokens = new HashMap<>();
    private final Map<String, JsonArray> comments = new HashMap<>();
    private final Map<String, Map<Integer, Double>> ratings = new HashMap<>();
    private final Map<String, JsonObject> resumes = new HashMap<>();
    /** Each user's favourites as "kind/id", by user id. */
    private final Map<Integer, Set<String>> favourites = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    /** Users whose paid subscription has ended (set by a test's own call). */
    private final List<JsonObject> expired = new ArrayList<>();
    /** Uploaded avatars' bytes by the path they are served at ("/images/avatar-N.png"). */
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    private int nextId = 1000;

    private Backend(String root) {
        this.root = root;
        InputStream in = Backend.class.getResourceAsStream("catalogue.json");
        if (in == null) {
            throw new IllegalStateException("backend/catalogue.json is not on the class path");
        }
        this.catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        routes();
    }

    /** Starts the server on a free localhost port and returns the base URL the app must use (ending in "/"). */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            String root = "http://localhost:" + server.getAddress().getPort() + "/";
            backend = new Backend(root);
            server.createContext("/", backend::handle);
            server.start();
        }
        return backend.root + "api/";
    }

    /** Stops the server and forgets everything it stored. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            backend = null;
        }
    }

    /** For a test's own call only: marks the registered user with this email as paid (or unpaid). */
    public static synchronized void setPremium(String email, boolean premium) {
        JsonObject user = backend.userByEmail(email);
        if (user == null) {
            throw new IllegalArgumentException("no user " + email);
        }
        user.addProperty("premuim", premium ? 1 : 0);
        user.addProperty("payment_method", premium ? "test" : null);
    }

    /**
     * For a test's own call only: the registered user with this email had a subscription that has now ended: the user
     * answer still says premium until the app cancels it, and the expiry check answers "expired".
     */
    public static synchronized void setSubscriptionExpired(String email) {
        setPremium(email, true);
        backend.expired.add(backend.userByEmail(email));
    }

    /** For a test's own call only: the operator's setting (such as payment_method) that settings/{code} serves. */
    public static synchronized void setSetting(String name, String value) {
        backend.catalogue.getAsJsonObject("settings").addProperty(name, value);
    }

    /** A password-reset code mailed to this address and not used yet (what the user reads in the mail), or null. */
    public static synchronized String mailedResetCode(String email) {
        String code = null;
        for (Map.Entry<String, JsonObject> e : backend.resetTokens.entrySet()) {
            if (e.getValue().get("email").getAsString().equalsIgnoreCase(email)) {
                code = e.getKey();
            }
        }
        return code;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        on("POST", "login", r -> login(r.form("username"), r.form("password")));
        on("POST", "register", this::register);
        on("POST", "social/loginGoogle", r -> refuse(401, "Sign-in with Google is not available"));
        on("POST", "social/loginFacebook", r -> refuse(401, "Sign-in with Facebook is not available"));
        on("POST", "password/email", this::passwordEmail);
        on("POST", "password/reset", this::passwordReset);
        on("GET", "configuration/languages", r -> catalogue.get("languages"));
        on("GET", "settings/{code}", r -> catalogue.get("settings"));
        on("GET", "installs/store", r -> catalogue.get("settings"));
        on("GET", "ads", r -> catalogue.get("ads"));
        on("GET", "genres/list/{code}", r -> wrap("genres", catalogue.get("genres")));
        on("GET", "networks/lists/{code}", r -> wrap("networks", catalogue.get("networks")));
        on("GET", "categories/list/{code}", r -> wrap("categories", catalogue.get("categories")));
        on("GET", "plans/plans/{code}", r -> wrap("plans", catalogue.get("plans")));
        on("POST", "purchase/verify/{code}", r -> licenceRefused());
        on("GET", "purchase/verify/{code}", r -> licenceRefused());

        // home, details, lists
        on("GET", "media/mobile/{code}", r -> home());
        on("GET", "media/suggestedcontent/{code}", r -> wrap("suggested", toArray(top(all(), byRating(), 10))));
        on("GET", "media/randomMovie/{code}", r -> randomMovie());
        on("GET", "media/relateds/{id}/{code}", r -> relateds(r.intParam("id")));
        on("GET", "series/relateds/{id}/{code}", r -> relateds(r.intParam("id")));
        on("GET", "animes/relateds/{id}/{code}", r -> relateds(r.intParam("id")));
        on("GET", "streaming/relateds/{id}/{code}", r -> relateds(r.intParam("id")));
        on("GET", "media/detail/{id}/{code}", r -> media(r.param("id")));
        on("GET", "series/show/{id}/{code}", r -> media(r.param("id")));
        on("GET", "animes/show/{id}/{code}", r -> media(r.param("id")));
        on("GET", "stream/show/{id}/{code}", r -> media(r.param("id")));
        on("GET", "upcoming/latest/{code}", r -> wrap("upcoming", catalogue.get("upcoming")));
        on("GET", "upcoming/show/{id}/{code}", r -> find(catalogue.getAsJsonArray("upcoming"), r.intParam("id")));
        on("GET", "cast/detail/{id}/{code}", r -> find(catalogue.getAsJsonArray("casts"), r.intParam("id")));
        on("GET", "search/{query}/{code}", r -> search(r.param("query")));
        for (String kind : new String[]{"movies", "series", "animes"}) {
            String type = typeOf(kind);
            on("GET", kind + "/latestadded/{code}", r -> page(sorted(ofType(type), byLatest()), r));
            on("GET", kind + "/byviews/{code}", r -> page(sorted(ofType(type), byViews()), r));
            on("GET", kind + "/byrating/{code}", r -> page(sorted(ofType(type), byRating()), r));
            on("GET", kind + "/byyear/{code}", r -> page(sorted(ofType(type), byYear()), r));
            on("GET", "genres/" + kind + "/all/{code}", r -> page(sorted(ofType(type), byLatest()), r));
            on("GET", "genres/" + kind + "/show/{id}/{code}", r -> page(filter(ofType(type), hasGenre(r.intParam("id"))), r));
            on("GET", "genres/" + kind + "/showPlayer/{id}/{code}", r -> page(filter(ofType(type), hasGenre(r.intParam("id"))), r));
        }
        on("GET", "genres/media/show/{id}/{code}", r -> page(filter(all(), hasGenre(r.intParam("id"))), r));
        on("GET", "genres/media/type/{id}/{code}", r -> page(ofType(typeOf(r.param("id"))), r));
        on("GET", "genres/{type}/all/{code}", r -> "casters".equals(r.param("type"))
                ? page(elements(catalogue.getAsJsonArray("casts")), r)
                : page(sorted(ofType(typeOf(r.param("type"))), byLatest()), r));
        on("GET", "media/{key}/{code}", r -> page(list(r.param("key")), r));
        on("GET", "networks/media/show/{id}/{code}", r -> page(filter(all(), m -> intOf(m, "network_id") == r.intParam("id")), r));
        on("GET", "categories/streaming/show/{id}/{code}", r -> page(filter(ofType("streaming"),
                m -> intOf(m, "category_id") == r.intParam("id")), r));
        on("GET", "filmographie/detail/{id}/{code}", r -> page(filter(all(), m -> contains(m.getAsJsonArray("casterslist"),
                r.intParam("id"))), r));

        // seasons and episodes
        on("GET", "series/season/{id}/{code}", r -> wrap("episodes", season("serie", r.param("id")).get("episodes")));
        on("GET", "animes/season/{id}/{code}", r -> wrap("episodes", season("anime", r.param("id")).get("episodes")));
        on("GET", "animes/seasons/{id}/{code}", r -> page(elements(season("anime", r.param("id")).getAsJsonArray("episodes")), r));
        for (String kind : new String[]{"series", "animes"}) {
            String type = typeOf(kind);
            on("GET", kind + "/episode/{id}/{code}", r -> wrap("episodes", toArray(List.of(episode(type, r.param("id"))))));
            on("GET", kind + "/episodeshow/{id}/{code}", r -> wrap("episodes", toArray(List.of(episode(type, r.param("id"))))));
            on("GET", kind + "/showEpisodeNotif/{id}/{code}", r -> wrap("episodes", toArray(List.of(episode(type, r.param("id"))))));
            on("GET", kind + "/substitle/{id}/{code}", r -> subtitleLink(episode(type, r.param("id"))));
        }

        // subtitle host and movie database
        on("GET", "search/imdbid-{imdb}", r -> subtitleEntries(r.param("imdb")));
        on("GET", "search/episode-{ep}/imdbid-{imdb}/season-{season}", r -> subtitleEntries(r.param("imdb")));
        on("GET", "tv/{id}/external_ids", r -> externalIds(r.param("id")));
        on("GET", "person/{id}/external_ids", r -> find(catalogue.getAsJsonArray("casts"), r.intParam("id")));
        on("GET", "tv/{id}/credits", r -> wrap("cast", mediaOrFail(r.param("id")).get("casterslist")));
        on("GET", "movie/{id}/credits", r -> wrap("cast", mediaOrFail(r.param("id")).get("casterslist")));

        // comments and ratings
        String[][] commentRoutes = {{"media/detail/comments/{id}/{code}", "media/addcomment", "media"},
                {"media/series/detail/comments/{id}/{code}", "media/series/addcomment", "serie"},
                {"media/animes/detail/comments/{id}/{code}", "media/animes/addcomment", "anime"},
                {"media/episodes/comments/{id}/{code}", "media/episode/addcomment", "episode"},
                {"media/episodesanimes/comments/{id}/{code}", "media/episodeAnime/addcomment", "episodeAnime"}};
        for (String[] c : commentRoutes) {
            on("GET", c[0], r -> wrap("comments", commentsOf(c[2], r.param("id"))));
            on("POST", c[1], r -> addComment(r, c[2]));
        }
        on("DELETE", "media/delete/comments/{id}", this::deleteComments);
        on("POST", "media/addrating", this::addRating);

        // favourites
        for (String kind : new String[]{"movie", "serie", "anime", "streaming"}) {
            on("POST", kind + "/addtofav/{id}", r -> favourite(r, kind, 1));
            on("DELETE", kind + "/removefromfav/{id}", r -> favourite(r, kind, 0));
            on("GET", kind + "/isMovieFavorite/{id}", r -> favourite(r, kind, -1));
        }

        // resume positions
        on("GET", "movies/resume/show/{id}/{code}", this::resume);
        on("POST", "movies/sendResume/{code}", this::sendResume);

        // account
        on("GET", "user", r -> userJson(r.user()));
        on("GET", "user/logout", this::logout);
        on("PUT", "account/update", this::updateAccount);
        on("PUT", "account/phone/update", r -> {
            JsonObject user = r.user();
            user.addProperty("phone", r.form("id"));
            return userJson(user);
        });
        on("POST", "email/resend", r -> userJson(r.user()));
        on("POST", "user/avatar", r -> avatar(r, r.user(), r.user()));
        on("POST", "user/avatarProfile", this::avatarProfile);
        on("POST", "user/profile/create", this::createProfile);
        on("DELETE", "user/profile/delete/{id}", r -> deleteFrom(r.user(), "profiles", r.intParam("id")));
        on("POST", "user/device/create", this::createDevice);
        on("DELETE", "user/device/delete/{id}", r -> deleteFrom(r.user(), "devices", r.intParam("id")));
        on("GET", "account/isSubscribed", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("active", intOf(r.user(), "premuim"));
            o.addProperty("days_left", expired.contains(r.user()) || intOf(r.user(), "premuim") != 1 ? 0 : 30);
            return o;
        });
        on("GET", "subscription/checkexpiration", r -> {
            JsonObject o = new JsonObject();
            JsonObject user = r.user();
            o.addProperty("status", expired.contains(user) ? "expired" : intOf(user, "premuim") == 1 ? "active" : "none");
            return o;
        });
        on("GET", "cancelSubscription", r -> cancel(r.user()));
        on("GET", "cancelSubscriptionPaypal", r -> cancel(r.user()));
        on("POST", "addPlanToUser", r -> refuse(402, "The payment was not confirmed"));
        on("POST", "updatePaypal", r -> refuse(402, "The payment was not confirmed"));
        on("POST", "passwordcheck", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", catalogue.get("app_password").getAsString().equals(r.form("app_password")) ? 1 : 0);
            return o;
        });
        on("POST", "suggest/{code}", r -> message(r, "suggestion", "Your suggestion has been sent"));
        on("POST", "report/{code}", r -> message(r, "report", "Your report has been sent"));
    }

    // ---------------------------------------------------------------- catalogue

    private List<JsonObject> all() {
        return elements(catalogue.getAsJsonArray("media"));
    }

    private List<JsonObject> ofType(String type) {
        return filter(all(), m -> type.equals(m.get("type").getAsString()));
    }

    /** The movies, series and animes (what the title cards and the top-10 row show), without the channels. */
    private List<JsonObject> titles() {
        return filter(all(), m -> !"streaming".equals(m.get("type").getAsString()));
    }

    /** The list that a home row's or the drawer's key names (media/{key}/{code}); an unknown key is not found. */
    private List<JsonObject> list(String key) {
        switch (key) {
            case "popularmovies": return sorted(ofType("movie"), byViews());
            case "recommended": return sorted(ofType("movie"), byRating());
            case "thisweek": return sorted(ofType("movie"), byLatest());
            case "new": return sorted(ofType("movie"), byYear());
            case "trending": return sorted(titles(), byViews());
            case "popularseries": return sorted(ofType("serie"), byViews());
            case "latestseries": return sorted(ofType("serie"), byLatest());
            case "topteen": return sorted(filter(titles(), m -> !"anime".equals(m.get("type").getAsString())), byLatest());
            case "seriesEpisodesAll": return episodeCards("serie");
            case "animesEpisodesAll": return episodeCards("anime");
            case "streaming": return ofType("streaming");
            default: throw new HttpError(404, "No list " + key);
        }
    }

    /** The latest episodes of the series or the animes as title cards: each its show's card (a tap opens the show). */
    private List<JsonObject> episodeCards(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject[] e : episodes()) {
            if (type.equals(e[0].get("type").getAsString())) {
                JsonObject card = latestEpisode(e);
                card.add("id", e[0].get("id"));
                card.add("genres", e[0].get("genres"));
                out.add(card);
            }
        }
        return out;
    }

    private static String typeOf(String kind) {
        switch (kind) {
            case "movies": case "movie": return "movie";
            case "series": case "serie": return "serie";
            case "animes": case "anime": return "anime";
            default: return "streaming";
        }
    }

    private JsonObject media(String id) {
        for (JsonObject m : all()) {
            if (m.get("id").getAsString().equals(id) || id.equals(string(m, "tmdb_id"))) {
                JsonObject copy = m.deepCopy();
                copy.addProperty("vote_average", average(m));
                return copy;
            }
        }
        return null;
    }

    private JsonObject mediaOrFail(String id) {
        JsonObject m = media(id);
        if (m == null) {
            throw new HttpError(404, "No media " + id);
        }
        return m;
    }

    /** The season of a title of the type (serie or anime) that a season path names. */
    private JsonObject season(String type, String id) {
        for (JsonObject m : ofType(type)) {
            for (JsonObject s : elements(m.getAsJsonArray("seasons"))) {
                if (s.get("id").getAsString().equals(id)) {
                    // each episode with its show's id, as the episode rows read it
                    JsonObject copy = s.deepCopy();
                    for (JsonObject e : elements(copy.getAsJsonArray("episodes"))) {
                        e.add("serie_id", m.get("id"));
                    }
                    return copy;
                }
            }
        }
        throw new HttpError(404, "No season " + id);
    }

    /** The episode of a title of the type (serie or anime) whose id or tmdb_id is given, with its show's ids added. */
    private JsonObject episode(String type, String id) {
        for (JsonObject[] e : episodes()) {
            JsonObject ep = e[2];
            if (type.equals(e[0].get("type").getAsString())
                    && (ep.get("id").getAsString().equals(id) || id.equals(string(ep, "tmdb_id")))) {
                JsonObject copy = ep.deepCopy();
                copy.add("serie_id", e[0].get("id"));
                copy.addProperty("season_id", e[1].get("id").getAsString());
                copy.addProperty("season_number", intOf(e[1], "season_number"));
                return copy;
            }
        }
        throw new HttpError(404, "No episode " + id);
    }

    /** Every episode as {media, season, episode}, newest show first. */
    private List<JsonObject[]> episodes() {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject m : sorted(all(), byLatest())) {
            for (JsonObject s : elements(m.getAsJsonArray("seasons"))) {
                for (JsonObject e : elements(s.getAsJsonArray("episodes"))) {
                    out.add(new JsonObject[]{m, s, e});
                }
            }
        }
        return out;
    }

    /** A latest-episodes row entry: the episode with its show's name and artwork. */
    private static JsonObject latestEpisode(JsonObject[] e) {
        JsonObject m = e[0], s = e[1], ep = e[2];
        JsonObject o = new JsonObject();
        o.add("id", ep.get("id"));
        o.add("serie_id", m.get("id"));
        o.add("title", m.get("title"));
        o.add("episode_name", ep.get("name"));
        o.add("episode_number", ep.get("episode_number"));
        o.add("season_number", s.get("season_number"));
        o.add("season", s.get("season_number"));
        o.add("season_id", s.get("id"));
        o.add("poster_path", m.get("poster_path"));
        o.add("backdrop_path", m.get("backdrop_path"));
        o.add("still_path", ep.get("still_path"));
        o.add("vote_average", ep.get("vote_average"));
        o.add("premuim", m.get("premuim"));
        o.add("genre", m.get("genre"));
        o.add("type", m.get("type"));
        JsonArray videos = ep.getAsJsonArray("videos");
        o.add("videos", videos);
        if (videos != null && videos.size() > 0) {
            JsonObject first = videos.get(0).getAsJsonObject();
            o.add("link", first.get("link"));
            o.add("hls", first.get("hls"));
            o.add("embed", first.get("embed"));
            o.add("supported_hosts", first.get("supported_hosts"));
        }
        return o;
    }

    private JsonObject home() {
        JsonObject home = new JsonObject();
        List<JsonObject> movies = ofType("movie");
        JsonArray featured = new JsonArray();
        for (JsonObject m : filter(all(), m -> intOf(m, "featured") == 1)) {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"id", "title", "release_date", "vote_average", "poster_path", "premuim", "type",
                    "quality", "genre"}) {
                f.add(k, m.get(k));
            }
            f.add("featured_id", m.get("id"));
            f.addProperty("enable_miniposter", 0);
            f.addProperty("custom", 0);
            featured.add(f);
        }
        home.add("featured", featured);
        home.add("pinned", toArray(filter(all(), m -> intOf(m, "pinned") == 1)));
        home.add("latest", toArray(top(movies, byLatest(), 10)));
        home.add("popular", toArray(top(movies, byViews(), 10)));
        home.add("recommended", toArray(top(movies, byRating(), 10)));
        home.add("choosed", toArray(top(movies, byYear(), 10)));
        home.add("trending", toArray(top(all(), byViews(), 10)));
        home.add("top10", toArray(top(titles(), byRating(), 10)));
        home.add("popularSeries", toArray(top(ofType("serie"), byViews(), 10)));
        home.add("recents", toArray(top(ofType("serie"), byLatest(), 10)));
        home.add("anime", toArray(top(ofType("anime"), byLatest(), 10)));
        home.add("livetv", toArray(ofType("streaming")));
        home.add("streaming", toArray(ofType("streaming")));
        home.add("movies", toArray(sorted(movies, byLatest())));
        home.add("series", toArray(sorted(ofType("serie"), byLatest())));
        home.add("latest_movies", toArray(top(movies, byLatest(), 10)));
        home.add("latest_series", toArray(top(ofType("serie"), byLatest(), 10)));
        home.add("topten", toArray(top(titles(), byRating(), 10)));
        home.add("networks", catalogue.get("networks"));
        home.add("popular_casters", catalogue.get("casts"));
        home.add("upcoming", catalogue.get("upcoming"));
        JsonArray series = new JsonArray(), animes = new JsonArray();
        for (JsonObject[] e : episodes()) {
            ("anime".equals(e[0].get("type").getAsString()) ? animes : series).add(latestEpisode(e));
        }
        home.add("latest_episodes", series);
        home.add("top_content", series);
        home.add("latest_episodes_animes", animes);
        home.add("categories", catalogue.get("categories"));
        return home;
    }

    private JsonObject relateds(int id) {
        JsonObject m = mediaOrFail(String.valueOf(id));
        List<Integer> genres = new ArrayList<>();
        for (JsonObject g : elements(m.getAsJsonArray("genres"))) {
            genres.add(g.get("id").getAsInt());
        }
        String type = m.get("type").getAsString();
        return wrap("relateds", toArray(filter(all(), o -> intOf(o, "id") != id && type.equals(o.get("type").getAsString())
                && genres.stream().anyMatch(g -> hasGenre(g).test(o)))));
    }

    /** Titles containing the query (any case); the search answer labels movies "Movie" and series "Serie". */
    private JsonObject search(String query) {
        JsonArray hits = new JsonArray();
        for (JsonObject m : filter(all(), m -> title(m).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT).trim()))) {
            JsonObject hit = m.deepCopy();
            String type = m.get("type").getAsString();
            hit.addProperty("type", "movie".equals(type) ? "Movie" : "serie".equals(type) ? "Serie" : type);
            hits.add(hit);
        }
        return wrap("search", hits);
    }

    private JsonObject randomMovie() {
        List<JsonObject> movies = ofType("movie");
        return movies.get(new Random().nextInt(movies.size()));
    }

    private JsonObject subtitleLink(JsonObject episode) {
        JsonArray subs = episode.getAsJsonArray("substitles");
        JsonObject link = new JsonObject();
        if (subs != null && subs.size() > 0) {
            JsonObject s = subs.get(0).getAsJsonObject();
            link.add("substitle", s.get("link"));
            link.add("substitle_name", s.get("lang"));
            link.add("lang", s.get("lang"));
            link.add("substitle_type", s.get("type"));
        }
        // all of the episode's subtitles, as the player's subtitle panel lists them
        link.add("substitles", subs);
        return link;
    }

    /**
     * A subtitle file of the catalogue (files/subs/NAME.srt): a one-cue SRT; NAME.zip is the same file zipped under the
     * host's file_name (the subtitle's language name). A title's subtitles and its episodes' are served.
     */
    private byte[] subtitleFile(String name) throws IOException {
        String stem = name.replaceAll("\\.(srt|zip)$", "");
        List<JsonObject[]> owners = new ArrayList<>();
        for (JsonObject m : all()) {
            owners.add(new JsonObject[]{m, m});
        }
        for (JsonObject[] e : episodes()) {
            owners.add(new JsonObject[]{e[0], e[2]});
        }
        for (JsonObject[] owner : owners) {
            JsonObject m = owner[0];
            for (JsonObject s : elements(owner[1].getAsJsonArray("substitles"))) {
                String link = string(s, "link");
                if (link == null || !link.endsWith("/" + stem + ".srt")) {
                    continue;
                }
                byte[] srt = ("1\n00:00:01,000 --> 00:00:04,000\n" + string(m, "title") + " (" + string(s, "lang") + ")\n")
                        .getBytes(StandardCharsets.UTF_8);
                if (!name.endsWith(".zip")) {
                    return srt;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(string(s, "lang")));
                    zip.write(srt);
                    zip.closeEntry();
                }
                return out.toByteArray();
            }
        }
        throw new HttpError(404, "No subtitle " + name);
    }

    /**
     * A media file of the catalogue (a link under files/, as the video and trailer links name it): nothing here decodes
     * video, so its bytes are a line naming the file; a path that no link of the catalogue names is not found.
     */
    private byte[] mediaFile(String path) {
        if (!catalogue.toString().contains("\"{base}" + path + "\"")) {
            throw new HttpError(404, "No file " + path);
        }
        return ("media file " + path + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The file host's resolver (direct_link): the qualities that the catalogue's hosted_files lists for a host link's
     * file code (none: the link plays as it is); 404 for a file the host doesn't have.
     */
    private byte[] hostedFile(String code) {
        JsonArray sources = code == null || !catalogue.has("hosted_files") ? null
                : catalogue.getAsJsonObject("hosted_files").getAsJsonArray(code);
        if (sources == null) {
            throw new HttpError(404, "No file " + code);
        }
        JsonObject answer = new JsonObject();
        answer.add("sources", sources);
        return answer.toString().replace("{base}", root).getBytes(StandardCharsets.UTF_8);
    }

    /** The subtitle host's entries for a title's or episode's imdb id (with or without its "tt"). */
    private JsonArray subtitleEntries(String imdb) {
        JsonArray out = new JsonArray();
        for (JsonObject m : all()) {
            String id = string(m, "imdb_external_id");
            if (id != null && (id.equals(imdb) || id.equals("tt" + imdb))) {
                for (JsonObject s : elements(m.getAsJsonArray("substitles"))) {
                    JsonObject e = new JsonObject();
                    e.add("id", s.get("id"));
                    e.add("file_name", s.get("lang"));
                    e.add("language_name", s.get("lang"));
                    // the language as the player matches it against the default subtitle language (its name)
                    e.add("language", s.get("lang"));
                    e.add("format", s.get("type"));
                    // the subtitle host hands its files zipped (one entry named file_name)
                    e.addProperty("download_link", string(s, "link").replaceAll("\\.srt$", ".zip"));
                    e.addProperty("status", "1");
                    out.add(e);
                }
            }
        }
        return out;
    }

    private JsonObject externalIds(String id) {
        JsonObject o = new JsonObject();
        o.add("imdb_id", mediaOrFail(id).get("imdb_external_id"));
        return o;
    }

    private JsonObject licenceRefused() {
        JsonObject result = new JsonObject();
        result.addProperty("code", 403);
        result.addProperty("message", "The purchase code could not be verified");
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject userByEmail(String email) {
        for (JsonObject u : users) {
            if (u.get("email").getAsString().equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject login(String email, String password) {
        JsonObject user = email == null ? null : userByEmail(email);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            throw new HttpError(401, "These credentials do not match our records");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 31536000);
        o.addProperty("access_token", token);
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.add("user", userJson(user));
        return o;
    }

    private JsonObject register(Request r) {
        String name = r.form("name"), email = r.form("email"), password = r.form("password");
        if (name == null || name.isEmpty() || email == null || !email.contains("@") || password == null || password.length() < 6) {
            throw new HttpError(422, "A name, a valid email and a password of 6 characters or more are required");
        }
        if (userByEmail(email) != null) {
            throw new HttpError(422, "The email has already been taken");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("premuim", 0);
        user.add("profiles", new JsonArray());
        user.add("devices", new JsonArray());
        users.add(user);
        return login(email, password);
    }

    private JsonObject passwordEmail(Request r) {
        JsonObject user = userByEmail(String.valueOf(r.form("email")));
        if (user == null) {
            throw new HttpError(422, "We can't find a user with that email address");
        }
        // No mail is sent here, whatever the reply says: the code is only kept in resetTokens,
        // where mailedResetCode reads it back for a test.
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, user);
        JsonObject o = new JsonObject();
        o.addProperty("message", "We have emailed your password reset link");
        return o;
    }

    private JsonObject passwordReset(Request r) {
        JsonObject user = resetTokens.get(String.valueOf(r.form("token")));
        String password = r.form("password");
        if (user == null || !user.get("email").getAsString().equalsIgnoreCase(String.valueOf(r.form("email")))) {
            throw new HttpError(422, "This password reset token is invalid");
        }
        if (password == null || password.length() < 6 || !password.equals(r.form("password_confirmation"))) {
            throw new HttpError(422, "The password confirmation does not match");
        }
        user.addProperty("password", password);
        resetTokens.remove(r.form("token"));
        return login(user.get("email").getAsString(), password);
    }

    private static JsonObject userJson(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        return o;
    }

    private JsonObject logout(Request r) {
        JsonObject user = r.user();
        tokens.values().removeIf(u -> u == user);
        return new JsonObject();
    }

    private JsonObject updateAccount(Request r) {
        JsonObject user = r.user();
        String email = r.form("email");
        JsonObject other = email == null ? null : userByEmail(email);
        if (other != null && other != user) {
            throw new HttpError(422, "The email has already been taken");
        }
        if (r.form("name") != null) {
            user.addProperty("name", r.form("name"));
        }
        if (email != null) {
            user.addProperty("email", email);
        }
        if (r.form("password") != null) {
            user.addProperty("password", r.form("password"));
        }
        return userJson(user);
    }

    /** Stores the request's "avatar" file part as the avatar of the account or of one of its profiles (owner). */
    private JsonObject avatar(Request r, JsonObject owner, JsonObject user) {
        byte[] image = r.files.get("avatar");
        if (image == null) {
            throw new HttpError(422, "The avatar file is required");
        }
        String path = "images/avatar-" + nextId++ + ".png";
        avatars.put("/" + path, image);
        owner.addProperty("avatar", "{base}" + path);
        return userJson(user);
    }

    /** A new avatar for the account's profile whose id the "id" part gives. */
    private JsonObject avatarProfile(Request r) {
        JsonObject user = r.user();
        for (JsonObject p : elements(user.getAsJsonArray("profiles"))) {
            if (p.get("id").getAsString().equals(r.form("id"))) {
                return avatar(r, p, user);
            }
        }
        throw new HttpError(404, "No profile " + r.form("id"));
    }

    private JsonObject createProfile(Request r) {
        JsonObject user = r.user();
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId++);
        p.addProperty("name", r.form("name"));
        user.getAsJsonArray("profiles").add(p);
        return userJson(user);
    }

    private JsonObject createDevice(Request r) {
        JsonObject user = r.user();
        JsonObject d = new JsonObject();
        d.addProperty("id", nextId++);
        d.addProperty("serial_number", r.form("serial_number"));
        d.addProperty("model", r.form("model"));
        d.addProperty("name", r.form("name"));
        user.getAsJsonArray("devices").add(d);
        return userJson(user);
    }

    private JsonObject deleteFrom(JsonObject user, String list, int id) {
        JsonArray items = user.getAsJsonArray(list);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                items.remove(i);
                JsonObject o = new JsonObject();
                o.addProperty("message", "Deleted");
                return o;
            }
        }
        throw new HttpError(404, "Not found");
    }

    private JsonObject cancel(JsonObject user) {
        expired.remove(user);
        user.addProperty("premuim", 0);
        user.remove("payment_method");
        return userJson(user);
    }

    private JsonObject message(Request r, String kind, String answer) {
        if (r.form("title") == null || r.form("message") == null) {
            throw new HttpError(422, "A title and a message are required");
        }
        JsonObject m = new JsonObject();
        m.addProperty("kind", kind);
        m.addProperty("title", r.form("title"));
        m.addProperty("message", r.form("message"));
        messages.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("message", answer);
        o.addProperty("status", 1);
        return o;
    }

    // ---------------------------------------------------------------- comments, ratings, favourites, resume

    private JsonArray commentsOf(String kind, String id) {
        return comments.computeIfAbsent(kind + "/" + id, k -> new JsonArray());
    }

    private JsonObject addComment(Request r, String kind) {
        JsonObject user = r.user();
        String text = r.form("comments_message");
        if (text == null || text.trim().isEmpty()) {
            throw new HttpError(422, "The comment is empty");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("comments_message", text);
        c.add("user_id", user.get("id"));
        c.add("user_name", user.get("name"));
        c.add("user_avatar", user.get("avatar"));
        c.addProperty("created_at", Instant.now().toString());
        commentsOf(kind, String.valueOf(r.form("movie_id"))).add(c);
        return c;
    }

    private JsonObject deleteComments(Request r) {
        JsonObject user = r.user();
        int removed = 0;
        // {id} is the comment's id (the comments list's delete button); only its author may delete it
        for (JsonArray list : comments.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (c.get("id").getAsString().equals(r.param("id")) && c.get("user_id").equals(user.get("id"))) {
                    list.remove(i);
                    removed++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", removed > 0 ? 1 : 0);
        return o;
    }

    private JsonObject addRating(Request r) {
        JsonObject user = r.user();
        double rating;
        try {
            rating = Double.parseDouble(String.valueOf(r.form("rating")));
        } catch (NumberFormatException e) {
            throw new HttpError(422, "The rating must be a number");
        }
        if (rating < 0 || rating > 10) {
            throw new HttpError(422, "The rating must be between 0 and 10");
        }
        JsonObject m = mediaOrFail(String.valueOf(r.form("media_id")));
        ratings.computeIfAbsent(m.get("id").getAsString(), k -> new HashMap<>()).put(intOf(user, "id"), rating);
        JsonObject o = new JsonObject();
        o.addProperty("message", "Your rating has been saved");
        o.addProperty("vote_average", average(m));
        return o;
    }

    /** The catalogue's average blended with the users' ratings (each user counts as one more vote). */
    private float average(JsonObject m) {
        Map<Integer, Double> given = ratings.getOrDefault(m.get("id").getAsString(), Map.of());
        double votes = intOf(m, "vote_count");
        double sum = m.get("vote_average").getAsDouble() * votes;
        for (double v : given.values()) {
            sum += v;
        }
        double n = votes + given.size();
        return n == 0 ? 0f : Math.round(sum / n * 10) / 10f;
    }

    /** mode 1 adds, 0 removes, -1 checks; the answer's status is 1 when the title is a favourite. */
    private JsonObject favourite(Request r, String kind, int mode) {
        Set<String> favs = favourites.computeIfAbsent(intOf(r.user(), "id"), k -> new TreeSet<>());
        String key = kind + "/" + r.param("id");
        boolean had = favs.contains(key);
        if (mode == 1) {
            favs.add(key);
        } else if (mode == 0) {
            favs.remove(key);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", mode == -1 ? (had ? 1 : 0) : mode);
        o.addProperty("message", mode == 1 ? "Added to favorites" : mode == 0 ? "Removed from favorites" : null);
        return o;
    }

    private JsonObject resume(Request r) {
        JsonObject saved = resumes.get(intOf(r.user(), "id") + "/" + r.param("id"));
        return saved != null ? saved : new JsonObject();
    }

    private JsonObject sendResume(Request r) {
        JsonObject user = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.add("user_resume_id", user.get("id"));
        o.addProperty("tmdb", r.form("tmdb"));
        o.addProperty("deviceId", r.form("deviceId"));
        for (String k : new String[]{"resumeWindow", "resumePosition", "movieDuration"}) {
            try {
                o.addProperty(k, Integer.parseInt(String.valueOf(r.form(k))));
            } catch (NumberFormatException e) {
                throw new HttpError(422, k + " must be a number");
            }
        }
        resumes.put(intOf(user, "id") + "/" + r.form("tmdb"), o);
        return o;
    }

    // ---------------------------------------------------------------- lists and pages

    private static List<JsonObject> elements(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(order);
        return out;
    }

    private static List<JsonObject> top(List<JsonObject> items, Comparator<JsonObject> order, int n) {
        List<JsonObject> s = sorted(items, order);
        return s.subList(0, Math.min(n, s.size()));
    }

    private static Comparator<JsonObject> byLatest() {
        return Comparator.comparing((JsonObject m) -> string(m, "created_at")).reversed();
    }

    private static Comparator<JsonObject> byViews() {
        return Comparator.comparingInt((JsonObject m) -> Integer.parseInt(string(m, "views"))).reversed();
    }

    private Comparator<JsonObject> byRating() {
        return Comparator.comparingDouble((JsonObject m) -> average(m)).reversed();
    }

    private static Comparator<JsonObject> byYear() {
        return Comparator.comparing((JsonObject m) -> string(m, "release_date")).reversed();
    }

    private static Predicate<JsonObject> hasGenre(int id) {
        return m -> {
            for (JsonObject g : elements(m.getAsJsonArray("genres"))) {
                if (g.get("id").getAsInt() == id) {
                    return true;
                }
            }
            return false;
        };
    }

    private static boolean contains(JsonArray people, int id) {
        for (JsonObject p : elements(people)) {
            if (p.get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject find(JsonArray items, int id) {
        for (JsonObject o : elements(items)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        throw new HttpError(404, "Not found");
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? new JsonArray() : value);
        return o;
    }

    /** A page in the shape of the app's PagedResponse: ?page= (from 1), 12 a page. */
    private JsonObject page(List<JsonObject> items, Request r) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // a page that is not a number is the first page
        }
        int total = items.size(), last = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = (page - 1) * PER_PAGE;
        String path = root + "api/" + r.path;
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", toArray(items.subList(Math.min(from, total), Math.min(from + PER_PAGE, total))));
        o.addProperty("first_page_url", path + "?page=1");
        o.addProperty("from", from < total ? from + 1 : null);
        o.addProperty("last_page", last);
        o.addProperty("last_page_url", path + "?page=" + last);
        o.addProperty("next_page_url", page < last ? path + "?page=" + (page + 1) : null);
        o.addProperty("path", path);
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null);
        o.addProperty("to", from < total ? Math.min(from + PER_PAGE, total) : null);
        o.addProperty("total", total);
        return o;
    }

    private static String title(JsonObject m) {
        return String.valueOf(string(m, "title"));
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static Object refuse(int code, String message) {
        throw new HttpError(code, message);
    }

    // ---------------------------------------------------------------- HTTP

    private interface Handler {
        Object handle(Request r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final class Request {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final Map<String, byte[]> files = new HashMap<>();
        final String token;

        Request(String path, String query, Map<String, String> form, String authorization) {
            this.path = path;
            this.query = decode(query);
            this.form = form;
            this.token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        }

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "Not found");
            }
        }

        String form(String name) {
            return form.get(name);
        }

        /** The signed-in user of the request's bearer token; 401 without one. */
        JsonObject user() {
            JsonObject user = token == null ? null : tokens.get(token);
            if (user == null) {
                throw new HttpError(401, "Unauthenticated.");
            }
            return user;
        }
    }

    private void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int at = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(at, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            at = m.end();
        }
        regex.append(Pattern.quote(path.substring(at)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json";
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            if (rawPath.startsWith("/images/")) {
                type = "image/png";
                body = avatars.getOrDefault(rawPath, PNG);
            } else if (rawPath.startsWith("/files/subs/")) {
                type = rawPath.endsWith(".zip") ? "application/zip" : "text/plain";
                body = subtitleFile(rawPath.substring("/files/subs/".length()));
            } else if (rawPath.startsWith("/files/")) {
                type = "application/octet-stream";
                body = mediaFile(rawPath.substring(1));
            } else if (rawPath.equals("/resolver/direct_link")) {
                body = hostedFile(decode(exchange.getRequestURI().getRawQuery()).get("file_code"));
            } else if (rawPath.startsWith("/api/")) {
                body = route(exchange, rawPath.substring(5));
            } else {
                throw new HttpError(404, "Not found");
            }
        } catch (HttpError e) {
            code = e.code;
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            body = o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("message", String.valueOf(e));
            body = o.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] route(HttpExchange exchange, String rawPath) throws IOException {
        String method = exchange.getRequestMethod();
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> form = contentType.startsWith("multipart/") ? multipart(raw, contentType, files)
                : decode(new String(raw, StandardCharsets.UTF_8));
        Request request = new Request(rawPath, exchange.getRequestURI().getRawQuery(), form,
                exchange.getRequestHeaders().getFirst("Authorization"));
        request.files.putAll(files);
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(rawPath);
            if (!m.matches()) {
                continue;
            }
            pathFound = true;
            if (!route.method.equals(method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            Object answer;
            synchronized (this) {
                answer = route.handler.handle(request);
            }
            if (answer == null) {
                throw new HttpError(404, "Not found");
            }
            String json = answer instanceof JsonElement ? answer.toString() : GSON.toJson(answer);
            return json.replace("{base}", root).getBytes(StandardCharsets.UTF_8);
        }
        throw new HttpError(pathFound ? 405 : 404, (pathFound ? "Method not allowed: " : "Not found: ") + rawPath);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> out = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return out;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The text parts of a multipart body by name; the named file parts' bytes go to files (unnamed parts are dropped). */
    private static Map<String, String> multipart(byte[] raw, String contentType, Map<String, byte[]> files) {
        Map<String, String> out = new LinkedHashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find()) {
                continue;
            }
            boolean file = part.substring(0, headerEnd).contains("filename=");
            String value = part.substring(headerEnd + 4);
            value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            if (file) {
                files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            }
            out.put(name.group(1), file ? "" : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
