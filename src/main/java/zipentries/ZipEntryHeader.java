package zipentries;

/**
 * zip4j's FileHeader under the name the code uses (jn.f_2 is one).
 */
public interface ZipEntryHeader extends zipmodel.EntryHeader {
}
