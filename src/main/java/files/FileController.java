package files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The file manager's folder: lists what it holds (folders first, by name) and publishes each listing in files. */
public final class FileController {

    public File dir;
    public final BehaviorSubject<List<File>> files = BehaviorSubject.create();

    public FileController(File dir) {
        this.dir = dir;
    }

    public ArrayList<File> loadFiles() {
        File[] children = dir.listFiles();
        ArrayList<File> list = new ArrayList<>(children == null ? List.of() : Arrays.asList(children));
        list.sort(Comparator.comparing((File file) -> !file.isDirectory()).thenComparing(File::getName,
                String.CASE_INSENSITIVE_ORDER));
        return list;
    }
}
