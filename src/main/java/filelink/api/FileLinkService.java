/*
 * Declares Retrofit endpoints that resolve a file code into link responses and send a URL to the
 * googledrive path. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that builds the service. Every endpoint sends Accept: application/json.
 */
package filelink.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FileLinkService {

    /**
     * Takes a token query parameter, whereas fetchDirectFile and fetchDirectLink take key.
     */
    @GET("link")
    @Headers("Accept: application/json")
    rs.b_2<link.LinkResponse> fetchLink(
            @Query("file_code") String fileCode,
            @Query("token")     String token);

    @GET("direct")
    @Headers("Accept: application/json")
    rs.b_2<direct.DirectFileResponse> fetchDirectFile(
            @Query("key")       String apiKey,
            @Query("file_code") String fileCode);

    @GET("direct_link")
    @Headers("Accept: application/json")
    rs.b_2<direct.DirectLinkResponse> fetchDirectLink(
            @Query("key")       String apiKey,
            @Query("file_code") String fileCode);

    /**
     * Form-encoded POST, so url travels in the request body rather than the query string.
     */
    @FormUrlEncoded
    @POST("googledrive")
    @Headers("Accept: application/json")
    rs.b_2<drive.GoogleDriveResponse> saveToGoogleDrive(
            @Field("url") String url);
}
