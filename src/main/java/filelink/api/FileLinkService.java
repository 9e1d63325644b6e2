package filelink.api;

import ts.c_2;
import ts.e_2;
import ts.f_2;
import ts.k_2;
import ts.o_2;
import ts.t_2;

/**
 * Endpoint declarations for file links. Every request asks for a JSON reply, and parameter names
 * such as file_code and key are sent exactly as written here.
 */
public interface FileLinkService {

    @f_2("link")
    @k_2("Accept: application/json")
    rs.b_2<link.LinkResponse> fetchLink(
            @t_2("file_code") String fileCode,
            @t_2("token")     String token);

    @f_2("direct")
    @k_2("Accept: application/json")
    rs.b_2<direct.DirectFileResponse> fetchDirectFile(
            @t_2("key")       String apiKey,
            @t_2("file_code") String fileCode);

    @f_2("direct_link")
    @k_2("Accept: application/json")
    rs.b_2<direct.DirectLinkResponse> fetchDirectLink(
            @t_2("key")       String apiKey,
            @t_2("file_code") String fileCode);

    @e_2
    @o_2("googledrive")
    @k_2("Accept: application/json")
    rs.b_2<drive.GoogleDriveResponse> saveToGoogleDrive(
            @c_2("url") String url);
}
