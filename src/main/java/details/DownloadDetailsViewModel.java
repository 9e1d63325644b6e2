package details;

import androidx.lifecycle.ViewModel;

/** The download details' state: the shown download's checksum info. */
public final class DownloadDetailsViewModel extends ViewModel {

    public final DownloadDetailsInfo info = new DownloadDetailsInfo();
}
