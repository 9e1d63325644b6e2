package zip;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

/**
 * zip4j's ZipFile under another name the code uses: getEntry/findEntry = getFileHeader, extractEntry(name, dest,
 * newName) = extractFile, removeEntry = removeFile, getEntries = getFileHeaders. The one-argument extractEntry(header)
 * stands where the other copies of the same step call removeEntry, and removes the entry too.
 */
public final class ZipArchive extends cn.a_2 {

    public ZipArchive(String path) {
        super(path);
    }

    public ZipArchive(File file) {
        super(file);
    }

    public jn.f_2 getEntry(String fileName) throws ZipException {
        return b(fileName);
    }

    public jn.f_2 findEntry(String fileName) throws ZipException {
        return b(fileName);
    }

    public void extractEntry(String fileName, String destinationPath, String newFileName) throws ZipException {
        a(fileName, destinationPath, newFileName);
    }

    public void extractEntry(zipmodel.EntryHeader header) throws ZipException {
        h(header);
    }

    public void removeEntry(zipmodel.EntryHeader header) throws ZipException {
        h(header);
    }

    public List<jn.f_2> getEntries() throws ZipException {
        return d();
    }
}
