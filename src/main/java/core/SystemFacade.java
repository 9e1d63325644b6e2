package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** The download manager's access to the system: the folders (file or document-tree URIs) it saves into. */
public final class SystemFacade {

    public final Context context;
    public final FileSystems fileSystems;

    public SystemFacade(Context context) {
        this.context = context.getApplicationContext();
        this.fileSystems = new FileSystems(this.context);
    }

    /** Picks the file system that serves a folder URI. */
    public static final class FileSystems {
        private final Context context;

        public FileSystems(Context context) {
            this.context = context;
        }

        public FileSystem forUri(Uri uri) {
            return new FileSystem(context, "content".equals(uri.getScheme()));
        }
    }

    /** A folder's file system: a plain path, or a document tree the user picked. */
    public static final class FileSystem {
        private final Context context;
        private final boolean documentTree;

        FileSystem(Context context, boolean documentTree) {
            this.context = context;
            this.documentTree = documentTree;
        }

        /** Keeps read and write access to a picked document tree after a restart. */
        public void takePermissions(Uri uri) {
            if (documentTree) {
                context.getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }

        /** The folder's name as the user knows it. */
        public String getDisplayName(Uri uri) {
            if (documentTree) {
                DocumentFile dir = DocumentFile.fromTreeUri(context, uri);
                if (dir != null && dir.getName() != null) {
                    return dir.getName();
                }
            }
            return uri.getPath();
        }
    }
}
