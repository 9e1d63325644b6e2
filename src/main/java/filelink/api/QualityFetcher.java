package filelink.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.annotations.SerializedName;

import direct.DirectLinkResponse;
import drive.GoogleDriveResponse;
import extractor.StreamLink;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import streams.StreamOption;
import ug.AppConfig;

/**
 * Resolves a file-host link into its playable qualities through the resolver (FileLinkService on
 * AppConfig.resolverBaseUrl) and hands them to the listener on the main thread: several qualities let the caller show
 * a picker; a host with no other qualities hands the link back as its one option. The pickers set the resolver key
 * and headers on the class (static, shared by every fetcher) under the names they use.
 */
public class QualityFetcher {

    /** Receives a fetch's outcome: the qualities (StreamLink objects) and whether there are several, or an error. */
    public interface QualityListener {
        void onError();

        void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several);
    }

    // The resolver key, as the pickers name it (EpisodeIds' helpers give the settings' resolver key).
    public static String apiKey;
    public static String key;
    public static String fetcherKey;
    public static String sessionToken;
    public static String resolverToken;
    public static String resolverConfig;
    public static String config;
    public static String headers;
    public static String customHeader;
    public static String sessionProvider;
    public static String appToken;
    public static String token;
    // Where the resolver is and how requests present themselves.
    public static String fetcherBase;
    public static String baseUrl;
    public static String siteUrl;
    public static String referer;
    public static String userAgent;
    public static String agent;
    public static String defaultHeader;
    public static String headerValue;

    public final Context context;
    public QualityListener listener;
    /** The listener under the name one caller sets. */
    public QualityListener callback;

    public QualityFetcher(Context context) {
        this.context = context;
    }

    /** Resolves the link's qualities and reports them to the listener. */
    public void fetch(String link) {
        QualityListener target = listener != null ? listener : callback;
        Handler main = new Handler(Looper.getMainLooper());
        Callback<Object> answer = new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    main.post(target::onError);
                    return;
                }
                List<Source> sources = response.body() instanceof DriveSources ? ((DriveSources) response.body()).sources
                        : response.body() instanceof Sources ? ((Sources) response.body()).sources : null;
                ArrayList<StreamOption> options = new ArrayList<>();
                if (sources != null) {
                    for (Source source : sources) {
                        options.add(option(source.file, source.label));
                    }
                }
                if (options.isEmpty()) {
                    options.add(option(link, "Default"));
                }
                main.post(() -> target.onQualitiesLoaded(options, options.size() > 1));
            }

            @Override
            public void onFailure(Call<Object> call, Throwable error) {
                main.post(target::onError);
            }
        };
        FileLinkService service = service();
        Uri uri = Uri.parse(link);
        if (uri.getHost() != null && uri.getHost().contains("drive.google.com")) {
            ((Call<Object>) (Call<?>) service.saveToGoogleDrive(link)).enqueue(answer);
        } else {
            ((Call<Object>) (Call<?>) service.fetchDirectLink(firstSet(apiKey, key, fetcherKey, sessionToken, resolverToken,
                    resolverConfig, config, headers, customHeader, sessionProvider, appToken), uri.getLastPathSegment()))
                    .enqueue(answer);
        }
    }

    /** The same as fetch. */
    public void find(String link) {
        fetch(link);
    }

    /** The same as fetch. */
    public void resolve(String link) {
        fetch(link);
    }

    private static StreamOption option(String url, String label) {
        StreamLink option = new StreamLink();
        option.url = url;
        option.link = url;
        option.label = label;
        option.quality = label;
        // The pickers that read streamName play it: it is the file's URL too.
        option.streamName = url;
        return option;
    }

    private static FileLinkService service() {
        String agentValue = firstSet(userAgent, agent, AppConfig.defaultUserAgent);
        String refererValue = firstSet(referer, siteUrl);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder().header("User-Agent", agentValue);
            if (refererValue != null) {
                request.header("Referer", refererValue);
            }
            if (defaultHeader != null && headerValue != null) {
                request.header(defaultHeader, headerValue);
            }
            return chain.proceed(request.build());
        }).build();
        return new Retrofit.Builder().baseUrl(firstSet(fetcherBase, AppConfig.resolverBaseUrl)).client(client)
                .addCallAdapterFactory(http.CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(DirectLinkResponse.class, (JsonDeserializer<DirectLinkResponse>)
                                (json, type, context) -> context.deserialize(json, Sources.class))
                        .registerTypeAdapter(GoogleDriveResponse.class, (JsonDeserializer<GoogleDriveResponse>)
                                (json, type, context) -> context.deserialize(json, DriveSources.class))
                        .create()))
                .build().create(FileLinkService.class);
    }

    /** The resolver's answer to direct_link: the host file's qualities ({"sources":[{"label":..,"file":..}]}). */
    static final class Sources extends DirectLinkResponse {
        @SerializedName("sources")
        List<Source> sources;
    }

    /** The same answer to googledrive. */
    static final class DriveSources extends GoogleDriveResponse {
        @SerializedName("sources")
        List<Source> sources;
    }

    /** One quality of a host file: its label (e.g. "720p") and its playable URL. */
    static final class Source {
        @SerializedName("label")
        String label;
        @SerializedName("file")
        String file;
    }

    private static String firstSet(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }
}
