package app.sdk.base.net.transfer.download;

// SKELETON
public class DownloadListener {
}
