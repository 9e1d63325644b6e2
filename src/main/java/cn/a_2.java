/*
 * Wraps one zip4j ZipFile, opened from a path or a File, and exposes four operations on its
 * entries: extracting one under a new name, looking up one header or all of them, and removing an
 * entry by header.
 */
package cn;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * zip4j's ZipFile under the name the code uses: a = extractFile(name, dest, newName), b = getFileHeader (null when
 * absent), d = getFileHeaders, h = removeFile; headers are jn.f_2.
 */
public class a_2 {

    protected final ZipFile zipFile;

    public a_2(String path) {
        zipFile = new ZipFile(path);
    }

    public a_2(File file) {
        zipFile = new ZipFile(file);
    }

    public void a(String fileName, String destinationPath, String newFileName) throws ZipException {
        zipFile.extractFile(fileName, destinationPath, newFileName);
    }

    public jn.f_2 b(String fileName) throws ZipException {
        FileHeader header = zipFile.getFileHeader(fileName);
        // A missing entry gives null rather than an exception, so callers must check for it.
        return header == null ? null : new jn.f_2(header);
    }

    public List<jn.f_2> d() throws ZipException {
        List<jn.f_2> headers = new ArrayList<>();
        for (FileHeader header : zipFile.getFileHeaders()) {
            headers.add(new jn.f_2(header));
        }
        return headers;
    }

    public void h(zipmodel.EntryHeader header) throws ZipException {
        // The header must be a jn.f_2 that this class handed out; any other EntryHeader fails the
        // cast with ClassCastException.
        zipFile.removeFile(((jn.f_2) header).header);
    }
}
