package jn;

/**
 * zip4j's AbstractFileHeader under the name the code uses: j = the entry's file name.
 */
public class b_2 {

    public final String j;

    public b_2(String fileName) {
        j = fileName;
    }
}
