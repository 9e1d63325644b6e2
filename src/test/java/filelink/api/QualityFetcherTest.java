package filelink.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.selsania.AppRun;
import extractor.StreamLink;
import streams.StreamOption;

/** The quality fetcher's rules: several qualities ask for a picker, a host without any hands the link back, a failure reports an error. */
@RunWith(RobolectricTestRunner.class)
public class QualityFetcherTest {

    private HttpServer resolver;
    private final List<String> requests = new ArrayList<>();
    private ArrayList<StreamOption> options;
    private Boolean several;
    private boolean failed;

    @Before
    public void startResolver() throws Exception {
        resolver = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        resolver.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI() + " UA=" + exchange.getRequestHeaders().getFirst("User-Agent"));
            String code = exchange.getRequestURI().getQuery().replaceAll(".*file_code=([^&]*).*", "$1");
            String body = "two".equals(code) ? "{\"sources\":[{\"label\":\"1080p\",\"file\":\"http://cdn/a-1080.m3u8\"},"
                    + "{\"label\":\"720p\",\"file\":\"http://cdn/a-720.m3u8\"}]}" : "none".equals(code) ? "{\"sources\":[]}" : "";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body.isEmpty() ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        resolver.start();
        QualityFetcher.fetcherBase = "http://localhost:" + resolver.getAddress().getPort() + "/";
        QualityFetcher.apiKey = "resolver-key";
        QualityFetcher.userAgent = "StreamsTest/1";
    }

    @After
    public void stopResolver() {
        resolver.stop(0);
        QualityFetcher.fetcherBase = QualityFetcher.apiKey = QualityFetcher.userAgent = null;
    }

    private void fetch(String link) {
        QualityFetcher fetcher = new QualityFetcher(RuntimeEnvironment.getApplication());
        fetcher.listener = new QualityFetcher.QualityListener() {
            @Override
            public void onError() {
                failed = true;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<StreamOption> loaded, boolean manyQualities) {
                options = loaded;
                several = manyQualities;
            }
        };
        fetcher.fetch(link);
        AppRun.idleUntil(() -> several != null || failed);
    }

    @Test
    public void aHostFileWithSeveralQualitiesAsksForThePicker() {
        fetch("http://host.example/e/two");

        assertTrue(several);
        assertEquals(2, options.size());
        assertEquals("1080p", options.get(0).label);
        assertEquals("http://cdn/a-720.m3u8", options.get(1).url);
        assertTrue(options.get(0) instanceof StreamLink);
        assertEquals("/direct_link?key=resolver-key&file_code=two UA=StreamsTest/1", requests.get(0));
    }

    @Test
    public void aHostWithoutOtherQualitiesHandsTheLinkBackAsItsOneOption() {
        fetch("http://host.example/e/none");

        assertFalse(several);
        assertEquals(1, options.size());
        assertEquals("http://host.example/e/none", options.get(0).url);
    }

    @Test
    public void anUnknownFileReportsAnError() {
        fetch("http://host.example/e/gone");

        assertTrue(failed);
        assertEquals(null, several);
    }
}
