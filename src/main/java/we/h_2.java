package we;

import android.os.Bundle;

import com.selsania.ui.downloadmanager.ui.adddownload.AddDownloadDialog;

/** The app's add-download dialog under the name the anime episode rows open it (o(params).show(fm, tag)). */
public class h_2 extends AddDownloadDialog {

    public static h_2 o(t_2 params) {
        h_2 dialog = new h_2();
        Bundle args = new Bundle();
        args.putParcelable("init_params", params.toParams());
        dialog.setArguments(args);
        return dialog;
    }
}
