package details;

import androidx.databinding.BaseObservable;

/**
 * What the download details show of a download's MD5 checksum: the value and how far its calculation is (views bound
 * to it re-read property 12 when the state changes).
 */
public final class DownloadDetailsInfo extends BaseObservable {

    public enum Md5State {
        UNKNOWN, CALCULATING, CALCULATED
    }

    public Md5State md5State = Md5State.UNKNOWN;
    public String md5;
}
