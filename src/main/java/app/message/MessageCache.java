/*
 * Process-wide singleton bundling shared message state: two synchronized string sets, a concurrent
 * map of pending uploads keyed by string, and one attachment parser registry built eagerly with
 * its default parsers.
 */
package app.message;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.net.upload.UploadClient;

public final class MessageCache {
    public static MessageCache INSTANCE = new MessageCache();

    public Set<String> pendingIds;
    public Set<String> reportedIds;
    public ConcurrentHashMap<String, UploadClient.PendingUpload> attachmentCache;
    public AttachmentParserRegistry attachmentParsers;

    public MessageCache() {
        this.pendingIds = Collections.synchronizedSet(new HashSet());
        this.reportedIds = Collections.synchronizedSet(new HashSet());
        this.attachmentCache = new ConcurrentHashMap<>();
        this.attachmentParsers = new AttachmentParserRegistry();
    }
}
