package jn;

import net.lingala.zip4j.model.FileHeader;

/**
 * zip4j's FileHeader under the name the code uses (also zipmodel.EntryHeader and zipentries.ZipEntryHeader).
 */
public class f_2 extends b_2 implements zipentries.ZipEntryHeader {

    public final FileHeader header;

    public f_2(FileHeader header) {
        super(header.getFileName());
        this.header = header;
    }
}
